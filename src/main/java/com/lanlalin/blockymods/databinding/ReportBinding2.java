/*
 * Binds a report view model's four reply commands to four buttons in a constraint layout. The
 * model is the only observed slot, 0, marked by bit 0x1, while bit 0x2 is set by invalidateAll. A
 * new model or a whole-model change makes executeBindings re-read all four commands and reattach
 * them through ViewBindingAdapters.clickCommand.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.report.ReportViewModel;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class ReportBinding2 extends ReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These five views are located by id rather than by tag, at indices 5 to 9 of the bindings
        // array, and carry no bound values.
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.bg_view, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.line3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReportBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: index 0 is the root layout, 1 to 4 the tagged buttons, 5 to 9 the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReportBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots; only the view model uses one.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Only the tagged views, the four buttons and the root, have their lookup tag cleared.
        this.mCancelButton.setTag(null);
        this.mCloseButton.setTag(null);
        this.mOtherButton.setTag(null);
        this.mSubmitButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone makes the 0x3 mask in executeBindings match, so the next pass rebinds
                // every button.
                mDirtyFlags = 0x2L;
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
        // Variable id 130 is the only one accepted; any other returns false.
        if (130 == variableId) {
            setReportModel((ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportModel(@Nullable ReportViewModel ReportModel) {
        // Moves the change listener to the new model before storing it; null simply unregisters.
        updateRegistration(0, ReportModel);
        this.mReportModel = ReportModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((ReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(ReportViewModel ReportModel, int fieldId) {
        // Only fieldId 0, a whole-object change, triggers a rebind, so a single command field
        // reassigned on the model reaches its button only after a whole-object notification or a
        // new setReportModel call.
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
            // Copied and cleared under the lock so a change arriving mid-pass schedules another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand reportModelCancelCommand = null;
        ReplyCommand reportModelCloseCommand = null;
        ReplyCommand reportModelOtherCommand = null;
        com.lanlalin.blockymods.view.fragment.report.ReportViewModel reportModel = mReportModel;
        ReplyCommand reportModelSubmitCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model all four commands stay null and are still passed on, so
                    // each button's command is replaced by null.
                    if (reportModel != null) {
                        // read reportModel.CancelCommand
                        reportModelCancelCommand = reportModel.cancelCommand;
                        // read reportModel.CloseCommand
                        reportModelCloseCommand = reportModel.closeCommand;
                        // read reportModel.OtherCommand
                        reportModelOtherCommand = reportModel.otherCommand;
                        // read reportModel.SubmitCommand
                        reportModelSubmitCommand = reportModel.submitCommand;
                    }
                    // All four buttons are always rebound together, since both dirty bits fall
                    // under the one mask that covers every command.
                    ViewBindingAdapters.clickCommand(this.mCancelButton, reportModelCancelCommand, false, 0);
                    ViewBindingAdapters.clickCommand(this.mCloseButton, reportModelCloseCommand, false, 0);
                    ViewBindingAdapters.clickCommand(this.mOtherButton, reportModelOtherCommand, false, 0);
                    ViewBindingAdapters.clickCommand(this.mSubmitButton, reportModelSubmitCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
