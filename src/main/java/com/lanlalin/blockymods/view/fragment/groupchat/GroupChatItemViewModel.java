/*
 * Wraps one group for the group chats list: the constructor gathers the member pictures from
 * GroupManager and the official flag, and a tap either opens the group's chat or, in card mode,
 * sends the group's card to targetId and closes the host activity.
 */
package com.lanlalin.blockymods.view.fragment.groupchat;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.adapter.ObservableStringList;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.utils.logic.RongMessageSender;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.TextEllipsizeUtil;

import java.util.List;

/**
 * One group of the group chats page: its head (the members' pictures) and name. A tap opens the
 * group's chat, or in card mode sends the group's card to the conversation and closes the page.
 */
public class GroupChatItemViewModel extends ListItemViewModel<GroupInfo> {

    /**
     * Taken once from GroupManager when the row is built.
     */
    public final ObservableStringList<String> imageUrls;
    public final List<GroupMember> members;
    public final ObservableField<Boolean> imageVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> iconFlag = new ObservableField<>(false);
    public final ObservableField<Boolean> buttonVisible = new ObservableField<>(false);
    public final ReplyCommand clickCommand = new ReplyCommand(this::onClick);
    public final ReplyCommand closeCommand = new ReplyCommand(this::onClick);

    private final boolean cardMode;
    private final String targetId;
    private final boolean privateTarget;

    /**
     * cardMode, targetId and privateTarget come from the list model and are the same for every
     * row.
     */
    public GroupChatItemViewModel(Context context, GroupInfo item, boolean cardMode, String targetId, boolean privateTarget) {
        super(context, item);
        this.cardMode = cardMode;
        this.targetId = targetId;
        this.privateTarget = privateTarget;
        imageUrls = new ObservableStringList<>(GroupManager.getInstance().getMemberPics(item));
        members = item.getGroupMembers();
        // Any non-zero getOfficialGroup marks an official group.
        imageVisible.set(item.getOfficialGroup() != 0);
    }

    private void onClick() {
        GroupInfo group = getItem();
        // Card mode passes targetId and privateTarget on to the sender and returns early, so no
        // chat is opened.
        if (cardMode) {
            RongMessageSender.sendGroupChatCard(context, group, targetId, privateTarget);
            AppToastUtils.showShortPositiveTipToast(context, R.string.send);
            // The page closes only when the context is an Activity.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            return;
        }
        // The name is shortened with TextEllipsizeUtil at 20 with "..." appended, and a group
        // without a member list reports 0 members.
        RongIMLogic.openGroupChat(context, String.valueOf(group.getGroupId()),
                TextEllipsizeUtil.ellipsizeString(20, group.getGroupName(), "..."), false,
                group.getGroupMembers() == null ? 0 : group.getGroupMembers().size());
    }
}
