/*
 * Declares the abstract base binding for the chest preview layout: it holds final references to
 * two text views and two plain views handed in by a subclass constructor, plus a bindable
 * ChestPreviewDialog that subclasses store through setViewModel.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog;

public abstract class ChestPreviewBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View topSeparator;

    @NonNull
    public final View bottomSeparator;

    @Bindable
    protected ChestPreviewDialog viewModel;

    /**
     * Passes the binding component, root view and count of observable slots to ViewDataBinding,
     * then stores the four views exactly as the caller looked them up.
     */
    protected ChestPreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
                             TextView subtitleText, View topSeparator, View bottomSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topSeparator = topSeparator;
        this.bottomSeparator = bottomSeparator;
    }

    public abstract void setViewModel(@Nullable ChestPreviewDialog vm);
}
