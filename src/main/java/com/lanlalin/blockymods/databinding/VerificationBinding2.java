/*
 * Binds the verification screen's tab layout and view pager once per full invalidation; nothing in
 * it reads the view model. The constructor maps the five views, clears the tags of the root, the
 * tab layout and the pager, and calls invalidateAll. Bit 0x2 then makes executeBindings apply the
 * tab divider and the pager's margin call. A field notification in slot 0 only sets bit 0x1, which
 * executeBindings clears without touching any view.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.binding.adapter.TabLayoutBindAdapter;
import com.lanlalin.center.binding.adapter.ViewBindingAdapters;

public class VerificationBinding2 extends VerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 3 and 4 are found by resource id; indexes 0 to 2 are the root and the views cast
        // as ViewPager (1) and TabLayout (2).
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VerificationBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for each index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VerificationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only this call reapplies the tab
                // and pager setup, whether it comes from the constructor or from another caller.
                mDirtyFlags = 0x2L;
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
        // Only variable id 184 is handled; any other id returns false.
        if (184 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.verification.VerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.verification.VerificationViewModel ViewModel) {
        // Only the reference is stored: no bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((com.lanlalin.blockymods.view.fragment.verification.VerificationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(com.lanlalin.blockymods.view.fragment.verification.VerificationViewModel ViewModelState, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, making hasPendingBindings true until the next
        // pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset share one lock, so a bit set during this pass waits for the next
            // one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The tab divider gets the fixed value 20, and the pager's margin call gets
            // R.dimen.light_tool_bar_bottom as the third of its four values with 0 for the others.
            TabLayoutBindAdapter.setTabLayoutDiv(this.tabLayout, 20);
            ViewBindingAdapters.setNegativeMargin(this.viewPager, 0, 0, R.dimen.light_tool_bar_bottom, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
