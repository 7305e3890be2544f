/*
 * Base binding exposing a background view, three MeItemView rows and two text views of one layout,
 * captured once in the constructor. The bindable helpViewModel slot is filled through the abstract
 * setViewModel, so the subclass decides which of these views read from the model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.help.HelpViewModel;
import com.lanlalin.blockymods.view.widget.MeItemView;

public abstract class MeSettingsBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final MeItemView accountItem;
    @NonNull
    public final MeItemView settingsItem;
    @NonNull
    public final MeItemView feedbackItem;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView logoutText;
    @Bindable
    protected HelpViewModel helpViewModel;
    protected MeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull View backgroundView, @NonNull MeItemView accountItem, @NonNull MeItemView settingsItem, @NonNull MeItemView feedbackItem, @NonNull TextView versionText, @NonNull TextView logoutText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.accountItem = accountItem;
        this.settingsItem = settingsItem;
        this.feedbackItem = feedbackItem;
        this.versionText = versionText;
        this.logoutText = logoutText;
    }

    public abstract void setViewModel(@Nullable HelpViewModel viewModel);
}
