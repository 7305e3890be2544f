/*
 * Binds a RulesDialog to a dialog layout: the dialog's observable code string is shown in a text
 * view, and clicks on a close view go to the dialog's close command. setDialog stores the dialog
 * and sets dirty bit 0x2. executeBindings then fetches the dialog's codeField and registers it as
 * observable slot 0. From then on, each change notification from that field arrives in
 * onFieldChange and sets bit 0x1, which refreshes only the text. invalidateAll sets bit 0x4, which
 * forces both the text and the click command to bind.
 */
package com.lanlalin.summon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.summon.R;
import com.lanlalin.summon.SummonBR;
import com.lanlalin.summon.view.dialog.RulesDialog;

public class SummonCodeDialogBinding extends ScrollDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;

    public SummonCodeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are allocated: indices 0 to 2 come from tagged views, and 3 to 6 come from
        // the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SummonCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot used for codeField in executeBindings.
        super(bindingComponent, root, 1
            , (NestedScrollView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so one invalidate rebinds the text
                // and the close command.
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
        if (SummonBR.dialog == variableId) {
            setDialog((RulesDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable RulesDialog Dialog) {
        // The dialog itself is never registered as observable, so its getters are only read again
        // after another setDialog or invalidateAll.
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(SummonBR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the ObservableField<String> registered in
                // executeBindings, which makes this cast hold.
                return onChangeDialogCodeField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogCodeField(ObservableField<String> DialogCodeField, int fieldId) {
        // ObservableField reports a set of its value with the id all (0), so every new code value
        // marks the text dirty.
        if (fieldId == SummonBR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String dialogCodeFieldGet = null;
        ReplyCommand dialogOnCloseCommand = null;
        ObservableField<String> dialogCodeField = null;

        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RulesDialog viewModel = this.dialog;
        // With flags 0x1, for example, the field is fetched and read again, but the 0x6 test below
        // fails, so the close command is neither fetched nor applied.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    dialogCodeField = viewModel.getCodeField();
                }
                // This runs even when the field is null, so losing the dialog or its field also
                // removes the listener on the earlier field.
                updateRegistration(0, dialogCodeField);

            if (dialogCodeField != null) {
                dialogCodeFieldGet = dialogCodeField.get();
            }

            // The close command is fetched only when the dialog was replaced (0x2) or everything
            // was invalidated (0x4).
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                dialogOnCloseCommand = viewModel.getOnCloseCommand();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dialogCodeFieldGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This is gated on 0x6, so a code-only change (0x1) leaves the click command already
            // on the view in place.
            ViewBindingAdapters.clickCommand(this.mboundView2, dialogOnCloseCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.codeField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
