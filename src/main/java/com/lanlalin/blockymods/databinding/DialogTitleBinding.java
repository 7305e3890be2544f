/*
 * Binds the guideText observable string of a HomeGuideDialog2 view model to the dialog's title
 * TextView. The constructor resolves seven view slots from the root, passes them to the superclass
 * and marks everything dirty. Setting the view model, or a change to the registered guideText
 * field, sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears those
 * bits under the lock, re-registers the current guideText field and writes its value to titleText.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogTitleBinding extends DialogBinding6 {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts as -1L, with every bit set, so the state counts as pending until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slot indexes 2 to 6 of the bindings array. Slot 0 (the root) and slot 1
        // (titleText) are not listed, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.top_bg, 2);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.container, 3);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.bottom_bg, 4);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.iv_finger, 5);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.tv_title, 6);
    }

    public DialogTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count and covers indexes 0 through 6, matching the casts in the private
        // constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. Only id 0 is used, for guideText.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run with the full-invalidation bit set, so the title
        // is written even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x4 alone already falls inside the 0x7 mask
                // that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // 28 is the same variable id that setDialogViewModel passes to notifyPropertyChanged. Any
        // other id is rejected with false, so the caller can tell the variable was not taken.
        if (28 == variableId) {
            setDialogViewModel((com.lanlalin.blockymods.view.dialog.HomeGuideDialog2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the slot that executeBindings registers guideText under
                // through updateRegistration(0, ...).
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // A set() on an ObservableField is reported with field id 0. Returning true tells the base
        // binding that a rebind is needed, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setDialogViewModel(@Nullable com.lanlalin.blockymods.view.dialog.HomeGuideDialog2 DialogViewModel) {
        this.mDialogViewModel = DialogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a change that arrives while
            // binding sets a fresh bit and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> DialogViewModelGuideText = null;
        java.lang.String dialogViewModelGuideTextGet = null;
        com.lanlalin.blockymods.view.dialog.HomeGuideDialog2 DialogViewModel = mDialogViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (DialogViewModel != null) {
                    // read dialogViewModel.guideText
                    DialogViewModelGuideText = DialogViewModel.guideText;
                }
                // Moves the listener to the current guideText field, or drops it when the view
                // model is null. Later set() calls then reach onTitleChanged.
                updateRegistration(0, DialogViewModelGuideText);


                if (DialogViewModelGuideText != null) {
                    // read dialogViewModel.guideText.get()
                    dialogViewModelGuideTextGet = DialogViewModelGuideText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no guideText field, the value stays null and the title is set
            // to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dialogViewModelGuideTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialogViewModel.guideText
        flag 1 (0x2L): dialogViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
