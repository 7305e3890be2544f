/*
 * Backs one row of the group-request list. The constructor fills in the name and a formatted
 * message. Accept and reject both go through answer, which sends a JoinGroupRequest to one of two
 * endpoints. The inner Answered listener shares the row's context and loading field, so success
 * and failure update this row directly.
 */
package com.lanlalin.blockymods.view.fragment.groupverification;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.entity.GroupRequest;
import com.lanlalin.blockymods.entity.JoinGroupRequest;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.blockymods.view.fragment.social.UnreadCounter;
import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.blockymods.web.error.GroupOnError;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;

/**
 * One group request: who sent it and for which group. Accept or reject answers it once (the
 * buttons hide while the answer is sent and after it is accepted); the avatar and the text open
 * the sender's profile.
 */
public class GroupVerificationViewModel2 extends ListItemViewModel<GroupRequest> {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<Spanned> message = new ObservableField<>();
    public final ObservableField<Boolean> loading = new ObservableField<>(false);
    public final ReplyCommand acceptCommand = new ReplyCommand<>(() -> answer(true));
    public final ReplyCommand rejectCommand = new ReplyCommand<>(() -> answer(false));
    public final ReplyCommand avatarCommand = new ReplyCommand<>(this::openProfile);
    public final ReplyCommand nameCommand = new ReplyCommand<>(this::openProfile);

    public GroupVerificationViewModel2(Context context, GroupRequest item) {
        super(context, item);
        name.set(item.getNickName());
        // Type 1 gets the invitation wording, and every other type falls back to the application
        // wording. The nickname and group name are put into the string before it is parsed as
        // HTML.
        int text = item.getType() == 1 ? R.string.group_request_invite : R.string.group_request_apply;
        message.set(Html.fromHtml(context.getString(text, item.getNickName(), item.getGroupName()), Html.FROM_HTML_MODE_LEGACY));
    }

    private void openProfile() {
        FriendActions.startFriendActivity(context, null, new FriendActivityIntentInfo(item.getUserId(), 2));
    }

    /**
     * Loading is set before anything is sent. The request names the group, the sender as the user
     * operated on, the request's own type unchanged, and the signed-in account as the one
     * answering.
     */
    private void answer(boolean accept) {
        loading.set(true);
        JoinGroupRequest request = new JoinGroupRequest();
        request.setGroupId(item.getGroupId());
        request.setOperateId(item.getUserId());
        request.setType(item.getType());
        request.setUserId(AccountCenter.newInstance().userId.get());
        if (accept) {
            GroupChatApi.putGroupRequest(context, request, new Answered<>(R.string.group_request_accepted));
        } else {
            GroupChatApi.putRefuseGroupRequest(context, request, new Answered<>(R.string.group_request_rejected));
        }
    }

    /**
     * The response data is never read; only the outcome and the tip string matter.
     */
    private class Answered<T> extends OnResponseListener<T> {
        private final int tip;

        Answered(int tip) {
            this.tip = tip;
        }

        @Override
        public void onSuccess(T data) {
            // Loading is left true after success, and the shared unread counter drops by one
            // pending group request.
            UnreadCounter.INSTANCE.decrementGroupApply();
            AppToastUtils.showShortPositiveTipToast(context, tip);
        }

        @Override
        public void onError(int code, String message) {
            // Both failure paths clear loading so the user can answer again; request errors and
            // server errors use different tip helpers.
            loading.set(false);
            GroupOnError.showErrorTip(context, code);
        }

        @Override
        public void onServerError(int code) {
            loading.set(false);
            ServerOnError.showOnServerError(context, code);
        }
    }
}
