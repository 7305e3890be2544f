/*
 * Binds the language-switch layout: a root LinearLayout and a RecyclerView found by its id, with a
 * view model slot that no view reads. The constructor maps both views and then calls
 * invalidateAll, which marks a full rebind and asks for one. executeBindings only clears the dirty
 * bits, because no view property depends on the view model. hasPendingBindings therefore reports
 * true only until that clearing pass has run.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class LanguageSwitchBinding extends SwitchLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by resource id; index 1 is the RecyclerView cast in the
        // private constructor, and index 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvSwitchLanguage, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout languageLayout;

    public LanguageSwitchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots, one per bound view, before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LanguageSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.languageLayout = (android.widget.LinearLayout) bindings[0];
        this.languageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, leaving only 0x2, the full-rebind bit
                // in the flag mapping below.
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
        // Only variable id 153 is accepted; any other id returns false so the caller knows the
        // value was not taken here.
        if (153 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.switchlanguage.LanguageSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.switchlanguage.LanguageSwitchViewModel ViewModel) {
        // Only the reference is stored: nothing is registered, no bit is set and no rebind is
        // requested, which matches executeBindings reading nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLanguageList((com.lanlalin.blockymods.view.fragment.switchlanguage.LanguageSwitchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanguageList(com.lanlalin.blockymods.view.fragment.switchlanguage.LanguageSwitchViewModel LanguageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 sets bit 0x1 and returns true; any other id leaves the flags
                    // alone and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, so a pending 0x1 or 0x2 is consumed without
            // touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
