/*
 * Drives the friend-request page: it owns the paged request list and two commands. One calls
 * FriendApi.friendApproveAll and the other friendRejectAll, each with a fresh AllHandled. On
 * success, AllHandled hides the buttons, clears the unread count and sends refresh messages
 * through Messenger to the request list and the friend list.
 */
package com.lanlalin.blockymods.view.fragment.newfriend;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.view.fragment.social.UnreadCounter;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.blockymods.web.error.FriendOnError;
import com.lanlalin.center.entity.FriendRequestMsgManager;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;

/**
 * The friend-request page: the list of requests, and buttons to agree to or refuse all of them at
 * once (shown while requests are pending). After either, the list and the friend list reload.
 */
public class NewFriendViewModel extends ViewModel {

    public final NewFriendListLayout listLayout = new NewFriendListLayout();
    public final NewFriendPageItems pageItems;
    public final ObservableField<Boolean> visibleField = new ObservableField<>(false);
    public final ReplyCommand confirmCommand;
    public final ReplyCommand cancelCommand;

    public NewFriendViewModel(Context context) {
        pageItems = new NewFriendPageItems(context);
        confirmCommand = new ReplyCommand<>(() -> FriendApi.friendApproveAll(context, new AllHandled(context)));
        cancelCommand = new ReplyCommand<>(() -> FriendApi.friendRejectAll(context, new AllHandled(context)));
        // The buttons show while the unread counter is above 0 or FriendRequestMsgManager still
        // holds request messages. For example, 0 unread with one stored message still shows them.
        visibleField.set(UnreadCounter.INSTANCE.getFriendRequestUnread() > 0 || !FriendRequestMsgManager.INSTANCE.getList().isEmpty());
    }

    /**
     * AllHandled is an inner class, so it writes this view model's visibleField, and both commands
     * share its handling.
     */
    private class AllHandled extends OnResponseListener<Object> {
        private final Context context;

        AllHandled(Context context) {
            this.context = context;
        }

        @Override
        public void onSuccess(Object data) {
            visibleField.set(false);
            UnreadCounter.INSTANCE.setFriendRequestUnread(0);
            // This token is the one NewFriendPageItems.getRefreshToken returns, so this message
            // reaches the request list.
            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.apply.list");
            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list");
        }

        @Override
        public void onError(int code, String message) {
            // Request errors and server errors go to different tip helpers, each chosen by the
            // code.
            FriendOnError.showErrorTip(context, code);
        }

        @Override
        public void onServerError(int code) {
            ServerOnError.showOnServerError(context, code);
        }
    }
}
