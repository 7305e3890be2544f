/*
 * Binds a four-view update dialog to an UpdateAppDialog.UpdateAppDialogViewModel, showing the
 * message text, a confirm button label and a fixed background image. Setting the view model, or a
 * change in its updateMsg or showSure field, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and writes only the affected views. The bits
 * are 0x1 for the view model, 0x2 for updateMsg, 0x4 for showSure and 0x8 for full invalidation,
 * and the constructor calls invalidateAll so the first pass writes every view.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.UpdateAppDialog;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;

public class UpdateAppDialogBinding2 extends UpdateAppDialogBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView backgroundImage;

    public UpdateAppDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the tagged views; with no includes and no id
        // map, nothing else lands in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root layout, 1 the background image, 2 the content text and 3 the confirm
     * button; the lookup tags are cleared once each view is held in a field.
     */
    private UpdateAppDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of local observable slots, matching ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[3]
            , (TextView) bindings[2]
            );
        this.confirmButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage = (ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, which every mask in executeBindings includes, so the first pass
        // writes the image, the text and the label.
        invalidateAll();
    }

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
            // Any set bit means the views still lag the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setDialogData((UpdateAppDialog.UpdateAppDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogData(@Nullable UpdateAppDialog.UpdateAppDialogViewModel DialogData) {
        // Slot 0 now routes the model's own change callbacks to onChangeDialogData, and the
        // listener leaves any previous model.
        updateRegistration(0, DialogData);
        this.dialogData = DialogData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogData((UpdateAppDialog.UpdateAppDialogViewModel) object, fieldId);
            case 1 :
                return onChangeDialogDataUpdateMsg((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDialogDataShowSure((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogData(UpdateAppDialog.UpdateAppDialogViewModel DialogData, int fieldId) {
        // Only field id 0, a whole-object change, marks the bit; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogDataUpdateMsg(ObservableField<String> DialogDataUpdateMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogDataShowSure(ObservableField<Boolean> DialogDataShowSure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets a
        // fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateAppDialog.UpdateAppDialogViewModel dialogData = this.dialogData;
        String dialogDataGetUpdateMsg = null;
        String confirmButtonText = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is 0x1 | 0x2 | 0x8. A change to updateMsg alone gives 0x2, which passes here
                // but fails 0xd, so only the message text is rewritten.
                if ((dirtyFlags & 0xbL) != 0) {
                        ObservableField<String> dialogDataUpdateMsg = (dialogData != null) ? dialogData.updateMsg : null;

                        // Registration follows the field of the current model; a null model
                        // registers null, which drops the old listener.
                        updateRegistration(1, dialogDataUpdateMsg);

                        if (dialogDataUpdateMsg != null) {
                            dialogDataGetUpdateMsg = dialogDataUpdateMsg.get();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        ObservableField<Boolean> dialogDataShowSure = (dialogData != null) ? dialogData.showSure : null;

                        updateRegistration(2, dialogDataShowSure);

                        Boolean dialogDataShowSureGet = null;
                        if (dialogDataShowSure != null) {
                            dialogDataShowSureGet = dialogDataShowSure.get();
                        }

                        // safeUnbox turns a missing model, field or value into false, which
                        // selects the cancel label.
                        boolean showSure = ViewDataBinding.safeUnbox(dialogDataShowSureGet);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(showSure) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // the confirm button reads "sure" when the flag is set, "cancel" otherwise
                        confirmButtonText = confirmButton.getResources().getString(showSure ? R.string.sure : R.string.cancel);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
        }
        // The background has no observable input, so it loads only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            ImageViewBindingAdapters.loadImage(this.backgroundImage, 0, null, R.mipmap.bg_update_app, R.mipmap.bg_update_app, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, dialogDataGetUpdateMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
