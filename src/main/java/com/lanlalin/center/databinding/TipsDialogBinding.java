/*
 * Fills a tips dialog layout from a RepeatToExchangeDialog: two icons, two quantity labels with
 * their own visibility flags, a source name, a target name, and a button's text and click command.
 * setDialog stores the dialog without observing it. executeBindings then reads nine
 * ObservableFields from the dialog and observes each in its own slot, 0 to 8, and a change in a
 * slot sets bit 1 << slot. The views tied to a field are refreshed when that field's bit, the
 * dialog bit 0x200 or the full-rebind bit 0x400 is pending, so one field changing redraws only
 * what depends on it. The confirm command is read only on the latter two bits.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.RepeatToExchangeDialog;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class TipsDialogBinding extends InfoDialogBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expression sit at slots 8 to 10, after the bound views at
        // 0 to 7, which gives mapBindings 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_content, 8);
        sViewsWithIds.put(R.id.tv_tips_1, 9);
        sViewsWithIds.put(R.id.tv_tips_2, 10);
    }
    // one bit per observed field, 0x200 for the dialog variable, 0x400 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public TipsDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root's views into 11 slots and hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TipsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is one observed slot for each ObservableField of the dialog, matching the nine
        // cases in onFieldChange.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tags on the bound views: the four inherited fields and the four views
        // kept here.
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.title.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x400, which every group mask in executeBindings
                // includes, so all views are rebound.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, because it has no included layouts to ask.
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
        // The dialog is registered under the id BR.item; any other id returns false, and a value
        // of another type fails the cast.
        if (BR.item == variableId) {
            setDialog((com.lanlalin.center.view.dialog.RepeatToExchangeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.lanlalin.center.view.dialog.RepeatToExchangeDialog Dialog) {
        // Only the dialog's fields are observed, never the dialog itself, so values its getters
        // return outside those fields, such as the confirm command, are picked up only on a new
        // setDialog or invalidateAll.
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x200 is part of every group mask, so a new dialog rereads all nine fields and
            // the command.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings rather than running it, so several changes made
        // before the next frame share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n: sourceQuantity 0x1, targetQuantity 0x2, sourceName 0x4,
        // targetVisible 0x8, targetIcon 0x10, targetName 0x20, sourceIcon 0x40, sourceVisible
        // 0x80, buttonText 0x100.
        switch (localFieldId) {
            case 0 :
                return onFieldSourceQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFieldTargetQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFieldSourceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFieldTargetVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onFieldTargetIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFieldTargetName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onFieldSourceIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onFieldSourceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onFieldButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldSourceQuantity(androidx.databinding.ObservableField<java.lang.String> FieldSourceQuantity, int fieldId) {
        // Each of the nine handlers reacts only to BR.all; any other id returns false, which
        // schedules no rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldTargetQuantity(androidx.databinding.ObservableField<java.lang.String> FieldTargetQuantity, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldSourceName(androidx.databinding.ObservableField<java.lang.String> FieldSourceName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldTargetVisible(androidx.databinding.ObservableField<java.lang.Boolean> FieldTargetVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldTargetIcon(androidx.databinding.ObservableField<java.lang.String> FieldTargetIcon, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldTargetName(androidx.databinding.ObservableField<java.lang.String> FieldTargetName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldSourceIcon(androidx.databinding.ObservableField<java.lang.String> FieldSourceIcon, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldSourceVisible(androidx.databinding.ObservableField<java.lang.Boolean> FieldSourceVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldButtonText(androidx.databinding.ObservableField<java.lang.String> FieldButtonText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together under the lock, and this pass works only from the
        // local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepeatToExchangeDialog dialog = mDialog;
        String dialogButtonTextGet = null;
        String fieldSourceQuantityGet = null;
        String fieldTargetQuantityGet = null;
        ReplyCommand dialogConfirmCommand = null;
        String fieldSourceNameGet = null;
        int fieldTargetVisibleViewVISIBLEViewINVISIBLE = 0;
        String fieldTargetIconGet = null;
        String fieldTargetNameGet = null;
        String fieldSourceIconGet = null;
        int fieldSourceVisibleViewVISIBLEViewINVISIBLE = 0;

        // 0x7ff spans bits 0 to 10: the nine field bits, the dialog bit and the full-rebind bit.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> FieldSourceQuantity = null;
                if (dialog != null) {
                    // read dialog.sourceQuantity
                    FieldSourceQuantity = dialog.getSourceQuantity();
                }
                // Re-registering on each read moves slot 0 to the field object the current dialog
                // returns, or frees it when the dialog is null; the other eight groups do the same
                // for their own slots.
                updateRegistration(0, FieldSourceQuantity);
                if (FieldSourceQuantity != null) {
                    // read dialog.sourceQuantity.get()
                    fieldSourceQuantityGet = FieldSourceQuantity.get();
                }
            }
            // Example: a change to targetQuantity sets 0x2; of all the masks only 0x602 matches,
            // so only mboundView4's text is rewritten.
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> FieldTargetQuantity = null;
                if (dialog != null) {
                    // read dialog.targetQuantity
                    FieldTargetQuantity = dialog.getTargetQuantity();
                }
                updateRegistration(1, FieldTargetQuantity);
                if (FieldTargetQuantity != null) {
                    // read dialog.targetQuantity.get()
                    fieldTargetQuantityGet = FieldTargetQuantity.get();
                }
            }
            // The command is not observed, so only a new dialog or a full rebind refreshes it.
            if ((dirtyFlags & 0x600L) != 0 && dialog != null) {
                // read dialog.confirmCommand
                dialogConfirmCommand = dialog.getConfirmCommand();
            }
            // Mask 0x604 is slot 2's bit plus 0x600, and the same pattern gives each group below
            // its mask.
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> FieldSourceName = null;
                if (dialog != null) {
                    // read dialog.sourceName
                    FieldSourceName = dialog.getSourceName();
                }
                updateRegistration(2, FieldSourceName);
                if (FieldSourceName != null) {
                    // read dialog.sourceName.get()
                    fieldSourceNameGet = FieldSourceName.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<Boolean> FieldTargetVisible = null;
                if (dialog != null) {
                    // read dialog.targetVisible
                    FieldTargetVisible = dialog.getTargetVisible();
                }
                updateRegistration(3, FieldTargetVisible);
                // read safeUnbox(dialog.targetVisible.get())
                boolean fieldTargetVisibleGet2 = ViewDataBinding.safeUnbox(FieldTargetVisible != null ? FieldTargetVisible.get() : null);
                if((dirtyFlags & 0x608L) != 0) {
                    if(fieldTargetVisibleGet2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read safeUnbox(dialog.targetVisible.get()) ? View.VISIBLE : View.INVISIBLE
                fieldTargetVisibleViewVISIBLEViewINVISIBLE = ((fieldTargetVisibleGet2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> FieldTargetIcon = null;
                if (dialog != null) {
                    // read dialog.targetIcon
                    FieldTargetIcon = dialog.getTargetIcon();
                }
                updateRegistration(4, FieldTargetIcon);
                if (FieldTargetIcon != null) {
                    // read dialog.targetIcon.get()
                    fieldTargetIconGet = FieldTargetIcon.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> FieldTargetName = null;
                if (dialog != null) {
                    // read dialog.targetName
                    FieldTargetName = dialog.getTargetName();
                }
                updateRegistration(5, FieldTargetName);
                if (FieldTargetName != null) {
                    // read dialog.targetName.get()
                    fieldTargetNameGet = FieldTargetName.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> FieldSourceIcon = null;
                if (dialog != null) {
                    // read dialog.sourceIcon
                    FieldSourceIcon = dialog.getSourceIcon();
                }
                updateRegistration(6, FieldSourceIcon);
                if (FieldSourceIcon != null) {
                    // read dialog.sourceIcon.get()
                    fieldSourceIconGet = FieldSourceIcon.get();
                }
            }
            // Example: setting sourceVisible to false raises 0x80; 0x680 matches, so mboundView2
            // turns INVISIBLE, while 0x601 & 0x80 is zero and its quantity text stays as it was.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<Boolean> FieldSourceVisible = null;
                if (dialog != null) {
                    // read dialog.sourceVisible
                    FieldSourceVisible = dialog.getSourceVisible();
                }
                updateRegistration(7, FieldSourceVisible);
                // read safeUnbox(dialog.sourceVisible.get())
                boolean fieldSourceVisibleGet = ViewDataBinding.safeUnbox(FieldSourceVisible != null ? FieldSourceVisible.get() : null);
                if((dirtyFlags & 0x680L) != 0) {
                    if(fieldSourceVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read safeUnbox(dialog.sourceVisible.get()) ? View.VISIBLE : View.INVISIBLE
                fieldSourceVisibleViewVISIBLEViewINVISIBLE = ((fieldSourceVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x700 is the button-text bit 0x100 plus the dialog bit and the full-rebind bit.
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> FieldButtonText = null;
                if (dialog != null) {
                    // read dialog.buttonText
                    FieldButtonText = dialog.getButtonText();
                }
                updateRegistration(8, FieldButtonText);
                if (FieldButtonText != null) {
                    // read dialog.buttonText.get()
                    dialogButtonTextGet = FieldButtonText.get();
                }
            }
        }
        // The source icon string goes to iconLeft and the target icon string to iconRight through
        // the image adapter, with its other options passed as fixed zeros, false and null.
        if ((dirtyFlags & 0x640L) != 0) {
            ImageViewBindingAdapters.loadImage(this.iconLeft, 0, fieldSourceIconGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ImageViewBindingAdapters.loadImage(this.iconRight, 0, fieldTargetIconGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // mboundView2 shows the source quantity and mboundView4 the target quantity, and each is
        // hidden by its own visibility field independently of its text.
        if ((dirtyFlags & 0x680L) != 0) {
            this.mboundView2.setVisibility(fieldSourceVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, fieldSourceQuantityGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.mboundView4.setVisibility(fieldTargetVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, fieldTargetQuantityGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, dialogButtonTextGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The command is attached to the same text view that shows the button text, under mask
            // 0x600, so a button-text change does not reattach it.
            ViewBindingAdapters.clickCommand(this.mboundView7, dialogConfirmCommand, true, 0);
        }
        // The source name fills title and the target name fills tvContent.
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.title, fieldSourceNameGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, fieldTargetNameGet);
        }
    }
}
