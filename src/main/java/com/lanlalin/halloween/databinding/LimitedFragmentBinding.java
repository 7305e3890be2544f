/*
 * Holds the ten views of the limited fragment layout as public final fields together with the
 * bindable LimitedViewModel, leaving setViewModel and all update logic to a concrete subclass.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.template.fragment.limited.LimitedViewModel;
import com.lanlalin.halloween.widget.CenterStrokeTextView;

public abstract class LimitedFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View topView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final CenterStrokeTextView firstStrokeText;
    @NonNull
    public final CenterStrokeTextView secondStrokeText;
    @NonNull
    public final CenterStrokeTextView thirdStrokeText;
    @Bindable
    protected LimitedViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
     * the views arrive already located, so this constructor only stores them.
     */
    protected LimitedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View topView, View bottomView, ImageView topImage, ImageView bottomImage, TextView titleText, TextView subtitleText, TextView priceText, CenterStrokeTextView firstStrokeText, CenterStrokeTextView secondStrokeText, CenterStrokeTextView thirdStrokeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.bottomView = bottomView;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.firstStrokeText = firstStrokeText;
        this.secondStrokeText = secondStrokeText;
        this.thirdStrokeText = thirdStrokeText;
    }

    /**
     * The concrete binding implements this and chooses which observables of the model to track.
     */
    public abstract void setViewModel(@Nullable LimitedViewModel viewModel);
}
