/*
 * Keeps a friend-profile dialog layout in step with a PartyFriendViewModel: it fills nickname,
 * avatar, clan, tribe role, gender and VIP views from the model's Friend, and wires click,
 * radio-group, pager and list commands back to the model. Every observable the model exposes is
 * watched through a numbered registration slot, and each change sets a bit in the shared
 * mDirtyFlags word. setPartyFriend or a field change marks bits and asks for a rebind, and
 * executeBindings later takes and clears those bits under the object lock. It recomputes only the
 * values whose bits are set, then pushes them into the views. Bit 0x200 stands for a full refresh,
 * and every mask tested in executeBindings includes it.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.ResourceDrawableUtils;
import com.lanlalin.blockymods.view.activity.friends.CareerInfoItemViewModel;
import com.lanlalin.blockymods.view.activity.friends.FriendListLayout;
import com.lanlalin.blockymods.view.activity.friends.FriendListModel;
import com.lanlalin.blockymods.view.dialog.partyfriend.PartyFriendViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.greendao.entity.Friend;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FriendPartyDialogBinding extends PartyFriendItemBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings only has to resolve the
     * tagged views of this one layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no extra views are looked up by id alone; the 22 binding slots all come from
     * view tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views held only by this class, next to the ones the superclass exposes; each is bound in
     * executeBindings and none is reachable from outside.
     */
    @NonNull
    private final android.view.View viewOverlay;
    @NonNull
    private final android.widget.LinearLayout friendLayout;
    @NonNull
    private final android.widget.TextView clanNameText;
    @NonNull
    private final android.widget.TextView tribeTitleText;
    @NonNull
    private final android.widget.ImageView inviteIcon;
    @NonNull
    private final android.widget.RadioGroup timeRadioGroup;
    @NonNull
    private final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView friendRecyclerView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView decorImage;
    @NonNull
    private final android.view.View confirmButtonView;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView nickNameStrokeText;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView colorNickNameText;
    @NonNull
    private final android.widget.TextView nickNameText;
    @NonNull
    private final android.widget.ImageView genderIcon;

    /**
     * Resolves the 22 tagged views under root into an array whose index order the private
     * constructor relies on when it casts and assigns each slot.
     */
    public FriendPartyDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FriendPartyDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many observable registration slots to reserve, matching
        // local field ids 0 to 7 used by updateRegistration and onFieldChange; bindings[0] is the
        // root LinearLayout.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[3]
            );
        // Clearing each view's tag removes the layout's binding marker, so the tags are free for
        // other use once the views are mapped.
        this.avatarIcon.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.viewOverlay = (android.view.View) bindings[1];
        this.viewOverlay.setTag(null);
        this.friendLayout = (android.widget.LinearLayout) bindings[10];
        this.friendLayout.setTag(null);
        this.clanNameText = (android.widget.TextView) bindings[11];
        this.clanNameText.setTag(null);
        this.tribeTitleText = (android.widget.TextView) bindings[12];
        this.tribeTitleText.setTag(null);
        this.inviteIcon = (android.widget.ImageView) bindings[13];
        this.inviteIcon.setTag(null);
        this.timeRadioGroup = (android.widget.RadioGroup) bindings[15];
        this.timeRadioGroup.setTag(null);
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[18];
        this.viewPager.setTag(null);
        this.friendRecyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[19];
        this.friendRecyclerView.setTag(null);
        this.decorImage = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.decorImage.setTag(null);
        this.confirmButtonView = (android.view.View) bindings[21];
        this.confirmButtonView.setTag(null);
        this.nickNameStrokeText = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[4];
        this.nickNameStrokeText.setTag(null);
        this.colorNickNameText = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[5];
        this.colorNickNameText.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[6];
        this.nickNameText.setTag(null);
        this.genderIcon = (android.widget.ImageView) bindings[8];
        this.genderIcon.setTag(null);
        this.maleRadio.setTag(null);
        this.femaleRadio.setTag(null);
        this.avatarLayout.setTag(null);
        this.nameText.setTag(null);
        this.glowFrame.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the view,
        // then forces a first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, because 0x200 alone already
                // selects every block in executeBindings, including the one-time offscreen page
                // limit.
                mDirtyFlags = 0x200l;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one for a single field, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 186 (the party-friend model) is accepted; any other id returns false so
        // the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (186 == variableId) {
            setPartyFriend((com.lanlalin.blockymods.view.dialog.partyfriend.PartyFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPartyFriend(@Nullable com.lanlalin.blockymods.view.dialog.partyfriend.PartyFriendViewModel PartyFriend) {
        // Slot 1 now watches the new model, so a BR._all change on it reaches onDialogChanged;
        // passing null stops watching the previous model.
        updateRegistration(1, PartyFriend);
        this.partyItem = PartyFriend;
        synchronized(this) {
            // Bit 0x2 is part of nearly every mask in executeBindings, so swapping the model
            // refreshes all model-derived views except the one-time offscreen limit.
            mDirtyFlags |= 0x2l;
        }
        // Tells listeners of this binding that variable 186 changed, before the rebind is
        // requested.
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each case casts the object
        // to the type registered in that slot and sets that slot's dirty bit. Returning true makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onCheckedIdChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onDialogChanged((com.lanlalin.blockymods.view.dialog.partyfriend.PartyFriendViewModel) object, fieldId);
            case 2 :
                return onListChanged((androidx.databinding.ObservableList<com.lanlalin.blockymods.view.activity.friends.CareerInfoItemViewModel>) object, fieldId);
            case 3 :
                return onPageChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onFriendChanged((com.lanlalin.greendao.entity.Friend) object, fieldId);
            case 5 :
                return onVisibleFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onFriendFieldChanged((androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Friend>) object, fieldId);
            case 7 :
                return onOnlineFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onDialogChanged(com.lanlalin.blockymods.view.dialog.partyfriend.PartyFriendViewModel PartyFriend, int fieldId) {
        // Only a whole-object change (BR._all) counts here; individual property ids on the model
        // are not tracked, since its fields are read directly in executeBindings.
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckedIdChanged(androidx.databinding.ObservableField<java.lang.Integer> CheckedId, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onFriendFieldChanged(androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Friend> FriendField, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableList<com.lanlalin.blockymods.view.activity.friends.CareerInfoItemViewModel> List, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> VisibleFlag, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onFriendChanged(com.lanlalin.greendao.entity.Friend Friend, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onOnlineFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> OnlineFlag, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onPageChanged(androidx.databinding.ObservableField<java.lang.Integer> Page, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Work on a local copy so that bits set by changes arriving during this pass stay in
        // mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every block in this pass uses the same model even if setPartyFriend
        // runs meanwhile.
        PartyFriendViewModel dialog = this.partyItem;
        ReplyCommand dialogCloseCommand = null;
        FriendListModel dialogFriendListModel = null;
        ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> dialogOnCheckedChange = null;
        ReplyCommand dialogOnClickInviteFriend = null;
        FriendListLayout dialogFriendList = null;
        ReplyCommand dialogOnClickFriend = null;
        ReplyCommand<Integer> dialogScrollCommand = null;
        boolean rbMonth = false;
        boolean rbWhole = false;
        ItemBinding<CareerInfoItemViewModel> dialogOnItemBind = null;
        ObservableList<CareerInfoItemViewModel> dialogCareerList = null;
        int dialogPageValue = 0;
        ObservableField<Friend> dialogFriendField = null;
        Friend dialogFriend = null;
        String dialogFriendIdText = null;
        String dialogFriendAvatarFrame = null;
        String dialogFriendPicUrl = null;
        String dialogFriendColorfulNickName = null;
        Drawable dialogUserInfoBackground = null;
        Drawable utilsVipDrawable = null;
        Drawable utilsMaleFemalePic = null;
        boolean utilsIsNotEmpty = false;
        boolean dialogFriendNoClan = false;
        String dialogTribeRole = null;
        int dialogTribeInfoVisible = 0;
        int dialogFriendColorNickNameVisible = 0;
        int dialogFriendNickNameVisible = 0;
        String dialogFriendNickName = null;
        boolean dialogFlag = false;

        // 0x3ff covers all ten slot and full-refresh bits; if none is set, only the branch blocks
        // below can still run, and their bits are added inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Commands and the friend-list layout/model are plain fields, so they are refetched
            // only when the model itself is replaced or on a full refresh.
            if ((dirtyFlags & 0x202L) != 0 && dialog != null) {
                dialogCloseCommand = dialog.closeCommand;
                dialogFriendListModel = dialog.friendListModel;
                dialogOnCheckedChange = dialog.onCheckedChangeCommand;
                dialogOnClickInviteFriend = dialog.onClickInviteFriendCommand;
                dialogFriendList = dialog.friendListLayout;
                dialogOnClickFriend = dialog.onClickFriendCommand;
                dialogScrollCommand = dialog.onPageScrollCommand;
            }
            if ((dirtyFlags & 0x203L) != 0) {
                ObservableField<Integer> dialogCheckedId = null;
                if (dialog != null) {
                    dialogCheckedId = dialog.checkedId;
                }
                // Re-pointing slot 0 at the current model's checkedId means later toggles reach
                // onCheckedIdChanged and an old model's field stops triggering rebinds.
                updateRegistration(0, dialogCheckedId);
                // A null field or null value unboxes to 0, so both radio flags end up false unless
                // an id compares equal to 0.
                int dialogCheckedIdValue = ViewDataBinding.safeUnbox(dialogCheckedId != null ? dialogCheckedId.get() : null);
                rbMonth = dialogCheckedIdValue == R.id.rbMonth;
                rbWhole = dialogCheckedIdValue == R.id.rbWhole;
            }
            if ((dirtyFlags & 0x206L) != 0) {
                if (dialog != null) {
                    dialogCareerList = dialog.careerList;
                    dialogOnItemBind = dialog.itemBinding;
                }
                // The career list is watched so a BR._all change on it sets 0x4 and the pager
                // adapter is rebound below.
                updateRegistration(2, dialogCareerList);
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                ObservableField<Integer> dialogPage = null;
                if (dialog != null) {
                    dialogPage = dialog.currentPage;
                }
                updateRegistration(3, dialogPage);
                dialogPageValue = ViewDataBinding.safeUnbox(dialogPage != null ? dialogPage.get() : null);
            }
            // 0x352 covers the model, the friend field, the friend object, property 277 and full
            // refresh; only the nickname is refreshed for 277 alone, which is why the wider 0x252
            // check follows.
            if ((dirtyFlags & 0x352L) != 0) {
                if (dialog != null) {
                    dialogFriendField = dialog.friend;
                }
                updateRegistration(6, dialogFriendField);
                if (dialogFriendField != null) {
                    dialogFriend = dialogFriendField.get();
                }
                // Slot 4 watches the Friend object itself, not just the field holding it, so edits
                // to the current friend are picked up as well as replacing it.
                updateRegistration(4, dialogFriend);
                if ((dirtyFlags & 0x252L) != 0) {
                    int dialogFriendRole = 0;
                    int dialogFriendVip = 0;
                    int dialogFriendSex = 0;
                    long dialogFriendClanId = 0L;
                    // With no friend, role, VIP, sex and clan id stay 0; this yields no tribe
                    // title, the female picture, and the no-clan text rather than a null result.
                    if (dialogFriend != null) {
                        dialogFriendIdText = dialogFriend.getIdText();
                        dialogFriendRole = dialogFriend.getRole();
                        dialogFriendAvatarFrame = dialogFriend.getAvatarFrame();
                        dialogFriendVip = dialogFriend.getVip();
                        dialogFriendPicUrl = dialogFriend.getPicUrl();
                        dialogFriendSex = dialogFriend.getSex();
                        dialogFriendColorfulNickName = dialogFriend.getColorfulNickName();
                        dialogFriendClanId = dialogFriend.getClanId();
                    }
                    dialogUserInfoBackground = ResourceDrawableUtils.getUserInfoBackground(dialogFriendRole);
                    // Example: role 20 picks the tribe_chief string, role 5 picks tribe_elder, and
                    // role 0 or any negative role hides the title view entirely through
                    // dialogTribeInfoVisible.
                    boolean dialogFriendIsTribeChief = dialogFriendRole == 20;
                    boolean dialogTribeInfoNoTribeInfo = dialogFriendRole <= 0;
                    utilsVipDrawable = ResourceDrawableUtils.getVipDrawable(dialogFriendVip);
                    // Only sex value 1 maps to the male picture; 0, 2 or anything else gets the
                    // female one.
                    boolean dialogFriendIsMale = dialogFriendSex == 1;
                    utilsIsNotEmpty = ResourceDrawableUtils.isNotEmpty(dialogFriendColorfulNickName);
                    dialogFriendNoClan = dialogFriendClanId == 0L;
                    // The high bits set here (0x400 and above) never go back to mDirtyFlags; they
                    // only record which branch this pass chose so the later blocks know which
                    // values to read.
                    if ((dirtyFlags & 0x252L) != 0) {
                        dirtyFlags |= dialogFriendIsTribeChief ? 0x80000000L : 0x40000000L;
                    }
                    if ((dirtyFlags & 0x252L) != 0) {
                        dirtyFlags |= dialogTribeInfoNoTribeInfo ? 0x800000L : 0x400000L;
                    }
                    if ((dirtyFlags & 0x252L) != 0) {
                        dirtyFlags |= dialogFriendIsMale ? 0x20000000L : 0x10000000L;
                    }
                    if ((dirtyFlags & 0x252L) != 0) {
                        dirtyFlags |= utilsIsNotEmpty ? 0x80800L : 0x40400L;
                    }
                    // A clan id of 0 means no clan, so the clan name is fetched only when the id
                    // is nonzero, through bit 0x4000000 checked further down.
                    if ((dirtyFlags & 0x252L) != 0) {
                        // 0x4000000 requests the clan name read below
                        if (dialogFriendNoClan) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    dialogTribeRole = ResourceDrawableUtils.getStringById(dialogFriendIsTribeChief ? R.string.tribe_chief : R.string.tribe_elder);
                    dialogTribeInfoVisible = dialogTribeInfoNoTribeInfo ? View.GONE : View.VISIBLE;
                    // Resolving the picture needs a Context, taken from the root view, so this
                    // only works once the binding has its root.
                    utilsMaleFemalePic = ContextCompat.getDrawable(getRoot().getContext(), dialogFriendIsMale ? R.mipmap.ic_male : R.mipmap.ic_female);
                    // A nonempty colourful nickname shows the stroke and colour text views and
                    // hides the plain one, and the reverse when it is empty, so exactly one style
                    // is visible.
                    dialogFriendColorNickNameVisible = utilsIsNotEmpty ? View.VISIBLE : View.GONE;
                    dialogFriendNickNameVisible = utilsIsNotEmpty ? View.GONE : View.VISIBLE;
                }
                if (dialogFriend != null) {
                    dialogFriendNickName = dialogFriend.getNickName();
                }
            }
            // 0x2f2 covers every input of the visible and invite logic: model, online flag,
            // visible flag, friend field, friend object and full refresh.
            if ((dirtyFlags & 0x2f2L) != 0) {
                ObservableField<Boolean> dialogOnlineFlag = null;
                if (dialog != null) {
                    dialogOnlineFlag = dialog.onlineFlag;
                }
                updateRegistration(7, dialogOnlineFlag);
                // A null online flag unboxes to false, so it counts as offline.
                dialogFlag = ViewDataBinding.safeUnbox(dialogOnlineFlag != null ? dialogOnlineFlag.get() : null);
                if ((dirtyFlags & 0x2f2L) != 0) {
                    // 0x2000000 requests the visible flag read below
                    if (dialogFlag) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }
        boolean dialogVisibleFlag = false;
        // The visible flag is read, and slot 5 registered, only when the friend is online; offline
        // leaves it false without touching the field.
        if ((dirtyFlags & 0x2000000L) != 0) {
            ObservableField<Boolean> dialogVisibleFlagField = null;
            if (dialog != null) {
                dialogVisibleFlagField = dialog.visibleFlag;
            }
            updateRegistration(5, dialogVisibleFlagField);
            dialogVisibleFlag = ViewDataBinding.safeUnbox(dialogVisibleFlagField != null ? dialogVisibleFlagField.get() : null);
        }
        String dialogFriendClanName = null;
        // Reached only when the friend has a nonzero clan id; it re-reads the friend field so that
        // it also works in a pass where the 0x352 block was skipped.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (dialog != null) {
                dialogFriendField = dialog.friend;
            }
            updateRegistration(6, dialogFriendField);
            if (dialogFriendField != null) {
                dialogFriend = dialogFriendField.get();
            }
            updateRegistration(4, dialogFriend);
            if (dialogFriend != null) {
                dialogFriendClanName = dialogFriend.getClanName();
            }
        }
        int dialogDetailVisible = 0;
        int dialogDecorVisible = 0;
        // Effective visibility is online AND visible: e.g. online=true, visible=false gives false,
        // and online=false forces false whatever the visible field holds.
        if ((dirtyFlags & 0x2f2L) != 0) {
            if (!dialogFlag) {
                dialogVisibleFlag = false;
            }
            if ((dirtyFlags & 0x2a2L) != 0) {
                dirtyFlags |= dialogVisibleFlag ? 0x22000L : 0x11000L;
            }
            if ((dirtyFlags & 0x2f2L) != 0) {
                // 0x200000 requests the friendship read below
                if (dialogVisibleFlag) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x2a2L) != 0) {
                // When shown, the detail views are VISIBLE and the decor image GONE; when not,
                // detail views become INVISIBLE and keep their space while the decor image is
                // VISIBLE.
                dialogDetailVisible = dialogVisibleFlag ? View.VISIBLE : View.INVISIBLE;
                dialogDecorVisible = dialogVisibleFlag ? View.GONE : View.VISIBLE;
            }
        }
        else {
            dialogVisibleFlag = false;
        }
        String dialogClanText = null;
        if ((dirtyFlags & 0x252L) != 0) {
            // Example: clan id 0 shows the campaign_no_clan string; clan id 42 shows the friend's
            // clan name, which may be null if the friend is null.
            dialogClanText = dialogFriendNoClan ? ResourceDrawableUtils.getStringById(R.string.campaign_no_clan) : dialogFriendClanName;
        }
        // Defaults to INVISIBLE, so the invite icon shows only when a later branch explicitly sets
        // VISIBLE.
        int dialogInviteVisible = View.INVISIBLE;
        boolean dialogFriendIsNotFriend = false;
        // isFriend is read only when the friend is both online and visible; the friend field is
        // preferred, and the earlier friend value is used if the field is null.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (dialog != null) {
                dialogFriendField = dialog.friend;
            }
            updateRegistration(6, dialogFriendField);
            Friend dialogFriendFieldGet = dialogFriendField != null ? dialogFriendField.get() : dialogFriend;
            updateRegistration(4, dialogFriendFieldGet);
            // A null friend counts as not a friend here, so the flag becomes true.
            dialogFriendIsNotFriend = !(dialogFriendFieldGet != null ? dialogFriendFieldGet.isFriend() : false);
        }
        if ((dirtyFlags & 0x2f2L) != 0) {
            // Hides the invite icon whenever the profile is not effectively visible, even for a
            // non-friend.
            if (!dialogVisibleFlag) {
                dialogFriendIsNotFriend = false;
            }
            if ((dirtyFlags & 0x2f2L) != 0) {
                dirtyFlags |= dialogFriendIsNotFriend ? 0x8000L : 0x4000L;
            }
            // Net rule: the invite icon is VISIBLE only when online, visible and not already a
            // friend; otherwise it stays INVISIBLE.
            if (dialogFriendIsNotFriend) {
                dialogInviteVisible = View.VISIBLE;
            }
        }
        else {
            dialogInviteVisible = View.VISIBLE;
        }

        // All friend-profile views are written together from values computed under the same 0x252
        // mask, so they always reflect one Friend snapshot.
        if ((dirtyFlags & 0x252L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarIcon, utilsMaleFemalePic);
            TextViewBindingAdapter.setText(this.clanNameText, dialogClanText);
            ViewBindingAdapter.setBackground(this.tribeTitleText, dialogUserInfoBackground);
            TextViewBindingAdapter.setText(this.tribeTitleText, dialogTribeRole);
            this.tribeTitleText.setVisibility(dialogTribeInfoVisible);
            this.nickNameStrokeText.setVisibility(dialogFriendColorNickNameVisible);
            this.colorNickNameText.setVisibility(dialogFriendColorNickNameVisible);
            ColorTextViewBindingAdapters.setColorTextView(this.colorNickNameText, dialogFriendColorfulNickName);
            this.nickNameText.setVisibility(dialogFriendNickNameVisible);
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, utilsVipDrawable);
            // The head and frame resource ids serve as placeholder and fallback when the frame or
            // picture URL is missing or fails to load.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, dialogFriendAvatarFrame, dialogFriendPicUrl, R.mipmap.ic_head_default, R.mipmap.ic_head_default, R.mipmap.ic_default_frame_hollow, false, 0, null, false);
            TextViewBindingAdapter.setText(this.nameText, dialogFriendIdText);
            // The glow frame shimmers only when a colourful nickname exists, matching the colour
            // text view's visibility above.
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrame, utilsIsNotEmpty);
        }
        // Applies the online-and-visible result: detail views use dialogDetailVisible, while the
        // decor image uses the opposite setting.
        if ((dirtyFlags & 0x2a2L) != 0) {
            this.rightContainer.setVisibility(dialogDetailVisible);
            this.friendLayout.setVisibility(dialogDetailVisible);
            this.friendRecyclerView.setVisibility(dialogDetailVisible);
            this.decorImage.setVisibility(dialogDecorVisible);
            this.genderIcon.setVisibility(dialogDetailVisible);
            this.avatarLayout.setVisibility(dialogDetailVisible);
            this.glowFrame.setVisibility(dialogDetailVisible);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The overlay and the confirm view both trigger the close command, so tapping outside
            // or confirming dismisses through the same path.
            ViewBindingAdapters.clickCommand(this.viewOverlay, dialogCloseCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.friendLayout, dialogOnClickFriend, false, 0);
            ViewBindingAdapters.clickCommand(this.inviteIcon, dialogOnClickInviteFriend, false, 0);
            RadioGroupBindingAdapters.onCheckedChangeListener(this.timeRadioGroup, dialogOnCheckedChange, 0);
            ViewPagerBindingAdapters.onScrollChangeCommand(this.viewPager, null, dialogScrollCommand, null);
            // The list receives both the layout and the model from the view model, and is rebound
            // only when the model changes.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.friendRecyclerView, dialogFriendList, dialogFriendListModel, LayoutManagers.linear(0, false), false, null, null, null, false);
            ViewBindingAdapters.clickCommand(this.confirmButtonView, dialogCloseCommand, false, 0);
        }
        if ((dirtyFlags & 0x2f2L) != 0) {
            // Written under the same mask as the computation, so the default INVISIBLE is never
            // pushed unless its inputs were recomputed.
            this.inviteIcon.setVisibility(dialogInviteVisible);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Only a full refresh sets 0x200, so the page limit of 2 is applied once after
            // creation or invalidateAll and not on every change.
            ViewPagerBindingAdapters.setOffscreenPageLimit(this.viewPager, 2);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            // Rebuilds the pager adapter whenever the career list or its item binding may have
            // changed.
            BindingCollectionAdapters.setAdapter(this.viewPager, dialogOnItemBind, dialogCareerList, null, null);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            // Moves the pager with animation whenever the model's current page changes; a null
            // page unboxes to 0, the first page.
            ViewPagerBindingAdapters.setCurrentItem(this.viewPager, dialogPageValue, true);
        }
        if ((dirtyFlags & 0x352L) != 0) {
            // The same nickname goes to all three text views, since only their visibility, set
            // above, decides which style is seen.
            TextViewBindingAdapter.setText(this.nickNameStrokeText, dialogFriendNickName);
            TextViewBindingAdapter.setText(this.colorNickNameText, dialogFriendNickName);
            TextViewBindingAdapter.setText(this.nickNameText, dialogFriendNickName);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // maleRadio is checked when the checked id equals R.id.rbMonth and femaleRadio when it
            // equals R.id.rbWhole, so the model's checkedId drives the radio state.
            CompoundButtonBindingAdapter.setChecked(this.maleRadio, rbMonth);
            CompoundButtonBindingAdapter.setChecked(this.femaleRadio, rbWhole);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
