/*
 * Concrete binding for the account-cancel layout: it finds the root FrameLayout, a WebView and a
 * ProgressBar in the inflated tree and hands the last two to the FragmentAccountCancelBinding
 * superclass. A view-model can be stored through setVariable or setViewModel, while a dirty-flag
 * word records pending work. executeBindings binds no expressions and only clears that word.
 * Construction ends with invalidateAll, which queues the first rebind.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.accountcancel.AccountCancelViewModel;

public class AccountCancelBinding extends FragmentAccountCancelBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: the WebView goes to index 1 and the
     * ProgressBar to index 2, matching the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wv_view, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    /**
     * Bit 1 marks a view-model change and bit 2 marks a full invalidation; starting at -1 sets
     * every bit until the constructor's invalidateAll resets the word to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public AccountCancelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 3 views (the root plus the two id'd views) and passes
        // it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 counts as a change: it sets bit 1 and returns true so a rebind is scheduled,
     * while any other id returns false.
     */
    private boolean onChangeViewModel(AccountCancelViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AccountCancelViewModel viewModel) {
        // Only stores the reference; it neither sets a dirty bit nor requests a rebind.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression in this layout reads the view-model, so executing bindings just drops
            // every pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, matching the field count of 1 passed to the
        // superclass.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AccountCancelViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Accepts only variable id 186 and returns false for every other id, so the caller knows
        // the variable was not taken.
        if (186 == variableId) {
            setViewModel((AccountCancelViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private AccountCancelBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[2]
                , (WebView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
