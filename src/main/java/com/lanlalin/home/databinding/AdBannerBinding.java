/*
 * Binds a layout whose root ConstraintLayout holds a single AdBannerView, exposing that view
 * through the base class and keeping a SearchGameItemViewModel reference. The constructor maps the
 * inflated hierarchy into a two-slot array, hands the banner to the superclass and schedules a
 * first rebind. Dirty bits record pending work, but executeBindings only clears them because no
 * view here reads the stored model.
 */
package com.lanlalin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.adapter.SearchGameItemViewModel;
import com.lanlalin.home.BR;
import com.lanlalin.home.R;

public class AdBannerBinding extends BaseAdBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adBannerView, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    private long mDirtyFlags = -1L;

    public AdBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which onFieldChange treats
        // as the adapter.
        super(bindingComponent, root, 1
            , (com.lanlalin.center.view.widget.AdBannerView) bindings[1]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared, then setRootTag stores this binding on the root view
        // so it can be found from the view later.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit; assigning instead of OR-ing drops single-field
                // bits, since a full rebind covers them.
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
        // Only BR.viewModel is accepted, routed to setAdapter; any other id returns false.
        if (BR.viewModel == variableId) {
            setAdapter((SearchGameItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable SearchGameItemViewModel Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter((SearchGameItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(SearchGameItemViewModel Adapter, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports true; notifications for
        // single properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // the adapter is not bound to any view, so only the flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): rebind everything
    flag mapping end*/
}
