/*
 * Binds an agreement dialog layout. The AgreementDialog's observable protocolText fills a text
 * view, and its closeCommand handles the button click. Setting the dialog marks bit 1,
 * invalidateAll marks bit 2, and a set() on the registered protocolText field marks bit 0 through
 * onFieldChange; each of these schedules executeBindings. That pass re-registers observer slot 0
 * on the dialog's current protocolText every time, while the click command is rebound only when
 * the dialog changed or everything was invalidated.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.AgreementDialog;

public class TextClickDialogBinding extends AbstractSimpleDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The untagged R.id.dialog view takes slot 3 of the 4-entry array and is handed to the
        // base class; slots 0 to 2 are tagged.
        sViewsWithIds.put(R.id.dialog, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;
    @NonNull
    private final AppCompatTextView textView;
    @NonNull
    private final AppCompatButton clickButton;

    // State: bit 0 protocolText, bit 1 dialog, bit 2 rebind all
    private long mDirtyFlags = -1L;

    public TextClickDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TextClickDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for protocolText.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        this.clickButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.clickButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone satisfies both masks, so the text and the click command are both
                // rebound.
                mDirtyFlags = 0x4L;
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
        if (131 == variableId) {
            setDialog((AgreementDialog) variable);
        }
        else {
            // Only id 131 is accepted; other ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable AgreementDialog dialog) {
        // Writes the field inherited from the base class. The dialog itself is not observed, only
        // its protocolText field, and that registration happens in executeBindings.
        this.dialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is only ever registered with protocolText, hence the cast.
        return onChangeDialogProtocolText((ObservableField<String>) object, fieldId);
    }

    private boolean onChangeDialogProtocolText(ObservableField<String> dialogProtocolText, int fieldId) {
        // fieldId 0 is what an ObservableField reports on set(); any other id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so bits set during the pass trigger a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textDialogProtocolText = null;
        com.lanlalin.indiegame.view.dialog.AgreementDialog dialog = this.dialog;
        com.lanlalin.common.command.ReplyCommand clickButtonDialogCloseCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<String> dialogProtocolText = null;
                if (dialog != null) {
                    // read dialog.protocolText
                    dialogProtocolText = dialog.protocolText;
                }
                // Runs on every pass: if the dialog now holds a different protocolText field, the
                // listener moves to it, and with a null dialog null is passed.
                updateRegistration(0, dialogProtocolText);

                if (dialogProtocolText != null) {
                    textDialogProtocolText = dialogProtocolText.get();
                }
                // For example, protocolText.set(...) marks only 0x1, so this test fails and the
                // command stays null. The click adapter below is then skipped, leaving the earlier
                // listener bound, while the text view is still updated.
                if ((dirtyFlags & 0x6L) != 0 && dialog != null) {
                    // read dialog.closeCommand
                    clickButtonDialogCloseCommand = dialog.closeCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textDialogProtocolText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null dialog, a null command is passed to the adapter.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.clickButton, clickButtonDialogCloseCommand, false);
        }
    }
}
