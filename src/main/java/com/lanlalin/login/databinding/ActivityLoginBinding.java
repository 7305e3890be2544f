/*
 * Declares typed references to the login screen's views, plus a bindable slot for its login view
 * model, for a concrete subclass to fill and keep in sync. The protected constructor receives each
 * view already found in the inflated hierarchy and stores it in a final field, so callers reach
 * views without lookups. Subclasses implement setViewModel, which is where watching the model and
 * scheduling a rebind begin.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lanlalin.center.view.widget.edittext.BMTextInputEditText;
import com.lanlalin.login.view.activity.login.BasicLoginViewModel;

/**
 * Holds no binding logic of its own: reading view-model values and writing them into these views
 * happens in the subclass's rebinding code.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final View bgTitle;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final ImageView ivEmailLogin;

    @NonNull
    public final ImageView ivFacebookLogin;

    @NonNull
    public final ImageView ivGoogleLogin;

    @NonNull
    public final ImageView ivTurnstileLogin;

    /**
     * The account field is a BMTextInputEditText, while the password field below is a plain
     * TextInputEditText.
     */
    @NonNull
    public final BMTextInputEditText inputName;

    @NonNull
    public final TextInputEditText inputPassword;

    @NonNull
    public final Guideline middle1;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputNameEditLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputNameLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputPasswordEditLayout;

    @NonNull
    public final ImageView ivAccountSelect;

    @NonNull
    public final View lineLeft1;

    @NonNull
    public final View lineRight1;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextView tvRegisterCenter;

    /**
     * Held as a LinearLayout container, not a TextView.
     */
    @NonNull
    public final LinearLayout tvThirdParty;

    @NonNull
    public final TextView tvTipsThirdLogin1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleDescription;

    @NonNull
    public final View viewLoginBg;

    /**
     * Stays null until setViewModel is called, and null is accepted there too. The subclass
     * announces replacement through the bindable property for this field.
     */
    @Bindable
    protected BasicLoginViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * Each view argument must be the instance from the inflated root, because the fields are final
     * and are assigned only here.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bgTitle, TextView btnLogin, ImageView ivEmailLogin, ImageView ivFacebookLogin,
        ImageView ivGoogleLogin, ImageView ivTurnstileLogin, BMTextInputEditText inputName,
        TextInputEditText inputPassword, Guideline middle1,
        com.google.android.material.textfield.TextInputLayout inputNameEditLayout,
        androidx.constraintlayout.widget.ConstraintLayout inputNameLayout,
        com.google.android.material.textfield.TextInputLayout inputPasswordEditLayout,
        ImageView ivAccountSelect, View lineLeft1, View lineRight1, TextView tvForgotPassword,
        TextView tvRegisterCenter, LinearLayout tvThirdParty, TextView tvTipsThirdLogin1,
        TextView tvTitle, TextView tvTitleDescription, View viewLoginBg) {
        // The base class is set up with the component, root and slot count before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTitle = bgTitle;
        this.btnLogin = btnLogin;
        this.ivEmailLogin = ivEmailLogin;
        this.ivFacebookLogin = ivFacebookLogin;
        this.ivGoogleLogin = ivGoogleLogin;
        this.ivTurnstileLogin = ivTurnstileLogin;
        this.inputName = inputName;
        this.inputPassword = inputPassword;
        this.middle1 = middle1;
        this.inputNameEditLayout = inputNameEditLayout;
        this.inputNameLayout = inputNameLayout;
        this.inputPasswordEditLayout = inputPasswordEditLayout;
        this.ivAccountSelect = ivAccountSelect;
        this.lineLeft1 = lineLeft1;
        this.lineRight1 = lineRight1;
        this.tvForgotPassword = tvForgotPassword;
        this.tvRegisterCenter = tvRegisterCenter;
        this.tvThirdParty = tvThirdParty;
        this.tvTipsThirdLogin1 = tvTipsThirdLogin1;
        this.tvTitle = tvTitle;
        this.tvTitleDescription = tvTitleDescription;
        this.viewLoginBg = viewLoginBg;
    }

    /**
     * Implementations store the model, register it for change callbacks and request a rebind, in
     * that order.
     */
    public abstract void setViewModel(@Nullable BasicLoginViewModel viewModel);
}
