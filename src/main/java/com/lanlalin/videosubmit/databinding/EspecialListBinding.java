/*
 * Binds a RecyclerView layout to an ActivityViewModel by giving the list the adapter held in the
 * model's especialAdapter ObservableField. setActivity registers the model in observer slot 1, and
 * executeBindings registers the field in slot 0. A new model, a BR.all change on either
 * observable, or invalidateAll marks a dirty bit and schedules a rebind. Each pass snapshots and
 * clears the bits, re-reads the field and calls setAdapter, passing null when the model or field
 * is absent.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.videosubmit.BR;
import com.lanlalin.videosubmit.R;

/**
 * The unchecked warning comes from casting the Object in onFieldChange to a parameterized
 * ObservableField.
 */
@SuppressWarnings("unchecked")
public class EspecialListBinding extends ActivityRecyclerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tips title is found by id, at slot 2; slots 0 and 1, the root and recyclerView,
        // come from binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.tv_content_especial_tips_title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EspecialListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size, slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EspecialListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots: 0 for especialAdapter, 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags of views found through their tag; the id-mapped tips view has
        // none to clear.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction only bit 0x4 is pending, and the 0x7 mask in executeBindings
                // rebinds on it.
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
        // An unknown variable id returns false so the caller can tell this layout does not declare
        // it.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanlalin.videosubmit.view.activity.ActivityViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanlalin.videosubmit.view.activity.ActivityViewModel activity) {
        // Registering first means BR.all notifications from the new model reach onActivityChanged;
        // a null model removes the slot 1 listener.
        updateRegistration(1, activity);
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAdapterChanged((androidx.databinding.ObservableField<com.lanlalin.videosubmit.view.activity.EspecialListViewModel>) object, fieldId);
            case 1 :
                return onActivityChanged((com.lanlalin.videosubmit.view.activity.ActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onAdapterChanged(androidx.databinding.ObservableField<com.lanlalin.videosubmit.view.activity.EspecialListViewModel> ObservableField, int fieldId) {
        // Only BR.all counts; any other property id leaves bit 0x1 clear and returns false, so no
        // rebind is scheduled.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onActivityChanged(com.lanlalin.videosubmit.view.activity.ActivityViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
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
            // Snapshot and clear under the lock so changes during the pass set fresh bits and are
            // not lost.
            mDirtyFlags = 0;
        }
        com.lanlalin.videosubmit.view.activity.EspecialListViewModel adapter = null;
        com.lanlalin.videosubmit.view.activity.ActivityViewModel viewModel = this.activity;
        androidx.databinding.ObservableField<com.lanlalin.videosubmit.view.activity.EspecialListViewModel> adapter1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read activity.especialAdapter
                    adapter1 = viewModel.especialAdapter;
                }
                // Registering on each pass follows the field the model holds now; a null field
                // drops the old listener.
                updateRegistration(0, adapter1);


                if (adapter1 != null) {
                    // read activity.especialAdapter.get()
                    adapter = adapter1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setAdapter runs on every pass, even when only the model fired and the adapter object
            // is the same; with no model or an empty field it receives null and the list is left
            // without an adapter.
            this.recyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.especialAdapter
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
