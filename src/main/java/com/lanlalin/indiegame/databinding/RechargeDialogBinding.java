/*
 * Binds a TopUpDialog to its layout: a nickname text, a product price, the diamond count, a
 * product list and a buy button. Two sources feed it: the dialog model, set through setDialogModel
 * and marked by bit 0x4, and the nickname ObservableField read from AccountCenter.newInstance(),
 * observed as local field 1 and marked by bit 0x2. executeBindings copies and clears mDirtyFlags
 * under the lock, then runs only the branches whose mask meets the copied bits, so a nickname
 * change does not touch the product views and a model change does not re-read the nickname. The
 * model field and the confirm and message views belong to TitledDialogBaseBinding.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.topup.TopUpDialog;

public class RechargeDialogBinding extends TitledDialogBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bindings, mapped to slots 6 to 11 of the binding array; those
        // slots are handed to the base class constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout7, 6);
        sViewsWithIds.put(R.id.constraintLayout8, 7);
        sViewsWithIds.put(R.id.appCompatTextView21, 8);
        sViewsWithIds.put(R.id.appCompatTextView22, 9);
        sViewsWithIds.put(R.id.appCompatTextView25, 10);
        sViewsWithIds.put(R.id.constraintLayout9, 11);
    }
    // views

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final AppCompatTextView priceView;
    @NonNull
    private final DataRecyclerView productList;
    @NonNull
    private final AppCompatButton buyButton;
    // one bit per dependency; set bits mark the bindings to re-evaluate
    private long mDirtyFlags = -1L;

    public RechargeDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots in all: 0 to 5 hold the views this class binds, including the two handed to
        // the base class at slots 1 and 2, and 6 to 11 hold the id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RechargeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the account, 1 for the nickname field.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[11]
            );
        this.confirmView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.priceView = (AppCompatTextView) bindings[3];
        this.priceView.setTag(null);
        this.productList = (DataRecyclerView) bindings[4];
        this.productList.setTag(null);
        this.buyButton = (AppCompatButton) bindings[5];
        this.buyButton.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit and lies in both masks 0xa and 0xc, so the first
                // pass fills every bound view.
                mDirtyFlags = 0x8L;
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
        if (150 == variableId) {
            setDialogModel((TopUpDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogModel(@Nullable TopUpDialog dialogModel) {
        this.dialogModel = dialogModel;
        synchronized(this) {
            // Setting a model marks bit 0x4 only, which sits in mask 0xc, so the nickname is not
            // re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onChangeNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(com.lanlalin.center.entity.AccountCenter account, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNickName(ObservableField<java.lang.String> nickName, int fieldId) {
        // Field 0 is the only change an ObservableField reports; bit 0x2 reruns only the nickname
        // branch, mask 0xa.
        if (fieldId == 0) {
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
        androidx.databinding.ObservableField<java.lang.String> nickName = null;
        com.lanlalin.indiegame.view.dialog.topup.TopUpDialog dialogModel = this.dialogModel;
        com.lanlalin.indiegame.view.dialog.topup.PayChannelListModel dialogModelProductListModel = null;
        java.lang.String nickNameGet = null;
        com.lanlalin.center.entity.ProductEntity dialogModelProduct = null;
        java.lang.String dialogModelProductStringPrice = null;
        java.lang.String dialogModelProductDiamondsInt1 = null;
        com.lanlalin.common.command.ReplyCommand dialogModelCloseCommand = null;
        int dialogModelProductDiamonds = 0;

        if ((dirtyFlags & 0xaL) != 0) {


                // read AccountCenter.newInstance().nickName
                nickName = com.lanlalin.center.entity.AccountCenter.newInstance().nickName;
                updateRegistration(1, nickName);


                if (nickName != null) {
                    // read AccountCenter.newInstance().nickName.get()
                    nickNameGet = nickName.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // All three model fields are read together; a null model leaves them null, so the
                // list gets a null list model and the buy button a null command.
                if (dialogModel != null) {
                    // read dialogModel.productListModel
                    dialogModelProductListModel = dialogModel.productListModel;
                    // read dialogModel.product
                    dialogModelProduct = dialogModel.product;
                    // read dialogModel.closeCommand
                    dialogModelCloseCommand = dialogModel.closeCommand;
                }


                if (dialogModelProduct != null) {
                    dialogModelProductStringPrice = dialogModelProduct.getStringPrice();
                    dialogModelProductDiamonds = dialogModelProduct.getDiamonds();
                }


                // Diamonds default to 0, so with no product the message view shows "0"; a product
                // with 120 diamonds shows "120".
                dialogModelProductDiamondsInt1 = java.lang.String.valueOf(dialogModelProductDiamonds);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The nickname goes into confirmView, a view held by the base class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmView, nickNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Price text comes straight from getStringPrice(), and is null when there is no
            // product.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, dialogModelProductStringPrice);
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.productList, null, dialogModelProductListModel, null, false, null, false, 0, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.buyButton, dialogModelCloseCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, dialogModelProductDiamondsInt1);
        }
    }
}
