/*
 * Finds the six id-bearing views of item_invite_play_game by id and hands them to
 * ItemInvitePlayGameBinding. Nothing is observed or bound, and executeBindings only clears the
 * pending flag.
 */
package com.lanlalin.imchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.imchat.BR;
import com.lanlalin.imchat.R;

/**
 * Binds nothing: the code that shows it looks its views up itself.
 */
public class ItemInvitePlayGameBindingImpl extends ItemInvitePlayGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns a slot to each id, from ivBg in 1 through tvGame in 6; the root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivBgImg, 2);
        sViewsWithIds.put(R.id.ivGoto, 3);
        sViewsWithIds.put(R.id.ivLeftPoint, 4);
        sViewsWithIds.put(R.id.ivRightPoint, 5);
        sViewsWithIds.put(R.id.tvGame, 6);
    }
    @NonNull
    private final View rootView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemInvitePlayGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: one per mapped view plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemInvitePlayGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot order above; a view of another type gives a
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone marks the one pending pass.
            mDirtyFlags = 0x1L;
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
        // There are no variables, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing is registered that could report here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing follows, so no view is written.
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
    }
}
