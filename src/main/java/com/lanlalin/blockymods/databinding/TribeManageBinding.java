/*
 * Binds a tribe management view model to eight item rows in a scroll view. It sets their fixed
 * labels, wires their switches and click commands, and reflects switch states and head pictures
 * from observable fields. Which rows are shown follows the tribeRole field read through
 * TribeCenter.newInstance(), not the view model. Each of the eight observable slots owns one dirty
 * bit from 0x1 to 0x80, and 0x100 marks a full invalidation. executeBindings tests combined masks,
 * so a change in the verification type field, for example, rebinds only the second row's checked
 * state.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.tribemanage.TribeManageViewModel;
import com.lanlalin.blockymods.view.widget.tribemanage.TribeManageItemViewBindAdapters;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class TribeManageBinding extends AbstractTribeManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The two section header texts and the two guidelines are found by id and take slots 10 to
        // 13; slot 0 is the scroll view.
        viewsWithIds.put(R.id.tv_member_manage, 10);
        viewsWithIds.put(R.id.tv_group_manage, 11);
        viewsWithIds.put(R.id.gl_begin, 12);
        viewsWithIds.put(R.id.gl_end, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    // variables
    private long dirtyFlags = -1L;

    public TribeManageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDED_LAYOUTS, viewsWithIds));
    }
    private TribeManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.lanlalin.blockymods.view.widget.tribemanage.TribeManageItemView) bindings[6]
            , (com.lanlalin.blockymods.view.widget.tribemanage.TribeManageItemView) bindings[9]
            , (com.lanlalin.blockymods.view.widget.tribemanage.TribeManageItemView) bindings[1]
            , (com.lanlalin.blockymods.view.widget.tribemanage.TribeManageItemView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.lanlalin.blockymods.view.widget.tribemanage.TribeManageItemView) bindings[5]
            , (com.lanlalin.blockymods.view.widget.tribemanage.TribeManageItemView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.lanlalin.blockymods.view.widget.tribemanage.TribeManageItemView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.lanlalin.blockymods.view.widget.tribemanage.TribeManageItemView) bindings[4]
        );
        this.fifthItemView.setTag(null);
        this.firstItemView.setTag(null);
        this.fourthItemView.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.secondItemText.setTag(null);
        this.secondItemView.setTag(null);
        this.sixthItemView.setTag(null);
        this.seventhItemView.setTag(null);
        this.thirdItemView.setTag(null);
        this.eighthItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the only bit that applies the fixed row labels and rightSwitch
                // settings, so these are set on the first pass and on later full invalidations,
                // never on a view model change alone.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 170 is accepted; any other id returns false.
            if (170 == variableId) {
                setViewModel((com.lanlalin.blockymods.view.fragment.tribemanage.TribeManageViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.tribemanage.TribeManageViewModel ViewModel) {
        // Slot 4 watches the view model itself, and its field id 0 notifications set 0x10 again
        // through onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.tribeManageViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every view model mask (0x112, 0x110, 0x118, 0x130, 0x150, 0x190) but
            // not of 0x104, so a new view model does not re-read the tribe role.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number leads to a handler that sets exactly that slot's bit, so the bit tells
        // executeBindings which source changed.
        switch (localFieldId) {
            case 0 :
                return onChangeTribeCenter((com.lanlalin.center.entity.TribeCenter) object, fieldId);
            case 1 :
                return onChangeSilentEnabled((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeTribeRole((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeSelectedIndex((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.tribemanage.TribeManageViewModel) object, fieldId);
            case 5 :
                return onChangeHeadPics((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAutoEnterEnabled((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeGroupIndex((androidx.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTribeCenter(com.lanlalin.center.entity.TribeCenter ViewModel, int fieldId) {
        // As in every handler here, only field id 0 counts; other ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSilentEnabled(androidx.databinding.ObservableField<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTribeRole(androidx.databinding.ObservableField<Integer> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedIndex(androidx.databinding.ObservableField<Integer> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.tribemanage.TribeManageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadPics(androidx.databinding.ObservableArrayList<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoEnterEnabled(androidx.databinding.ObservableField<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupIndex(androidx.databinding.ObservableField<Integer> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TribeManageViewModel tribeManageViewModel = this.tribeManageViewModel;
        int tribeRoleVisibility = 0;
        boolean tribeManageViewModelSilentEnabledGet = false;
        boolean tribeManageViewModelAutoEnterEnabledGet = false;
        boolean tribeManageViewModelSelectedIndex0Boolean0 = false;
        boolean tribeManageViewModelGroupIndex0Boolean0 = false;
        ObservableArrayList<String> tribeManageViewModelHeadPics = null;
        ReplyCommand tribeManageViewModelRemoveMemberCommand = null;
        ReplyCommand tribeManageViewModelElderManageCommand = null;
        ReplyCommand tribeManageViewModelTransferChief = null;
        ReplyCommand tribeManageViewModelEditTribeInfoCommand = null;
        ReplyCommand tribeManageViewModelMuteAllCommand = null;
        ReplyCommand tribeManageViewModelInviteCommand = null;
        ReplyCommand<Object> tribeManageViewModelAutoEnterSwitchCommand = null;
        ReplyCommand<Object> tribeManageViewModelAllSilentSwitchCommand = null;

        // 0x104 means the tribe role field changed or a full invalidation is pending.
        if ((dirtyFlags & 0x104L) != 0) {
            // read TribeCenter.newInstance().tribeRole
            ObservableField<Integer> tribeCenterInstanceTribeRole = TribeCenter.newInstance().tribeRole;
            // Slot 2 is pointed at the role field obtained on this pass, so its later changes set
            // 0x4.
            updateRegistration(2, tribeCenterInstanceTribeRole);
            // only tribe role 20 sees the management entries
            boolean isEnoughTribeRole = ViewDataBinding.safeUnbox(tribeCenterInstanceTribeRole != null ? tribeCenterInstanceTribeRole.get() : null) == 20;
            if ((dirtyFlags & 0x104L) != 0) {
                // Bits 0x1000 and 0x800 record the branch on the local copy only.
                if (isEnoughTribeRole) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: role 20 gives VISIBLE; any other value, including a null field or value
            // that safeUnbox turns into 0, gives GONE.
            tribeRoleVisibility = isEnoughTribeRole ? View.VISIBLE : View.GONE;
        }
        // 0x1fa groups every view-model-derived bit (0x2, 0x8, 0x10, 0x20, 0x40, 0x80) with 0x100,
        // so a change to the tribe role alone skips this whole block.
        if ((dirtyFlags & 0x1faL) != 0) {

            if ((dirtyFlags & 0x112L) != 0) {
                ObservableField<Boolean> tribeManageViewModelSilentEnabled = null;
                if (tribeManageViewModel != null) {
                    // read tribeManageViewModel.silentEnabled
                    tribeManageViewModelSilentEnabled = tribeManageViewModel.getActionEnabled();
                }
                // The field returned by getActionEnabled is registered on slot 1; its value later
                // enables or disables the first row's switch.
                updateRegistration(1, tribeManageViewModelSilentEnabled);
                tribeManageViewModelSilentEnabledGet = ViewDataBinding.safeUnbox(tribeManageViewModelSilentEnabled != null ? tribeManageViewModelSilentEnabled.get() : null);
            }

            // All eight commands depend only on the view model reference, so they are re-read just
            // for 0x10 or 0x100; with a null view model they stay null and are bound as null.
            if ((dirtyFlags & 0x110L) != 0 && tribeManageViewModel != null) {
                tribeManageViewModelRemoveMemberCommand = tribeManageViewModel.getRemoveCommand();
                tribeManageViewModelElderManageCommand = tribeManageViewModel.getLeaderCommand();
                tribeManageViewModelTransferChief = tribeManageViewModel.getTransferCommand();
                tribeManageViewModelEditTribeInfoCommand = tribeManageViewModel.getEditCommand();
                tribeManageViewModelMuteAllCommand = tribeManageViewModel.getMuteCommand();
                tribeManageViewModelInviteCommand = tribeManageViewModel.getInviteCommand();
                tribeManageViewModelAutoEnterSwitchCommand = tribeManageViewModel.getInviteSettingCommand();
                tribeManageViewModelAllSilentSwitchCommand = tribeManageViewModel.getAllMuteCommand();
            }

            if ((dirtyFlags & 0x118L) != 0) {
                ObservableField<Integer> tribeManageViewModelSelectedIndex = null;
                if (tribeManageViewModel != null) {
                    // read tribeManageViewModel.selectedIndex
                    tribeManageViewModelSelectedIndex = tribeManageViewModel.getMuteStatus();
                }
                // Slot 3 holds the field from getMuteStatus, so its changes set 0x8 and rebind the
                // first row's checked state.
                updateRegistration(3, tribeManageViewModelSelectedIndex);
                // read tribeManageViewModel.selectedIndex.get() == 0
                boolean tribeManageViewModelSelectedIndex0Boolean1 = ViewDataBinding.safeUnbox(tribeManageViewModelSelectedIndex != null ? tribeManageViewModelSelectedIndex.get() : null) == 0;
                if ((dirtyFlags & 0x118L) != 0) {
                    if (tribeManageViewModelSelectedIndex0Boolean1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                tribeManageViewModelSelectedIndex0Boolean0 = !tribeManageViewModelSelectedIndex0Boolean1;
            }

            if ((dirtyFlags & 0x130L) != 0) {
                if (tribeManageViewModel != null) {
                    // read tribeManageViewModel.headPics
                    tribeManageViewModelHeadPics = tribeManageViewModel.getHeadPics();
                }
                // Registering slot 5 on the list lets its change notifications set 0x20, after
                // which the fourth row receives the list again.
                updateRegistration(5, tribeManageViewModelHeadPics);
            }

            if ((dirtyFlags & 0x150L) != 0) {
                ObservableField<Boolean> tribeManageViewModelAutoEnterEnabled = null;
                if (tribeManageViewModel != null) {
                    // read tribeManageViewModel.autoEnterEnabled
                    tribeManageViewModelAutoEnterEnabled = tribeManageViewModel.getInviteEnabled();
                }
                // Slot 6 holds the field from getInviteEnabled, which decides whether the second
                // row's switch is enabled.
                updateRegistration(6, tribeManageViewModelAutoEnterEnabled);
                tribeManageViewModelAutoEnterEnabledGet = ViewDataBinding.safeUnbox(tribeManageViewModelAutoEnterEnabled != null ? tribeManageViewModelAutoEnterEnabled.get() : null);
            }

            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<Integer> tribeManageViewModelGroupIndex = null;
                if (tribeManageViewModel != null) {
                    // read tribeManageViewModel.groupIndex
                    tribeManageViewModelGroupIndex = tribeManageViewModel.getVerificationType();
                }
                // Slot 7 holds the field from getVerificationType, which drives the second row's
                // checked state.
                updateRegistration(7, tribeManageViewModelGroupIndex);
                // read tribeManageViewModel.groupIndex.get() == 0
                boolean tribeManageViewModelGroupIndex0Boolean1 = ViewDataBinding.safeUnbox(tribeManageViewModelGroupIndex != null ? tribeManageViewModelGroupIndex.get() : null) == 0;
                if ((dirtyFlags & 0x190L) != 0) {
                    if (tribeManageViewModelGroupIndex0Boolean1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                tribeManageViewModelGroupIndex0Boolean0 = !tribeManageViewModelGroupIndex0Boolean1;
            }
        }

        // Only rows one to four, the sixth row and the second row's text follow the role; this
        // binding never changes the visibility of rows five, seven and eight.
        if ((dirtyFlags & 0x104L) != 0) {
            this.firstItemView.setVisibility(tribeRoleVisibility);
            this.secondItemView.setVisibility(tribeRoleVisibility);
            this.thirdItemView.setVisibility(tribeRoleVisibility);
            this.fourthItemView.setVisibility(tribeRoleVisibility);
            this.sixthItemView.setVisibility(tribeRoleVisibility);
            this.secondItemText.setVisibility(tribeRoleVisibility);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            TribeManageItemViewBindAdapters.isChecked(this.firstItemView, tribeManageViewModelSelectedIndex0Boolean0);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only the first two rows get rightSwitch(true); every row takes its label from a
            // fixed string resource.
            TribeManageItemViewBindAdapters.rightSwitch(this.firstItemView, true);
            TribeManageItemViewBindAdapters.setItemView(this.firstItemView, this.firstItemView.getResources().getString(R.string.app_tribe_all_silent));
            TribeManageItemViewBindAdapters.rightSwitch(this.secondItemView, true);
            TribeManageItemViewBindAdapters.setItemView(this.secondItemView, this.secondItemView.getResources().getString(R.string.tribe_auto_enter));
            TribeManageItemViewBindAdapters.setItemView(this.thirdItemView, this.thirdItemView.getResources().getString(R.string.app_tribe_chief_manage));
            TribeManageItemViewBindAdapters.setItemView(this.fourthItemView, this.fourthItemView.getResources().getString(R.string.app_tribe_elder_manage));
            TribeManageItemViewBindAdapters.setItemView(this.fifthItemView, this.fifthItemView.getResources().getString(R.string.app_tribe_group_silent));
            TribeManageItemViewBindAdapters.setItemView(this.sixthItemView, this.sixthItemView.getResources().getString(R.string.app_tribe_info_edit));
            TribeManageItemViewBindAdapters.setItemView(this.seventhItemView, this.seventhItemView.getResources().getString(R.string.app_tribe_member_invite));
            TribeManageItemViewBindAdapters.setItemView(this.eighthItemView, this.eighthItemView.getResources().getString(R.string.app_tribe_member_remove));
        }
        // Rows one and two receive their commands through switchCommand, and rows three to eight
        // through clickCommand.
        if ((dirtyFlags & 0x110L) != 0) {
            TribeManageItemViewBindAdapters.switchCommand(this.firstItemView, tribeManageViewModelAllSilentSwitchCommand);
            TribeManageItemViewBindAdapters.switchCommand(this.secondItemView, tribeManageViewModelAutoEnterSwitchCommand);
            ViewBindingAdapters.clickCommand(this.thirdItemView, tribeManageViewModelTransferChief, false, 0);
            ViewBindingAdapters.clickCommand(this.fourthItemView, tribeManageViewModelElderManageCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.fifthItemView, tribeManageViewModelMuteAllCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.sixthItemView, tribeManageViewModelEditTribeInfoCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.seventhItemView, tribeManageViewModelInviteCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.eighthItemView, tribeManageViewModelRemoveMemberCommand, false, 0);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            // Runs for 0x2, 0x10 or 0x100; a null field or value unboxes to false.
            TribeManageItemViewBindAdapters.switchEnable(this.firstItemView, tribeManageViewModelSilentEnabledGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TribeManageItemViewBindAdapters.isChecked(this.secondItemView, tribeManageViewModelGroupIndex0Boolean0);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // Runs for 0x40, 0x10 or 0x100; as with the first row, null reads as false.
            TribeManageItemViewBindAdapters.switchEnable(this.secondItemView, tribeManageViewModelAutoEnterEnabledGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // Head pictures go only to the fourth row; a null view model passes a null list.
            TribeManageItemViewBindAdapters.setHeadPics(this.fourthItemView, tribeManageViewModelHeadPics);
        }
    }
}
