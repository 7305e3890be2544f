/*
 * Binding object for the popup menu layout. Its constructor locates the views once through
 * mapBindings and exposes the list as recyclerView. invalidateAll sets the single dirty flag and
 * schedules a pass, and executeBindings clears it again, since no variable feeds any view.
 */
package com.lanlalin.lightbase.lightbase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.lightbase.lightbase.R;

/**
 * Binding of lightbase_popup_menu_window (PopupMenuWindow): a box holding the menu's list. The
 * layout has no variables, so binding only clears the flags.
 */
public class PopupMenuWindowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is slot 1 of the mapped views; slot 0 is the root box, read in the constructor
        // below.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @NonNull
    public final RecyclerView recyclerView;

    private long dirtyFlags = -1L;

    public PopupMenuWindowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of view slots: the root and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PopupMenuWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing here is watched for changes.
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag stands for the whole layout; the starting value of -1 also counts as
            // pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
