/*
 * Loads the gDiamond ranking for one period and scope into a paged list. The paging base calls
 * onLoadData for each page. onLoadData picks one of four RankingApi endpoints from periodType (0
 * weekly, 1 overall) and scopeType (0 region, 1 global). It forwards the page result to the base
 * listener and shows a tip on failure. Each call also starts loadUserRank, which writes the user's
 * own entry into the selectedRank field shared with GDiamondRankItemViewModel. Every row is a
 * RankItemViewModel using the same detail layout.
 */
package com.lanlalin.blockymods.view.fragment.rank.gdiamond;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.rank.RankItemViewModel;
import com.lanlalin.blockymods.web.RankingApi;
import com.lanlalin.blockymods.web.error.RankingOnError;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;
import com.lanlalin.greendao.entity.RankInfoResponse;

import java.util.ArrayList;
import java.util.List;

public class GDiamondRankPageListModel extends PageListModel<RankInfoResponse> {

    private Context context;
    private ObservableList<RankInfoResponse> rankList;
    /**
     * Owned by GDiamondRankItemViewModel; this class only sets it, from loadUserRank.
     */
    private ObservableField<RankInfoResponse> selectedRank;
    private List<RankInfoResponse> pageItems = new ArrayList<>();
    /**
     * Only 0 and 1 lead to a page request in onLoadData.
     */
    private int periodType;//0week 1overall
    private int scopeType;//0region 1global

    public GDiamondRankPageListModel(Context context, ObservableList<RankInfoResponse> rankList,
                                     ObservableField<RankInfoResponse> selectedRank, int periodType, int scopeType) {
        super(context);
        this.context = context;
        this.rankList = rankList;
        this.selectedRank = selectedRank;
        this.periodType = periodType;
        this.scopeType = scopeType;
    }

    /**
     * The mapping here is looser than in onLoadData. Any periodType other than 0 becomes
     * "overall", and any scopeType other than 0 counts as global. For example, periodType 2 with
     * scopeType 5 still asks for the overall global rank. On success the response replaces
     * selectedRank as it is, so a null response clears it. Errors only show a tip and leave the
     * previous value in place.
     */
    private void loadUserRank(int periodType, int scopeType) {
        String period = periodType == 0 ? "week" : "overall";
        boolean isRegionRank = scopeType == 0;
        RankingApi.getUserRankInfoResponse(context, period, "gDiamond", isRegionRank, new OnResponseListener<RankInfoResponse>() {
            @Override
            public void onSuccess(RankInfoResponse userRank) {
                selectedRank.set(userRank);
            }

            @Override
            public void onError(int code, String message) {
                RankingOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                RankingOnError.showOnServerError(context, code);
            }
        });
    }

    @Override
    public ListItemViewModel<RankInfoResponse> getItemViewModel(RankInfoResponse rankItemInfo) {
        // Each entry returned by the page request is wrapped in its own RankItemViewModel.
        return new RankItemViewModel(context, rankItemInfo);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<RankInfoResponse> rankInfoResponseListItemViewModel) {
        // The same layout is bound for every position, so all rows look alike.
        itemBinder.bindItem(119, R.layout.item_rank_detail_content);
    }

    @Override
    public void onLoadData(int page, int pageSize, OnResponseListener<PageData<RankInfoResponse>> listener) {
        // If periodType or scopeType is neither 0 nor 1, no branch matches. No page request is
        // made and the listener is never called, though loadUserRank below still runs. The four
        // branches differ only in the RankingApi method they call, so a change to the response
        // handling has to be made in all four.
        if (periodType == 0) {
            if (scopeType == 0) {
                RankingApi.getGDiamondRegionWeeklyRanks(context, page, pageSize, new OnResponseListener<PageData<RankInfoResponse>>() {
                    @Override
                    public void onSuccess(PageData<RankInfoResponse> rankListPage) {
                        // A null page shows a toast and is still passed to the listener as a
                        // success, so the paging state is updated.
                        if (rankListPage != null) {
                            if (page == 0) {
                                listener.onSuccess(rankListPage);
                            } else {
                                listener.onSuccess(rankListPage);
                            }
                        } else {
                            AppToastUtils.showShortNegativeTipToast(context, R.string.item_rank_page_list_empty);
                            listener.onSuccess(rankListPage);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The paging listener is told of the failure first, then the user sees a
                        // tip for the error code. Server errors follow the same order below.
                        listener.onError(code, message);
                        RankingOnError.showErrorTip(context, code);
                    }

                    @Override
                    public void onServerError(int code) {
                        listener.onServerError(code);
                        RankingOnError.showOnServerError(context, code);
                    }
                });
            } else if (scopeType == 1) {
                RankingApi.getGDiamondGlobalWeeklyRanks(context, page, pageSize, new OnResponseListener<PageData<RankInfoResponse>>() {
                    @Override
                    public void onSuccess(PageData<RankInfoResponse> rankListPage) {
                        if (rankListPage != null) {
                            if (page == 0) {
                                listener.onSuccess(rankListPage);
                            } else {
                                listener.onSuccess(rankListPage);
                            }
                        } else {
                            AppToastUtils.showShortNegativeTipToast(context, R.string.item_rank_page_list_empty);
                            listener.onSuccess(rankListPage);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        listener.onError(code, message);
                        RankingOnError.showErrorTip(context, code);
                    }

                    @Override
                    public void onServerError(int code) {
                        listener.onServerError(code);
                        RankingOnError.showOnServerError(context, code);
                    }
                });
            }
        } else if (periodType == 1) {
            if (scopeType == 0) {
                RankingApi.getGDiamondRegionOverallRanks(context, page, pageSize, new OnResponseListener<PageData<RankInfoResponse>>() {
                    @Override
                    public void onSuccess(PageData<RankInfoResponse> rankListPage) {
                        if (rankListPage != null) {
                            if (page == 0) {
                                listener.onSuccess(rankListPage);
                            } else {
                                listener.onSuccess(rankListPage);
                            }
                        } else {
                            AppToastUtils.showShortNegativeTipToast(context, R.string.item_rank_page_list_empty);
                            listener.onSuccess(rankListPage);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        listener.onError(code, message);
                        RankingOnError.showErrorTip(context, code);
                    }

                    @Override
                    public void onServerError(int code) {
                        listener.onServerError(code);
                        RankingOnError.showOnServerError(context, code);
                    }
                });
            } else if (scopeType == 1) {
                RankingApi.getGDiamondGlobalOverallRanks(context, page, pageSize, new OnResponseListener<PageData<RankInfoResponse>>() {
                    @Override
                    public void onSuccess(PageData<RankInfoResponse> rankListPage) {
                        if (rankListPage != null) {
                            if (page == 0) {
                                listener.onSuccess(rankListPage);
                            } else {
                                listener.onSuccess(rankListPage);
                            }
                        } else {
                            AppToastUtils.showShortNegativeTipToast(context, R.string.item_rank_page_list_empty);
                            listener.onSuccess(rankListPage);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        listener.onError(code, message);
                        RankingOnError.showErrorTip(context, code);
                    }

                    @Override
                    public void onServerError(int code) {
                        listener.onServerError(code);
                        RankingOnError.showOnServerError(context, code);
                    }
                });
            }
        }
        // Runs for every page, not just the first, so scrolling to a new page also refreshes the
        // user's own entry. Its result is handled separately from the page response, and the two
        // can complete in either order.
        loadUserRank(periodType, scopeType);
    }
}
