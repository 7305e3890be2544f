/*
 * Binds a report-detail form to a ReportDetailViewModel. An EditText is wired to the view model's
 * input command, a submit button to its submit command, and a title TextView shows the current
 * value of the view model's inputField. The view model and its inputField are both observed, in
 * slots 1 and 0, and each sets its own dirty bit. executeBindings clears the bits, re-applies the
 * commands only when the view model changed, and refreshes the text on any change. Three further
 * views are found by id only and passed to the parent class without being bound.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.reportdetail.ReportDetailViewModel;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class ReportDetailBinding extends AbstractReportDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no binding tags, so mapBindings finds them through this table.
        // It places them at slots 4, 5 and 6, after the four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.textView3, 6);
    }

    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final Button submitButton;
    @NonNull
    private final TextView titleText;

    /**
     * Bits: 0x1 means the input field changed, 0x2 means the view model was set or notified, and
     * 0x4 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ReportDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    private ReportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count of 2 covers inputField in slot 0 and the view model in slot 1. The
        // id-only views from slots 4 to 6 get no setTag(null) because they had no binding tag to
        // clear.
        super(bindingComponent, root, 2
                , (EditText) bindings[1]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        this.inputEdit.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this variable id is accepted; any other id returns false and is left for the caller
        // to handle.
        if (129 == variableId) {
            this.setViewModel((ReportDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReportDetailViewModel ViewModel) {
        // Registering in slot 1 makes the view model's own notifications set bit 0x2 through
        // onViewModelChange, the same bit this setter sets.
        updateRegistration(1, ViewModel);
        this.reportDetailViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number is paired with the observable registered under it, so the casts match
        // what updateRegistration stored.
        switch (localFieldId) {
            case 0: {
                return onInputFieldChange((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onViewModelChange((ReportDetailViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onInputFieldChange(ObservableField<String> InputField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChange(ReportDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (field id 0) counts; a notification for a single property
            // returns false and schedules nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and reset happen together under the lock, so bits set by a concurrent
            // notification survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> inputField = null;
        String inputFieldGet = null;
        ReplyCommand<String> inputCommand = null;
        ReplyCommand submitCommand = null;
        ReportDetailViewModel reportDetailViewModel = this.reportDetailViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // The commands are plain fields, so they are re-read only for bit 0x2 or 0x4 and not
            // for an input-field change.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (reportDetailViewModel != null) {
                        // read reportDetailViewModel.inputCommand
                        inputCommand = reportDetailViewModel.inputCommand;
                        // read reportDetailViewModel.submitCommand
                        submitCommand = reportDetailViewModel.submitCommand;
                    }
            }

                // The input field is read for any set bit. A value change alone (0x1) still
                // re-reads it and re-registers slot 0, which also follows a field swapped by a new
                // view model.
                if (reportDetailViewModel != null) {
                    // read reportDetailViewModel.inputField
                    inputField = reportDetailViewModel.inputField;
                }
                updateRegistration(0, inputField);

                if (inputField != null) {
                    // read reportDetailViewModel.inputField.get()
                    inputFieldGet = inputField.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a new value set on inputField gives flags 0x1. 0x1 & 0x6 is zero, so the
            // edit command and submit click are not rebound, while 0x1 & 0x7 passes and the title
            // text receives the new value.
            EditTextBindingAdapters.editTextCommand(this.inputEdit, null, null, inputCommand);
            ViewBindingAdapters.clickCommand(this.submitButton, submitCommand, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, inputFieldGet);
        }
    }
}
