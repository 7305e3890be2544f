package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.dialog.ConfirmDialog;
import com.lanlalin.halloween.widget.CenterStrokeTextView;

/**
 * Base of the event pages' question dialog binding (ExchangeDialogBinding): the panel behind it,
 * the confirm button, the message and the stroked title, with the ConfirmDialog they show.
 */
public abstract class RuleDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final View bottomView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final CenterStrokeTextView actionText;

    @Bindable
    protected ConfirmDialog mViewModel;

    protected RuleDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomView, View dividerView, TextView descriptionText, CenterStrokeTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.dividerView = dividerView;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }

    public abstract void setViewModel(@Nullable ConfirmDialog viewModel);
}
