/*
 * Declares the abstract binding for one add-up purchase item row: fourteen view references plus a
 * bindable BuyAddUpItemViewModel. Subclasses pass the views into the protected constructor in the
 * declared order, and the fields stay fixed for the binding's life. No abstract setter for the
 * model is declared here, so only subclasses or this package can write viewModel.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.goldencube.dialog.addup.BuyAddUpItemViewModel;

public abstract class BuyAddUpItemBinding extends ViewDataBinding {
    @NonNull
    public final View itemBackground;
    @NonNull
    public final ImageView rewardIcon;
    @NonNull
    public final ImageView chooseImage;
    @NonNull
    public final View statusView;
    @NonNull
    public final View priceDivider;
    @NonNull
    public final ImageView currencyImage;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final View diyView;
    @NonNull
    public final StrokeTextView rewardCountText;
    @NonNull
    public final StrokeTextView titleText;
    @NonNull
    public final StrokeTextView buyCountText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView buyText;
    @NonNull
    public final View bottomView;
    @Bindable
    protected BuyAddUpItemViewModel viewModel;

    /**
     * Argument order must match the layout's views one for one; the three StrokeTextView
     * parameters in a row are easy to swap without a compile error.
     */
    protected BuyAddUpItemBinding(Object _bindingComponent, View root, int localFieldCount
            , View itemBackground
            , ImageView rewardIcon
            , ImageView chooseImage
            , View statusView
            , View priceDivider
            , ImageView currencyImage
            , ImageView itemImage
            , View diyView
            , StrokeTextView rewardCountText
            , StrokeTextView titleText
            , StrokeTextView buyCountText
            , TextView hintText
            , TextView buyText
            , View bottomView
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.itemBackground = itemBackground;
        this.rewardIcon = rewardIcon;
        this.chooseImage = chooseImage;
        this.statusView = statusView;
        this.priceDivider = priceDivider;
        this.currencyImage = currencyImage;
        this.itemImage = itemImage;
        this.diyView = diyView;
        this.rewardCountText = rewardCountText;
        this.titleText = titleText;
        this.buyCountText = buyCountText;
        this.hintText = hintText;
        this.buyText = buyText;
        this.bottomView = bottomView;
    }
}
