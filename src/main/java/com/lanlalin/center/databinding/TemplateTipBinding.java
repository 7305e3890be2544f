/*
 * Supplies the seven toolbar template views to TemplateBarBaseBinding and does no data binding of
 * its own: setVariable and onFieldChange ignore their input, and executeBindings only clears
 * mDirtyFlags. The flag word still matters, because hasPendingBindings reports true from
 * construction, through invalidateAll's 0x1, until the first executeBindings pass resets it to 0.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.R;

public class TemplateTipBinding extends TemplateBarBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // Each of the seven child views is looked up by id into slots 1 to 7; only the root in
        // slot 0 comes from its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbTemplateBar, 1);
        sViewsWithIds.put(R.id.ibTemplateLeft, 2);
        sViewsWithIds.put(R.id.tvTemplateTitle, 3);
        sViewsWithIds.put(R.id.ibTemplateRight, 4);
        sViewsWithIds.put(R.id.ibTemplateSecondRight, 5);
        sViewsWithIds.put(R.id.flTemplateContainer, 6);
        sViewsWithIds.put(R.id.tvTip, 7);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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

    public TemplateTipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TemplateTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: 6 container, 2 left, 4 right and 5 second-right
        // button, 1 toolbar, 3 title, 7 tip.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageButton) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the flags under the lock, after which
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
