/*
 * Exposes the views of a shop screen layout as public final fields. These include a buy button,
 * ten image views, seven category radio buttons, preview and list frames, a DressLoadingView, a
 * scroll view and title, price and name texts. A subclass supplies every view through the
 * constructor. It also implements setShopModel, and a protected ShopViewModel slot is kept for
 * that subclass.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.lanlalin.indiegame.view.activity.shop.ShopViewModel;
import com.lanlalin.decorate.widget.DressLoadingView;

public abstract class ShopFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buyButton;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView diamondImage;
    @NonNull
    public final AppCompatImageView giftImage;
    @NonNull
    public final AppCompatImageView flashImage;
    @NonNull
    public final AppCompatImageView snowImage;
    @NonNull
    public final AppCompatImageView rankImage;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final AppCompatImageView selectImage;
    @NonNull
    public final AppCompatImageView tipImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final DressLoadingView loadingView;
    @NonNull
    public final FrameLayout previewFrame;
    @NonNull
    public final FrameLayout listFrame;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final RadioGroup categoryGroup;
    @NonNull
    public final RadioButton hatRadio;
    @NonNull
    public final RadioButton clothesRadio;
    @NonNull
    public final RadioButton shoesRadio;
    @NonNull
    public final RadioButton accessoryRadio;
    @NonNull
    public final RadioButton faceRadio;
    @NonNull
    public final RadioButton bagRadio;
    @NonNull
    public final RadioButton petRadio;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final View divider;
    /**
     * Not assigned in this class; it is protected so subclasses implementing setShopModel can keep
     * the model here.
     */
    protected ShopViewModel mShopModel;

    /**
     * The subclass must match this parameter order exactly. Ten AppCompatImageView, seven
     * RadioButton, three AppCompatTextView, two ConstraintLayout and two FrameLayout parameters
     * share types, so swapping two of the same type compiles but binds the wrong view.
     */
    protected ShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buyButton,
        AppCompatImageView avatarImage, AppCompatImageView backImage,
        AppCompatImageView diamondImage, AppCompatImageView giftImage, AppCompatImageView flashImage, AppCompatImageView snowImage,
        AppCompatImageView rankImage, AppCompatImageView arrowImage, AppCompatImageView selectImage, AppCompatImageView tipImage,
        AppCompatTextView titleText, ConstraintLayout contentLayout, ConstraintLayout bottomLayout, DressLoadingView loadingView, FrameLayout previewFrame,
        FrameLayout listFrame, LinearLayout tabLayout, RadioGroup categoryGroup, RadioButton hatRadio, RadioButton clothesRadio, RadioButton shoesRadio, RadioButton accessoryRadio,
        RadioButton faceRadio, RadioButton bagRadio, RadioButton petRadio, ScrollView scrollView, AppCompatTextView priceText,
        AppCompatTextView nameText, View divider) {
        // The local field count is passed straight to ViewDataBinding, which sizes the slots for
        // observables the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.diamondImage = diamondImage;
        this.giftImage = giftImage;
        this.flashImage = flashImage;
        this.snowImage = snowImage;
        this.rankImage = rankImage;
        this.arrowImage = arrowImage;
        this.selectImage = selectImage;
        this.tipImage = tipImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.loadingView = loadingView;
        this.previewFrame = previewFrame;
        this.listFrame = listFrame;
        this.tabLayout = tabLayout;
        this.categoryGroup = categoryGroup;
        this.hatRadio = hatRadio;
        this.clothesRadio = clothesRadio;
        this.shoesRadio = shoesRadio;
        this.accessoryRadio = accessoryRadio;
        this.faceRadio = faceRadio;
        this.bagRadio = bagRadio;
        this.petRadio = petRadio;
        this.scrollView = scrollView;
        this.priceText = priceText;
        this.nameText = nameText;
        this.divider = divider;
    }

    /**
     * Has no body here, so how a null model affects the views is left to the implementing class.
     */
    public abstract void setShopModel(@Nullable ShopViewModel shopModel);
}
