package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.setting.SettingViewModel;
import com.lanlalin.blockymods.view.widget.ItemView;

/**
 * Settings screen binding. Each ItemView field is one settings row, and the model is a
 * SettingViewModel.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ItemView itemAccount;
    @NonNull
    public final ItemView itemSound;
    @NonNull
    public final ItemView itemNotify;
    @NonNull
    public final ItemView itemPrivacy;
    @NonNull
    public final ItemView itemClear;
    @NonNull
    public final ItemView itemAbout;
    @NonNull
    public final ItemView itemLogout;
    @NonNull
    public final ItemView itemUpdate;
    @NonNull
    public final ItemView itemFeedback;
    @NonNull
    public final ItemView itemLanguage;
    // variables
    @Bindable
    protected SettingViewModel mViewModel;

    /**
     * Eleven views follow the three leading arguments. They must arrive in the same order as the
     * fields, since several share the ItemView type and a swap would not fail to compile.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout, TextView titleText, TextView subtitleText, ItemView itemAccount
        , ItemView itemSound, ItemView itemNotify, ItemView itemPrivacy, ItemView itemClear
        , ItemView itemAbout, ItemView itemLogout, ItemView itemUpdate
        , ItemView itemFeedback, ItemView itemLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemAccount = itemAccount;
        this.itemSound = itemSound;
        this.itemNotify = itemNotify;
        this.itemPrivacy = itemPrivacy;
        this.itemClear = itemClear;
        this.itemAbout = itemAbout;
        this.itemLogout = itemLogout;
        this.itemUpdate = itemUpdate;
        this.itemFeedback = itemFeedback;
        this.itemLanguage = itemLanguage;
    }
    /**
     * Implemented by the concrete subclass. Passing null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable SettingViewModel settingViewModel);
}
