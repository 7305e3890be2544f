/*
 * Base binding for a profile header. It exposes the container, glow frame, avatar, name text and
 * value text as final fields and holds a ToolbarViewModel. A concrete subclass supplies the views
 * through the constructor and implements setViewModel to turn the model into view updates.
 */
package com.lanlalin.lightbase.lightbase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.lightbase.view.toolbar.ToolbarViewModel;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final GlowFrameLayout glowFrame;

    @NonNull
    public final AvatarLayout avatarLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView valueText;

    @Bindable
    protected ToolbarViewModel viewModel;

    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout container, GlowFrameLayout glowFrame,
                                   AvatarLayout avatarLayout, TextView nameText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.glowFrame = glowFrame;
        this.avatarLayout = avatarLayout;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    /**
     * Accepts null. What a null model does to the views is up to the implementing subclass.
     */
    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
}
