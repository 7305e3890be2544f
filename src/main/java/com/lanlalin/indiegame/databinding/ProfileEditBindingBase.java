/*
 * Abstract base for the profile dialog binding. It holds ten view references that the subclass
 * finds through mapBindings, plus the RegisterDetailDialog variable. setViewModel is left to the
 * subclass, which stores the dialog and schedules a rebind. Of these fields, ProfileEditBinding
 * binds behaviour only to closeButton, nameInput and genderGroup; the other views are kept as
 * plain references for code that needs them.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.RadioGroup;

import com.lanlalin.indiegame.view.dialog.register.RegisterDetailDialog;

public abstract class ProfileEditBindingBase extends ViewDataBinding {
    /**
     * Set by ProfileEditBinding.setViewModel and read at the start of its executeBindings; null
     * until a dialog is set.
     */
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
     * The parameter order has to match the casts in ProfileEditBinding's private constructor,
     * which passes femaleRadio before maleRadio; localFieldCount goes to ViewDataBinding to size
     * its observer slots.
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


    public abstract void setViewModel(@Nullable RegisterDetailDialog viewModel);

}
