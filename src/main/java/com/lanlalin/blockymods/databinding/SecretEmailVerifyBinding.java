/*
 * Base binding for an email verification layout with a message text, top and bottom divider views,
 * and a SecretEmailVerifyViewModel variable set through setVerifyViewModel in a subclass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.secretemailverify.SecretEmailVerifyViewModel;

public abstract class SecretEmailVerifyBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @Bindable
    protected SecretEmailVerifyViewModel verifyViewModel;

    /**
     * Stores the message text and the two dividers. Both dividers are plain Views, so their order
     * at the call site decides which field gets which.
     */
    protected SecretEmailVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView messageText
            , View dividerTop
            , View dividerBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    public abstract void setVerifyViewModel(@Nullable SecretEmailVerifyViewModel verifyViewModel);
}
