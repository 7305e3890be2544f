/*
 * Declares the fragment's binding surface: a fixed set of view references and the
 * DecorateViewModel it displays. A concrete subclass maps the inflated layout, hands each view to
 * the constructor and implements setViewModel to store the model and schedule a rebind. Callers
 * reach views through the public final fields and read the model back with getViewModel.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.center.view.widget.NoScrollViewPager;
import com.lanlalin.decorate.view.fragment.decorate.DecorateViewModel;
import com.lanlalin.decorate.widget.DoubleClickViewGroup;

/**
 * Abstract, so it cannot be built directly; only a subclass that supplies setViewModel can be
 * instantiated.
 */
public abstract class DecorateFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final CheckBox checkBoxFirst;
    @NonNull
    public final CheckBox checkBoxSecond;
    @NonNull
    public final DoubleClickViewGroup doubleClickGroup;
    @NonNull
    public final AppCompatImageButton leftButton;
    @NonNull
    public final AppCompatImageButton rightButton;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tabText;
    @NonNull
    public final View dividerView;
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
    @NonNull
    public final NoScrollViewPager viewPager;
    @Bindable
    protected DecorateViewModel mViewModel;
    protected DecorateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button confirmButton, AppCompatImageView closeImage, AppCompatImageView backImage,
        CheckBox checkBoxFirst, CheckBox checkBoxSecond, DoubleClickViewGroup doubleClickGroup,
        AppCompatImageButton leftButton, AppCompatImageButton rightButton, ImageView avatarImage,
        ImageView iconImage, TextView titleText, TextView subtitleText, TabLayout tabLayout,
        TextView tabText, View dividerView, View firstView, View secondView, View thirdView,
        View fourthView, View fifthView, NoScrollViewPager viewPager) {
            super(_bindingComponent, _root, _localFieldCount);
            this.confirmButton = confirmButton;
            this.closeImage = closeImage;
            this.backImage = backImage;
            this.checkBoxFirst = checkBoxFirst;
            this.checkBoxSecond = checkBoxSecond;
            this.doubleClickGroup = doubleClickGroup;
            this.leftButton = leftButton;
            this.rightButton = rightButton;
            this.avatarImage = avatarImage;
            this.iconImage = iconImage;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.tabLayout = tabLayout;
            this.tabText = tabText;
            this.dividerView = dividerView;
            this.firstView = firstView;
            this.secondView = secondView;
            this.thirdView = thirdView;
            this.fourthView = fourthView;
            this.fifthView = fifthView;
            this.viewPager = viewPager;
    }
    /**
     * The implementation is expected to assign mViewModel and request a rebind, so that
     * getViewModel and the bound views stay in step.
     */
    public abstract void setViewModel(@Nullable DecorateViewModel viewModel);

    @Nullable
    public DecorateViewModel getViewModel() {
        return mViewModel;
    }
}
