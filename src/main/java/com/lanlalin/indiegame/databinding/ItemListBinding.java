/*
 * Binds a ListViewModel2 to a list item layout. setViewModel stores the model, raises bit 0x1 and
 * requests a rebind. executeBindings then wires the action button's click command and feeds the
 * recycler view with the model's item layout descriptor, its item data and a five-column grid.
 * Nothing inside the model is observed, so the views change only when setViewModel or
 * invalidateAll runs again.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.indiegame.bedwar.R;

public class ItemListBinding  extends ItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.appCompatImageView2, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    // pending-change bits, 0x2 rebinds everything
    private long mDirtyFlags = -1L;
    // bound view model
    @Nullable
    private com.lanlalin.indiegame.ui.common.list.item.ListViewModel2 viewModel;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * rootLayout, actionButton and recyclerView come from slots 0, 1 and 2 and are held only by
     * this class.
     */
    @NonNull
    private final Button actionButton;
    @NonNull
    private final DataRecyclerView recyclerView;

    public ItemListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots: 0 to 2 filled by binding tag, 3 to 5 through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is ever registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[1];
        this.actionButton.setTag(null);
        this.recyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which the 0x3 masks accept, so the first pass binds even without a model,
        // giving a null command and null list data.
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
        // Only variable id 155 is accepted; any other id returns false.
        if (155 == variableId) {
            setViewModel((com.lanlalin.indiegame.ui.common.list.item.ListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no updateRegistration call, so later changes to clickCommand, itemLayoutDescriptor
     * or itemListViewModel on the same object go unseen until this is called again.
     */
    public void setViewModel(@Nullable com.lanlalin.indiegame.ui.common.list.item.ListViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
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
        ReplyCommand viewModelClickCommand = null;
        com.lanlalin.indiegame.ui.common.list.item.ListViewModel2 viewModel = this.viewModel;
        com.lanlalin.indiegame.ui.common.list.item.ItemLayoutDescriptor viewModelItemLayoutDescriptor = null;
        com.lanlalin.indiegame.ui.common.list.item.ItemListViewModel viewModelData = null;

        // 0x3 means either a new model (0x1) or a full rebind (0x2); both steps share this mask.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.itemLayoutDescriptor
                    viewModelItemLayoutDescriptor = viewModel.itemLayoutDescriptor;
                    // read viewModel.itemListViewModel
                    viewModelData = viewModel.itemListViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.clickCommand(this.actionButton, viewModelClickCommand, false);
            // LayoutManagers.grid(5) lays the items out in five columns; with a null model, the
            // descriptor and data passed are null.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, viewModelItemLayoutDescriptor, viewModelData, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(5), false, null, false, 0, false);
        }
    }
}
