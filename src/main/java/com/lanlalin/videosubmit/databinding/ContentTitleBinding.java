/*
 * Binds a title layout whose RecyclerView shows the adapter stored in the view model's
 * titleListAdapter observable field. Setting the view model, or a notification from that field,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock, re-reads the field, moves its listener and hands the adapter to the
 * RecyclerView. Listener slot 1 watches the view model and slot 0 watches the field.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.lanlalin.videosubmit.BR;
import com.lanlalin.videosubmit.R;

public class ContentTitleBinding extends ContentTitleBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts the title view at index 2 of the bindings array, after the root at 0 and the
        // RecyclerView at 1.
        sViewsWithIds.put(R.id.v_content_1st_title, 2);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 0x4L, and 0x1 and
     * 0x2 later mark the adapter field and the view model.
     */
    private long mDirtyFlags = -1L;

    public ContentTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContentTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views before linking the binding to the
        // root and scheduling the first full bind.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(com.lanlalin.videosubmit.view.activity.ActivityViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the model dirty; returning true lets the base
        // class request a rebind, while other property ids return false.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleField(androidx.databinding.ObservableField<com.lanlalin.videosubmit.view.activity.TitleListAdapter> TitleField, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.videosubmit.view.activity.ActivityViewModel ViewModel) {
        // Moves slot 1 onto the new model so its notifications reach onChangeViewModel; null drops
        // the listener.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.linkText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleField((androidx.databinding.ObservableField<com.lanlalin.videosubmit.view.activity.TitleListAdapter>) object, fieldId);
            case 1:
                return onChangeViewModel((com.lanlalin.videosubmit.view.activity.ActivityViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.videosubmit.view.activity.ActivityViewModel viewModel = this.viewModel;
        com.lanlalin.videosubmit.view.activity.TitleListAdapter viewModelTitleListAdapter = null;

        // Any of the three bits forces a re-read: flags 0x1 after a field notification give 0x1 &
        // 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<com.lanlalin.videosubmit.view.activity.TitleListAdapter> titleListAdapter = null;

            if (viewModel != null) {
                // read viewModel.titleListAdapter
                titleListAdapter = viewModel.titleListAdapter;
            }
            // Re-aims slot 0 at the current field, or clears it when the model is null, so
            // notifications from a replaced field stop arriving.
            updateRegistration(0, titleListAdapter);

            if (titleListAdapter != null) {
                // read viewModel.titleListAdapter.get()
                viewModelTitleListAdapter = titleListAdapter.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or an empty field passes null here, detaching any earlier adapter.
            this.recyclerView.setAdapter(viewModelTitleListAdapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so only the invalidate-all bit stays, and it still passes
            // the 0x7 test.
            mDirtyFlags = 0x4L;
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
        if (BR.linkText == variableId) {
            setViewModel((com.lanlalin.videosubmit.view.activity.ActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleListAdapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
