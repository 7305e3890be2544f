/*
 * Binding for a layout with one root LinearLayout and no bound expressions. It accepts a
 * TribeContributionViewModel through setVariable or setViewModel and keeps a dirty-bit word under
 * its lock. executeBindings writes nothing to views and only clears that word.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribecontribution.TribeContributionViewModel;

public class TribeContributionBinding3 extends TribeContributionBinding2 {

    @Nullable
    private static final SparseIntArray views = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Bit 0 marks a view-model change and bit 1 a full rebind; the all-ones start value makes the
     * binding report pending work until invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    public TribeContributionBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, views));
    }

    private TribeContributionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 158 is the only variable this binding accepts; any other id returns false.
        if (158 == variableId) {
            setViewModel((TribeContributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TribeContributionViewModel ViewModel) {
        // Only stores the reference: no bit is set and no rebind is requested, which matches
        // executeBindings reading nothing from the model.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TribeContributionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TribeContributionViewModel ViewModelObj, int fieldId) {
        // A change reported with field id 0 sets bit 0 and returns true so the library schedules a
        // pass; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
