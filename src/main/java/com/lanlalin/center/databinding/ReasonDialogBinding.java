/*
 * Links the reason dialog layout to the fields of ReasonDialogBaseBinding without any bound
 * variables. mapBindings walks the root once and yields a seven-slot array, and the private
 * constructor casts slots 1 to 6 into the inherited fields. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag that is guarded by this object's monitor.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.center.R;

public class ReasonDialogBinding extends ReasonDialogBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
        new android.util.SparseIntArray();
    static {

        // Slot numbers index the array returned by mapBindings. Slot 0 is the root LinearLayout,
        // so these six ids need an array of seven.
        sViewsWithIds.put(R.id.tvTitle, 1);

        sViewsWithIds.put(R.id.tvReason, 2);

        sViewsWithIds.put(R.id.tvTime, 3);

        sViewsWithIds.put(R.id.vVideo, 4);

        sViewsWithIds.put(R.id.btnVideo, 5);

        sViewsWithIds.put(R.id.btnSure, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public ReasonDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReasonDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by id, not by position. Slot 5 (btnVideo) fills videoImage and slot 4
        // (vVideo) fills videoView, so a change to either view's type in the layout breaks the
        // cast here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, and then setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the layout as needing a rebind, and requestRebind schedules
                // executeBindings to clear it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has run after construction or after invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing, so callers can't use the result to
        // detect an unknown variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flag under the lock is the whole rebind.
            this.dirtyFlags = 0;
        }
    }
}
