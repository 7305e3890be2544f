/*
 * Sets the adapter held in an ExclusiveGiftViewModel2's giftItems field on a RecyclerView that
 * forms the whole layout. Setting the view model or changing the giftItems value ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes the bits, reads giftItems.get()
 * and calls setAdapter. Slot 1 listens to the view model and slot 0 to the giftItems field, which
 * is re-registered on each pass so that a replaced field object is followed.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.view.exclusivegift.ExclusiveGiftAdapter;
import com.lanlalin.newvip.view.exclusivegift.ExclusiveGiftViewModel2;

public class ExclusiveGiftBindingImpl extends ExclusiveGiftBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the giftItems value was set, 0x2 means the view model was replaced or fully
     * changed, and 0x4 means full invalidation. Mask 0x7 covers all three, and -1 keeps everything
     * dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RecyclerView rootLayout;

    public ExclusiveGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExclusiveGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: slot 0 for the giftItems field, slot 1 for the view model.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (RecyclerView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask, so assignment is enough to force a full bind.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is handled; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setExclusiveGiftViewModel((ExclusiveGiftViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExclusiveGiftViewModel(@Nullable ExclusiveGiftViewModel2 ExclusiveGiftViewModel) {
        // The slot-1 listener moves to the new view model before the bit is set, so its later
        // whole-object notifications are heard.
        updateRegistration(1, ExclusiveGiftViewModel);
        this.exclusiveGiftViewModel = ExclusiveGiftViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onExclusiveGiftFieldChange((ObservableField<ExclusiveGiftAdapter>) object, fieldId);
            case 1 :
                return onExclusiveGiftChange((ExclusiveGiftViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onExclusiveGiftFieldChange(ObservableField<ExclusiveGiftAdapter> ExclusiveGiftField, int fieldId) {
        // ObservableField.set notifies with BR._all, the only id acted on here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onExclusiveGiftChange(ExclusiveGiftViewModel2 ExclusiveGiftViewModel, int fieldId) {
        // Only whole-object changes count; individual property ids from the view model are
        // ignored.
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock keeps changes that arrive during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExclusiveGiftAdapter exclusiveGiftViewModelGiftItemsGet = null;
        ExclusiveGiftViewModel2 exclusiveGiftViewModel = this.exclusiveGiftViewModel;
        ObservableField<ExclusiveGiftAdapter> exclusiveGiftViewModelGiftItems = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (exclusiveGiftViewModel != null) {
                    // read exclusiveGiftViewModel.giftItems
                    exclusiveGiftViewModelGiftItems = exclusiveGiftViewModel.getGiftItems();
                }
                // Runs even when the field is null, so a listener on a previous field object is
                // dropped.
                updateRegistration(0, exclusiveGiftViewModelGiftItems);

                if (exclusiveGiftViewModelGiftItems != null) {
                    // read exclusiveGiftViewModel.giftItems.get()
                    exclusiveGiftViewModelGiftItemsGet = exclusiveGiftViewModelGiftItems.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, a null field or a null field value all lead to setAdapter(null),
            // which detaches any earlier adapter.
            this.rootLayout.setAdapter(exclusiveGiftViewModelGiftItemsGet);
        }
    }
}
