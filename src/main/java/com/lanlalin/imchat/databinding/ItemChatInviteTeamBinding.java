package com.lanlalin.imchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for item_chat_invite_team: a party invitation in a chat.
 */
public abstract class ItemChatInviteTeamBinding extends ViewDataBinding {

    protected ItemChatInviteTeamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
