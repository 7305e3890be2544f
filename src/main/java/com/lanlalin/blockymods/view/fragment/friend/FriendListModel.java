/*
 * Supplies friend-list rows. Each load fetches the friends from the repository and puts two fixed
 * entries in front of them. Items are then split by user id: id 0 gets the header view model and
 * header layout, and any other id gets a regular friend row. It reloads when a refresh is sent on
 * its token.
 */
package com.lanlalin.blockymods.view.fragment.friend;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendFactory;
import com.lanlalin.blockymods.web.error.FriendOnError;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.repository.RepositoryProvider;
import com.lanlalin.repository.friend.FriendCallbacks;

import java.util.List;

@Deprecated
public class FriendListModel extends DataListModel<Friend> {

    private FriendListViewModel viewModel;

    public FriendListModel(Context context, int emptyTextId, FriendListViewModel viewModel) {
        super(context, emptyTextId);
        this.viewModel = viewModel;
    }

    @Override
    public String getRefreshToken() {
        return "token.refresh.friend.list";
    }

    /**
     * This check must stay in step with onItemBind, which also keys on user id 0. Otherwise the
     * header layout would be bound to a view model of the wrong kind.
     */
    @Override
    public ListItemViewModel<Friend> getItemViewModel(Friend item) {
        if (item.getUserId() == 0L) {
            return new FriendItemViewModel2(context, item, viewModel);
        }

        return new FriendItemViewModel(context, item);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<Friend> item) {

        // the entry with user id 0 is the list header
        if (item.getItem().getUserId() == 0L) {
            itemBinder.bindItem(59, R.layout.header_friend_list);

        } else {
            itemBinder.bindItem(259, R.layout.item_friend);

        }
    }

    @Override
    public void onLoadData(OnResponseListener<List<Friend>> listener) {

        // each load (the first, a refresh message) asks the server, as the home row does
        RepositoryProvider.getFriendRepository(context).refreshFriendList();
        RepositoryProvider.getFriendRepository(context).loadFriends(new FriendCallbacks.FriendsLoadListener() {
            @Override
            public void onFriendsLoaded(List<Friend> data) {
                // Both entries are inserted at index 0, so the final order is header, customer
                // service, then the loaded friends. This mutates data, so the repository must
                // return a modifiable list.
                data.add(0, FriendFactory.getCustomerService());
                data.add(0, FriendFactory.getHeader());
                listener.onSuccess(data);

            }

            @Override
            public void onError(int code, String message) {
                // On error the listener is not called. Only a tip is shown, and it uses the
                // application context rather than the model's own context.
                FriendOnError.showErrorTip(BaseApplication.getContext(), code);

            }
        });
    }
}
