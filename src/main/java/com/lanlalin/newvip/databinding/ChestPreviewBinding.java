/*
 * Abstract data-binding base for a layout with a title text, a description text, a divider and a
 * button view. The constructor only stores the four view references that a concrete subclass
 * resolves, and setViewModel is left for that subclass to implement.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog;

public abstract class ChestPreviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View buttonView;

    /**
     * This class only declares the bindable ChestPreviewDialog holder; storing a value is the job
     * of a setViewModel implementation.
     */
    @Bindable
    protected ChestPreviewDialog viewModel;

    protected ChestPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView descView
        , View dividerView
        , View buttonView
    ) {
        // The base constructor runs first with the root and local field count, and only then are
        // the view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.descView = descView;
        this.dividerView = dividerView;
        this.buttonView = buttonView;
    }
    public abstract void setViewModel(@Nullable ChestPreviewDialog viewModel);

}
