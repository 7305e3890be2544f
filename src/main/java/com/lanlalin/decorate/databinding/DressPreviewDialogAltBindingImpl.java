/*
 * Binds a preview dialog layout to a DressPreviewDialogViewModel: the model's closeCommand goes on
 * the preview image as a click handler, its icon drawable becomes the inner LinearLayout's
 * background, and its title string goes into the TextView. Changes are recorded as bits in
 * mDirtyFlags. setViewModel, the two observable fields (through onFieldChange) and invalidateAll
 * each set bits, and each then asks for a rebind. executeBindings takes and clears the bits under
 * the object lock, then touches only the views whose bits were set. The observable fields report
 * changes only after executeBindings has registered them with updateRegistration.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.BindingIds;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.view.activity.preview.DressPreviewDialogViewModel;

public class DressPreviewDialogAltBindingImpl extends DressPreviewDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // view_bg and fl_container are put at slots 4 and 5 of the array that mapBindings fills,
        // which is where the constructor reads them from.
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.fl_container, 5);
    }
    @NonNull
    private final LinearLayout contentLayout4;
    @NonNull
    private final TextView titleText;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports work even before invalidateAll
     * runs; the bit meanings are listed at the end of the class.
     */
    private long mDirtyFlags = -1L;
    public DressPreviewDialogAltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the bindings array; the constructor reads indices 0 to 5 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DressPreviewDialogAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 holds the background observable and slot 1 the title
        // observable, matching the updateRegistration indices and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        this.previewImage.setTag(null);
        this.contentLayout4 = (android.widget.LinearLayout) bindings[2];
        this.contentLayout4.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes every value from the model, even if the
        // model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the masks 0xc, 0xd and 0xe, so this one bit refreshes all three
                // views (for example 0x8 & 0xd = 0x8, which is non-zero). The bits set earlier are
                // replaced, not combined.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DressPreviewDialogViewModel viewModel) {
        // The field is stored before the flag is raised, so the rebind that follows reads the new
        // model. Bit 0x4 falls inside all three view masks, so a new model rebinds the click
        // handler, the background and the title.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.bindingId338);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false, so the caller can
        // tell that the variable is not used here.
        if (BindingIds.bindingId338 == variableId) {
            setViewModel((DressPreviewDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any slot other than 0 or 1 returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        // Only BindingIds.allId marks the field dirty. Other ids return false.
        if (fieldId == BindingIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the background: only BindingIds.allId counts, and it sets bit 0x2, which
     * only the title mask 0xe and the outer 0xf test include.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingIds.allId) {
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
        // The flags are copied and zeroed together under the lock. A change that arrives while the
        // views are being set therefore raises fresh bits for a later pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;
        ReplyCommand viewModelClick = null;
        java.lang.String viewModelTitleGet = null;
        com.lanlalin.decorate.view.activity.preview.DressPreviewDialogViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc is the model bit 0x4 plus the full-refresh bit 0x8. The close command is a
                // plain field, so it is only re-read when the model itself changes.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.closeCommand
                            viewModelClick = viewModel.closeCommand;
                        }
                }

                // 0xd adds the background bit 0x1. A title-only change (0x2 & 0xd = 0) skips this
                // block, and the background is left as it was.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.background
                            viewModelBackground = viewModel.icon;
                        }
                        // This runs even when there is no model, so slot 0 always follows the
                        // observable that the current model holds, or null when there is none.
                        updateRegistration(0, viewModelBackground);


                        // With no model or no observable, the drawable stays null and null is
                        // applied as the background.
                        if (viewModelBackground != null) {
                            // read viewModel.background.get()
                            viewModelBackgroundGet = viewModelBackground.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Title slot 1 is re-registered in the same way, so later changes to the
                        // title field reach onChangeViewModelTitle.
                        updateRegistration(1, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
        }
        // Views are updated only after all reads are done, each under the same mask that guarded
        // its read, so a view is never set from a value that was not read in this pass.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.previewImage, viewModelClick, false, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout4, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
