/*
 * Binds a TribeTaskViewModel3 to a ViewPager and uses its taskList and itemBinding as the pager's
 * adapter source; the tab layout is only found by ID and passed to the superclass. The view model
 * (slot 0) and taskList (slot 1) report changes through onFieldChange, which sets 0x1 and 0x2, and
 * invalidateAll sets 0x4. executeBindings consumes these bits and rereads both values when any bit
 * is set. On a full rebind it also sets the offscreen page limit to 2 and the current page to 0
 * before it sets the adapter.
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
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskViewModel3;
import com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class TribeTaskBinding3 extends TribeTaskBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is the tab layout found by ID, slot 1 is the pager bound by the layout, and slot
        // 0 is the root, which makes three slots.
        sViewsWithIds = new SparseIntArray()
            {{
                    put(R.id.tl_tab, 2);
            }};
    }

    /**
     * Bits: 0x1 view model, 0x2 task list, 0x4 full rebind; the initial -1 sets all of them.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public TribeTaskBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    private TribeTaskBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, for the view model and the task list.
        super(bindingComponent, root, 2
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 also falls in the 0x7 mask, so the first pass both configures the pager and
                // sets its adapter.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 182 is the variable ID for the view model.
        if (182 == variableId) {
            setViewModel((TribeTaskViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TribeTaskViewModel3 viewModel) {
        // Slot 0 routes whole-object changes of the view model back as 0x1.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TribeTaskViewModel3) object, fieldId);
            case 1 :
                return onChangeTaskList((androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TribeTaskViewModel3 ViewModel, int fieldId) {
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
    private boolean onChangeTaskList(androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskItemViewModel> ViewModelTaskList, int fieldId) {
        switch (fieldId) {
            // List changes arrive with fieldId 0, so any change to the task list sets 0x2.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskViewModel3 viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskItemViewModel> viewModelTaskList = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null view model both values stay null, and that null pair is still passed
                // to setAdapter.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.taskList
                    viewModelTaskList = viewModel.taskList;
                }
                // Registering on every pass moves the listener to the current list and drops it
                // when the list is null.
                updateRegistration(1, viewModelTaskList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These calls run only under 0x4, so later view model or list changes leave the page
            // limit and the current page as they are.
            ViewPagerBindingAdapters.setOffscreenPageLimit(this.viewPager, 2);
            ViewPagerBindingAdapters.setCurrentItem(this.viewPager, 0, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is set again for any of the three bits.
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelTaskList, null, null);
        }
    }
}
