/*
 * Binds a group-management screen to a GroupManageViewModel2. The avatar and name come from the
 * view model's current member, and an admin list sits in a data recycler view. Two click areas,
 * one for removing and one for adding admins, are shown only while the isOwner field holds true.
 * Three observables feed the dirty bits: the view model itself, its member field and its isOwner
 * field, each registered in its own local slot. executeBindings takes and clears the bits, then
 * re-reads and re-applies only the view groups whose bits are set, so a change to one field leaves
 * unrelated views alone.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.groupinfo.MemberListLayout;
import com.lanlalin.blockymods.view.fragment.groupmanage.GroupAdminListModel;
import com.lanlalin.blockymods.view.fragment.groupmanage.GroupManageViewModel2;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.RoundImageView;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public class GroupManageBinding extends AbstractGroupManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final DataRecyclerView memberRecyclerView;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final LinearLayout footerLayout;
    @NonNull
    private final TextView nameText;

    /**
     * Bits: 0x1 means the view model was set or notified, 0x2 the member field changed, 0x4 the
     * isOwner field changed, and 0x8 a full rebind. The field starts all set, and the
     * constructor's invalidateAll narrows it to 0x8, which matches every mask below.
     */
    private long mDirtyFlags = -1L;

    public GroupManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are gathered. The parent constructor receives the avatar from slot 1,
        // and this class keeps slot 0 and slots 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private GroupManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the observable slots: slot 0 for the view model, slot 1 for member and slot
        // 2 for isOwner.
        super(bindingComponent, root, 3
                , (RoundImageView) bindings[1]
        );
        // Binding tags are cleared on each of the six views, including the avatar that the parent
        // holds.
        this.avatarImage.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.memberRecyclerView = (DataRecyclerView) bindings[3];
        this.memberRecyclerView.setTag(null);
        this.actionLayout = (LinearLayout) bindings[4];
        this.actionLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[5];
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Any id other than the one mapped to setViewModel returns false, so callers can tell this
        // layout lacks that variable.
        if (69 == variableId) {
            this.setViewModel((GroupManageViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GroupManageViewModel2 ViewModel) {
        // Registering the view model in slot 0 routes its own change notifications to
        // onViewModelChange. Passing null drops whatever was registered there before.
        updateRegistration(0, ViewModel);
        this.groupManageViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 in setViewModel, and 1 and 2 in
        // executeBindings. Each cast therefore fits the object registered in that slot.
        switch (localFieldId) {
            case 0: {
                return onViewModelChange((GroupManageViewModel2) object, fieldId);
            }
            case 1: {
                return onMemberFieldChange((ObservableField<GroupMember>) object, fieldId);
            }
            case 2: {
                return onLoadingFieldChange((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onViewModelChange(GroupManageViewModel2 ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (field id 0) marks the view model dirty. A
            // notification naming a single property returns false and causes no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMemberFieldChange(ObservableField<GroupMember> MemberField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 2, which executeBindings registers with the view model's isOwner field, and
     * sets bit 0x4.
     */
    private boolean onLoadingFieldChange(ObservableField<Boolean> LoadingField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and zeroing the flags in one locked step keeps a notification that arrives
            // during this pass from being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupManageViewModel2 groupManageViewModel = this.groupManageViewModel;
        ObservableField<GroupMember> memberField = null;
        int ownerVisibility = 0;
        ReplyCommand deleteAdminCommand = null;
        String memberFieldGetPic = null;
        String memberFieldGetUserName = null;
        ReplyCommand addAdminCommand = null;
        MemberListLayout groupInfoItem = null;
        GroupAdminListModel adminList = null;
        ObservableField<Boolean> isOwnerField = null;
        GroupMember memberFieldGet = null;
        boolean isOwnerGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0x9 combines the view-model and full-rebind bits. The list models and commands are
            // plain fields, so they are re-read only when the view model is replaced or notifies.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (groupManageViewModel != null) {
                        // read groupManageViewModel.groupInfoItem
                        groupInfoItem = groupManageViewModel.groupInfoItem;
                        // read groupManageViewModel.adminList
                        adminList = groupManageViewModel.adminList;
                        // read groupManageViewModel.addAdminCommand
                        addAdminCommand = groupManageViewModel.addAdminCommand;
                        // read groupManageViewModel.deleteAdminCommand
                        deleteAdminCommand = groupManageViewModel.deleteAdminCommand;
                    }
            }
            // 0xb adds the member bit. Example: setting a new GroupMember gives flags 0x2. 0x2 &
            // 0xb is non-zero, so the avatar and name update, while 0x9 and 0xd give zero and the
            // list, commands and visibility are untouched.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (groupManageViewModel != null) {
                        // read groupManageViewModel.member
                        memberField = groupManageViewModel.member;
                    }
                    // Registering on each pass follows the member field of the current view model.
                    // With a null view model the slot is cleared, and the name and picture stay
                    // null.
                    updateRegistration(1, memberField);

                    if (memberField != null) {
                        // read groupManageViewModel.member.get()
                        memberFieldGet = memberField.get();
                    }

                    // A null member leaves both name and picture null, so the name text is cleared
                    // and the image adapter gets a null picture together with the default head
                    // resource.
                    if (memberFieldGet != null) {
                        // read groupManageViewModel.member.get().getUserName()
                        memberFieldGetUserName = memberFieldGet.getUserName();
                        // read groupManageViewModel.member.get().getPic()
                        memberFieldGetPic = memberFieldGet.getPic();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (groupManageViewModel != null) {
                        // read groupManageViewModel.isOwner
                        isOwnerField = groupManageViewModel.isOwner;
                    }
                    // Registering slot 2 here is what lets a later isOwner change reach
                    // onLoadingFieldChange and set bit 0x4.
                    updateRegistration(2, isOwnerField);

                    // read groupManageViewModel.isOwner.get(), null counts as false
                    isOwnerGet = ViewDataBinding.safeUnbox(isOwnerField != null ? isOwnerField.get() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isOwnerGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read isOwner ? View.VISIBLE : View.GONE
                ownerVisibility = (isOwnerGet) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // This block runs under 0xb, so replacing the view model also refreshes the avatar and
        // name even when the member field itself did not change.
        if ((dirtyFlags & 0xbL) != 0) {

            ImageViewBindingAdapters.loadImage(this.avatarImage, 0, memberFieldGetPic, R.mipmap.ic_head_default, R.mipmap.ic_head_default, false, false, false, false, 0.0F, false, null);
            TextViewBindingAdapter.setText(this.nameText, memberFieldGetUserName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both click areas receive their commands here, but their visibility is set separately
            // under 0xd. An isOwner change therefore only shows or hides them without rebinding
            // the commands or the list.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.memberRecyclerView, groupInfoItem, adminList, null, false, null, null, null, false);
            ViewBindingAdapters.clickCommand(this.actionLayout, deleteAdminCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.footerLayout, addAdminCommand, false, 0);
        }
        // Example: isOwner true gives VISIBLE for both the action and footer layouts. False, or a
        // null field, gives GONE and removes both from layout.
        if ((dirtyFlags & 0xdL) != 0) {

            this.actionLayout.setVisibility(ownerVisibility);
            this.footerLayout.setVisibility(ownerVisibility);
        }
    }
}
