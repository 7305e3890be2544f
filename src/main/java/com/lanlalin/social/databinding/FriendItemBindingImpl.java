/*
 * Binds one friend list row: an avatar with a frame, a glow frame, nickname views chosen by
 * whether the friend has a colorful nickname, an icon, a status line and the view held in
 * nicknameText, which acts as the follow button. The view model, its avatar frame field and its
 * Friend item are observed in three slots, and their changes set bits in mDirtyFlags through
 * onFieldChange. executeBindings snapshots those bits and, for each group of views, rereads the
 * model and writes the views only when that group's mask has a set bit. Until setViewModel
 * supplies a model, a pass binds null commands, names and avatar data.
 */
package com.lanlalin.social.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.R;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.FriendPartyStatus;
import com.lanlalin.social.BindingVariables;
import com.lanlalin.social.view.fragment.friend.item.FriendItemViewModel;

public class FriendItemBindingImpl extends FriendItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView mboundView3;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Null means every bound view is found through its binding tag, and none by id alone.
        sViewsWithIds = null;
    }
    public FriendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 and 2 hold the avatar and glow views, 3 to 6 hold the three
        // nickname views and the icon, and 7 and 8 hold the two text views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FriendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the view model, 1 is its avatar frame field and 2 is its
        // Friend item, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[1]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the binding tag each bound view carries from inflation, now that the views have
        // been mapped into fields.
        this.nicknameText.setTag(null);
        this.avatarLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.glowFrame.setTag(null);
        this.subText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x20 bit is part of every mask in executeBindings (0x27, 0x3f, 0x21, 0x2d,
                // 0x3d), so the next pass rebinds every view.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel id is accepted; any other id returns false, so the variable is
        // reported as not set.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.lanlalin.social.view.fragment.friend.item.FriendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.social.view.fragment.friend.item.FriendItemViewModel ViewModel) {
        // Moves listener slot 0 to the new model and drops any listener on the previous one; a
        // null model leaves the slot empty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask in executeBindings, so a new model rebinds every view group.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change to the handler for the slot that raised it; a true result makes the
        // library request a rebind, and an unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.social.view.fragment.friend.item.FriendItemViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItem((com.lanlalin.greendao.entity.Friend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.social.view.fragment.friend.item.FriendItemViewModel ViewModel, int fieldId) {
        // A change to all properties counts as a new model (0x1). An item change sets only 0x4,
        // which leaves the click commands (mask 0x21) alone.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.item) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        // An ObservableField reports its changes under the all id, so this sets 0x2, which feeds
        // only the avatar group (mask 0x27).
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem(com.lanlalin.greendao.entity.Friend ViewModelItem, int fieldId) {
        // A status change sets 0x8, which reaches the status group (0x2d) and the display name
        // group (0x3d) but not the avatar. A nickName change sets 0x10, which reaches only the
        // display name group.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.nickName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so a change that arrives during the pass
        // sets new bits for a later pass and is not cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one model even if setViewModel runs during it.
        FriendItemViewModel viewModel = mViewModel;
        int defaultHead = 0;
        int defaultFrame = 0;
        java.lang.String viewModelItemNickName = null;
        java.lang.String viewModelItemColorfulNickName = null;
        java.lang.String viewModelAvatarFrame = null;
        Friend viewModelItem = null;
        ReplyCommand viewModelJoinPartyCommand = null;
        ReplyCommand viewModelLongClickCommand = null;
        ReplyCommand viewModelItemClickCommand = null;
        java.lang.String viewModelItemPicUrl = null;
        java.lang.String viewModelItemAlias = null;
        boolean viewModelItemAliasIsEmpty = false;
        boolean viewModelItemHasColorfulNickName = false;
        int viewModelItemStatusColor = 0;
        java.lang.String viewModelItemStatusTextFull = null;
        int followButtonVisibility = 0;
        int colorfulNickNameVisibility = 0;
        int plainNickNameVisibility = 0;
        int systemUserIconVisibility = 0;
        java.lang.String viewModelItemDisplayName = null;

        // The default head and frame resources are used only by the avatar call, which checks the
        // same 0x27 mask.
        if ((dirtyFlags & 0x27L) != 0) {
            defaultHead = R.mipmap.ic_head_default;
            defaultFrame = R.mipmap.ic_default_frame_light;
        }

        // 0x3f covers all six change bits, so any recorded change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The commands depend only on the model itself or on a full invalidation.
            if ((dirtyFlags & 0x21L) != 0 && viewModel != null) {
                viewModelJoinPartyCommand = viewModel.getJoinPartyCommand();
                viewModelLongClickCommand = viewModel.getOnLongClick();
                viewModelItemClickCommand = viewModel.getOnItemClick();
            }
            if ((dirtyFlags & 0x27L) != 0) {
                ObservableField<java.lang.String> viewModelAvatarFrameField = null;
                if (viewModel != null) {
                    viewModelAvatarFrameField = viewModel.getAvatarFrame();
                }
                // Moves slot 1 to the field the model now returns, so a replaced field is observed
                // and the old one is dropped; with no model, nothing is registered.
                updateRegistration(1, viewModelAvatarFrameField);
                if (viewModelAvatarFrameField != null) {
                    viewModelAvatarFrame = viewModelAvatarFrameField.get();
                }
            }

            // The item is reread and registered again in slot 2 on every pass that enters this
            // block, even one caused only by an avatar frame change.
            if (viewModel != null) {
                viewModelItem = viewModel.getItem();
            }
            updateRegistration(2, viewModelItem);

            // Example: a status change (0x8) enters here and the alias block below but skips the
            // command and avatar steps. A change to nickName alone (0x10) skips this block.
            if ((dirtyFlags & 0x2dL) != 0) {
                java.lang.String viewModelItemRegion = null;
                int viewModelItemTotalStatus = 0;
                FriendPartyStatus viewModelItemFriendPartyStatus = null;
                java.lang.String viewModelItemGameId = null;
                java.lang.String viewModelItemGameName = null;
                long viewModelItemUserId = 0;
                long viewModelItemLogoutTime = 0;
                int viewModelItemTotalStatusForFollow = 0;
                // With no item, these locals keep their defaults (null strings, zero ids and
                // times), and those defaults still go through the helper calls below.
                if (viewModelItem != null) {
                    viewModelItemRegion = viewModelItem.getRegion();
                    viewModelItemColorfulNickName = viewModelItem.getColorfulNickName();
                    viewModelItemTotalStatus = viewModelItem.getTotalStatus();
                    viewModelItemFriendPartyStatus = viewModelItem.getFriendPartyStatus();
                    viewModelItemGameId = viewModelItem.getGameId();
                    viewModelItemGameName = viewModelItem.getGameName();
                    viewModelItemUserId = viewModelItem.getUserId();
                    viewModelItemLogoutTime = viewModelItem.getLogoutTime();
                    viewModelItemTotalStatusForFollow = viewModelItem.getTotalStatus();
                }
                viewModelItemHasColorfulNickName = ViewReturnTextUtils.hasText(viewModelItemColorfulNickName);
                viewModelItemStatusColor = ViewReturnTextUtils.getFriendStatusColor(viewModelItemTotalStatus, viewModelItemRegion);
                // Only a user id of exactly 32 shows the icon in mboundView6; a missing item gives
                // id 0, which hides it.
                boolean viewModelItemIsSystemUser = viewModelItemUserId == 32L;
                viewModelItemStatusTextFull = ViewReturnTextUtils.getFriendStatusTextFull(viewModelItemTotalStatus, viewModelItemGameId, viewModelItemFriendPartyStatus, viewModelItemGameName, viewModelItemLogoutTime, viewModelItemRegion);
                boolean canShowFollowButton = ViewReturnTextUtils.canShowFollowButton(viewModelItemTotalStatusForFollow, viewModelItemGameId, viewModelItemFriendPartyStatus, viewModelItemRegion);

                dirtyFlags |= viewModelItemHasColorfulNickName ? 0x2800L : 0x1400L;
                dirtyFlags |= viewModelItemIsSystemUser ? 0x80L : 0x40L;
                dirtyFlags |= canShowFollowButton ? 0x200L : 0x100L;

                // The colorful pair (mboundView3 and mboundView4) and the plain mboundView5 are
                // exclusive, so only one set is visible at a time.
                colorfulNickNameVisibility = viewModelItemHasColorfulNickName ? android.view.View.VISIBLE : android.view.View.GONE;
                plainNickNameVisibility = viewModelItemHasColorfulNickName ? android.view.View.GONE : android.view.View.VISIBLE;
                systemUserIconVisibility = viewModelItemIsSystemUser ? android.view.View.VISIBLE : android.view.View.GONE;
                followButtonVisibility = canShowFollowButton ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // The picture URL is read only for avatar passes; with no item it stays null.
            if ((dirtyFlags & 0x27L) != 0 && viewModelItem != null) {
                viewModelItemPicUrl = viewModelItem.getPicUrl();
            }

            // Example: an alias of "Bo" is not empty, so "Bo" is shown. A null or "" alias sets
            // 0x8000, and the nickname is read below instead.
            if ((dirtyFlags & 0x3dL) != 0) {
                if (viewModelItem != null) {
                    viewModelItemAlias = viewModelItem.getAlias();
                }
                viewModelItemAliasIsEmpty = TextUtils.isEmpty(viewModelItemAlias);
                // 0x8000L: the nick name is shown instead of the empty alias
                dirtyFlags |= viewModelItemAliasIsEmpty ? 0x8000L : 0x4000L;
            }
        }

        // 0x8000 is only set inside the block above, so viewModelItem here is the item read during
        // this pass.
        if ((dirtyFlags & 0x8000L) != 0 && viewModelItem != null) {
            viewModelItemNickName = viewModelItem.getNickName();
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // With no alias and no nickname, the displayed name is null.
            viewModelItemDisplayName = viewModelItemAliasIsEmpty ? viewModelItemNickName : viewModelItemAlias;
        }

        // The status group sets, in one step, the follow view's visibility, the three nickname
        // views, the icon, the colorful text, the glow, and the status text and colour.
        if ((dirtyFlags & 0x2dL) != 0) {
            this.nicknameText.setVisibility(followButtonVisibility);
            this.mboundView3.setVisibility(colorfulNickNameVisibility);
            this.mboundView4.setVisibility(colorfulNickNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.mboundView4, viewModelItemColorfulNickName);
            this.mboundView5.setVisibility(plainNickNameVisibility);
            this.mboundView6.setVisibility(systemUserIconVisibility);
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrame, viewModelItemHasColorfulNickName);
            TextViewBindingAdapter.setText(this.subText, viewModelItemStatusTextFull);
            this.subText.setTextColor(viewModelItemStatusColor);
        }
        // All three commands come from the model and not from the item, so they are rebound only
        // when the model changes or on a full invalidation (0x21).
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapters.clickCommand(this.nicknameText, viewModelJoinPartyCommand, false, 0);
            ViewBindingAdapters.LongClick(this.mboundView0, viewModelLongClickCommand);
            ViewBindingAdapters.clickCommand(this.mboundView0, viewModelItemClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // defaultHead is passed twice, together with the frame resource, the frame URL from
            // the model field and the item's picture URL.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, viewModelAvatarFrame, viewModelItemPicUrl, defaultHead, defaultHead, defaultFrame, true, 0, null, false);
        }
        // All three nickname views get the same text, and visibility decides which of them shows.
        if ((dirtyFlags & 0x3dL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelItemDisplayName);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelItemDisplayName);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelItemDisplayName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.avatarFrame
        flag 2 (0x4L): viewModel.item
        flag 3 (0x8L): viewModel.item.status
        flag 4 (0x10L): viewModel.item.nickName
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
