/*
 * Holds the views of a dialog layout, a confirm text, an icon, a content text and two plain views,
 * together with a bindable DialogViewModel that subclasses such as TitleDialogBinding assign and
 * read while binding.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.DialogViewModel;

public abstract class DialogBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View vDivider;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final View vLine;


    @Bindable
    protected DialogViewModel dialog;


    /**
     * The view references are fixed at construction; TitleDialogBinding passes them in from its
     * mapBindings array.
     */
    protected DialogBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView tvConfirm, ImageView ivIcon, View vDivider, TextView tvContent, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.ivIcon = ivIcon;
        this.vDivider = vDivider;
        this.tvContent = tvContent;
        this.vLine = vLine;
    }
}
