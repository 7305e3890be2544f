/*
 * Binds a ClanRankViewModel to a TabLayout and a ViewPager. The view model's items list and
 * itemBinding become the pager's adapter through BindingCollectionAdapters, and its tabTitles list
 * and viewPagerId field set up the tabs through TabLayoutBindAdapter. The view model, both lists
 * and the field use four observable slots, and each reports through onFieldChange by setting its
 * own bit in mDirtyFlags. executeBindings consumes those bits and rereads and reapplies only the
 * group each bit belongs to. Only on a full rebind does it also move the pager to page 0.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.center.binding.adapter.TabLayoutBindAdapter;
import com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class TabbedRankBinding extends ClanRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by ID, so each of the three slots is a view the layout binds: root, tab
     * layout and pager.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 view model, 0x2 items list, 0x4 tabTitles list, 0x8 viewPagerId field, 0x10 full
     * rebind.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public TabbedRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    private TabbedRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 4
                , (TabLayout) bindings[1]
                , (ViewPager) bindings[2]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 lies in both masks 0x13 and 0x1d, and it is the only bit that resets the
                // pager to page 0, so that reset happens only through invalidateAll, including the
                // constructor's call.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the variable ID for the view model.
        if (27 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankViewModel viewModel) {
        // Observing the view model in slot 0 means a whole-object change sets 0x1, which both
        // masks include, so both lists and the field are read and registered again.
        updateRegistration(0, viewModel);
        this.clanViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 view model, 1 items, 2 tabTitles, 3
        // viewPagerId.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankViewModel) object, fieldId);
            case 1 :
                return onChangeClanList((androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankItemViewModel>) object, fieldId);
            case 2 :
                return onChangeTabIndexes((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSelectedIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeClanList(androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankItemViewModel> ViewModelClanList, int fieldId) {
        // List changes arrive with fieldId 0, so any change to the items list sets 0x2; the other
        // handlers follow the same pattern with their own bits.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTabIndexes(androidx.databinding.ObservableList<java.lang.Integer> ViewModelTabIndexes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectedIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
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
        com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankViewModel viewModel = clanViewModel;
        int viewModelSelectedIndexGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedIndex = null;
        androidx.databinding.ObservableList<java.lang.Integer> viewModelTabIndexes = null;
        androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankItemViewModel> viewModelClanList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // The outer mask 0x1f is the union of the two inner masks, 0x13 and 0x1d.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clanList
                        viewModelClanList = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // The list is registered even when it is null, which drops the listener on a
                    // previous list. Example: flags 0x2 pass 0x13 but not 0x1d, so only the
                    // adapter is rebuilt.
                    updateRegistration(1, viewModelClanList);
            }
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabIndexes
                        viewModelTabIndexes = viewModel.tabTitles;
                        // read viewModel.selectedIndex
                        viewModelSelectedIndex = viewModel.viewPagerId;
                    }
                    updateRegistration(2, viewModelTabIndexes);
                    updateRegistration(3, viewModelSelectedIndex);


                    // A null field leaves the selected index at 0.
                    if (viewModelSelectedIndex != null) {
                        // read safeUnbox(viewModel.selectedIndex.get())
                        viewModelSelectedIndexGet = ViewDataBinding.safeUnbox(viewModelSelectedIndex.get());
                    }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The selected index and tabTitles are applied together, so a change to either one, or
            // to the view model, reapplies both.
            TabLayoutBindAdapter.setTabs(this.tabLayout, viewModelSelectedIndexGet, viewModelTabIndexes, null);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // itemBinding is read only under 0x13, so a new item binding takes effect only when
            // the view model or the items list changes, or on a full rebind.
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelClanList, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only under 0x10, so later viewPagerId changes do not move the pager here;
            // they only reach the tabs.
            ViewPagerBindingAdapters.setCurrentItem(this.viewPager, 0, true);
        }
    }
}
