/*
 * Binds a friend settings layout to a FriendInfoViewModel. It drives two switches from the view
 * model's isMuted and isTop observable fields and wires its mute, top and report commands to the
 * switches and the background view. Three listener slots feed onFieldChange, and each turns a
 * change notification into a bit in mDirtyFlags: 0 is the isMuted field, 1 is the view model and 2
 * is the isTop field. executeBindings takes a snapshot of the bits and clears them. Each mask then
 * re-reads only the values it covers, so a field change touches only its own switch.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class FriendSettingBindingImpl extends FriendSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two id-only views take slots 4 and 5 of the six; slot 3 goes to backgroundView and
        // slots 0 to 2 are the root and the two switches.
        sViewsWithIds.put(R.id.v_not_disturb, 4);
        sViewsWithIds.put(R.id.v_msg_top, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat notDisturbSwitch;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat msgTopSwitch;

    public FriendSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
        private FriendSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of listener slots used by the updateRegistration calls below,
        // indexes 0 to 2.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notDisturbSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.notDisturbSwitch.setTag(null);
        this.msgTopSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.msgTopSwitch.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is in every mask tested in executeBindings (0xa, 0xb, 0xe and 0x8), so
                // invalidating leads to one complete pass.
                mDirtyFlags = 0x8L;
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
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.friendinfo.FriendInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.friendinfo.FriendInfoViewModel ViewModel) {
        // Registers the view model in slot 1 before storing it, so its own notifications reach
        // onFriendInfoChange and mark bit 0x2.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index picks the handler. A slot with no case returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onNotDisturbChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onFriendInfoChange((com.lanlalin.blockymods.view.fragment.friendinfo.FriendInfoViewModel) object, fieldId);
            case 2 :
                return onMsgTopChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onNotDisturbChange(androidx.databinding.ObservableField<java.lang.Boolean> NotDisturb, int fieldId) {
        // Only field id 0 (every property) marks the bit; any other id on this field returns false
        // and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFriendInfoChange(com.lanlalin.blockymods.view.fragment.friendinfo.FriendInfoViewModel FriendInfo, int fieldId) {
        // The view model's specific property ids are ignored here; only an all-properties notice
        // re-reads everything that depends on bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMsgTopChange(androidx.databinding.ObservableField<java.lang.Boolean> MsgTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.friendinfo.FriendInfoViewModel viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand viewModelMsgTopClickCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Boolean> viewModelNotDisturbCheckedCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNotDisturbChecked = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMsgTopChecked = null;
        boolean viewModelNotDisturbCheckedGet = false;
        com.lanlalin.common.command.ReplyCommand viewModelBackgroundClickCommand = null;
        boolean viewModelMsgTopCheckedGet = false;

        // Mask 0xf is the union of all four flags. Any pending bit enters this block, and the
        // inner masks then decide which values to re-read.
        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xa is the view model plus the one-time flag, so the three commands are
                // re-read only when the view model is replaced or the layout is invalidated.
                if ((dirtyFlags & 0xaL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTopCommand()
                            viewModelMsgTopClickCommand = viewModel.getTopCommand();
                            // read viewModel.getMuteCommand()
                            viewModelNotDisturbCheckedCommand = viewModel.getMuteCommand();
                            // read viewModel.getReportCommand()
                            viewModelBackgroundClickCommand = viewModel.getReportCommand();
                        }
                }
                // Mask 0xb adds the isMuted bit 0x1. For example, when the muted field fires,
                // onNotDisturbChange sets 0x1: 0x1 & 0xb is nonzero but 0x1 & 0xa is zero, so only
                // the switch state is refreshed.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isMuted()
                            viewModelNotDisturbChecked = viewModel.isMuted();
                        }
                        // Registration runs on each pass so that if the view model returns a
                        // different field object, slot 0 follows it; a null view model passes null
                        // here.
                        updateRegistration(0, viewModelNotDisturbChecked);


                        if (viewModelNotDisturbChecked != null) {
                            // read viewModel.isMuted().get()
                            viewModelNotDisturbCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotDisturbChecked.get());
                        }
                }
                // Mask 0xe pairs the isTop bit 0x4 with the view model and one-time flags,
                // mirroring the isMuted block through slot 2.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isTop()
                            viewModelMsgTopChecked = viewModel.isTop();
                        }
                        updateRegistration(2, viewModelMsgTopChecked);


                        if (viewModelMsgTopChecked != null) {
                            // read viewModel.isTop().get()
                            viewModelMsgTopCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMsgTopChecked.get());
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notDisturbSwitch, viewModelNotDisturbCheckedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 0x8 is set only by invalidateAll, so this call with a null command runs on the
            // full pass and not on later field or view-model changes.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.notDisturbSwitch, null, true, 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The mute command is attached as the switch's check-change listener under mask 0xa,
            // so toggling the switch reports the new Boolean to the view model.
            com.lanlalin.common.binding.adapter.CheckBoxBindingAdapters.onCheckedChangeListener(this.notDisturbSwitch, viewModelNotDisturbCheckedCommand, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.msgTopSwitch, viewModelMsgTopClickCommand, true, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.backgroundView, viewModelBackgroundClickCommand, false, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The top switch uses a click command for interaction and this checked value for
            // display; the two are refreshed under different masks, 0xa and 0xe.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.msgTopSwitch, viewModelMsgTopCheckedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMuted()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isTop()
        flag 3 (0x8L): null
    flag mapping end*/
}
