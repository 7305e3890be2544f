package com.lanlalin.blockymods.view.fragment.friend;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DiffUtil;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.FriendListBinding;
import com.lanlalin.blockymods.entity.FriendRequest;
import com.lanlalin.blockymods.utils.NavigationUtils;
import com.lanlalin.blockymods.view.fragment.groupchat.GroupChatFragment;
import com.lanlalin.blockymods.view.fragment.social.UnreadCounter;
import com.lanlalin.blockymods.view.fragment.verification.VerificationFragment;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.businessevent.FriendEvent;
import com.lanlalin.center.entity.FriendRequestMsg;
import com.lanlalin.center.entity.FriendRequestMsgManager;
import com.lanlalin.center.entity.FriendStatus;
import com.lanlalin.center.utils.AccountStorage;
import com.lanlalin.center.utils.EmailMaskUtils;
import com.lanlalin.center.utils.PlatformClickReporter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.Friend;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

@Deprecated
public class FriendListViewModel extends ViewModel {

    private Context context;

    public FriendListModel friendListModel;
    public FriendListLayout addFriendsCommand = new FriendListLayout();

    public ObservableField<String> countText = new ObservableField<>();
    public ObservableField<Integer> unreadCount = new ObservableField<>(0);
    public ObservableArrayList<FriendRequestMsg> friendRequests = new ObservableArrayList<>();
    public ObservableField<Boolean> showBanner = new ObservableField<>(false);

    public ReplyCommand addFriendClick;
    public ReplyCommand verificationClick;
    public ReplyCommand groupChatClick;

    /**
     * Rows are matched by user id alone. areContentsTheSame lists every field a row shows. A field
     * added to the row layout must be added here too, or changes to it will not rebind.
     */
    public DiffUtil.ItemCallback<Friend> diffCallback = new DiffUtil.ItemCallback<Friend>() {
        @Override
        public boolean areItemsTheSame(@NonNull Friend oldItem, @NonNull Friend newItem) {
            return oldItem.getUserId() == newItem.getUserId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Friend oldItem, @NonNull Friend newItem) {
            return oldItem.getStatus() == newItem.getStatus()
                    && EmailMaskUtils.isEqual(oldItem.getGameName(), newItem.getGameName())
                    && EmailMaskUtils.isEqual(oldItem.getNickName(), newItem.getNickName())
                    && EmailMaskUtils.isEqual(oldItem.getAvatarFrame(), newItem.getAvatarFrame())
                    && EmailMaskUtils.isEqual(oldItem.getAlias(), newItem.getAlias())
                    && EmailMaskUtils.isEqual(oldItem.getColorfulNickName(), newItem.getColorfulNickName())
                    && oldItem.getVip() == newItem.getVip()
                    && EmailMaskUtils.isEqual(oldItem.getPicUrl(), newItem.getPicUrl());
        }
    };

    /**
     * The count shows "0" of "0" until a FriendStatus arrives on "token.friend.total.size".
     * Messenger registration comes before the loads, so no later broadcast is lost. friendRequests
     * starts from the cached requests and is replaced when the server page arrives.
     */
    public FriendListViewModel(Context context, FriendListBinding binding) {
        this.context = context;
        this.friendListModel = new FriendListModel(context, R.string.chat_friend_is_empty, this);
        countText.set(context.getString(R.string.chat_friend_list, "0", "0"));
        initMessenger();
        refreshUnreadBadge();
        loadAllRequests();
        loadBannerState();
        loadFriendRequests();

        addFriendClick = new ReplyCommand<>(() -> {
            FriendEvent.INSTANCE.reportFriendListAction(context, 1, "friend_list", "");
            NavigationUtils.openDefaultSearch(context);
            ReportDataAdapter.onEvent(context,"chat_add_friend_click");
            PlatformClickReporter.reportAction(39);
        });

        verificationClick = new ReplyCommand<>(this::openVerification);
        groupChatClick = new ReplyCommand<>(this::openGroupChat);

    }

    private void loadFriendRequests() {
        // Only the first page of 20 is fetched. Both error callbacks do nothing, so the cached
        // requests stay shown.
        FriendApi.friendRequestsList(context, 0, 20, new OnResponseListener<PageData<FriendRequest>>() {
            @Override
            public void onError(int code, String s) {

            }

            @Override
            public void onServerError(int code) {

            }

            @Override
            public void onSuccess(PageData<FriendRequest> friendRequestPageData) {
                // A null page or null data leaves friendRequests untouched.
                if(friendRequestPageData == null || friendRequestPageData.getData() == null)
                    return;
                List<FriendRequestMsg> friendRequestMsgArrayList = new ArrayList<>();

                // only pending requests are collected
                for (FriendRequest data : friendRequestPageData.getData()) {
                    if (data.getStatus() == 0) {
                        friendRequestMsgArrayList.add(
                                new FriendRequestMsg(data.getPicUrl(),
                                        data.getUserId()));
                    }
                }

                // With no pending requests the existing list is kept, not cleared.
                if (friendRequestMsgArrayList.size() > 0) {
                    SandboxLogUtils.tag("getFriendRequest").d(" friendRequestMsgArrayList.size() = " + friendRequestMsgArrayList.size());
                    // keep at most the last five requests
                    if (friendRequestMsgArrayList.size() > 5) {
                        // Example: 8 pending requests give subList(3, 8), keeping indices 3 to 7.
                        FriendRequestMsgManager.INSTANCE.initGetNewRequest(friendRequestMsgArrayList.subList(friendRequestMsgArrayList.size() - 5, friendRequestMsgArrayList.size()));
                    }else {
                        FriendRequestMsgManager.INSTANCE.initGetNewRequest(friendRequestMsgArrayList);
                    }
                    friendRequests.clear();
                    friendRequests.addAll(FriendRequestMsgManager.INSTANCE.getList());
                }
            }
        });
    }

    /**
     * Despite the name, this only recomputes the unread badge.
     */
    static void refreshFriendCount(FriendListViewModel viewModel) {
        viewModel.refreshUnreadBadge();
    }

    /**
     * Fills the string with current and max counts, e.g. "12" and "100".
     */
    private void updateFriendCount(FriendStatus status) {
        countText.set(context.getString(R.string.chat_friend_list,
                String.valueOf(status.getCurFriendCount()),
                String.valueOf(status.getMaxFriendCount())));
    }

    private void initMessenger() {
        Messenger.getDefault().registerByObject(this, "token.friend.total.size",
                FriendStatus.class, this::updateFriendCount);
        Messenger.getDefault().registerByObject(this, "token.refresh.unread.friend.requests", Integer.class,
                this::updateUnreadCount);
        // UnreadCounter announces every change of the counts on this token
        Messenger.getDefault().registerByObject(this, "token.refresh.friend.title", this::refreshUnreadBadge);
        // Reloads the visible requests from the manager and recomputes the badge.
        Messenger.getDefault().registerByObject(this, "token.refresh.friend.request", new Action0() {
            @Override
            public void call() {
                friendRequests.clear();
                friendRequests.addAll(FriendRequestMsgManager.INSTANCE.getList());
                refreshFriendCount(FriendListViewModel.this);
            }
        });
        Messenger.getDefault().registerByObject(this, "token.login.register.success", Integer.class, this::resetUnreadCount);
        Messenger.getDefault().registerByObject(this,"token.get.group.invite.apply.message", Boolean.class,this::refreshOnGroupInvite);
    }

    private void updateUnreadCount(Integer count) {
        this.unreadCount.set(count);
    }

    /**
     * Only the values 1 and 2 clear the badge; any other value is ignored.
     */
    private void resetUnreadCount(Integer count) {
        if (count == 2 || count == 1)
            unreadCount.set(0);
    }

    /**
     * The flag is ignored; any group invite message recomputes the badge.
     */
    private void refreshOnGroupInvite(Boolean enable) {
        refreshUnreadBadge();
    }

    private void openVerification() {
        Intent verificationFragment = new Intent(context, VerificationFragment.class);
        context.startActivity(verificationFragment);
    }


    private void openGroupChat() {
        ReportDataAdapter.onEvent(context, "click_my_group_chat");
        TemplateLauncher.startTemplateSimple(context, GroupChatFragment.class, context.getString(R.string.my_group));
    }

    private void loadAllRequests() {
        friendRequests.clear();
        friendRequests.addAll(FriendRequestMsgManager.INSTANCE.getAllRequests());
    }

    private void loadBannerState() {
        showBanner.set(AccountStorage.getInstance().getBannerState());
    }

    public String getAddFriendHint() {
        return this.context.getString(R.string.friends_click_here_to_add_friend) + "\n"
                + this.context.getString(R.string.friends_play_blockman_with_friend);
    }

    private void refreshUnreadBadge() {
        int count = UnreadCounter.INSTANCE.getSocialUnreadCount();
        unreadCount.set(count);
    }

    /**
     * Removes every token registered for this object, so broadcasts stop reaching a destroyed view
     * model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
