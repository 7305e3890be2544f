/*
 * Binds a ChestPreviewDialog to the chest preview layout through a mask of dirty bits. Setting the
 * view model, or a whole-value change in one of its five observable fields, raises a bit and
 * requests a rebind. executeBindings then takes and clears the mask under the lock, re-reads only
 * the members whose bits are set, re-registers their observables, and pushes values into the text
 * views, the painting view and the close click handlers. The constructor ends with invalidateAll,
 * so the first pass fills every view.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;

public class ChestPreviewBinding2 extends ChestPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two layout ids to slots 6 and 7 of the view array that mapBindings fills, so those two
     * views are found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg_top, 6);
        sViewsWithIds.put(R.id.v_bg_bottom, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutOne;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutTwo;
    @NonNull
    private final com.lanlalin.center.view.widget.PaintingView paintingView;
    @NonNull
    private final android.widget.ImageView imageView;

    public ChestPreviewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChestPreviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // Declares five observable slots, 0 to 4, matching onFieldChange, and passes slots 4 and 3
        // as text views and slots 7 and 6 as plain views.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindingComponents[4]
            , (android.widget.TextView) bindingComponents[3]
            , (android.view.View) bindingComponents[7]
            , (android.view.View) bindingComponents[6]
            );
        // Slots 0, 1, 2 and 5 stay private to this class, each with its tag cleared once mapped.
        this.layoutOne = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.layoutOne.setTag(null);
        this.layoutTwo = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[1];
        this.layoutTwo.setTag(null);
        this.paintingView = (com.lanlalin.center.view.widget.PaintingView) bindingComponents[2];
        this.paintingView.setTag(null);
        this.imageView = (android.widget.ImageView) bindingComponents[5];
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        // Comes last so the first rebind sees every view assigned; it swaps the all-ones initial
        // mask for 0x40.
        invalidateAll();
    }

    /**
     * Bit 0x40 is part of every mask in executeBindings, so the next pass re-reads and rebinds
     * every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the BR.viewModel id and returns false for any other id without changing state;
     * a value of another type makes the cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the dialog before raising bit 0x20 so the requested pass reads the new object; a null
     * dialog sends null to every bound view on that pass.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from the observable registered in slot localFieldId; an unknown slot
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStartNumberChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onEndNumberChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onTipTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id fired when the whole value is set, counts as a change; it marks bit 0x1
     * and returns true so a rebind is scheduled. The handlers below do the same with bits 0x2,
     * 0x4, 0x8 and 0x10.
     */
    private boolean onStartNumberChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStartNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndNumberChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEndNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<android.text.Spanned> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask inside the lock so bits raised while views are being updated
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog viewModel = this.viewModel;
        android.text.Spanned viewModelTitleGet = null;
        java.lang.String viewModelLabelGet = null;
        java.lang.String viewModelTipTextGet = null;
        com.lanlalin.common.command.ReplyCommand viewModelCloseCommand = null;
        java.lang.Integer viewModelStartNumberGet = null;
        java.lang.Integer viewModelEndNumberGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStartNumber = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEndNumber = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTipText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;

        // Each inner mask pairs field bits with 0x20 (view model) and 0x40 (invalidate). If only
        // getRarity's field fires, the mask is 0x2: 0x2 & 0x6b is non-zero, so all three
        // painting-view inputs are re-read. Meanwhile 0x64, 0x60 and 0x70 give zero, so the texts
        // and click handlers stay as they are.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x6bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startNumber
                        viewModelStartNumber = viewModel.getQuantity();
                        // read viewModel.endNumber
                        viewModelEndNumber = viewModel.getRarity();
                        // read viewModel.tipText
                        viewModelTipText = viewModel.getImageUrl();
                    }
                    // Replaces the observables watched in slots 0, 1 and 3; with no view model the
                    // values are null and the slots watch nothing.
                    updateRegistration(0, viewModelStartNumber);
                    updateRegistration(1, viewModelEndNumber);
                    updateRegistration(3, viewModelTipText);


                    if (viewModelStartNumber != null) {
                        // read viewModel.startNumber.get()
                        viewModelStartNumberGet = viewModelStartNumber.get();
                    }
                    if (viewModelEndNumber != null) {
                        // read viewModel.endNumber.get()
                        viewModelEndNumberGet = viewModelEndNumber.get();
                    }
                    if (viewModelTipText != null) {
                        // read viewModel.tipText.get()
                        viewModelTipTextGet = viewModelTipText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getDescription();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // The close command is not observed, so it is re-read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.getCloseCommand();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getTitle();
                    }
                    // Slot 4 watches the field from getTitle, whose value fills the second text
                    // view.
                    updateRegistration(4, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.label.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // One close command serves as the click action of both constraint layouts and the
            // image view.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.layoutOne, viewModelCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.layoutTwo, viewModelCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.imageView, viewModelCloseCommand, false, 0);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            // The three values travel together, so a change in any one re-sends all of them; the
            // constant 2 and the two nulls are passed unchanged.
            com.lanlalin.center.view.widget.PaintingViewKt.settingPaintingView(this.paintingView, 2, viewModelStartNumberGet, viewModelEndNumberGet, viewModelTipTextGet, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives the Spanned from getDescription's field, refreshed only when bit 0x4, 0x20
            // or 0x40 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, viewModelLabelGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startNumber
        flag 1 (0x2L): viewModel.endNumber
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.tipText
        flag 4 (0x10L): viewModel.label
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
