/*
 * Holds an icon ImageView and a title TextView plus the @Bindable view model. Subclasses supply
 * both views through the constructor, and since no setter is declared here they also decide how
 * the model is assigned.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.firsttop.FirstTopDialogViewModel2;

public abstract class FirstTopDialogBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    @Bindable
    protected FirstTopDialogViewModel2 mViewModel;

    protected FirstTopDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

}
