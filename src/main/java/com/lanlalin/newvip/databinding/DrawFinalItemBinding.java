/*
 * Binds a DrawFinalDialog to a small layout. It loads the dialog's title string as the image URL
 * of firstImage and attaches its close command to the root layout. setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2; executeBindings takes and clears them under the lock and rebinds both
 * views when either bit is set. Nothing is registered for change callbacks, so views update only
 * when setViewModel or invalidateAll is called.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.dialog.drawfinal.DrawFinalDialog;

public class DrawFinalItemBinding extends DrawFinalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id v_bg is looked up by id into slot 2 and passed to the parent
        // constructor. Nothing in executeBindings binds it.
        sViewsWithIds.put(R.id.v_bg, 2);
    }
    @NonNull
    private final ConstraintLayout layoutRoot;

    // runtime flag
    private long mDirtyFlags = -1;

    public DrawFinalItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: 0 is the root layout, 1 is firstImage and 2 is v_bg.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DrawFinalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.firstImage.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask that executeBindings checks, so a full refresh rebinds
            // both views.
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
        // The viewModel id is routed to setViewModel; any other id is rejected with false.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.dialog.drawfinal.DrawFinalDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.newvip.view.dialog.drawfinal.DrawFinalDialog viewModel) {
        // The dialog is stored without updateRegistration, so later changes inside it show only
        // after another setViewModel or invalidateAll.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawFinalDialog viewModel = this.viewModel;
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        ReplyCommand<Object> viewModelCloseCommand;
        String viewModelTitle;

        // With no dirty bit or a null model, both the command and the title stay null.
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            viewModelCloseCommand = viewModel.getCloseCommand();
            viewModelTitle = viewModel.getTitle();
        } else {
            viewModelCloseCommand = null;
            viewModelTitle = null;
        }
        if (viewModelDirtyFlags != 0) {
            // The title string is passed as the image URL, and the whole root layout receives the
            // close command. A null model binds null to both.
            ImageViewBindingAdapters.loadImage(this.firstImage, 0, viewModelTitle, 0, 0, false, false, false, false, 0.0F, false, null);
            ViewBindingAdapters.clickCommand(this.layoutRoot, viewModelCloseCommand, false, 0);
        }
    }
}
