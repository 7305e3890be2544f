/*
 * Holds the views and bindable view model of a layout with a frame container, a guideline, a radio
 * group with two radio buttons and two stroked text labels; a concrete binding passes the views it
 * resolved from the inflated layout to the constructor and implements the model setter.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.template.fragment.task.TaskViewModel;
import com.lanlalin.halloween.widget.CenterStrokeTextView;

public abstract class AbstractTaskBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatRadioButton firstRadioButton;
    @NonNull
    public final AppCompatRadioButton secondRadioButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final CenterStrokeTextView leftLabel;
    @NonNull
    public final CenterStrokeTextView rightLabel;
    @Bindable
    protected TaskViewModel taskViewModel;

    /**
     * Every view field is final and assigned once here; _localFieldCount tells ViewDataBinding how
     * many observable slots the concrete binding will register.
     */
    protected AbstractTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, Guideline guideline, AppCompatRadioButton firstRadioButton, AppCompatRadioButton secondRadioButton, RadioGroup radioGroup, CenterStrokeTextView leftLabel, CenterStrokeTextView rightLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.guideline = guideline;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.radioGroup = radioGroup;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

    /**
     * Accepts null; how the model reaches the views is left to the concrete binding.
     */
    public abstract void setTaskViewModel(@Nullable TaskViewModel taskViewModel);
}
