/*
 * Binds a DirectPurchaseViewModel to a TabLayout and a NoScrollViewPager inside a ConstraintLayout
 * root. Six observables are watched as local fields: tab list 0, tab view models 1, selected index
 * 2, selected tab 3, selected type 4 and the model itself 5. Field n sets dirty bit 1 << n, and
 * invalidateAll sets 0x40. executeBindings copies and clears the bits, rereads only the model
 * properties whose masks meet them, and re-registers each observable it reads. It then pushes the
 * values into the tab layout and pager through binding adapters. Every mask contains 0x20 and
 * 0x40, so a new model or a full invalidation refreshes all targets.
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

public class PurchaseTabsPageBinding extends PurchaseTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts as all ones, so the binding counts as pending until the first pass. Every access to
     * it is under synchronized(this).
     */
    private long dirtyFlags = -1L;

    public PurchaseTabsPageBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // The three-slot array holds the root at 0, the tab layout at 1 and the pager at 2, found
        // by their tags.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

	private PurchaseTabsPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
	                                Object[] bindings) {
		// Declares 6 local field slots. Null goes in the superclass's second view position,
		// because this layout supplies no view for it.
		super(bindingComponent, root, 6
				, (com.google.android.material.tabs.TabLayout) bindings[1]
				, null
				, (com.lanlalin.center.view.widget.NoScrollViewPager) bindings[2]
		);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is contained in every mask checked in executeBindings, so it alone refreshes
            // every view.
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
        // Only the CODE_THREE id is handled. Anything else returns false, and a value of another
        // type fails at the cast.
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
        // Maps each observed slot to its handler. For example, a notification from slot 2 reaches
        // onChangeSelectedIndex and sets 0x4. Unknown slots return false.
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
        // Each handler marks its bit only for field id CODE_ZERO. Any other id returns false and
        // triggers no rebind.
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
        // Slot 5 watches the model itself. Its own notifications set 0x20, the same bit this
        // setter sets, which rereads every property.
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
            // Snapshot and clear happen under the lock, so a notification arriving during binding
            // leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays 0 when no index is read, and also when the index is null.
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

        // 0x7f is all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 is tab list 0x1 + selected index 0x4 + model 0x20 + invalidate 0x40, the inputs
            // of setTabs. For example, an index change gives 0x4 & 0x65 = 0x4, so the list and
            // index are reread, while 0x4 & 0x62 = 0 leaves the pager adapter alone.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.tabList
                        tabListObservableList = ViewModel.getTabList();
                        // read ViewModel.selectedTabIndex
                        selectedTabIndex = ViewModel.getSelectedTabIndex();
                    }
                    // Re-registering the freshly read observables moves the listeners to whatever
                    // the current model returns. A null drops the listener.
                    updateRegistration(0, tabListObservableList);
                    updateRegistration(2, selectedTabIndex);


                    if (selectedTabIndex != null) {
                        // read ViewModel.selectedTabIndex.get()
                        selectedTabIndexGet = selectedTabIndex.get();
                    }

                    // read safeUnbox(ViewModel.selectedTabIndex.get())
                    selectedTabIndexValue = androidx.databinding.ViewDataBinding.safeUnbox(selectedTabIndexGet);
            }
            // 0x62 covers the tab view model list plus model and invalidate bits. itemBinding is
            // not observed, so it is refreshed only on those two causes.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.TabViewModels
                        ViewModelTabViewModels = ViewModel.getTabViewModels();
                        // read ViewModel.itemBinding
                        itemBinding = ViewModel.getItemBinding();
                    }
                    updateRegistration(1, ViewModelTabViewModels);
            }
            // 0x68 pairs the selected-tab bit 0x8 with the model and invalidate bits. The value
            // read here is passed to updateRegistration and may be null.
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
            // The tab select command is not observable. Only 0x20 or 0x40 rereads it.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.getTabSelectCommand()
                        tabSelectCommand = ViewModel.getTabSelectCommand();
                    }
            }
            // 0x70 adds the selected-type bit 0x10. Both drawables are derived from the same
            // string, which may be null when nothing is read.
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
        // The apply phase reuses the read-phase masks, so each adapter receives only values
        // computed in this pass. A mismatched mask would push the null defaults.
        if ((dirtyFlags & 0x60L) != 0) {
            com.lanlalin.center.binding.adapter.TabLayoutBindAdapter.setTabLayout(this.tabLayout, tabSelectCommand);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.lanlalin.gift.adapters.BindingAdaptersKt.updateTabRedPoint(this.tabLayout, selectedTabGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The tab background goes on the tab layout itself, and the content background goes on
            // the pager.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabLayout, tabBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewPager, contentBackground);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Sends the unboxed index together with the tab list. The boolean argument is always
            // true here.
            com.lanlalin.gift.adapters.BindingAdaptersKt.setTabs(this.tabLayout, selectedTabIndexValue, tabListObservableList, true);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Sets the pager adapter from itemBinding and the tab view model list. The last two
            // arguments are null.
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
