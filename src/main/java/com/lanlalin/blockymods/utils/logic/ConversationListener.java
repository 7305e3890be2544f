/*
 * Implements the RongIM conversation-list hooks: a tap opens a chat, a long press shows a bottom
 * menu of actions, and a portrait tap opens a profile, a tribe page or a group chat. Target id
 * "32" is treated as the system-message conversation; tapping it refreshes the main screen and
 * clears its unread state instead of opening a chat, and its portrait does nothing. Menu items
 * call the private helpers, which use FriendApi, IMCenter and RongIMLogic, with
 * AddBlacklistCallback and DeleteConversationCallback receiving the results. Every chat opened
 * from a tap or portrait reports a "new_chat_enter_chat_page" statistic.
 */
package com.lanlalin.blockymods.utils.logic;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.blockymods.view.fragment.tribedetail.TribeDetailFragment;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.router.manager.MainServiceManager;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.dialog.BottomMenuDialog;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.TextEllipsizeUtil;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;

class ConversationListener implements ConversationListBehaviorListener {

    /**
     * A non-numeric target id shows the failure toast and sends no request; otherwise the result
     * arrives in AddBlacklistCallback.
     */
    private void addToBlacklist(BaseUiConversation uiConversation, final Context context, final BottomMenuDialog dialog) {
        try {
            long friendId = Long.parseLong(uiConversation.mCore.getTargetId());
            FriendApi.addToBlacklist(context, friendId, new AddBlacklistCallback(this, uiConversation, friendId, context));
        } catch (NumberFormatException e) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.add_blacklist_fail);
        }
    }

    /**
     * The menu closes right after the removal is requested, without waiting for
     * DeleteConversationCallback.
     */
    private void removeConversation2(BaseUiConversation uiConversation, Context context, BottomMenuDialog dialog) {
        IMCenter.getInstance().removeConversation(uiConversation.mCore.getConversationType(),
            uiConversation.mCore.getTargetId(), new DeleteConversationCallback(this, context));
        dialog.cancel();
    }

    /**
     * Flips the mute state: a conversation currently in DO_NOT_DISTURB is unmuted, and any other
     * status is muted.
     */
    private static void toggleDoNotDisturb(Context context, BaseUiConversation uiConversation, BottomMenuDialog dialog) {
        ReportDataAdapter.onEvent(context, "chat_nodisturb");
        if (uiConversation.mCore.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
            RongIMLogic.setConversationMuted(uiConversation.mCore.getConversationType(),
                    uiConversation.mCore.getTargetId(), false);
        } else {
            RongIMLogic.setConversationMuted(uiConversation.mCore.getConversationType(),
                    uiConversation.mCore.getTargetId(), true);
        }
        dialog.cancel();
    }

    @Override
    public boolean onConversationClick(Context context, View view, BaseUiConversation model) {
        //系统消息不进入会话界面
        if (String.valueOf(32).equals(model.mCore.getTargetId())) {
            // For the system conversation the handler refreshes the main screen, marks its
            // messages read and still reports the entry events before consuming the tap.
            MainServiceManager.refreshMain(context);
            ConversationUtils.clearUnreadStatus();
            ReportDataAdapter.onEvent(context, "chat_enter_chat_page");
            StatisticsReporter.reportEvent("new_chat_enter_chat_page",
                    "new_user_behavior", "app");
            return true;
        }
        // Only group chats other than the one GroupManager reports as current are opened here. The
        // current group falls through, reports the entry events below and then returns false,
        // because it is not PRIVATE.
        if (model.mCore.getConversationType() == Conversation.ConversationType.GROUP &&
            !(model.mCore.getTargetId()).equals(String.valueOf(GroupManager.getInstance().getCurrentId()))) {
            String titleString = model.mCore.getConversationTitle();
            // A null title falls back to the target id; any other title is passed through
            // ellipsizeString with a limit of 20 and a "..." suffix.
            if (model.mCore.getConversationTitle() == null) {
                titleString = model.mCore.getTargetId();
            } else {
                titleString = TextEllipsizeUtil.ellipsizeString(20, titleString, "...");
            }
            // The member count is looked up by the numeric group id and handed to the group chat
            // screen.
            int memberCount = GroupManager.getInstance().getMemberCount(Long.parseLong(model.mCore.getTargetId()));
            RongIMLogic.openGroupChat(context, model.mCore.getTargetId(), titleString, false, memberCount);
            ReportDataAdapter.onEvent(context, "chat_enter_chat_page");
            StatisticsReporter.reportEvent("new_chat_enter_chat_page",
                    "new_user_behavior", "app");
            return true;
        }

        ReportDataAdapter.onEvent(context, "chat_enter_chat_page");
        StatisticsReporter.reportEvent("new_chat_enter_chat_page",
                "new_user_behavior", "app");
        // Only private chats are opened from here on; any other type returns false after the entry
        // events have already been reported.
        if (model.mCore.getConversationType() == Conversation.ConversationType.PRIVATE) {
            String titleString = model.mCore.getConversationTitle();
            if (model.mCore.getConversationTitle() == null) {
                titleString = model.mCore.getTargetId();
            } else {
                titleString = TextEllipsizeUtil.ellipsizeString(20, titleString, "...");
            }
            RongIMLogic.startConversation(context, Conversation.ConversationType.PRIVATE, model.mCore.getTargetId(), titleString);
            return true;
        }
        return false;
    }

    @Override
    public boolean onConversationLongClick(final Context context, View view, final BaseUiConversation uiConversation) {
        // A new dialog is built on every long press, and each item's handler receives this dialog
        // as relativeDialog.
        final BottomMenuDialog dialog = new BottomMenuDialog(context);
        ReportDataAdapter.onEvent(context, "chat_chat_longclick");
        // The blacklist item is offered only for private conversations and appears above the
        // shared items.
        if (uiConversation.mCore.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
            dialog.addTextItem(context.getString(R.string.item_add_blacklist), (relativeDialog) -> addToBlacklist(uiConversation, context, relativeDialog));
        }

        dialog.addTextItem(context.getString(R.string.delete_chat), (relativeDialog) -> removeConversation2(uiConversation, context, relativeDialog))
                .addTextItem(context.getString(R.string.group_info_avoidance), (relativeDialog) -> toggleDoNotDisturb(context, uiConversation, relativeDialog))
                .addTextItem(context.getString(R.string.cancel), (relativeDialog) -> relativeDialog.cancel())
                .show();
        return true;
    }

    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {
        ReportDataAdapter.onEvent(context, "chat_click_portrait");
        switch (conversationType) {
            case PRIVATE:
                // No profile opens for the system conversation or for the signed-in user's own id.
                if (targetId.equals(String.valueOf(32)) || targetId.equals(String.valueOf(AccountCenter.newInstance().userId.get()))) {
                    break;
                }
                // A non-numeric id is only logged, and userId stays 0, which is still passed to
                // the friend page.
                Long userId = 0L;
                try {
                    userId = Long.parseLong(targetId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                FriendActions.startFriendActivity(context, null,
                        new FriendActivityIntentInfo(userId, 0));
                break;
            case GROUP:
                // The tribe clan's group opens the tribe detail page with its id under
                // "tribe.clan.id"; any other group loads its notice and opens the group chat.
                if (targetId.equals(String.valueOf(TribeCenter.newInstance().tribeClanId.get()))) {
                    Bundle data = new Bundle();
                    data.putLong("tribe.clan.id", Long.valueOf(targetId));
                    TemplateLauncher.startTemplateWithExtras(context,
                            TribeDetailFragment.class,
                            context.getString(R.string.tribe_detail),
                            data);
                } else {
                    GroupManager.getInstance().loadGroupNotice(Long.valueOf(targetId));
                    // The title is the group name shortened to 20 with "...", or the raw target id
                    // when GroupManager has no name for it.
                    String title = TextUtils.isEmpty(GroupManager.getInstance().getGroupName(Long.valueOf(targetId)))
                            ? targetId : TextEllipsizeUtil.ellipsizeString(20,
                            GroupManager.getInstance().getGroupName(Long.valueOf(targetId)), "...");
                    RongIMLogic.openGroupChat(context, targetId, title, false,
                            GroupManager.getInstance().getMemberCount(Long.valueOf(targetId)));
                    ReportDataAdapter.onEvent(context, "enter_group_chat");
                    StatisticsReporter.reportEvent("new_chat_enter_chat_page",
                            "new_user_behavior", "app");
                }
                break;
            default:
                break;
        }
        // Returns true for every conversation type, including the cases that do nothing.
        return true;
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
        // Consumed with no action, so long-pressing a portrait does nothing.
        return true;
    }
}
