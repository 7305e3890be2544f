/*
 * Abstract binding for a screen with a back button, a RadioGroup of four tab RadioButtons, a
 * NestedScrollView, a content FrameLayout and a divider, plus a protected MoreGameViewModel slot.
 * Subclasses pass the views they find in the layout to the constructor. The constructor forwards
 * the binding component, the root view and the observed-field count to ViewDataBinding and keeps
 * each view in a public final field. Binding the model is left to the subclass's setViewModel.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanlalin.indiegame.view.activity.moregame.MoreGameViewModel;

public abstract class MoreGameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton backButton;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RadioButton tabAllButton;
    @NonNull
    public final RadioButton tabFavButton;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final RadioButton tabHotButton;
    @NonNull
    public final RadioButton tabNewButton;
    // variables
    protected MoreGameViewModel viewModel;

    /**
     * Subclasses must pass the views in this parameter order, backButton first and divider last,
     * which differs from the declaration order. Swapping two of the same-typed RadioButton
     * arguments still compiles but wires the wrong tab field.
     */
    protected MoreGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton backButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.core.widget.NestedScrollView contentScroll
        , android.widget.RadioGroup tabGroup
        , android.widget.RadioButton tabAllButton
        , android.widget.RadioButton tabHotButton
        , android.widget.RadioButton tabNewButton
        , android.widget.RadioButton tabFavButton
        , android.widget.FrameLayout contentFrame
        , android.view.View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.contentScroll = contentScroll;
        this.tabGroup = tabGroup;
        this.tabAllButton = tabAllButton;
        this.tabHotButton = tabHotButton;
        this.tabNewButton = tabNewButton;
        this.tabFavButton = tabFavButton;
        this.contentFrame = contentFrame;
        this.divider = divider;
    }
    public abstract void setViewModel(@Nullable MoreGameViewModel viewModel);
}
