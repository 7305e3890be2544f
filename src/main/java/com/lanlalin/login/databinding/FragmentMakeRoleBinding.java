/*
 * Declares the make-role screen's binding contract: public final references to each view the
 * fragment needs, plus a bindable MakeRoleViewModel set through setViewModel.
 * FragmentMakeRoleBindingImpl supplies the views, cast from its mapped bindings array, through the
 * protected constructor. It also implements setViewModel to store the model and request a rebind.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanlalin.center.view.widget.edittext.BMTextInputEditText;
import com.lanlalin.login.view.fragment.makerole.MakeRoleViewModel;

public abstract class FragmentMakeRoleBinding extends ViewDataBinding {

    /**
     * The model the bound expressions read; it is changed only through setViewModel.
     */
    @Bindable
    protected MakeRoleViewModel mViewModel;
    @NonNull
    public final View bgDown;
    @NonNull
    public final View bgInfo;
    @NonNull
    public final View bgOpr;
    @NonNull
    public final ConstraintLayout bgProtocol;
    @NonNull
    public final View bgTop;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final CheckBox cbPro;
    @NonNull
    public final FrameLayout flParent;
    @NonNull
    public final ImageView ivRoleLeft;
    @NonNull
    public final ImageView ivRoleRight;
    @NonNull
    public final ImageView ivStartAnim;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final TextInputLayout tilName;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final BMTextInputEditText etName;
    /**
     * Views must arrive in exactly this order because the subclass passes them by position.
     * _localFieldCount tells the base class how many observable slots to track.
     */
    protected FragmentMakeRoleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgDown
        , View bgInfo
        , View bgOpr
        , ConstraintLayout bgProtocol
        , View bgTop
        , TextView btnSubmit
        , CheckBox cbPro
        , FrameLayout flParent
        , ImageView ivRoleLeft
        , ImageView ivRoleRight
        , ImageView ivStartAnim
        , ImageView ivNext
        , TextInputLayout tilName
        , TextView tvProtocol
        , BMTextInputEditText etName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgDown = bgDown;
        this.bgInfo = bgInfo;
        this.bgOpr = bgOpr;
        this.bgProtocol = bgProtocol;
        this.bgTop = bgTop;
        this.btnSubmit = btnSubmit;
        this.cbPro = cbPro;
        this.flParent = flParent;
        this.ivRoleLeft = ivRoleLeft;
        this.ivRoleRight = ivRoleRight;
        this.ivStartAnim = ivStartAnim;
        this.ivNext = ivNext;
        this.tilName = tilName;
        this.tvProtocol = tvProtocol;
        this.etName = etName;
    }

    /**
     * The shown implementation stores the model, marks the view-model bit and requests a rebind. A
     * null model is accepted and leads to null commands and false flags being bound.
     */
    public abstract void setViewModel(@Nullable MakeRoleViewModel viewModel);

}
