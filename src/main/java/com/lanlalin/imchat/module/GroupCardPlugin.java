package com.lanlalin.imchat.module;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.imchat.R;
import com.lanlalin.imchat.config.ChatMessageToken;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

/**
 * The "group card" entry of the input bar: the host opens the group list to pick a card to send
 * into this conversation.
 */
public class GroupCardPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.imchat_plugin_group_card);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.imchat_plugin_group_card);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        Messenger.getDefault().send(extension, ChatMessageToken.TOKEN_SEND_GROUP_CARD);
    }
}
