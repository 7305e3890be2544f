/*
 * Keeps typed references to a header layout's views plus one bindable GameDetailViewModel. The
 * views are a background view, back, share and favorite image buttons, an icon, a title, a
 * progress bar and a constraint-layout root. The constructor passes the binding component, root
 * and observed-field count to ViewDataBinding, then assigns each final view field; the model
 * arrives later through the abstract setViewModel.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel;

public abstract class GameDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton shareButton;
    @NonNull
    public final ImageButton favoriteButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Protected with no getter in this class, so only subclasses can read the model back.
     */
    @Bindable
    protected GameDetailViewModel viewModel;

    /**
     * The argument order differs from the field order, and values are paired by name in the
     * assignments below, so callers must match this signature.
     */
    protected GameDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      View backgroundView,
                                      ImageButton backButton,
                                      ImageButton shareButton,
                                      ImageButton favoriteButton,
                                      ConstraintLayout rootLayout,
                                      ImageView iconImage,
                                      ProgressBar loadingBar,
                                      TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
    }

    /**
     * Abstract; the concrete subclass implements it, and a null model is accepted.
     */
    public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

}
