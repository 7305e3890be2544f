/*
 * Binds a backpack screen layout to a BackpackViewModel and to two global sources, the voucher
 * holder and the account-center diamonds, and keeps a bitmask in mDirtyFlags of what has changed.
 * Setting the view model, or a change in any observed field, ORs a bit into the mask and requests
 * a rebind. executeBindings then copies and clears the mask under the instance lock, recomputes
 * only the values whose bits are set, re-registers listeners on the observables it read, and
 * writes the results to the views. invalidateAll sets bit 0x200, which every mask test includes,
 * so a full invalidation refreshes every view and also resets the pager to its first page.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

/**
 * Writes into the view fields and the viewModel field held by BackpackTabBinding; this class only
 * adds the root layout and the divider view, which the superclass does not expose.
 */
public class BackpackFragmentBinding2 extends BackpackTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.btn_more to slot 7, so mapBindings finds that view by id rather than by
        // binding tag; the constructor passes it first to the superclass, and it has no bound
        // expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_more, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View divider;

    public BackpackFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 8 slots (0 to 7); slot 0 is the
        // root layout and slots 1 to 6 come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BackpackFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local field ids, 0 through 8, that onFieldChange dispatches and
        // that updateRegistration uses in this class.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Clearing the tags that mapBindings used to locate each bound view leaves those tags free
        // for other code.
        this.nextIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        this.leftTitle.setTag(null);
        this.rightTitle.setTag(null);
        this.tabLayout.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first pass reads the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x200; because
                // every test includes it, the next pass recomputes everything and runs the
                // setCurrentItem(pager, 0) step.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no included layouts to check, because
            // sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false so the caller knows this
        // binding did not take it.
        if (14 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.backpack.BackpackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.backpack.BackpackViewModel viewModel) {
        // Moves the slot-8 listener to the new view model, so its later change notifications come
        // back through onFieldChange case 8; passing null leaves slot 8 with nothing to observe.
        updateRegistration(8, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask that reads from the view model (0x3ba, 0x32a, 0x310,
            // 0x300, 0x380) but not in 0x204 or 0x240, so a new view model does not re-read the
            // voucher or diamonds text.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; slot n maps to dirty bit 1
        // << n, for example slot 6 (diamonds) to 0x40. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onAccountCenterChanged((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onPageChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onVoucherChanged((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 3 :
                return onIdsChanged((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
            case 4 :
                return onCheckedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onTabsChanged((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
            case 6 :
                return onDiamondsChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 7 :
                return onItemsChanged((androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.backpack.BackpackItemViewModel>) object, fieldId);
            case 8 :
                return onBackpackModelChanged((com.lanlalin.blockymods.view.fragment.backpack.BackpackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onAccountCenterChanged(com.lanlalin.center.entity.AccountCenter object, int fieldId) {
        // Only field id 0, the whole-object signal that observable fields and lists deliver, sets
        // the bit; any other property id returns false and schedules nothing. The other eight
        // handlers below follow the same pattern, each with its own bit.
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
    private boolean onPageChanged(androidx.databinding.ObservableField<java.lang.Integer> object, int fieldId) {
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
    private boolean onVoucherChanged(androidx.databinding.ObservableField<Integer> object, int fieldId) {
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
    private boolean onIdsChanged(androidx.databinding.ObservableList<java.lang.Integer> object, int fieldId) {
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
    private boolean onCheckedChanged(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTabsChanged(androidx.databinding.ObservableList<java.lang.Integer> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDiamondsChanged(androidx.databinding.ObservableField<java.lang.Long> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.backpack.BackpackItemViewModel> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Reached when the registered view model itself notifies; sets the same 0x100 bit as
     * setViewModel, so all of its derived views are re-read.
     */
    private boolean onBackpackModelChanged(com.lanlalin.blockymods.view.fragment.backpack.BackpackViewModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Copying and then zeroing the mask inside the lock means a change that arrives while the
        // views are being written sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Long> accountCenterDiamonds = null;
        java.lang.Long accountCenterDiamondsAndroidxDatabindingViewDataBindingSafeUnboxAccountCenterDiamonds = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelViewPagerId = null;
        java.lang.Integer viewModelViewPagerIdGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelViewPagerId = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelPageItemBinding = null;
        com.lanlalin.blockymods.view.fragment.backpack.BackpackViewModel viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand viewModelRechargeCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowGoldExchange = null;
        java.lang.Boolean viewModelShowGoldExchangeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowGoldExchange = false;
        androidx.databinding.ObservableList<java.lang.Integer> viewModelTabIcons = null;
        androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.backpack.BackpackItemViewModel> viewModelPages = null;
        com.lanlalin.common.command.ReplyCommand viewModelExchangeGoldCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowGoldExchangeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<java.lang.Integer> viewModelTabDescs = null;
        androidx.databinding.ObservableField<java.lang.Integer> voucherField = null;
        java.lang.Integer voucherFieldGet = null;
        java.lang.String voucherText = null;
        com.lanlalin.common.command.ReplyCommand viewModelSelectTabCommand = null;
        java.lang.String diamondsAndroidxDatabindingViewDataBindingSafeUnbox = null;

        // Mask 0x204 is the voucher bit 0x4 or a full invalidation; the voucher comes from a
        // global singleton, not from the view model.
        if ((dirtyFlags & 0x204L) != 0) {


                // read DressVoucherInfoHolder.INSTANCE.voucher
                voucherField = com.lanlalin.center.entity.DressVoucherInfoHolder.INSTANCE.getVoucher();

                // Registers on each pass so that slot 2 follows whichever field instance the
                // holder returns now.
                updateRegistration(2, voucherField);


                if (voucherField != null) {
                    // read DressVoucherInfoHolder.INSTANCE.voucher.get()
                    voucherFieldGet = voucherField.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(DressVoucherInfoHolder.INSTANCE.voucher.get()) + ""
                voucherText = (androidx.databinding.ViewDataBinding.safeUnbox(voucherFieldGet)) + ("");
        }
        // Mask 0x240 is the diamonds bit 0x40 or a full invalidation. safeUnbox turns a null field
        // or a null value into 0, so the text shows "0"; a value of 1500 becomes "1500".
        if ((dirtyFlags & 0x240L) != 0) {


                // read AccountCenter.newInstance().gDiamonds
                accountCenterDiamonds = com.lanlalin.center.entity.AccountCenter.newInstance().gDiamonds;

                updateRegistration(6, accountCenterDiamonds);


                if (accountCenterDiamonds != null) {
                    // read AccountCenter.newInstance().gDiamonds.get()
                    accountCenterDiamondsAndroidxDatabindingViewDataBindingSafeUnboxAccountCenterDiamonds = accountCenterDiamonds.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(AccountCenter.newInstance().gDiamonds.get()) + ""
                diamondsAndroidxDatabindingViewDataBindingSafeUnbox = (androidx.databinding.ViewDataBinding.safeUnbox(accountCenterDiamondsAndroidxDatabindingViewDataBindingSafeUnboxAccountCenterDiamonds)) + ("");
        }
        // 0x3ba is the union of the four inner masks (0x32a | 0x310 | 0x300 | 0x380), so the view
        // model is not touched when none of them is dirty.
        if ((dirtyFlags & 0x3baL) != 0) {


            // Mask 0x32a combines viewPagerId 0x2, tabIcons 0x8, tabDescs 0x20, the view model
            // 0x100 and full invalidation 0x200; all four values feed one setTabs call, so a
            // change in any one of them re-reads them all.
            if ((dirtyFlags & 0x32aL) != 0) {

                    // With a null view model the locals stay null; the registrations below then
                    // observe nothing, and setTabs receives id 0 with null lists and a null
                    // command.
                    if (viewModel != null) {
                        // read viewModel.viewPagerId
                        viewModelViewPagerId = viewModel.getViewPagerId();
                        // read viewModel.tabIcons
                        viewModelTabIcons = viewModel.getTabIcons();
                        // read viewModel.tabDescs
                        viewModelTabDescs = viewModel.getTabDescs();
                        // read viewModel.selectTabCommand
                        viewModelSelectTabCommand = viewModel.getSelectTabCommand();
                    }


                    updateRegistration(1, viewModelViewPagerId);
                    updateRegistration(3, viewModelTabIcons);
                    updateRegistration(5, viewModelTabDescs);


                    if (viewModelViewPagerId != null) {
                        // read viewModel.viewPagerId.get()
                        viewModelViewPagerIdGet = viewModelViewPagerId.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewPagerId.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelViewPagerId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewPagerIdGet);
            }
            // Mask 0x310 is showGoldExchange 0x10, the view model or a full invalidation; null or
            // false unboxes to false, which yields View.GONE.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGoldExchange
                        viewModelShowGoldExchange = viewModel.getShowGoldExchange();
                    }


                    updateRegistration(4, viewModelShowGoldExchange);


                    if (viewModelShowGoldExchange != null) {
                        // read viewModel.showGoldExchange.get()
                        viewModelShowGoldExchangeGet = viewModelShowGoldExchange.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showGoldExchange.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowGoldExchange = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGoldExchangeGet);
                if((dirtyFlags & 0x310L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowGoldExchange) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showGoldExchange.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowGoldExchangeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowGoldExchange) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The commands are not observable, so they are read again only when the view model is
            // set, notifies, or everything is invalidated (0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exchangeGoldCommand
                        viewModelExchangeGoldCommand = viewModel.getExchangeGoldCommand();
                        // read viewModel.rechargeCommand
                        viewModelRechargeCommand = viewModel.getRechargeCommand();
                    }
            }
            // Only the pages list is registered (slot 7); pageItemBinding is read alongside it,
            // but a change to that alone is seen only through the 0x100 or 0x200 bits.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pages
                        viewModelPages = viewModel.getPages();
                        // read viewModel.pageItemBinding
                        viewModelPageItemBinding = viewModel.getPageItemBinding();
                    }


                    updateRegistration(7, viewModelPages);
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // nextIcon is VISIBLE only when showGoldExchange is true, and GONE for false or null.
            this.nextIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowGoldExchangeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // A click on nextIcon runs exchangeGoldCommand, and a click on the divider view runs
            // rechargeCommand; a null view model passes null commands.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.nextIcon, viewModelExchangeGoldCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.divider, viewModelRechargeCommand, false, 0);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // leftTitle shows the diamonds count and rightTitle the voucher count, each as a
            // decimal string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTitle, diamondsAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTitle, voucherText);
        }
        if ((dirtyFlags & 0x32aL) != 0) {

            // setTabs receives the unboxed pager id, the icon and description lists, and the
            // select-tab command.
            com.lanlalin.center.binding.adapter.TabLayoutBindAdapter.setTabs(this.tabLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelViewPagerId, viewModelTabIcons, viewModelTabDescs, viewModelSelectTabCommand, 0, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Binds the pages list to the pager with pageItemBinding as the item layout.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.pager, viewModelPageItemBinding, viewModelPages, null, null);
        }
        // Only bit 0x200 reaches this step, so the pager returns to page 0 after construction or
        // invalidateAll, not when a new view model is set.
        if ((dirtyFlags & 0x200L) != 0) {

            com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters.setCurrentItem(this.pager, 0, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): com.lanlalin.center.entity.AccountCenter
        flag 1 (0x2L): viewModel.viewPagerId
        flag 2 (0x4L): com.lanlalin.center.entity.DressVoucherInfoHolder.INSTANCE.voucher
        flag 3 (0x8L): viewModel.tabIcons
        flag 4 (0x10L): viewModel.showGoldExchange
        flag 5 (0x20L): viewModel.tabDescs
        flag 6 (0x40L): com.lanlalin.center.entity.AccountCenter.newInstance().gDiamonds
        flag 7 (0x80L): viewModel.pages
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showGoldExchange.get()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showGoldExchange.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
