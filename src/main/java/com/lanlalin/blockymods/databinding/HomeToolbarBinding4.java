/*
 * Abstract binding that keeps three ImageButtons, a divider View and a @Bindable
 * HomeToolbarViewModel field. Concrete subclasses supply the views through the constructor and
 * implement setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.host.toolbar.HomeToolbarViewModel;

public abstract class HomeToolbarBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton searchButton;

    @NonNull
    public final ImageButton moreButton;

    /**
     * Typed as a plain View, so only View-level calls such as visibility work on it without a
     * cast.
     */
    @NonNull
    public final View divider;

    @Bindable
    protected HomeToolbarViewModel viewModel;
    protected HomeToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                    ImageButton backButton,
                    ImageButton searchButton,
                    ImageButton moreButton,
                    View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.moreButton = moreButton;
        this.divider = divider;
    }
    /**
     * The parameter is nullable, so implementations must handle a null model.
     */
    public abstract void setViewModel(@Nullable HomeToolbarViewModel viewModel);
}
