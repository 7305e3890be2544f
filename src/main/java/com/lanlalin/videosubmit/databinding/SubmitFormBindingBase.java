/*
 * Holds the nine views of a submission form layout and the bound SignUpDialog. setViewModel is
 * left abstract, so each subclass decides how binding that dialog schedules view updates.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SubmitFormBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View gameNameDivider;
    @NonNull
    public final android.widget.TextView idText;
    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final android.widget.EditText inputEdit;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View typeDivider;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.TextView tipsText;
    @NonNull
    public final android.widget.TextView gameNameText;
    // variables
    @Bindable
    protected com.lanlalin.videosubmit.view.dialog.SignUpDialog viewModel;

    /**
     * The parameter order (inputEdit, clearIcon, typeText, titleText, idText, gameNameText,
     * tipsText, typeDivider, gameNameDivider) differs from the field declaration order. A subclass
     * must follow this order, or the views land in the wrong fields.
     */
    protected SubmitFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText inputEdit
        , android.widget.ImageView clearIcon
        , android.widget.TextView typeText
        , android.widget.TextView titleText
        , android.widget.TextView idText
        , android.widget.TextView gameNameText
        , android.widget.TextView tipsText
        , android.view.View typeDivider
        , android.view.View gameNameDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.clearIcon = clearIcon;
        this.typeText = typeText;
        this.titleText = titleText;
        this.idText = idText;
        this.gameNameText = gameNameText;
        this.tipsText = tipsText;
        this.typeDivider = typeDivider;
        this.gameNameDivider = gameNameDivider;
    }

    /**
     * The viewModel field is protected, so code outside the subclass changes the bound dialog only
     * through this method.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.videosubmit.view.dialog.SignUpDialog viewModel);
}
