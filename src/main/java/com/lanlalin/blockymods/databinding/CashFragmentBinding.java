/*
 * Keeps the views of a cash-out screen in step with a CashItem view model and with the balance
 * read from AccountCenter.newInstance().money. Observed values are registered under local ids, and
 * a change reaches onFieldChange. onFieldChange routes it to a handler that sets one bit in
 * mDirtyFlags, and the base class then schedules executeBindings. executeBindings takes and clears
 * the bits under the lock and rereads only the values whose masks match. It then writes the
 * balance text, the confirm button's enabled state, the click commands, the list data and the
 * radio group selection into the views. setCashViewModel and invalidateAll are the calls that
 * start a partial or a full refresh.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

/**
 * Adds to CashTabBinding the three views its constructor does not receive, plus the dirty-bit
 * bookkeeping; confirmButton, the radio buttons, radioGroup, textFirst and viewModel are not
 * declared here and so come from the base class.
 */
public class CashFragmentBinding extends CashTabBinding {

    /**
     * No included layouts, so mapBindings only walks this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views known only by id are put at array slots 9, 10 and 11; mapBindings fills slots 0 to
        // 8 from the other views it finds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_detail, 9);
        sViewsWithIds.put(R.id.tv_cash_tip, 10);
        sViewsWithIds.put(R.id.tv_explanation_title, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout9;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView;
    @NonNull
    private final android.widget.ImageView arrowIcon;
    /**
     * Starts with every bit set so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x20; bit meanings are listed in the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;

    public CashFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 12 views into an array indexed by slot; the private constructor then casts each
        // slot to its view type, so the slot order must match the layout or a cast fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }

    private CashFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable ids, 0 to 4, that onFieldChange dispatches; slots
        // 10, 11 and 9 go to the base class, and executeBindings never writes to them.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[6]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
                , (android.widget.RadioGroup) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        );
        // Each picked-up view has its binding tag cleared, so the tag is free again after setup.
        this.confirmButton.setTag(null);
        this.rootLayout9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.recyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[8];
        this.arrowIcon.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.radioThird.setTag(null);
        this.radioGroup.setTag(null);
        this.textFirst.setTag(null);
        // Tags the root with this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only flag 5; every mask tested in executeBindings
            // contains 0x20, so a full pass rewrites every bound view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the bits, and again as soon as any
        // change handler sets one.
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
        // Only this one variable id is accepted; any other id changes nothing and returns false so
        // the caller knows it was not handled.
        if (22 == variableId) {
            setCashViewModel((com.lanlalin.blockymods.view.fragment.cash.CashItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCashViewModel(@Nullable com.lanlalin.blockymods.view.fragment.cash.CashItem CashViewModel) {
        // Registering under local id 3 moves the listener off any earlier view model so its
        // changes stop arriving; passing null drops the registration.
        updateRegistration(3, CashViewModel);
        this.viewModel = CashViewModel;
        synchronized (this) {
            // Bit 0x8 lies in the commands-and-list mask (0x28), the money check mask (0x2d) and
            // the selected-index mask (0x38), so a new model rereads all of them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the type expected for that local id and hands it to the
        // handler that owns the matching dirty bit.
        switch (localFieldId) {
            case 0:
                return onMoneyChanged((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 1:
                return onAccountChanged((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 2:
                return onRequiredMoneyChanged((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 3:
                return onCashItemChanged((com.lanlalin.blockymods.view.fragment.cash.CashItem) object, fieldId);
            case 4:
                return onSelectedIndexChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onAccountChanged(com.lanlalin.center.entity.AccountCenter Account, int fieldId) {
        // Field id 0 means the whole observable changed; any other property id is ignored and
        // false tells the caller no rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 refreshes both the balance text (mask 0x21) and the confirm button's enabled test
     * (mask 0x2d).
     */
    private boolean onMoneyChanged(androidx.databinding.ObservableField<java.lang.Double> Money, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change raised by the current view model sets the same bit as assigning a new one, so
     * everything read from it is reread.
     */
    private boolean onCashItemChanged(com.lanlalin.blockymods.view.fragment.cash.CashItem CashItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reaches the 0x2d sections but not 0x21, so a new required amount rechecks the button
     * and leaves the balance text alone.
     */
    private boolean onRequiredMoneyChanged(androidx.databinding.ObservableField<java.lang.Double> RequiredMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 reruns only the selected-index read and the radio group listener (mask 0x38).
     */
    private boolean onSelectedIndexChanged(androidx.databinding.ObservableField<java.lang.Integer> SelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a change arriving during the bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.cash.CashItem cashViewModel = this.viewModel;
        java.lang.Double accountCenterNewInstanceMoneyGet = null;
        java.lang.String accountMoneyGetStringValueOf = null;
        double accountMoneyGetDouble = 0.0;
        java.lang.Double cashViewModelRequiredMoneyGet = null;
        java.lang.Integer cashViewModelSelectedIndexGet = null;
        int cashViewModelSelectedIndexGetInt = 0;
        boolean isMoneyOkay = false;
        androidx.databinding.ObservableField<java.lang.Double> accountCenterNewInstanceMoney = null;
        androidx.databinding.ObservableField<java.lang.Double> cashViewModelRequiredMoney = null;
        androidx.databinding.ObservableField<java.lang.Integer> cashViewModelSelectedIndex = null;
        com.lanlalin.blockymods.view.fragment.cash.CashListModel cashViewModelCashListModel = null;
        com.lanlalin.blockymods.view.fragment.cash.CashItemList cashViewModelCashItemList = null;
        com.lanlalin.common.command.ReplyCommand<com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters.CheckedDataWrapper> cashViewModelSelectChangeCommand = null;
        com.lanlalin.common.command.ReplyCommand cashViewModelCashBackCommand = null;
        com.lanlalin.common.command.ReplyCommand cashViewModelArrowClickCommand = null;

        // The balance is reread whenever the button check can change, because that comparison
        // needs the balance as well as the required amount.
        if ((dirtyFlags & 0x2dL) != 0) {

                // read AccountCenter.newInstance().money
                accountCenterNewInstanceMoney = com.lanlalin.center.entity.AccountCenter.newInstance().money;
                // Keeps the current money field observed under id 0, so later updates come back
                // through onMoneyChanged.
                updateRegistration(0, accountCenterNewInstanceMoney);


                if (accountCenterNewInstanceMoney != null) {
                    // read AccountCenter.newInstance().money.get()
                    accountCenterNewInstanceMoneyGet = accountCenterNewInstanceMoney.get();
                }
            // A null field or null value unboxes to 0.0, so the text then reads "0.0"; a balance
            // of 50.0 reads "50.0".
            accountMoneyGetDouble = androidx.databinding.ViewDataBinding.safeUnbox(accountCenterNewInstanceMoneyGet);
            if ((dirtyFlags & 0x21L) != 0) {
                // read String.valueOf(AccountCenter.newInstance().money.get())
                accountMoneyGetStringValueOf = java.lang.String.valueOf(accountMoneyGetDouble);
            }
        }
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {

                    if (cashViewModel != null) {
                        // read cashViewModel.cashListModel
                        cashViewModelCashListModel = cashViewModel.cashListModel;
                        // read cashViewModel.arrowClickCommand
                        cashViewModelArrowClickCommand = cashViewModel.arrowClickCommand;
                        // read cashViewModel.cashBackCommand
                        cashViewModelCashBackCommand = cashViewModel.cashBackCommand;
                        // read cashViewModel.cashItemList
                        cashViewModelCashItemList = cashViewModel.cashItemList;
                    }
                }
            // For example, a balance of 50.0 and a required 80.0 give false and the button is
            // disabled; a null required amount unboxes to 0.0, so any balance of zero or more
            // enables it.
            if ((dirtyFlags & 0x2dL) != 0) {

                    if (cashViewModel != null) {
                        // read cashViewModel.requiredMoney
                        cashViewModelRequiredMoney = cashViewModel.requiredMoney;
                    }
                    // Re-registered on every pass so a view model holding a different
                    // requiredMoney field is followed; null drops the registration.
                    updateRegistration(2, cashViewModelRequiredMoney);


                    if (cashViewModelRequiredMoney != null) {
                        // read cashViewModel.requiredMoney.get()
                        cashViewModelRequiredMoneyGet = cashViewModelRequiredMoney.get();
                    }

                // the account balance covers the required amount
                isMoneyOkay = accountMoneyGetDouble >= androidx.databinding.ViewDataBinding.safeUnbox(cashViewModelRequiredMoneyGet);
                }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (cashViewModel != null) {
                        // read cashViewModel.selectedIndex
                        cashViewModelSelectedIndex = cashViewModel.selectedIndex;
                        // read cashViewModel.selectChangeCommand
                        cashViewModelSelectChangeCommand = cashViewModel.selectChangeCommand;
                    }
                    // Registers the selected-index field under id 4 so a new selection sets bit
                    // 0x10.
                    updateRegistration(4, cashViewModelSelectedIndex);


                    if (cashViewModelSelectedIndex != null) {
                        // read cashViewModel.selectedIndex.get()
                        cashViewModelSelectedIndexGet = cashViewModelSelectedIndex.get();
                    }

                // A missing model, a null field or a null value all give index 0.
                cashViewModelSelectedIndexGetInt = androidx.databinding.ViewDataBinding.safeUnbox(cashViewModelSelectedIndexGet);
                }
            }
        if ((dirtyFlags & 0x2dL) != 0) {

            // Written only when a 0x2d bit is set; otherwise the button keeps its last enabled
            // state.
            this.confirmButton.setEnabled(isMoneyOkay);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // With a null view model, null commands and null list data are passed to these
            // adapters.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, cashViewModelCashBackCommand, false, 0);
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, cashViewModelCashListModel, cashViewModelCashItemList, null, false, null, null, null, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.arrowIcon, cashViewModelArrowClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full invalidateAll pass applies the tints, since no observed value feeds
            // them.
            com.lanlalin.center.binding.adapter.TextViewBindingAdapters.setDrawableTint(this.radioFirst, true);
            com.lanlalin.center.binding.adapter.TextViewBindingAdapters.setDrawableTint(this.radioSecond, true);
            com.lanlalin.center.binding.adapter.TextViewBindingAdapters.setDrawableTint(this.radioThird, true);
            com.lanlalin.center.binding.adapter.TextViewBindingAdapters.setDrawableTint(this.textFirst, true);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The command and the selected index go to the adapter together whenever either the
            // model or the index changes.
            com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters.onCheckedChangeListener(this.radioGroup, cashViewModelSelectChangeCommand, cashViewModelSelectedIndexGetInt);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, accountMoneyGetStringValueOf);
        }
    }
    /* flag mapping
        flag 0 (0x1L): AccountCenter.newInstance().money
        flag 1 (0x2L): AccountCenter.newInstance()
        flag 2 (0x4L): cashViewModel.requiredMoney
        flag 3 (0x8L): cashViewModel
        flag 4 (0x10L): cashViewModel.selectedIndex
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
