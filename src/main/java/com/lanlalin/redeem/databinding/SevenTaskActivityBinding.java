/*
 * Abstract binding for the seven-task screen. A concrete subclass hands in a coordinator layout
 * with an app bar, toolbar, header image, tab layout, title and empty-state texts, a content
 * layout, a DataRecyclerView and an included header-progress binding, all exposed as public final
 * fields. The bindable SevenTaskViewModel is assigned through setViewModel, which subclasses
 * implement.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.redeem.view.seventask.SevenTaskViewModel;

public abstract class SevenTaskActivityBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final ImageView headerImage;

    /**
     * This is the nested binding for the included header layout. Its type is the base class that
     * SevenTaskItemBinding2 extends, whose executeBindings fills progress bars, reward boxes and
     * texts from a SevenTaskHeaderViewModel.
     */
    @NonNull
    public final FragmentRedeemSevenTaskHeaderProgressBinding includedLayout;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final DataRecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @Bindable
    protected SevenTaskViewModel viewModel;

    protected SevenTaskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CoordinatorLayout rootLayout, ImageView headerImage,
                                       FragmentRedeemSevenTaskHeaderProgressBinding includedLayout,
                                       AppBarLayout appBar, Toolbar toolbar,
                                       DataRecyclerView recyclerView, TabLayout tabLayout,
                                       TextView titleText, TextView emptyText,
                                       ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerImage = headerImage;
        this.includedLayout = includedLayout;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
    }

    /**
     * Subclasses store the model in viewModel. The included header binding takes a
     * SevenTaskHeaderViewModel through its own setTaskViewModel instead.
     */
    public abstract void setViewModel(@Nullable SevenTaskViewModel viewModel);
}
