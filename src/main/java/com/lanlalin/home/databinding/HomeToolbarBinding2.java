/*
 * Binds the home toolbar layout to a HomeToolbarViewModel. Four observable Boolean fields of the
 * model drive the visibility of an ImageView, an SVGA view and two plain Views, and three
 * ReplyCommand objects become click handlers. Changes to the observed fields arrive through
 * onFieldChange, which ORs a per-field bit into mDirtyFlags; setViewModel and invalidateAll set
 * their own bits and request a rebind. executeBindings then takes and clears the flags under the
 * lock, recomputes only the values whose bits are set and applies them to the views, so every
 * write to mDirtyFlags goes through synchronized(this).
 */
package com.lanlalin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.home.BR;
import com.lanlalin.home.view.fragment.HomeToolbarViewModel;

public class HomeToolbarBinding2 extends HomeToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout, kept only so that its tag can be cleared; no expression binds to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeToolbarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and five views at 1 to 5. With no includes and no id-only
        // views, both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, one per observed ObservableField, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.svgaImageView.setTag(null);
        this.imageButton.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a change reported as BR._all marks the field dirty and returns true. Any other field id
     * returns false and leaves the flags as they are.
     */
    private boolean onChangeFieldZero(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeFieldZero, for bit 0x2 (officialRedPoint).
     */
    private boolean onChangeFieldOne(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x4 (auditVisible).
     */
    private boolean onChangeFieldTwo(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x8 (secondEntryVisible).
     */
    private boolean onChangeFieldThree(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration. Unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldZero((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeFieldOne((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeFieldTwo((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeFieldThree((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeToolbarViewModel ViewModel) {
        // Sets bit 0x10, which is in every mask used by executeBindings, so the next pass re-reads
        // all fields and commands from the new model and re-registers each observed field against
        // it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the invalidate-all bit. Every mask that guards a view update includes it, so
            // all values are recomputed and all views are written.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than viewModel, leaving the model untouched.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HomeToolbarViewModel viewModel = mViewModel;
        // These defaults stand when a section is skipped or the model is null. Each int is only
        // written to a view under the same mask that computes it.
        boolean viewModelFirstEntryVisibleGet = false;
        boolean viewModelOfficialRedPointGet = false;
        int viewModelAuditVisibleViewVISIBLEViewGONE = 0;
        int viewModelSecondEntryVisibleViewVISIBLEViewGONE = 0;
        Boolean viewModelSecondEntryVisibleGet = null;
        ReplyCommand<Object> viewModelSecondEntryCommand = null;
        ReplyCommand<Object> viewModelFirstEntryCommand = null;
        ObservableField<Boolean> viewModelSecondEntryVisible = null;
        boolean viewModelSecondEntryVisibleGet1 = false;
        ReplyCommand<Object> viewModelOfficialCommand = null;
        int viewModelSecondEntryVisibleViewModelFirstEntryVisibleViewVISIBLEViewGONE = 0;
        int viewModelSecondEntryVisibleViewVISIBLEViewGONE1 = 0;

        // 0x3f covers all six tracked bits. The inner blocks each test the subset that affects one
        // value.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Commands depend only on the model itself (0x10) or invalidate-all (0x20). With a
            // null model they stay null, and the views receive null commands below.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelOfficialCommand = viewModel.getOfficialCommand();
                viewModelSecondEntryCommand = viewModel.getSecondEntryCommand();
                viewModelFirstEntryCommand = viewModel.getFirstEntryCommand();
            }
            if ((dirtyFlags & 0x39L) != 0) {
                ObservableField<Boolean> viewModelFirstEntryVisible = (viewModel != null) ? viewModel.getFirstEntryVisible() : null;
                // Re-registering slot 0 with the current field (or null) moves the observer to
                // that object, so later changes to it reach onChangeFieldZero.
                updateRegistration(0, viewModelFirstEntryVisible);
                // safeUnbox turns a null field or a null value into false. Example: a field
                // holding null gives false, sets bit 0x4000, and firstView later gets GONE.
                viewModelFirstEntryVisibleGet = ViewDataBinding.safeUnbox(viewModelFirstEntryVisible != null ? viewModelFirstEntryVisible.get() : null);
                dirtyFlags |= viewModelFirstEntryVisibleGet ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                ObservableField<Boolean> viewModelOfficialRedPoint = (viewModel != null) ? viewModel.getOfficialRedPoint() : null;
                updateRegistration(1, viewModelOfficialRedPoint);
                viewModelOfficialRedPointGet = ViewDataBinding.safeUnbox(viewModelOfficialRedPoint != null ? viewModelOfficialRedPoint.get() : null);
                // The bit chosen here (0x20000 when true, 0x10000 when false) is one of the two
                // tested by the 0x28000 block below.
                dirtyFlags |= viewModelOfficialRedPointGet ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Boolean> viewModelAuditVisible = (viewModel != null) ? viewModel.getAuditVisible() : null;
                updateRegistration(2, viewModelAuditVisible);
                boolean viewModelAuditVisibleGet = ViewDataBinding.safeUnbox(viewModelAuditVisible != null ? viewModelAuditVisible.get() : null);
                dirtyFlags |= viewModelAuditVisibleGet ? 0x80L : 0x40L;
                viewModelAuditVisibleViewVISIBLEViewGONE = viewModelAuditVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                viewModelSecondEntryVisible = (viewModel != null) ? viewModel.getSecondEntryVisible() : null;
                updateRegistration(3, viewModelSecondEntryVisible);
                // The raw Boolean is kept as well, as a fallback for the block below.
                if (viewModelSecondEntryVisible != null) {
                    viewModelSecondEntryVisibleGet = viewModelSecondEntryVisible.get();
                }
                viewModelSecondEntryVisibleGet1 = ViewDataBinding.safeUnbox(viewModelSecondEntryVisibleGet);
                dirtyFlags |= viewModelSecondEntryVisibleGet1 ? 0x800L : 0x400L;
                viewModelSecondEntryVisibleViewVISIBLEViewGONE = viewModelSecondEntryVisibleGet1 ? View.VISIBLE : View.GONE;
            }
        }
        // the second entry's visibility is also needed by the combined checks below
        if ((dirtyFlags & 0x28000L) != 0) {
            // This block runs when firstEntryVisible or officialRedPoint came out true (0x8000 |
            // 0x20000 = 0x28000), and it re-reads secondEntryVisible even if its own bits were
            // clear. Example: with only bit 0x1 dirty and firstEntryVisible true, bit 0x8000 is
            // set, so this block fetches secondEntryVisible and re-registers slot 3.
            ObservableField<Boolean> secondEntryVisibleField = (viewModel != null) ? viewModel.getSecondEntryVisible() : viewModelSecondEntryVisible;
            updateRegistration(3, secondEntryVisibleField);
            // With a null model, the field and value captured above are both null, so the result
            // is false.
            viewModelSecondEntryVisibleGet1 = ViewDataBinding.safeUnbox(secondEntryVisibleField != null ? secondEntryVisibleField.get() : viewModelSecondEntryVisibleGet);
            if ((dirtyFlags & 0x38L) != 0) {
                dirtyFlags |= viewModelSecondEntryVisibleGet1 ? 0x800L : 0x400L;
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // firstView shows only when both entries are visible: true and true gives VISIBLE,
            // while any false or null gives GONE.
            boolean viewModelSecondEntryVisibleViewModelFirstEntryVisibleGet = viewModelFirstEntryVisibleGet ? viewModelSecondEntryVisibleGet1 : false;
            dirtyFlags |= viewModelSecondEntryVisibleViewModelFirstEntryVisibleGet ? 0x200L : 0x100L;
            viewModelSecondEntryVisibleViewModelFirstEntryVisibleViewVISIBLEViewGONE = viewModelSecondEntryVisibleViewModelFirstEntryVisibleGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // secondView needs both officialRedPoint and secondEntryVisible, so a false red point
            // forces the shared flag to false. This must run after the firstView computation,
            // because it overwrites viewModelSecondEntryVisibleGet1.
            if (!viewModelOfficialRedPointGet) {
                viewModelSecondEntryVisibleGet1 = false;
            }
            dirtyFlags |= viewModelSecondEntryVisibleGet1 ? 0x2000L : 0x1000L;
            viewModelSecondEntryVisibleViewVISIBLEViewGONE1 = viewModelSecondEntryVisibleGet1 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // View writes start only after every value is computed, and each one uses the same
            // mask as its value.
            this.imageView.setVisibility(viewModelAuditVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null model, all three commands are null and are still passed to the adapter.
            ViewBindingAdapters.clickCommand(this.imageView, viewModelSecondEntryCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.svgaImageView, viewModelFirstEntryCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.imageButton, viewModelOfficialCommand, false, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Uses the visibility computed before the red-point check overwrote the shared flag,
            // so svgaImageView follows secondEntryVisible alone.
            this.svgaImageView.setVisibility(viewModelSecondEntryVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.firstView.setVisibility(viewModelSecondEntryVisibleViewModelFirstEntryVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.secondView.setVisibility(viewModelSecondEntryVisibleViewVISIBLEViewGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstEntryVisible
        flag 1 (0x2L): viewModel.officialRedPoint
        flag 2 (0x4L): viewModel.auditVisible
        flag 3 (0x8L): viewModel.secondEntryVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
