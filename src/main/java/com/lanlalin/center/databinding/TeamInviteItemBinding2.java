/*
 * Binds one team-invite row to a TeamInviteItemViewModel: the friend's avatar, a nickname shown
 * either plainly or in a colorful style with shimmer on the glow frame, a colored status line, and
 * a confirm button that runs the invite command and shows the view model's status text. The view
 * model, its Friend item and its statusText field are observed in slots 0 to 2; a notification
 * from any of them ORs bits into dirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits, re-reads only the value groups whose masks match, re-registers the item and
 * statusText against current objects, then updates the matching views.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.command.ReplyCommand;

public class TeamInviteItemBinding2 extends TeamInviteItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // R.id.line has an id but no expression, so slot 8 is only looked up and passed to the
        // base class; its tag is not cleared.
        viewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView strokeNameView;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView colorNameView;
    /**
     * nickNameView (slot 5) shows the plain nickname, while the base class's nicknameView (slot 6)
     * shows the friend's status text and color.
     */
    @NonNull
    private final android.widget.TextView nickNameView;

    /**
     * Bits for pending updates: 0x1 view model replaced or its command notified, 0x2 item changed,
     * 0x4 statusText notified, 0x8 item region notified, 0x10 rebind everything; -1 sets them all
     * so the first bind is pending.
     */
    private long dirtyFlags = -1L;

    public TeamInviteItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private TeamInviteItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 the view model, 1 its Friend item, 2 its statusText field.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[7]
                , (com.lanlalin.center.view.widget.AvatarLayout) bindings[1]
                , (android.view.View) bindings[8]
                , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                );
        this.confirmButton.setTag(null);
        this.avatarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.strokeNameView = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[3];
        this.strokeNameView.setTag(null);
        this.colorNameView = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[4];
        this.colorNameView.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[5];
        this.nickNameView.setTag(null);
        this.glowFrame.setTag(null);
        this.nicknameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in each executeBindings mask (0x11, 0x13, 0x15, 0x1b), so all views are
                // recomputed.
                dirtyFlags = 0x10L;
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
        // Only BR.inviteDialog is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.inviteDialog == variableId) {
            setInviteDialog((com.lanlalin.center.view.dialog.teaminvite.TeamInviteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInviteDialog(@Nullable com.lanlalin.center.view.dialog.teaminvite.TeamInviteItemViewModel InviteDialog) {
        // Registering slot 0 makes the view model itself observed, so its property notifications
        // reach onDialogFieldChange; passing null drops the previous listener.
        updateRegistration(0, InviteDialog);
        this.inviteViewModel = InviteDialog;
        synchronized(this) {
            // 0x1 falls in every mask, so a new view model rebinds all views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inviteDialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbers used in updateRegistration: 0 view model, 1 item, 2
        // statusText.
        switch (localFieldId) {
            case 0 :
                return onDialogFieldChange((com.lanlalin.center.view.dialog.teaminvite.TeamInviteItemViewModel) object, fieldId);
            case 1 :
                return onFriendChange((com.lanlalin.greendao.entity.Friend) object, fieldId);
            case 2 :
                return onStatusTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDialogFieldChange(com.lanlalin.center.view.dialog.teaminvite.TeamInviteItemViewModel object, int fieldId) {
        // BR.command on the view model counts like replacing it (0x1), while BR.item refreshes
        // only the item-based views (0x2).
        if (fieldId == BR.command) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.item) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFriendChange(com.lanlalin.greendao.entity.Friend object, int fieldId) {
        if (fieldId == BR.command) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        // A region change sets 0x8 | 0x2 = 0xa; 0xa & 0x13 = 0x2, so status text and color, which
        // depend on region, are recomputed, while 0xa & 0x15 = 0 leaves the button text alone.
        if (fieldId == BR.region) {
            synchronized(this) {
                dirtyFlags |= 0x8L | 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusTextChange(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only a notification carrying BR.command marks statusText dirty.
        if (fieldId == BR.command) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes made during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean dialogStatusTextEmpty = false;
        java.lang.String friendStatusText = null;
        java.lang.String friendGameId = null;
        java.lang.String friendNickName = null;
        boolean friendIsSelfGame = false;
        java.lang.String dialogStatusText = null;
        ReplyCommand dialogCommand = null;
        androidx.databinding.ObservableField<java.lang.String> statusText = null;
        com.lanlalin.center.view.dialog.teaminvite.TeamInviteItemViewModel InviteDialog = null;
        int friendStatusTextColor = 0;
        int friendTotalStatus = 0;
        java.lang.String friendRegion = null;
        java.lang.String friendColorfulNickName = null;
        boolean friendHasColorfulNickName = false;
        int friendIsSelfGameViewGONE = 0;
        int colorfulNickNameVisibility = 0;
        int plainNickNameVisibility = 0;
        java.lang.String friendPicUrl = null;
        java.lang.String friendAvatarFrame = null;
        com.lanlalin.greendao.entity.Friend Item = null;
        java.lang.String friendGameName = null;
        int friendStatus = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

                // read InviteDialog
                InviteDialog = inviteViewModel;

            // The invite command is a plain field read, refreshed only when bit 0x1 or 0x10 is
            // set.
            if ((dirtyFlags & 0x11L) != 0 && InviteDialog != null) {
                // read InviteDialog.inviteCommand
                dialogCommand = InviteDialog.inviteCommand;
            }

            // 0x1b = all | region | item | view model; the item is re-read and re-registered in
            // slot 1 so notifications come from the current Friend, or the old listener is dropped
            // when it is null.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (InviteDialog != null) {
                    // read InviteDialog.item
                    Item = InviteDialog.getItem();
                }
                updateRegistration(1, Item);


                // 0x13 leaves out the region-only bit, but a region change also sets 0x2, so this
                // block still runs for it.
                if ((dirtyFlags & 0x13L) != 0) {

                    if (Item != null) {
                        // read InviteDialog.item.gameName
                        friendGameName = Item.getGameName();
                        // read InviteDialog.item.region
                        friendRegion = Item.getRegion();
                        // read InviteDialog.item.gameId
                        friendGameId = Item.getGameId();
                        // read InviteDialog.item.avatarFrame
                        friendAvatarFrame = Item.getAvatarFrame();
                        // read InviteDialog.item.status
                        friendStatus = Item.getStatus();
                        // read InviteDialog.item.totalStatus
                        friendTotalStatus = Item.getTotalStatus();
                        // read InviteDialog.item.picUrl
                        friendPicUrl = Item.getPicUrl();
                        // read InviteDialog.item.colorfulNickName
                        friendColorfulNickName = Item.getColorfulNickName();
                    }


                    // A status of 30 hides the confirm button below; with a null item the defaults
                    // (status 0) keep it visible.
                    friendIsSelfGame = friendStatus == 30;
                    // ViewReturnTextUtils derives the status color from totalStatus and region,
                    // and the status text from totalStatus, game id, game name and region.
                    friendStatusTextColor = com.lanlalin.center.utils.ViewReturnTextUtils.getFriendStatusColor(friendTotalStatus, friendRegion);
                    friendStatusText = com.lanlalin.center.utils.ViewReturnTextUtils.getFriendStatusTextWithGame(friendTotalStatus, friendGameId, friendGameName, friendRegion);
                    // This flag switches between the stroke and color name views, with shimmer on
                    // the glow frame, and the plain nickname view.
                    friendHasColorfulNickName = ViewReturnTextUtils.hasText(friendColorfulNickName);
                if((dirtyFlags & 0x13L) != 0) {
                    if(friendIsSelfGame) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(friendHasColorfulNickName) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }

                    // read InviteDialog.item.status == 30 ? View.GONE : View.VISIBLE
                    friendIsSelfGameViewGONE = friendIsSelfGame ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read ViewReturnTextUtils.hasText(InviteDialog.item.colorfulNickName) ? View.GONE : View.VISIBLE
                    plainNickNameVisibility = friendHasColorfulNickName ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read ViewReturnTextUtils.hasText(InviteDialog.item.colorfulNickName) ? View.VISIBLE : View.GONE
                    colorfulNickNameVisibility = friendHasColorfulNickName ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // The nickname is read under the wider 0x1b mask rather than 0x13, together with
                // the item itself.
                if (Item != null) {
                    // read InviteDialog.item.nickName
                    friendNickName = Item.getNickName();
                }
            }
            // 0x15 = all | statusText | view model; slot 2 is re-registered against the current
            // statusText field.
            if ((dirtyFlags & 0x15L) != 0) {

                if (InviteDialog != null) {
                    // read InviteDialog.statusText
                    statusText = InviteDialog.statusText;
                }
                updateRegistration(2, statusText);


                if (statusText != null) {
                    // read InviteDialog.statusText.get()
                    dialogStatusText = statusText.get();
                }


                // read TextUtils.isEmpty(InviteDialog.statusText.get())
                dialogStatusTextEmpty = android.text.TextUtils.isEmpty(dialogStatusText);
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {

            // The button is enabled only while statusText is null or empty, and that text becomes
            // its label; any non-empty status disables it and is shown instead.
            this.confirmButton.setEnabled(dialogStatusTextEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, dialogStatusText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.confirmButton.setVisibility(friendIsSelfGameViewGONE);
            // The avatar frame and picture URL go to the avatar adapter together with the
            // ic_head_default resource; the remaining arguments are fixed.
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, friendAvatarFrame, friendPicUrl, R.mipmap.ic_head_default, 0, 0, true, 0, null, false);
            // The stroke and color name views share one visibility and the plain nickname view
            // gets the opposite, so only one nickname style shows.
            this.strokeNameView.setVisibility(colorfulNickNameVisibility);
            this.colorNameView.setVisibility(colorfulNickNameVisibility);
            com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters.setColorTextView(this.colorNameView, friendColorfulNickName);
            this.nickNameView.setVisibility(plainNickNameVisibility);
            com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrame, friendHasColorfulNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, friendStatusText);
            this.nicknameView.setTextColor(friendStatusTextColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A click runs the invite command; with a null view model a null command is bound.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, dialogCommand, false, 0);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // All three name views get the same nickname text; visibility decides which one is
            // seen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strokeNameView, friendNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorNameView, friendNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, friendNickName);
        }
    }
}
