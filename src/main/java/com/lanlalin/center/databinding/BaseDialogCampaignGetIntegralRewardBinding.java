/*
 * Binds the base_dialog_campaign_get_integral_reward layout and holds a
 * CampaignGetIntegralRewardDialog as its bindable variable. It exposes a flash image, a reward
 * container and a background layout. Instances come from inflate, which builds the tree, or bind,
 * which wraps an existing one. The component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the work. After creation, the dialog object is handed over through the
 * abstract setter.
 */
package com.lanlalin.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.CampaignGetIntegralRewardDialog;

public abstract class BaseDialogCampaignGetIntegralRewardBinding extends ViewDataBinding {
    /**
     * ivFlash, llReward and rlBg are final references into the inflated tree, set once by the
     * constructor.
     */
    @NonNull
    public final ImageView ivFlash;

    @NonNull
    public final LinearLayout llReward;

    @NonNull
    public final RelativeLayout rlBg;

    /**
     * The variable is the dialog object itself, not a separate view model. It is only read back
     * through the getter, and nothing here assigns it, so it stays null until a subclass's setter
     * stores one.
     */
    @Bindable
    protected CampaignGetIntegralRewardDialog mCampaignGetIntegralRewardDialog;

    protected BaseDialogCampaignGetIntegralRewardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivFlash, LinearLayout llReward, RelativeLayout rlBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlash = ivFlash;
        this.llReward = llReward;
        this.rlBg = rlBg;
    }

    /**
     * Abstract, so storing the dialog and any refresh of the bound views are up to the subclass;
     * null is permitted.
     */
    public abstract void setCampaignGetIntegralRewardDialog(
        @Nullable CampaignGetIntegralRewardDialog campaignGetIntegralRewardDialog);

    @Nullable
    public CampaignGetIntegralRewardDialog getCampaignGetIntegralRewardDialog() {
        return mCampaignGetIntegralRewardDialog;
    }

    @NonNull
    public static BaseDialogCampaignGetIntegralRewardBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() and forwards to the overload that inflates; root and attachToRoot pass
        // through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDialogCampaignGetIntegralRewardBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogCampaignGetIntegralRewardBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Creating the binding and then casting it means a mismatch between this layout and this
        // binding type surfaces as ClassCastException.
        return (BaseDialogCampaignGetIntegralRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_campaign_get_integral_reward, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseDialogCampaignGetIntegralRewardBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means the result is never attached to a parent here; the
        // caller has to place it.
        return (BaseDialogCampaignGetIntegralRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_campaign_get_integral_reward, null, false, component);
    }

    public static BaseDialogCampaignGetIntegralRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogCampaignGetIntegralRewardBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view inflated earlier from base_dialog_campaign_get_integral_reward; bind
        // performs no inflation of its own.
        return (BaseDialogCampaignGetIntegralRewardBinding) bind(component, view, R.layout.base_dialog_campaign_get_integral_reward);
    }
}
