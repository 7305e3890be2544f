/*
 * Keeps a chest-preview dialog layout in step with a ChestPreviewDialog object. Its quantity,
 * rarity and image-url fields feed a PaintingView, its description and title fields feed two text
 * views, and its close command becomes the click action of the root, an inner container and an
 * image. setChestPreview and the field listeners only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and refreshes only the views whose
 * inputs changed. Each observable field read during binding is registered under a local id 0–4, so
 * its later changes come back through onFieldChange.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;

public class ChestPreviewDialogBindingImpl extends ChestPreviewDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg_top, 6);
        sViewsWithIds.put(R.id.v_bg_bottom, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.lanlalin.center.view.widget.PaintingView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ChestPreviewDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array, with one slot for each
        // tagged view (0–5) and each id-listed view (6, 7). The private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChestPreviewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch, matching local ids 0
        // through 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // A tagged view's tag was needed only by mapBindings to locate it, so it is cleared once
        // the view is captured. The id-found background views are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lanlalin.center.view.widget.PaintingView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; without it the views would show their layout
        // defaults until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing replaces any pending bits, which is enough
                // because 0x40 lies inside every mask tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a change has been recorded that executeBindings has
            // not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted, and it is routed to setChestPreview; the
        // cast throws ClassCastException if the object is not a ChestPreviewDialog. Any other id
        // returns false, so the caller knows that variable is not part of this layout.
        if (BindingVariableIds.viewModel == variableId) {
            setChestPreview((com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChestPreview(@Nullable com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog ChestPreview) {
        this.mChestPreview = ChestPreview;
        synchronized(this) {
            // Bit 0x20 marks the dialog object as replaced. It falls inside every mask in
            // executeBindings, so all five fields are re-read and re-registered from the new
            // object and the close command is reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 quantity, 1 rarity, 2
        // description, 3 image url, 4 title. Returning true tells the base class a rebind is
        // needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCountField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeNumberField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSpannedField((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeDescField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountField(androidx.databinding.ObservableField<java.lang.Integer> CountField, int fieldId) {
        // Only a whole-object notification (the _all id, which an ObservableField sends when set)
        // marks the field dirty; other property ids return false.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumberField(androidx.databinding.ObservableField<java.lang.Integer> NumberField, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpannedField(androidx.databinding.ObservableField<android.text.Spanned> SpannedField, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescField(androidx.databinding.ObservableField<java.lang.String> DescField, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If chestPreview is null, every field reference stays null. updateRegistration then drops
        // the listeners on the previous object's fields, and the views are handed null values.
        com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog chestPreview = mChestPreview;
        androidx.databinding.ObservableField<java.lang.Integer> countField = null;
        androidx.databinding.ObservableField<java.lang.Integer> numberField = null;
        java.lang.Integer countGet = null;
        java.lang.Integer numberGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> spannedField = null;
        androidx.databinding.ObservableField<java.lang.String> descField = null;
        android.text.Spanned spannedFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> titleField = null;
        java.lang.String descFieldGet = null;
        java.lang.String titleFieldGet = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> closeCommand = null;

        // Mask 0x7f covers all seven bits; each sub-block below reads only the fields its own
        // narrower mask covers.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x6b = 0x40 | 0x20 | 0x8 | 0x2 | 0x1, which means a full rebind, a new dialog
            // object, or an image-url, rarity or quantity change. For example, a rarity change
            // leaves the flags at 0x2, and 0x2 & 0x6b = 0x2, so this block and the PaintingView
            // update run. Because 0x2 & 0x64 and 0x2 & 0x70 are both 0, the two text views are
            // left alone.
            if ((dirtyFlags & 0x6bL) != 0) {

                    if (chestPreview != null) {
                        // read chestPreview.getQuantity()
                        countField = chestPreview.getQuantity();
                        // read chestPreview.getRarity()
                        numberField = chestPreview.getRarity();
                        // read chestPreview.getImageUrl()
                        descField = chestPreview.getImageUrl();
                    }
                    // Registering under ids 0, 1 and 3 replaces whatever field was watched in each
                    // slot before, so later set calls on these fields report back through
                    // onFieldChange.
                    updateRegistration(0, countField);
                    updateRegistration(1, numberField);
                    updateRegistration(3, descField);


                    if (countField != null) {
                        // read chestPreview.getQuantity().get()
                        countGet = countField.get();
                    }
                    if (numberField != null) {
                        // read chestPreview.getRarity().get()
                        numberGet = numberField.get();
                    }
                    if (descField != null) {
                        // read chestPreview.getImageUrl().get()
                        descFieldGet = descField.get();
                    }
            }
            // 0x64 = 0x40 | 0x20 | 0x4: a full rebind, a new dialog object, or a description
            // change.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (chestPreview != null) {
                        // read chestPreview.getDescription()
                        spannedField = chestPreview.getDescription();
                    }
                    updateRegistration(2, spannedField);


                    if (spannedField != null) {
                        // read chestPreview.getDescription().get()
                        spannedFieldGet = spannedField.get();
                    }
            }
            // 0x70 = 0x40 | 0x20 | 0x10: a full rebind, a new dialog object, or a title change.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (chestPreview != null) {
                        // read chestPreview.getTitle()
                        titleField = chestPreview.getTitle();
                    }
                    updateRegistration(4, titleField);


                    if (titleField != null) {
                        // read chestPreview.getTitle().get()
                        titleFieldGet = titleField.get();
                    }
            }
        }
        // The close command is not observed, so it is re-read only on a full rebind or a new
        // dialog object (0x60). The same command then becomes the click action of the root, the
        // inner container and the image view.
        if ((dirtyFlags & 0x60L) != 0) {
                if (chestPreview != null) {
                    // read chestPreview.getCloseCommand()
                    closeCommand = chestPreview.getCloseCommand();
                }

                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView0, closeCommand, false, 0);
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView1, closeCommand, false, 0);
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView5, closeCommand, false, 0);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

                // Quantity, rarity and image url go to the PaintingView together, so a change to
                // any one of them redraws it with the current values of all three.
                com.lanlalin.center.view.widget.PaintingViewKt.settingPaintingView(this.mboundView2, 2, countGet, numberGet, descFieldGet, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // descriptionView receives the Spanned value as is, so any styling spans in the
                // description are kept.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, spannedFieldGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleFieldGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x40
     * before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags:
        0x1L count field, 0x2L number field, 0x4L spanned field, 0x8L desc field,
        0x10L title field, 0x20L chestPreview, 0x40L rebind everything */
}
