/*
 * Builds the bubble binding for the bubble layout: it finds the background image, the message text
 * and the four SVGA corner views by id and hands them to BubbleBinding. Setting a bubble model
 * stores it, sets dirty bit 0, notifies BR.bubble and requests a rebind. executeBindings then
 * clears the bit without writing to any view, so the text, background and corners are not filled
 * by this binding.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

/**
 * Holds the bubble model of a BubbleLayout, which draws the text, background and corners from it in
 * refresh.
 */
public class BubbleBindingImpl extends BubbleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot, and the constructor passes slots 1 to 6 to the base in the
        // same order: background, message, then the left-top, left-bottom, right-top and
        // right-bottom corners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bubble_bg, 1);
        sViewsWithIds.put(R.id.tv_bubble_msg, 2);
        sViewsWithIds.put(R.id.svga_left_top, 3);
        sViewsWithIds.put(R.id.svga_left_bottom, 4);
        sViewsWithIds.put(R.id.svga_right_top, 5);
        sViewsWithIds.put(R.id.svga_right_bottom, 6);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BubbleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BubbleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, since the model is stored but its contents are not observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only BR.bubble is accepted; any other id returns false and leaves bubble unchanged.
        if (BR.bubble == variableId) {
            setBubble((com.lanlalin.center.entity.BubbleModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBubble(@Nullable com.lanlalin.center.entity.BubbleModel value) {
        this.bubble = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bubble);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change would request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
    }
}
