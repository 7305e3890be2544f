/*
 * Binds the base_dialog_campaign_one_btn layout and carries a CampaignOneButtonDialog as its
 * bindable variable. It exposes two container views. Callers create the binding with inflate or
 * bind. The component-free overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking
 * overloads. The dialog is then supplied through the abstract setter and read back through the
 * getter.
 */
package com.lanlalin.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.CampaignOneButtonDialog;

public abstract class BaseDialogCampaignOneBtnBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBg;

    /**
     * rlDialog is typed as LinearLayout in spite of its prefix, so any cast or layout-parameter
     * code must treat it as a LinearLayout.
     */
    @NonNull
    public final LinearLayout rlDialog;

    /**
     * Only the getter reads this field and nothing in this class writes it, so it is null until a
     * subclass's setter stores a dialog.
     */
    @Bindable
    protected CampaignOneButtonDialog mCampaignOneButtonDialog;

    protected BaseDialogCampaignOneBtnBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout rlBg, LinearLayout rlDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBg = rlBg;
        this.rlDialog = rlDialog;
    }

    /**
     * Abstract: the subclass decides how the dialog is stored and how the views react; null is
     * accepted.
     */
    public abstract void setCampaignOneButtonDialog(
        @Nullable CampaignOneButtonDialog campaignOneButtonDialog);

    @Nullable
    public CampaignOneButtonDialog getCampaignOneButtonDialog() {
        return mCampaignOneButtonDialog;
    }

    @NonNull
    public static BaseDialogCampaignOneBtnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil.getDefaultComponent() as the component and leaves inflation and any attachment to root to the
        // overload it calls.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDialogCampaignOneBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogCampaignOneBtnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a plain ViewDataBinding; the cast ties this layout to this
        // binding class.
        return (BaseDialogCampaignOneBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_campaign_one_btn, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseDialogCampaignOneBtnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the top-level layout parameters are not resolved against one
        // and the tree is left detached.
        return (BaseDialogCampaignOneBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_campaign_one_btn, null, false, component);
    }

    public static BaseDialogCampaignOneBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogCampaignOneBtnBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of a base_dialog_campaign_one_btn tree; bind does not inflate
        // anything.
        return (BaseDialogCampaignOneBtnBinding) bind(component, view, R.layout.base_dialog_campaign_one_btn);
    }
}
