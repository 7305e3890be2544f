/*
 * Base binding for a toolbar with back and more buttons, the container, a logo image, a glow
 * frame, an avatar, and title and subtitle text. All of these are final fields set once in the
 * constructor. It holds a ToolbarViewModel, which a concrete subclass receives through
 * setViewModel and turns into view updates.
 */
package com.lanlalin.lightbase.lightbase.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.lightbase.view.toolbar.ToolbarViewModel;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton moreButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final GlowFrameLayout glowFrame;

    @NonNull
    public final AvatarLayout avatarLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    protected ToolbarViewModel viewModel;

    protected ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, ImageButton moreButton, ConstraintLayout container, ImageView logoImage, GlowFrameLayout glowFrame, AvatarLayout avatarLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.container = container;
        this.logoImage = logoImage;
        this.glowFrame = glowFrame;
        this.avatarLayout = avatarLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract, so each concrete binding decides which views react to the model and how a null
     * model is handled.
     */
    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
}
