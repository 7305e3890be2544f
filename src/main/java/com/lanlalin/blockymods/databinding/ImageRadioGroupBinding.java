/*
 * Abstract binding for a radio group layout with six ImageRadioButtons, one AppCompatRadioButton
 * and their RadioGroup inside a LinearLayout container. It has no bindable variable or setter, so
 * it only holds view references that are fixed in the constructor.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.widget.ImageRadioButton;

public abstract class ImageRadioGroupBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageRadioButton radioOne;
    @NonNull
    public final ImageRadioButton radioTwo;
    @NonNull
    public final ImageRadioButton radioThree;
    @NonNull
    public final ImageRadioButton radioFour;
    @NonNull
    public final ImageRadioButton radioFive;
    @NonNull
    public final ImageRadioButton radioSix;
    /**
     * Unlike the six before it, this one is typed as AppCompatRadioButton, so code that treats all
     * seven as ImageRadioButton must handle it separately.
     */
    @NonNull
    public final AppCompatRadioButton radioSeven;
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * The six ImageRadioButton arguments share a type, so their order, one through six, is the
     * only thing that maps each to its field.
     */
    protected ImageRadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageRadioButton radioOne, ImageRadioButton radioTwo, ImageRadioButton radioThree, ImageRadioButton radioFour, ImageRadioButton radioFive, ImageRadioButton radioSix, AppCompatRadioButton radioSeven, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.radioSix = radioSix;
        this.radioSeven = radioSeven;
        this.radioGroup = radioGroup;
    }
}
