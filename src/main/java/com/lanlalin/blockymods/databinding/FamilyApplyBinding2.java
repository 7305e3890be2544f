/*
 * Binds a family-apply screen: a FamilyApplyViewModel supplies the list model and layout for a
 * DataRecyclerView, and an observable String shown in a TextView. setViewModel registers the model
 * in observable slot 0, and each rebind re-registers the model's applyNumField in slot 1, so
 * notifications from either set bits in mDirtyFlags. executeBindings takes and clears those bits
 * under the lock and updates only views whose inputs are dirty: the recycler view for a new model,
 * the text for a new model or a changed field value.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.view.fragment.familyapply.FamilyApplyListLayout;
import com.lanlalin.blockymods.view.fragment.familyapply.FamilyApplyListModel;
import com.lanlalin.blockymods.view.fragment.familyapply.FamilyApplyViewModel;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public class FamilyApplyBinding2 extends FamilyApplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because all three views (root, text and recycler) are located through binding tags
        // rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView;

    public FamilyApplyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped: the root at 0, the TextView at 1 and the DataRecyclerView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FamilyApplyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the view model, 1 for its applyNumField.
        super(bindingComponent, root, 2, (TextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (DataRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. It is inside both the 0x5 and 0x7 masks in
                // executeBindings, so every view is refreshed.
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
            // 338 is the variable id this binding answers to. Any other id returns false so the
            // caller knows the variable was not applied; a non-null argument of another type here
            // throws ClassCastException on the cast.
            if (338 == variableId) {
                setViewModel((FamilyApplyViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FamilyApplyViewModel viewModel) {
        // Registering before storing routes later notifications from this model to onFieldChange
        // as slot 0, and drops the listener on any previously registered model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under the same id, then schedules executeBindings
        // rather than running it inline.
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FamilyApplyViewModel) object, fieldId);
            case 1 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FamilyApplyViewModel viewModel, int fieldId) {
        // Only a notification with field id 0 marks the model dirty; any other property id is
        // ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> text, int fieldId) {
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
        // Swapping the flags to zero under the lock means a notification arriving mid-pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamilyApplyListLayout viewModelListLayout = null;
        FamilyApplyViewModel viewModel = this.viewModel;
        java.lang.String textGet = null;
        FamilyApplyListModel viewModelApplyListModel = null;
        ObservableField<java.lang.String> text = null;

        // 0x7 is any of the three flags. Example: if only the applyNumField value changes,
        // dirtyFlags is 0x2; 0x2 & 0x7 is non-zero, so the text is read and set, but 0x2 & 0x5 is
        // zero, so the list model and layout are not re-read and the recycler view is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
                // 0x5 = 0x1 | 0x4: a new model or a full rebind. With a null model, the list model
                // and layout stay null.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                        // read viewModel.applyListModel
                        viewModelApplyListModel = viewModel.getApplyListModel();
                        // read viewModel.listLayout
                        viewModelListLayout = viewModel.getListLayout();
                }

                // read viewModel.applyNumField
                text = viewModel != null ? viewModel.getApplyNumField() : null;
            // Re-registering on every pass keeps slot 1 pointed at the current model's field, so
            // after a model swap the old field no longer marks this binding dirty. With a null
            // model, text and textGet stay null.
            updateRegistration(1, text);

                // read viewModel.applyNumField.get()
                textGet = text != null ? text.get() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Receives null list model and layout when the view model is null, because the locals
            // keep their defaults.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, viewModelApplyListModel, viewModelListLayout, null, false, null, null, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Set under the widest mask, so a new model, a full rebind or a field change each
            // rewrite the text, including writing null when no field is available.
            TextViewBindingAdapter.setText(this.textView, textGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.applyNumField
        flag 2 (0x4L): null
    flag mapping end*/
}
