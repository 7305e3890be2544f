/*
 * Binds the description dialog layout to an EasterDescDialog, filling the description text and
 * wiring the close button to the dialog's close command. No observable fields are registered, so
 * rebinds come only from setViewModel or invalidateAll. Each pass reads the description and close
 * command once and writes both views. A later change to the description shows only after
 * setViewModel or invalidateAll runs again.
 */
package com.jalsatix.easter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalsatix.easter.BR;
import com.jalsatix.easter.R;
import com.jalsatix.easter.ui.EasterDescDialog;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class DescriptionItemBindingImpl extends DescriptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views take slots 3 to 5, after the tagged root, close button and description
        // view in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.nsv_desc, 5);
    }

    /**
     * Bits: 0x1 view model set, 0x2 full invalidation. The all-ones start value is replaced by 0x2
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DescriptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DescriptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (NestedScrollView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[3]
        );
        // Clears the binding tags of the tagged views once mapBindings has located them.
        this.closeButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EasterDescDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EasterDescDialog ViewModel) {
        // Stored without registering it for change callbacks, so later changes inside the dialog
        // mark no bit.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, no change callback ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so flags set during this pass trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDescription = null;
        ReplyCommand<Object> viewModelCloseCommand = null;

        final EasterDescDialog viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null dialog both values stay null, so the text is cleared and the click
            // command set to null.
            if (viewModel != null) {
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
                // read viewModel.closeCommand
                viewModelCloseCommand = viewModel.getCloseCommand();
            }
        }
        // Same 0x3 mask, so both views are rewritten on every pass that any flag triggered.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.clickCommand(this.closeButton, viewModelCloseCommand, false, 0);
            TextViewBindingAdapter.setText(this.descriptionView, viewModelDescription);
        }
    }
}
