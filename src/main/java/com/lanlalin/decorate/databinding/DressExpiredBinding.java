/*
 * Binds the dress-expired dialog layout to DressExpiredViewModel2: its items fill the dresses
 * recycler and its command drives the confirm button. setViewModel and invalidateAll only set bits
 * in pendingFlags and request a rebind; executeBindings later takes and clears those bits under
 * the same lock, reads the view model once, and pushes both values through the shared binding
 * adapters.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.decorate.BindingIds;
import com.lanlalin.decorate.R;

public class DressExpiredBinding extends DressExpiredDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 3 of the bindings array comes from this id lookup and becomes the TextView passed
        // to the superclass.
        viewIdMap.put(R.id.textView25, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DressExpiredBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 is the size of the bindings array: slot 0 is the root layout, 1 the recycler, 2 the
        // button, 3 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private DressExpiredBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (DataRecyclerView) bindings[1]
            , (TextView) bindings[3]
        );
        this.btnConfirm.setTag(null);
        this.rvDresses.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the initial state dirty so the first pass binds even before a view model is set,
        // with both values null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, dropping a pending 0x1 bit; executeBindings treats 0x1
                // and 0x2 alike through its 0x3 mask.
                pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable; an
        // object of the wrong type fails the cast with ClassCastException.
        if (BindingIds.viewModelId == variableId) {
            setViewModel((com.lanlalin.decorate.view.dialog.dressexpired.DressExpiredViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final com.lanlalin.decorate.view.dialog.dressexpired.DressExpiredViewModel2 ViewModel) {
        this.dialogViewModel = ViewModel;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed here, so every field change is reported as not handled.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a bit set while bindings run starts
        // a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand methodBoundViewModelCommandInvokeAndCommandNull = null;
        com.lanlalin.decorate.view.dialog.dressexpired.DressExpiredItems methodBoundViewModelItemsItems = null;
        com.lanlalin.decorate.view.dialog.dressexpired.DressExpiredViewModel2 viewModel = this.dialogViewModel;

        // Example: after construction the flags are 0x2, so this branch runs with a null view
        // model and both adapters receive null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    methodBoundViewModelItemsItems = viewModel.items;
                    // read viewModel.command
                    methodBoundViewModelCommandInvokeAndCommandNull = viewModel.command;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.clickCommand(this.btnConfirm, methodBoundViewModelCommandInvokeAndCommandNull, false, 0);
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.rvDresses, null, methodBoundViewModelItemsItems, null, false, null, null, null, false);
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
