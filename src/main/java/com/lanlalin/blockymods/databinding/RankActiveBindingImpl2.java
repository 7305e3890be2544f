/*
 * Binds a rank screen's TabLayout and ViewPager to a RankItem. The tabs come from its tabs list,
 * with the selected tab taken from its index field, and the pager pages come from its items list,
 * laid out through its itemBinding. RankItem is observed as local field 0, and its index, tabs and
 * items as fields 1, 2 and 3, each owning one dirty bit. executeBindings splits the work by mask,
 * so a tab or index change reconfigures only the TabLayout and an items change only the pager
 * adapter. Only a full invalidation also resets the pager to page 0.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RankActiveBindingImpl2 extends RankActiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RankActiveBindingImpl2(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 3 is the number of tagged views: root at index 0, ViewPager at 1 and TabLayout at 2.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 3,
                sIncludes, sViewsWithIds));
    }

    private RankActiveBindingImpl2(DataBindingComponent component, View root, Object[] bindings) {
         // The 4 is the number of observable slots. The TabLayout and ViewPager go to the
         // superclass, which holds them in the tabLayout and viewPager fields used below.
         super(component, root, 4
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit stands for everything. It is part of the 0x17 and 0x19 masks and is
                // the only bit that triggers the reset of the pager to page 0.
                mDirtyFlags = 0x10L;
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
        // Only variable id 4 is accepted and cast without a check; any other id returns false.
        if (4 == variableId) {
            setRankItem((com.lanlalin.blockymods.view.fragment.rank.active.RankItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankItem(@Nullable com.lanlalin.blockymods.view.fragment.rank.active.RankItem RankItem) {
        // Slot 0 follows the new RankItem, and bit 0x1 makes the next pass re-read all four of its
        // fields.
        updateRegistration(0, RankItem);
        this.mRankItem = RankItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map to the RankItem, index, tabs and items, and each handler sets its bit
        // only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.rank.active.RankItem) object, fieldId);
            case 1 :
                return onChangeIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTabs((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItems((androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.rank.active.RankPageItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.rank.active.RankItem RankItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndex(androidx.databinding.ObservableField<java.lang.Integer> Index, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabs(androidx.databinding.ObservableList<java.lang.Integer> Tabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.rank.active.RankPageItem> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.rank.active.RankPageItem> rankItemItems = null;
        int postGet_rankItemIndexGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> rankItemIndex = null;
        androidx.databinding.ObservableList<java.lang.Integer> rankItemTabs = null;
        com.lanlalin.blockymods.view.fragment.rank.active.RankItem rankItem = mRankItem;

        // The mask 0x1f is the union of all five bits, so any change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {

                // The mask 0x19 combines the rankItem bit 0x1, the items bit 0x8 and the
                // everything bit 0x10. itemBinding and items are read together because the pager
                // adapter needs both.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (rankItem != null) {
                        // read rankItem.itemBinding
                        itemBinding = rankItem.itemBinding;
                        // read rankItem.items
                        rankItemItems = rankItem.items;
                    }
                    // Points slot 3 at the current items list, or clears it with null when there
                    // is no RankItem, so list changes reach onChangeItems.
                    updateRegistration(3, rankItemItems);
                }
                // The mask 0x17 combines the rankItem, index, tabs and everything bits. Index and
                // tabs are read together because setTabs takes both.
                if ((dirtyFlags & 0x17L) != 0) {
                    if (rankItem != null) {
                        // read rankItem.index
                        rankItemIndex = rankItem.index;
                        // read rankItem.tabs
                        rankItemTabs = rankItem.tabs;
                    }
                    updateRegistration(1, rankItemIndex);
                    updateRegistration(2, rankItemTabs);

                    // read rankItem.index.get()
                    postGet_rankItemIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(rankItemIndex != null ? rankItemIndex.get() : null);
                }
        }
        // Example: changing index sets 0x2. Since 0x2 & 0x17 is nonzero, setTabs runs, and since
        // 0x2 & 0x19 is zero, the pager adapter is left alone.
        if ((dirtyFlags & 0x17L) != 0) {
            com.lanlalin.center.binding.adapter.TabLayoutBindAdapter.setTabs(this.tabLayout, postGet_rankItemIndexGet, rankItemTabs, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, itemBinding, rankItemItems, null, null);
        }
        // Runs only on a full invalidation, such as the constructor's, moving the pager to page 0
        // with true passed through to setCurrentItem.
        if ((dirtyFlags & 0x10L) != 0) {
            com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters.setCurrentItem(this.viewPager, 0, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankItem
        flag 1 (0x2L): rankItem.index
        flag 2 (0x4L): rankItem.tabs
        flag 3 (0x8L): rankItem.items
        flag 4 (0x10L): null
    flag mapping end*/
}
