/*
 * Exposes the views of a layout with one button, a confirm button, message and subtitle texts and
 * a background view, and keeps a bindable VipGcubeGiftOneButtonDialog that concrete subclasses
 * receive through setDialog.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.VipGcubeGiftOneButtonDialog;

public abstract class GiftOneButtonDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final View vBg;


    @Bindable
    protected VipGcubeGiftOneButtonDialog dialog;


    protected GiftOneButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, TextView tvMessage, TextView tvSubtitle, View vBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.tvMessage = tvMessage;
        this.tvSubtitle = tvSubtitle;
        this.vBg = vBg;
    }

    /**
     * Concrete subclasses implement this to store the dialog object, which may be null.
     */
    public abstract void setDialog(@Nullable VipGcubeGiftOneButtonDialog dialog);

}
