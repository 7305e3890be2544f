/*
 * Binds a GroupInfoViewModel to the group info screen's views and keeps them current as the model
 * changes. Twelve observer slots are watched: eleven ObservableFields of the model, plus the model
 * itself in slot 5. A change in any slot sets one bit in mDirtyFlags through onFieldChange and the
 * matching handler. executeBindings later takes and clears those bits under the lock, re-reads
 * only the model fields whose masks match, and then applies visibility, checked state, text,
 * clickability and click commands to the views. Setting a new model marks bit 0x20 and
 * invalidateAll marks bit 0x1000; every mask contains both bits, so either one makes the next pass
 * re-read everything.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.groupinfo.GroupInfoViewModel;
import com.lanlalin.blockymods.view.fragment.groupinfo.GroupMemberListLayout;
import com.lanlalin.blockymods.view.fragment.groupinfo.GroupMemberListModel;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.common.binding.adapter.CheckBoxBindingAdapters;
import com.lanlalin.common.binding.adapter.DiffDataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;

public class GroupInfoBindingImpl extends GroupInfoBinding3 {

    /**
     * No included layouts are mapped, so mapBindings fills every slot straight from the root's own
     * hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 17, 18 and 19 of the bindings array. These views are looked up
     * by id and have no bound expression. The private constructor passes exactly these slots, with
     * slots 7 and 4, to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_into_all_member, 17);
        sViewsWithIds.put(R.id.right_into_icon_0, 18);
        sViewsWithIds.put(R.id.right_into_icon, 19);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Member grid, fed by the model's memberListModel and groupMemberVm. It is refreshed only when
     * bit 0x20 or 0x1000 is set.
     */
    @NonNull
    private final DiffDataRecyclerView memberRecyclerView;
    /**
     * Runs manageCommand on click and is shown only while canManage is true.
     */
    @NonNull
    private final LinearLayout layoutBottom;
    /**
     * Shown while canEdit is true and gone otherwise.
     */
    @NonNull
    private final RelativeLayout layoutTop;
    /**
     * Its checked state follows isRemindEnabled, and checked changes are forwarded to
     * notifyCommand.
     */
    @NonNull
    private final SwitchCompat switchNotify;
    /**
     * Uses the same visibility as layoutTop, taken from canEdit.
     */
    @NonNull
    private final RelativeLayout layoutNotify;
    /**
     * Its checked state follows isTop, and clicks run allMembersCommand.
     */
    @NonNull
    private final SwitchCompat switchTop;
    /**
     * Visible only while canEdit is false, the opposite of buttonRight. Clicks run inviteCommand,
     * and it is clickable only while isLoaded is true.
     */
    @NonNull
    private final Button buttonLeft;
    /**
     * Visible while canEdit is true and clickable while isLoaded is true. Its text resource is
     * chosen by isReadOnly, and clicks run editNameCommand.
     */
    @NonNull
    private final Button buttonRight;
    /**
     * Visible only while isLargeGroup is true, and clicks run quitCommand.
     */
    @NonNull
    private final RelativeLayout layoutPin;
    /**
     * Clicks run backCommand; nothing else is bound to it.
     */
    @NonNull
    private final LinearLayout layoutMute;
    /**
     * Clicks run transferCommand; nothing else is bound to it.
     */
    @NonNull
    private final LinearLayout layoutIcon;
    /**
     * Hidden while hasNotice is true and shown while it is false.
     */
    @NonNull
    private final TextView textTitle;
    /**
     * Visible only while hasNoticeText is true.
     */
    @NonNull
    private final LinearLayout layoutQuit;
    /**
     * Shows the groupNotice string. That string is null when the model or the field is null.
     */
    @NonNull
    private final TextView textName;

    /**
     * One bit per change source: 0x1 through 0x800 match observer slots 0 through 11 in order,
     * with 0x20 for the model itself, and 0x1000 means refresh everything. The starting value of
     * -1L is replaced with 0x1000 by the constructor's call to invalidateAll before any pass runs.
     * It is always read and written under the instance lock, because change reports arrive on
     * whatever thread calls set on an ObservableField.
     */
    private long mDirtyFlags = -1L;

    public GroupInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a 20-slot array, indices 0 through
        // 19. Tagged views land in their tag's slot, and views with ids land in the slots from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private GroupInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observer slots, matching localFieldId 0 through 11 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 12
                , (ImageView) bindings[19]
                , (ImageView) bindings[18]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[17]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tag that marked this view for lookup, so the tag does not stay on the view
        // once the binding exists. Each view field below does the same.
        this.rootFrame.setTag(null);
        this.memberRecyclerView = (DiffDataRecyclerView) bindings[1];
        this.memberRecyclerView.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[10];
        this.layoutBottom.setTag(null);
        this.layoutTop = (RelativeLayout) bindings[11];
        this.layoutTop.setTag(null);
        this.switchNotify = (SwitchCompat) bindings[12];
        this.switchNotify.setTag(null);
        this.layoutNotify = (RelativeLayout) bindings[13];
        this.layoutNotify.setTag(null);
        this.switchTop = (SwitchCompat) bindings[14];
        this.switchTop.setTag(null);
        this.buttonLeft = (Button) bindings[15];
        this.buttonLeft.setTag(null);
        this.buttonRight = (Button) bindings[16];
        this.buttonRight.setTag(null);
        this.layoutPin = (RelativeLayout) bindings[2];
        this.layoutPin.setTag(null);
        this.layoutMute = (LinearLayout) bindings[3];
        this.layoutMute.setTag(null);
        this.layoutIcon = (LinearLayout) bindings[5];
        this.layoutIcon.setTag(null);
        this.textTitle = (TextView) bindings[6];
        this.textTitle.setTag(null);
        this.layoutQuit = (LinearLayout) bindings[8];
        this.layoutQuit.setTag(null);
        this.textName = (TextView) bindings[9];
        this.textName.setTag(null);
        // ivEdit and tvName are parent-class fields, bindings 7 and 4, so their tags are
        // cleared here as well.
        this.ivEdit.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Sets bit 0x1000 so that the first pass runs every block. Until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x1000 is in every mask, so any bits already
                // set add nothing.
                mDirtyFlags = 0x1000L;
        }
        // Schedules a pass of executeBindings instead of running it right away, so several changes
        // made in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any observed change
            // until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the groupInfo variable, the same id that setGroupInfo passes to
        // notifyPropertyChanged. Any other id is refused with false and the variable is left
        // untouched.
        if (78 == variableId) {
            setGroupInfo((com.lanlalin.blockymods.view.fragment.groupinfo.GroupInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupInfo(@Nullable com.lanlalin.blockymods.view.fragment.groupinfo.GroupInfoViewModel groupInfo) {
        // Observes the model itself in slot 5, replacing whatever model was there before. A
        // whole-object change reported by the model then marks 0x20 through onChangeGroupInfo.
        updateRegistration(5, groupInfo);
        this.groupInfo = groupInfo;
        synchronized(this) {
            // Every block mask in executeBindings contains 0x20, so a new model, or null, makes
            // the next pass re-read every field and re-register every slot.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration, so each cast must
        // match what executeBindings registers in that slot. For example, slot 5 holds the model
        // and slot 4 holds groupName. An unknown slot returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAdminState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVisibleState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNotifyState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeGroupInfo((com.lanlalin.blockymods.view.fragment.groupinfo.GroupInfoViewModel) object, fieldId);
            case 6 :
                return onChangeMessageState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMemberState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeTopState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeJoinState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeOpenState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeMuteState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds groupInfo.canEdit and sets bit 0x1. Only fieldId 0, the id that ObservableField
     * reports when its value is set, counts as a change. Returning true makes the base class
     * request a rebind; any other id returns false. Every handler below follows the same pattern,
     * each with its own slot and bit.
     */
    private boolean onChangeAdminState(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds isLargeGroup and sets bit 0x2.
     */
    private boolean onChangeVisibleState(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds groupNotice and sets bit 0x4.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds isRemindEnabled and sets bit 0x8.
     */
    private boolean onChangeNotifyState(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds groupName and sets bit 0x10.
     */
    private boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the model itself; a whole-object change sets 0x20, which re-reads every field.
     */
    private boolean onChangeGroupInfo(com.lanlalin.blockymods.view.fragment.groupinfo.GroupInfoViewModel GroupInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds hasNoticeText and sets bit 0x40.
     */
    private boolean onChangeMessageState(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds canManage and sets bit 0x80.
     */
    private boolean onChangeMemberState(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds hasNotice and sets bit 0x100.
     */
    private boolean onChangeTopState(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds isReadOnly and sets bit 0x200.
     */
    private boolean onChangeJoinState(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds isTop and sets bit 0x400.
     */
    private boolean onChangeOpenState(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds isLoaded and sets bit 0x800.
     */
    private boolean onChangeMuteState(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them in one locked step. A change reported while this pass
        // runs sets fresh bits and causes another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so that the whole pass works from a single model even if
        // setGroupInfo runs concurrently. That call marks 0x20 again for the following pass.
        GroupInfoViewModel groupInfo = this.groupInfo;
        GroupMemberListLayout memberListModel = null;
        GroupMemberListModel groupMemberVm = null;
        ReplyCommand quitCommand = null;
        ReplyCommand backCommand = null;
        ReplyCommand allMembersCommand = null;
        ReplyCommand editNameCommand = null;
        ReplyCommand manageCommand = null;
        ReplyCommand<Boolean> notifyCommand = null;
        ReplyCommand inviteCommand = null;
        ReplyCommand transferCommand = null;
        androidx.recyclerview.widget.DiffUtil.ItemCallback<GroupMember> memberDiffCallback = null;
        int canEditViewVISIBLEViewGONE = 0;
        int canEditViewGONEViewVISIBLE = 0;
        int isLargeGroupViewVISIBLEViewGONE = 0;
        String groupInfoGroupNoticeGet = null;
        boolean groupInfoIsRemindEnabledGet = false;
        String groupInfoGroupNameGet = null;
        int hasNoticeTextViewVISIBLEViewGONE = 0;
        int hasNoticeTextViewGONEViewVISIBLE = 0;
        int canManageViewVISIBLEViewGONE = 0;
        int hasNoticeViewGONEViewVISIBLE = 0;
        int isReadOnlyTextRes = 0;
        boolean groupInfoIsTopGet = false;
        boolean groupInfoIsLoadedGet = false;

        // 0x1fff covers bits 0x1 through 0x1000. With none of them set, no model field is read,
        // and the apply steps below are skipped too, since each of their masks falls inside it.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1021L) != 0) {
                    // Runs when canEdit changed, the model changed, or on full refresh. With a
                    // null model, canEdit stays null, and updateRegistration(0, null) drops the
                    // old listener. safeUnbox then turns null into false, so layoutTop,
                    // layoutNotify and buttonRight end up GONE while buttonLeft ends up VISIBLE.
                    ObservableField<Boolean> canEdit = null;
                    Boolean canEditGet = null;
                    if (groupInfo != null) {
                        // read groupInfo.canEdit
                        canEdit = groupInfo.canEdit;
                    }
                    updateRegistration(0, canEdit);

                    if (canEdit != null) {
                        // read groupInfo.canEdit.get()
                        canEditGet = canEdit.get();
                    }

                    // read boolean.boolean(groupInfo.canEdit.get())
                    boolean groupInfoCanEditGet = ViewDataBinding.safeUnbox(canEditGet);
                if((dirtyFlags & 0x1021L)!= 0) {
                    if(groupInfoCanEditGet) {
                            dirtyFlags |= 0x14000000L;
                    }
                    else {
                            dirtyFlags |= 0xa000000L;
                    }
                }
                    // read boolean.boolean(groupInfo.canEdit.get()) ? View.VISIBLE : View.GONE
                    canEditViewVISIBLEViewGONE = ((groupInfoCanEditGet) ? (View.VISIBLE) : (View.GONE));
                    // read boolean.boolean(groupInfo.canEdit.get()) ? View.GONE : View.VISIBLE
                    canEditViewGONEViewVISIBLE = ((groupInfoCanEditGet) ? (View.GONE) : (View.VISIBLE));
                }
            if ((dirtyFlags & 0x1022L) != 0) {
                    // Example: when isLargeGroup flips to true, bit 0x2 is set, 0x2 & 0x1022 is
                    // non-zero, and layoutPin becomes VISIBLE. A null field yields false, which
                    // makes layoutPin GONE.
                    ObservableField<Boolean> isLargeGroup = null;
                    Boolean isLargeGroupGet = null;
                    if (groupInfo != null) {
                        // read groupInfo.isLargeGroup
                        isLargeGroup = groupInfo.isLargeGroup;
                    }
                    updateRegistration(1, isLargeGroup);

                    if (isLargeGroup != null) {
                        // read groupInfo.isLargeGroup.get()
                        isLargeGroupGet = isLargeGroup.get();
                    }

                    // read boolean.boolean(groupInfo.isLargeGroup.get())
                    boolean groupInfoIsLargeGroupGet = ViewDataBinding.safeUnbox(isLargeGroupGet);
                if((dirtyFlags & 0x1022L)!= 0) {
                    if(groupInfoIsLargeGroupGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read boolean.boolean(groupInfo.isLargeGroup.get()) ? View.VISIBLE : View.GONE
                    isLargeGroupViewVISIBLEViewGONE = ((groupInfoIsLargeGroupGet) ? (View.VISIBLE) : (View.GONE));
                }
            if ((dirtyFlags & 0x1024L) != 0) {
                    // Reads the notice string for textName. The result stays null when the model
                    // or the field is null.
                    ObservableField<String> groupNotice = null;
                    if (groupInfo != null) {
                        // read groupInfo.groupNotice
                        groupNotice = groupInfo.groupNotice;
                    }
                    updateRegistration(2, groupNotice);

                    if (groupNotice != null) {
                        // read groupInfo.groupNotice.get()
                        groupInfoGroupNoticeGet = groupNotice.get();
                    }
            }
            // The commands, diff callback and list models are plain fields, not observables, so
            // they are read only when the model is replaced or on full refresh. Reassigning them
            // inside the same model object is not picked up.
            if ((dirtyFlags & 0x1020L) != 0) {
                    if (groupInfo != null) {
                        // read groupInfo.quitCommand
                        quitCommand = groupInfo.quitCommand;
                        // read groupInfo.backCommand
                        backCommand = groupInfo.backCommand;
                        // read groupInfo.allMembersCommand
                        allMembersCommand = groupInfo.allMembersCommand;
                        // read groupInfo.editNameCommand
                        editNameCommand = groupInfo.editNameCommand;
                        // read groupInfo.memberDiffCallback
                        memberDiffCallback = groupInfo.memberDiffCallback;
                        // read groupInfo.manageCommand
                        manageCommand = groupInfo.manageCommand;
                        // read groupInfo.notifyCommand
                        notifyCommand = groupInfo.notifyCommand;
                        // read groupInfo.inviteCommand
                        inviteCommand = groupInfo.inviteCommand;
                        // read groupInfo.memberListModel
                        memberListModel = groupInfo.memberListModel;
                        // read groupInfo.transferCommand
                        transferCommand = groupInfo.transferCommand;
                        // read groupInfo.groupMemberVm
                        groupMemberVm = groupInfo.groupMemberVm;
                    }
            }
            // isRemindEnabled drives the checked state of switchNotify; a null value becomes
            // unchecked.
            if ((dirtyFlags & 0x1028L) != 0) {
                    ObservableField<Boolean> isRemindEnabled = null;
                    Boolean isRemindEnabledGet = null;
                    if (groupInfo != null) {
                        // read groupInfo.isRemindEnabled
                        isRemindEnabled = groupInfo.isRemindEnabled;
                    }
                    updateRegistration(3, isRemindEnabled);

                    if (isRemindEnabled != null) {
                        // read groupInfo.isRemindEnabled.get()
                        isRemindEnabledGet = isRemindEnabled.get();
                    }

                    // read boolean.boolean(groupInfo.isRemindEnabled.get())
                    groupInfoIsRemindEnabledGet = ViewDataBinding.safeUnbox(isRemindEnabledGet);
            }
            // Example: a new groupName value sets 0x10 through the slot 4 handler. Only this block
            // and the tvName step match 0x1030; the 0x1021 block, for instance, gives 0x10 &
            // 0x1021 = 0 and is skipped.
            if ((dirtyFlags & 0x1030L) != 0) {
                    ObservableField<String> groupName = null;
                    if (groupInfo != null) {
                        // read groupInfo.groupName
                        groupName = groupInfo.groupName;
                    }
                    updateRegistration(4, groupName);

                    if (groupName != null) {
                        // read groupInfo.groupName.get()
                        groupInfoGroupNameGet = groupName.get();
                    }
            }
            // hasNoticeText drives two views in opposite ways. layoutQuit is shown when it is
            // true, and ivEdit is shown when it is false.
            if ((dirtyFlags & 0x1060L) != 0) {
                    // Both visibilities come from one value, so the two views never show at the
                    // same time. A null field unboxes to false, which shows ivEdit.
                    ObservableField<Boolean> hasNoticeText = null;
                    Boolean hasNoticeTextGet = null;
                    if (groupInfo != null) {
                        // read groupInfo.hasNoticeText
                        hasNoticeText = groupInfo.hasNoticeText;
                    }
                    updateRegistration(6, hasNoticeText);

                    if (hasNoticeText != null) {
                        // read groupInfo.hasNoticeText.get()
                        hasNoticeTextGet = hasNoticeText.get();
                    }

                    // read boolean.boolean(groupInfo.hasNoticeText.get())
                    boolean groupInfoHasNoticeTextGet = ViewDataBinding.safeUnbox(hasNoticeTextGet);
                if((dirtyFlags & 0x1060L)!= 0) {
                    if(groupInfoHasNoticeTextGet) {
                            dirtyFlags |= 0x1010000L;
                    }
                    else {
                            dirtyFlags |= 0x808000L;
                    }
                }
                    // read boolean.boolean(groupInfo.hasNoticeText.get()) ? View.GONE : View.VISIBLE
                    hasNoticeTextViewGONEViewVISIBLE = ((groupInfoHasNoticeTextGet) ? (View.GONE) : (View.VISIBLE));
                    // read boolean.boolean(groupInfo.hasNoticeText.get()) ? View.VISIBLE : View.GONE
                    hasNoticeTextViewVISIBLEViewGONE = ((groupInfoHasNoticeTextGet) ? (View.VISIBLE) : (View.GONE));
                }
            // canManage drives the visibility of layoutBottom; false or null makes it GONE.
            if ((dirtyFlags & 0x10a0L) != 0) {
                    ObservableField<Boolean> canManage = null;
                    Boolean canManageGet = null;
                    if (groupInfo != null) {
                        // read groupInfo.canManage
                        canManage = groupInfo.canManage;
                    }
                    updateRegistration(7, canManage);

                    if (canManage != null) {
                        // read groupInfo.canManage.get()
                        canManageGet = canManage.get();
                    }

                    // read boolean.boolean(groupInfo.canManage.get())
                    boolean groupInfoCanManageGet = ViewDataBinding.safeUnbox(canManageGet);
                if((dirtyFlags & 0x10a0L)!= 0) {
                    if(groupInfoCanManageGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read boolean.boolean(groupInfo.canManage.get()) ? View.VISIBLE : View.GONE
                    canManageViewVISIBLEViewGONE = ((groupInfoCanManageGet) ? (View.VISIBLE) : (View.GONE));
                }
            // hasNotice hides textTitle while it is true. False or null leaves textTitle visible.
            if ((dirtyFlags & 0x1120L) != 0) {
                    ObservableField<Boolean> hasNotice = null;
                    Boolean hasNoticeGet = null;
                    if (groupInfo != null) {
                        // read groupInfo.hasNotice
                        hasNotice = groupInfo.hasNotice;
                    }
                    updateRegistration(8, hasNotice);

                    if (hasNotice != null) {
                        // read groupInfo.hasNotice.get()
                        hasNoticeGet = hasNotice.get();
                    }

                    // read boolean.boolean(groupInfo.hasNotice.get())
                    boolean groupInfoHasNoticeGet = ViewDataBinding.safeUnbox(hasNoticeGet);
                if((dirtyFlags & 0x1120L)!= 0) {
                    if(groupInfoHasNoticeGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read boolean.boolean(groupInfo.hasNotice.get()) ? View.GONE : View.VISIBLE
                    hasNoticeViewGONEViewVISIBLE = ((groupInfoHasNoticeGet) ? (View.GONE) : (View.VISIBLE));
                }
            // isReadOnly chooses between two string resources for buttonRight. The resource id is
            // applied with setText, which takes an int resource id rather than a String.
            if ((dirtyFlags & 0x1220L) != 0) {
                    ObservableField<Boolean> isReadOnly = null;
                    Boolean isReadOnlyGet = null;
                    if (groupInfo != null) {
                        // read groupInfo.isReadOnly
                        isReadOnly = groupInfo.isReadOnly;
                    }
                    updateRegistration(9, isReadOnly);

                    if (isReadOnly != null) {
                        // read groupInfo.isReadOnly.get()
                        isReadOnlyGet = isReadOnly.get();
                    }

                    // read boolean.boolean(groupInfo.isReadOnly.get())
                    boolean groupInfoIsReadOnlyGet = ViewDataBinding.safeUnbox(isReadOnlyGet);
                if((dirtyFlags & 0x1220L)!= 0) {
                    if(groupInfoIsReadOnlyGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read boolean.boolean(groupInfo.isReadOnly.get()) ? R.string.group_chat_join_in : R.string.group_info_quit_group
                    isReadOnlyTextRes = ((groupInfoIsReadOnlyGet) ? (R.string.group_chat_join_in) : (R.string.group_info_quit_group));
            }
            // isTop drives the checked state of switchTop; null becomes unchecked.
            if ((dirtyFlags & 0x1420L) != 0) {
                    ObservableField<Boolean> isTop = null;
                    Boolean isTopGet = null;
                    if (groupInfo != null) {
                        // read groupInfo.isTop
                        isTop = groupInfo.isTop;
                    }
                    updateRegistration(10, isTop);

                    if (isTop != null) {
                        // read groupInfo.isTop.get()
                        isTopGet = isTop.get();
                    }

                    // read boolean.boolean(groupInfo.isTop.get())
                    groupInfoIsTopGet = ViewDataBinding.safeUnbox(isTopGet);
                }
            // isLoaded controls whether buttonLeft and buttonRight are clickable, so both stay
            // unclickable until it is true.
            if ((dirtyFlags & 0x1820L) != 0) {
                    ObservableField<Boolean> isLoaded = null;
                    Boolean isLoadedGet = null;
                    if (groupInfo != null) {
                        // read groupInfo.isLoaded
                        isLoaded = groupInfo.isLoaded;
                    }
                    updateRegistration(11, isLoaded);

                    if (isLoaded != null) {
                        // read groupInfo.isLoaded.get()
                        isLoadedGet = isLoaded.get();
                    }

                    // read boolean.boolean(groupInfo.isLoaded.get())
                    groupInfoIsLoadedGet = ViewDataBinding.safeUnbox(isLoadedGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1020L) != 0) {
            // Rebuilds the member grid adapter from the model's list model, item model and diff
            // callback. The remaining arguments are fixed values, so only the three model values
            // change between passes.
            DiffDataRecyclerViewBindingAdapters.setDataRecyclerViewWrapper(this.memberRecyclerView, memberListModel, groupMemberVm, LayoutManagers.grid(5),
                    memberDiffCallback, false, null, null, null, false);
            // Each click binding is re-applied only on model swap or full refresh, because the
            // commands are not observed. A null model passes null commands.
            ViewBindingAdapters.clickCommand(this.layoutBottom, manageCommand, false, 0);
            // switchNotify reports checked changes through notifyCommand, not through a click
            // command.
            CheckBoxBindingAdapters.onCheckedChangeListener(this.switchNotify, notifyCommand, false);
            ViewBindingAdapters.clickCommand(this.switchTop, allMembersCommand, true, 0);
            ViewBindingAdapters.clickCommand(this.buttonLeft, inviteCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.buttonRight, editNameCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.layoutPin, quitCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.layoutMute, backCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.layoutIcon, transferCommand, false, 0);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {
            this.layoutBottom.setVisibility(canManageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            this.layoutTop.setVisibility(canEditViewVISIBLEViewGONE);
            this.layoutNotify.setVisibility(canEditViewVISIBLEViewGONE);
            this.buttonLeft.setVisibility(canEditViewGONEViewVISIBLE);
            this.buttonRight.setVisibility(canEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1028L) != 0) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the switch already has
            // that state.
            CompoundButtonBindingAdapter.setChecked(this.switchNotify, groupInfoIsRemindEnabledGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Of all the bits, only 0x1000 reaches this step, and only invalidateAll sets it. So
            // this runs on the first pass and after each invalidateAll, giving switchNotify a
            // click binding with a null command. Its notifyCommand is attached separately, through
            // the checked-change adapter.
            ViewBindingAdapters.clickCommand(this.switchNotify, null, true, 0);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchTop, groupInfoIsTopGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // Both buttons share the isLoaded value, so they become clickable together.
            this.buttonLeft.setClickable(groupInfoIsLoadedGet);
            this.buttonRight.setClickable(groupInfoIsLoadedGet);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            // Replaces the button text with the resource chosen from isReadOnly in the same pass.
            this.buttonRight.setText(isReadOnlyTextRes);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            this.layoutPin.setVisibility(isLargeGroupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1120L) != 0) {
            // textTitle uses the inverted hasNotice value, so it is GONE while hasNotice is true.
            this.textTitle.setVisibility(hasNoticeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1060L) != 0) {
            this.layoutQuit.setVisibility(hasNoticeTextViewVISIBLEViewGONE);
            this.ivEdit.setVisibility(hasNoticeTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1024L) != 0) {
            // Puts the groupNotice string, not the group name, into textName.
            TextViewBindingAdapter.setText(this.textName, groupInfoGroupNoticeGet);
        }
        if ((dirtyFlags & 0x1030L) != 0) {
            // tvName is the parent-class view from slot 4, and it shows groupName.
            TextViewBindingAdapter.setText(this.tvName, groupInfoGroupNameGet);
        }
    }
}
