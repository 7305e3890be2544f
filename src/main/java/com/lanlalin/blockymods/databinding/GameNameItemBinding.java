/*
 * Binds an item layout that has no variables or expressions: it only finds a root
 * ConstraintLayout, the iv_more ImageView and the tv_game_name TextView, and hands them to
 * ItemIconTextBinding. The dirty flag exists only to drive the binding lifecycle: invalidateAll
 * sets it, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class GameNameItemBinding extends ItemIconTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includes = null;
        // Views found by id land at array indexes 1 and 2; index 0 is the tagged root.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.iv_more, 1);
        sparseIds.put(R.id.tv_game_name, 2);
    }

    private long dirtyFlags = -1;

    public GameNameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sparseIds));
    }

    private GameNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
        // Zero observed fields are declared, so onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindingObjects[1]
            , (ConstraintLayout) bindingObjects[0]
            , (TextView) bindingObjects[2]
        );
        // Clears the root's layout tag, which mapBindings used to locate it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work, and executeBindings resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
