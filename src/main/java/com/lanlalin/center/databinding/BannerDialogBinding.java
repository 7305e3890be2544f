/*
 * Links the banner dialog layout to the fields of BannerDialogBaseBinding, with no bound variables
 * or expressions. The public constructor scans the root once through mapBindings, and the private
 * one casts the resulting slots into the inherited fields. invalidateAll, hasPendingBindings and
 * executeBindings share a single dirty flag that is guarded by this object's monitor.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalin.center.R;

public class BannerDialogBinding extends BannerDialogBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
        new android.util.SparseIntArray();
    static {

        // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is
        // the root, so slots 1 to 5 need the array size of 6 passed below.
        sViewsWithIds.put(R.id.tvDialogTitle, 2);

        sViewsWithIds.put(R.id.iv_close, 3);

        sViewsWithIds.put(R.id.banner_image, 4);

        sViewsWithIds.put(R.id.btnSure, 5);

        sViewsWithIds.put(R.id.v, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public BannerDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BannerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each slot is cast to the view
        // type it must hold, so changing a view's type in the layout makes this cast fail with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and then setRootTag records this binding on the root
        // view so that it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. invalidateAll sets it and requestRebind schedules
                // executeBindings, which clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id, known or not, gets true back, and the value is ignored.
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
            // No expressions are bound, so zeroing the flag under the lock is the whole rebind. It
            // makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
}
