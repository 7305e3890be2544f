/*
 * Binds an AppVersionViewModel to a layout with a background image, a content area, a hint text
 * and several clickable texts. The model is watched in slot 3 and its three ObservableFields,
 * forcedVisible, picUrl and content, in slots 0 to 2. A change to any of them dirties only its own
 * bit, and executeBindings re-applies only the views whose mask includes that bit. forcedVisible
 * switches between the content area and the hint, picUrl drives the background image, and the
 * model's commands become click handlers.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

public class UpdateAppDialogBinding extends BaseItemDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 7);
        // These five views have ids but no expressions; mapBindings puts them in slots 7 to 11 of
        // the twelve-slot array, after the tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.vLayout, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.vLine, 10);
        sViewsWithIds.put(R.id.btLayout, 11);
    }
    @NonNull
    private final ImageView ivBackground;
    @NonNull
    private final ConstraintLayout clContent;
    @NonNull
    private final TextView tvHint;

    public UpdateAppDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UpdateAppDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four watched slots: forcedVisible, picUrl, content and the model itself.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.tvTitle.setTag(null);
        this.tvDetails.setTag(null);
        this.clLayout.setTag(null);
        // These three views are kept privately here; the rest are handed to the superclass
        // constructor.
        this.ivBackground = (android.widget.ImageView) bindings[1];
        this.ivBackground.setTag(null);
        this.clContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.clContent.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[6];
        this.tvHint.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask used by executeBindings, so the first pass after
                // construction applies every view.
                mDirtyFlags = 0x10L;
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
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.lanlalin.center.view.dialog.AppVersionDialog.AppVersionViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.lanlalin.center.view.dialog.AppVersionDialog.AppVersionViewModel ItemViewModel) {
        // Moves the slot-3 listener from the previous model to the new one, or clears it when the
        // new model is null, before the field is replaced.
        updateRegistration(3, ItemViewModel);
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 forcedVisible, 1 picUrl, 2 content, 3
        // the model.
        switch (localFieldId) {
            case 0 :
                return onVisibleChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPicUrlChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onContentChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDialogChange((com.lanlalin.center.view.dialog.AppVersionDialog.AppVersionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleChange(androidx.databinding.ObservableField<java.lang.Boolean> ForcedVisible, int fieldId) {
        // Only BR._all, which ObservableField.set reports, sets this field's bit; picUrl and
        // content follow the same rule with 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPicUrlChange(androidx.databinding.ObservableField<java.lang.String> PicUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChange(androidx.databinding.ObservableField<java.lang.String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDialogChange(com.lanlalin.center.view.dialog.AppVersionDialog.AppVersionViewModel dialog, int fieldId) {
        // For the model itself only a whole-object notification (BR._all) sets bit 0x8; a
        // notification that names a single property returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a change that arrives during the pass sets fresh
        // bits and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int forcedVisibleRead1 = 0;
        boolean forcedVisibleRead = false;
        com.lanlalin.common.command.ReplyCommand dialogCancelCommandTvDetailsandroidOsViewViewclickCommand = null;
        com.lanlalin.center.view.dialog.AppVersionDialog.AppVersionViewModel dialog = itemViewModel;
        java.lang.String contentGet2 = null;
        int bgUpdateApp = 0;
        java.lang.String picUrlGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> content = null;
        androidx.databinding.ObservableField<java.lang.String> picUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> forcedVisible = null;
        int clHintVisibleClContentGoneInt0From0Gone8 = 0;
        com.lanlalin.common.command.ReplyCommand dialogUpdateCommandTvDetailsandroidOsViewViewclickCommand = null;
        java.lang.Boolean forcedVisibleGet = null;

        // Needed only when the background is reloaded (bits 0x2, 0x8 or 0x10), where it serves as
        // both placeholder and failure image.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read @mipmap/bg_update_app
            bgUpdateApp = com.lanlalin.libres.R.mipmap.bg_update_app;
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers forcedVisible, the model or invalidateAll.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (dialog != null) {
                        // read dialog.forcedVisible
                        forcedVisible = dialog.forcedVisible;
                    }
                    // Points slot 0 at the current field object, or clears it when the model or
                    // its field is null.
                    updateRegistration(0, forcedVisible);


                    // A null model or field leaves forcedVisibleGet null, and safeUnbox turns null
                    // into false, so the content area stays VISIBLE and the hint GONE.
                    if (forcedVisible != null) {
                        // read dialog.forcedVisible.get()
                        forcedVisibleGet = forcedVisible.get();
                    }


                    // read dialog.forcedVisible.get()
                    forcedVisibleRead = androidx.databinding.ViewDataBinding.safeUnbox(forcedVisibleGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(forcedVisibleRead) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read dialog.forcedVisible.get() ? GONE : VISIBLE
                    forcedVisibleRead1 = ((forcedVisibleRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read dialog.forcedVisible.get() ? VISIBLE : GONE
                    clHintVisibleClContentGoneInt0From0Gone8 = ((forcedVisibleRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x18 holds only the model and invalidateAll bits, because the commands are
            // plain fields with no observable of their own.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (dialog != null) {
                        // read dialog.cancelCommand
                        dialogCancelCommandTvDetailsandroidOsViewViewclickCommand = dialog.cancelCommand;
                        // read dialog.updateCommand
                        dialogUpdateCommandTvDetailsandroidOsViewViewclickCommand = dialog.updateCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (dialog != null) {
                        // read dialog.picUrl
                        picUrl = dialog.picUrl;
                    }
                    // Slot 1 follows the current picUrl field, so a new URL sets bit 0x2 and
                    // reloads only the background.
                    updateRegistration(1, picUrl);


                    if (picUrl != null) {
                        // read dialog.picUrl.get()
                        picUrlGet1 = picUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (dialog != null) {
                        // read dialog.content
                        content = dialog.content;
                    }
                    // Slot 2 follows the content field; its bit 0x4 updates only the tvCancel
                    // text.
                    updateRegistration(2, content);


                    if (content != null) {
                        // read dialog.content.get()
                        contentGet2 = content.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // tvTitle gets the cancel command; tvDetails and tvHint both get the update command,
            // and a null model passes null to all three.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.tvTitle, dialogCancelCommandTvDetailsandroidOsViewViewclickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.tvDetails, dialogUpdateCommandTvDetailsandroidOsViewViewclickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.tvHint, dialogUpdateCommandTvDetailsandroidOsViewViewclickCommand, false, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the picUrl string, null when the model or field is null, with bg_update_app
            // as both placeholder and failure resource.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivBackground, 0, picUrlGet1, bgUpdateApp, bgUpdateApp, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: forcedVisible true gives clContent GONE and tvHint VISIBLE; false or null
            // gives clContent VISIBLE and tvHint GONE.
            this.clContent.setVisibility(forcedVisibleRead1);
            this.tvHint.setVisibility(clHintVisibleClContentGoneInt0From0Gone8);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The content string is shown in tvCancel, and is null when there is no model or
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, contentGet2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.forcedVisible
        flag 1 (0x2L): dialog.picUrl
        flag 2 (0x4L): dialog.content
        flag 3 (0x8L): dialog
        flag 4 (0x10L): invalidateAll
        flags 5, 7 (0x20L, 0x80L): !dialog.forcedVisible.get()
        flags 6, 8 (0x40L, 0x100L): dialog.forcedVisible.get()
    flag mapping end*/
}
