/*
 * Base binding for a scrap-level layout, exposing top, bottom and divider views, a
 * ScrapLevelImageView, a progress bar and a level text as final fields, with a bindable
 * ScrapViewModel2 kept in viewModel for subclass binding code.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.scrap.ScrapViewModel2;
import com.lanlalin.center.view.widget.ScrapLevelImageView;

public abstract class ScrapLevelBinding extends ViewDataBinding {
    @NonNull
    public final View bottomView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ScrapLevelImageView levelImage;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View topView;
    @Bindable
    protected ScrapViewModel2 viewModel;

    /**
     * Each view is stored from its positional parameter; localFieldCount tells ViewDataBinding how
     * many observed slots the subclass uses.
     */
    protected ScrapLevelBinding(Object bindingComponent, View root, int localFieldCount, View topView, View bottomView, View dividerView, ScrapLevelImageView levelImage, ProgressBar progressBar, TextView levelText) {
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
        this.bottomView = bottomView;
        this.dividerView = dividerView;
        this.levelImage = levelImage;
        this.progressBar = progressBar;
        this.levelText = levelText;
    }
}
