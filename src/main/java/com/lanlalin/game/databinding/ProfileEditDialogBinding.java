/*
 * Concrete binding that wires the profile edit dialog layout to a BedWarShareDialog view model. A
 * new view model, or a change in either of two observed Boolean fields, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under a lock, reads only
 * what they select, and writes the results to the views. plainShareFlag shows or hides
 * layoutDialog, editingFlag shows or hides etInput, and the view model's ReplyCommands become
 * click handlers. All dirty state is guarded by synchronizing on this binding.
 */
package com.lanlalin.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.game.R;

public class ProfileEditDialogBinding extends ProfileEditBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps four untagged views by resource id to array slots 7 to 10. For example,
        // R.id.bg_dialog fills slot 7, which the constructor passes on as layoutTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_dialog, 7);
        sViewsWithIds.put(R.id.dialog, 8);
        sViewsWithIds.put(R.id.vBg, 9);
        sViewsWithIds.put(R.id.ivBg, 10);
    }

    /**
     * Private because the base class declares no root field. It receives closeCommand as its click
     * handler.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivLeft;

    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivRight;
    // bit 0: plainShareFlag, bit 1: editingFlag, bit 2: view model, bit 3: rebind everything
    private long mDirtyFlags = -1L;

    /**
     * The array has 11 slots: 0 to 6 hold tagged views and 7 to 10 hold the id-mapped views listed
     * above.
     */
    public ProfileEditDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProfileEditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because two observables are tracked: slot 0 for
        // plainShareFlag and slot 1 for editingFlag.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.view.View) bindings[9]
        );
        // Clears the layout's binding tags on bound views. setRootTag afterwards tags only the
        // root, so the binding can be retrieved from it.
        this.layoutContent.setTag(null);
        this.layoutDialog.setTag(null);
        this.etInput.setTag(null);
        this.ivClose.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivLeft = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.ivLeft.setTag(null);
        this.ivRight = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.ivRight.setTag(null);
        setRootTag(root);
        // Forces an initial full pass. Even with no view model the flags unbox to false, so
        // layoutDialog and etInput start out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 3 alone. It satisfies every mask executeBindings tests (0xf, 0xd, 0xc,
            // 0xe), so each view is rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means some view has not yet received its latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the VIEW_MODEL id and returns false for any other. Passing a non-null
        // object that is not a BedWarShareDialog throws at the cast.
        if (com.lanlalin.game.IdConstants.VIEW_MODEL == variableId) {
            setViewModel((com.lanlalin.blockmango.BedWarShareDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockmango.BedWarShareDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 reruns every block that reads from the view model. The observable change is
            // announced before the rebind is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lanlalin.game.IdConstants.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for plainShareFlag and 1 for
        // editingFlag. Any other slot is ignored and reports false.
        switch (localFieldId) {
            case 0 :
                return onPrimaryFlagChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSecondaryFlagChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onPrimaryFlagChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPlainShareFlag, int fieldId) {
        switch (fieldId) {
            // Only ALL marks bit 0 dirty. Other field ids return false and request nothing.
            case com.lanlalin.game.IdConstants.ALL: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondaryFlagChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEditingFlag, int fieldId) {
        switch (fieldId) {
            // Only ALL marks bit 1 dirty, so just the editingFlag work reruns.
            case com.lanlalin.game.IdConstants.ALL: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot then clear inside the lock, so a change that lands during this pass sets a
            // new bit and schedules another pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEditingFlag = null;
        java.lang.Boolean viewModelPlainShareFlagGet = null;
        int layoutDialogVisibilityViewModelPlainShareFlagInt8OrViewModelPlainShareFlagInt128Int64 = 0;
        boolean viewModelPlainShareFlagJavaLangBooleanFalse = false;
        int viewModelEditingFlagInt8 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPlainShareFlag = null;
        boolean viewModelPlainShareFlagJavaLangBooleanTrue = false;
        com.lanlalin.common.command.ReplyCommand viewModelFocusCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelTwitterCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelFacebookCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelSaveCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelCloseCommand = null;
        com.lanlalin.blockmango.BedWarShareDialog viewModel = this.mViewModel;
        java.lang.Boolean viewModelEditingFlagGet = null;
        boolean viewModelEditingFlagJavaLangBooleanFalse = false;

        // 0xf tests all four tracked bits, and nothing is read when none is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for bits 0, 2 or 3. For example, dirtyFlags 0x2 (editingFlag only) gives 0x2 &
            // 0xd = 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.plainShareFlag
                        viewModelPlainShareFlag = viewModel.plainShareFlag;
                    }
                    // Moves the slot-0 listener to the current view model's field. Registering
                    // null when there is no view model drops the old listener.
                    updateRegistration(0, viewModelPlainShareFlag);


                    // A null field or value unboxes to false. So true yields VISIBLE, while false
                    // or null yields GONE for layoutDialog.
                    if (viewModelPlainShareFlag != null) {
                        // read ViewModel.plainShareFlag.get()
                        viewModelPlainShareFlagGet = viewModelPlainShareFlag.get();
                    }


                    // read ViewModel.plainShareFlag.get()
                    viewModelPlainShareFlagJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlainShareFlagGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelPlainShareFlagJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !ViewModel.plainShareFlag.get()
                    viewModelPlainShareFlagJavaLangBooleanTrue = !viewModelPlainShareFlagJavaLangBooleanFalse;
                    // read !ViewModel.plainShareFlag.get() ? View.GONE : View.VISIBLE
                    layoutDialogVisibilityViewModelPlainShareFlagInt8OrViewModelPlainShareFlagInt128Int64 = ((viewModelPlainShareFlagJavaLangBooleanTrue) ? (View.GONE) : (View.VISIBLE));
            }

            // Only bits 2 and 3 apply, because the five commands are read from unobserved fields.
            // Flag changes never reattach handlers.
            if ((dirtyFlags & 0xcL) != 0) {



                    // A null view model leaves every command null, and those nulls are still
                    // passed to the adapter.
                    if (viewModel != null) {
                        // read ViewModel.focusCommand
                        viewModelFocusCommand = viewModel.focusCommand;
                        // read ViewModel.twitterCommand
                        viewModelTwitterCommand = viewModel.twitterCommand;
                        // read ViewModel.facebookCommand
                        viewModelFacebookCommand = viewModel.facebookCommand;
                        // read ViewModel.saveCommand
                        viewModelSaveCommand = viewModel.saveCommand;
                        // read ViewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
            }

            // Runs for bits 1, 2 or 3. For example, 0x1 & 0xe = 0, so a plainShareFlag-only change
            // skips it.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.editingFlag
                        viewModelEditingFlag = viewModel.editingFlag;
                    }
                    // Slot 1 is re-registered like slot 0, following the current editingFlag or
                    // dropping the listener when the view model is null.
                    updateRegistration(1, viewModelEditingFlag);


                    // etInput is VISIBLE only for a true value. False, a null value or a null
                    // field all give GONE.
                    if (viewModelEditingFlag != null) {
                        // read ViewModel.editingFlag.get()
                        viewModelEditingFlagGet = viewModelEditingFlag.get();
                    }


                    // read ViewModel.editingFlag.get()
                    viewModelEditingFlagJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditingFlagGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelEditingFlagJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ViewModel.editingFlag.get() ? View.VISIBLE : View.GONE
                    viewModelEditingFlagInt8 = ((viewModelEditingFlagJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // layoutDialog receives saveCommand here and its visibility below. closeCommand serves
        // both layoutRoot and ivRight.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.layoutContent, viewModelFocusCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.layoutDialog, viewModelSaveCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivClose, viewModelFacebookCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.layoutRoot, viewModelCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivLeft, viewModelTwitterCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivRight, viewModelCloseCommand, false, 0);
        }
        // Uses the 0xd-block result, so an editingFlag-only pass leaves layoutDialog untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutDialog.setVisibility(layoutDialogVisibilityViewModelPlainShareFlagInt8OrViewModelPlainShareFlagInt128Int64);
        }
        // Uses the 0xe-block result, so a plainShareFlag-only pass leaves etInput untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            this.etInput.setVisibility(viewModelEditingFlagInt8);
        }
    }
}
