/*
 * Holds the view references and the bindable item of a produce list row, all set once through the
 * constructor; ProduceItemBinding supplies the views and the binding logic.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.halloween.view.template.fragment.newproduce.ReproduceSuitItemViewModel;

public abstract class ProduceItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rewardIcon;
    @NonNull
    public final StrokeTextView strokeText;
    @NonNull
    public final TextView rewardDescText;
    @NonNull
    public final TextView rewardNameText;
    @NonNull
    public final TextView buyStatusText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView buyButton;

    @Bindable
    protected ReproduceSuitItemViewModel item;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which sizes its observable slots by it;
     * ProduceItemBinding passes 4.
     */
    protected ProduceItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView rewardIcon
        , StrokeTextView strokeText
        , TextView rewardDescText
        , TextView rewardNameText
        , TextView buyStatusText
        , TextView priceText
        , View topDivider
        , View bottomDivider
        , TextView buyButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardIcon = rewardIcon;
        this.strokeText = strokeText;
        this.rewardDescText = rewardDescText;
        this.rewardNameText = rewardNameText;
        this.buyStatusText = buyStatusText;
        this.priceText = priceText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.buyButton = buyButton;
    }

}
