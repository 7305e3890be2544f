/*
 * Binds a GoldenCubeDialog to a layout with a clickable root and one ImageView. Observable title
 * and count fields (local ids 0 and 1) and setViewModel each set a bit in dirtyFlags and request a
 * rebind. executeBindings then loads the image from both values and attaches the close command to
 * the root. Bits 0b1 and 0b10 follow title and count, 0b100 a new model and 0b1000 invalidateAll,
 * which the constructor calls so the first pass binds everything.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.goldencube.BindingVariables;

public class CubeDialogBinding extends DialogBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public CubeDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }


    /**
     * A title change with fieldId all sets 0b1 and returns true to request a rebind; other ids are
     * ignored.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same for the count field, setting 0b10.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0b100 and notifies under the viewModel id, the id setVariable checks.
     */
    public void setViewModel(@Nullable com.lanlalin.goldencube.dialog.GoldenCubeDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlalin.goldencube.dialog.GoldenCubeDialog ViewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        java.lang.String ViewModelTitleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCountGet = 0;
        com.lanlalin.common.command.ReplyCommand<Object> viewModelOnCloseCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount = null;
        // Example: the count field changes, so dirtyFlags is 0b10; the 0b1111 check passes, title
        // and count are both re-read and the image reloaded, but 0b10 & 0b1100 is 0, so the close
        // command is not re-fetched.
        long dirtyFlagsAnd15 = dirtyFlags & 0b1111L;
        if (dirtyFlagsAnd15 != 0) {
            // Title and count are read together because the image load takes both.
            if (ViewModel != null) {
                ViewModelTitle = ViewModel.getTitle();
                ViewModelCount = ViewModel.getCount();
            }

            this.updateRegistration(0, ViewModelTitle);
            this.updateRegistration(1, ViewModelCount);

            if (ViewModelTitle != null) {
                ViewModelTitleGet = ViewModelTitle.get();
            }

            // safeUnbox turns a null field value into 0 before it is passed as an int.
            androidxDatabindingViewDataBindingSafeUnboxViewModelCountGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCount != null ? ViewModelCount.get() : null);

            // The close command comes from a plain getter, so it is refreshed only for a new model
            // or invalidateAll.
            if ((dirtyFlags & 0b1100L) != 0 && ViewModel != null) {
                viewModelOnCloseCommand = ViewModel.getOnCloseCommand();
            }
        }
        if (dirtyFlagsAnd15 != 0) {
            ImageViewBindingAdapters.loadImage(this.imageView, androidxDatabindingViewDataBindingSafeUnboxViewModelCountGet, ViewModelTitleGet,
                    0, 0, false, false, false, false,
                    0, false, null);
        }
        if ((dirtyFlags & 0b1100L) != 0) {
            // The whole root layout is the click target for the close command.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, viewModelOnCloseCommand, false, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0b1000 falls inside both masks, so the next pass reloads the image and re-attaches
            // the close command.
            dirtyFlags = 0b1000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.lanlalin.goldencube.dialog.GoldenCubeDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private CubeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields for title and count; slot 1 is the image and slot 0 the root layout.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
