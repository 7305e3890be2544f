/*
 * Binds a dialog layout to a ChangeLabelDialog model. The model's label ObservableField fills an
 * edit field and a length counter, its nickname fills a title, and its commands are attached to
 * edits and clicks. Setting the model, a label change, or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes the bits and refreshes only the
 * views those bits affect. Every read and write of mDirtyFlags is guarded by synchronizing on the
 * binding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class FamilyTipsDialogBinding extends InputDialogBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 6 and 7 of the array mapBindings fills, so those views are found
     * by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.TextView titleText2;
    /**
     * Pending-work bits: 0x1 means the label's contents changed, 0x2 means a new dialog model was
     * set, and 0x4 means a full rebind. It starts as -1 (all bits) until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.v_bg, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    public FamilyTipsDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree into an 8-slot array (indices 0 to 7) that the private constructor
        // unpacks.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FamilyTipsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4, 5, 2, 7 and 6 go to the superclass in that order. Slot 0 (the root layout)
        // and slot 3 stay in this class.
        super(bindingComponent, root, 1,
                (android.widget.EditText) bindings[1], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[7], (android.view.View) bindings[6]
        );
        // Clears the tags the layout used to locate bound views, since they are no longer needed
        // once the views are found.
        this.custom.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[3];
        this.titleText2.setTag(null);
        this.dialogTitle.setTag(null);
        this.doubleBubble.setTag(null);
        this.doubleFly.setTag(null);
        // Links the root to this binding so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already passes both the 0x7 and 0x6
            // checks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it immediately.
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
        // Only variable id 338 is recognised. Any other id returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (338 == variableId) {
            setDialogModel((com.lanlalin.blockymods.view.dialog.ChangeLabelDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogModel(@Nullable com.lanlalin.blockymods.view.dialog.ChangeLabelDialog DialogModel) {
        this.mDialogModel = DialogModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings re-read the commands, nickname and label from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the dialog model property changed.
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the label ObservableField registered in executeBindings. No other slot
        // is used, which matches the count of 1 passed to super.
        switch (localFieldId) {
            case 0:
                return onChangeDialogModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDialogModelLabel(androidx.databinding.ObservableField<java.lang.String> DialogModelLabel, int fieldId) {
        // 0 is the "all properties" id
        if (fieldId == 0) {
            synchronized (this) {
                // Only the label-dependent views need refreshing, so just 0x1 is set. Returning
                // true tells the base class to request a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A change that arrives during binding
            // then sets fresh bits and is bound on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetNickName = null;
        com.lanlalin.blockymods.view.dialog.ChangeLabelDialog dialogModel = mDialogModel;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> dialogModelLabelChangedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> dialogModelLabel = null;
        int labelGetLength = 0;
        java.lang.String labelGet = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> dialogModelConfirmCommand = null;
        java.lang.String appFamilyContentLabelGetLengthStringValueOfIntegerValueOf10EditableTextLabelTwoResourcesGetStringR10String = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> dialogModelCancelCommand = null;
        android.content.res.Resources textActionResources = null;
        android.content.Context viewContext = null;
        java.lang.String titleTextContextGetStringRAppFamilyTips_54JavaLangObjectJavaLangString = null;

        // 0x7 covers all three bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x6 skips this block when only the label changed. For example, flags of 0x1
            // leave the commands, nickname and title untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model, the commands and nickname stay null. The handlers below then
                // receive null commands, and the title is formatted with a null nickname.
                if (dialogModel != null) {
                    // read dialogModel.labelChangedCommand
                    dialogModelLabelChangedCommand = dialogModel.getLabelChangedCommand();
                    // read dialogModel.confirmCommand
                    dialogModelConfirmCommand = dialogModel.getConfirmCommand();
                    // read dialogModel.nickName
                    javaLangStringGetNickName = dialogModel.getNickName();
                    // read dialogModel.cancelCommand
                    dialogModelCancelCommand = dialogModel.getCancelCommand();
                }


                // read @string/app_family_tips_54
                viewContext = getRoot().getContext();
                // The nickname is the format argument, and the string is resolved through the root
                // view's context.
                titleTextContextGetStringRAppFamilyTips_54JavaLangObjectJavaLangString = ((android.content.Context) viewContext).getString(R.string.app_family_tips_54, javaLangStringGetNickName);
            }

            if (dialogModel != null) {
                // read dialogModel.label
                dialogModelLabel = dialogModel.getLabel();
            }
            // Moves the slot-0 listener to the current label field and drops the old one. A null
            // model or label leaves slot 0 with nothing to watch.
            updateRegistration(0, dialogModelLabel);


            if ((dirtyFlags & 0x7L) != 0) {

                if (dialogModelLabel != null) {
                    // read dialogModel.label.get()
                    labelGet = dialogModelLabel.get();
                }


                // read dialogModel.label.get().length()
                if (labelGet != null) {
                    // A null label leaves the length at 0, so the counter is formatted with 0.
                    labelGetLength = labelGet.length();
                }

                // read @string/app_family_content
                textActionResources = doubleFly.getResources();
                // Formats the counter from the label length and the fixed 10. For example, a
                // 4-character label formats with 4 and 10.
                appFamilyContentLabelGetLengthStringValueOfIntegerValueOf10EditableTextLabelTwoResourcesGetStringR10String = ((android.content.res.Resources) textActionResources).getString(R.string.app_family_content, java.lang.Integer.valueOf(labelGetLength), java.lang.Integer.valueOf(10));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the current label into the edit field. TextViewBindingAdapter skips the write
            // when the text already matches, so typing is not overwritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.custom, labelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doubleFly, appFamilyContentLabelGetLengthStringValueOfIntegerValueOf10EditableTextLabelTwoResourcesGetStringR10String);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The command and title bindings run only for bits 0x2 or 0x4, because they depend on
            // the model and not on the label's contents.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.custom, null, null, dialogModelLabelChangedCommand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, titleTextContextGetStringRAppFamilyTips_54JavaLangObjectJavaLangString);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.dialogTitle, dialogModelCancelCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.doubleBubble, dialogModelConfirmCommand, false, 0);
        }
    }
}
