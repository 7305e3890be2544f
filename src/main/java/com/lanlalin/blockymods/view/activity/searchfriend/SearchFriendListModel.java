/*
 * Loads paged friend-search results for the current keyword and, when the keyword is all digits,
 * adds a lookup by user id. onLoadData queries by keyword and drops the signed-in user from the
 * results. On the first page it hands the page to searchFriendById, which puts the id match in
 * front. The shared pageData field carries that first page between the two calls. Every completion
 * path ends by setting loaded to true, the same field the view model clears before a search, so
 * searching is enabled again once a load finishes.
 */
package com.lanlalin.blockymods.view.activity.searchfriend;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;
import com.lanlalin.greendao.entity.Friend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchFriendListModel extends PageListModel<Friend> {
    /**
     * Reset at the start of each keyword load so id results from an earlier search never carry
     * over; while the id lookup runs, it holds the copied first page.
     */
    private PageData<Friend> pageData = new PageData<>();
    private String keyword;
    /**
     * The view model's searchable field; setting it to true here enables the search command again.
     */
    private ObservableField<Boolean> loaded;
    private boolean enableInfo;

    public SearchFriendListModel(Context context, int emptyResId, String keywords, ObservableField<Boolean> searchable, boolean enableInfo) {
        super(context, emptyResId);
        this.keyword = keywords;
        this.loaded = searchable;
        this.enableInfo = enableInfo;
    }

    private void copyPageData(PageData<Friend> pageFriendTemp) {
        pageData.setPageSize(pageFriendTemp.getPageSize());
        pageData.setTotalSize(pageFriendTemp.getTotalSize());
        pageData.setTotalPage(pageFriendTemp.getTotalPage());
        pageData.setPageNo(pageFriendTemp.getPageNo());
        pageData.setData(pageFriendTemp.getData());
    }

    /**
     * Errors from the id lookup are not passed on; the name results are still delivered through
     * onSuccess. A digits-only keyword can still exceed the long range, for example twenty nines,
     * in which case Long.valueOf throws and the name results are returned unchanged.
     */
    private void searchFriendById(final OnResponseListener<PageData<Friend>> listener) {
        Long id;
        try {
            id = Long.valueOf(keyword);
        } catch (NumberFormatException e) {
            listener.onSuccess(pageData);
            loaded.set(true);
            return;
        }
        FriendApi.searchFriendById(context, id, new OnResponseListener<Friend>() {
            @Override
            public void onSuccess(Friend friend) {
                List<Friend> listTemp = new ArrayList<>();
                if (friend != null) {
                    friend.setIsSearchById(true);
                    listTemp.add(friend);
                }
                // Example: name results A and B with id match C give C, A, B; with no id match the
                // list stays A, B.
                if (pageData.getData().size() > 0) {
                    listTemp.addAll(pageData.getData());
                }
                pageData.setData(listTemp);

                listener.onSuccess(pageData);
                loaded.set(true);
            }

            @Override
            public void onError(int code, String error) {
                listener.onSuccess(pageData);
                loaded.set(true);
            }

            @Override
            public void onServerError(int code) {
                listener.onSuccess(pageData);
                loaded.set(true);
            }
        });
    }

    @Override
    public String getRefreshToken() {
        return "token.refresh.search.friend";
    }

    /**
     * The keyword is stored before the RefreshMsg is sent, so any reload triggered by that message
     * reads the new value.
     */
    public void setKeyword(String key) {
        keyword = key;
        Messenger.getDefault().send(RefreshMsg.create(), this.getRefreshToken());
    }

    @Override
    public ListItemViewModel<Friend> getItemViewModel(Friend friend) {
        return new SearchFriendItemViewModel(context, friend, enableInfo);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<Friend> listItemViewModel) {
        itemBinder.bindItem(186, R.layout.item_search_friend);
    }

    @Override
    public void onLoadData(final int pageIndex, int pageSize, final OnResponseListener<PageData<Friend>> listener) {
        // An empty keyword returns an empty page without a network call and also sends
        // token.is.click.search.
        if (!TextUtils.isEmpty(keyword)) {
            pageData = new PageData<>();
            FriendApi.friendSearchList(context, pageIndex, pageSize, keyword, "true", new OnResponseListener<PageData<Friend>>() {
                @Override
                public void onError(int code, String error) {
                    listener.onError(code, error);

                    loaded.set(true);
                }

                @Override
                public void onServerError(int errorCode) {
                    // Server errors show a tip here before being forwarded; plain errors are
                    // forwarded without one.
                    ServerOnError.showOnServerError(context, errorCode);

                    listener.onServerError(errorCode);

                    loaded.set(true);
                }

                @Override
                public void onSuccess(PageData<Friend> data) {
                    Iterator<Friend> iterator = data.getData().iterator();
                    while (iterator.hasNext()) {
                        // Drops the signed-in user by comparing user ids, removing through the
                        // iterator so the list can change while it is traversed.
                        if (AccountCenter.newInstance().userId.get().longValue() == iterator.next().getUserId()) {
                            iterator.remove();
                        }
                    }
                    // The id lookup runs only for page 0, so the id match appears once at the top
                    // and later pages hold only name matches. Example: keyword 123 on page 0 runs
                    // both queries, while abc, or any later page, returns the name page directly.
                    if (keyword.matches("[0-9]+") && data.getPageNo() == 0) {
                        copyPageData(data);
                        searchFriendById(listener);
                    } else {
                        listener.onSuccess(data);
                        loaded.set(true);
                    }
                }
            });
        } else {
            listener.onSuccess(new PageData<>());
            loaded.set(true);
            Messenger.getDefault().sendNoMsg("token.is.click.search");
        }
    }
}
