/*
 * Binds a DecorateRecommendViewModel to a fragment layout that holds a SmartRefreshLayout, a
 * TabLayout, a BMViewPager and a load-failed Group. Each observable the view model exposes is
 * registered under a local id, and a change reported for it sets one bit in mDirtyFlags. The
 * framework later calls executeBindings, which takes and clears the flags under the lock and
 * re-reads only the values whose bit masks meet the taken flags. It then pushes those values into
 * the views through binding adapters. The constructor maps the views and requests the first full
 * rebind, so it must run before any of this.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.center.entity.TabIndex;
import com.lanlalin.center.view.widget.viewpager.BMViewPager;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.decorate.BindingIds;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.view.fragment.decorate.DecorateRecommendViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentDecorateBinding2 extends DecorateFragmentBinding6  {

    /**
     * Bit layout: 0x1 viewPageId, 0x2 tabIndex, 0x4 moduleTitleList, 0x8 moduleItems, 0x10
     * refreshing, 0x20 view model replaced, 0x40 empty, 0x80 full invalidation. The starting value
     * -1 has every bit set until the constructor's invalidateAll overwrites it with 0x80.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding expression, mapped to their slot in the array that mapBindings
     * fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Group loadFailedGroup;

    /**
     * mapBindings walks the view tree and fills a seven-slot array, one slot per mapped view,
     * which the private constructor unpacks.
     */
    public FragmentDecorateBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDecorateBinding2(DataBindingComponent component, View view, Object[] objects) {
        // Slot order: 0 root, 1 refresh layout, 2 tab layout, 3 view pager, 4 load-failed group,
        // and 5 and 6 the image and text views listed in sViewsWithIds.
        super(component, view, 7,  (ImageView)objects[5], (SmartRefreshLayout) objects[1], (TabLayout) objects[2], (TextView)objects[6], (BMViewPager) objects[3]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clearing the tags removes the markers the data binding layout placed on bound views once
        // they have been mapped.
        this.rootLayout.setTag(null);
        this.loadFailedGroup = (Group) objects[4];
        this.loadFailedGroup.setTag(null);
        this.refreshLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then sets 0x80 so
        // the first pass fills every view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which change callbacks and setViewModel write while
        // executeBindings reads and clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x80 appears in every mask
                // that executeBindings tests.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are those given to updateRegistration: 0 viewPageId, 1 tabIndex, 2
        // moduleTitleList, 3 moduleItems, 4 refreshing, 5 the view model, 6 empty. An unknown id
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangePageIndex((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeTabIndex((ObservableField<TabIndex>) object, fieldId);
            case 2 :
                return onChangeTabTitles((ObservableList<String>) object, fieldId);
            case 3 :
                return onChangeItems((ObservableList<ViewModel>) object, fieldId);
            case 4 :
                return onChangeRefreshed((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModel((DecorateRecommendViewModel) object, fieldId);
            case 6 :
                return onChangeShowLoadFailed((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageIndex(ObservableField<Integer> pageIndex, int fieldId) {
        // Only a notification carrying BindingIds.allId marks the bit; any other field id returns
        // false and the views stay as they are.
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabIndex(ObservableField<TabIndex> tabIndex, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTitles(ObservableList<String> tabTitles, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(ObservableList<ViewModel> items, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshed(ObservableField<Boolean> refreshed, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DecorateRecommendViewModel viewModel, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowLoadFailed(ObservableField<Boolean> showLoadFailed, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing inside the lock means a change arriving during the rest of this
        // method sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        // Assigned only inside the 0xe0 block and read only under that same mask, so the default 0
        // is never applied to the view.
        int boolean_showLoadFailedViewGONEViewVISIBLE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.center.entity.TabIndex observableFieldTabIndexGet1 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lanlalin.common.base.viewmodel.ListItemViewModel<?>> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.lanlalin.common.base.viewmodel.ViewModel> viewModelItems = null;
        boolean observableFieldRefreshedGet = false;
        boolean observableFieldShowLoadFailedGet = false;
        com.lanlalin.common.command.ReplyCommand viewModelRefreshCommand = null;
        com.lanlalin.common.command.ReplyCommand<Integer> viewModelRefreshItemCommand = null;
        int observableFieldPageIndexGetJavaLangObjectNullObservableFieldPageIndexGet = 0;
        androidx.databinding.ObservableList<java.lang.String> viewModelTabTitles = null;
        com.lanlalin.decorate.view.fragment.decorate.DecorateRecommendViewModel viewModel = mDecorateViewModel;
        androidx.databinding.ObservableField<com.lanlalin.center.entity.TabIndex> observableFieldTabIndex1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> observableFieldRefreshed = null;
        java.lang.Integer observableFieldPageIndexGetJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Integer> observableFieldPageIndex1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> observableFieldShowLoadFailed = null;

        // 0xa5 = 0x80 | 0x20 | 0x4 | 0x1. Page index and tab titles are read together because
        // bindViewPager takes both, so a change to either of them reruns this block.
        if ((dirtyFlags & 0xa5L) != 0) {


                if (viewModel != null) {
                    // read viewModel.viewPageId
                    observableFieldPageIndex1 = viewModel.getViewPageId();
                    // read viewModel.moduleTitleList
                    viewModelTabTitles = viewModel.getModuleTitleList();
                }
                // Each pass re-points the listeners for ids 0 and 2 at whatever the current view
                // model returns; with no view model, null is passed, which drops the earlier
                // listener.
                updateRegistration(0, observableFieldPageIndex1);
                updateRegistration(2, viewModelTabTitles);


                // If the field or its value is null, safeUnbox yields 0, so the tab layout is
                // bound with page index 0.
                if (observableFieldPageIndex1 != null) {
                    // read viewModel.viewPageId.get()
                    observableFieldPageIndexGetJavaLangObjectNull = observableFieldPageIndex1.get();
                }


                // read viewModel.viewPageId.get()
                observableFieldPageIndexGetJavaLangObjectNullObservableFieldPageIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(observableFieldPageIndexGetJavaLangObjectNull);
            }
        // 0xa2 = 0x80 | 0x20 | 0x2. Without a view model or field, the selected TabIndex passed on
        // stays null.
        if ((dirtyFlags & 0xa2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tabIndex
                    observableFieldTabIndex1 = viewModel.getTabIndex();
                }
                updateRegistration(1, observableFieldTabIndex1);


                if (observableFieldTabIndex1 != null) {
                    // read viewModel.tabIndex.get()
                    observableFieldTabIndexGet1 = observableFieldTabIndex1.get();
                }
            }
        // 0xa8 = 0x80 | 0x20 | 0x8. Only moduleItems is registered, under id 3; the item binding
        // is read here but not observed.
        if ((dirtyFlags & 0xa8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.moduleItems
                    viewModelItems = viewModel.getModuleItems();
                }
                updateRegistration(3, viewModelItems);
            }
        // 0xa0 holds only the view-model and full-invalidation bits, so both commands are re-read
        // just when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xa0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.getRefreshCommand();
                    // read viewModel.refreshItemCommand
                    viewModelRefreshItemCommand = viewModel.getRefreshItemCommand();
                }
            }
        // 0xb0 = 0x80 | 0x20 | 0x10; a null refreshing value unboxes to false.
        if ((dirtyFlags & 0xb0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.refreshing
                    observableFieldRefreshed = viewModel.getRefreshing();
                }
                updateRegistration(4, observableFieldRefreshed);


                if (observableFieldRefreshed != null) {
                    // read viewModel.refreshing.get()
                    observableFieldRefreshedGet = androidx.databinding.ViewDataBinding.safeUnbox(observableFieldRefreshed.get());
                }
            }
        // 0xe0 = 0x80 | 0x40 | 0x20. For example, empty holding true gives View.VISIBLE, while
        // false or null gives View.GONE.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.empty
                    observableFieldShowLoadFailed = viewModel.getEmpty();
                }
                updateRegistration(6, observableFieldShowLoadFailed);


                if (observableFieldShowLoadFailed != null) {
                    // read viewModel.empty.get()
                    observableFieldShowLoadFailedGet = androidx.databinding.ViewDataBinding.safeUnbox(observableFieldShowLoadFailed.get());
                }
            if((dirtyFlags & 0xe0L) != 0) {
                if(observableFieldShowLoadFailedGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.empty.get() ? View.VISIBLE : View.GONE
                boolean_showLoadFailedViewGONEViewVISIBLE = observableFieldShowLoadFailedGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // A ConstraintLayout Group applies this visibility to every view it references.
            this.loadFailedGroup.setVisibility(boolean_showLoadFailedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The refresh layout gets the refresh command, and the tab layout gets the per-item
            // command through TabLayoutBindAdapter.setTabLayout.
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            com.lanlalin.center.binding.adapter.TabLayoutBindAdapter.setTabLayout(this.tabLayout, viewModelRefreshItemCommand);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only bit 0x80 guards this call, so the constant false reaches onLoadMore on full
            // invalidations and not on view-model changes.
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onLoadMore(this.refreshLayout, false);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            com.lanlalin.decorate.adapter.DecorateBindingAdaptersKt.refreshed(this.refreshLayout, observableFieldRefreshedGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.lanlalin.center.binding.adapter.TabLayoutBindAdapter.selectTabIndex(this.tabLayout, observableFieldTabIndexGet1);
        }
        if ((dirtyFlags & 0xa5L) != 0) {

            // The last two arguments are passed as null.
            com.lanlalin.center.binding.adapter.TabLayoutBindAdapter.bindViewPager(this.tabLayout, observableFieldPageIndexGetJavaLangObjectNullObservableFieldPageIndexGet, viewModelTabTitles, null, null);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Sets the pager adapter from the item binding and list; the two trailing arguments
            // are null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, null, null);
        }
    }
    public void setViewModel(@Nullable DecorateRecommendViewModel ViewModel) {
        // Observing the view model itself under id 5 means its allId notification sets 0x20, which
        // makes every block above re-read its values.
        updateRegistration(5, ViewModel);
        this.mDecorateViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
        // Listeners on this binding hear the change under bindingId338, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BindingIds.bindingId338);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // bindingId338 is the only variable this layout accepts. Any other id returns false, and a
        // value of another type fails the cast.
        if (BindingIds.bindingId338 == variableId) {
            setViewModel((DecorateRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    static {
        // The layout has no included layouts, only the two extra ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLoadFailed, 5);
        sViewsWithIds.put(R.id.tvLoadFailed, 6);
    }
}
