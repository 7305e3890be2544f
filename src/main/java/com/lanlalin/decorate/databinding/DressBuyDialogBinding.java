/*
 * Declares the view references of one buy-sheet entry and its bindable itemViewModel. A concrete
 * subclass passes every view into the protected constructor and must implement setItemViewModel;
 * this class holds no binding logic of its own.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.dialog.dressbuy.DressBuyItemViewModel;

/**
 * Base binding of one good in the buy sheet (item_dress_buy): its choose button, icon, name,
 * price, the durations it is sold for, and the owned label with "see more".
 */
public abstract class DressBuyDialogBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout helper that lines views up against the farthest edge of the views it
     * references.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final View lineView;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * radioButton1 to radioButton6 are six separate fields, so code that walks the choices must
     * name each one.
     */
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
    /**
     * firstTextView to sixthTextView are likewise six separate fields, the same count as the radio
     * buttons.
     */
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
    protected DressBuyItemViewModel itemViewModel;

    /**
     * Only stores the given views; localFieldCount is handed to ViewDataBinding as the number of
     * observable slots the subclass may register.
     */
    protected DressBuyDialogBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier,
                                    ImageButton imageButton, ImageView firstImageView, ImageView secondImageView, View lineView,
                                    RadioGroup radioGroup, AppCompatRadioButton radioButton1, AppCompatRadioButton radioButton2,
                                    AppCompatRadioButton radioButton3, AppCompatRadioButton radioButton4,
                                    AppCompatRadioButton radioButton5, AppCompatRadioButton radioButton6,
                                    HorizontalScrollView scrollView, TextView firstTextView, TextView secondTextView,
                                    TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.imageButton = imageButton;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.lineView = lineView;
        this.radioGroup = radioGroup;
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

    /**
     * Accepts null; what happens with it is up to the concrete subclass.
     */
    public abstract void setItemViewModel(@Nullable DressBuyItemViewModel itemViewModel);
}
