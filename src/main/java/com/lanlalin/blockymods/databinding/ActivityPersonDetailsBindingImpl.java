/*
 * Keeps the person-details screen's views in step with a PersonDetailViewModel and with the shared
 * AccountCenter account state. Setting the view model, or a change in any observed field, raises a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * reads only the fields those bits touch, registers listeners on them, and pushes text, images,
 * visibility, enabled state and click commands to the views. Whether the shown user id equals the
 * account's user id decides whether the nickname, avatar, avatar frame and top-right icon come
 * from the account or from the friend record. invalidateAll, called at the end of the constructor,
 * forces a full pass that also runs a one-time banner and margin setup.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.BR;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.persondetails.PersonDetailViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ViewBindingAdapters;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.AdBannerView;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.adapter.DressLoadingBindAdapters;
import com.lanlalin.decorate.widget.DressLoadingView;
import com.lanlalin.greendao.entity.Friend;

/**
 * Concrete binding for the person-details layout. The parent class holds most view references and
 * the personDetails variable; this class adds the remaining views and all of the change tracking.
 */
public class ActivityPersonDetailsBindingImpl extends PersonDetailsBinding {

    /**
     * No included layouts, so mapBindings resolves only views that sit directly in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry only an id and no binding tag are mapped to slots 20 to 27 of the
        // bindings array. They are handed to the parent constructor, but executeBindings never
        // writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 20);
        sViewsWithIds.put(R.id.v_bottom, 21);
        sViewsWithIds.put(R.id.v_head, 22);
        sViewsWithIds.put(R.id.idTag, 23);
        sViewsWithIds.put(R.id.tv_desc_tips, 24);
        sViewsWithIds.put(R.id.tv_label_suit, 25);
        sViewsWithIds.put(R.id.rv_suit_list, 26);
        sViewsWithIds.put(R.id.v, 27);
    }
    /**
     * Bound views that the parent class does not expose. Each is taken from a fixed slot of the
     * bindings array in the constructor and is never reassigned.
     */
    @NonNull
    private final TextView tvLeftCount;
    @NonNull
    private final View viewDivider;
    @NonNull
    private final ImageView friendPicImage;
    @NonNull
    private final ImageView dressPreviewImage;
    @NonNull
    private final DressLoadingView dressLoadingView;
    @NonNull
    private final StrokeTextView stvNickname;
    @NonNull
    private final ColorTextView skinCtv;
    /**
     * This field shadows the parent's textNickname. This one, from slot 8, shows the plain
     * nickname, while super.textNickname receives the friend's id text.
     */
    @NonNull
    private final TextView textNickname;

    /**
     * 28 is the total slot count: tagged views 0 to 19 plus the id-only views 20 to 27 listed in
     * sViewsWithIds.
     */
    public ActivityPersonDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPersonDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 tells the parent how many observable slots this binding tracks, matching local field
        // ids 0 to 19 used by updateRegistration and onFieldChange. The casts fix which
        // bindings-array slot becomes which parent field, so the slot numbers must stay in step
        // with the layout's tags.
        super(bindingComponent, root, 20
            , (com.lanlalin.center.view.widget.AdBannerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[20]
            );
        // Clearing the tag on each bound view drops the layout marker that mapBindings used to
        // find it.
        this.adBannerView.setTag(null);
        this.constraintRoot2.setTag(null);
        this.frameLayout.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.imageBadge.setTag(null);
        this.avatarLayout.setTag(null);
        this.tvLeftCount = (android.widget.TextView) bindings[10];
        this.tvLeftCount.setTag(null);
        this.viewDivider = (android.view.View) bindings[14];
        this.viewDivider.setTag(null);
        this.friendPicImage = (android.widget.ImageView) bindings[19];
        this.friendPicImage.setTag(null);
        this.dressPreviewImage = (android.widget.ImageView) bindings[2];
        this.dressPreviewImage.setTag(null);
        this.dressLoadingView = (com.lanlalin.decorate.widget.DressLoadingView) bindings[3];
        this.dressLoadingView.setTag(null);
        this.stvNickname = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[6];
        this.stvNickname.setTag(null);
        this.skinCtv = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[7];
        this.skinCtv.setTag(null);
        this.textNickname = (android.widget.TextView) bindings[8];
        this.textNickname.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.glowLayout.setTag(null);
        // super.textNickname names the parent's field, which is a different view from this class's
        // private textNickname assigned above.
        super.textNickname.setTag(null);
        this.viewDivider2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; no view shows model data until executeBindings has run.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so only bit 20 stays set. Every block that writes to a view
     * includes 0x100000 in its mask, so the next pass refreshes every view. It also runs the
     * banner and margin setup, which only bit 20 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * The check runs under the same lock the writers use, so a bit set on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 338 is the only variable id this binding accepts, and setPersonDetails passes the same id to
     * notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (338 == variableId) {
            setPersonDetails((com.lanlalin.blockymods.view.activity.persondetails.PersonDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 18 listens to the view model object itself, replacing whatever was registered in that
     * slot before. A whole-object notification from the model then raises bit 0x40000 through
     * onFieldChange.
     */
    @Override
    public void setPersonDetails(@Nullable com.lanlalin.blockymods.view.activity.persondetails.PersonDetailViewModel PersonDetails) {
        updateRegistration(18, PersonDetails);
        this.personDetails = PersonDetails;
        synchronized(this) {
            // Bit 0x40000 is in the mask of every model-driven block, so a new model refreshes all
            // of those views on the next pass.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    /**
     * Dispatches a listener callback by slot number. Slot n always sets bit 1 shifted left by n;
     * for example, slot 1 sets 0x2 and slot 18 sets 0x40000. What each slot holds is fixed by the
     * updateRegistration calls in executeBindings; for instance, slot 1 holds getShowAddButton and
     * slot 7 the account userId. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onAccountChanged((com.lanlalin.center.entity.AccountCenter) object, fieldId);
        case 1 :
            return onIsSelfChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onHasFriendChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onOnlineStatusChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onColorfulNickNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeIsLoadingField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 6 :
            return onFriendFieldChanged((androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Friend>) object, fieldId);
        case 7 :
            return onUserIdChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        case 8 :
            return onChangeTabIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 9 :
            return onFriendChanged((com.lanlalin.greendao.entity.Friend) object, fieldId);
        case 10 :
            return onCurrentUserIdChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        case 11 :
            return onSignatureChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 12 :
            return onChangePageField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 13 :
            return onDrawableChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        case 14 :
            return onCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 15 :
            return onSpaceOpenChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 16 :
            return onShowEditChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 17 :
            return onBlockedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 18 :
            return onViewModelChanged((com.lanlalin.blockymods.view.activity.persondetails.PersonDetailViewModel) object, fieldId);
        case 19 :
            return onChangeFlagField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark the slot dirty. A notification naming a
     * single property returns false and leaves the flags alone. Every handler below follows this
     * pattern with its own bit.
     */
    private boolean onAccountChanged(com.lanlalin.center.entity.AccountCenter AccountChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds the view model's getShowAddButton field. Its bit 0x2 drives the add button's
     * title, its visibility and the badge rule.
     */
    private boolean onIsSelfChanged(androidx.databinding.ObservableField<java.lang.Boolean> IsSelfChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds getCanInteract, which here feeds only the enabled state of viewDivider2.
     */
    private boolean onHasFriendChanged(androidx.databinding.ObservableField<java.lang.Boolean> HasFriendChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds getShowAvatarPreview, which controls friendPicImage visibility.
     */
    private boolean onOnlineStatusChanged(androidx.databinding.ObservableField<java.lang.Boolean> OnlineStatusChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds the account's colorful nickname, which is read only on the user's own page.
     */
    private boolean onColorfulNickNameChanged(androidx.databinding.ObservableField<java.lang.String> ColorfulNickNameChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 holds the account's avatar frame, which is used only on the user's own page.
     */
    private boolean onChangeIsLoadingField(androidx.databinding.ObservableField<java.lang.String> ChangeIsLoadingField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 holds the view model's friend field. Replacing the Friend inside it rebinds the
     * friend's picture, details and id text.
     */
    private boolean onFriendFieldChanged(androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Friend> FriendFieldChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 holds the account userId, one side of the isSelf comparison.
     */
    private boolean onUserIdChanged(androidx.databinding.ObservableField<java.lang.Long> UserIdChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 holds the account nickName, which is shown when isSelf is true.
     */
    private boolean onChangeTabIndex(androidx.databinding.ObservableField<java.lang.String> ChangeTabIndex, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 holds the current Friend object itself, so edits inside that friend also trigger a
     * rebind.
     */
    private boolean onFriendChanged(com.lanlalin.greendao.entity.Friend FriendChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 holds getFriendId, the user id of the profile being shown and the other side of the
     * isSelf comparison.
     */
    private boolean onCurrentUserIdChanged(androidx.databinding.ObservableField<java.lang.Long> CurrentUserIdChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 holds getButtonText, the title shown in textTitle.
     */
    private boolean onSignatureChanged(androidx.databinding.ObservableField<java.lang.String> SignatureChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12 holds the view model's getAvatarFrame, which is used when viewing someone else.
     */
    private boolean onChangePageField(androidx.databinding.ObservableField<java.lang.String> ChangePageField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13 holds getLikeIcon, the left drawable of the count label.
     */
    private boolean onDrawableChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DrawableChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14 holds getPopularity, the number shown in the count label.
     */
    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.Integer> CountChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15 holds getFamilyActionsVisibility, which controls viewDivider visibility.
     */
    private boolean onSpaceOpenChanged(androidx.databinding.ObservableField<java.lang.Boolean> SpaceOpenChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 16 is read through the same getCanInteract getter as slot 2 and drives the dress
     * preview and its loading view.
     */
    private boolean onShowEditChanged(androidx.databinding.ObservableField<java.lang.Boolean> ShowEditChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 17 holds getFamilyJoinVisibility, which is consulted for the badge only when the add
     * button flag is true.
     */
    private boolean onBlockedChanged(androidx.databinding.ObservableField<java.lang.Boolean> BlockedChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 18 is the view model itself, registered in setPersonDetails.
     */
    private boolean onViewModelChanged(com.lanlalin.blockymods.view.activity.persondetails.PersonDetailViewModel ViewModelChanged, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 19 holds the account picUrl, the avatar picture used on the user's own page.
     */
    private boolean onChangeFlagField(androidx.databinding.ObservableField<java.lang.String> ChangeFlagField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in three stages. It computes values for each changed input, choosing sides of
     * conditionals by setting extra local branch bits above bit 20. It then reads the
     * branch-dependent fields, and finally writes to views only where their mask matched. The
     * branch bits live only in the local copy and never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change that lands while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setPersonDetails runs meanwhile.
        PersonDetailViewModel personDetails = this.personDetails;
        long accountUserId;
        // Mask 0x1c17f0 covers every block that depends on isSelf (bits 4 to 10, 12 and 18 to 20).
        // The account user id is therefore fetched, and its slot-7 listener kept, whenever isSelf
        // may need recomputing. safeUnbox turns a missing id into 0.
        if ((dirtyFlags & 0x1c17f0L) != 0) {
            ObservableField<Long> userId = AccountCenter.newInstance().userId;
            updateRegistration(7, userId);
            accountUserId = ViewDataBinding.safeUnbox(userId != null ? userId.get() : null);
        } else {
            accountUserId = 0L;
        }
        // When the model is null, every getter is skipped and these locals fall back to null,
        // false, 0 or VISIBLE. safeUnbox also turns null Boolean fields into false.
        boolean detailsEmpty;
        int dressImageVisibility;
        String idText;
        Drawable moreDrawable;
        ReplyCommand<Object> countCommand;
        boolean dressLoading;
        Drawable countDrawable;
        int picVisibility;
        ReplyCommand avatarCommand;
        ReplyCommand moreCommand;
        String addTitle;
        boolean isSelf;
        boolean showAdd;
        ReplyCommand picCommand;
        boolean addEnabled;
        ReplyCommand backCommand;
        ObservableField<Friend> friendField;
        ReplyCommand addFriendCommand;
        int dividerVisibility;
        String countText;
        String details;
        Friend friend;
        String friendPicUrl;
        int addVisibility;
        // Mask 0x1ffffe covers bits 1 to 20, and every model-derived value is computed inside this
        // branch.
        if ((dirtyFlags & 0x1ffffeL) != 0) {
            // Bits 1, 17, 18 and 20. The add-button flag is needed both for the button's own
            // visibility and for the badge rule further down.
            long showAddFlags = dirtyFlags & 0x160002L;
            if (showAddFlags != 0) {
                ObservableField<Boolean> showAddField;
                if (personDetails != null) {
                    showAddField = personDetails.getShowAddButton();
                } else {
                    showAddField = null;
                }
                updateRegistration(1, showAddField);
                showAdd = ViewDataBinding.safeUnbox(showAddField != null ? showAddField.get() : null);
                if (showAddFlags != 0) {
                    // Branch bit 0x400000000 tells the badge step to read getFamilyJoinVisibility,
                    // which is only needed while the add button flag is true.
                    if (showAdd) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x140002L) != 0) {
                    dirtyFlags |= showAdd ? 0x100000000000L : 0x80000000000L;
                }
                // The visibility is GONE only when the flag is false. A null model or a null value
                // counts as false.
                if ((dirtyFlags & 0x140002L) != 0 && !showAdd) {
                    addVisibility = View.GONE;
                } else {
                    addVisibility = View.VISIBLE;
                }
            } else {
                showAdd = false;
                addVisibility = View.VISIBLE;
            }
            // Commands change only with the model itself (bits 18 or 20), so they are not tied to
            // any field listener. A null model leaves every command null.
            if ((dirtyFlags & 0x140000L) != 0 && personDetails != null) {
                addFriendCommand = personDetails.getAddCommand();
                backCommand = personDetails.getBackCommand();
                picCommand = personDetails.getClosePreviewCommand();
                avatarCommand = personDetails.getAvatarCommand();
                moreCommand = personDetails.getMoreCommand();
                countCommand = personDetails.getLikeCommand();
            } else {
                addFriendCommand = null;
                backCommand = null;
                picCommand = null;
                avatarCommand = null;
                moreCommand = null;
                countCommand = null;
            }
            // This value only sets whether viewDivider2, which carries the add-friend click, is
            // enabled.
            if ((dirtyFlags & 0x140004L) != 0) {
                ObservableField<Boolean> addEnabledField;
                if (personDetails != null) {
                    addEnabledField = personDetails.getCanInteract();
                } else {
                    addEnabledField = null;
                }
                updateRegistration(2, addEnabledField);
                addEnabled = ViewDataBinding.safeUnbox(addEnabledField != null ? addEnabledField.get() : null);
            } else {
                addEnabled = false;
            }
            // The preview picture is hidden when getShowAvatarPreview is false or null.
            long picVisibleFlags = dirtyFlags & 0x140008L;
            if (picVisibleFlags != 0) {
                ObservableField<Boolean> picVisibleField;
                if (personDetails != null) {
                    picVisibleField = personDetails.getShowAvatarPreview();
                } else {
                    picVisibleField = null;
                }
                updateRegistration(3, picVisibleField);
                boolean picVisible = ViewDataBinding.safeUnbox(picVisibleField != null ? picVisibleField.get() : null);
                if (picVisibleFlags != 0) {
                    dirtyFlags |= picVisible ? 0x1000000L : 0x800000L;
                }
                if (!picVisible) {
                    picVisibility = View.GONE;
                } else {
                    picVisibility = View.VISIBLE;
                }
            } else {
                picVisibility = View.VISIBLE;
            }
            // Bits 6, 9, 18 and 20 cover a new friend field, a change inside the Friend, or a new
            // model. Listening to both the field and the Friend it holds means that replacing the
            // friend and editing it both rebind.
            long friendFlags = dirtyFlags & 0x140240L;
            if (friendFlags != 0) {
                if (personDetails != null) {
                    friendField = personDetails.getFriend();
                } else {
                    friendField = null;
                }
                updateRegistration(6, friendField);
                if (friendField != null) {
                    friend = friendField.get();
                } else {
                    friend = null;
                }
                updateRegistration(9, friend);
                if (friend != null) {
                    friendPicUrl = friend.getPicUrl();
                    details = friend.getDetails();
                    idText = friend.getIdText();
                } else {
                    friendPicUrl = null;
                    details = null;
                    idText = null;
                }
                // TextUtils.isEmpty treats null and an empty string as empty. The placeholder text
                // is substituted after this branch.
                detailsEmpty = TextUtils.isEmpty(details);
                if (friendFlags != 0) {
                    dirtyFlags |= detailsEmpty ? 0x10000000L : 0x8000000L;
                }
            } else {
                friend = null;
                friendField = null;
                friendPicUrl = null;
                details = null;
                idText = null;
                detailsEmpty = false;
            }
            // isSelf is recomputed with the same mask as the account user id read above. A null
            // friend-id field or value makes it false.
            if ((dirtyFlags & 0x1c17f0L) != 0) {
                ObservableField<Long> shownUserIdField;
                if (personDetails != null) {
                    shownUserIdField = personDetails.getFriendId();
                } else {
                    shownUserIdField = null;
                }
                updateRegistration(10, shownUserIdField);
                // the page shows the logged-in account when its user id matches
                isSelf = Long.valueOf(accountUserId).equals(shownUserIdField != null ? shownUserIdField.get() : null);
                // Branch bit 0x400000 makes the account nickname be read, and 0x200000 the
                // friend's alias-and-nickname. Only the chosen side is fetched later.
                if ((dirtyFlags & 0x1407c0L) != 0) {
                    if (isSelf) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x1406d0L) != 0) {
                    // Picks the colorful nickname source: the account (0x40000000) or the friend
                    // (0x20000000).
                    dirtyFlags |= isSelf ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x1c16e0L) != 0) {
                    // Picks both avatar inputs in one step. For self, these are the account frame
                    // (0x400000000000) and picture (0x100000000); otherwise the friend frame
                    // (0x200000000000) and picture (0x80000000).
                    dirtyFlags |= isSelf ? 0x400100000000L : 0x200080000000L;
                }
                if ((dirtyFlags & 0x140480L) != 0) {
                    dirtyFlags |= isSelf ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x140480L) != 0) {
                    // The user's own profile shows the edit icon in imageRight and anyone else's
                    // shows the more icon. The click still goes to getMoreCommand either way.
                    moreDrawable = ContextCompat.getDrawable(getRoot().getContext(),
                            isSelf ? R.mipmap.ic_edit : R.mipmap.common_ic_more);
                } else {
                    moreDrawable = null;
                }
            } else {
                isSelf = false;
                moreDrawable = null;
            }
            // The button title may be null, which leaves textTitle empty.
            if ((dirtyFlags & 0x140800L) != 0) {
                ObservableField<String> addTitleField;
                if (personDetails != null) {
                    addTitleField = personDetails.getButtonText();
                } else {
                    addTitleField = null;
                }
                updateRegistration(11, addTitleField);
                if (addTitleField != null) {
                    addTitle = addTitleField.get();
                } else {
                    addTitle = null;
                }
            } else {
                addTitle = null;
            }
            if ((dirtyFlags & 0x142000L) != 0) {
                ObservableField<Drawable> countDrawableField;
                if (personDetails != null) {
                    countDrawableField = personDetails.getLikeIcon();
                } else {
                    countDrawableField = null;
                }
                updateRegistration(13, countDrawableField);
                if (countDrawableField != null) {
                    countDrawable = countDrawableField.get();
                } else {
                    countDrawable = null;
                }
            } else {
                countDrawable = null;
            }
            // Bit 14 covers popularity changes, while bits 18 and 20 cover a new model or a full
            // pass.
            if ((dirtyFlags & 0x144000L) != 0) {
                ObservableField<Integer> countField;
                if (personDetails != null) {
                    countField = personDetails.getPopularity();
                } else {
                    countField = null;
                }
                updateRegistration(14, countField);
                // safeUnbox maps a null popularity to 0, so the label reads "0" rather than
                // "null".
                countText = String.valueOf(ViewDataBinding.safeUnbox(countField != null ? countField.get() : null));
            } else {
                countText = null;
            }
            // A false or null getFamilyActionsVisibility hides viewDivider.
            long dividerFlags = dirtyFlags & 0x148000L;
            if (dividerFlags != 0) {
                ObservableField<Boolean> dividerVisibleField;
                if (personDetails != null) {
                    dividerVisibleField = personDetails.getFamilyActionsVisibility();
                } else {
                    dividerVisibleField = null;
                }
                updateRegistration(15, dividerVisibleField);
                boolean dividerVisible = ViewDataBinding.safeUnbox(dividerVisibleField != null ? dividerVisibleField.get() : null);
                if (dividerFlags != 0) {
                    dirtyFlags |= dividerVisible ? 0x1000000000000L : 0x800000000000L;
                }
                if (!dividerVisible) {
                    dividerVisibility = View.GONE;
                } else {
                    dividerVisibility = View.VISIBLE;
                }
            } else {
                dividerVisibility = View.VISIBLE;
            }
            // When getCanInteract is true, the dress preview image is hidden and loading is turned
            // off. When it is false or null, the image shows and loading is turned on. For
            // example, a null value gives dressLoaded false, so the preview is VISIBLE and
            // isDressLoading receives true.
            long dressFlags = dirtyFlags & 0x150000L;
            if (dressFlags != 0) {
                ObservableField<Boolean> dressLoadedField;
                if (personDetails != null) {
                    dressLoadedField = personDetails.getCanInteract();
                } else {
                    dressLoadedField = null;
                }
                updateRegistration(16, dressLoadedField);
                boolean dressLoaded = ViewDataBinding.safeUnbox(dressLoadedField != null ? dressLoadedField.get() : null);
                if (dressFlags != 0) {
                    dirtyFlags |= dressLoaded ? 0x10000000000L : 0x8000000000L;
                }
                dressImageVisibility = dressLoaded ? View.GONE : View.VISIBLE;
                dressLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!dressLoaded));
            } else {
                dressLoading = false;
                dressImageVisibility = View.VISIBLE;
            }
        } else {
            countDrawable = null;
            dividerVisibility = View.VISIBLE;
            avatarCommand = null;
            countText = null;
            countCommand = null;
            isSelf = false;
            moreDrawable = null;
            picCommand = null;
            moreCommand = null;
            showAdd = false;
            backCommand = null;
            addFriendCommand = null;
            friend = null;
            friendField = null;
            addEnabled = false;
            addVisibility = View.VISIBLE;
            addTitle = null;
            dressLoading = false;
            dressImageVisibility = View.VISIBLE;
            picVisibility = View.VISIBLE;
            friendPicUrl = null;
            details = null;
            detailsEmpty = false;
            idText = null;
        }
        // The placeholder replaces empty details only when the friend inputs changed. Otherwise
        // details stays null, and the subtitle block is skipped anyway.
        if ((dirtyFlags & 0x140240L) != 0) {
            if (detailsEmpty) {
                details = getRoot().getContext().getString(R.string.more_fragment_no_details);
            }
        } else {
            details = null;
        }
        String accountColorfulNickName;
        // Read only when the isSelf step set 0x40000000, that is, when the page shows the user's
        // own profile.
        if ((dirtyFlags & 0x40000000L) != 0) {
            ObservableField<String> colorfulNickNameField = AccountCenter.newInstance().getColorfulNickName();
            updateRegistration(4, colorfulNickNameField);
            if (colorfulNickNameField != null) {
                accountColorfulNickName = colorfulNickNameField.get();
            } else {
                accountColorfulNickName = null;
            }
        } else {
            accountColorfulNickName = null;
        }
        String accountAvatarFrame;
        // Read only when the avatar choice picked the account side, under bit 0x400000000000.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            ObservableField<String> accountAvatarFrameField = AccountCenter.newInstance().getAvatarFrame();
            updateRegistration(5, accountAvatarFrameField);
            if (accountAvatarFrameField != null) {
                accountAvatarFrame = accountAvatarFrameField.get();
            } else {
                accountAvatarFrame = null;
            }
        } else {
            accountAvatarFrame = null;
        }
        String aliasAndNickName;
        String colorfulNickName;
        // Mask 0xa0200000 matches any friend-side branch bit: picture, colorful nickname or
        // alias-and-nickname. The friend is read again here because the earlier read runs only
        // under mask 0x140240. A change to the isSelf inputs alone, such as the user id, does not
        // set that mask.
        if ((dirtyFlags & 0xa0200000L) != 0) {
            ObservableField<Friend> friendField1 = personDetails != null ? personDetails.getFriend() : friendField;
            updateRegistration(6, friendField1);
            if (friendField1 != null) {
                friend = friendField1.get();
            }
            updateRegistration(9, friend);
            // The friend's picture is overwritten only when the avatar choice picked the friend
            // side.
            if ((dirtyFlags & 0x80000000L) != 0 && friend != null) {
                friendPicUrl = friend.getPicUrl();
            }
            if ((dirtyFlags & 0x20000000L) != 0 && friend != null) {
                colorfulNickName = friend.getColorfulNickName();
            } else {
                colorfulNickName = null;
            }
            if ((dirtyFlags & 0x200000L) != 0 && friend != null) {
                aliasAndNickName = friend.getAliasAndNickName();
            } else {
                aliasAndNickName = null;
            }
        } else {
            aliasAndNickName = null;
            colorfulNickName = null;
        }
        String accountNickName;
        // Read only when isSelf chose the account side for the nickname text.
        if ((dirtyFlags & 0x400000L) != 0) {
            ObservableField<String> nickNameField = AccountCenter.newInstance().nickName;
            updateRegistration(8, nickNameField);
            if (nickNameField != null) {
                accountNickName = nickNameField.get();
            } else {
                accountNickName = null;
            }
        } else {
            accountNickName = null;
        }
        String friendAvatarFrame;
        // Read only when the avatar choice picked the friend side, through slot 12.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            ObservableField<String> friendAvatarFrameField;
            if (personDetails != null) {
                friendAvatarFrameField = personDetails.getAvatarFrame();
            } else {
                friendAvatarFrameField = null;
            }
            updateRegistration(12, friendAvatarFrameField);
            if (friendAvatarFrameField != null) {
                friendAvatarFrame = friendAvatarFrameField.get();
            } else {
                friendAvatarFrame = null;
            }
        } else {
            friendAvatarFrame = null;
        }
        boolean badgeVisible;
        // Read only when the add button flag was true, as recorded by branch bit 0x400000000.
        if ((dirtyFlags & 0x400000000L) != 0) {
            ObservableField<Boolean> badgeVisibleField;
            if (personDetails != null) {
                badgeVisibleField = personDetails.getFamilyJoinVisibility();
            } else {
                badgeVisibleField = null;
            }
            updateRegistration(17, badgeVisibleField);
            badgeVisible = ViewDataBinding.safeUnbox(badgeVisibleField != null ? badgeVisibleField.get() : null);
        } else {
            badgeVisible = false;
        }
        String accountPicUrl;
        // Read only when the avatar choice picked the account side, under bit 0x100000000.
        if ((dirtyFlags & 0x100000000L) != 0) {
            ObservableField<String> picUrlField = AccountCenter.newInstance().picUrl;
            updateRegistration(19, picUrlField);
            if (picUrlField != null) {
                accountPicUrl = picUrlField.get();
            } else {
                accountPicUrl = null;
            }
        } else {
            accountPicUrl = null;
        }
        String nickName;
        // On the user's own page this is the account nickname; otherwise it is the friend's
        // alias-and-nickname. Either may be null.
        if ((dirtyFlags & 0x1407c0L) != 0) {
            nickName = isSelf ? accountNickName : aliasAndNickName;
        } else {
            nickName = null;
        }
        long nickNameStyleFlags = dirtyFlags & 0x1406d0L;
        boolean hasColorfulNickName;
        int plainNickNameVisibility;
        int colorNickNameVisibility;
        // The colorful nickname comes from the account on the user's own page and from the friend
        // otherwise. ViewReturnTextUtils.hasText decides the style. When it returns false, the
        // plain textNickname is VISIBLE, the stroke and color views are GONE, and the shimmer is
        // off.
        if (nickNameStyleFlags != 0) {
            if (isSelf) {
                colorfulNickName = accountColorfulNickName;
            }
            hasColorfulNickName = ViewReturnTextUtils.hasText(colorfulNickName);
            if (nickNameStyleFlags != 0) {
                dirtyFlags |= hasColorfulNickName ? 0x40004000000L : 0x20002000000L;
            }
            plainNickNameVisibility = hasColorfulNickName ? View.GONE : View.VISIBLE;
            colorNickNameVisibility = hasColorfulNickName ? View.VISIBLE : View.GONE;
        } else {
            colorNickNameVisibility = View.VISIBLE;
            colorfulNickName = null;
            hasColorfulNickName = false;
            plainNickNameVisibility = View.VISIBLE;
        }
        String avatarFrame;
        String avatarUrl;
        // Frame and picture follow the same isSelf choice, so the two never mix account and friend
        // values.
        if ((dirtyFlags & 0x1c16e0L) != 0) {
            avatarFrame = !isSelf ? friendAvatarFrame : accountAvatarFrame;
            avatarUrl = !isSelf ? friendPicUrl : accountPicUrl;
        } else {
            avatarFrame = null;
            avatarUrl = null;
        }
        // The badge shows only when the add button flag and getFamilyJoinVisibility are both true.
        // A false add button flag forces it GONE without consulting the family flag.
        long badgeFlags = dirtyFlags & 0x160002L;
        int badgeVisibility;
        if (badgeFlags != 0) {
            if (!showAdd) {
                badgeVisible = false;
            }
            if (badgeFlags != 0) {
                dirtyFlags |= badgeVisible ? 0x4000000000L : 0x2000000000L;
            }
            badgeVisibility = badgeVisible ? View.VISIBLE : View.GONE;
        } else {
            badgeVisibility = View.VISIBLE;
        }
        // Bit 20 is set only by invalidateAll. The ad banner key and the toolbar negative margin
        // are therefore applied on full passes, not on ordinary field changes.
        if ((dirtyFlags & 0x100000L) != 0) {
            AdBannerView.adBannerInfo(this.adBannerView, "mySpaceBottom");
            ViewBindingAdapters.setNegativeMargin(this.frameLayout, 0, 0, R.dimen.light_tool_bar_bottom, 0);
        }
        // All click handlers are rebound together when the model changes. With a null model, each
        // view gets a null command.
        if ((dirtyFlags & 0x140000L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.imageLeft, backCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.imageRight, moreCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.avatarLayout, avatarCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.tvLeftCount, countCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.friendPicImage, picCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.viewDivider2, addFriendCommand, false, 0);
        }
        if ((dirtyFlags & 0x140480L) != 0) {
            // imageRight shows the edit or more icon chosen by isSelf.
            ImageViewBindingAdapter.setImageDrawable(this.imageRight, moreDrawable);
        }
        // Covers bits 1, 17, 18 and 20, so both the add button flag and the family join flag can
        // change the badge.
        if ((dirtyFlags & 0x160002L) != 0) {
            this.imageBadge.setVisibility(badgeVisibility);
        }
        // Shows the avatar frame and picture chosen by isSelf, passing the same default head image
        // for both resource arguments.
        if ((dirtyFlags & 0x1c16e0L) != 0) {
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, avatarFrame, avatarUrl, R.mipmap.ic_head_default_radius,
                    R.mipmap.ic_head_default_radius, 0, false, 0, null, false);
        }
        // The like icon is placed as the left drawable of the count label.
        if ((dirtyFlags & 0x142000L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.tvLeftCount, countDrawable);
        }
        // Sets the popularity text, which is never null here because of safeUnbox.
        if ((dirtyFlags & 0x144000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLeftCount, countText);
        }
        if ((dirtyFlags & 0x148000L) != 0) {
            this.viewDivider.setVisibility(dividerVisibility);
        }
        // Only getShowAvatarPreview controls this visibility.
        if ((dirtyFlags & 0x140008L) != 0) {
            this.friendPicImage.setVisibility(picVisibility);
        }
        // friendPicImage shows the friend's picture, textSubtitle shows the details or the
        // no-details placeholder, and the parent's textNickname shows the friend's id text.
        if ((dirtyFlags & 0x140240L) != 0) {
            ImageViewBindingAdapters.loadImage(this.friendPicImage, 0, friendPicUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            TextViewBindingAdapter.setText(this.textSubtitle, details);
            TextViewBindingAdapter.setText(super.textNickname, idText);
        }
        // The preview image and the loading view are driven by one value, so they always switch
        // together.
        if ((dirtyFlags & 0x150000L) != 0) {
            this.dressPreviewImage.setVisibility(dressImageVisibility);
            DressLoadingBindAdapters.isDressLoading(this.dressLoadingView, dressLoading);
        }
        // The same nickname text goes to all three nickname views, and the next block decides
        // which of them are visible.
        if ((dirtyFlags & 0x1407c0L) != 0) {
            TextViewBindingAdapter.setText(this.stvNickname, nickName);
            TextViewBindingAdapter.setText(this.skinCtv, nickName);
            TextViewBindingAdapter.setText(this.textNickname, nickName);
        }
        // The stroke and color views share one visibility and the plain view gets the opposite.
        // The glow layout shimmers only when a colorful nickname is shown.
        if ((dirtyFlags & 0x1406d0L) != 0) {
            this.stvNickname.setVisibility(colorNickNameVisibility);
            this.skinCtv.setVisibility(colorNickNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.skinCtv, colorfulNickName);
            this.textNickname.setVisibility(plainNickNameVisibility);
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowLayout, hasColorfulNickName);
        }
        // Bit 11 covers button-text changes, while bits 18 and 20 cover a new model or a full
        // pass.
        if ((dirtyFlags & 0x140800L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, addTitle);
        }
        // The title text and viewDivider2, which carries the add-friend click, share one
        // visibility, so hiding the add button also hides its title.
        if ((dirtyFlags & 0x140002L) != 0) {
            this.textTitle.setVisibility(addVisibility);
            this.viewDivider2.setVisibility(addVisibility);
        }
        // The enabled state comes from getCanInteract through slot 2 and is set independently of
        // visibility.
        if ((dirtyFlags & 0x140004L) != 0) {
            this.viewDivider2.setEnabled(addEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AccountChanged
        flag 1 (0x2L): IsSelfChanged
        flag 2 (0x4L): HasFriendChanged
        flag 3 (0x8L): OnlineStatusChanged
        flag 4 (0x10L): ColorfulNickNameChanged
        flag 5 (0x20L): ChangeIsLoadingField
        flag 6 (0x40L): FriendFieldChanged
        flag 7 (0x80L): UserIdChanged
        flag 8 (0x100L): ChangeTabIndex
        flag 9 (0x200L): FriendChanged
        flag 10 (0x400L): CurrentUserIdChanged
        flag 11 (0x800L): SignatureChanged
        flag 12 (0x1000L): ChangePageField
        flag 13 (0x2000L): DrawableChanged
        flag 14 (0x4000L): CountChanged
        flag 15 (0x8000L): SpaceOpenChanged
        flag 16 (0x10000L): ShowEditChanged
        flag 17 (0x20000L): BlockedChanged
        flag 18 (0x40000L): ViewModelChanged
        flag 19 (0x80000L): ChangeFlagField
        flag 20 (0x100000L): null
    flag mapping end*/
}
