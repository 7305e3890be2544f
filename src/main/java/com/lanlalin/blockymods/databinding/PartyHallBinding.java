/*
 * Holds a party hall card's views as public final fields, plus its PartyHallItemViewModel. A
 * concrete binding finds the views, passes them to this constructor and implements setViewModel to
 * apply the model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.partyhall.PartyHallItemViewModel;
import com.lanlalin.blockymods.view.widget.PartyHallHeaderView;

/**
 * Base of a party hall card's binding (item_party_hall): the game's picture and name, the party's
 * title, number and mode, its seats, and a PartyHallItemViewModel.
 */
public abstract class PartyHallBinding extends ViewDataBinding {

    /**
     * clBottom and clTop are two ConstraintLayouts of one type, so their order in the constructor
     * call decides which is which.
     */
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final CardView cvPic;
    /**
     * imageBackground and imageIcon are both ImageViews, and five TextViews follow headerView, so
     * misordered arguments compile without complaint.
     */
    @NonNull
    public final ImageView imageBackground;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final PartyHallHeaderView headerView;
    @NonNull
    public final TextView textAction;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final View divider;

    @Bindable
    protected PartyHallItemViewModel mViewModel;

    /**
     * Twelve views follow the three leading arguments. Each is stored without a null check and
     * never reassigned.
     */
    protected PartyHallBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottom,
                               ConstraintLayout clTop, CardView cvPic, ImageView imageBackground, ImageView imageIcon,
                               PartyHallHeaderView headerView, TextView textAction, TextView textCount, TextView textStatus,
                               TextView textSubtitle, TextView textTitle, View divider) {
        // localFieldCount sizes the observable-field table used by the subclass. This class
        // watches nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clTop = clTop;
        this.cvPic = cvPic;
        this.imageBackground = imageBackground;
        this.imageIcon = imageIcon;
        this.headerView = headerView;
        this.textAction = textAction;
        this.textCount = textCount;
        this.textStatus = textStatus;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable PartyHallItemViewModel viewModel);
}
