/*
 * Binds a DirectPurchaseViewModel to a TabLayout, a divider view and a NoScrollViewPager under a
 * ConstraintLayout root. Six observables are tracked as local fields (tab list, tab view models,
 * selected index, selected tab, selected type and the model), each owning dirty bit 1 << slot;
 * invalidateAll owns 0x40. On a rebind, executeBindings snapshots and clears the bits, reads each
 * property group whose mask intersects them, refreshes the observers for what it read, and applies
 * the values through tab, background and pager adapters. The tab background is applied to the
 * divider rather than to the tab layout.
 */
package com.lanlalin.gift.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.gift.GiftCodeConstants;
import com.lanlalin.gift.view.GiftTabResources;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PurchaseTabsWithHeaderBinding extends PurchaseTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Initially -1, so all bits are set until the constructor's invalidateAll replaces them. All
     * accesses are synchronized on this.
     */
    private long dirtyFlags = -1L;

    public PurchaseTabsWithHeaderBinding(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // Four slots are filled from tagged views: root 0, divider 1, pager 2 and tab layout 3.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

	private PurchaseTabsWithHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
	                                      Object[] bindings) {
		// 6 is the number of observed local fields. The tab layout, divider and pager come from
		// slots 3, 1 and 2 respectively.
		super(bindingComponent, root, 6
				, (com.google.android.material.tabs.TabLayout) bindings[3]
				, (android.view.View) bindings[1]
				, (com.lanlalin.center.view.widget.NoScrollViewPager) bindings[2]
		);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.divider.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but 0x40 lies in every apply mask, so nothing pending is
            // skipped.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id CODE_THREE and casts to DirectPurchaseViewModel. Other ids
        // return false.
        if (GiftCodeConstants.CODE_THREE == variableId) {
            setViewModel((com.lanlalin.gift.view.purchase.DirectPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n dispatches to the handler that sets bit 1 << n. For example, slot 4 (selected
        // type) sets 0x10. Slots outside 0–5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTabs((androidx.databinding.ObservableList<com.lanlalin.gift.entity.DirectPurchaseTab>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableList<com.lanlalin.gift.view.purchase.DirectPurchaseTabViewModel>) object, fieldId);
            case 2 :
                return onChangeSelectedIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSelectedTab((androidx.databinding.ObservableField<com.lanlalin.gift.entity.DirectPurchaseTab>) object, fieldId);
            case 4 :
                return onChangeTabName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.lanlalin.gift.view.purchase.DirectPurchaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabs(androidx.databinding.ObservableList<com.lanlalin.gift.entity.DirectPurchaseTab> tabList, int fieldId) {
        // Only CODE_ZERO notifications mark bits. Other field ids return false, so the binding
        // ignores them.
        if (fieldId == GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<com.lanlalin.gift.view.purchase.DirectPurchaseTabViewModel> tabViewModels, int fieldId) {
        if (fieldId == GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedIndex(androidx.databinding.ObservableField<java.lang.Integer> selectedTabIndex, int fieldId) {
        if (fieldId == GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedTab(androidx.databinding.ObservableField<com.lanlalin.gift.entity.DirectPurchaseTab> selectedTab, int fieldId) {
        if (fieldId == GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabName(androidx.databinding.ObservableField<java.lang.String> selectedType, int fieldId) {
        if (fieldId == GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.gift.view.purchase.DirectPurchaseViewModel viewModel, int fieldId) {
        if (fieldId == GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.gift.view.purchase.DirectPurchaseViewModel ViewModel) {
        // Observes the model in slot 5 before storing it. A later notification from the model sets
        // 0x20 and rereads every property group.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(GiftCodeConstants.CODE_THREE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock and working from the copy keeps any bit raised mid-pass for
            // a later rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Default of 0 when the index group is skipped or the field is empty.
        int selectedTabIndexValue = 0;
        java.lang.Integer selectedTabIndexGet = null;
        ReplyCommand tabSelectCommand = null;
        java.lang.String selectedTypeGet = null;
        androidx.databinding.ObservableList<com.lanlalin.gift.view.purchase.DirectPurchaseTabViewModel> ViewModelTabViewModels = null;
        com.lanlalin.gift.entity.DirectPurchaseTab selectedTabGet = null;
        com.lanlalin.gift.view.purchase.DirectPurchaseViewModel ViewModel = mViewModel;
        ItemBinding itemBinding = null;
        androidx.databinding.ObservableList<com.lanlalin.gift.entity.DirectPurchaseTab> tabListObservableList = null;
        androidx.databinding.ObservableField<java.lang.Integer> selectedTabIndex = null;
        androidx.databinding.ObservableField<com.lanlalin.gift.entity.DirectPurchaseTab> selectedTab = null;
        androidx.databinding.ObservableField<java.lang.String> selectedType = null;
        Drawable tabBackground = null;
        Drawable contentBackground = null;

        // 0x7f is every bit, so any dirty flag enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 gathers the tab list, selected index, model and invalidate bits. For example,
            // when the tab list changes, 0x1 & 0x65 = 0x1, so both the list and the index are
            // reread and setTabs runs.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.tabList
                        tabListObservableList = ViewModel.getTabList();
                        // read ViewModel.selectedTabIndex
                        selectedTabIndex = ViewModel.getSelectedTabIndex();
                    }
                    // Re-registering binds slots 0 and 2 to the observables just read. This keeps
                    // listeners on the current model's fields, and a null clears them.
                    updateRegistration(0, tabListObservableList);
                    updateRegistration(2, selectedTabIndex);


                    if (selectedTabIndex != null) {
                        // read ViewModel.selectedTabIndex.get()
                        selectedTabIndexGet = selectedTabIndex.get();
                    }

                    // read safeUnbox(ViewModel.selectedTabIndex.get())
                    selectedTabIndexValue = androidx.databinding.ViewDataBinding.safeUnbox(selectedTabIndexGet);
            }
            // 0x62 gathers the tab view model list with the model and invalidate bits. The item
            // binding is reread only alongside them.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.TabViewModels
                        ViewModelTabViewModels = ViewModel.getTabViewModels();
                        // read ViewModel.itemBinding
                        itemBinding = ViewModel.getItemBinding();
                    }
                    updateRegistration(1, ViewModelTabViewModels);
            }
            // 0x68 adds the selected tab bit 0x8. The field is re-registered in slot 3 even when
            // it is null.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.selectedTab
                        selectedTab = ViewModel.getSelectedTab();
                    }
                    updateRegistration(3, selectedTab);


                    if (selectedTab != null) {
                        // read ViewModel.selectedTab.get()
                        selectedTabGet = selectedTab.get();
                    }
            }
            // The tab select command has no observer, so only a new model (0x20) or invalidateAll
            // (0x40) reaches this group.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.getTabSelectCommand()
                        tabSelectCommand = ViewModel.getTabSelectCommand();
                    }
            }
            // Both backgrounds come from the same selected type string. It can be null when the
            // model or field is missing.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.selectedType
                        selectedType = ViewModel.getSelectedType();
                    }
                    updateRegistration(4, selectedType);


                    if (selectedType != null) {
                        // read ViewModel.selectedType.get()
                        selectedTypeGet = selectedType.get();
                    }
                    contentBackground = GiftTabResources.getContentBackground(selectedTypeGet);
                    tabBackground = GiftTabResources.getTabBackground(selectedTypeGet);
            }
        }
        // Each apply block repeats the mask of the group that computed its values. Changing one
        // without the other would send nulls to the adapters.
        if ((dirtyFlags & 0x60L) != 0) {
            com.lanlalin.center.binding.adapter.TabLayoutBindAdapter.setTabLayout(this.tabLayout, tabSelectCommand);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.lanlalin.gift.adapters.BindingAdaptersKt.updateTabRedPoint(this.tabLayout, selectedTabGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Passes the selected index and tab list to the tab layout. The trailing argument is
            // always true.
            com.lanlalin.gift.adapters.BindingAdaptersKt.setTabs(this.tabLayout, selectedTabIndexValue, tabListObservableList, true);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // In this layout, the tab background is set on the divider, while the pager gets the
            // content background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, tabBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewPager, contentBackground);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Attaches the pager adapter built from itemBinding and the tab view models. The
            // remaining arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, itemBinding, ViewModelTabViewModels, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.tabList
        flag 1 (0x2L): viewModel.tabViewModels
        flag 2 (0x4L): viewModel.selectedTabIndex
        flag 3 (0x8L): viewModel.selectedTab
        flag 4 (0x10L): viewModel.selectedType
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
