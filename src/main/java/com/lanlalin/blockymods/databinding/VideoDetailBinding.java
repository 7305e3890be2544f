/*
 * Abstract binding for a video detail screen. It exposes fourteen views and keeps a bindable
 * VideoDetailViewModel2. The views are an AppBarLayout, a content ConstraintLayout, a glow frame
 * for the nickname, cover and play images, an avatar layout, a divider, six text views and an
 * action LinearLayout. A concrete subclass finds these views, passes them in constructor order and
 * implements setViewModel to store and bind the model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanlalin.blockymods.view.activity.videodetail.VideoDetailViewModel2;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class VideoDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final GlowFrameLayout nicknameLayout;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AppCompatImageView playImage;
    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView authorText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView likeText;
    @NonNull
    public final AppCompatTextView commentText;
    @NonNull
    public final AppCompatTextView shareText;
    @NonNull
    public final LinearLayout actionLayout;
    @Bindable
    protected VideoDetailViewModel2 viewModel;

    /**
     * The six AppCompatTextView parameters share a type, and so do the two AppCompatImageView
     * ones. The order must match exactly: swapping likeText and commentText, for example, compiles
     * but binds each to the other's view.
     */
    protected VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ConstraintLayout contentLayout
        , GlowFrameLayout nicknameLayout
        , AppCompatImageView coverImage
        , AppCompatImageView playImage
        , AvatarLayout avatarLayout
        , View divider
        , AppCompatTextView titleText
        , AppCompatTextView authorText
        , AppCompatTextView dateText
        , AppCompatTextView likeText
        , AppCompatTextView commentText
        , AppCompatTextView shareText
        , LinearLayout actionLayout
    ) {
        // The superclass constructor runs before any view field is assigned, and each field is
        // final afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.nicknameLayout = nicknameLayout;
        this.coverImage = coverImage;
        this.playImage = playImage;
        this.avatarLayout = avatarLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.likeText = likeText;
        this.commentText = commentText;
        this.shareText = shareText;
        this.actionLayout = actionLayout;
    }
    /**
     * Null is allowed, so implementations must also handle a cleared model.
     */
    public abstract void setViewModel(@Nullable VideoDetailViewModel2 ViewModel);
}
