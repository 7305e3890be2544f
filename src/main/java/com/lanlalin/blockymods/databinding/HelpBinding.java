/*
 * Attaches four click commands from a HelpViewModel (settings, feedback, line and account) to
 * views that MeSettingsBinding holds. The constructor turns the inflated hierarchy into an indexed
 * array with mapBindings, hands the child views to the superclass and calls invalidateAll so that
 * a first pass is scheduled. setViewModel and onChangeViewModel set bits in mDirtyFlags under the
 * instance lock. executeBindings then takes and clears those bits in one locked step, reads the
 * four commands when either bit is set, and passes them to ViewBindingAdapters.clickCommand.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.help.HelpViewModel;
import com.lanlalin.blockymods.view.widget.MeItemView;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;

public class HelpBinding extends MeSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5, 6 and 7 of the bindings array are the views with these IDs; the other slots, up
        // to the count of 8 passed to mapBindings, hold the root and the views the layout binds.
        sViewsWithIds = new SparseIntArray()
            {{
                    put(R.id.textView17, 5);
                    put(R.id.line, 6);
                    put(R.id.textView18, 7);
            }};
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before invalidateAll
     * runs; 0x1 marks a view model change and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final View mLineView;

    public HelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 must cover the highest slot cast below, which is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    private HelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setViewModel registers the view model in slot
        // 0.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[6]
                , (MeItemView) bindings[1]
                , (MeItemView) bindings[2]
                , (MeItemView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLineView = (View) bindings[4];
        this.mLineView.setTag(null);
        this.accountItem.setTag(null);
        this.settingsItem.setTag(null);
        this.feedbackItem.setTag(null);
        setRootTag(root);
        // Runs a first pass even with no view model set, and in that pass all four views receive
        // null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 alone is enough, because executeBindings tests the mask 0x3, which
                // covers both this bit and the view model bit.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 is the variable ID for the view model; any other ID leaves all state unchanged and
        // returns false, so the caller knows the variable was not taken.
        if (88 == variableId) {
            setViewModel((HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HelpViewModel viewModel) {
        // Registering in slot 0 routes the view model's change notifications back through
        // onFieldChange with localFieldId 0; passing null drops the earlier registration.
        updateRegistration(0, viewModel);
        this.helpViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that variable 88 changed before the rebind is scheduled.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered; any other slot returns false, meaning no rebind.
                return onChangeViewModel((HelpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HelpViewModel ViewModel, int fieldId) {
        // fieldId 0 stands for a change to the whole observable; a notification for a single
        // property ID is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Reading and zeroing the flags inside one lock keeps any change flagged during the
            // view updates for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand helpViewModelSettingsCommand = null;
        com.lanlalin.blockymods.view.fragment.help.HelpViewModel viewModel = helpViewModel;
        com.lanlalin.common.command.ReplyCommand helpViewModelFeedbackCommand = null;
        com.lanlalin.common.command.ReplyCommand helpViewModelLineCommand = null;
        com.lanlalin.common.command.ReplyCommand helpViewModelAccountCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model all four commands stay null and are still applied, which
                // replaces any earlier handlers with null.
                if (viewModel != null) {
                    // read viewModel.settingsCommand
                    helpViewModelSettingsCommand = viewModel.settingsCommand;
                    // read viewModel.feedbackCommand
                    helpViewModelFeedbackCommand = viewModel.feedbackCommand;
                    // read viewModel.lineCommand
                    helpViewModelLineCommand = viewModel.lineCommand;
                    // read viewModel.accountCommand
                    helpViewModelAccountCommand = viewModel.accountCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // No command has its own dirty bit, so any change reapplies all four handlers
            // together.
            ViewBindingAdapters.clickCommand(this.mLineView, helpViewModelLineCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.accountItem, helpViewModelAccountCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.settingsItem, helpViewModelSettingsCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.feedbackItem, helpViewModelFeedbackCommand, false, 0);
        }
    }
}
