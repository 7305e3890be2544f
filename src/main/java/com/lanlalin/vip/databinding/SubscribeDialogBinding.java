/*
 * Binds a dialog layout to a VipDialogViewModel, wiring the confirm button's click to the model's
 * confirmCommand. setViewModel and invalidateAll each set a bit in dirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits under the instance lock and re-attaches
 * the click command. The model is not registered as an observable, so later changes inside it
 * reach the button only when setViewModel or invalidateAll runs again.
 */
package com.lanlalin.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.vip.BR;
import com.lanlalin.vip.R;
import com.lanlalin.vip.view.dialog.VipDialogViewModel;

public class SubscribeDialogBinding extends VipDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_bg, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.v_bottom, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * 0x1 marks a new model and 0x2 a full invalidation; executeBindings acts on either through
     * the 0x3 mask.
     */
    private long dirtyFlags = -1;

    public SubscribeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SubscribeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because nothing is observed.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[2]
                , (View) bindings[5]
        );
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VipDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no registered observables there are no field changes to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        VipDialogViewModel viewModel = this.viewModel;
        // viewModel.confirmCommand
        ReplyCommand viewModelConfirmCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves the command null, and that null is then passed to the click
            // adapter.
            if (viewModel != null) {
                // read viewModel.confirmCommand
                viewModelConfirmCommand = viewModel.confirmCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Re-applied on every rebind, so replacing the model through setViewModel swaps the
            // click command.
            ViewBindingAdapters.clickCommand(this.confirmButton, viewModelConfirmCommand, false, 0);
        }
    }
}
