/*
 * View model for one incoming friend request row. At construction it derives the button text and
 * state from the request status and fills in recommendation tags, avatar frame and nameplate. The
 * agree and refuse commands call the friend API. On success they update the button fields, remove
 * the request from FriendRequestMsgManager, lower the unread request count and broadcast refresh
 * messages. Refuse first checks whether the sender is already a friend, and if so it deletes the
 * request record instead of refusing it.
 */
package com.lanlalin.blockymods.view.fragment.newfriend;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.entity.FriendRequest;
import com.lanlalin.blockymods.utils.AppUtils;
import com.lanlalin.blockymods.utils.logic.RongMessageSender;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.blockymods.view.fragment.social.UnreadCounter;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.blockymods.web.error.FriendOnError;
import com.lanlalin.center.entity.FriendRequestMsgManager;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.PersonalityItems;

public class NewFriendItemViewModel extends ListItemViewModel<FriendRequest> {
    public ObservableField<CharSequence> aiInfo = new ObservableField<>("");
    public ReplyCommand refuseCommand = new ReplyCommand<>(this::refuseRequest);
    public ReplyCommand agreeCommand = new ReplyCommand<>(this::agreeRequest);
    public ObservableField<String> avatarFrame = new ObservableField<>();
    public ObservableField<String> nameplate = new ObservableField<>();

    // Opens the sender's profile unless the request was refused
    public ReplyCommand portraitCommand = new ReplyCommand<>(() -> {
        // Status 2 is the value that getStatusText maps to the refuse label.
        if (item.getStatus() == 2) {
            return;
        }
        ReportDataAdapter.onEvent(context, "new_friend_click_portrait");
        FriendActions.startFriendActivity(context, null, new FriendActivityIntentInfo(item.getUserId(), 1));
    });
    /**
     * These fields are computed once, after the superclass constructor has run. A later status
     * change shows up only when a handler sets them, as the agree and refuse callbacks do.
     */
    public ObservableField<String> buttonText = new ObservableField<>(getStatusText());
    public ObservableField<Boolean> buttonEnabled = new ObservableField<>(isStatusHandled());
    public ObservableField<Boolean> clickable = new ObservableField<>(true);

    public NewFriendItemViewModel(Context context, FriendRequest item) {
        super(context, item);
        bindRequest(item);
    }

    private String getStatusText() {
        switch (getItem().getStatus()) {
            case 1:
                return context.getString(R.string.agree_add_friend);
            case 2:
                return context.getString(R.string.refuse_add_friend);
            default:
                return "";
        }
    }

    /**
     * For example, status 0 gives empty button text and buttonEnabled false, while status 1 gives
     * the agree label and buttonEnabled true.
     */
    private boolean isStatusHandled() {
        int status = getItem().getStatus();
        return status == 1 || status == 2;
    }

    private void agreeRequest() {
        // clickable is cleared before the request, and none of the callbacks below set it back to
        // true.
        clickable.set(false);

        FriendApi.friendAgreeAdd(context, item.getUserId(), 1, new OnResponseListener() {
            @Override
            public void onError(int code, String message) {
                FriendOnError.showErrorTip(context, code);
                // For code 3001 the row is also shown as agreed and the unread count drops, but
                // the agree message, list refresh and request removal done on success are skipped.
                if (code == 3001) {
                    buttonText.set(context.getString(R.string.agree_add_friend));
                    buttonEnabled.set(true);
                    UnreadCounter.INSTANCE.decrementFriendRequests();
                }
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }

            @Override
            public void onSuccess(Object o) {
                // The button fields change first, then the agree message, friend list refresh and
                // request removal follow; decrementFriendRequests runs once per successful agree.
                buttonText.set(context.getString(R.string.agree_add_friend));
                buttonEnabled.set(true);

                RongMessageSender.sendFriendAgreeMessage(context, item.getUserId());
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list");
                FriendRequestMsgManager.INSTANCE.removeRequest(item.getUserId());
                AppToastUtils.showShortPositiveTipToast(context, R.string.agree_add_friend);
                ReportDataAdapter.onEvent(context, "chat_accept", "APP");
                ActivityLauncher.showPasswordSettingIfNeeded(context, false);
                UnreadCounter.INSTANCE.decrementFriendRequests();
                Messenger.getDefault().sendNoMsg("token.reset.family.request.count");
                Messenger.getDefault().send("makeFriendNum", "token.check.guide.blockman.app");


            }
        });
    }

    private void refuseRequest() {
        clickable.set(false);

        // Looks the sender up first. A null result, or one whose isFriend is false, leads to the
        // refuse call; an existing friend has only the stored request deleted and gets the
        // already-friend toast. Errors from the lookup stop here without refusing.
        FriendApi.searchFriendById(context, item.getUserId(), new OnResponseListener<Friend>() {
            @Override
            public void onSuccess(Friend friend) {
                if (friend != null && friend.isFriend()) {
                    // This call takes the request id instead of the user id, and no context.
                    FriendApi.deleteFriendRequest(item.getRequestId(), new OnResponseListener<Object>() {
                        @Override
                        public void onError(int code, String message) {
                            FriendOnError.showErrorTip(context, code);
                        }

                        @Override
                        public void onServerError(int code) {
                            ServerOnError.showOnServerError(context, code);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            // Both success branches set the same button state and counters, so the
                            // row ends as refused either way.
                            buttonText.set(context.getString(R.string.refuse_add_friend));
                            buttonEnabled.set(true);

                            FriendRequestMsgManager.INSTANCE.removeRequest(item.getUserId());
                            AppToastUtils.showShortPositiveTipToast(context, R.string.is_friend_already);
                            ReportDataAdapter.onEvent(context, "chat_refuse");
                            UnreadCounter.INSTANCE.decrementFriendRequests();
                            Messenger.getDefault().sendNoMsg("token.reset.family.request.count");
                        }
                    });
                } else {
                    FriendApi.friendRefuseAdd(context, item.getUserId(), 1, new OnResponseListener() {
                        @Override
                        public void onError(int code, String message) {
                            FriendOnError.showErrorTip(context, code);
                        }

                        @Override
                        public void onServerError(int code) {
                            ServerOnError.showOnServerError(context, code);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            buttonText.set(context.getString(R.string.refuse_add_friend));
                            buttonEnabled.set(true);

                            FriendRequestMsgManager.INSTANCE.removeRequest(item.getUserId());
                            AppToastUtils.showShortPositiveTipToast(context, R.string.refuse_add_friend);
                            ReportDataAdapter.onEvent(context, "chat_refuse");
                            UnreadCounter.INSTANCE.decrementFriendRequests();
                            Messenger.getDefault().sendNoMsg("token.reset.family.request.count");
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String message) {

                FriendOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    @Override
    public FriendRequest getItem() {
        return super.getItem();
    }

    void bindRequest(FriendRequest request) {
        // The early return on a null ai info list also skips the avatar frame and nameplate, so
        // they keep their initial values.
        if (request == null || request.getAiInfoList() == null) return;

        aiInfo.set(AppUtils.buildRecommendTags(context, request.getAiInfoList(), request.getUserId()));
        // Frame and nameplate come from item, not from the request argument; the two match when
        // this is called from the constructor.
        avatarFrame.set(item.getAvatarFrame());
        PersonalityItems personalityItems = item.getPersonalityItems();
        // A null or empty nameplate leaves the field at its earlier value instead of clearing it.
        if (personalityItems != null && !TextUtils.isEmpty(personalityItems.getNameplate())) {
            nameplate.set(personalityItems.getNameplate());
        }
    }
}
