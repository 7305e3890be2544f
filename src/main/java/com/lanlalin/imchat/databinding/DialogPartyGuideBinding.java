/*
 * Holds the guide dialog's spacer view, loading image and close view, plus the PartyGuideDialog
 * whose close command DialogPartyGuideBindingImpl binds to ivClose.
 */
package com.lanlalin.imchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for dialog_party_guide: the party guide: a loading animation, a spacer weighted by the guide step and a close button.
 */
public abstract class DialogPartyGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.widget.ImageView ivLoading;
    @NonNull
    public final android.view.View ivClose;

    /**
     * Read only by the Impl's executeBindings and set through setPartyGuideDialog.
     */
    @androidx.databinding.Bindable
    protected com.lanlalin.imchat.ui.dialog.PartyGuideDialog mPartyGuideDialog;

    /**
     * DialogPartyGuideBindingImpl implements this by storing the dialog and marking the binding
     * dirty, so the close command is bound on the next pass; null is allowed.
     */
    public abstract void setPartyGuideDialog(@androidx.annotation.Nullable com.lanlalin.imchat.ui.dialog.PartyGuideDialog partyGuideDialog);

    protected DialogPartyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View view, android.widget.ImageView ivLoading, android.view.View ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
        this.ivLoading = ivLoading;
        this.ivClose = ivClose;
    }
}
