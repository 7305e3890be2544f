/*
 * Binds a layout whose root view is a DataRecyclerView to a ShopViewModel. The view model's
 * adapter and item binder go to the recycler together with a grid layout manager. Bit 0x1 is set
 * when the view model is assigned or changes as a whole, and bit 0x2 is set by invalidateAll.
 * Either bit makes executeBindings reconfigure the recycler.
 */
package com.lanlalin.gamedetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.BR;

public class ShopListBinding extends ShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView;

    public ShopListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is only one slot: the root view itself is the recycler view, so no separate root
        // layout field exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ShopListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.recyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, since executeBindings tests mask 0x3.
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
        // The id checked is BindingIds.CONTENT, the same id setShop reports through
        // notifyPropertyChanged.
        if (com.lanlalin.gamedetail.BindingIds.CONTENT == variableId) {
            setShop((com.lanlalin.gamedetail.view.fragment.shop.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShop(@Nullable com.lanlalin.gamedetail.view.fragment.shop.ShopViewModel Shop) {
        // Local field 0 is the shop view model; updateRegistration drops the previous one, so only
        // the current model's changes reach onShopChange.
        updateRegistration(0, Shop);
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlalin.gamedetail.BindingIds.CONTENT);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShopChange((com.lanlalin.gamedetail.view.fragment.shop.ShopViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onShopChange(com.lanlalin.gamedetail.view.fragment.shop.ShopViewModel Shop, int fieldId) {
        // Single-property notifications return false and cause no rebind; only BR._all marks the
        // binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.gamedetail.view.fragment.shop.ShopViewModel shop = this.mShop;
        com.lanlalin.gamedetail.view.fragment.shop.ShopListAdapter adapter = null;
        com.lanlalin.gamedetail.view.fragment.shop.ShopItemBinder itemBinder = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, a null adapter and item binder are passed to the recycler
                // binding adapter.
                if (shop != null) {
                    adapter = shop.adapter;
                    itemBinder = shop.itemBinder;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // LayoutManagers.grid(3) is evaluated again on every rebind and passed along with the
            // adapter and item binder.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, adapter, itemBinder, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid(3), false, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
