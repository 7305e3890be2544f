/*
 * Declares the seven view fields and the RepeatToExchangeDialog variable of an exchange dialog
 * layout. A subclass maps the views, hands them to the constructor in a fixed order, and
 * implements setDialog. getDialog returns the stored field, which is null until something sets it.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for base_dialog_repeat_to_exchange: the source and target icons, names and tips of a
 * repeat-item exchange. The subclass binds the dialog.
 */
public abstract class InfoDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bgContent;
    @NonNull
    public final android.widget.ImageView iconLeft;
    @NonNull
    public final android.widget.ImageView iconRight;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTips1;
    @NonNull
    public final android.widget.TextView tvTips2;
    @Bindable
    protected com.lanlalin.center.view.dialog.RepeatToExchangeDialog mDialog;

    protected InfoDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bgContent
        , android.widget.ImageView iconLeft
        , android.widget.ImageView iconRight
        , android.widget.TextView title
        , android.widget.TextView tvContent
        , android.widget.TextView tvTips1
        , android.widget.TextView tvTips2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgContent = bgContent;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.title = title;
        this.tvContent = tvContent;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
    }

    public abstract void setDialog(@Nullable com.lanlalin.center.view.dialog.RepeatToExchangeDialog mDialog);

    @Nullable
    public com.lanlalin.center.view.dialog.RepeatToExchangeDialog getDialog() {
        return mDialog;
    }
}
