/*
 * Binds a rank view model to a tab layout and a view pager inside a constraint layout. Setting the
 * model registers it in observed slot 0; each pass also registers its tabTitles, viewPagerId and
 * itemViewModels fields in slots 1 to 3. A change in any of these sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears the bits and redoes only the view
 * updates whose mask matches, so a tab change does not rebuild the pager adapter. Bit 0x10 is set
 * only by invalidateAll and is the only bit that also resets the pager to page 0.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.rank.gdiamond.GDiamondRankItemViewModel;
import com.lanlalin.blockymods.view.fragment.rank.gdiamond.GDiamondRankViewModel;
import com.lanlalin.center.binding.adapter.TabLayoutBindAdapter;
import com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GDiamondRankBinding extends RankGDiamondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GDiamondRankBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array: index 0 is the root layout, 1
        // the tab layout and 2 the view pager. sViewsWithIds is null because no view is found by
        // id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GDiamondRankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observed slots, 0 to 3, onFieldChange and
        // updateRegistration may use.
        super(bindingComponent, root, 4
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout gave each view for lookup, once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mTabLayout.setTag(null);
        this.mViewPager.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones start value with the
        // single bit 0x10. Every mask in executeBindings includes that bit, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x10 alone already covers every update, so older bits
                // add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a pass is running, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 68 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (68 == variableId) {
            setRankModel((GDiamondRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankModel(@Nullable GDiamondRankViewModel RankModel) {
        // Moves the slot 0 listener from the previous model to this one before it is stored; a
        // null model just drops the listener.
        updateRegistration(0, RankModel);
        this.mRankModel = RankModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true return tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((GDiamondRankViewModel) object, fieldId);
            case 1 :
                return onTabsChanged((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
            case 2 :
                return onItemsChanged((androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.rank.gdiamond.GDiamondRankItemViewModel>) object, fieldId);
            case 3 :
                return onSelectedIndexChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(GDiamondRankViewModel RankModel, int fieldId) {
        // fieldId 0 means the whole object or list changed; other property ids are ignored and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabsChanged(androidx.databinding.ObservableList<java.lang.Integer> ObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.rank.gdiamond.GDiamondRankItemViewModel> ObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedIndexChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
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
            // Flags are copied and cleared under the same lock the setters use, so a change that
            // lands during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GDiamondRankViewModel rankModel = mRankModel;
        ObservableList<Integer> rankModelTabTitles = null;
        ObservableField<Integer> rankModelViewPagerId = null;
        int rankModelViewPagerIdGet = 0;
        ItemBinding rankModelItemBinding = null;
        ObservableList<GDiamondRankItemViewModel> rankModelItemViewModels = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1b covers invalidate-all, viewPagerId, tabs and model. Example: viewPagerId
            // changes, onSelectedIndexChanged sets 0x8, and 0x8 & 0x1b is nonzero while 0x8 & 0x15
            // is zero, so only the tabs are redone.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (rankModel != null) {
                        // read rankModel.TabTitles
                        rankModelTabTitles = rankModel.tabTitles;
                        // read rankModel.ViewPagerId
                        rankModelViewPagerId = rankModel.viewPagerId;
                    }
                    // Registering again on every pass moves the listeners when the model holds new
                    // observables and drops them when the model is null.
                    updateRegistration(1, rankModelTabTitles);
                    updateRegistration(3, rankModelViewPagerId);


                    // read rankModel.ViewPagerId.get()
                    rankModelViewPagerIdGet = ViewDataBinding.safeUnbox(rankModelViewPagerId != null ? rankModelViewPagerId.get() : null);
            }
            // Mask 0x15 covers invalidate-all, the item list and the model; tab or index changes
            // leave the adapter alone.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (rankModel != null) {
                        // read rankModel.ItemBinding
                        rankModelItemBinding = rankModel.itemBinding;
                        // read rankModel.ItemViewModels
                        rankModelItemViewModels = rankModel.itemViewModels;
                    }
                    updateRegistration(2, rankModelItemViewModels);
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The last argument is null, so no select command is handed to the tabs.
            TabLayoutBindAdapter.setTabs(this.mTabLayout, rankModelViewPagerIdGet, rankModelTabTitles, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingCollectionAdapters.setAdapter(this.mViewPager, rankModelItemBinding, rankModelItemViewModels, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only after invalidateAll, such as the first pass, is the pager moved to page 0; a
            // new model or list change keeps the current page.
            ViewPagerBindingAdapters.setCurrentItem(this.mViewPager, 0, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
