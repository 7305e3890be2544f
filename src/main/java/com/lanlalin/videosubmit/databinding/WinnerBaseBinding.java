/*
 * Base type for a winner card layout that exposes two images and five text views and holds one
 * bindable Winner. A subclass passes the views in constructor order and implements setWinner to
 * store the winner and refresh the card.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.videosubmit.entity.Winner;

/**
 * The fields are final and assigned once in the constructor, so code outside reads the views
 * directly and cannot swap them.
 */
public abstract class WinnerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headImage;
    @NonNull
    public final ImageView upPicImage;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView growingFansText;
    @NonNull
    public final TextView winnerNameText;
    @NonNull
    public final TextView contentUpText;
    @NonNull
    public final TextView totalFansText;

    /**
     * Read by the subclass when binding; it may be null, in which case the text and image values
     * the subclass reads from it stay null.
     */
    @Bindable
    protected Winner mWinner;

    /**
     * Positional arguments: the images come first, then the five text views in the order shown, so
     * a subclass must match this order exactly.
     */
    protected WinnerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView headImage, ImageView upPicImage, TextView contentText, TextView growingFansText, TextView winnerNameText, TextView contentUpText, TextView totalFansText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.upPicImage = upPicImage;
        this.contentText = contentText;
        this.growingFansText = growingFansText;
        this.winnerNameText = winnerNameText;
        this.contentUpText = contentUpText;
        this.totalFansText = totalFansText;
    }
    /**
     * Implementations store the winner and schedule a rebind rather than updating the views at
     * once.
     */
    public abstract void setWinner(@Nullable Winner winner);

}
