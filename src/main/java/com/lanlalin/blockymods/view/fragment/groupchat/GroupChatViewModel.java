package com.lanlalin.blockymods.view.fragment.groupchat;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;

/**
 * The page of the user's group chats: the paged list (GroupChatListModel) and the create button,
 * which the card-sending mode hides; the add-friends hint shows while the user has no group.
 */
public class GroupChatViewModel extends ViewModel {

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<Boolean> hideCreate = new ObservableField<>(false);
    public final ObservableField<Boolean> showAddFriends = new ObservableField<>(false);
    public final GroupChatListLayout listLayout = new GroupChatListLayout();
    public final GroupChatListModel listModel;
    public final ReplyCommand createCommand = new ReplyCommand(() -> Messenger.getDefault().sendNoMsg("token.click.create.group"));

    public GroupChatViewModel(Context context, Bundle arguments) {
        boolean cardMode = arguments != null && arguments.getBoolean("type.group.card");
        hideCreate.set(cardMode);
        listModel = new GroupChatListModel(context, cardMode,
                arguments == null ? null : arguments.getString("targetId"),
                arguments != null && arguments.getBoolean("type_group_card_private_flag"), showAddFriends, title);
    }
}
