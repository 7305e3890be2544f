/*
 * Binds a PayChannelViewModel to a payment channel row. The container's visibility follows
 * showMorePay, a clickable area is wired to the model's rechargeCommand, and an icon and name come
 * from the model's PmInfo item. Three observable slots are used: 0 for the showMorePay field, 1
 * for the model and 2 for the item. Each change sets its own bit, so executeBindings touches only
 * the affected views. The bits are 0x1 showMorePay, 0x2 model, 0x4 item, 0x8 item url, 0x10 item
 * name and 0x20 full refresh.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.topup.PayChannelViewModel;

public class PaymentItemBinding extends DialogPaymentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutClick;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    private final com.lanlalin.common.widget.RoundImageView imageIcon;

    private long mDirtyFlags = -1L;

    public PaymentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 container (root), 1 click area, 2 icon, 3 name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaymentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
        );
        this.layoutContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.layoutClick = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutClick.setTag(null);
        this.imageIcon = (com.lanlalin.common.widget.RoundImageView) bindings[2];
        this.imageIcon.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit, included in every mask executeBindings tests (0x3f,
            // 0x23, 0x22, 0x3e, 0x2e, 0x36).
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 59 is the variable id for the view model; other ids return false.
        if (59 == variableId) {
            setViewModel((PayChannelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PayChannelViewModel ViewModel) {
        // Slot 1 tracks the model so its property notices reach onChangeViewModel; registering the
        // new model drops the old one's listener.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 in executeBindings for showMorePay, 1 in
        // setViewModel, 2 in executeBindings for the item.
        switch (localFieldId) {
            case 0 :
                return onChangeShowFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((PayChannelViewModel) object, fieldId);
            case 2 :
                return onChangeItem((com.example.googlepay.billing.entity.PmInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowFlag(androidx.databinding.ObservableField<java.lang.Boolean> ShowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PayChannelViewModel ViewModel, int fieldId) {
        // A whole-object change (id 0) marks the model bit, while property id 107 marks the item
        // bit 0x4 instead, so only the item and its icon and name are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.example.googlepay.billing.entity.PmInfo Item, int fieldId) {
        // Id 0 marks the whole item, and ids 114 and 25 mark only 0x8 or 0x10; for example, 0x8
        // alone passes mask 0x2e and reloads the icon but fails 0x36 and leaves the name.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
        int BooleancommonViewVISIBLEViewGONEviewModelShowMorePayJavaLangBooleanFalseBooleancommonViewVISIBLEViewGONE = 0;
        boolean viewModelShowMorePayJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowMorePay = null;
        java.lang.String payChannelUrl = null;
        java.lang.String payChannelName = null;
        com.lanlalin.common.command.ReplyCommand viewModelChannelPressCommand = null;
        com.lanlalin.indiegame.view.dialog.topup.PayChannelViewModel viewModel = this.viewModel;
        com.example.googlepay.billing.entity.PmInfo itemPayChannel = null;
        java.lang.Boolean viewModelShowMorePayGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x23 is showMorePay 0x1 plus model 0x2 plus full 0x20, so the container
                // visibility is recomputed when the flag fires, the model changes or all is
                // invalidated.
                if ((dirtyFlags & 0x23L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showMorePay
                            viewModelShowMorePay = viewModel.showMorePay;
                        }
                        // Slot 0 follows the current model's showMorePay field; a null model or
                        // field unregisters it.
                        updateRegistration(0, viewModelShowMorePay);


                        if (viewModelShowMorePay != null) {
                            // read viewModel.showMorePay.get()
                            viewModelShowMorePayGet = viewModelShowMorePay.get();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing model, field or
                        // value hides the container with GONE.
                        viewModelShowMorePayJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMorePayGet);
                    if((dirtyFlags & 0x23L) != 0) {
                        if(viewModelShowMorePayJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                    }

                    // read viewModel.showMorePay.get() ? View.VISIBLE : View.GONE
                    BooleancommonViewVISIBLEViewGONEviewModelShowMorePayJavaLangBooleanFalseBooleancommonViewVISIBLEViewGONE = viewModelShowMorePayJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // 0x22: the command is a plain field, re-read only for a new model or a full
                // refresh.
                if ((dirtyFlags & 0x22L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.channelPressCommand
                            viewModelChannelPressCommand = viewModel.rechargeCommand;
                        }
                }
                // 0x3e covers every bit that can affect the item or its parts; the item is re-read
                // via getItem and re-registered in slot 2 so its property notices keep arriving.
                if ((dirtyFlags & 0x3eL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.item
                            itemPayChannel = viewModel.getItem();
                        }
                        updateRegistration(2, itemPayChannel);

                    // 0x2e is model plus item plus url plus full, so the url for the icon is read
                    // only when one of those changed.
                    if ((dirtyFlags & 0x2eL) != 0) {
                        if (itemPayChannel != null) {
                            // read viewModel.item.url
                            payChannelUrl = itemPayChannel.getUrl();
                        }
                    }
                    // 0x36 is model plus item plus name plus full, so the name is read only when
                    // one of those changed.
                    if ((dirtyFlags & 0x36L) != 0) {
                        if (itemPayChannel != null) {
                            // read viewModel.item.name
                            payChannelName = itemPayChannel.getName();
                        }
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            this.layoutContainer.setVisibility(BooleancommonViewVISIBLEViewGONEviewModelShowMorePayJavaLangBooleanFalseBooleancommonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.layoutClick, viewModelChannelPressCommand, false);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // With a null item, a null url is passed to the image loader; the other arguments are
            // constants.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.imageIcon, 0, payChannelUrl, 0, 0, false, false, false, false, 0.0f, null);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, payChannelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showMorePay
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.item
        flag 3 (0x8L): viewModel.item.url
        flag 4 (0x10L): viewModel.item.name
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showMorePay.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showMorePay.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
