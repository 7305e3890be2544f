/*
 * Binds a one-button dialog layout to a CampaignOneBtnDialog. The dialog's contentText observable
 * field drives the title text, and its confirmCommand becomes the button's click handler. The
 * model is stored through setViewModel or setVariable, and each change sets bits in mDirtyFlags
 * before a rebind is requested. executeBindings then takes and clears those bits under the lock
 * and updates only the views whose bits are set. It also re-registers contentText in slot 0, so
 * later set calls on that field mark bit 0x1.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.center.BR;

public class ConfirmDialogBinding2 extends com.lanlalin.center.databinding.DialogLayoutBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 3 of the bindings array is the content LinearLayout, found by its id rl_dialog.
        // Indexes 0 to 2 are the root, title and button, whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlalin.center.R.id.rl_dialog, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.Button confirmButton;

    public ConfirmDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, title, button and the content layout mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the contentText observable.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[2];
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills both the title and the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks in executeBindings (0x7 and 0x6) include
                // it, so every binding runs.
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
        // Only dialogViewModel is accepted. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (BR.dialogViewModel == variableId) {
            setViewModel((com.lanlalin.center.view.dialog.CampaignOneBtnDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.center.view.dialog.CampaignOneBtnDialog ViewModel) {
        // The model is stored before the dirty bit is set, so the next pass reads the new object.
        // Bit 0x2 refreshes both the title and the button.
        this.dialogViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialogViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the contentText field that executeBindings registers.
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only a whole-object notification marks the title dirty. Any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags together under the lock means a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String titleViewTitleString = null;
        com.lanlalin.common.command.ReplyCommand viewModelConfirmCommand = null;
        com.lanlalin.center.view.dialog.CampaignOneBtnDialog viewModel = dialogViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentText
                    viewModelTitle = viewModel.contentText;
                }
                // Registering even a null field replaces the earlier registration in slot 0, so an
                // old model's contentText stops triggering rebinds once the model changes.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.contentText.get()
                    titleViewTitleString = viewModelTitle.get();
                }
        }
        // The command depends only on the model (0x2) or a full refresh (0x4). A contentText
        // change alone gives 0x1 & 0x6 = 0, so the button's listener is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null field value sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewTitleString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, a null command is passed to the click adapter.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, viewModelConfirmCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogViewModel.contentText
        flag 1 (0x2L): dialogViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
