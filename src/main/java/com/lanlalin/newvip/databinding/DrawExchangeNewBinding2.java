/*
 * Binds an OldPropsConvertDialog object to a dialog layout that has a close image, a confirm
 * button and a data recycler view. setItem stores the object and sets a dirty bit. executeBindings
 * then reads the close command, the confirm command and the list view model and hands them to the
 * click and recycler adapters. No observable is registered, so onFieldChange always reports no
 * change, and the views refresh only after setItem or invalidateAll.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;

public class DrawExchangeNewBinding2 extends DrawExchangeNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView closeImage;
    @NonNull
    private final android.widget.TextView confirmButton;

    static {
        sIncludes = null;
        // Three views are located by resource id and placed at array slots 4, 5 and 6, which the
        // constructor passes to the superclass. Slots 0 to 3 are found without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
    }

    public DrawExchangeNewBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private DrawExchangeNewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable slots, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Slots 0, 1 and 3 are held privately here, while the recycler in slot 2 is stored by the
        // superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[3];
        this.confirmButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flags with 0x2, so the first pass binds
        // whatever item is set, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the viewModel id is accepted. Other ids return false and change nothing, and a
        // value of the wrong type fails the cast.
        if (BindingVariableIds.viewModel == variableId) {
            setItem((com.lanlalin.newvip.view.fragment.drawexchangenew.OldPropsConvertDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanlalin.newvip.view.fragment.drawexchangenew.OldPropsConvertDialog Item) {
        // The new object is only stored and never registered, so property changes inside it do not
        // trigger a rebind.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand<Object> closeCommand = null;
        com.lanlalin.newvip.view.fragment.drawexchangenew.TransferListViewModel listViewModel = null;
        com.lanlalin.newvip.view.fragment.drawexchangenew.OldPropsConvertDialog Item = item;
        ReplyCommand<Object> confirmCommand = null;

        // Mask 0x3 covers the item (0x1) and invalidate-all (0x2), so both blocks run on any pass
        // with a flag set. With a null item, all three values stay null and reach the adapters as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.closeCommand
                    closeCommand = Item.getCloseCommand();
                    // read Item.listViewModel
                    listViewModel = Item.getListViewModel();
                    // read Item.confirmCommand
                    confirmCommand = Item.getConfirmCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.closeImage, closeCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, confirmCommand, false, 0);
            // A new linear layout manager is built on every pass, and a null list view model is
            // passed through unchanged.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, null, listViewModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(1, false), false, null, null, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
