/*
 * Binds the party hall screen to a PartyHallViewModel: a submit button, a name input, a
 * DiffDataRecyclerView listing PartyItem entries, and a floating action button. Besides the view
 * model itself, the only observed value is its joining field, and the submit button is disabled
 * while that holds true. The commands, list config, item binder and diff callback are plain reads,
 * refreshed only when the view model is set or notifies as a whole, or on a full rebind.
 * onFieldChange records changes as bits in mDirtyFlags, and executeBindings updates only the views
 * whose masks match.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanlalin.blockymods.view.fragment.partyhall.PartyHallAdapterConfig;
import com.lanlalin.blockymods.view.fragment.partyhall.PartyHallItemBinder;
import com.lanlalin.blockymods.view.fragment.partyhall.PartyHallViewModel;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyItem;
import com.lanlalin.common.binding.adapter.DiffDataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView;

public class FragmentPartyHallBinding extends PartyHallBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These are the root, the list and the floating button, kept as fields because the base class
     * does not expose them.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final DiffDataRecyclerView mboundView3;
    @NonNull
    private final FloatingActionButton mboundView4;
    /**
     * Bits are 0x1 the joining field, 0x2 view model and 0x4 full rebind. It starts at -1 so every
     * bit is set before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentPartyHallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPartyHallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching cases 0 and 1 in onFieldChange. Index 2 of
        // the mapped array is submitButton and index 1 is nameInput.
        super(bindingComponent, root, 2
            , (Button) bindings[2]
            , (EditText) bindings[1]
            );
        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (DiffDataRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks executeBindings tests (0x7 and 0x6), so it refreshes
                // every view.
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
        // Only variable id 108 is handled; any other id returns false.
        if (108 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.partyhall.PartyHallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.partyhall.PartyHallViewModel ViewModel) {
        // Slot 1 watches the view model object, so its whole-object notifications set 0x2.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onViewModelChanged((com.lanlalin.blockymods.view.fragment.partyhall.PartyHallViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.joining, which executeBindings registers there. Only field id 0 sets
     * 0x1.
     */
    private boolean onEnabledChanged(ObservableField<java.lang.Boolean> PartyHallViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.lanlalin.blockymods.view.fragment.partyhall.PartyHallViewModel PartyHallViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ObservableField<java.lang.Boolean> viewModelEnabled = null;
        PartyHallViewModel viewModel = this.viewModel;
        ReplyCommand viewModelJoinPartyCommand = null;
        boolean enabledBoolean = false;
        PartyHallItemBinder viewModelPartyHallView = null;
        PartyHallAdapterConfig viewModelTeamListModel = null;
        DiffUtil.ItemCallback<PartyItem> viewModelPartyDiffCallback = null;
        ReplyCommand viewModelCreatePartyCommand = null;
        ReplyCommand viewModelInputRoomCommand = null;

        // 0x7 covers every bit. joining is re-read on each pass, because any of the three bits can
        // change which field is registered or what it holds.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.joining;
                    }
                    // With no view model, slot 0 is registered with null and safeUnbox turns null
                    // into false. enabledBoolean then becomes true and the button is enabled.
                    updateRegistration(0, viewModelEnabled);

                    // read !(viewModel.enabled.get())
                    enabledBoolean = !ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
            }

            // 0x6 means view model or full rebind. A change to joining alone (0x1) skips these
            // reads, leaving the locals null.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.partyHallView
                        viewModelPartyHallView = viewModel.partyHallView;
                        // read viewModel.teamListModel
                        viewModelTeamListModel = viewModel.teamListModel;
                        // read viewModel.createPartyCommand
                        viewModelCreatePartyCommand = viewModel.createPartyCommand;
                        // read viewModel.inputRoomCommand
                        viewModelInputRoomCommand = viewModel.inputRoomCommand;
                        // read viewModel.partyDiffCallback
                        viewModelPartyDiffCallback = viewModel.partyDiffCallback;
                        // read viewModel.joinPartyCommand
                        viewModelJoinPartyCommand = viewModel.joinPartyCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setting joining to true produces only 0x1, so only this call runs and
            // disables submitButton, while the commands and the list are left untouched.
            ViewBindingAdapters.isEnable(this.submitButton, enabledBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.clickCommand(this.submitButton, viewModelJoinPartyCommand, false, 0);
            // nameInput is bound to a click command here, not to a text value.
            ViewBindingAdapters.clickCommand(this.nameInput, viewModelInputRoomCommand, false, 0);
            // The list receives its adapter config, item binder and diff callback together; with
            // no view model, all three are null. The remaining arguments are constants.
            DiffDataRecyclerViewBindingAdapters.setDataRecyclerViewWrapper(this.mboundView3, viewModelTeamListModel, viewModelPartyHallView, null, viewModelPartyDiffCallback, true, null, null, null, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The floating button gets createPartyCommand under the same 0x6 condition as the
            // calls above.
            ViewBindingAdapters.clickCommand(this.mboundView4, viewModelCreatePartyCommand, false, 0);
        }
    }
}
