/*
 * Supplies clan ranking pages to a paged list. onLoadData chooses one of four RankingApi requests
 * from periodType and scopeType, forwards the response to the pager's listener, and on every page
 * load also fetches the user's own clan rank into the shared selfRank field. Errors reach the
 * listener first and are then shown as tips through RankingOnError. Each loaded item is wrapped in
 * a RankItemViewModel and bound to item_rank_detail_content. If periodType or scopeType is
 * anything other than 0 or 1, no list request is made and the listener is never called, but
 * loadUserRank still runs.
 */
package com.lanlalin.blockymods.view.fragment.rank.clan;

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

public class ClanRankPageListModel extends PageListModel<RankInfoResponse> {
    private Context context;
    private ObservableList<RankInfoResponse> rankList;
    // 0 = week, 1 = overall
    private int periodType;
    // 0 = country, 1 = global
    private int scopeType;
    /**
     * This field is shared with the caller. loadUserRank replaces its value on each successful
     * response, even when that response is null.
     */
    public ObservableField<RankInfoResponse> selfRank;

    public ClanRankPageListModel(Context context, ObservableList<RankInfoResponse> rankList, ObservableField<RankInfoResponse> selfRank, int periodType, int scopeType) {
        super(context);
        this.context = context;
        this.rankList = rankList;
        this.selfRank = selfRank;
        this.periodType = periodType;
        this.scopeType = scopeType;
    }

    private List<RankInfoResponse> rankCache = new ArrayList<>();

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<RankInfoResponse> viewModel) {
        // Every row uses the same layout, whatever its position or view model.
        itemBinder.bindItem(119, R.layout.item_rank_detail_content);
    }

    @Override
    public void onLoadData(int page, int pageSize, OnResponseListener<PageData<RankInfoResponse>> listener) {
        // Dispatch runs on period, then scope. For example, periodType 1 with scopeType 0 calls
        // getClanRegionOverallRanks. Page and pageSize are passed through unchanged in all four
        // branches.
        if (periodType == 0) {
            if (scopeType == 0) {
                RankingApi.getClanRegionWeeklyRanks(context, page, pageSize, new OnResponseListener<PageData<RankInfoResponse>>() {
                    @Override
                    public void onSuccess(PageData<RankInfoResponse> response) {
                        // A null body shows the empty-list toast and is still passed to listener
                        // as a success, so the paging state is updated. The other three branches
                        // below behave the same way.
                        if (response != null) {
                            if (page == 0) {
                                listener.onSuccess(response);
                            } else {
                                listener.onSuccess(response);
                            }
                        } else {
                            AppToastUtils.showShortNegativeTipToast(context, R.string.item_rank_page_list_empty);
                            listener.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The pager's listener is told about the failure first, then a tip is
                        // shown for the code.
                        listener.onError(code, message);
                        RankingOnError.showErrorTip(context, code);
                    }

                    @Override
                    public void onServerError(int code) {
                        // The same order applies here: the listener is notified, then the
                        // server-error tip is shown.
                        listener.onServerError(code);
                        RankingOnError.showOnServerError(context, code);
                    }
                });
            } else if (scopeType == 1) {
                // The global weekly request uses the same response and error handling as the
                // region weekly branch above.
                RankingApi.getClanGlobalWeeklyRanks(context, page, pageSize, new OnResponseListener<PageData<RankInfoResponse>>() {
                    @Override
                    public void onSuccess(PageData<RankInfoResponse> response) {
                        if (response != null) {
                            if (page == 0) {
                                listener.onSuccess(response);
                            } else {
                                listener.onSuccess(response);
                            }
                        } else {
                            AppToastUtils.showShortNegativeTipToast(context, R.string.item_rank_page_list_empty);
                            listener.onSuccess(response);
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
                // The region overall request uses the same handling as the weekly branches.
                RankingApi.getClanRegionOverallRanks(context, page, pageSize, new OnResponseListener<PageData<RankInfoResponse>>() {
                    @Override
                    public void onSuccess(PageData<RankInfoResponse> response) {
                        if (response != null) {
                            if (page == 0) {
                                listener.onSuccess(response);
                            } else {
                                listener.onSuccess(response);
                            }
                        } else {
                            AppToastUtils.showShortNegativeTipToast(context, R.string.item_rank_page_list_empty);
                            listener.onSuccess(response);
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
                // The global overall request uses the same handling as the other three branches.
                RankingApi.getClanGlobalOverallRanks(context, page, pageSize, new OnResponseListener<PageData<RankInfoResponse>>() {
                    @Override
                    public void onSuccess(PageData<RankInfoResponse> response) {
                        if (response != null) {
                            if (page == 0) {
                                listener.onSuccess(response);
                            } else {
                                listener.onSuccess(response);
                            }
                        } else {
                            AppToastUtils.showShortNegativeTipToast(context, R.string.item_rank_page_list_empty);
                            listener.onSuccess(response);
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

        // This is issued right after the list request without waiting for it, so every page load,
        // including later pages, fetches the self rank again.
        loadUserRank(periodType, scopeType);
    }

    private void loadUserRank(int periodType, int scopeType) {
        // Any periodType other than 0 maps to "overall", and any scopeType other than 0 means not
        // country. For example, (1, 1) gives "overall" with isCountry false.
        String period = periodType == 0 ? "week" : "overall";
        boolean isCountry = scopeType == 0;

        RankingApi.getUserRankInfoResponse(context, period, "clan", isCountry, new OnResponseListener<RankInfoResponse>() {
            @Override
            public void onSuccess(RankInfoResponse response) {
                // A null response is stored as well. ClanRankItemViewModel's callback then leaves
                // the avatar frame and nameplate unchanged.
                selfRank.set(response);
            }

            @Override
            public void onError(int code, String message) {
                // On failure only a tip is shown, and selfRank keeps its previous value.
                RankingOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                RankingOnError.showOnServerError(context, code);
            }
        });
    }

    @Override
    public ListItemViewModel<RankInfoResponse> getItemViewModel(RankInfoResponse item) {
        return new RankItemViewModel(context, item);
    }

}
