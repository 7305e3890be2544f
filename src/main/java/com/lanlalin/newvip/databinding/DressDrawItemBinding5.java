/*
 * Abstract data-binding base holding a title text view between two divider views, plus a bindable
 * DressDialogModel. The constructor only stores the references passed in, and setting the model is
 * left to a concrete subclass.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.dialog.dressdraw.DressDialogModel;

public abstract class DressDrawItemBinding5 extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final View leftDividerView;
    @NonNull
    public final View rightDividerView;

    /**
     * The field is protected so a subclass's setViewModel can assign it; nothing in this class
     * reads it.
     */
    @Bindable
    protected DressDialogModel viewModel;

    protected DressDrawItemBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleView
        , View leftDividerView
        , View rightDividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.leftDividerView = leftDividerView;
        this.rightDividerView = rightDividerView;
    }
    public abstract void setViewModel(@Nullable DressDialogModel viewModel);

}
