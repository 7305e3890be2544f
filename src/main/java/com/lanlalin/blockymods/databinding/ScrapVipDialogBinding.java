/*
 * Binds the scrap VIP dialog layout to a ScrapVipDialog: setDialog stores the dialog and raises a
 * dirty bit, and executeBindings later copies its three observable texts, two VIP image paths and
 * two click commands into the views. Each bit in mDirtyFlags selects which blocks of
 * executeBindings run. A change on one watched text field, reported through onFieldChange,
 * refreshes only its own TextView, while invalidateAll sets a bit that every block accepts.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class ScrapVipDialogBinding extends ShareDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without a binding expression are located by id into slots 8 to 11 of the bindings
        // array; the tagged views fill slots 0 to 7.
        sViewsWithIds.put(R.id.bg_main, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
        sViewsWithIds.put(R.id.bg_bottom, 10);
        sViewsWithIds.put(R.id.line_middle, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.Button confirmButton;
    @NonNull
    private final android.widget.Button cancelButton;

    public ScrapVipDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScrapVipDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per observable text field registered in
        // executeBindings; the eight views passed up are stored by ShareDialogBinding in its
        // parameter order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivRight.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[6];
        this.confirmButton.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[7];
        this.cancelButton.setTag(null);
        this.tvTitle.setTag(null);
        this.tvMessage.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules a first full
        // pass, which runs even with no dialog set and leaves the texts null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 4 alone suffices because every mask in
                // executeBindings includes 0x10, e.g. 0x10 & 0x19 = 0x10, so each block runs.
                mDirtyFlags = 0x10L;
        }
        // Schedules the pass instead of binding at once, so several invalidations collapse into
        // one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is pending; with no included layouts there are no child
        // bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (0 descText, 1 buttonText, 2
        // titleText); other ids return false.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> dialogDescText, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends; other property
        // ids are ignored and report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 (descText) makes only the 0x19 blocks rerun, so tvMessage is the
                    // sole view rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> dialogButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 (buttonText) reruns only the 0x1a blocks, refreshing titleText.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.String> dialogTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 (titleText) reruns only the 0x1c blocks, refreshing tvTitle.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 186 is accepted, routed to setDialog; any other id changes nothing and returns
        // false.
        if (186 == variableId) {
            setDialog((com.lanlalin.blockymods.view.dialog.ScrapVipDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lanlalin.blockymods.view.dialog.ScrapVipDialog Dialog) {
            this.dialogModel = Dialog;
        synchronized(this) {
                // Bit 0x8 is in 0x18, 0x19, 0x1a and 0x1c, so a new dialog refreshes images,
                // commands and all three texts, and moves each text registration to the new
                // fields.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a field change during this pass sets fresh
        // bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dialog
        com.lanlalin.blockymods.view.dialog.ScrapVipDialog dialogModel = this.dialogModel;
        // dialog.confirmCommand
        com.lanlalin.common.command.ReplyCommand dialogConfirmCommand = null;
        // dialog.vipInfo
        com.lanlalin.center.entity.ScrapVipInfo dialogVipInfo = null;
        // dialog.titleText.get()
        java.lang.String dialogTitleTextGet = null;
        // dialog.buttonText
        androidx.databinding.ObservableField<java.lang.String> dialogButtonText = null;
        // dialog.buttonText.get()
        java.lang.String dialogButtonTextGet = null;
        // dialog.titleText
        androidx.databinding.ObservableField<java.lang.String> dialogTitleText = null;
        // dialog.descText.get()
        java.lang.String dialogDescTextGet = null;
        // dialog.closeCommand
        com.lanlalin.common.command.ReplyCommand dialogCloseCommand = null;
        // dialog.descText
        androidx.databinding.ObservableField<java.lang.String> dialogDescText = null;
        // dialog.vipInfo.getNewVip().getPic()
        java.lang.String dialogVipInfoNewVipPic = null;
        // dialog.vipInfo.getVip()
        com.lanlalin.center.entity.ScrapOldVipInfo dialogVipInfoVip = null;
        // dialog.vipInfo.getVip().getPic()
        java.lang.String dialogVipInfoVipPic = null;
        // dialog.vipInfo.getNewVip()
        com.lanlalin.center.entity.ScrapNewVipInfo dialogVipInfoNewVip = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // Each link of the chain is null-checked, so a missing dialog, vipInfo,
                    // getNewVip() or getVip() leaves the matching value null instead of throwing.
                    if (dialogModel != null) {
                        // read dialog.confirmCommand
                        dialogConfirmCommand = dialogModel.confirmCommand;
                        // read dialog.vipInfo
                        dialogVipInfo = dialogModel.vipInfo;
                        // read dialog.closeCommand
                        dialogCloseCommand = dialogModel.closeCommand;
                    }


                    if (dialogVipInfo != null) {
                        // read dialog.vipInfo.getNewVip()
                        dialogVipInfoNewVip = dialogVipInfo.getNewVip();
                        // read dialog.vipInfo.getVip()
                        dialogVipInfoVip = dialogVipInfo.getVip();
                    }


                    if (dialogVipInfoNewVip != null) {
                        // read dialog.vipInfo.getNewVip().getPic()
                        dialogVipInfoNewVipPic = dialogVipInfoNewVip.getPic();
                    }
                    if (dialogVipInfoVip != null) {
                        // read dialog.vipInfo.getVip().getPic()
                        dialogVipInfoVipPic = dialogVipInfoVip.getPic();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {



                        if (dialogModel != null) {
                            // read dialog.descText
                            dialogDescText = dialogModel.descText;
                        }
                        // Re-registering slot 0 with the current field moves the listener when the
                        // dialog changes; a null field drops it.
                        updateRegistration(0, dialogDescText);


                        if (dialogDescText != null) {
                            // read dialog.descText.get()
                            dialogDescTextGet = dialogDescText.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                        if (dialogModel != null) {
                            // read dialog.buttonText
                            dialogButtonText = dialogModel.buttonText;
                        }
                        // Slot 1 follows the same pattern for buttonText, whose value is shown in
                        // titleText.
                        updateRegistration(1, dialogButtonText);


                        if (dialogButtonText != null) {
                            // read dialog.buttonText.get()
                            dialogButtonTextGet = dialogButtonText.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                        if (dialogModel != null) {
                            // read dialog.titleText
                            dialogTitleText = dialogModel.titleText;
                        }
                        // Slot 2 registers titleText, whose value is shown in tvTitle.
                        updateRegistration(2, dialogTitleText);


                        if (dialogTitleText != null) {
                            // read dialog.titleText.get()
                            dialogTitleTextGet = dialogTitleText.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Both images share the 0x18 mask with the commands; loadImage is still called with a
            // null path when vipInfo or its entries are missing.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivRight, 0, dialogVipInfoVipPic, 0, 0, false, false, false, false, 0, false, null);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivClose, 0, dialogVipInfoNewVipPic, 0, 0, false, false, false, false, 0, false, null);
            // Rebinding the commands on each dialog change keeps the buttons tied to the current
            // dialog's confirmCommand and closeCommand.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, dialogConfirmCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelButton, dialogCloseCommand, false, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dialogButtonTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dialogTitleTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: descText.set(...) sets 0x1, and of the four write blocks only this one
            // matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, dialogDescTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.descText
        flag 1 (0x2L): dialog.buttonText
        flag 2 (0x4L): dialog.titleText
        flag 3 (0x8L): dialog
        flag 4 (0x10L): null
    flag mapping end*/
}
