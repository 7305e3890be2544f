/*
 * Maps the dress-type tab layout's RadioGroup and five RadioButtons into the fields of
 * DressTypeTabsBinding without binding any data. The dirty-flag methods keep the usual rebind
 * cycle: invalidateAll sets the single flag, and executeBindings only clears it, because no view
 * takes a value from a model.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.R;

public class DressTypeTabsBindingImpl extends DressTypeTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each button id is given a fixed slot, 1 to 5, in the bindings array; slot 0 is the root
        // RadioGroup.
        sViewsWithIds.put(R.id.rb_clothes, 1);
        sViewsWithIds.put(R.id.rb_accessories, 2);
        sViewsWithIds.put(R.id.rb_character, 3);
        sViewsWithIds.put(R.id.rb_face, 4);
        sViewsWithIds.put(R.id.rb_suit, 5);
    }
    private long mDirtyFlags = -1L;
    public DressTypeTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DressTypeTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots match onFieldChange, which always returns false. The argument
        // order (accessories, character, clothes, face, suit, group) follows the superclass
        // constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[0]
            );
        this.rgDressType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It just marks a pass as pending, since there is nothing to
                // re-read.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can require a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // With no bound values, a pass only clears the flags, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
