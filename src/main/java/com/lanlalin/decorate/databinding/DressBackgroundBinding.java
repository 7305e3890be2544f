/*
 * Concrete binding for a layout whose ConstraintLayout root holds one view found by id, which it
 * passes to the DressSelectItemBinding parent. It accepts a SuitDressEmptyViewModel through
 * setVariable or setDressItem, but the setter only stores the reference. It registers no listener,
 * sets no dirty bit and requests no rebind, and executeBindings only clears the flags without
 * writing any view.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;

public class DressBackgroundBinding extends DressSelectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bgView is located by id and fills slot 1, while slot 0 is the root layout, making two
        // slots for mapBindings.
        sViewsWithIds.put(R.id.bgView, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 belongs to the dress item at local slot 0 and 0x2 to a full invalidation. The field
     * starts at -1 until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public DressBackgroundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DressBackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single slot, id 0, that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, but executeBindings does not test it. Invalidating
                // only leads to the flags being cleared on the next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.dressItem == variableId) {
                setDressItem((com.lanlalin.decorate.view.fragment.dress.SuitDressEmptyViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The reference is stored without updateRegistration or requestRebind, so a view model set
     * here produces no binding pass of its own.
     */
    public void setDressItem(@Nullable com.lanlalin.decorate.view.fragment.dress.SuitDressEmptyViewModel DressItem) {
        this.mDressItem = DressItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDressItemChanged((com.lanlalin.decorate.view.fragment.dress.SuitDressEmptyViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for a whole-object change reported on slot 0. Any other property id returns
     * false.
     */
    private boolean onDressItemChanged(com.lanlalin.decorate.view.fragment.dress.SuitDressEmptyViewModel DressItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings false again
        // afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
