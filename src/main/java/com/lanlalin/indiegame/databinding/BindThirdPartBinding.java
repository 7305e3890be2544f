/*
 * Binds a layout with three ConstraintLayout rows (clFacebook, clTwitter, clGoogle) to a
 * BindThirdPartViewModel. The public constructor maps the root's view tree into a four-slot array,
 * passes slots 1–3 to the ThirdPartBinding parent and keeps slot 0 as the root container. A 64-bit
 * dirty mask records what changed: invalidateAll sets the invalidate-all bit, a field callback
 * sets the view-model bit, and executeBindings takes and clears the mask under the object lock.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.fragment.bindthirdpart.BindThirdPartViewModel;

public class BindThirdPartBinding extends ThirdPartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots here; mapBindings puts
        // each found view at its slot, so these indices must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.clFacebook, 1);
        sViewsWithIds.put(R.id.clTwitter, 2);
        sViewsWithIds.put(R.id.clGoogle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public BindThirdPartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 for the root container plus the three id'd
        // rows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BindThirdPartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which onFieldChange sees as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Requests the first rebind right away, so a pass is scheduled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with just the
                // invalidate-all bit 0x2.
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
        // Only this one variable id is accepted; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (182 == variableId) {
            setViewModel((BindThirdPartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindThirdPartViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThirdPartChanged((BindThirdPartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onThirdPartChanged(BindThirdPartViewModel ThirdPart, int fieldId) {
        // Field id 0 reports a change of the observed object and sets bit 0x1; other field ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock keeps bits flagged during a pass for the next pass
        // instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
