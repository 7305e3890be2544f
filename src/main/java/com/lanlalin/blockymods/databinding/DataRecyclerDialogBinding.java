/*
 * Binds a dialog layout whose only bound view is a DataRecyclerView to a DialogActivityViewModel.
 * Setting the model registers it for change notifications and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. Either path requests a rebind. executeBindings then takes and clears
 * the flags, reads the model's listModel and itemViewModel, and passes both to
 * DataRecyclerViewBindingAdapters.setDataRecyclerView.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.activity.DialogActivityViewModel;
import com.lanlalin.blockymods.view.dialog.activity.DialogItemViewModel;
import com.lanlalin.blockymods.view.fragment.campaignIntegral.CampaignIntegralViewModel;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public class DataRecyclerDialogBinding extends ActivityDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final DataRecyclerView recyclerView;

    /**
     * Starts at -1, so every bit is set and the binding counts as pending until the first
     * executeBindings clears it. Bit 0x1 means the model was set or changed, and 0x2 means a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public DataRecyclerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 makes mapBindings fill a one-slot array with the root DataRecyclerView.
        // There are no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DataRecyclerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.recyclerView = (DataRecyclerView) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in. That is still enough to rebind, because
                // executeBindings tests the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only variable id 6 is accepted. Any other id returns false and changes nothing.
        if (6 == variableId) {
            setDialogModel((DialogActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogModel(@Nullable DialogActivityViewModel DialogModel) {
        // Observes the model in local slot 0, so its property notifications arrive at
        // onFieldChange with localFieldId 0. Passing null drops the previous observer.
        updateRegistration(0, DialogModel);
        this.mActivityModel = DialogModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogModel((DialogActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogModel(DialogActivityViewModel DialogModelObject, int fieldId) {
        // Only a notification for field id 0 (all properties) marks the list dirty. Other ids
        // return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogActivityViewModel DialogModel = mActivityModel;
        CampaignIntegralViewModel DialogModelData = null;
        DialogItemViewModel DialogModelDataItemView = null;

        // Mask 0x3 covers both the model bit and the invalidate bit. With a null model, both list
        // arguments stay null and are still passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (DialogModel != null) {
                    // read DialogModel.listModel
                    DialogModelData = DialogModel.listModel;
                    // read DialogModel.itemViewModel
                    DialogModelDataItemView = DialogModel.itemViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, DialogModelData, DialogModelDataItemView, null, false, null, null, null, false);
        }
    }
}
