/*
 * Binds the games list layout, showing in its RecyclerView the adapter held in the activity view
 * model's gameListAdapter observable field. setActivity or a notification from that field sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings swaps the bits out under the lock,
 * re-reads the field, moves its listener and sets the adapter. Here slot 0 watches the view model
 * and slot 1 watches the field, the reverse of ContentTitleBinding and TagsListBinding.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.lanlalin.videosubmit.BR;
import com.lanlalin.videosubmit.R;

public class GamesListBinding extends ActivityListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts the games text view at index 2 of the bindings array, after the root at 0 and the
        // RecyclerView at 1.
        sViewsWithIds.put(R.id.tv_content_games, 2);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll leaves 0x4L; afterwards 0x1 marks the
     * view model and 0x2 the adapter field.
     */
    private long mDirtyFlags = -1L;

    public GamesListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GamesListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings relied on, then links this binding to the root and schedules
        // the first bind.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(com.lanlalin.videosubmit.view.activity.ActivityViewModel ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGameListAdapter(androidx.databinding.ObservableField<com.lanlalin.videosubmit.view.activity.GameListAdapter> GameListAdapter, int fieldId) {
        // Only a whole-object notification sets 0x2 and returns true, which makes the base class
        // request a rebind.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.lanlalin.videosubmit.view.activity.ActivityViewModel Activity) {
        // Slot 0 follows the new view model, and a null argument removes its listener.
        updateRegistration(0, Activity);
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.lanlalin.videosubmit.view.activity.ActivityViewModel) object, fieldId);
            case 1:
                return onChangeGameListAdapter((androidx.databinding.ObservableField<com.lanlalin.videosubmit.view.activity.GameListAdapter>) object, fieldId);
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
        com.lanlalin.videosubmit.view.activity.ActivityViewModel activity = this.activity;
        com.lanlalin.videosubmit.view.activity.GameListAdapter activityGameListAdapter = null;

        // Example: setActivity alone leaves flags 0x1, and 0x1 & 0x7 = 0x1, so the field is read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<com.lanlalin.videosubmit.view.activity.GameListAdapter> gameListAdapter = null;

            if (activity != null) {
                // read activity.gameListAdapter
                gameListAdapter = activity.gameListAdapter;
            }
            // Slot 1 switches to the current field, or is cleared when activity is null, keeping
            // bit 0x2 tied to whichever field is live.
            updateRegistration(1, gameListAdapter);

            if (gameListAdapter != null) {
                // read activity.gameListAdapter.get()
                activityGameListAdapter = gameListAdapter.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Null when there is no activity or the field is empty, which removes the previous
            // adapter.
            this.recyclerView.setAdapter(activityGameListAdapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with the single invalidate-all bit, which still satisfies
            // the 0x7 check.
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
        // Only BR.activity is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.activity == variableId) {
            setActivity((com.lanlalin.videosubmit.view.activity.ActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): activity.gameListAdapter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
