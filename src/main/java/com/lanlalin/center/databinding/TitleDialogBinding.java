/*
 * Binds a DialogViewModel to a dialog layout. The model's content field fills the content text,
 * its title field string is loaded as an image into the icon, and its cancel command handles
 * clicks on the confirm text. The two ObservableFields sit in watched slots 0 and 1, so a change
 * to one of them dirties only its own bit, while setDialog or invalidateAll dirty everything.
 * executeBindings copies and clears the flags under the lock and re-reads only the parts whose
 * mask matches.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

public class TitleDialogBinding extends DialogBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no expressions; mapBindings puts v_bg in slot 4 and line_top in
        // slot 5, and the constructor passes them on as vLine and vDivider.
        sViewsWithIds.put(R.id.v_bg, 4);
        sViewsWithIds.put(R.id.line_top, 5);
    }
    @NonNull
    private final ConstraintLayout clRoot;

    public TitleDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TitleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched slots, used by updateRegistration with indices 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.tvConfirm.setTag(null);
        this.ivIcon.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask (0xd, 0xe, 0xc), so it refreshes the text, the icon and
                // the click handler together.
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
        if (BR.dialog == variableId) {
            setDialog((com.lanlalin.center.view.dialog.DialogViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lanlalin.center.view.dialog.DialogViewModel Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Only the model's fields are watched, not the model; bit 0x4 makes the next pass
            // re-read the fields and move the listeners to the field objects the new model
            // returns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the content field and slot 1 the title field, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onContentFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIconFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onContentFieldChange(androidx.databinding.ObservableField<java.lang.String> ContentField, int fieldId) {
        // Only the whole-object notification BR._all counts, which is what ObservableField.set
        // reports; a new content string sets bit 0x1, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconFieldChange(androidx.databinding.ObservableField<java.lang.String> icon, int fieldId) {
        // Same rule for the title field, which owns bit 0x2.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> iconField = null;
        androidx.databinding.ObservableField<java.lang.String> contentField = null;
        com.lanlalin.center.view.dialog.DialogViewModel dialog = this.dialog;
        java.lang.String contentFieldGet1 = null;
        java.lang.String iconFieldGet2 = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> dialogCancelCommandTvConfirmandroidOsViewViewclickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers content, dialog or invalidateAll. Example: only the content field
            // changed, so the flags are 0x1; this block and the setText below run, while the icon
            // block (0xe) and the click block (0xc) are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dialog != null) {
                        // read dialog.content
                        contentField = dialog.getContentField();
                    }
                    // Runs even when contentField is null, which drops the old listener; a
                    // different field object gets the listener moved to it.
                    updateRegistration(0, contentField);


                    if (contentField != null) {
                        // read dialog.content.get()
                        contentFieldGet1 = contentField.get();
                    }
            }
            // Mask 0xe pairs the title-field bit with the model bits; the string read here later
            // goes to loadImage for the icon.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dialog != null) {
                        // read dialog.title
                        iconField = dialog.getTitleField();
                    }
                    updateRegistration(1, iconField);


                    if (iconField != null) {
                        // read dialog.title.get()
                        iconFieldGet2 = iconField.get();
                    }
            }
            // The cancel command is not observable, so only the model bit or invalidateAll
            // re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (dialog != null) {
                        // read dialog.cancelCommand
                        dialogCancelCommandTvConfirmandroidOsViewViewclickCommand = dialog.getCancelCommand();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Attaches the cancel command to the confirm text view; a null model passes a null
            // command.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.tvConfirm, dialogCancelCommandTvConfirmandroidOsViewViewclickCommand, false, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Loads the title string with 0 for both the placeholder and the failure resource.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivIcon, 0, iconFieldGet2, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the model or its content field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, contentFieldGet1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.content
        flag 1 (0x2L): dialog.title
        flag 2 (0x4L): dialog
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
