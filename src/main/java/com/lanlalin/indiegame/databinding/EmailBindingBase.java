/*
 * Declares the views of the bind-email fragment for a concrete binding, which supplies them
 * through the constructor and implements setViewModel to tie them to a BindEmailViewModel. The
 * view fields are final and set once; viewModel holds the model the subclass binds.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.indiegame.view.fragment.bindemail.BindEmailViewModel;

/**
 * Binding of indiegame_fragment_bind_email (BindEmailBinding): the e-mail and code fields, the e-mail
 * picture and the send-code text.
 */
public abstract class EmailBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etEmail;
    @NonNull
    public final AppCompatEditText etCode;
    @NonNull
    public final AppCompatImageView ivEmail;
    @NonNull
    public final AppCompatTextView tvSendCode;

    /**
     * The model being bound; it stays null until a subclass stores one.
     */
    protected BindEmailViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots ViewDataBinding reserves; the four views
     * are stored as given.
     */
    protected EmailBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatEditText etEmail,
                               AppCompatEditText etCode, AppCompatImageView ivEmail, AppCompatTextView tvSendCode) {
        super(bindingComponent, root, localFieldCount);
        this.etEmail = etEmail;
        this.etCode = etCode;
        this.ivEmail = ivEmail;
        this.tvSendCode = tvSendCode;
    }

    /**
     * Implemented by the concrete binding; the annotation allows a null model.
     */
    public abstract void setViewModel(@Nullable BindEmailViewModel viewModel);
}
