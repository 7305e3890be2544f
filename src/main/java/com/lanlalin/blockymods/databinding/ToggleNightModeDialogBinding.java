/*
 * Drives a two-button night-mode dialog: the two buttons get rounded backgrounds chosen by the
 * dialog's observable night-mode flag, and click commands taken from the dialog. The dialog passed
 * to setDialog and its night-mode field, observed in listener slot 0, each mark a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes the bits, refreshes the backgrounds
 * on any change, and rebinds the click commands only when the dialog itself changed or everything
 * is invalid. The title, close icon, guideline and sun icon are only located by id, not bound.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.ResourceDrawableUtils;
import com.lanlalin.blockymods.view.dialog.ToggleNightModeDialog;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class ToggleNightModeDialogBinding extends NightModeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // flag 0x1: dialog night mode, flag 0x2: dialog, flag 0x4: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Ids map to indices 3 to 6 of the seven-slot array; 0 is the root, and 1 and 2 are the
        // two tagged buttons.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.center_guideline, 5);
        sViewsWithIds.put(R.id.ic_sun, 6);
    }

    public ToggleNightModeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0x1 is set only for field id 0, a change of the whole night-mode value.
     */
    private boolean onChangeNightMode(ObservableField<Boolean> nightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable ToggleNightModeDialog dialog) {
        // The dialog is stored but not registered for listening, so only its night-mode field is
        // watched for changes.
        this.mDialogModel = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 28 is the same id setVariable matches.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ToggleNightModeDialog dialog = mDialogModel;
        Boolean nightModeDefault = null;
        Drawable leftBackground = null;
        // 0x7 means any of night mode, dialog or full refresh, and each of them recomputes the
        // backgrounds.
        long nightModeDirty = 0x7L & dirtyFlags;
        ReplyCommand rightCommand;
        ReplyCommand leftCommand;
        Drawable rightBackground;

        if (nightModeDirty != 0L) {
            // Commands are read from the dialog only under 0x6; a night-mode change alone keeps
            // them null, and they are not applied then.
            if ((dirtyFlags & 0x6L) != 0L && dialog != null) {
                rightCommand = dialog.rightCommand();
                leftCommand = dialog.leftCommand();
            } else {
                rightCommand = null;
                leftCommand = null;
            }
            ObservableField<Boolean> dialogNightMode;
            if (dialog != null) {
                dialogNightMode = dialog.getNightMode();
            } else {
                dialogNightMode = null;
            }
            // Slot 0 moves to the dialog's current night-mode field, or is released when there is
            // no dialog.
            updateRegistration(0, dialogNightMode);
            // safeUnbox turns a missing field or a null value into false, so day mode is assumed.
            boolean nightMode = ViewDataBinding.safeUnbox(dialogNightMode != null ? dialogNightMode.get() : nightModeDefault);
            // the right button is highlighted in night mode, the left one otherwise
            rightBackground = ResourceDrawableUtils.getSelectedRoundedBackground(nightMode);
            // With nightMode false, rightBackground comes from getSelectedRoundedBackground(false)
            // and leftBackground from getSelectedRoundedBackground(true).
            leftBackground = ResourceDrawableUtils.getSelectedRoundedBackground(!nightMode);
        } else {
            rightBackground = null;
            rightCommand = null;
            leftCommand = null;
        }

        if (nightModeDirty != 0L) {
            ViewBindingAdapter.setBackground(this.leftButton, leftBackground);
            ViewBindingAdapter.setBackground(this.rightButton, rightBackground);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // Both buttons are bound with false and 0 as the remaining click arguments.
            ViewBindingAdapters.clickCommand(this.leftButton, leftCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.rightButton, rightCommand, false, 0);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both 0x7 and 0x6, so a full invalidation redoes backgrounds and
            // commands.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot number returns false.
        switch (localFieldId) {
        case 0:
            return onChangeNightMode((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setDialog((ToggleNightModeDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ToggleNightModeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot; the two ImageButtons at indices 1 and 2 are the bound buttons, and
        // the other views come from the ids in sViewsWithIds.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (Guideline) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            );
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Full invalidation so the first pass sets both backgrounds and both commands.
        invalidateAll();
    }
}
