/*
 * Binds a FirstChargeDialog to the first-charge layout, covering a title, an amount, three images,
 * a background and four click targets. setFirstChargeDialog marks bit 0x40 and invalidateAll marks
 * bit 0x80. Each of the dialog's six ObservableFields has its own bit, from 0x1 to 0x20, which the
 * matching onChange handler sets when that field reports a change. executeBindings snapshots the
 * bits, fetches and re-registers only the fields whose own bit, 0x40 or 0x80 is set, and then
 * writes each recomputed value into its view. Because the fields are fetched again on every model
 * swap, the new dialog's fields take over the listener slots from the old dialog's fields.
 */
package com.lanlalin.googlepay.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.googlepay.BR;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.view.dialog.firstcharge.FirstChargeDialog;

public class FirstChargeDialogBinding extends AbstractFirstChargeDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without a binding expression are found by id and stored at indices 8 to 12 of the
        // thirteen-slot array; the bound views at indices 0 to 7 are found by their tags.
        sViewsWithIds.put(R.id.v_bg, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.iv_2, 10);
        sViewsWithIds.put(R.id.iv_dec_bg, 11);
        sViewsWithIds.put(R.id.tv_ads, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView confirmButton;
    @NonNull
    private final android.widget.ImageView imageIcon;
    @NonNull
    private final com.lanlalin.center.view.widget.StrokeTextView titleText6;
    @NonNull
    private final android.widget.TextView amountText;
    /**
     * Bits: 0x1 title, 0x2 background, 0x4 icon, 0x8 image, 0x10 amount, 0x20 badge, 0x40 a new
     * model, 0x80 a full invalidate. The value starts as all ones until the constructor's
     * invalidateAll sets it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FirstChargeDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FirstChargeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots, ids 0 to 5, one for each ObservableField that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the lookup tags of the bound views once mapping has stored them in fields.
        this.viewLeft.setTag(null);
        this.ivLeft.setTag(null);
        this.ivCenter.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (android.widget.ImageView) bindings[7];
        this.confirmButton.setTag(null);
        this.imageIcon = (android.widget.ImageView) bindings[1];
        this.imageIcon.setTag(null);
        this.titleText6 = (com.lanlalin.center.view.widget.StrokeTextView) bindings[3];
        this.titleText6.setTag(null);
        this.amountText = (android.widget.TextView) bindings[5];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone is enough, because every mask tested in executeBindings
                // includes that bit.
                mDirtyFlags = 0x80L;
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
        // The dialog arrives under the variable id BR.model; any other id is rejected by returning
        // false.
        if (BR.model == variableId) {
            setFirstChargeDialog((com.lanlalin.googlepay.view.dialog.firstcharge.FirstChargeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The dialog object itself is not registered as an observable. Only its six fields are, once
     * executeBindings fetches them, so changes to its commands are seen only after this setter or
     * invalidateAll runs again.
     */
    public void setFirstChargeDialog(@Nullable com.lanlalin.googlepay.view.dialog.firstcharge.FirstChargeDialog Dialog) {
        this.firstChargeDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 title, 1
        // background, 2 icon, 3 image, 4 amount, 5 badge.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBackground((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeIcon((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeImage((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeAmount((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeBadge((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> oObservableField, int fieldId) {
        // Only a change reported with the id BR.viewModelChange marks the title dirty. Any other
        // id returns false, and no rebind is requested.
        if (fieldId == com.lanlalin.googlepay.BR.viewModelChange) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackground(ObservableField<Drawable> oObservableField, int fieldId) {
        if (fieldId == com.lanlalin.googlepay.BR.viewModelChange) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(ObservableField<Integer> oObservableField, int fieldId) {
        if (fieldId == com.lanlalin.googlepay.BR.viewModelChange) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(ObservableField<String> oObservableField, int fieldId) {
        if (fieldId == com.lanlalin.googlepay.BR.viewModelChange) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage(ObservableField<String> oObservableField, int fieldId) {
        if (fieldId == com.lanlalin.googlepay.BR.viewModelChange) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadge(ObservableField<String> oObservableField, int fieldId) {
        if (fieldId == com.lanlalin.googlepay.BR.viewModelChange) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
            // Clearing under the lock means a field change that arrives while binding runs sets
            // fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        FirstChargeDialog firstChargeDialog = this.firstChargeDialog;
        // A value stays null unless its read block runs, and a block that is skipped also skips
        // its view write, so these defaults are never applied by accident.
        ReplyCommand<Object> closeCommand = null;
        ReplyCommand<Integer> clickRewardCommand = null;
        ReplyCommand<Object> confirmCommand = null;
        String title = null;
        Drawable background = null;
        String icon = null;
        String image = null;
        String amount = null;
        String badge = null;

        // 0xff covers all eight bits. Each inner mask is one field bit plus 0xc0, so a new model
        // or a full invalidate re-reads everything. For example, if only the amount field changed,
        // the flags are 0x10 and only the 0xd0 block runs.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                // With a null model all three commands stay null and are bound as null.
                if (firstChargeDialog != null) {
                    closeCommand = firstChargeDialog.getCloseCommand();
                    clickRewardCommand = firstChargeDialog.getClickRewardCommand();
                    confirmCommand = firstChargeDialog.getConfirmCommand();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> titleField = null;
                if (firstChargeDialog != null) {
                    titleField = firstChargeDialog.getTitle();
                }
                // Registering even a null field drops the listener on whatever slot 0 watched
                // before, so an old dialog's title no longer triggers rebinds.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Drawable> backgroundField = null;
                if (firstChargeDialog != null) {
                    backgroundField = firstChargeDialog.getBackground();
                }
                updateRegistration(1, backgroundField);
                if (backgroundField != null) {
                    background = backgroundField.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> iconField = null;
                if (firstChargeDialog != null) {
                    iconField = firstChargeDialog.getIcon();
                }
                updateRegistration(2, iconField);
                if (iconField != null) {
                    icon = iconField.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> imageField = null;
                if (firstChargeDialog != null) {
                    imageField = firstChargeDialog.getImage();
                }
                updateRegistration(3, imageField);
                if (imageField != null) {
                    image = imageField.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Integer> amountField = null;
                if (firstChargeDialog != null) {
                    amountField = firstChargeDialog.getAmount();
                }
                updateRegistration(4, amountField);
                // safeUnbox turns a missing field or a null value into 0, so the text reads "0"; a
                // stored 50 reads "50".
                amount = String.valueOf(ViewDataBinding.safeUnbox(amountField != null ? amountField.get() : null));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> badgeField = null;
                if (firstChargeDialog != null) {
                    badgeField = firstChargeDialog.getBadge();
                }
                updateRegistration(5, badgeField);
                if (badgeField != null) {
                    badge = badgeField.get();
                }
            }
        }
        // The writes below reuse the same masks as the reads, so a view is touched only when the
        // value it shows was recomputed.
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindingAdapter.setBackground(this.viewLeft, background);
        }
        // Commands are rebound only for a new model or a full invalidate, because the commands are
        // not observed. Both reward images share clickRewardCommand through the dialog's static
        // clickRewardShow.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapters.clickCommand(this.viewLeft, closeCommand, false, 0);
            FirstChargeDialog.clickRewardShow(this.ivLeft, clickRewardCommand);
            FirstChargeDialog.clickRewardShow(this.ivCenter, clickRewardCommand);
            ViewBindingAdapters.clickCommand(this.confirmButton, confirmCommand, false, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // ivLeft shows the image field, while ivCenter below shows the badge field.
            ImageViewBindingAdapters.loadImage(this.ivLeft, 0, image, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ImageViewBindingAdapters.loadImage(this.ivCenter, 0, badge, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ImageViewBindingAdapters.loadImage(this.imageIcon, 0, icon, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleText6, title);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amount);
        }
    }
}
