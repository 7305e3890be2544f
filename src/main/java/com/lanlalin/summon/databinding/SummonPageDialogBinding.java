/*
 * Binds a DiffPageDialog to a dialog layout that holds a paged recycler view and a close view.
 * setDialog stores the dialog and sets bit 0x1, and invalidateAll sets 0x2. On either bit,
 * executeBindings reads the page items, item binder, diff callback and close command from the
 * dialog. It passes them to DiffPageRecyclerViewBindingAdapters.setPageRecyclerView and the click
 * adapter. No observable objects are registered, so onFieldChange always reports no change, and
 * the views refresh only when setDialog or invalidateAll is called again.
 */
package com.lanlalin.summon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.lanlalin.common.binding.adapter.DiffPageRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.pagerv.DiffPageRecyclerView;
import com.lanlalin.summon.R;
import com.lanlalin.summon.SummonBR;
import com.lanlalin.summon.entity.CallFriendResponse;
import com.lanlalin.summon.view.dialog.DiffPageDialog;
import com.lanlalin.summon.view.dialog.SummonPageItemBinder;
import com.lanlalin.summon.view.dialog.SummonPageItems;

public class SummonPageDialogBinding extends DiffPageDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView2;

    public SummonPageDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated: indices 0 to 2 come from tagged views, and 3 to 5 come from the
        // id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SummonPageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which matches the absence of updateRegistration calls
        // in this class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (DiffPageRecyclerView) bindings[1]
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so invalidation rebinds both the close view and the
                // list.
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
        if (SummonBR.dialog == variableId) {
            setDialog((DiffPageDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable DiffPageDialog Dialog) {
        // The dialog is stored without being observed, so changes inside it need another setDialog
        // or invalidateAll to show.
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SummonBR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field notifications can reach a binding step here.
        return false;
    }


    @Override
    protected void executeBindings() {
        SummonPageItemBinder dialogItemBinder = null;
        DiffUtil.ItemCallback<CallFriendResponse> dialogDiffItems = null;
        ReplyCommand<Object> dialogOnCloseCommand = null;
        SummonPageItems dialogPageItems = null;

        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiffPageDialog viewModel = this.dialog;
        // Bits 0x1 and 0x2 lead to the same work: all four values are read and applied.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null dialog all four stay null and are passed to the adapters as null.
                if (viewModel != null) {
                    dialogPageItems = viewModel.getPageItems();
                    dialogOnCloseCommand = viewModel.getOnCloseCommand();
                    dialogDiffItems = viewModel.getDiffItems();
                    dialogItemBinder = viewModel.getItemBinder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.clickCommand(this.mboundView2, dialogOnCloseCommand, false, 0);
            // The items, binder and diff callback are handed over together in one call; the
            // remaining arguments are the same constants on every pass.
            DiffPageRecyclerViewBindingAdapters.setPageRecyclerView(this.recyclerView, dialogPageItems, dialogItemBinder, null, dialogDiffItems, false, 0, false, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
