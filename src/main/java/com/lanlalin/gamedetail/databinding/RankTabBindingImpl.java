/*
 * Drives a rank tab layout's ViewPager from a RankFragmentViewModel, whose itemBinding and
 * observable items list feed the pager adapter. Two observation slots are used: slot 0 for the
 * model and slot 1 for its items list. Calling setViewModel or a change in either slot sets a
 * dirty bit and requests a rebind. executeBindings clears the bits under a lock, re-registers the
 * items list, applies fixed pager settings only on a full rebind, and resets the adapter on any
 * relevant change. The constructor maps views, clears tags and ends with invalidateAll, so the
 * first pass is a full one.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.BindingIds;
import com.lanlalin.gamedetail.R;
import com.lanlalin.gamedetail.view.fragment.rank.RankFragmentViewModel;
import com.lanlalin.gamedetail.view.fragment.rank.RankItemViewModel;

public class RankTabBindingImpl extends FragmentRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab layout and line view take slots 2 and 3 by id; the ViewPager at slot 1 and the
        // root at slot 0 are found by binding tag.
        sViewsWithIds.put(R.id.tl_tab, 2);
        sViewsWithIds.put(R.id.v_line, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags: bit 0 = viewModel, bit 1 = viewModel.items, bit 2 = rebind all
    private long mDirtyFlags = -1L;

    public RankTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, ViewPager, tab layout and line view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RankTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observation slots 0 (model) and 1 (items list), which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.view.View) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Queues a full first bind, so the pager settings below are applied at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the rebind-all bit 0x4 is set, and both masks in executeBindings test it: 0x7
            // resets the adapter and 0x4 applies the fixed pager settings.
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
        // The accepted variable id is BindingIds.AVATAR; any other id returns false with no
        // change.
        if (BindingIds.AVATAR == variableId) {
            setViewModel((RankFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RankFragmentViewModel viewModel) {
        // Moves slot 0 to the new model; the items-list slot is re-registered later in
        // executeBindings, not here.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.AVATAR);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RankFragmentViewModel) object, fieldId);
            case 1:
                // Slot 1 holds the model's items list, registered during executeBindings.
                return onChangeViewModelItems((androidx.databinding.ObservableList<RankItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RankFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-list change sets bit 0x2, which lies outside mask 0x4, so a list change resets the
     * adapter without touching the pager's position.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<RankItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared together under the lock, so bits set during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<RankItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        // A local copy keeps the model stable for the whole pass even if setViewModel runs
        // concurrently.
        com.lanlalin.gamedetail.view.fragment.rank.RankFragmentViewModel viewModel = this.viewModel;

        // Mask 0x7 matches a change to the model, to its items list, or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Points slot 1 at the current items list, so a replacement list is observed and the
            // old one dropped; with no model, null is registered and no list is watched.
            updateRegistration(1, viewModelItems);
        }
        // Runs only on invalidateAll's bit; for example, flags 0x4 set offscreen limit 2 and page
        // 0, while flags 0x1 or 0x2 skip this block and keep the current page.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters.setOffscreenPageLimit(this.viewPager, 2);
            com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters.setCurrentItem(this.viewPager, 0, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs after the pager settings in the same pass; with no model, a null item binding
            // and list are passed.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, null, null);
        }
    }
}
