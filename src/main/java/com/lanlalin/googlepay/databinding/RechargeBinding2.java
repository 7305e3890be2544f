/*
 * Holds direct references to the views of a recharge screen, plus the RechargeViewModel bound to
 * them, on top of the androidx data binding base class. The constructor receives every view
 * already resolved and stores each one in a final public field, so callers reach views without
 * lookups. The view model sits in a protected field and is replaced only through the abstract
 * setViewModel, which a concrete subclass must implement. Set the model after construction, since
 * the field stays null until then.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.googlepay.view.fragment.recharge.RechargeViewModel;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass must supply it.
 */
public abstract class RechargeBinding2 extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageButton firstImageButton;

    @NonNull
    public final ImageButton secondImageButton;

    @NonNull
    public final AvatarLayout avatarLayout;

    @NonNull
    public final ConstraintLayout topConstraintLayout;

    @NonNull
    public final ConstraintLayout bottomConstraintLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final GlowFrameLayout glowFrameLayout;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final TextView sixthTextView;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    @NonNull
    public final View fourthView;

    @NonNull
    public final View fifthView;

    @Bindable
    protected RechargeViewModel viewModel;

    /**
     * Arguments must follow the field order, since each parameter is copied into the field of the
     * same name; swapping two views of the same type, such as two TextViews, would still compile
     * but wire them to the wrong fields.
     */
    protected RechargeBinding2(final Object bindingComponent, final View root,
            final int localFieldCount,
            final Barrier barrier,
            final FrameLayout frameLayout,
            final ImageButton firstImageButton,
            final ImageButton secondImageButton,
            final AvatarLayout avatarLayout,
            final ConstraintLayout topConstraintLayout,
            final ConstraintLayout bottomConstraintLayout,
            final LinearLayout linearLayout,
            final TextView firstTextView,
            final TextView secondTextView,
            final TextView thirdTextView,
            final TextView fourthTextView,
            final GlowFrameLayout glowFrameLayout,
            final TextView fifthTextView,
            final TextView sixthTextView,
            final View firstView,
            final View secondView,
            final View thirdView,
            final View fourthView,
            final View fifthView) {
        // The base class is initialized before any field is assigned, and localFieldCount tells it
        // how many observable values this binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.frameLayout = frameLayout;
        this.firstImageButton = firstImageButton;
        this.secondImageButton = secondImageButton;
        this.avatarLayout = avatarLayout;
        this.topConstraintLayout = topConstraintLayout;
        this.bottomConstraintLayout = bottomConstraintLayout;
        this.linearLayout = linearLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.glowFrameLayout = glowFrameLayout;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
    }

    public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

}
