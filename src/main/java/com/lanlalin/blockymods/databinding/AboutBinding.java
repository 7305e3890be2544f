/*
 * Keeps final references to an about screen's avatar image and three text views, plus an
 * AboutViewModel that a concrete subclass receives through setViewModel and binds into them.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.about.AboutViewModel;

public abstract class AboutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView nameText;

    // variables
    @Bindable
    protected AboutViewModel viewModel;

    /**
     * Each view is stored as passed; subclasses must supply them in this parameter order, where
     * the name text comes before the level and description texts.
     */
    protected AboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, TextView nameText, TextView levelText, TextView descText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.levelText = levelText;
        this.descText = descText;
    }

    public abstract void setViewModel(@Nullable AboutViewModel ViewModel);
}
