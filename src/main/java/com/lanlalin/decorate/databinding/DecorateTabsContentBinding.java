/*
 * Binds a DecorateTabViewModel to a TabLayout, a ViewPager and two empty-state views. The model
 * and six observables read from it each take one listener slot (0–6) and one dirty bit (0x1–0x40),
 * and 0x80 means a full rebind. executeBindings re-reads only the groups whose mask meets the
 * dirty bits and re-registers listeners on the observables it just fetched. It then pushes the
 * values to TabLayoutBindAdapter and BindingCollectionAdapters, and lightFlavor decides whether
 * the empty-state views show.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.binding.adapter.TabLayoutBindAdapter;
import com.lanlalin.center.entity.TabIndex;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.BindingIds;
import com.lanlalin.decorate.view.fragment.decorate.DecorateTabViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DecorateTabsContentBinding extends DecorateTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View emptyView;
    @NonNull
    private final View emptyTipView;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    public DecorateTabsContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 is the root, 1 the tab layout, 2 and 3 the empty-state views,
        // and 4 the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DecorateTabsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven listener slots are reserved: 0 viewPagerId, 1 tabIndex, 2 lightFlavor, 3 tab
        // icons, 4 items, 5 tab titles and 6 the model itself.
        super(bindingComponent, root, 7
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView = (View) bindings[2];
        this.emptyView.setTag(null);
        this.emptyTipView = (View) bindings[3];
        this.emptyTipView.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls in setDecorateModel and
        // executeBindings. Each handler maps its slot to one dirty bit and reacts only to allId.
        switch (localFieldId) {
            case 0 :
                return markCurrentTabDirty((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return markTabIndexDirty((androidx.databinding.ObservableField<com.lanlalin.center.entity.TabIndex>) object, fieldId);
            case 2 :
                return markVisibleDirty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return markTabIconsDirty((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
            case 4 :
                return markTabsDirty((androidx.databinding.ObservableList<com.lanlalin.common.base.viewmodel.ViewModel>) object, fieldId);
            case 5 :
                return markTabTitlesDirty((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
            case 6 :
                return markDecorateModelDirty((DecorateTabViewModel) object, fieldId);
        }
        return false;
    }

    public void setDecorateModel(@Nullable DecorateTabViewModel DecorateModel) {
        // Moves the slot 6 listener to the new model. The observables taken from it are registered
        // again on the next executeBindings pass.
        updateRegistration(6, DecorateModel);
        this.decorateModel = DecorateModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.bindingId338);
        super.requestRebind();
    }
    /**
     * Slot 0 holds the viewPagerId field. Its bit 0x1 is part of the 0xe9 mask, so a change
     * re-runs setTabs.
     */
    private boolean markCurrentTabDirty(androidx.databinding.ObservableField<java.lang.Integer> DecorateModelViewPagerId, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is tabIndex, and bit 0x2 re-runs only selectTabIndex.
     */
    private boolean markTabIndexDirty(androidx.databinding.ObservableField<com.lanlalin.center.entity.TabIndex> DecorateModelTabIndex, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is the lightFlavor field, and bit 0x4 re-runs only the empty-view visibility.
     */
    private boolean markVisibleDirty(androidx.databinding.ObservableField<java.lang.Boolean> lightFlavorField, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the tab icon list, and bit 0x8 rebuilds the tabs through setTabs.
     */
    private boolean markTabIconsDirty(androidx.databinding.ObservableList<java.lang.Integer> DecorateModelTabIcons, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the pager items list, and bit 0x10 re-applies the pager adapter.
     */
    private boolean markTabsDirty(androidx.databinding.ObservableList<com.lanlalin.common.base.viewmodel.ViewModel> DecorateModelItems, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is the tab title list, and bit 0x20 rebuilds the tabs.
     */
    private boolean markTabTitlesDirty(androidx.databinding.ObservableList<java.lang.Integer> DecorateModelTabTitles, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is in every mask in executeBindings, so a whole-model notification refreshes all
     * views.
     */
    private boolean markDecorateModelDirty(DecorateTabViewModel DecorateModel, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.bindingId338 == variableId) {
            setDecorateModel((DecorateTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. Changes made during the view
        // updates then trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> decorateModelViewPagerId = null;
        ItemBinding decorateModelItemBinding = null;
        ObservableField<TabIndex> decorateModelTabIndex = null;
        TabIndex decorateModelTabIndexGet = null;
        ReplyCommand decorateModelPageReadyCommand = null;
        ObservableList<Integer> decorateModelTabIcons = null;
        int decorateModelTabPosition = 0;
        ObservableList<ViewModel> decorateModelItems = null;
        int viewDataBindingSafeUnboxLightFlavorInt8Int0 = 0;
        ObservableList<Integer> decorateModelTabTitles = null;
        ReplyCommand<Integer> decorateModelTabClickCommand = null;
        DecorateTabViewModel decorateModel = this.decorateModel;
        int decorateModelViewPagerIdInt0 = 0;
        ObservableField<Boolean> decorateModelLightFlavor = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLightFlavor = false;

        // 0xe9 combines full rebind, model, titles (0x20), icons (0x8) and viewPagerId (0x1). Any
        // of these rebuilds the tabs, so all inputs to setTabs are fetched together.
        if ((dirtyFlags & 0xe9L) != 0) {

                // tabPosition is a plain int with no listener. A new value is seen only when some
                // 0xe9 bit brings the code into this block.
                if (decorateModel != null) {
                    // read decorateModel.viewPagerId
                    decorateModelViewPagerId = decorateModel.getViewPagerId();
                    // read decorateModel.pageReadyCommand
                    decorateModelPageReadyCommand = decorateModel.getPageReadyCommand();
                    // read decorateModel.tabIconRes
                    decorateModelTabIcons = decorateModel.getTabIconRes();
                    // read decorateModel.tabPosition
                    decorateModelTabPosition = decorateModel.getTabPosition();
                    // read decorateModel.tabTitleRes
                    decorateModelTabTitles = decorateModel.getTabTitleRes();
                }
                // Registering on every pass moves the listeners onto whatever observables the
                // model returns now. With a null model, null is registered in those slots.
                updateRegistration(0, decorateModelViewPagerId);
                updateRegistration(3, decorateModelTabIcons);
                updateRegistration(5, decorateModelTabTitles);

                // safeUnbox turns a null field or a null value into 0, and setTabs then receives 0
                // as the pager id.
                decorateModelViewPagerIdInt0 = ViewDataBinding.safeUnbox(decorateModelViewPagerId != null ? decorateModelViewPagerId.get() : null);
        }
        // 0xc2 combines tabIndex (0x2), model and full rebind.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (decorateModel != null) {
                    // read decorateModel.tabIndex
                    decorateModelTabIndex = decorateModel.getTabIndex();
                }
                updateRegistration(1, decorateModelTabIndex);

                if (decorateModelTabIndex != null) {
                    decorateModelTabIndexGet = decorateModelTabIndex.get();
                }
        }
        // 0xd0 combines the items list (0x10), model and full rebind. The item binding has no
        // listener and is refreshed only along with the items.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (decorateModel != null) {
                    // read decorateModel.itemBinding
                    decorateModelItemBinding = decorateModel.getItemBinding();
                    // read decorateModel.items
                    decorateModelItems = decorateModel.getItems();
                }
                updateRegistration(4, decorateModelItems);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (decorateModel != null) {
                    // read decorateModel.lightFlavor
                    decorateModelLightFlavor = decorateModel.getLightFlavor();
                }
                updateRegistration(2, decorateModelLightFlavor);

                androidxDatabindingViewDataBindingSafeUnboxLightFlavor = ViewDataBinding.safeUnbox(decorateModelLightFlavor != null ? decorateModelLightFlavor.get() : null);
            if((dirtyFlags& 0xc4L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLightFlavor) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Example: lightFlavor true gives GONE for both empty-state views. False, a null
                // field or a null value unboxes to false and gives VISIBLE.
                if(androidxDatabindingViewDataBindingSafeUnboxLightFlavor) {
                    viewDataBindingSafeUnboxLightFlavorInt8Int0 = View.GONE;
                }
                else {
                    viewDataBindingSafeUnboxLightFlavorInt8Int0 = View.VISIBLE;
                }
        }
        // 0xc0 covers only a model change or a full rebind, because tabClickCommand has no
        // listener of its own.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (decorateModel != null) {
                    // read decorateModel.tabClickCommand
                    decorateModelTabClickCommand = decorateModel.getTabClickCommand();
                }
        }
        // All view writes come after all reads. Each write is guarded by the same mask that
        // computed its value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0xc4L) != 0) {
                this.emptyView.setVisibility(viewDataBindingSafeUnboxLightFlavorInt8Int0);
                this.emptyTipView.setVisibility(viewDataBindingSafeUnboxLightFlavorInt8Int0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TabLayoutBindAdapter.selectTabIndex(this.tabLayout, decorateModelTabIndexGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TabLayoutBindAdapter.setTabLayout(this.tabLayout, decorateModelTabClickCommand);
        }
        if ((dirtyFlags & 0xe9L) != 0) {
            TabLayoutBindAdapter.setTabs(this.tabLayout, decorateModelViewPagerIdInt0, decorateModelTabTitles, decorateModelTabIcons, decorateModelPageReadyCommand, decorateModelTabPosition, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // No custom adapter or page titles are passed; the pager is driven by the model's item
            // binding and item list.
            BindingCollectionAdapters.setAdapter(this.viewPager, decorateModelItemBinding, decorateModelItems, null, null);
        }
    }
}
