/*
 * Binds one friend row to a FriendItemViewModel and its Friend item, writing texts, colors,
 * visibilities, the avatar, the brand image and the click commands into the row's views. The
 * constructor collects the views with ViewDataBinding.mapBindings, passes most of them to
 * FriendItemBinding2 and keeps the rest as private fields. Each observable the row reads is
 * registered under a local id from 0 to 12. A change on one of them sets a bit in dirtyFlags and
 * requests a rebind; executeBindings then takes and clears those bits, recomputes only the values
 * whose masks are hit and updates only the matching views. Every view update there is guarded by a
 * mask that contains 0x8000, the bit set by invalidateAll, so a full invalidation refreshes the
 * whole row.
 */
package com.lanlalin.blockymods.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.friend.FriendItemViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.FriendPartyStatus;

/**
 * Concrete binding for the friend row: it fills the view fields declared in FriendItemBinding2,
 * keeps the remaining views privately, tracks pending changes in a dirty-bit set and maps them
 * onto view updates.
 */
public class FriendItemBinding3 extends FriendItemBinding2{

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 17 to 20 of the bindings array, so those views are found by id rather
     * than by binding tag; barriers and vStatus are only handed to the superclass and are never
     * updated here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.barrier1, 17);
        sViewsWithIds.put(R.id.vStatus, 18);
        sViewsWithIds.put(R.id.barrier2, 19);
        sViewsWithIds.put(R.id.barrier, 20);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Shows the remark text (remarkValue) and is visible only when the remark is shown.
     */
    @NonNull
    private final StrokeTextView nameTextView;
    /**
     * Gets the remark text and is then colored from nicknameValue; its visibility matches
     * nameTextView.
     */
    @NonNull
    private final ColorTextView colorNameView;
    /**
     * Shows displayName and is visible only when the friend has a colorful nickname.
     */
    @NonNull
    private final StrokeTextView aliasTextView;
    /**
     * Shows displayName, colored from the friend's colorful nickname, with the same visibility as
     * aliasTextView.
     */
    @NonNull
    private final ColorTextView colorAliasView;
    /**
     * Fallback display-name view, shown only when the friend has no colorful nickname.
     */
    @NonNull
    private final TextView infoTextView;
    /**
     * Visible only for the reserved user id checked in executeBindings.
     */
    @NonNull
    private final ImageView selfIconView;
    /**
     * Pending-change bits, guarded by this. The low bits 0x1 to 0x1000 mark local observables 0 to
     * 12, 0x2000 and 0x4000 mark two Friend properties, and 0x8000 means everything. Higher bits
     * are set only inside executeBindings to record which branch a boolean took. The start value
     * of -1 is replaced by invalidateAll at the end of the constructor.
     */
    private long dirtyFlags = -1L;

    /**
     * Public entry point; 21 is the total number of slots mapBindings fills, 0 to 16 from tagged
     * views and 17 to 20 from sViewsWithIds.
     */
    public FriendItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * The 13 passed to the superclass is the number of local observable ids, matching the 13 cases
     * handled in onFieldChange.
     */
    private FriendItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
                , (Barrier) bindings[20]
                , (Barrier) bindings[17]
                , (Barrier) bindings[19]
                , (ImageView) bindings[16]
                , (TextView) bindings[15]
                , (AvatarLayout) bindings[1]
                , (BrandLayout) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (GlowFrameLayout) bindings[2]
                , (GlowFrameLayout) bindings[10]
                , (TextView) bindings[9]
                , (View) bindings[14]
                , (View) bindings[18]
        );
        // Binding tags are cleared once the views are mapped, because they serve only to locate
        // the views while the layout is bound.
        this.badgeImage.setTag(null);
        idText.setTag(null);
        this.avatarLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView = (StrokeTextView) bindings[11];
        this.nameTextView.setTag(null);
        this.colorNameView = (ColorTextView) bindings[12];
        this.colorNameView.setTag(null);
        this.aliasTextView = (StrokeTextView) bindings[3];
        this.aliasTextView.setTag(null);
        this.colorAliasView = (ColorTextView) bindings[4];
        this.colorAliasView.setTag(null);
        this.infoTextView = (TextView) bindings[5];
        this.infoTextView.setTag(null);
        this.selfIconView = (ImageView) bindings[7];
        this.selfIconView.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        this.nicknameFrame.setTag(null);
        this.vipFrame.setTag(null);
        this.signText.setTag(null);
        this.topLine.setTag(null);
        // The root is tagged so the binding can be found from its root view; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the pending bits with the full-rebind bit, because 0x8000 already
     * covers every update that executeBindings makes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only from this binding's own flags; it has no included child bindings
     * to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 259 is accepted, and it is routed to setFragment. Any other id returns
     * false so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (259 == variableId) {
            setFragment((FriendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registering the model under local id 2 makes its own change notifications reach
     * onChangeFragment. Bit 0x4 is part of nearly every mask in executeBindings, so setting a new
     * model causes all model-derived values to be re-read and their observables re-registered.
     * Passing null unregisters the old model and leaves the views with default values.
     */
    public void setFragment(@Nullable FriendItemViewModel Fragment) {
        updateRegistration(2, Fragment);
        this.friendViewModel = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes, with its local id and the changed property id.
     * Each handler returns true only for the property ids it tracks, and that return value is what
     * makes the base class request a rebind; an unmatched id returns false and leaves the views
     * alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCenter((AccountCenter) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFragment((FriendItemViewModel) object, fieldId);
            case 3 :
                return onChangeNickname((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVisible((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeUserId((ObservableField<Long>) object, fieldId);
            case 6 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeExpandState((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeSelected((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeOnlineState((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeFriend((Friend) object, fieldId);
            case 11 :
                return onChangeBrandName((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeRemark((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed. The 0x1 bit it sets is not part of the 0xfffe
     * mask used in executeBindings.
     */
    private boolean onChangeAccountCenter(AccountCenter AccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property 254 of the model sets 0x400, the same bit as a change to the Friend item, so only
     * item-derived values are recomputed and the other model fields are not re-read.
     */
    private boolean onChangeFragment(FriendItemViewModel Fragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNickname(ObservableField<String> Nickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(ObservableField<Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserId(ObservableField<Long> UserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpandState(ObservableField<Boolean> ExpandState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(ObservableField<Boolean> Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlineState(ObservableField<Boolean> OnlineState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A full change sets the item bit 0x400. Properties 190 and 277 set 0x2000 and 0x4000, which
     * appear only in the 0xe464 and 0xe404 masks, so they refresh just the alias and display-name
     * path.
     */
    private boolean onChangeFriend(Friend Friend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrandName(ObservableField<String> BrandName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemark(ObservableField<String> Remark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means any change that arrives during this pass
     * sets fresh bits and triggers another pass. Work then runs in two phases: first each value is
     * computed only if its mask is hit, then each view is written under the same mask. The view
     * model is read once into a local so the whole pass uses a single consistent reference.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FriendItemViewModel Fragment = this.friendViewModel;
        boolean notOnline = false;
        String subtitleValue = null;
        boolean aliasEmpty = false;
        Friend item = null;
        int followVisibility = 0;
        int titleVisibility = 0;
        ReplyCommand enterHomeCommand = null;
        int statusColor = 0;
        int selfIconVisibility = 0;
        int statusIndicatorVisibility = 0;
        ReplyCommand itemClickCommand = null;
        String brandNameValue = null;
        String nicknameValue = null;
        String picUrl = null;
        ReplyCommand followCommand = null;
        long userId = 0L;
        int enterHomeVisibility = 0;
        ReplyCommand longClickCommand = null;
        int infoVisibility = 0;
        int nicknameVisibility = 0;
        String colorfulNickName = null;
        String alias = null;
        boolean online = false;
        String titleValue = null;
        String statusText = null;
        boolean hasColorfulName = false;
        String remarkValue = null;
        int tagVisibility = 0;

        // Any pending bit except 0x1 enters the model section; the AccountCenter-only bit skips
        // it.
        if ((dirtyFlags & 0xfffeL) != 0) {
                if ((dirtyFlags & 0x8006L) != 0) {
                        ObservableField<String> titleField = null;
                        if (Fragment != null) {
                            titleField = Fragment.labelText;
                        }
                        // Registration runs even with a null field, which drops any earlier
                        // listener on local id 1 so a replaced model stops driving this row.
                        updateRegistration(1, titleField);
                        if (titleField != null) {
                            titleValue = titleField.get();
                        }
                }
                if ((dirtyFlags & 0x800cL) != 0) {
                        ObservableField<String> nicknameField = null;
                        if (Fragment != null) {
                            nicknameField = null;
                        }
                        updateRegistration(3, nicknameField);
                        if (nicknameField != null) {
                            nicknameValue = nicknameField.get();
                        }
                }
                // The showHomestead flag drives tagVisibility, which is applied to both levelText
                // and signText. A null field unboxes to false and gives GONE.
                long visibleFlags = dirtyFlags & 0x8014L;
                if (visibleFlags != 0) {
                        ObservableField<Boolean> visibleField = null;
                        if (Fragment != null) {
                            visibleField = Fragment.showHomestead;
                        }
                        updateRegistration(4, visibleField);
                        boolean isVisible = ViewDataBinding.safeUnbox(visibleField != null ? visibleField.get() : null);
                        // The high bits set below record the chosen branch. Later code tests them,
                        // so a value such as nickName is read only when its branch is actually
                        // taken.
                        if (visibleFlags != 0) {
                            if (isVisible) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        tagVisibility = ((isVisible) ? (View.VISIBLE) : (View.GONE));
                }
                // The commands are plain model fields, not observables, so they are refreshed only
                // on a model change or a full rebind.
                if ((dirtyFlags & 0x8004L) != 0) {
                        if (Fragment != null) {
                            followCommand = Fragment.partyCommand;
                            enterHomeCommand = Fragment.visitCommand;
                            longClickCommand = Fragment.longClickCommand;
                            itemClickCommand = Fragment.avatarCommand;
                        }
                }
                // avatarFrame is passed as the first argument of setAvatarImageView together with
                // the item's picUrl. Mask 0x8444 makes an item change re-read it as well.
                if ((dirtyFlags & 0x8444L) != 0) {
                        ObservableField<String> subtitleField = null;
                        if (Fragment != null) {
                            subtitleField = Fragment.avatarFrame;
                        }
                        updateRegistration(6, subtitleField);
                        if (subtitleField != null) {
                            subtitleValue = subtitleField.get();
                        }
                }
                long expandFlags = dirtyFlags & 0x8084L;
                if (expandFlags != 0) {
                        ObservableField<Boolean> expandStateField = null;
                        if (Fragment != null) {
                            expandStateField = null;
                        }
                        updateRegistration(7, expandStateField);
                        // safeUnbox turns a null field into false, which leaves
                        // enterHomeVisibility at GONE and hides badgeImage.
                        boolean isExpandState = ViewDataBinding.safeUnbox(expandStateField != null ? expandStateField.get() : null);
                        if (expandFlags != 0) {
                            if (isExpandState) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }
                        enterHomeVisibility = ((isExpandState) ? (View.VISIBLE) : (View.GONE));
                }
                // The online state feeds nameText's visibility here and, further down, the remark
                // views, the vipFrame glow and the signText padding.
                if ((dirtyFlags & 0x8304L) != 0) {
                        ObservableField<Boolean> onlineStateField = null;
                        if (Fragment != null) {
                            onlineStateField = Fragment.isOnline;
                        }
                        updateRegistration(9, onlineStateField);
                        online = ViewDataBinding.safeUnbox(onlineStateField != null ? onlineStateField.get() : null);
                        if ((dirtyFlags & 0x8204L) != 0) {
                            if (online) {
                                    dirtyFlags |= 0x8000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000000L;
                            }
                        }
                        if ((dirtyFlags & 0x8304L) != 0) {
                            if (online) {
                                    dirtyFlags |= 0x20000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000000L;
                            }
                        }
                        notOnline = !online;
                        if ((dirtyFlags & 0x8304L) != 0) {
                            if (notOnline) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        // Example: when bit 0x200 (online changed) is set and online is false, the
                        // 0x8204 test passes and nameText is GONE; when online is true it is
                        // VISIBLE. The outer 0x8304 mask also covers 0x100, but the check here
                        // still needs 0x8204.
                        titleVisibility = ((dirtyFlags & 0x8204L) != 0 && !online) ? (View.GONE) : (View.VISIBLE);
                }
                // The item is fetched when the model, the item, userId, avatarFrame or the two
                // Friend properties change. It is registered under local id 10 so that edits to
                // the Friend reach onChangeFriend.
                if ((dirtyFlags & 0xe464L) != 0) {
                        if (Fragment != null) {
                            item = Fragment.getItem();
                        }
                        updateRegistration(10, item);
                        long itemFlags = dirtyFlags & 0x8404L;
                        if (itemFlags != 0) {
                            // Locals start from defaults, so a null item still yields status text,
                            // color and follow visibility from ViewReturnTextUtils with zero and
                            // null arguments.
                            int totalStatus = 0;
                            int followTotalStatus = 0;
                            FriendPartyStatus friendPartyStatus = null;
                            long logoutTime = 0L;
                            String gameId = null;
                            String gameName = null;
                            String region = null;
                            if (item != null) {
                                region = item.getRegion();
                                colorfulNickName = item.getColorfulNickName();
                                totalStatus = item.getTotalStatus();
                                gameId = item.getGameId();
                                gameName = item.getGameName();
                                friendPartyStatus = item.getFriendPartyStatus();
                                logoutTime = item.getLogoutTime();
                                followTotalStatus = item.getTotalStatus();
                            }
                            // hasColorfulName chooses the name layout: with a colorful nickname,
                            // aliasTextView and colorAliasView are VISIBLE and infoTextView is
                            // GONE; without one it is the reverse. It also switches the shimmer on
                            // nicknameFrame.
                            hasColorfulName = ViewReturnTextUtils.hasText(colorfulNickName);
                            statusColor = ViewReturnTextUtils.getFriendStatusColor(totalStatus, region);
                            statusText = ViewReturnTextUtils.getFriendStatusText(totalStatus, gameName, logoutTime, region);
                            boolean canFollow = ViewReturnTextUtils.canShowFollowButton(followTotalStatus, gameId, friendPartyStatus, region);
                            if (itemFlags != 0) {
                                if (hasColorfulName) {
                                        dirtyFlags |= 0x80200000000L;
                                }
                                else {
                                        dirtyFlags |= 0x40100000000L;
                                }
                            }
                            if ((dirtyFlags & 0x8404L) != 0) {
                                if (canFollow) {
                                        dirtyFlags |= 0x8800000L;
                                }
                                else {
                                        dirtyFlags |= 0x4400000L;
                                }
                            }
                            nicknameVisibility = ((hasColorfulName) ? (View.VISIBLE) : (View.GONE));
                            infoVisibility = ((hasColorfulName) ? (View.GONE) : (View.VISIBLE));
                            followVisibility = ((canFollow) ? (View.VISIBLE) : (View.GONE));
                            // INVISIBLE rather than GONE keeps topLine's space in the layout when
                            // the follow button is hidden, while idText is removed entirely.
                            statusIndicatorVisibility = ((canFollow) ? (View.VISIBLE) : (View.INVISIBLE));
                        }
                        // userId is read whenever the item, the model or the account id changes,
                        // because the isSelf check below depends on it.
                        if ((dirtyFlags & 0x8424L) != 0) {
                            if (item != null) {
                                userId = item.getUserId();
                            }
                            long reservedUserFlags = dirtyFlags & 0x8404L;
                            if (reservedUserFlags != 0) {
                                // the icon is only shown for user id 32
                                boolean isReservedUser = userId == 32L;
                                if (reservedUserFlags != 0) {
                                    if (isReservedUser) {
                                            dirtyFlags |= 0x200000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x100000L;
                                    }
                                }
                                selfIconVisibility = ((isReservedUser) ? (View.VISIBLE) : (View.GONE));
                            }
                        }
                        // picUrl stays null when the item is null, and the avatar adapter then
                        // receives only the default drawable ids.
                        picUrl = (dirtyFlags & 0x8444L) != 0 && item != null ? item.getPicUrl() : null;
                        // The alias is read for the display name. TextUtils.isEmpty treats both
                        // null and "" as empty, and in that case the nickname is used instead.
                        long aliasFlags = dirtyFlags & 0xe404L;
                        if (aliasFlags != 0) {
                            if (item != null) {
                                alias = item.getAlias();
                            }
                            aliasEmpty = TextUtils.isEmpty(alias);
                            if (aliasFlags != 0) {
                                if (aliasEmpty) {
                                        dirtyFlags |= 0x800000000L;
                                }
                                else {
                                        dirtyFlags |= 0x400000000L;
                                }
                            }
                        }
                }
                if ((dirtyFlags & 0x8804L) != 0) {
                        ObservableField<String> brandNameField = null;
                        if (Fragment != null) {
                            brandNameField = Fragment.nameplate;
                        }
                        updateRegistration(11, brandNameField);
                        if (brandNameField != null) {
                            brandNameValue = brandNameField.get();
                        }
                }
                // remarkValue feeds both nameTextView and colorNameView.
                if ((dirtyFlags & 0x9004L) != 0) {
                        ObservableField<String> remarkField = null;
                        if (Fragment != null) {
                            remarkField = null;
                        }
                        updateRegistration(12, remarkField);
                        if (remarkField != null) {
                            remarkValue = remarkField.get();
                        }
                }
        }
        // Compares the row's userId with the shared AccountCenter instance's userId, registered
        // under local id 5 so that an account change re-evaluates it. A null account id unboxes to
        // 0L. The result chooses badgeImage's icon through setEnterHomeIcon.
        boolean isSelf = false;
        if ((dirtyFlags & 0x8424L) != 0) {
                ObservableField<Long> accountUserId = AccountCenter.newInstance().userId;
                updateRegistration(5, accountUserId);
                isSelf = userId == ViewDataBinding.safeUnbox(accountUserId != null ? accountUserId.get() : null);
        }
        boolean remarkGlowShown = false;
        int remarkGlowVisibility = View.GONE;
        // Both bits in this mask are set only on the offline branches, so the selected field is
        // read only while the friend is offline.
        if ((dirtyFlags & 0x10000080000L) != 0) {
                ObservableField<Boolean> selectedField = null;
                if (Fragment != null) {
                    selectedField = null;
                }
                updateRegistration(8, selectedField);
                remarkGlowShown = ViewDataBinding.safeUnbox(selectedField != null ? selectedField.get() : null);
        }
        // nickName is fetched only when the empty-alias branch bit 0x800000000 was set, so a row
        // with an alias never reads it.
        String nickName = (dirtyFlags & 0x800000000L) != 0 && item != null ? item.getNickName() : null;

        long onlineFlags = dirtyFlags & 0x8304L;
        float statusPaddingLeft;
        int remarkVisibility;
        // Worked cases: online gives remark GONE, vipFrame VISIBLE and a dp_5 signText padding;
        // offline and not selected gives remark GONE, glow GONE and dp_0; offline and selected
        // gives remark VISIBLE, glow VISIBLE and dp_5.
        if (onlineFlags != 0) {
                // showRemark has to be computed before the online override below, because that
                // override reuses remarkGlowShown as the glow flag.
                boolean showRemark = notOnline && remarkGlowShown;
                if (online) {
                    remarkGlowShown = true;
                }
                if (onlineFlags != 0) {
                        if (showRemark) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                }
                if ((dirtyFlags & 0x8304L) != 0) {
                        if (remarkGlowShown) {
                                dirtyFlags |= 0x2080000000L;
                        }
                        else {
                                dirtyFlags |= 0x1040000000L;
                        }
                }
                remarkVisibility = ((showRemark) ? (View.VISIBLE) : (View.GONE));
                if (remarkGlowShown) {
                    remarkGlowVisibility = View.VISIBLE;
                }
                // The padding dimension is resolved through signText's resources, so it follows
                // that view's density and configuration.
                Resources resources = this.signText.getResources();
                int paddingDimen = remarkGlowShown ? R.dimen.dp_5 : R.dimen.dp_0;
                statusPaddingLeft = resources.getDimension(paddingDimen);
        }
        else {
                // These zeros are never applied, because the views that use them are written only
                // under the same 0x8304 mask, which is clear on this branch.
                remarkVisibility = 0;
                remarkGlowVisibility = 0;
                statusPaddingLeft = 0.0F;
        }
        long displayNameFlags = dirtyFlags & 0xe404L;
        // the alias wins over the nickname when it is set
        String displayName = displayNameFlags != 0 ? (aliasEmpty ? nickName : alias) : null;

        // From here on, each block writes its views only when the mask that produced its values is
        // dirty, so views whose inputs did not change keep their current state.
        if ((0x8424L & dirtyFlags) != 0) {
            ViewReturnTextUtils.setEnterHomeIcon(this.badgeImage, isSelf);
        }
        if ((0x8084L & dirtyFlags) != 0) {
            this.badgeImage.setVisibility(enterHomeVisibility);
        }
        if ((0x8004L & dirtyFlags) != 0) {
            // The same pattern binds all four commands: the badge opens home, idText follows, and
            // the root handles both click and long click.
            ViewBindingAdapters.clickCommand(this.badgeImage, enterHomeCommand, false, 0);
            ViewBindingAdapters.clickCommand(idText, followCommand, false, 0);
            ViewBindingAdapters.LongClick(rootLayout, longClickCommand);
            ViewBindingAdapters.clickCommand(rootLayout, itemClickCommand, false, 0);
        }
        if ((0x8404L & dirtyFlags) != 0) {
            idText.setVisibility(followVisibility);
            this.aliasTextView.setVisibility(nicknameVisibility);
            this.colorAliasView.setVisibility(nicknameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.colorAliasView, colorfulNickName);
            this.infoTextView.setVisibility(infoVisibility);
            this.selfIconView.setVisibility(selfIconVisibility);
            GlowFrameLayoutBindingAdapters.setShimmer(nicknameFrame, hasColorfulName);
            TextViewBindingAdapter.setText(this.signText, statusText);
            this.signText.setTextColor(statusColor);
            this.topLine.setVisibility(statusIndicatorVisibility);
        }
        if ((0x8444L & dirtyFlags) != 0) {
            // The same default head drawable id is passed in two argument positions, together with
            // avatarFrame and picUrl.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, subtitleValue, picUrl, R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0, true, 0, null, false);
        }
        if ((0x8804L & dirtyFlags) != 0) {
            AvatarLayoutBindingAdapters.setBrandImageView(brandLayout, brandNameValue, true, false);
        }
        // Both remark views get the same text; their visibility is set separately in the 0x8304
        // block.
        if ((0x9004L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, remarkValue);
            TextViewBindingAdapter.setText(this.colorNameView, remarkValue);
        }
        if ((0x8304L & dirtyFlags) != 0) {
            this.nameTextView.setVisibility(remarkVisibility);
            this.colorNameView.setVisibility(remarkVisibility);
            this.vipFrame.setVisibility(remarkGlowVisibility);
            ViewBindingAdapter.setPaddingLeft(this.signText, statusPaddingLeft);
        }
        // This call runs after the remark text above has been set on colorNameView, and it applies
        // nicknameValue to that view.
        if ((0x800cL & dirtyFlags) != 0) {
            ColorTextViewBindingAdapters.setColorTextView(colorNameView, nicknameValue);
        }
        // All three name views get the same displayName; hasColorfulName decides which of them are
        // visible.
        if (displayNameFlags != 0) {
            TextViewBindingAdapter.setText(aliasTextView, displayName);
            TextViewBindingAdapter.setText(colorAliasView, displayName);
            TextViewBindingAdapter.setText(infoTextView, displayName);
        }
        if ((0x8006L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(nameText, titleValue);
        }
        if ((0x8204L & dirtyFlags) != 0) {
            this.nameText.setVisibility(titleVisibility);
        }
        if ((0x8014L & dirtyFlags) != 0) {
            this.levelText.setVisibility(tagVisibility);
            this.signText.setVisibility(tagVisibility);
        }
        // The 0x8000 bit is set only by invalidateAll, so vipFrame's shimmer is switched on once
        // per full rebind and never turned off here.
        if ((0x8000L & dirtyFlags) != 0) {
            GlowFrameLayoutBindingAdapters.setShimmer(vipFrame, true);
        }
    }
}
