/*
 * Binds a HavingAccountDialog to its layout. The dialog's name, content and image-url
 * ObservableFields drive the title, the message and which of two images shows. Its cancel and
 * confirm commands go to the left and right buttons. Each source owns a dirtyFlags bit: 0x01 name,
 * 0x02 content, 0x04 image url, 0x08 dialog and 0x10 full invalidate. onFieldChange and setDialog
 * set bits; executeBindings snapshots and clears them, then updates only the views whose mask
 * overlaps the snapshot.
 */
package com.lanlalin.login.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.R;
import com.lanlalin.login.view.dialog.HavingAccountDialog;

public class HeadDialogBindingImpl extends HeadDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only bg_view is found by id, in slot 7. Slots 1–6 hold views that mapBindings locates by
        // their binding tags, and the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.bg_view, 7);
    }

    /**
     * All ones at first; the constructor's invalidateAll replaces the value with 0x10.
     */
    private long dirtyFlags = -1L;

    public HeadDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private HeadDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // A local field count of 3 reserves ids 0, 1 and 2 for the name, content and image-url
        // observables that executeBindings registers.
        super(dataBindingComponent, view, 3, (View) objects[7], (TextView) objects[6]
                , (TextView) objects[5], (TextView) objects[4], (ImageView) objects[2]
                , (ImageView) objects[1], (ConstraintLayout) objects[0], (TextView) objects[3]);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.messageText.setTag(null);
        this.topImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the only bit that reloads the default icon. It overlaps every other mask, so
            // a full invalidate refreshes every view.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning false for an unknown
        // slot tells ViewDataBinding that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onContentChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onImageChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only variable id LoginCodes.CODE_SEVENTH is accepted. Any other id leaves the binding
        // untouched and returns false.
        if (LoginCodes.CODE_SEVENTH == variableId) {
            setDialog((HavingAccountDialog) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onNameChanged(ObservableField<java.lang.String> dialogName, int fieldId) {
        // Only a change reported with fieldId LoginCodes.CODE_ZERO marks the name bit 0x01; other
        // field ids are ignored and return false.
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                this.dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(ObservableField<java.lang.String> content, int fieldId) {
        // Same rule as onNameChanged, but this marks the content bit 0x02.
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                this.dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageChanged(ObservableField<java.lang.String> imageUrl, int fieldId) {
        // Same rule, but this marks the image-url bit 0x04.
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                this.dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    public void setDialog(@Nullable HavingAccountDialog dialog) {
        this.dialog = dialog;
        synchronized(this) {
            // Bit 0x08 overlaps masks 0x18, 0x19, 0x1a and 0x1c, so a new dialog rereads its
            // commands and all three fields. It does not overlap 0x10, so the default icon is not
            // reloaded.
            dirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(LoginCodes.CODE_SEVENTH);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied, then cleared, under the lock. A change that arrives during
            // binding therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int dialogImageRes = 0;
        java.lang.String dialogName = null;
        ReplyCommand<Object> dialogCancelCommand = null;
        ReplyCommand<Object> dialogConfirmCommand = null;
        java.lang.String dialogContent = null;
        HavingAccountDialog dialog = this.dialog;
        ObservableField<java.lang.String> dialogContentField = null;
        ObservableField<java.lang.String> dialogImageUrlField = null;
        int iconImageImageViewAndroidIntFalse = 0;
        int topImageAndroidVisibilityGone = 0;
        java.lang.String dialogImageUrl = null;
        ObservableField<java.lang.String> dialogUserNameField = null;

        // The default icon resource is chosen only on a full invalidate. Otherwise it stays 0 and
        // the 0x10 branch below is skipped.
        dialogImageRes = ((dirtyFlags & 0x10L) != 0) ?
                R.mipmap.ic_head_default
                : 0;
        if ((dirtyFlags & 0x1fL) != 0) {
            // Commands are read only when the dialog changed or on a full invalidate; a null
            // dialog leaves both commands null.
            if (((dirtyFlags & 0x18L) != 0)) {
                if (dialog != null) {
                    dialogConfirmCommand = dialog.getConfirmCommand();
                    dialogCancelCommand = dialog.getCancelCommand();
                }
            }
            // Example: a content-only change gives flags 0x02. Since 0x02 & 0x19 is 0, the title
            // is skipped, while 0x02 & 0x1a is nonzero, so only the message is rebound.
            if (((dirtyFlags & 0x19L) != 0)) {
                if (dialog != null) {
                    dialogUserNameField = dialog.getUserNameField();
                }
                // Registering slot 0 even with null replaces any earlier observable, so after a
                // dialog swap the old dialog's name field is no longer observed.
                updateRegistration(0, dialogUserNameField);
                if (dialogUserNameField != null) {
                    dialogName = dialogUserNameField.get();
                }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {
                if (dialog != null) {
                    dialogContentField = dialog.getContentField();
                }
                updateRegistration(1, dialogContentField);
                if (dialogContentField != null) {
                    dialogContent = dialogContentField.get();
                }
            }
            if (((dirtyFlags & 0x1cL) != 0)) {
                if (dialog != null) {
                    dialogImageUrlField = dialog.getImageUrlField();
                }
                updateRegistration(2, dialogImageUrlField);
                if (dialogImageUrlField != null) {
                    dialogImageUrl = dialogImageUrlField.get();
                }

                // TextUtils.isEmpty treats both null and "" as having no url, which also covers a
                // null dialog or a null field.
                boolean dialogImageUrlEmpty = TextUtils.isEmpty(dialogImageUrl);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (dialogImageUrlEmpty) {
                        dirtyFlags |= 0x140L;
                    } else {
                        dirtyFlags |= 0xa0L;
                    }
                }

                // the loaded image shows only with a url, the default icon only without one
                topImageAndroidVisibilityGone = dialogImageUrlEmpty ? View.GONE : View.VISIBLE;
                iconImageImageViewAndroidIntFalse = dialogImageUrlEmpty ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapters.clickCommand(this.leftButton, dialogCancelCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.rightButton, dialogConfirmCommand, false, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, dialogContent);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.topImage.setVisibility(topImageAndroidVisibilityGone);
            ImageViewBindingAdapters.loadImage(this.topImage, 0, dialogImageUrl, 0, 0, false, false, false, false, 0.0F, true, null);
            this.iconImage.setVisibility(iconImageImageViewAndroidIntFalse);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidate, so the default icon is set once per invalidateAll
            // rather than on every field change.
            ImageViewBindingAdapters.loadImage(this.iconImage, dialogImageRes, null, 0, 0, false, false, false, false, 0.0F, true, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The title follows mask 0x19: a name-field change, a new dialog or a full invalidate.
            TextViewBindingAdapter.setText(this.titleText, dialogName);
        }
    }
}
