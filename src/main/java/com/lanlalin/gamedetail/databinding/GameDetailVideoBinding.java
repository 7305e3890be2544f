/*
 * Holds final references to a video card's views (a progress bar, two cards, a cover image and an
 * ExoPlayer PlayerView) for a concrete binding to fill in; it declares no bindable variable or
 * binding logic of its own.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class GameDetailVideoBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final PlayerView playerView;

    /**
     * Each view is assigned once to a public final field; bindingComponent, root and
     * localFieldCount go straight to ViewDataBinding.
     */
    protected GameDetailVideoBinding(Object bindingComponent, View root, int localFieldCount,
                                     ProgressBar progressBar, CardView firstCard, CardView secondCard,
                                     ImageView coverImage, PlayerView playerView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.coverImage = coverImage;
        this.playerView = playerView;
    }
}
