/*
 * Binds a PartyGameModeDialog to its layout. The constructor maps six views, one of them by id,
 * and schedules the first pass. setViewModel stores the dialog in the inherited mViewModel field,
 * sets the single dirty bit and requests a rebind. executeBindings observes only the dialog's
 * title field in slot 0 and writes it to tvTitle. It also fills the mode list through
 * DataRecyclerViewBindingAdapters and attaches the go and cancel commands. A later title change
 * reaches onFieldChange and reruns the full pass.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

/**
 * Binds a PartyGameModeDialog: its title, the list of modes, and the go and cancel commands.
 */
public class PartyGameModeBindingImpl extends BaseDialogPartyGameModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvTip has no binding expression, so it is found by id in slot 2, and it gets no
        // setTag(null) below.
        sViewsWithIds.put(R.id.tvTip, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PartyGameModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PartyGameModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base in its parameter order, which is not slot order: slot 4 comes first
        // and slot 1 last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.rv.setTag(null);
        this.btnGo.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.center.view.dialog.partygamemode.PartyGameModeDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.center.view.dialog.partygamemode.PartyGameModeDialog value) {
        // Only the field changes here; the views update on the pass that requestRebind schedules.
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field rebinds every expression.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        com.lanlalin.center.view.dialog.partygamemode.PartyGameModeDialog dialog = this.mViewModel;
        androidx.databinding.ObservableField<String> title = dialog == null ? null : dialog.title;
        // Registering again on each pass keeps the listener on the current dialog's title; a null
        // dialog clears slot 0.
        updateRegistration(0, title);
        // A null title field or a null value passes null text to the adapter.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title == null ? null : title.get());
        // listLayout and listModel are not observed, so reassigning them on the dialog shows only
        // after setViewModel, invalidateAll or a title change.
        com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.rv, dialog == null ? null : dialog.listLayout, dialog == null ? null : dialog.listModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(), false, null, null, null, false);
        // Commands are read once per pass, so replacing one also waits for the next pass.
        com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.btnGo, dialog == null ? null : dialog.goCommand, false, 0);
        com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.tvCancel, dialog == null ? null : dialog.cancelCommand, false, 0);
    }
}
