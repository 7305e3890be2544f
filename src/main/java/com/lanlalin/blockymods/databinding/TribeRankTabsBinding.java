/*
 * Binds a TribeRankTabsBinding's TribeRankViewModel2 to a ViewPager whose pages are built from the
 * model's items list and itemBinding, through the bindingcollectionadapter2 adapter. Replacing the
 * model, or a change notice from the model or its observable list, marks dirty bits and requests a
 * rebind. executeBindings then hands the current items and itemBinding to the pager's adapter. A
 * full refresh, which the constructor triggers, also sets the pager's offscreen page limit to 2
 * and its current page to 0.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.triberank.TribeRankViewModel;
import com.lanlalin.blockymods.view.fragment.triberank.TribeRankViewModel2;
import com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TribeRankTabsBinding extends TribeRankBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The TabLayout has an id but no binding, so it takes fixed slot 2 of the three-entry
        // bindings array and is passed to the superclass from there.
        sViewsWithIds.put(R.id.tl_tab, 2);
    }

    /**
     * Pending-change bits: 0x1 means the items list changed, 0x2 means the model was replaced or
     * changed as a whole, and 0x4 means a full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public TribeRankTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    private TribeRankTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (175 == variableId) {
            setTribeRankViewModel((TribeRankViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTribeRankViewModel(@Nullable TribeRankViewModel2 viewModel) {
        // Observed slot 1 is the model. Slot 0 is kept for its items list, which is registered
        // later in executeBindings.
        updateRegistration(1, viewModel);
        this.tribeRankViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemsChanged((ObservableList<TribeRankViewModel>) object, fieldId);
            case 1:
                return onViewModelChanged((TribeRankViewModel2) object, fieldId);
        }
        return false;
    }

    private boolean onItemsChanged(ObservableList<TribeRankViewModel> items, int fieldId) {
        // Only fieldId 0 sets the bit. Other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(TribeRankViewModel2 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TribeRankViewModel2 tribeRankViewModel = this.tribeRankViewModel;
        ItemBinding itemBinding = null;
        ObservableList<TribeRankViewModel> items = null;

        // All three bits lead here. When the model is null, both values stay null, and registering
        // null stops observing any list that was observed before.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                if (tribeRankViewModel != null) {
                    // read viewModel.itemBinding
                    itemBinding = tribeRankViewModel.itemBinding;
                    // read viewModel.items
                    items = tribeRankViewModel.items;
                }
                updateRegistration(0, items);
            }
        }
        // Example: after setTribeRankViewModel only 0x2 is set, and 0x2 & 0x4 is zero. The page
        // limit and current page are left untouched, and only the adapter below is updated.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewPagerBindingAdapters.setOffscreenPageLimit(this.viewPager, 2);
            ViewPagerBindingAdapters.setCurrentItem(this.viewPager, 0, true);
        }
        // The pager's adapter receives the current values, which may be null, on every list
        // change, model change or full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingCollectionAdapters.setAdapter(this.viewPager, itemBinding, items, null, null);
        }
    }
}
