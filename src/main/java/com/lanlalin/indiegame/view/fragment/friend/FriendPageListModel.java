/*
 * Pages friend requests into a list. The page base calls onLoad with a page number and size, the
 * request goes to FriendWebApi, and the reply is checked before it reaches the base's listener.
 * When page 0 comes back with no data, the isEmpty field shared with FriendViewModel is set.
 * FriendViewModel also sets that field when the recommend tab is chosen. Errors go to the base
 * untouched.
 */
package com.lanlalin.indiegame.view.fragment.friend;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.entity.FriendRequests;
import com.lanlalin.indiegame.web.FriendWebApi;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The user's friend requests, page by page (item_friend_new); an empty first page marks the page
 * empty.
 */
public class FriendPageListModel extends PageListModel<FriendRequests> {

    /**
     * Owned by FriendViewModel; this class only ever sets it to true.
     */
    private final ObservableField<Boolean> isEmpty;

    public FriendPageListModel(Context context, ObservableField<Boolean> isEmpty) {
        super(context, R.string.friend_no_request);
        this.isEmpty = isEmpty;
    }

    @Override
    public ListItemViewModel<FriendRequests> getItemViewModel(FriendRequests item) {
        return new FriendRequestViewModel(context, item);
    }

    @Override
    public void onBind(ItemBinding itemBinding, int position, ListItemViewModel<FriendRequests> item) {
        itemBinding.set(59, R.layout.item_friend_new);
    }

    @Override
    public void onLoad(int page, int pageSize, OnResponseListener<PageData<FriendRequests>> listener) {
        FriendWebApi.getFriendRequests(context, page, pageSize, new OnResponseListener<PageData<FriendRequests>>() {
            @Override
            public void onSuccess(PageData<FriendRequests> data) {
                // Only the first page counts: page 0 with no requests sets true, while an empty
                // page 2 does not. A null reply, a null list and an empty list all count as empty.
                if (page == 0 && (data == null || data.getData() == null || data.getData().isEmpty())) {
                    isEmpty.set(true);
                }
                // Passed on in every case, so the base still receives the empty reply.
                listener.onSuccess(data);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                listener.onServerError(code);
            }
        });
    }
}
