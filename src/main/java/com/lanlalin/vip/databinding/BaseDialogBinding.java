/*
 * Defines the views of a simple dialog layout (title, content, confirm button, top and bottom
 * views) plus a bindable VipHelpDialogViewModel. The concrete subclass fills the views and
 * implements setItem.
 */
package com.lanlalin.vip.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.vip.view.dialog.VipHelpDialogViewModel;

public abstract class BaseDialogBinding extends ViewDataBinding {
    @NonNull
    public final View bottomView;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected VipHelpDialogViewModel dialogItem;

    /**
     * Parameter order differs from field order: the button comes first, then the title and content
     * texts, then the two plain views. Swapping the TextView arguments still compiles but binds
     * the wrong text.
     */
    protected BaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button confirmButton, TextView titleText, TextView contentText,
                                View topView, View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.contentText = contentText;
        this.topView = topView;
        this.bottomView = bottomView;
    }

    /**
     * Abstract setter for the dialog's model; the annotation allows null.
     */
    public abstract void setItem(@Nullable VipHelpDialogViewModel item);
}
