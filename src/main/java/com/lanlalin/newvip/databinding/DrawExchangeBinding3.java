/*
 * Holds final references to the views of a layout with a root, a frame, five images, a list, a
 * title, a divider and a close image, plus a bindable DrawExchangeViewModel slot. A subclass hands
 * each view to the constructor once, so the references cannot change afterwards. The subclass must
 * also implement setViewModel, and getViewModel returns whatever that implementation stored in
 * viewModel.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.newvip.view.fragment.drawexchangenew.DrawExchangeViewModel;

public abstract class DrawExchangeBinding3 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final DataRecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final ImageView closeImage;
    @Bindable
    protected DrawExchangeViewModel viewModel;

    /**
     * The first three arguments go straight to ViewDataBinding, where _localFieldCount is the
     * number of observable slots the subclass may register. Each remaining view is stored under
     * the field of the same name, so a subclass must pass them in this exact order. The five
     * ImageView parameters share one type, so swapping two of them would still compile.
     */
    protected DrawExchangeBinding3(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
        FrameLayout frameLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
        ImageView fourthImage, ImageView fifthImage, DataRecyclerView recyclerView, TextView titleText,
        android.view.View divider, ImageView closeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.divider = divider;
        this.closeImage = closeImage;
    }

    /**
     * Implementations decide how the model is stored and when views are rebound; the annotation
     * allows null, which clears the model.
     */
    public abstract void setViewModel(@Nullable DrawExchangeViewModel viewModel);

    @Nullable
    public DrawExchangeViewModel getViewModel() {
        // Returns null until a subclass assigns viewModel, for example before the first
        // setViewModel call.
        return viewModel;
    }

}
