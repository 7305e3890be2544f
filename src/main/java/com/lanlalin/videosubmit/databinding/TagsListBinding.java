/*
 * Binds the tags list layout so its RecyclerView shows the adapter from the view model's
 * tagListAdapter observable field. Setting the view model or a notification from that field sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings swaps out the bits under the lock,
 * re-reads the field, moves slot 0 onto it and sets the adapter. Slot 1 watches the view model
 * itself.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.lanlalin.videosubmit.BR;
import com.lanlalin.videosubmit.R;

public class TagsListBinding extends TagsListBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Index 2 of the bindings array is the tags title view; the root is 0 and the RecyclerView
        // 1.
        sViewsWithIds.put(R.id.tv_content_games, 2);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4L; 0x1
     * then marks the adapter field and 0x2 the view model.
     */
    private long mDirtyFlags = -1L;

    public TagsListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TagsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tags mapBindings used for lookup, then attaches the binding to the root and
        // queues the first full bind.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(com.lanlalin.videosubmit.view.activity.ActivityViewModel ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTagsAdapter(androidx.databinding.ObservableField<com.lanlalin.videosubmit.view.activity.TagListAdapter> TagsAdapter, int fieldId) {
        // Sets 0x1 only for a whole-object notification; the true result makes the base class
        // request a rebind.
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
        // Slot 1 moves to the new model and is cleared when it is null.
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
                return onChangeTagsAdapter((androidx.databinding.ObservableField<com.lanlalin.videosubmit.view.activity.TagListAdapter>) object, fieldId);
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
        com.lanlalin.videosubmit.view.activity.TagListAdapter viewModelTagListAdapter = null;

        // Example: a replaced adapter in the field yields flags 0x1, and 0x1 & 0x7 = 0x1 triggers
        // the read.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<com.lanlalin.videosubmit.view.activity.TagListAdapter> tagListAdapter = null;

            if (viewModel != null) {
                // read viewModel.tagListAdapter
                tagListAdapter = viewModel.tagListAdapter;
            }
            // Slot 0 follows the model's current field, or is removed for a null model, so an old
            // field's notifications no longer set 0x1.
            updateRegistration(0, tagListAdapter);

            if (tagListAdapter != null) {
                // read viewModel.tagListAdapter.get()
                viewModelTagListAdapter = tagListAdapter.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes null when the model is null or the field holds nothing, clearing the previous
            // adapter.
            this.recyclerView.setAdapter(viewModelTagListAdapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, leaves just the invalidate-all bit, still inside the 0x7 mask.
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
        // Any id other than BR.linkText returns false without touching the binding.
        if (BR.linkText == variableId) {
            setViewModel((com.lanlalin.videosubmit.view.activity.ActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.tagListAdapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
