/*
 * Abstract binding that holds one background view and a bindable DrawFinalDialogModel field.
 * DrawFinalViewBinding extends it, fills the field in setItem and binds the model's title, count
 * and confirm command.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.dialog.drawfinal.DrawFinalDialogModel;

public abstract class DrawFinalDialogBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundView;

    // variables
    @Bindable
    protected DrawFinalDialogModel item;

    protected DrawFinalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
    }
}
