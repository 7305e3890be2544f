/*
 * Holds the six views of a reward row (a guideline, three icons, a title and a value text) plus a
 * bindable UserRewardViewModel. A subclass supplies setViewModel to store the model and refresh
 * these views.
 */
package com.jalsatix.easter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalsatix.easter.viewmodel.UserRewardViewModel;

public abstract class GuidelineItemBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    @Bindable
    protected UserRewardViewModel viewModel;

    /**
     * Each view reference is assigned once here and, being final, stays the same view for the life
     * of the binding.
     */
    protected GuidelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , ImageView icon1
        , ImageView icon2
        , ImageView icon3
        , TextView title
        , TextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.title = title;
        this.value = value;
    }

    public abstract void setViewModel(@Nullable UserRewardViewModel viewModel);
}
