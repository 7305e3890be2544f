package com.lanlalin.indiegame.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RadioGroup;

import com.lanlalin.indiegame.view.dialog.register.RegisterDetailDialog;

/**
 * Base binding for the RegisterDetailDialog profile layout. It holds the view references, and a
 * subclass maps its bindings slots onto them.
 */
public abstract class ProfileEditBindingBase extends ViewDataBinding {
    protected RegisterDetailDialog mViewModel;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final RadioGroup genderGroup;
    @NonNull
    public final AppCompatRadioButton femaleRadio;
    @NonNull
    public final AppCompatRadioButton maleRadio;
    @NonNull
    public final AppCompatTextView saveText;

    /**
     * Every view field is final and assigned only here. The subclass chooses which slot feeds each
     * one, e.g. bindings[10] (rbFemale) becomes femaleRadio.
     */
    protected ProfileEditBindingBase(Object bindingComponent, View root, int localFieldCount,
                                     AppCompatImageButton closeButton, AppCompatImageView avatarImage, AppCompatEditText nameInput, AppCompatTextView hintText, ConstraintLayout contentLayout, ConstraintLayout formLayout, RadioGroup genderGroup, AppCompatRadioButton femaleRadio, AppCompatRadioButton maleRadio, AppCompatTextView saveText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.avatarImage = avatarImage;
        this.nameInput = nameInput;
        this.hintText = hintText;
        this.contentLayout = contentLayout;
        this.formLayout = formLayout;
        this.genderGroup = genderGroup;
        this.femaleRadio = femaleRadio;
        this.maleRadio = maleRadio;
        this.saveText = saveText;
    }


    /**
     * Implementations store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable RegisterDetailDialog viewModel);

}
