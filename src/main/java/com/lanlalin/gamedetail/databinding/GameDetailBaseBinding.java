/*
 * Holds the view references and view-model slot shared by the game detail header binding. A
 * subclass such as GameDetailGameBinding resolves the inflated views and passes them to the
 * constructor. It implements setViewModel to store the model, mark it dirty and request a rebind,
 * and its executeBindings then reads the model to update these views.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel;

public abstract class GameDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView titleText;

    /**
     * Marked Bindable so a replacement can be announced with notifyPropertyChanged;
     * GameDetailGameBinding writes it in setViewModel and reads it when binding.
     */
    @Bindable
    protected GameDetailViewModel viewModel;

    /**
     * localFieldCount sizes the observable listener slots in ViewDataBinding;
     * GameDetailGameBinding passes 1.
     */
    protected GameDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    Guideline endGuideline, Guideline startGuideline, ConstraintLayout rootLayout,
                                    ImageView leftImage, ImageView rightImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);
}
