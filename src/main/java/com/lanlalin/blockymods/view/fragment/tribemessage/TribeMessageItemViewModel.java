/*
 * Backs one tribe message row: it derives a status label and a handled flag from the message's
 * status, and lets the user open the sender's profile, agree or reject. The current user's tribe
 * role in TribeCenter, read at tap time, picks the server call. Roles 20 and 10 act on the
 * sender's user id, and any other role acts on the message's own id. Each call sets actionEnabled
 * false first and restores it on every response path. A success marks the row handled and replaces
 * its status text.
 */
package com.lanlalin.blockymods.view.fragment.tribemessage;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.entity.TribeMessage;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.entity.TribeJoinInfo;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;

public class TribeMessageItemViewModel extends ListItemViewModel<TribeMessage> {

    public ObservableField<String> statusText;
    public ObservableField<Boolean> handled;
    public ObservableField<Boolean> actionEnabled;

    /**
     * Status text and handled are read once here from the message; after that only setAgreed and
     * setRefused change them.
     */
    public TribeMessageItemViewModel(Context context, TribeMessage itemViewModel){
        super(context, itemViewModel);
        statusText = new ObservableField<>(getStatusText());
        handled = new ObservableField<>(isHandled());
        actionEnabled = new ObservableField<>(true);
    }

    @Override
    public TribeMessage getItem() {
        return super.getItem();
    }

/*
     ***************action region***************
*/

    public ReplyCommand profileCommand = new ReplyCommand<>(this::openProfile);
    public ReplyCommand rejectCommand = new ReplyCommand<>(() ->{
        // 20 and 10 are the chief and elder roles
        if (TribeCenter.newInstance().tribeRole.get().intValue() == 20 || TribeCenter.newInstance().tribeRole.get().intValue() == 10){
            rejectJoin();
        }else {
            rejectJoinTribe();
        }
    });
    public ReplyCommand agreeCommand = new ReplyCommand<>(this::onAgreeClick);

    private void openProfile() {
        // Opens the friend screen for the message sender's user id.
        FriendActions.startFriendActivity(context, null,new FriendActivityIntentInfo(getItem().getUserId(), 2));
    }

    private void onAgreeClick() {
        if (TribeCenter.newInstance().tribeRole.get().intValue() == 20 || TribeCenter.newInstance().tribeRole.get().intValue() == 10) {
            agreeJoin(); }else {
                agreeJoinTribe();
            }
        }

    private void agreeJoinTribe() {
        actionEnabled.set(false);
        // The own-group flag is set before the request and reverted on both failure paths, so it
        // stays true only when the server accepts the join.
        GroupManager.getInstance().setHasOwnGroup(true);
        TribeApi.agreeJoinTribe(context, getItem().getId(), new OnResponseListener() {
            @Override
            public void onError(int code, String message) {
                actionEnabled.set(true);
                GroupManager.getInstance().setHasOwnGroup(false);
                TribeOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int errorCode) {
                actionEnabled.set(true);
                GroupManager.getInstance().setHasOwnGroup(false);
                ServerOnError.showOnServerError(context, errorCode);
            }

            @Override
            public void onSuccess(Object o) {
                setAgreed();
                // Broadcasts a TribeJoinInfo under token.tribe.join.or.exit so listeners of that
                // token learn of the join.
                Messenger.getDefault().send(new TribeJoinInfo(1), "token.tribe.join.or.exit");
                AppToastUtils.showShortPositiveTipToast(context, R.string.tribe_join_success);
            }
        });
    }

    private void rejectJoinTribe() {
        actionEnabled.set(false);
        TribeApi.rejectJoinTribe(context, getItem().getId(), new OnResponseListener() {
            @Override
            public void onError(int code, String message) {
                actionEnabled.set(true);
                TribeOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int errorCode) {
                actionEnabled.set(true);
                ServerOnError.showOnServerError(context, errorCode);
            }

            @Override
            public void onSuccess(Object o) {
                // A rejection only updates this row; unlike the agree path, nothing is broadcast.
                setRefused();
            }
        });
    }


    private String getStatusText() {
        String text;

        // Status 1 shows agree_add_friend, 2 shows refuse_add_friend and 3 shows tribe_joined; any
        // other value gives an empty label, and isHandled returns false for it.
        switch (getItem().getStatus()) {
            case 1:
                text = context.getString(R.string.agree_add_friend);
                break;
            case 2:
                text = context.getString(R.string.refuse_add_friend);
                break;
            case 3:
                text = context.getString(R.string.tribe_joined);
                break;
            default:
                text = "";
                break;
        }

        return text;
    }

    private boolean isHandled() {
        int status = getItem().getStatus();
        // Must match the cases in getStatusText so that every labelled status also counts as
        // handled.
        return status == 1 || status == 2|| status == 3;
    }

    private void setAgreed() {
        // actionEnabled is restored here because onSuccess in the callers does not reset it
        // itself.
        actionEnabled.set(true);
        handled.set(true);
        statusText.set(context.getString(R.string.agree_add_friend));
    }

    private void setRefused() {
        handled.set(true);
        actionEnabled.set(true);
        statusText.set(context.getString(R.string.refuse_add_friend));
    }

    public void agreeJoin(){
        actionEnabled.set(false);
        // The leader path is keyed by the sender's user id, not by the message id that
        // agreeJoinTribe sends.
        TribeApi.agreeJoin(context, getItem().getUserId(), new OnResponseListener() {
            @Override
            public void onError(int code, String message) {
                actionEnabled.set(true);
                TribeOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int errorCode) {
                actionEnabled.set(true);
                ServerOnError.showOnServerError(context, errorCode);
            }

            @Override
            public void onSuccess(Object o) {
                setAgreed();
                // Sends a RefreshMsg on token.tribe.member instead of the join broadcast used by
                // agreeJoinTribe, and does not touch the own-group flag.
                Messenger.getDefault().send(RefreshMsg.create(), "token.tribe.member");
                AppToastUtils.showShortPositiveTipToast(context, R.string.tribe_join_success);
            }
        });
    }

    public void rejectJoin(){
        actionEnabled.set(false);
        // Keyed by the sender's user id, unlike rejectJoinTribe, which sends the message id.
        TribeApi.rejectJoin(context, getItem().getUserId(), new OnResponseListener() {
            @Override
            public void onError(int code, String message) {
                actionEnabled.set(true);
                TribeOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int errorCode) {
                actionEnabled.set(true);
                ServerOnError.showOnServerError(context, errorCode);
            }

            @Override
            public void onSuccess(Object o) {
                setRefused();
            }
        });
    }
}
