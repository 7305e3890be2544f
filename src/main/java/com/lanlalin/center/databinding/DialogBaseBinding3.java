/*
 * Abstract binding base that gives subclasses a close ImageView and a @Bindable CountdownDialog
 * field named dialog for layout expressions to read.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView closeView;

    @Bindable
    protected com.lanlalin.center.view.dialog.CountdownDialog dialog;

    protected DialogBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
    }
}
