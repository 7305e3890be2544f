/*
 * Keeps the brand model of a nameplate and passes the icon image view and the SVGA animation view,
 * found by id, to the base class. setBrand and setVariable store the model, mark bit 0 dirty,
 * notify the BR.brand property and request a rebind. executeBindings applies nothing to the views,
 * so storing a brand changes nothing on screen by itself.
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
 * Holds the brand (nameplate) of a BrandLayout. The picture or animation itself is loaded by
 * BrandLayout, which reads the model back through getBrand.
 */
public class BrandFrameBindingImpl extends BrandBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_brand_icon, 1);
        // iv_brand_icon and svga_brand take slots 1 and 2 and are passed to the base constructor
        // in that order.
        sViewsWithIds.put(R.id.svga_brand, 2);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BrandFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BrandFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the brand model is stored but never observed, so a change inside it
        // does not rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]);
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
        // Only BR.brand is accepted; any other id returns false and leaves brand unchanged.
        if (BR.brand == variableId) {
            setBrand((com.lanlalin.center.entity.BrandModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBrand(@Nullable com.lanlalin.center.entity.BrandModel value) {
        this.brand = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets listeners on this binding learn that the brand changed; the
        // rebind request after it only clears the dirty flag.
        notifyPropertyChanged(BR.brand);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
