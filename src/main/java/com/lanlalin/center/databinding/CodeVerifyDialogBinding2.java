/*
 * Pushes a CodeVerifyDialog's observable fields and commands onto the verification dialog's views.
 * Each of seven ObservableFields holds a listener slot N whose change sets dirty bit 1<<N.
 * setDialog sets bit 128 and invalidateAll sets bit 256. The change handlers and setDialog only
 * mark bits and ask for a rebind; executeBindings later takes and clears the bits under the lock
 * and rewrites only the views whose masks overlap them. The show-tips flag switches between the
 * tips and the main content, and together with the countdown value it decides whether the back
 * button or the countdown text shows.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.codeverify.CodeVerifyDialog;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * The view fields used below but not declared here, such as submitButton and countdownText, are
 * inherited, as is the dialog field.
 */
public class CodeVerifyDialogBinding2 extends BaseCodeVerifyDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootlayout;
    @NonNull
    private final Group groupContent;
    @NonNull
    private final AppCompatTextView tvCodeTitle;
    @NonNull
    private final TextView tvTips;
    /**
     * Pending-change bits guarded by synchronized(this): 1 to 64 are field slots 0 to 6, 128 a new
     * dialog, 256 a full refresh; zero means nothing to rebind.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_main, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
    }

    public CodeVerifyDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 12 views into an array indexed 0 to 11, which the
        // private constructor takes apart by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CodeVerifyDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches listener slots 0 to 6 used by updateRegistration in
        // executeBindings; the base class receives null for two of its view parameters.
        super(bindingComponent, root, 7, (androidx.appcompat.widget.AppCompatButton) bindings[5], (android.widget.EditText) bindings[4], (android.widget.ImageView) bindings[9], null, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], null, (android.widget.TextView) bindings[11], (android.view.View) bindings[10]);
        this.mDirtyFlags = -1;
        // Each bound view's tag is cleared once mapBindings has located it.
        this.submitButton.setTag(null);
        this.codeInput.setTag(null);
        this.closeIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.backButton.setTag(null);
        this.rootlayout = (ConstraintLayout) bindings[0];
        this.rootlayout.setTag(null);
        this.tvCodeTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.tvCodeTitle.setTag(null);
        this.groupContent = (Group) bindings[7];
        this.groupContent.setTag(null);
        this.tvTips = (android.widget.TextView) bindings[8];
        this.tvTips.setTag(null);
        this.countdownText.setTag(null);
        // Records this binding on the root view; invalidateAll then schedules the first full pass,
        // which replaces the -1 with bit 256 alone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 256 is inside every mask in executeBindings, so it
            // alone makes every section re-read and rewrite.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled; its value must be a CodeVerifyDialog or the cast
        // throws, and any other id returns false.
        if (BR.viewModel == variableId) {
            setDialog((CodeVerifyDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable CodeVerifyDialog Dialog) {
        // The dialog is stored before bit 128 is set, so the scheduled pass already sees it; bit
        // 128 is in every mask, so all values are re-read and all listeners move to the new
        // dialog's fields.
        this.dialog = Dialog;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by listener slot; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onCodeFieldChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onVisibleFieldChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onHintFieldChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onTitleFieldChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onEnabledFieldChanged((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onMessageFieldChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onCountFieldChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onCountFieldChanged(ObservableField<Integer> ObservableField, int fieldId) {
        // Slot 6 holds the countdown field; only BR._all, the id a set value reports, marks bit
        // 64, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        // Slot 5 holds the code field and marks bit 32.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledFieldChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        // Slot 4 holds the show-tips field and marks bit 16.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        // Slot 3 holds the image URL field and marks bit 8.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onHintFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        // Slot 2 holds the title field and marks bit 4.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleFieldChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        // Slot 1 holds the submit-enabled field and marks bit 2.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onCodeFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        // Slot 0 holds the tip text field and marks bit 1.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CodeVerifyDialog dialog = this.dialog;
        ReplyCommand<Object> backCommand = null;
        boolean submitEnabled = false;
        String titleText = null;
        ObservableField<String> imageUrlField = null;
        boolean showTips = false;
        int tipsVisibility = 0;
        int groupVisibility = 0;
        String codeText = null;
        Integer countdownValue = null;
        ReplyCommand<String> codeChangedCommand = null;
        ReplyCommand<Object> closeCommand = null;
        String countdownString = null;
        ReplyCommand<Object> submitCommand = null;
        ObservableField<Integer> countdownField = null;
        String tipText = null;
        // 0x1ff covers all nine input bits; each section below tests 0x180 (new dialog or full
        // refresh) plus the bit of the one field it reads.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> tipField = null;
                if (null != dialog) {
                    tipField = dialog.getTipText();
                }
                // Moves slot 0's listener to the current dialog's tip field, so a later set on it
                // reaches onFieldChange as slot 0.
                updateRegistration(0, tipField);
                if (null != tipField) {
                    tipText = tipField.get();
                }
            }
            // The commands have no listener, so they are re-read only on a new dialog or full
            // refresh.
            if ((dirtyFlags & 0x180L) != 0 && null != dialog) {
                backCommand = dialog.getBackCommand();
                codeChangedCommand = dialog.getCodeChangedCommand();
                closeCommand = dialog.getCloseCommand();
                submitCommand = dialog.getSubmitCommand();
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<Boolean> submitEnabledField = null;
                if (null != dialog) {
                    submitEnabledField = dialog.getSubmitEnabled();
                }
                updateRegistration(1, submitEnabledField);
                // A missing dialog, field or value unboxes to false, leaving submit disabled.
                submitEnabled = ViewDataBinding.safeUnbox(null != submitEnabledField ? submitEnabledField.get() : null);
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= submitEnabled ? 1024L : 512L;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> titleField = null;
                if (null != dialog) {
                    titleField = dialog.getTitleText();
                }
                updateRegistration(2, titleField);
                if (null != titleField) {
                    titleText = titleField.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (null != dialog) {
                    imageUrlField = dialog.getImageUrl();
                }
                updateRegistration(3, imageUrlField);
                if (null != imageUrlField) {
                    imageUrlField.get();
                }
            }
            // Both show-tips (bit 16) and countdown (bit 64) changes enter here, since back and
            // countdown visibility depend on both.
            if ((dirtyFlags & 0x1d0L) != 0) {
                ObservableField<Boolean> showTipsField = null;
                if (null != dialog) {
                    showTipsField = dialog.getShowTips();
                }
                updateRegistration(4, showTipsField);
                showTips = ViewDataBinding.safeUnbox(null != showTipsField ? showTipsField.get() : null);
                if ((dirtyFlags & 0x190L) != 0) {
                    dirtyFlags |= showTips ? 266240L : 133120L;
                }
                // With tips showing, 0x14000 is added instead of 0xa000, so the countdown test
                // below is skipped and both views are simply hidden; otherwise 0x2000 and 0x8000
                // arm the two countdown checks.
                if ((dirtyFlags & 0x1d0L) != 0) {
                    if (showTips) {
                        dirtyFlags |= 0x14000L;
                    } else {
                        dirtyFlags |= 0xa000L;
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    // showTips true shows tvTips and hides groupContent; false does the reverse.
                    tipsVisibility = showTips ? View.VISIBLE : View.GONE;
                    groupVisibility = showTips ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> codeField = null;
                if (null != dialog) {
                    codeField = dialog.getCode();
                }
                updateRegistration(5, codeField);
                if (null != codeField) {
                    codeText = codeField.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (null != dialog) {
                    countdownField = dialog.getCountdown();
                }
                updateRegistration(6, countdownField);
                if (null != countdownField) {
                    countdownValue = countdownField.get();
                }
                // A null dialog, field or value unboxes to 0, so the text then reads "0".
                countdownString = String.valueOf(ViewDataBinding.safeUnbox(countdownValue));
            }
        }
        boolean hideCountdown = false;
        boolean hideBack = false;
        // Example with tips hidden: countdown 5 gives hideBack true and hideCountdown false, so
        // the back button goes and the number shows; at 0 the back button returns and the number
        // goes.
        if ((dirtyFlags & 0xa000L) != 0) {
            if (null != dialog) {
                countdownField = dialog.getCountdown();
            }
            updateRegistration(6, countdownField);
            // Falls back to countdownValue only when the field is null; both null unbox to 0.
            int countdown = ViewDataBinding.safeUnbox(null != countdownField ? countdownField.get() : countdownValue);
            hideBack = (dirtyFlags & 0x8000L) != 0 && countdown > 0;
            hideCountdown = (dirtyFlags & 0x2000L) != 0 && countdown == 0;
        }
        int countdownVisibility = 0;
        int backVisibility = 0;
        // The countdown text hides at zero and the back button while the countdown runs; both hide while tips show
        if ((dirtyFlags & 0x1d0L) != 0) {
            if (showTips) {
                hideCountdown = true;
            }
            if (showTips) {
                hideBack = true;
            }
            if ((dirtyFlags & 0x1d0L) != 0) {
                dirtyFlags |= hideCountdown ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x1d0L) != 0) {
                dirtyFlags |= hideBack ? 4194304L : 2097152L;
            }
            countdownVisibility = hideCountdown ? View.GONE : View.VISIBLE;
            backVisibility = hideBack ? View.GONE : View.VISIBLE;
        }
        // Each view update is gated by the same mask as the section that computed its value, so
        // views with no pending bit keep their state.
        if ((dirtyFlags & 0x182L) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingAdapters.clickCommand(this.submitButton, submitCommand, false, 0);
            EditTextBindingAdapters.editTextCommand(this.codeInput, null, null, codeChangedCommand);
            ViewBindingAdapters.clickCommand(this.closeIcon, closeCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.backButton, backCommand, false, 0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, codeText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // setNoCacheUrl receives the image URL field object itself, not its value, together
            // with deleteIcon.
            CodeVerifyDialog.setNoCacheUrl(this.deleteIcon, imageUrlField);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            this.backButton.setVisibility(backVisibility);
            this.countdownText.setVisibility(countdownVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.tvCodeTitle, titleText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.groupContent.setVisibility(groupVisibility);
            this.tvTips.setVisibility(tipsVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // tvTips takes its text from slot 0 but its visibility from slot 4, so the two update
            // independently.
            TextViewBindingAdapter.setText(this.tvTips, tipText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.countdownText, countdownString);
        }
    }
}
