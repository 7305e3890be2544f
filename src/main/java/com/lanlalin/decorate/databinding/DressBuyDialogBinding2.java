/*
 * Declares typed, final references to the views of a dialog layout, together with a bindable
 * DressBuyListViewModel. The views are a close button, two image views, a divider, a
 * DataRecyclerView list, a RadioGroup of six radio buttons with a horizontal scroll view, six text
 * views and a barrier. The class is abstract and does no binding work itself. A subclass finds the
 * views, passes them to the protected constructor, and implements the binding passes that read
 * viewModel.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.decorate.view.dialog.dressbuy.DressBuyListViewModel;

/**
 * Extending ViewDataBinding gives subclasses the dirty-flag, rebind and observer-registration
 * machinery; this level adds only the view fields and the variable.
 */
public abstract class DressBuyDialogBinding2 extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView currencyIcon;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final DataRecyclerView dressRecyclerView;
    @NonNull
    public final RadioGroup tabRadioGroup;
    @NonNull
    public final AppCompatRadioButton radioButton1;
    @NonNull
    public final AppCompatRadioButton radioButton2;
    @NonNull
    public final AppCompatRadioButton radioButton3;
    @NonNull
    public final AppCompatRadioButton radioButton4;
    @NonNull
    public final AppCompatRadioButton radioButton5;
    @NonNull
    public final AppCompatRadioButton radioButton6;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final TextView sixthTextView;
    @Bindable
    protected DressBuyListViewModel viewModel;

    /**
     * Each view argument is stored unchanged in the field of the same name. _localFieldCount is
     * the number of observable slots the subclass will register.
     */
    protected DressBuyDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, ImageButton closeButton, ImageView iconView, ImageView currencyIcon
        , View dividerLine, DataRecyclerView dressRecyclerView, RadioGroup tabRadioGroup, AppCompatRadioButton radioButton1, AppCompatRadioButton radioButton2, AppCompatRadioButton radioButton3
        , AppCompatRadioButton radioButton4, AppCompatRadioButton radioButton5, AppCompatRadioButton radioButton6, HorizontalScrollView scrollView
        , TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView
        , TextView fifthTextView, TextView sixthTextView) {
        // Runs first, as Java requires. The base class keeps the component and root and sizes its
        // observer table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.currencyIcon = currencyIcon;
        this.dividerLine = dividerLine;
        this.dressRecyclerView = dressRecyclerView;
        this.tabRadioGroup = tabRadioGroup;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.scrollView = scrollView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
    }
}
