/*
 * Holds the views a progress-style layout binding exposes, plus a bindable mViewModel. A concrete
 * subclass passes in the views found in its inflated layout and must implement setViewModel. The
 * constructor forwards localFieldCount to ViewDataBinding, which sizes the observable listener
 * slots. Each view reference is set once there and is final.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel;

public abstract class GameDetailProgressBaseBinding extends ViewDataBinding {

    @Bindable
    protected GameDetailViewModel mViewModel;
    @NonNull
    public final android.view.View shadowView;
    @NonNull
    public final android.widget.ImageButton leftButton;
    @NonNull
    public final ImageView flashingImage;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView rightButton;
    @NonNull
    public final android.widget.TextView titleText;

    protected GameDetailProgressBaseBinding(Object bindingComponent, View root, int localFieldCount, android.view.View shadowView, android.widget.ImageButton leftButton, ImageView flashingImage, android.widget.ProgressBar progressBar, android.widget.TextView rightButton, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.shadowView = shadowView;
        this.leftButton = leftButton;
        this.flashingImage = flashingImage;
        this.progressBar = progressBar;
        this.rightButton = rightButton;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel viewModel);

}
