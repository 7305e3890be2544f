/*
 * Binds one row of a friend-application list to a FriendItemViewModel2 and the FriendListViewModel
 * it holds. It fills the nickname, an unread-count badge, a count text and an image strip of
 * friend requests, and attaches three click commands across four views. setViewModel and the
 * change callbacks of registered observables only set bits in mDirtyFlags and queue a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. Observable slots 0 to 5 pair with bits 0x1 to 0x20, and 0x40 means refresh everything,
 * so a slot given to updateRegistration must match its case in onFieldChange and the masks in
 * executeBindings.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class FriendApplyItemBinding extends FriendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by resource id instead of by a binding tag; ivAdd lands in
        // slot 8 and tvFriend in slot 9 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAdd, 8);
        sViewsWithIds.put(R.id.tvFriend, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutApply;
    @NonNull
    private final android.widget.ImageView ivAvatar;
    @NonNull
    private final android.widget.TextView tvNickname;
    @NonNull
    private final android.widget.LinearLayout layoutAccept;
    @NonNull
    private final android.widget.TextView tvStatus;
    @NonNull
    private final android.widget.LinearLayout layoutReject;
    @NonNull
    private final android.widget.TextView tvCountText;

    public FriendApplyItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FriendApplyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 sizes the superclass's observable listener table to match local slots 0 to 5; the
        // three cast views become fields held by the superclass.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.layoutApply = (android.widget.LinearLayout) bindings[0];
        this.layoutApply.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[2];
        this.tvNickname.setTag(null);
        this.layoutAccept = (android.widget.LinearLayout) bindings[3];
        this.layoutAccept.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[4];
        this.tvStatus.setTag(null);
        this.layoutReject = (android.widget.LinearLayout) bindings[6];
        this.layoutReject.setTag(null);
        this.tvCountText = (android.widget.TextView) bindings[7];
        this.tvCountText.setTag(null);
        this.itemLayout.setTag(null);
        // setRootTag links the root view back to this binding, then invalidateAll replaces the
        // all-ones starting flags with 0x40 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x7f, 0x5b, 0x4b, 0x4a,
                // 0x4e, 0x6a), so this single bit makes the next pass refresh every view.
                mDirtyFlags = 0x40L;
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
        // Only variable id 59 is accepted; any other id returns false and the value is ignored.
        if (59 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.friend.FriendItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.friend.FriendItemViewModel2 ViewModel) {
        // Registering at slot 1 moves the listener to the new view model so its notifications
        // reach case 1 of onFieldChange; bit 0x2 is in every mask, so a new view model refreshes
        // every view.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; a true
        // result from a handler tells the base class that something is dirty and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onViewModelChanged((com.lanlalin.blockymods.view.fragment.friend.FriendItemViewModel2) object, fieldId);
            case 2 :
                return onRequestsChanged((androidx.databinding.ObservableArrayList<com.lanlalin.center.entity.FriendRequestMsg>) object, fieldId);
            case 3 :
                return onItemChanged((com.lanlalin.blockymods.view.fragment.friend.FriendListViewModel) object, fieldId);
            case 4 :
                return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.lanlalin.blockymods.view.fragment.friend.FriendItemViewModel2 ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed; notifications for any specific property id
        // return false and mark nothing. The same pattern holds for each handler below: count sets
        // 0x1, view model 0x2, requests 0x4, item 0x8, flag 0x10 and name 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.lanlalin.blockymods.view.fragment.friend.FriendListViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 appears only in masks 0x7f and 0x6a, so a change here rewrites
                    // tvCountText alone.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onRequestsChanged(androidx.databinding.ObservableArrayList<com.lanlalin.center.entity.FriendRequestMsg> Requests, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 appears only in 0x7f and 0x4e, so a request-list change re-runs only the
                    // image-list adapter on itemLayout.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is in 0x5b but not in 0x4b, so a banner-flag change recomputes the
                    // badge's visibility without resetting its text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.Integer> Count, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being set marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults when their blocks are skipped; the view-writing blocks below
        // use the same masks, so a view is written only when its inputs were just recomputed.
        com.lanlalin.blockymods.view.fragment.friend.FriendItemViewModel2 viewModel = this.viewModel;
        boolean statusVisible = true;
        com.lanlalin.blockymods.view.fragment.friend.FriendListViewModel viewModelItem = null;
        java.lang.String stringValueOfViewModelItemUnreadCount = null;
        boolean viewModelItemUnreadCountGtInteger0 = false;
        com.lanlalin.common.command.ReplyCommand viewModelGroupChatClick = null;
        com.lanlalin.common.command.ReplyCommand viewModelVerificationClick = null;
        com.lanlalin.common.command.ReplyCommand viewModelAddFriendClick = null;
        androidx.databinding.ObservableArrayList<com.lanlalin.center.entity.FriendRequestMsg> viewModelItemRequests = null;
        java.lang.String viewModelItemCountTextValue = null;
        java.lang.String viewModelItemNickname = null;
        boolean viewModelItemShowBannerValue = false;
        int integer2 = 0;

        if ((dirtyFlags & 0x7fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.viewModel;
                }
                updateRegistration(3, viewModelItem);

                if ((dirtyFlags & 0x5bL) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemUnreadCount = null;
                        if (viewModelItem != null) {
                            // read viewModel.item.unreadCount
                            viewModelItemUnreadCount = viewModelItem.unreadCount;
                        }
                        // With no view model, or no item, the field is null and safeUnbox turns
                        // the missing count into 0.
                        updateRegistration(0, viewModelItemUnreadCount);
                        // read viewModel.item.unreadCount.get()
                        int unreadCount = ViewDataBinding.safeUnbox(viewModelItemUnreadCount != null ? viewModelItemUnreadCount.get() : null);
                        if ((dirtyFlags & 0x4bL) != 0) {
                            stringValueOfViewModelItemUnreadCount = java.lang.String.valueOf(unreadCount);
                        }
                        // For example, a count of 3 gives the text "3" and sets bit 0x100, so the
                        // badge stays visible. A count of 0 or less sets 0x80 instead, and the
                        // showBanner value then decides visibility.
                        viewModelItemUnreadCountGtInteger0 = unreadCount > 0;
                    if((dirtyFlags & 0x5bL) != 0) {
                        if(viewModelItemUnreadCountGtInteger0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }

                // The nickname comes from viewModel.getItem(), not from viewModelItem, yet it is
                // read only when viewModelItem is non-null; with no item, all four values stay
                // null and the views below receive null text and null commands.
                if ((dirtyFlags & 0x4aL) != 0 && viewModelItem != null) {
                    // read viewModel.item.groupChatClick
                    viewModelGroupChatClick = viewModelItem.groupChatClick;
                    // read viewModel.item (the header Friend).nickName
                    viewModelItemNickname = viewModel.getItem() != null ? viewModel.getItem().getNickName() : null;
                    // read viewModel.item.verificationClick
                    viewModelVerificationClick = viewModelItem.verificationClick;
                    // read viewModel.item.addFriendClick
                    viewModelAddFriendClick = viewModelItem.addFriendClick;
                }

                if ((dirtyFlags & 0x4eL) != 0) {

                        if (viewModelItem != null) {
                            // read viewModel.item.friendRequests
                            viewModelItemRequests = viewModelItem.friendRequests;
                        }
                        updateRegistration(2, viewModelItemRequests);
                }
                if ((dirtyFlags & 0x6aL) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelItemCountText = null;
                        if (viewModelItem != null) {
                            // read viewModel.item.countText
                            viewModelItemCountText = viewModelItem.countText;
                        }
                        updateRegistration(5, viewModelItemCountText);
                        // read viewModel.item.countText.get()
                        viewModelItemCountTextValue = (viewModelItemCountText != null ? viewModelItemCountText.get() : null);
                }
        }
        // the banner flag is only read when there is no unread count
        if ((dirtyFlags & 0x80L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelItemShowBanner = null;
                if (viewModelItem != null) {
                    // read viewModel.item.showBanner
                    viewModelItemShowBanner = viewModelItem.showBanner;
                }
                // Slot 4 is re-pointed only on this branch; when the count is positive, the
                // registration from an earlier pass is left in place.
                updateRegistration(4, viewModelItemShowBanner);
                // read viewModel.item.showBanner.get()
                viewModelItemShowBannerValue = ViewDataBinding.safeUnbox(viewModelItemShowBanner != null ? viewModelItemShowBanner.get() : null);
        }
        if ((dirtyFlags & 0x5bL) != 0) {
                if (!viewModelItemUnreadCountGtInteger0) {
                    // statusVisible stays true whenever the count is positive; it becomes false
                    // only when the count is at most 0 and showBanner is false or null, because
                    // safeUnbox maps null to false.
                    statusVisible = viewModelItemShowBannerValue;
                }
            if ((dirtyFlags & 0x5bL) != 0) {
                if (statusVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden badge takes no space in the
                // row.
                integer2 = (statusVisible) ? 0 : 8;
        }
        if ((0x4aL & dirtyFlags) != 0) {

            // The avatar and the nickname both fire addFriendClick, layoutAccept fires
            // verificationClick and layoutReject fires groupChatClick.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivAvatar, viewModelAddFriendClick, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelItemNickname);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.tvNickname, viewModelAddFriendClick, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.layoutAccept, viewModelVerificationClick, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.layoutReject, viewModelGroupChatClick, false, 0);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, stringValueOfViewModelItemUnreadCount);
        }
        if ((dirtyFlags & 0x5bL) != 0) {

            this.tvStatus.setVisibility(integer2);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountText, viewModelItemCountTextValue);
        }
        if ((dirtyFlags & 0x4eL) != 0) {

            com.lanlalin.blockymods.binding.adapter.RelativeLayoutBindingAdapters.setFriendApplyImageViewDataList(this.itemLayout, viewModelItemRequests);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
