/*
 * Abstract binding for a simple dialog layout with a root RelativeLayout and a message text. The
 * bindable model is a SafeSettingGuideDialog, which a subclass sets through setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.SafeSettingGuideDialog;

public abstract class SimpleDialogBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView messageText;
    @Bindable
    protected SafeSettingGuideDialog viewModel;

    protected SimpleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }
    /**
     * Marked nullable, so implementations must also accept null when the model is cleared.
     */
    public abstract void setViewModel(@Nullable SafeSettingGuideDialog ViewModel);
}
