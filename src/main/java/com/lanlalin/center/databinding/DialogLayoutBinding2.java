/*
 * Base binding for a dialog layout. It exposes the root RelativeLayout and the content
 * LinearLayout, and keeps the CampaignOneBtnDialog model in a protected bindable field that
 * subclasses assign in setViewModel and read when binding.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogLayoutBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @Bindable
    protected com.lanlalin.center.view.dialog.CampaignOneBtnDialog dialogViewModel;

    protected DialogLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }
    /**
     * ConfirmDialogBinding2 implements this by storing the model, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.center.view.dialog.CampaignOneBtnDialog ViewModel);
}
