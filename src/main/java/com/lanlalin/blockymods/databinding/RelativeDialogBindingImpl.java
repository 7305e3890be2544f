/*
 * Pushes the dialog's two observable texts into their TextViews and wires the close button,
 * redrawing only the views whose dirty bits are set. Setting the view model or invalidating raises
 * bits and requests a rebind. A change in either observed ObservableField reaches onFieldChange,
 * which raises that field's bit. executeBindings then takes and clears the bits under the lock and
 * updates only the matching views. Observable slot 0 holds the contribution field and slot 1 the
 * exchange field.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.view.dialog.TribeGetContributionDialog;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Binds dialog_tribe_get_contribution to TribeGetContributionDialog: the contribution and the
 * diamonds it exchanges for, and the close button. Dirty bits: 0x1 contributionText, 0x2
 * exchangeText, 0x4 the view model, 0x8 full invalidation.
 */
public class RelativeDialogBindingImpl extends RelativeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView contributionView;
    @NonNull
    private final TextView exchangeView;
    @NonNull
    private final ImageView closeView;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x8, which every mask in executeBindings covers.
     */
    private long mDirtyFlags = -1;

    public RelativeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RelativeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for the observable texts; binding slots 0 to 2 go to the
        // superclass views and slots 3 to 5 stay here.
        super(bindingComponent, root, 2, (RelativeLayout) bindings[0], (RelativeLayout) bindings[1], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.contributionView = (TextView) bindings[3];
        this.contributionView.setTag(null);
        this.exchangeView = (TextView) bindings[4];
        this.exchangeView.setTag(null);
        this.closeView = (ImageView) bindings[5];
        this.closeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 338 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false so the caller knows it was not handled.
        if (338 == variableId) {
            setViewModel((TribeGetContributionDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TribeGetContributionDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (fieldId 0) on slot 0 or slot 1 counts; anything else returns
        // false and raises no bit.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TribeGetContributionDialog viewModel = this.viewModel;
        ObservableField<String> contribution = viewModel != null ? viewModel.contributionText : null;
        ObservableField<String> exchange = viewModel != null ? viewModel.exchangeText : null;
        // 0xd is 0x1 | 0x4 | 0x8, so a new contribution value, a new view model or a full
        // invalidation redoes this text. A change to the exchange text alone (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {
            // Moves the slot-0 listener to the current field, or drops it when the field is null,
            // so later set calls on that field reach onFieldChange.
            updateRegistration(0, contribution);
            TextViewBindingAdapter.setText(this.contributionView, contribution != null ? contribution.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, exchange);
            TextViewBindingAdapter.setText(this.exchangeView, exchange != null ? exchange.get() : null);
        }
        // 0xc is 0x4 | 0x8, so only a view model change or a full invalidation rebinds the click,
        // and the text bits leave the command alone. With no view model, a null command is passed.
        if ((dirtyFlags & 0xcL) != 0) {
            ReplyCommand closeCommand = viewModel != null ? viewModel.closeCommand : null;
            ViewBindingAdapters.clickCommand(this.closeView, closeCommand, false, 0);
        }
    }
}
