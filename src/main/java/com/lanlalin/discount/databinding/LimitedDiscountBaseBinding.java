/*
 * Declares the view references and the view model variable for the limited-discount layout, and
 * leaves the binding logic to a subclass. The subclass resolves each view from its layout and
 * hands all of them to the protected constructor in one call. It then implements setViewModel to
 * store mViewModel and schedule a rebind.
 */
package com.lanlalin.discount.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.discount.view.fragment.discount.LimitedDiscountVM;

public abstract class LimitedDiscountBaseBinding extends ViewDataBinding {

    /**
     * Not given a plain adapter; the subclass configures it with the view model's ticker layout
     * and helper.
     */
    @NonNull
    public final DataRecyclerView diamondDressList;

    @NonNull
    public final FrameLayout flashingLayout;

    @NonNull
    public final ImageView flashingMaskBg;

    @NonNull
    public final LinearLayoutCompat flashingMaskLayout;

    /**
     * A Group sets the visibility of the views it references together; the subclass drives it from
     * the getDetailVisible field.
     */
    @NonNull
    public final Group groupGoods;

    @NonNull
    public final AppCompatImageView ivTicker;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final NestedScrollView nsDescribe;

    @NonNull
    public final AppCompatTextView tvDescribe;

    @NonNull
    public final AppCompatTextView tvDiscount;

    @NonNull
    public final AppCompatTextView tvDuration;

    @NonNull
    public final AppCompatTextView tvRefreshTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewItemDescribeBg;

    @NonNull
    public final View viewListBg;

    @NonNull
    public final AppCompatImageView vipGoodBg;

    @NonNull
    public final View vipGoodContentBg;

    @Bindable
    protected LimitedDiscountVM mViewModel;

    protected LimitedDiscountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DataRecyclerView diamondDressList, FrameLayout flashingLayout, ImageView flashingMaskBg
        , LinearLayoutCompat flashingMaskLayout, Group groupGoods, AppCompatImageView ivTicker
        , ConstraintLayout layoutBottom, NestedScrollView nsDescribe, AppCompatTextView tvDescribe
        , AppCompatTextView tvDiscount, AppCompatTextView tvDuration, AppCompatTextView tvRefreshTime
        , AppCompatTextView tvTitle, View viewItemDescribeBg, View viewListBg
        , AppCompatImageView vipGoodBg, View vipGoodContentBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diamondDressList = diamondDressList;
        this.flashingLayout = flashingLayout;
        this.flashingMaskBg = flashingMaskBg;
        this.flashingMaskLayout = flashingMaskLayout;
        this.groupGoods = groupGoods;
        this.ivTicker = ivTicker;
        this.layoutBottom = layoutBottom;
        this.nsDescribe = nsDescribe;
        this.tvDescribe = tvDescribe;
        this.tvDiscount = tvDiscount;
        this.tvDuration = tvDuration;
        this.tvRefreshTime = tvRefreshTime;
        this.tvTitle = tvTitle;
        this.viewItemDescribeBg = viewItemDescribeBg;
        this.viewListBg = viewListBg;
        this.vipGoodBg = vipGoodBg;
        this.vipGoodContentBg = vipGoodContentBg;
    }

    public abstract void setViewModel(@Nullable LimitedDiscountVM viewModel);
}
