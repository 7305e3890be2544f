/*
 * Binds the shop cart dialog to a ShopCartDialog. The subtitle shows goldPrice, a count text shows
 * diamondPrice, the list view gets the model's layout and list model, and the left and right
 * buttons run the pay and close commands. goldPrice and diamondPrice are observed in slots 0 and
 * 1, which executeBindings re-points at the current model's fields. The model itself is not
 * observed, so new commands or list data are picked up only after setViewModel or invalidateAll.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.shopcart.ShopCartDialog;

public class ListDialogBinding extends BaseListDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expression to slots 6 to 8, so mapBindings can still
     * hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraintLayout7, 6);
        sViewsWithIds.put(R.id.constraintLayout8, 7);
        sViewsWithIds.put(R.id.appCompatTextView18, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView countText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton leftButton;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView listView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton rightButton;
    private long mDirtyFlags = -1L;

    public ListDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the 9 slots, 0 to 5 hold the root, subtitle, count text, left button, list and right
        // button, and 6 to 8 hold the views from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots are for goldPrice and diamondPrice. The title comes from slot 8,
        // the subtitle from slot 1, and the left and right layouts from slots 6 and 7.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        );
        // Only the subtitle, among the base class views, is written by executeBindings, so only
        // its tag is cleared.
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.countText.setTag(null);
        this.leftButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.leftButton.setTag(null);
        this.listView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[4];
        this.listView.setTag(null);
        this.rightButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is in all three masks (0xd, 0xe and 0xc), so a full refresh rebinds every
                // view.
                mDirtyFlags = 0x8L;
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
        // Only variable id 210 is handled; any other id returns false.
        if (210 == variableId) {
            setViewModel((ShopCartDialog) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopCartDialog ViewModel) {
        // The model is stored without registration, so changes to its plain fields are not noticed
        // until another pass that includes bit 0x4 or 0x8.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new model refreshes both texts, the list and both
            // buttons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries goldPrice and slot 1 carries diamondPrice, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onTotalChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 1 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }

    private boolean onTotalChanged(androidx.databinding.ObservableField<java.lang.Long> Total, int fieldId) {
        // A goldPrice change sets 0x1, which only mask 0xd contains, so only the subtitle is
        // rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.Long> Count, int fieldId) {
        // A diamondPrice change sets 0x2, which only mask 0xe contains, so only the count text is
        // rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock queues changes that arrive during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalString = null;
        com.lanlalin.common.command.ReplyCommand viewModelPayCommand = null;
        java.lang.Long viewModelTotalGet = null;
        ShopCartDialog viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand viewModelCloseCommand = null;
        com.lanlalin.indiegame.view.dialog.shopcart.ShopCartLayout viewModelListLayout = null;
        java.lang.Long viewModelCountGet = null;
        androidx.databinding.ObservableField<java.lang.Long> viewModelTotal = null;
        java.lang.String viewModelCountString = null;
        com.lanlalin.indiegame.view.dialog.shopcart.ShopCartListModel viewModelListModel = null;
        androidx.databinding.ObservableField<java.lang.Long> viewModelCount = null;

        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd is goldPrice, model or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.total
                    viewModelTotal = viewModel.goldPrice;
                }
                // Re-pointing slot 0 at the current goldPrice field, even when it is null, stops a
                // previous model's field from triggering rebinds.
                updateRegistration(0, viewModelTotal);


                if (viewModelTotal != null) {
                    // read viewModel.total.get()
                    viewModelTotalGet = viewModelTotal.get();
                }


                // String.valueOf(viewModel.total.get()), null read as 0
                viewModelTotalString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalGet));
            }
            // 0xc is model or full refresh only, so the list and both commands are re-read just
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.listModel
                    viewModelListModel = viewModel.listModel;
                    // read viewModel.listLayout
                    viewModelListLayout = viewModel.layout;
                    // read viewModel.payCommand
                    viewModelPayCommand = viewModel.payCommand;
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.diamondPrice;
                }
                // Slot 1 follows the current diamondPrice field in the same way that slot 0
                // follows goldPrice.
                updateRegistration(1, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.count.get()
                    viewModelCountGet = viewModelCount.get();
                }


                // String.valueOf(viewModel.count.get()), null read as 0
                viewModelCountString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountGet));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or an unset price the subtitle shows "0"; a price of 1500 shows
            // "1500".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTotalString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelCountString);
        }
        // The list view receives the model's layout and list model together in one adapter call.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.leftButton, viewModelPayCommand, false);
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.listView, viewModelListLayout, viewModelListModel, null, false, null, false, 0, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rightButton, viewModelCloseCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.total
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
