/*
 * Holds the back, search, message and more buttons and the title text of a home toolbar, with a
 * HomeToolbarViewModel as its bindable value. Subclasses pass the views through the constructor
 * and implement setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.host.toolbar.HomeToolbarViewModel;

public abstract class HomeToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton searchButton;
    @NonNull
    public final ImageButton messageButton;
    @NonNull
    public final ImageButton moreButton;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected HomeToolbarViewModel mViewModel;

    protected HomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, ImageButton searchButton, ImageButton messageButton, ImageButton moreButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.messageButton = messageButton;
        this.moreButton = moreButton;
        this.titleText = titleText;
    }

    /**
     * Subclasses implement this to store the toolbar view model, which may be null; the buttons
     * and title are driven from that stored value.
     */
    public abstract void setViewModel(@Nullable HomeToolbarViewModel viewModel);
}
