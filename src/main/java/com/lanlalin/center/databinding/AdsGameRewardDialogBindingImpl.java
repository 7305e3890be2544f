/*
 * Binds the ads game reward dialog layout to an AdsGameRewardDialog. The public constructor
 * resolves the views into a four-slot array, and setDialog stores the dialog and raises a dirty
 * bit. Later, executeBindings reads the dialog's closeCommand and attaches it as the click handler
 * of the only Button. Dirty bits are read and written under synchronized(this), and every setter
 * or invalidation schedules a rebind through requestRebind.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.AdsGameRewardDialog;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class AdsGameRewardDialogBindingImpl extends AdsGameRewardDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have IDs but no binding expressions, so they take slots 2 and 3 after the tagged
     * root (0) and button (1), giving the four-entry bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivFlash, 2);
        sViewsWithIds.put(R.id.ll_reward, 3);
    }
    // views
    @NonNull
    private final Button mboundView1;

    public AdsGameRewardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * No observable fields are tracked (local field count 0). The closing invalidateAll makes the
     * first executeBindings pass attach the click command.
     */
    private AdsGameRewardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; with setDialog's 0x1 it forms the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dialog is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.dialog == variableId) {
            setDialog((AdsGameRewardDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable AdsGameRewardDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable field, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setDialog arriving during this
        // pass sets fresh bits and schedules another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand dialogClaimCommand = null;
        AdsGameRewardDialog dialog = this.mDialog;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null dialog the command stays null, and the button is given a null
                    // click command.
                    if (dialog != null) {
                        // read dialog.claimCommand
                        dialogClaimCommand = dialog.closeCommand;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingAdapters.clickCommand(this.mboundView1, dialogClaimCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
