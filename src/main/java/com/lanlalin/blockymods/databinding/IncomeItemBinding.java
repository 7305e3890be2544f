/*
 * Binds one income row: a name text, a formatted creation date and a signed amount taken from an
 * IncomeHandler and its item. The handler is observed as local field 0 and its name
 * ObservableField as local field 1. Their changes set bits in mDirtyFlags, and executeBindings
 * recomputes only the texts whose bits are set. The amount picks a "+" or "-" prefix from the
 * item's status. It does so through two extra bits, 0x10 and 0x20, that live only in the local
 * copy of the flags during one pass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.common.utils.TimeUtil;

public class IncomeItemBinding extends com.lanlalin.blockymods.databinding.IncomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView amountText;

    public IncomeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled and unpacked by index: 0 root, 1 name text, 2 date text, 3 amount
        // text. No view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncomeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers the two observed local fields: the handler at 0 and its name field at
        // 1.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in 0xf, 0xb and 0xd, so a full invalidation refreshes the name,
                // date and amount together.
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
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.income.IncomeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.income.IncomeHandler viewModel) {
        // The new handler is registered as local field 0 before it is stored, so its change
        // notifications mark this binding dirty from then on.
        updateRegistration(0, viewModel);
        this.incomeViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lanlalin.blockymods.view.fragment.income.IncomeHandler) object, fieldId);
            case 1 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A field id of 0 marks everything derived from the handler (0x1). Id 254 sets 0x4, which is
     * inside 0xd but not 0xb, so that change refreshes the date and amount but leaves the name
     * alone.
     */
    private boolean onChangeItem(com.lanlalin.blockymods.view.fragment.income.IncomeHandler ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the name value sets 0x2. Since 0x2 & 0xd is 0, only the name text is rebound,
     * and the item-based texts are not recomputed.
     */
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock, so bits set by a concurrent change
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelItemStatusInt0 = false;
        java.lang.String viewModelItemGdiamondsJavaLangString = null;
        java.lang.String viewModelNameGet = null;
        long viewModelItemCreateTime = 0;
        int viewModelItemStatus = 0;
        java.lang.String javaLangStringViewModelItemGdiamondsPlus = null;
        java.lang.String timeUtilDateToStringViewModelItemCreateTimeDEFAULT_TIME_FORMAT = null;
        java.lang.String javaLangStringViewModelItemGdiamondsMinus = null;
        java.lang.String viewModelItemStatusInt0AmountText = null;
        long viewModelItemGdiamonds = 0;
        // The handler is read once into a local, so every read in this pass uses the same object
        // even if setViewModel runs meanwhile.
        com.lanlalin.blockymods.view.fragment.income.IncomeHandler viewModel = incomeViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        com.lanlalin.center.entity.StarCodeUserIncomeInfo viewModelItem = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xb covers a new handler, a name change or a full invalidation, which are
                // the cases that can alter the name text.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        // Re-registering local field 1 moves observation to the current handler's
                        // name field. After a handler swap, the old name field no longer triggers
                        // rebinds.
                        updateRegistration(1, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                // Mask 0xd covers a new handler, an item change or a full invalidation, which are
                // the cases that can alter the date or amount.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItem = viewModel.getItem();
                        }


                        // With a null handler or item, the create time and status keep their
                        // defaults of 0.
                        if (viewModelItem != null) {
                            // read viewModel.item.createTime
                            viewModelItemCreateTime = viewModelItem.getCreateTime();
                            // read viewModel.item.status
                            viewModelItemStatus = viewModelItem.getStatus();
                        }


                        // read viewModel.item.status == 0
                        viewModelItemStatusInt0 = (viewModelItemStatus) == (0);
                    // Exactly one branch bit is ORed into the local copy only, so the next block
                    // builds just the string that will be shown. These bits never reach
                    // mDirtyFlags.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelItemStatusInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
        }

        // Mask 0x30 is set whenever either sign branch was chosen above, which happens only when
        // 0xd was dirty.
        if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModelItem != null) {
                        // read viewModel.item.gdiamonds
                        viewModelItemGdiamonds = viewModelItem.getGdiamonds();
                    }


                    // read String.valueOf(viewModel.item.gdiamonds)
                    viewModelItemGdiamondsJavaLangString = java.lang.String.valueOf(viewModelItemGdiamonds);

                if ((dirtyFlags & 0x20L) != 0) {
                        // read "+" + String.valueOf(viewModel.item.gdiamonds)
                        javaLangStringViewModelItemGdiamondsPlus = "+" + viewModelItemGdiamondsJavaLangString;
                }
                if ((dirtyFlags & 0x10L) != 0) {
                        // read "-" + String.valueOf(viewModel.item.gdiamonds)
                        javaLangStringViewModelItemGdiamondsMinus = "-" + viewModelItemGdiamondsJavaLangString;
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.item.status == 0 ? "+" + viewModel.item.gdiamonds : "-" + viewModel.item.gdiamonds
                viewModelItemStatusInt0AmountText = ((viewModelItemStatusInt0) ? (javaLangStringViewModelItemGdiamondsPlus) : (javaLangStringViewModelItemGdiamondsMinus));
            // read TimeUtil.getDateToString(TimeUtil.DEFAULT_TIME_FORMAT, viewModelItemCreateTime)
            timeUtilDateToStringViewModelItemCreateTimeDEFAULT_TIME_FORMAT = com.lanlalin.common.utils.TimeUtil.getDateToString(TimeUtil.DEFAULT_TIME_FORMAT, viewModelItemCreateTime);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The name is set only under 0xb, so an item-only change never overwrites it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The date and amount are always set together, since both come from the same 0xd
            // block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, timeUtilDateToStringViewModelItemCreateTimeDEFAULT_TIME_FORMAT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelItemStatusInt0AmountText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.item
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.item.status == 0 ? false
        flag 5 (0x20L): viewModel.item.status == 0 ? true
    flag mapping end*/
}
