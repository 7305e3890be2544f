package com.lanlalin.imchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for item_chat_ucg_test: a test-game invitation in a chat.
 */
public abstract class ItemChatUcgTestBinding extends ViewDataBinding {

    protected ItemChatUcgTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
