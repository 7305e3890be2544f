/*
 * Binds a PartyChooseTypeItem to a layout made of a constraint root, a DataRecyclerView and three
 * text views. The list gets a two-column grid, and the item's click command is attached to the
 * root and to the content text. The public constructor maps the view tree into a six-slot array,
 * and the private one passes the slots to the parent and clears their tags. setItem and
 * invalidateAll raise bits in mDirtyFlags and request a rebind; executeBindings later takes those
 * bits and applies every binding. Bit 0x1 marks a new item and bit 0x2 marks a full refresh.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.blockymods.view.dialog.partychoosetype.PartyChooseTypeItem;

public class GridListBinding extends PartyChooseTypeBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found only by id take slots 3 to 5, and slots 0 to 2 hold the views found by tag.
        // These three id-only views are handed to the parent but get no bindings.
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.constraintLayout, 3);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.textView, 4);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.textView3, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public GridListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, cover the root and the five views handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GridListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Views found by tag during mapping get their tags cleared here.
        this.recyclerView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so either this
                // bit or the item bit 0x1 rebinds everything.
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
        // 104 is the item variable id. Any other id is left unset and the method returns false.
        if (104 == variableId) {
            setItem((PartyChooseTypeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PartyChooseTypeItem Item) {
        this.item = Item;
        synchronized(this) {
            // OR keeps a full-refresh bit that is already pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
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
            // Copying and clearing under the lock means a change made while binding raises new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand viewModelOnClickCommand = null;
        PartyChooseTypeItem viewModel = this.item;

        // Flags 0x1 after setItem and 0x2 after invalidateAll both pass this test. A null item
        // leaves the command null, and the null is passed on to both click bindings.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read item.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The grid layout manager with two columns is applied on every pass that passes the
            // mask, not only on the first.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, null, null, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid(2), false, null, null, null, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.constraintRoot, viewModelOnClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.tvContent, viewModelOnClickCommand, false, 0);
        }
    }
}
