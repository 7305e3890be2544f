/*
 * Binds a dialog layout to a DialogViewModel by watching four of its ObservableField<String>
 * members (title, content, image, subtitle) as local fields 0–3 and passing its click command to
 * the root layout. A change never touches a view directly: it only sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose mask matches. Bits 0x1, 0x2, 0x4 and 0x8 follow the four fields, 0x10 a new view model and
 * 0x20 a full invalidation. Every mask in executeBindings includes 0x10 and 0x20, so either of
 * those refreshes all views.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.gamedetail.R;

public class DialogInfoBinding extends GameDetailDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get slots 5–7, after the root (slot 0) and
     * the four bound views (slots 1–4).
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
        sViewsWithIds.put(R.id.imageView5, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starting at -1L marks every bit dirty until the constructor's invalidateAll call replaces
     * the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public DialogInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, matching cases 0–3 in
        // onFieldChange. The casts must follow the slot order that mapBindings filled.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Clears the tags once mapBindings has located the views.
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before a view model is set;
        // they then receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here because 0x20 is part of every mask checked in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the id BindingIds.LABEL is accepted, and the value is cast to DialogViewModel,
            // so an object of another type throws ClassCastException. Any other id returns false
            // and changes nothing.
            if (com.lanlalin.gamedetail.BindingIds.LABEL == variableId) {
                setDialogViewModel((com.lanlalin.gamedetail.view.dialog.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogViewModel(@Nullable com.lanlalin.gamedetail.view.dialog.DialogViewModel DialogViewModel) {
        // Only the model's four fields are observed, registered later in executeBindings.
        // Replacing the model is signalled by bit 0x10, which re-reads every field and the click
        // command.
        this.mDialogViewModel = DialogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.lanlalin.gamedetail.BindingIds.LABEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 title, 1
        // content, 2 image, 3 subtitle. An unknown slot returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onContentChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onImageChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSubtitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        // Only a whole-object notification (BindingIds.ANY) marks bit 0x1. Any other property id
        // is ignored and returns false; the three handlers below follow the same rule with bits
        // 0x2, 0x4 and 0x8.
        switch (fieldId) {
            case com.lanlalin.gamedetail.BindingIds.ANY: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onContentChange(androidx.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        switch (fieldId) {
            case com.lanlalin.gamedetail.BindingIds.ANY: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onImageChange(androidx.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        switch (fieldId) {
            case com.lanlalin.gamedetail.BindingIds.ANY: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubtitleChange(androidx.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        switch (fieldId) {
            case com.lanlalin.gamedetail.BindingIds.ANY: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a field change that arrives while
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogViewModelImageGetValue = null;
        java.lang.String dialogViewModelTitleGetValue = null;
        com.lanlalin.common.command.ReplyCommand dialogViewModelClickCommand = null;
        // With a null view model every value below stays null: the texts are set to null,
        // loadImage gets a null path and clickCommand receives null.
        com.lanlalin.gamedetail.view.dialog.DialogViewModel dialogViewModel = mDialogViewModel;
        java.lang.String dialogViewModelSubtitleGet = null;
        java.lang.String dialogViewModelContentGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a title change sets only 0x1. Then dirtyFlags & 0x31 is nonzero while 0x30,
            // 0x32, 0x34 and 0x38 give zero, so only titleText is re-read and reset.
            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> dialogViewModelTitle = null;

                    if (dialogViewModel != null) {
                        // read dialogViewModel.title
                        dialogViewModelTitle = dialogViewModel.title;
                    }

                    // Points slot 0 at the current title field, or at null when there is none, so
                    // later title changes come back through onFieldChange with localFieldId 0.
                    updateRegistration(0, dialogViewModelTitle);


                    if (dialogViewModelTitle != null) {
                        // read dialogViewModel.title.get()
                        dialogViewModelTitleGetValue = dialogViewModelTitle.get();
                    }
            }
                // clickCommand is a plain field, read only when the model is replaced or
                // everything is invalidated. Assigning it later has no effect until one of those
                // happens.
                if ((dirtyFlags & 0x30L) != 0 && dialogViewModel != null) {
                    // read dialogViewModel.clickCommand
                    dialogViewModelClickCommand = dialogViewModel.clickCommand;
                }
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> dialogViewModelContent = null;

                    if (dialogViewModel != null) {
                        // read dialogViewModel.content
                        dialogViewModelContent = dialogViewModel.content;
                    }

                    updateRegistration(1, dialogViewModelContent);


                    if (dialogViewModelContent != null) {
                        // read dialogViewModel.content.get()
                        dialogViewModelContentGetValue = dialogViewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> dialogViewModelImage = null;

                    if (dialogViewModel != null) {
                        // read dialogViewModel.image
                        dialogViewModelImage = dialogViewModel.image;
                    }

                    updateRegistration(2, dialogViewModelImage);


                    if (dialogViewModelImage != null) {
                        // read dialogViewModel.image.get()
                        dialogViewModelImageGetValue = dialogViewModelImage.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> dialogViewModelSubtitle = null;

                    if (dialogViewModel != null) {
                        // read dialogViewModel.subtitle
                        dialogViewModelSubtitle = dialogViewModel.subtitle;
                    }

                    updateRegistration(3, dialogViewModelSubtitle);


                    if (dialogViewModelSubtitle != null) {
                        // read dialogViewModel.subtitle.get()
                        dialogViewModelSubtitleGet = dialogViewModelSubtitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dialogViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Content goes to priceText and, below, subtitle goes to countText.
            TextViewBindingAdapter.setText(this.priceText, dialogViewModelContentGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.countText, dialogViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The image path goes through the project's loadImage adapter; all the other arguments
            // are fixed literals.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconImage, 0, dialogViewModelImageGetValue, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The click command is passed to the root ConstraintLayout through the clickCommand
            // adapter.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView0, dialogViewModelClickCommand, false, 0);
        }
    }
}
