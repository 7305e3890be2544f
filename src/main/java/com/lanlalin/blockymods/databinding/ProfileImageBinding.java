/*
 * Abstract binding for a profile screen. It exposes an AvatarLayout, a ConstraintLayout Barrier, a
 * DataRecyclerView, name and level TextViews, two AppCompatTextViews and two divider views, plus a
 * bindable ProfileImageViewModel2 slot. A subclass finds the views, passes them to the constructor
 * and implements setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.profileImage.ProfileImageViewModel2;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public abstract class ProfileImageBinding extends ViewDataBinding {

    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final DataRecyclerView recyclerView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView levelView;
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @Bindable
    protected ProfileImageViewModel2 mViewModel;

    /**
     * Views are matched by position. The two AppCompatTextViews and the two dividers share types,
     * so swapping them in a subclass call compiles but wires each field to the wrong view.
     */
    protected ProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AvatarLayout avatarLayout, Barrier barrier
            , DataRecyclerView recyclerView, TextView nameView
            , TextView levelView, AppCompatTextView firstTextView
            , AppCompatTextView secondTextView, View firstDivider
            , View secondDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
        this.barrier = barrier;
        this.recyclerView = recyclerView;
        this.nameView = nameView;
        this.levelView = levelView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    public abstract void setViewModel(@Nullable ProfileImageViewModel2 viewModel);
}
