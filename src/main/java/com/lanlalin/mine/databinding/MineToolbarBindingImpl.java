/*
 * Binds the mine toolbar layout to a MineToolbarViewModel. Two observable booleans from the view
 * model and the view model itself feed a dirty bit mask: setViewModel and onFieldChange set bits
 * and request a rebind, and executeBindings consumes the mask in one pass. That pass attaches
 * click commands to the ImageButton and the StrokeTextView and shows the view in slot 2 when
 * either boolean is true, reading the second boolean only when the first is false.
 */
package com.lanlalin.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.mine.BindingVariables;

public class MineToolbarBindingImpl extends MineToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: no other layouts are included, and all four views are found
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    private final android.view.View visibilityTarget;

    public MineToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent           bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 ImageButton, 2 the visibility view, 3 StrokeTextView, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,             View                           root,             Object[]                       bindings) {
        // Two observable slots: 0 for getFirstFlag's ObservableBoolean, 1 for getSecondFlag's.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (com.lanlalin.center.view.widget.StrokeTextView) bindings[3]
            );
        this.imageButton.setTag(null);
        this.strokeTextView.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.visibilityTarget = (android.view.View) bindings[2];
        this.visibilityTarget.setTag(null);
        setRootTag(root);
        // Last step, so the first executeBindings sees bit 0x8 and runs every block.
        invalidateAll();
    }

    /**
     * Bits: 0x1 first flag changed, 0x2 second flag changed, 0x4 view model replaced, 0x8 full
     * invalidation; 0x8 is in both masks 0xf and 0xc, so it alone triggers a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.lanlalin.mine.view.fragment.MineToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.mine.view.fragment.MineToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads both commands, the first flag and, if that is false, the second
            // flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the first flag and slot 1 the second, as registered in executeBindings; a true
     * result makes the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BindingVariables.all sets bit 0x1; any other property id is ignored.
     */
    private boolean onChangeIsSelected(androidx.databinding.ObservableBoolean IsSelected, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the second flag, with bit 0x2.
     */
    private boolean onChangeIsEnabled(androidx.databinding.ObservableBoolean IsEnabled, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving during this pass sets a fresh bit
        // and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.mine.view.fragment.MineToolbarViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        com.lanlalin.common.command.ReplyCommand<Object> viewModelPStrokeWidhtOnClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsEnabled = null;
        int visibilityTargetEnableBooleanGetPrimitiveBooleanFalseIsEnabledGetPrimitiveBooleanFalseBooleanFalseViewVISIBLEViewGone = 0;
        boolean enableBooleanGetPrimitiveBooleanFalse = false;
        com.lanlalin.common.command.ReplyCommand<Object> viewModelOnClickCommand = null;
        boolean viewModelIsEnabledGetPrimitiveBooleanFalse = false;
        boolean viewModelIsSelectedGetPrimitiveBooleanFalse = false;

        // Mask 0xf: any dirty bit makes the first flag be re-read and re-registered in slot 0.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getIsSelected()
                    viewModelIsSelected = viewModel.getFirstFlag();
                }
                // With a null view model or a null flag, slot 0 is unregistered and the first flag
                // counts as false.
                updateRegistration(0, viewModelIsSelected);


                if (viewModelIsSelected != null) {
                    // read viewModel.getIsSelected().get()
                    viewModelIsSelectedGetPrimitiveBooleanFalse = viewModelIsSelected.get();
                }
            // Bit 0x10, set here when the first flag is false, is what lets a later block read the
            // second flag.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsSelectedGetPrimitiveBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Commands are re-read only for a new view model (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getOnClickCommand()
                    viewModelOnClickCommand = viewModel.getSecondCommand();
                    // read viewModel.getButtonClickCommand()
                    viewModelPStrokeWidhtOnClickCommand = viewModel.getFirstCommand();
                }
        }
        // the enabled flag is only read when not selected
        if ((dirtyFlags & 0x10L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getIsEnabled()
                    viewModelIsEnabled = viewModel.getSecondFlag();
                }
                // Slot 1 is re-registered only on this path; when the first flag is true the
                // second flag is neither read nor re-registered, and its local value stays false.
                updateRegistration(1, viewModelIsEnabled);


                if (viewModelIsEnabled != null) {
                    // read viewModel.getIsEnabled().get()
                    viewModelIsEnabledGetPrimitiveBooleanFalse = viewModelIsEnabled.get();
                }
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.getIsSelected().get() ? true : viewModel.getIsEnabled().get()
                enableBooleanGetPrimitiveBooleanFalse = ((viewModelIsSelectedGetPrimitiveBooleanFalse) ? (true) : (viewModelIsEnabledGetPrimitiveBooleanFalse));
            if((dirtyFlags & 0xfL) != 0) {
                if(enableBooleanGetPrimitiveBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // The result is first or second: for example false and true gives VISIBLE, false
                // and false gives GONE, and a null view model gives GONE.
                visibilityTargetEnableBooleanGetPrimitiveBooleanFalseIsEnabledGetPrimitiveBooleanFalseBooleanFalseViewVISIBLEViewGone = ((enableBooleanGetPrimitiveBooleanFalse) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The ImageButton gets getFirstCommand and the StrokeTextView gets getSecondCommand; both
        // stay null when the view model is null.
        if ((dirtyFlags & 0xcL) != 0) {

                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.imageButton, viewModelPStrokeWidhtOnClickCommand,false, 0);
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.strokeTextView, viewModelOnClickCommand,false, 0);
        }
        // Applied on any dirty bit, so a change to either flag updates the visibility.
        if ((dirtyFlags & 0xfL) != 0) {

                this.visibilityTarget.setVisibility(visibilityTargetEnableBooleanGetPrimitiveBooleanFalseIsEnabledGetPrimitiveBooleanFalseBooleanFalseViewVISIBLEViewGone);
        }
    }
    // pending binding bits; all set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
