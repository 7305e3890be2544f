/*
 * Declares the views and bound variable of the help dialog layout for data binding: an icon image,
 * a confirm button, title and content text and a background view, each stored once by the
 * constructor in a final field.
 */
package com.lanlalin.mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.mine.view.dialog.MaterialHelpDialog;

public abstract class HelpDialogBaseBinding extends ViewDataBinding {


    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBg;

    /**
     * Holds the dialog object that supplies the button's command; it is null until a subclass
     * stores one.
     */
    @Bindable
    protected MaterialHelpDialog viewModel;

    protected HelpDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHelp, Button btnConfirm, TextView tvContent, TextView tvTitle, View vBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHelp = ivHelp;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
    }

    /**
     * Implemented by the concrete binding, which stores the dialog in viewModel and schedules a
     * rebind; getViewModel returns the last value stored, or null before any.
     */
    public abstract void setViewModel(@Nullable MaterialHelpDialog viewModel);

    @Nullable
    public MaterialHelpDialog getViewModel() {
        return viewModel;
    }

}
