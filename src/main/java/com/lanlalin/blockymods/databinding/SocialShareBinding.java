/*
 * Holds the views of a share panel: the root layout plus six views found by id and passed to
 * IconGroupBinding. It has no variables and no observable fields. setVariable returns true for any
 * id without storing anything, and executeBindings only clears the dirty flags.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class SocialShareBinding extends IconGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 are found by id. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.ivTwitter, 1);
        sViewsWithIds.put(R.id.ivWhatsapp, 2);
        sViewsWithIds.put(R.id.ivDiscord, 3);
        sViewsWithIds.put(R.id.ivLine, 4);
        sViewsWithIds.put(R.id.ivSystem, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SocialShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SocialShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order rather than slot order: slots 3,
        // 4, 5, 1, 2 and 6, which are ivDiscord, ivLine, ivSystem, ivTwitter, ivWhatsapp and
        // tvCancel.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only bit and stands for invalidation. Since nothing reads it, it
                // only makes hasPendingBindings true until the next pass.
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
        // No local observables are registered, so every slot returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flags, so hasPendingBindings becomes false once a pass has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
