/*
 * Binds a ReminderViewModel to a settings layout of rows and switches, keeping each switch's
 * checked state, the reminderSwitch's clickability and each switch's click command in step with
 * the model. Setting the model, or a change to it or to any of its six observed Boolean fields,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and reapplies only the view properties whose mask overlaps them. Bit 0x80
 * marks a full refresh, the only case that also sets row backgrounds. Switch fields are
 * re-registered on each relevant pass, so listeners follow whichever ObservableField the current
 * model holds.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.utils.ResourceDrawableUtils;
import com.lanlalin.blockymods.view.fragment.reminder.ReminderViewModel;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Extends ReminderFragmentBinding, which supplies reminderSwitch and viewModel; the ten private
 * view fields here plus reminderSwitch make up the 11 views collected by mapBindings.
 */
public class ReminderSettingsBinding extends ReminderFragmentBinding  {

    /**
     * Both tables are null, so no view is looked up by id and no included layout is bound; every
     * view is reached through its binding slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slots 1, 3, 5, 7 and 9 are rows that only receive a background, slots 4, 6, 8 and 10 are
     * switches that receive checked state and commands, and slot 0 only has its tag cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final SwitchCompat mboundView10;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final SwitchCompat mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final SwitchCompat mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final SwitchCompat mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * Collects the 11 bound views of root into an array indexed 0 to 10, then hands it to the
     * private constructor that casts each slot to its field.
     */
    public ReminderSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReminderSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local field ids, matching ids 0 to 6 handled in onFieldChange; slot 2
        // becomes the inherited reminderSwitch.
        super(bindingComponent, root, 7
            , (SwitchCompat) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free once the view is held in a field.
        this.reminderSwitch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (SwitchCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (SwitchCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it the views would stay empty until some field
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x80 is part of every mask in
                // executeBindings, so it already covers any pending bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings clears the whole word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 128 is the view model; any other id returns false so the caller knows
        // this layout does not declare it. A null value passes through and detaches the current
        // model.
        if (128 == variableId) {
            setViewModel((ReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReminderViewModel ViewModel) {
        // Slot 6 listens on the model itself, so its notifications come back through onFieldChange
        // into onReminderChanged; a null model drops the earlier listener.
        updateRegistration(6, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask except the background one, so a new model refreshes all
            // switches and commands but leaves row backgrounds alone.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding under the same id 128 accepted by setVariable.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 to 5 are the six switch fields
        // and 6 is the model. Returning true tells the base class a rebind is due; unknown slots
        // return false and cause no work.
        switch (localFieldId) {
            case 0 :
                return onFirstSwitchChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onSecondSwitchChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onThirdSwitchChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onFourthSwitchChanged((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onFifthSwitchChanged((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onSixthSwitchChanged((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onReminderChanged((ReminderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notification an ObservableField sends when set, marks bit
     * 0x1; any other property id is ignored and triggers no rebind.
     */
    private boolean onFirstSwitchChanged(ObservableField<Boolean> ViewModelFirstSwitch, int fieldId) {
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
    private boolean onSecondSwitchChanged(ObservableField<Boolean> ViewModelSecondSwitch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThirdSwitchChanged(ObservableField<Boolean> ViewModelThirdSwitch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFourthSwitchChanged(ObservableField<Boolean> ViewModelFourthSwitch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFifthSwitchChanged(ObservableField<Boolean> ViewModelFifthSwitch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSixthSwitchChanged(ObservableField<Boolean> ViewModelSixthSwitch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-model notification reuses 0x40, the same bit as replacing the model, so every field
     * is re-read and re-registered on the next pass.
     */
    private boolean onReminderChanged(ReminderViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock so a change arriving mid-pass sets a fresh bit and
        // earns another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one model even if setViewModel
        // runs concurrently.
        ReminderViewModel viewModel = this.viewModel;
        boolean viewModelFirstSwitchGet = false;
        boolean viewModelSecondSwitchGet = false;
        boolean viewModelThirdSwitchGet = false;
        boolean viewModelFourthSwitchGet = false;
        boolean viewModelFifthSwitchGet = false;
        boolean viewModelSixthSwitchGet = false;
        ObservableField<Boolean> ViewModelFirstSwitch = null;
        ObservableField<Boolean> ViewModelSecondSwitch = null;
        ObservableField<Boolean> ViewModelThirdSwitch = null;
        ObservableField<Boolean> ViewModelFourthSwitch = null;
        ObservableField<Boolean> ViewModelFifthSwitch = null;
        ObservableField<Boolean> ViewModelSixthSwitch = null;
        ReplyCommand ViewModelFirstClick = null;
        ReplyCommand ViewModelFourthClick = null;
        ReplyCommand ViewModelFifthClick = null;
        ReplyCommand ViewModelSixthClick = null;
        ReplyCommand ViewModelReminderClick = null;

        // 0xff covers all eight bits in use; with nothing dirty no model value is read.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask joins a field's own bit with 0x40 (model) and 0x80 (full): 0xc1 is 0x80,
            // 0x40 and 0x1 together. If only secondSwitch changed (dirty 0x2), only the 0xc2
            // blocks run and every other view keeps its state.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstSwitch
                    ViewModelFirstSwitch = viewModel.firstSwitch;
                }
                // Registers the current field, or null when there is no model, in slot 0, moving
                // the listener to the field this model holds so later set calls still reach
                // onFirstSwitchChanged.
                updateRegistration(0, ViewModelFirstSwitch);

                // safeUnbox turns a null Boolean into false, so an unset field reads the same as
                // an explicit false.
                if (ViewModelFirstSwitch != null) {
                    // read viewModel.firstSwitch.get()
                    viewModelFirstSwitchGet = ViewDataBinding.safeUnbox(ViewModelFirstSwitch.get());
                }
            }
            // Commands are plain fields with no listener of their own, so they are re-read only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reminderClick
                    ViewModelReminderClick = viewModel.reminderClick;
                    // read viewModel.fifthClick
                    ViewModelFifthClick = viewModel.fifthClick;
                    // read viewModel.firstClick
                    ViewModelFirstClick = viewModel.firstClick;
                    // read viewModel.fourthClick
                    ViewModelFourthClick = viewModel.fourthClick;
                    // read viewModel.sixthClick
                    ViewModelSixthClick = viewModel.sixthClick;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondSwitch
                    ViewModelSecondSwitch = viewModel.secondSwitch;
                }
                updateRegistration(1, ViewModelSecondSwitch);

                if (ViewModelSecondSwitch != null) {
                    // read viewModel.secondSwitch.get()
                    viewModelSecondSwitchGet = ViewDataBinding.safeUnbox(ViewModelSecondSwitch.get());
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.thirdSwitch
                    ViewModelThirdSwitch = viewModel.thirdSwitch;
                }
                updateRegistration(2, ViewModelThirdSwitch);

                if (ViewModelThirdSwitch != null) {
                    // read viewModel.thirdSwitch.get()
                    viewModelThirdSwitchGet = ViewDataBinding.safeUnbox(ViewModelThirdSwitch.get());
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fourthSwitch
                    ViewModelFourthSwitch = viewModel.fourthSwitch;
                }
                updateRegistration(3, ViewModelFourthSwitch);

                if (ViewModelFourthSwitch != null) {
                    // read viewModel.fourthSwitch.get()
                    viewModelFourthSwitchGet = ViewDataBinding.safeUnbox(ViewModelFourthSwitch.get());
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fifthSwitch
                    ViewModelFifthSwitch = viewModel.fifthSwitch;
                }
                updateRegistration(4, ViewModelFifthSwitch);

                if (ViewModelFifthSwitch != null) {
                    // read viewModel.fifthSwitch.get()
                    viewModelFifthSwitchGet = ViewDataBinding.safeUnbox(ViewModelFifthSwitch.get());
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sixthSwitch
                    ViewModelSixthSwitch = viewModel.sixthSwitch;
                }
                updateRegistration(5, ViewModelSixthSwitch);

                if (ViewModelSixthSwitch != null) {
                    // read viewModel.sixthSwitch.get()
                    viewModelSixthSwitchGet = ViewDataBinding.safeUnbox(ViewModelSixthSwitch.get());
                }
            }
        }
        // reminderSwitch takes its checked state from secondSwitch but its clickability from
        // firstSwitch, so a change to firstSwitch alone (0x1) only toggles clickability.
        if ((dirtyFlags & 0xc2L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.reminderSwitch, viewModelSecondSwitchGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.reminderSwitch.setClickable(viewModelFirstSwitchGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Pairings are reminderSwitch with firstClick, mboundView10 with fourthClick,
            // mboundView4 with fifthClick, mboundView6 with reminderClick and mboundView8 with
            // sixthClick; without a model each receives a null command.
            ViewBindingAdapters.clickCommand(this.reminderSwitch, ViewModelFirstClick, true, 0);
            ViewBindingAdapters.clickCommand(this.mboundView10, ViewModelFourthClick, true, 0);
            ViewBindingAdapters.clickCommand(this.mboundView4, ViewModelFifthClick, true, 0);
            ViewBindingAdapters.clickCommand(this.mboundView6, ViewModelReminderClick, true, 0);
            ViewBindingAdapters.clickCommand(this.mboundView8, ViewModelSixthClick, true, 0);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // row backgrounds are only applied on a full rebind
            ViewBindingAdapter.setBackground(this.mboundView1, ResourceDrawableUtils.getListItemSelector());
            ViewBindingAdapter.setBackground(this.mboundView3, ResourceDrawableUtils.getListItemSelector());
            ViewBindingAdapter.setBackground(this.mboundView5, ResourceDrawableUtils.getListItemSelector());
            ViewBindingAdapter.setBackground(this.mboundView7, ResourceDrawableUtils.getListItemSelector());
            ViewBindingAdapter.setBackground(this.mboundView9, ResourceDrawableUtils.getListItemSelector());
        }
        // Checked states come from mboundView10 with thirdSwitch, mboundView4 with fifthSwitch,
        // mboundView6 with sixthSwitch and mboundView8 with fourthSwitch; each updates only when
        // its own bit, the model bit or the full bit is set.
        if ((dirtyFlags & 0xc4L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelThirdSwitchGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelFifthSwitchGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelSixthSwitchGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelFourthSwitchGet);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x80; only
     * bits 0 to 7 are ever tested.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstSwitch
        flag 1 (0x2L): viewModel.secondSwitch
        flag 2 (0x4L): viewModel.thirdSwitch
        flag 3 (0x8L): viewModel.fourthSwitch
        flag 4 (0x10L): viewModel.fifthSwitch
        flag 5 (0x20L): viewModel.sixthSwitch
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
