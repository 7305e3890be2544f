/*
 * Binds a recharge record row, a clickable LinearLayout with title, price, creation-time and
 * submit text views, to a RechargeRecordViewModel. The model is observed as field 0: its
 * viewModelChange notification sets bit 0, its payState notification sets bit 1, and setViewModel
 * sets bit 0 directly. executeBindings snapshots and clears the flags. It refreshes the title,
 * price, submit text and click command only for bits 0 and 2. The creation time and the submit
 * button's enabled state follow the model's item on any dirty bit.
 */
package com.lanlalin.googlepay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.router.moduleInfo.pay.PayRecordInfo;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.googlepay.BR;

public class RecordItemBinding extends RecordBaseBinding {

    /**
     * The layout has no included layouts or id-only views, so both tables passed to mapBindings
     * are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView createdText;
    @NonNull
    private final android.widget.TextView submitButton;

    /**
     * Asks mapBindings for five views, which the private constructor takes from indices 0 to 4.
     */
    public RecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observed field, the view model, is registered, although five views are mapped.
        super(bindingComponent, root, 1
        );
        // Each view's tag is cleared after it is picked up; then the root is linked to this
        // binding and everything is marked dirty for the first pass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        this.createdText = (android.widget.TextView) bindings[3];
        this.createdText.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone stands for a full rebind because both masks used in executeBindings,
                // 0x5 and 0x7, include it.
                this.mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is handled; other ids return false and leave the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.googlepay.view.fragment.rechargehistory.RechargeRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.googlepay.view.fragment.rechargehistory.RechargeRecordViewModel ViewModel) {
        // Registering first makes the new model's notifications arrive as localFieldId 0 and drops
        // the listener on any earlier model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChange((com.lanlalin.googlepay.view.fragment.rechargehistory.RechargeRecordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChange(com.lanlalin.googlepay.view.fragment.rechargehistory.RechargeRecordViewModel ViewModel, int fieldId) {
        // The two recognised properties set different bits so that a payState change can skip the
        // texts that depend only on the model itself; any other property returns false and
        // requests no rebind.
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.payState) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        com.lanlalin.googlepay.view.fragment.rechargehistory.RechargeRecordViewModel viewModel = mViewModel;
        // These defaults apply when the model or its item is null: status stays 0, so the submit
        // button ends up disabled and every text is set to null.
        boolean viewModelPayStateStatusEquals = false;
        int viewModelPayStateStatus = 0;
        ReplyCommand viewModelClickCommand = null;
        PayRecordInfo viewModelPayState = null;
        String viewModelPayStateCreated = null;
        String viewModelPrice = null;
        String viewModelSubmitText = null;
        String viewModelTitle = null;

        // Example: a payState notification leaves dirtyFlags at 0x2; 0x2 & 0x7 is nonzero but 0x2
        // & 0x5 is zero, so only the item branch runs, and the created text and button state
        // change while the title, price and submit text keep their values.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                        // read viewModel.submitText
                        viewModelSubmitText = viewModel.submitText;
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
            }

                    // The item is read on every pass through this block, not only after a payState
                    // change, because bit 0 means the model itself may have been replaced.
                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelPayState = viewModel.getItem();
                    }


                    // Only a status of exactly 1 enables the submit button below; any other value,
                    // including the default 0 when the item is null, disables it.
                    if (viewModelPayState != null) {
                        // read viewModel.item.status
                        viewModelPayStateStatus = viewModelPayState.getStatus();
                        // read viewModel.item.created
                        viewModelPayStateCreated = viewModelPayState.getCreated();
                    }


                    // read viewModel.item.status == 1
                    viewModelPayStateStatusEquals = viewModelPayStateStatus == 1;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The click command is rebound on the same bits as the texts, so a payState change
            // never touches the row's click handling.
            ViewBindingAdapters.clickCommand(this.rootLayout, viewModelClickCommand, false, 0);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            TextViewBindingAdapter.setText(this.priceText, viewModelPrice);
            TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitText);
        }
        // Runs for every dirty bit, so the creation time and enabled state are refreshed both when
        // the item's payState changes and when the whole model is replaced.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.createdText, viewModelPayStateCreated);
            this.submitButton.setEnabled(viewModelPayStateStatusEquals);
        }
    }
    // bit 0: view model changed, bit 1: payState changed, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
