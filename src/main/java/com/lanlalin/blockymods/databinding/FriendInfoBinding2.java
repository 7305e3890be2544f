/*
 * Binds a friend-profile screen's views to a FriendInfoViewModel and to the shared AccountCenter
 * account, redrawing only the parts whose inputs changed. Each observed input is a numbered local
 * field; when one reports a change, onFieldChange sets its bit in mDirtyFlags and a rebind is
 * requested. executeBindings then takes and clears those bits under the lock, reads only the
 * inputs each set bit guards, derives text, drawables and visibilities, and pushes them to the
 * views. Whether the friend's user id equals the account's user id decides whether name, avatar,
 * avatar frame and colorful nickname come from the account or from the Friend. The constructor
 * maps views and calls invalidateAll, so a first full pass runs before setViewModel supplies any
 * data.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.friends.CareerInfoItemViewModel;
import com.lanlalin.blockymods.view.activity.friends.FriendDressListModel;
import com.lanlalin.blockymods.view.activity.friends.FriendInfoViewModel;
import com.lanlalin.blockymods.view.activity.friends.FriendListLayout;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.StatusBean;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.greendao.entity.Friend;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Views handed to the FriendsBinding3 constructor are reached through its fields (recyclerView,
 * viewPager, avatarView and others); the views held as private fields below exist only in this
 * class.
 */
public class FriendInfoBinding2 extends FriendsBinding3  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null and finds every view in
     * this one hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 25–37 of the bindings array, for views that have an id but no binding
     * expression; slots 0–24 are found by their binding tags. The 38 slots passed to mapBindings
     * must cover the highest index used here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v, 25);
        sViewsWithIds.put(R.id.v1, 26);
        sViewsWithIds.put(R.id.iv_head, 27);
        sViewsWithIds.put(R.id.idTag, 28);
        sViewsWithIds.put(R.id.v2, 29);
        sViewsWithIds.put(R.id.v3, 30);
        sViewsWithIds.put(R.id.v4, 31);
        sViewsWithIds.put(R.id.tl_tab, 32);
        sViewsWithIds.put(R.id.v5, 33);
        // fl_dress and dressViewGroup land in slots 34 and 35, which the constructor casts to
        // FrameLayout for the superclass, so a different view type in the layout fails at that
        // cast.
        sViewsWithIds.put(R.id.fl_dress, 34);
        sViewsWithIds.put(R.id.dressViewGroup, 35);
        // The two guidelines in slots 36 and 37 are only passed up to the superclass constructor.
        sViewsWithIds.put(R.id.gl_begin, 36);
        sViewsWithIds.put(R.id.gl_end, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 12: shows the friend's clan role, with its text, background and visibility all derived
     * from Friend.getRole() in executeBindings.
     */
    @NonNull
    private final android.widget.TextView tribeLabel;
    /**
     * Slot 19: shares loadingVisibility with loadingView, so both show while
     * viewModel.decorationLoaded is false or null and both hide once it is true.
     */
    @NonNull
    private final android.widget.ImageView statusIcon;
    /**
     * Slot 20: safeUnbox turns a null decorationLoaded into false, so the loading state is what
     * shows before any value arrives.
     */
    @NonNull
    private final com.lanlalin.decorate.widget.DressLoadingView loadingView;
    /**
     * Slot 22: visible exactly while viewModel.isLoading holds true; a null value unboxes to false
     * and hides the group.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group infoGroup;
    /**
     * Slot 23: text comes from viewModel.title, visibility from actionButtonVisible, and the click
     * from onActionClick, each under its own dirty mask so one can change without redoing the
     * others.
     */
    @NonNull
    private final android.widget.Button actionButton;
    /**
     * Slot 24: loads headPicUrl through ImageViewBindingAdapters.loadImage; visibility follows
     * avatarPreviewVisible and a click runs onCloseAvatar.
     */
    @NonNull
    private final android.widget.ImageView headImage;
    /**
     * Slot 3: visibility follows viewModel.showProfileTip and is GONE when that value is null or
     * false.
     */
    @NonNull
    private final android.view.View divider;
    /**
     * Slot 6: shows displayName and is visible only when the chosen colorful nickname has text.
     */
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView nameStrokeText;
    /**
     * Slot 7: same text and visibility as nameStrokeText, and also receives the colorful nickname
     * string through ColorTextViewBindingAdapters.
     */
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView colorNameText;
    /**
     * Slot 8: shows the same displayName but with the opposite visibility, so either the plain
     * style or the two colorful views show, never both.
     */
    @NonNull
    private final android.widget.TextView aliasText;
    /**
     * Slot 9: drawable comes from ViewReturnTextUtils.getEmptyIcon(vip); vip stays 0 when no
     * friend is loaded.
     */
    @NonNull
    private final android.widget.ImageView vipIcon;

    /**
     * Walks root once to fill all 38 view slots, then hands the array to the private constructor;
     * root must be the inflated root of this layout.
     */
    public FriendInfoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed up is the number of observable local fields, ids 0–17, that onFieldChange can
     * be called with; the casts below rely on each slot holding the view type named.
     */
    private FriendInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[21]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[27]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (com.lanlalin.center.view.widget.viewpager.BMViewPager) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find the bound views in slots 0–24, so
        // they do not stay on the views; the id-only views in slots 25–37 carry no such tag.
        this.recyclerView.setTag(null);
        this.backView.setTag(null);
        this.moreView.setTag(null);
        this.gameImage.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tribeLabel = (android.widget.TextView) bindings[12];
        this.tribeLabel.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[19];
        this.statusIcon.setTag(null);
        this.loadingView = (com.lanlalin.decorate.widget.DressLoadingView) bindings[20];
        this.loadingView.setTag(null);
        this.infoGroup = (androidx.constraintlayout.widget.Group) bindings[22];
        this.infoGroup.setTag(null);
        this.actionButton = (android.widget.Button) bindings[23];
        this.actionButton.setTag(null);
        this.headImage = (android.widget.ImageView) bindings[24];
        this.headImage.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.nameStrokeText = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[6];
        this.nameStrokeText.setTag(null);
        this.colorNameText = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[7];
        this.colorNameText.setTag(null);
        this.aliasText = (android.widget.TextView) bindings[8];
        this.aliasText.setTag(null);
        this.vipIcon = (android.widget.ImageView) bindings[9];
        this.vipIcon.setTag(null);
        this.detailsText.setTag(null);
        this.gameNameText.setTag(null);
        this.subtitleText.setTag(null);
        this.decorateView.setTag(null);
        this.glowFrame.setTag(null);
        this.tribeView.setTag(null);
        this.idTextView.setTag(null);
        this.viewPager.setTag(null);
        // Attaches this binding to root so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout defaults until
        // some observable changes.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the single bit 0x40000, which each section mask in executeBindings
     * includes, so every value is recomputed. It is also the only bit that applies the ViewPager's
     * page limit and starting page, which therefore happen only on a full invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The rebind is queued, not run here, so several changes in a row are handled by one
        // executeBindings pass.
        requestRebind();
    }

    /**
     * True while any dirty bit is set; there are no child bindings to ask, so the flags alone
     * decide.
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
     * Only variable id 56, the viewModel variable, is accepted; any other id returns false and
     * changes nothing. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (56 == variableId) {
                setViewModel((com.lanlalin.blockymods.view.activity.friends.FriendInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Makes the view model local field 8, so both replacing it and a whole-object change on it set
     * bit 0x100. Null is accepted: every read in executeBindings then falls back to null, false or
     * 0.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.activity.friends.FriendInfoViewModel ViewModel) {
        // Moves the observer from the previous view model to this one; registering null just drops
        // the old observer.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 appears in every section mask except the one guarding the ViewPager's page
            // settings, so a new view model re-reads all of its fields and commands.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 56 changed before the rebind is requested.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Routes a change by the local field id used in the updateRegistration calls of
     * executeBindings; for example, id 13 is the viewModel.friend field and 14 is the Friend it
     * holds. An unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAccountChanged((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onPrimaryFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onItemsChanged((androidx.databinding.ObservableList<com.lanlalin.blockymods.view.activity.friends.CareerInfoItemViewModel>) object, fieldId);
            case 3 :
                return onColorfulNickNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDividerVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onAvatarFrameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onButtonTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onHeadVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onViewModelChanged((com.lanlalin.blockymods.view.activity.friends.FriendInfoViewModel) object, fieldId);
            case 9 :
                return onUserIdChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 10 :
                return onButtonVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onNickNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onDetailsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onFriendChanged((androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Friend>) object, fieldId);
            case 14 :
                return onFriendDataChanged((com.lanlalin.greendao.entity.Friend) object, fieldId);
            case 15 :
                return onStatusChanged((androidx.databinding.ObservableField<com.lanlalin.center.entity.StatusBean>) object, fieldId);
            case 16 :
                return onGroupVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onPicUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << localFieldId (here 0x1) and returns true only for fieldId 0, the
     * whole-object change id; a change reported for a single named property is ignored and returns
     * false.
     */
    private boolean onAccountChanged(com.lanlalin.center.entity.AccountCenter AccountChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local 1 is viewModel.decorationLoaded; bit 0x2 recomputes the statusIcon and loadingView
     * visibility.
     */
    private boolean onPrimaryFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> PrimaryFlagChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local 2 is the careerItems list; a list change reported with fieldId 0 sets 0x4, so the
     * ViewPager adapter is bound again.
     */
    private boolean onItemsChanged(androidx.databinding.ObservableList<com.lanlalin.blockymods.view.activity.friends.CareerInfoItemViewModel> ItemsChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local 3 is the account's colorful nickname field, registered only on the self branch; bit
     * 0x8 recomputes the nickname styles.
     */
    private boolean onColorfulNickNameChanged(androidx.databinding.ObservableField<java.lang.String> ColorfulNickNameChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local 4 is viewModel.showProfileTip; bit 0x10 redoes the divider's visibility.
     */
    private boolean onDividerVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> DividerVisibleChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local 5 is the account's avatar frame, registered only on the self branch; bit 0x20 redraws
     * avatarView.
     */
    private boolean onAvatarFrameChanged(androidx.databinding.ObservableField<java.lang.String> AvatarFrameChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local 6 is viewModel.title; bit 0x40 resets the action button's text.
     */
    private boolean onButtonTextChanged(androidx.databinding.ObservableField<java.lang.String> ButtonTextChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local 7 is viewModel.avatarPreviewVisible; bit 0x80 redoes headImage's visibility.
     */
    private boolean onHeadVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> HeadVisibleChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local 8 is the view model itself; bit 0x100 re-reads all of its fields, commands and list
     * references.
     */
    private boolean onViewModelChanged(com.lanlalin.blockymods.view.activity.friends.FriendInfoViewModel ViewModelChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local 9 is the account's userId; bit 0x200 recomputes isSelf and everything chosen by it:
     * names, avatar, frame and the more icon.
     */
    private boolean onUserIdChanged(androidx.databinding.ObservableField<java.lang.Long> UserIdChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local 10 is viewModel.actionButtonVisible; bit 0x400 redoes the button's visibility.
     */
    private boolean onButtonVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ButtonVisibleChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local 11 is the account's nickName, registered only when the profile is the user's own; bit
     * 0x800 recomputes displayName.
     */
    private boolean onNickNameChanged(androidx.databinding.ObservableField<java.lang.String> NickNameChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local 12 is the registration of viewModel.subtitle; bit 0x1000 resets subtitleText.
     */
    private boolean onDetailsChanged(androidx.databinding.ObservableField<java.lang.String> DetailsChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local 13 is viewModel.friend; when it points at a new Friend, bit 0x2000 refreshes every
     * friend-derived view.
     */
    private boolean onFriendChanged(androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Friend> FriendChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local 14 is the Friend object held in that field; bit 0x4000 lets a whole-object change on
     * the same Friend refresh the views without replacing it.
     */
    private boolean onFriendDataChanged(com.lanlalin.greendao.entity.Friend FriendDataChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local 15 is viewModel.statusBean; bit 0x8000 refreshes the game name and game image.
     */
    private boolean onStatusChanged(androidx.databinding.ObservableField<com.lanlalin.center.entity.StatusBean> StatusChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local 16 is viewModel.isLoading; bit 0x10000 redoes infoGroup's visibility.
     */
    private boolean onGroupVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> GroupVisibleChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local 17 is the account's picUrl, registered only on the self branch; bit 0x20000 redraws
     * avatarView.
     */
    private boolean onPicUrlChanged(androidx.databinding.ObservableField<java.lang.String> PicUrlChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits up to 0x40000 come from mDirtyFlags. Higher bits exist only in the local copy and
     * record which side of a condition was taken, so account or friend values that only one side
     * needs are read and observed only for that side. All reads happen before any view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setViewModel that runs during this pass only affects the next pass.
        FriendInfoViewModel viewModel = mViewModel;
        ReplyCommand backCommand = null;
        ReplyCommand moreCommand = null;
        ReplyCommand avatarCommand = null;
        ReplyCommand actionCommand = null;
        ReplyCommand headImageCommand = null;
        ReplyCommand decorateCommand = null;
        ReplyCommand tribeCommand = null;
        FriendDressListModel dressListModel = null;
        FriendListLayout dressListLayout = null;
        int loadingVisibility = 0;
        ObservableList<CareerInfoItemViewModel> items = null;
        ItemBinding itemBinding = null;
        int dividerVisibility = 0;
        String buttonText = null;
        int headImageVisibility = 0;
        int buttonVisibility = 0;
        String subtitle = null;
        Friend friend = null;
        long friendUserId = 0L;
        Drawable vipDrawable = null;
        String idText = null;
        String details = null;
        String friendPicUrl = null;
        boolean noClan = false;
        Drawable roleDrawable = null;
        String roleText = null;
        int roleVisibility = 0;
        String gameName = null;
        String gamePic = null;
        int groupVisibility = 0;
        boolean isSelf = false;
        Drawable moreDrawable = null;

        // 0x7fffe covers every tracked bit except 0x1; a dirty set holding only 0x1 skips all
        // reads here, and since no write mask below contains 0x1, no view changes either.
        if ((dirtyFlags & 0x7fffeL) != 0) {

            // Commands and the dress-list references are plain fields with no observer, so they
            // refresh only on setViewModel or a full invalidate.
            if ((dirtyFlags & 0x40100L) != 0) {
                if (viewModel != null) {
                    backCommand = viewModel.onBackClick;
                    moreCommand = viewModel.onMoreClick;
                    avatarCommand = viewModel.onAvatarClick;
                    actionCommand = viewModel.onActionClick;
                    headImageCommand = viewModel.onCloseAvatar;
                    decorateCommand = viewModel.onDecorateClick;
                    tribeCommand = viewModel.onTribeClick;
                    dressListModel = viewModel.dressMeViewModel;
                    dressListLayout = viewModel.friendTabs;
                }
            }

            // Example: decorationLoaded true gives GONE for both loading views; false or null
            // gives VISIBLE.
            if ((dirtyFlags & 0x40102L) != 0) {
                ObservableField<Boolean> viewModelDressLoaded = null;
                if (viewModel != null) {
                    // read viewModel.decorationLoaded
                    viewModelDressLoaded = viewModel.decorationLoaded;
                }
                // Registering again on each pass keeps local 1 on the current view model's field,
                // or on nothing when the view model is null.
                updateRegistration(1, viewModelDressLoaded);
                boolean dressLoaded = ViewDataBinding.safeUnbox(viewModelDressLoaded != null ? viewModelDressLoaded.get() : null);
                if ((dirtyFlags & 0x40102L) != 0) {
                    // Records which branch the value took; these high bits live only in this local
                    // copy.
                    if (dressLoaded) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                loadingVisibility = dressLoaded ? View.GONE : View.VISIBLE;
            }

            // The list and its item binding go to the viewPager's adapter at the end of the pass.
            if ((dirtyFlags & 0x40104L) != 0) {
                if (viewModel != null) {
                    // read viewModel.careerItems
                    items = viewModel.careerItems;
                    // read viewModel.careerItemBinding
                    itemBinding = viewModel.careerItemBinding;
                }
                updateRegistration(2, items);
            }

            // Example: showProfileTip true shows the divider; false or null hides it with GONE, so
            // it takes up no space.
            if ((dirtyFlags & 0x40110L) != 0) {
                ObservableField<Boolean> viewModelDividerVisible = null;
                if (viewModel != null) {
                    // read viewModel.showProfileTip
                    viewModelDividerVisible = viewModel.showProfileTip;
                }
                updateRegistration(4, viewModelDividerVisible);
                boolean dividerVisible = ViewDataBinding.safeUnbox(viewModelDividerVisible != null ? viewModelDividerVisible.get() : null);
                if ((dirtyFlags & 0x40110L) != 0) {
                    if (dividerVisible) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                dividerVisibility = dividerVisible ? View.VISIBLE : View.GONE;
            }

            // A null title field leaves buttonText null, which clears the button's text.
            if ((dirtyFlags & 0x40140L) != 0) {
                ObservableField<String> viewModelButtonText = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelButtonText = viewModel.title;
                }
                updateRegistration(6, viewModelButtonText);
                if (viewModelButtonText != null) {
                    buttonText = viewModelButtonText.get();
                }
            }

            // Example: avatarPreviewVisible true shows headImage; false or null gives GONE.
            if ((dirtyFlags & 0x40180L) != 0) {
                ObservableField<Boolean> viewModelHeadImageVisible = null;
                if (viewModel != null) {
                    // read viewModel.avatarPreviewVisible
                    viewModelHeadImageVisible = viewModel.avatarPreviewVisible;
                }
                updateRegistration(7, viewModelHeadImageVisible);
                boolean headImageVisible = ViewDataBinding.safeUnbox(viewModelHeadImageVisible != null ? viewModelHeadImageVisible.get() : null);
                if ((dirtyFlags & 0x40180L) != 0) {
                    if (headImageVisible) {
                        dirtyFlags |= 0x10000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                headImageVisibility = headImageVisible ? View.VISIBLE : View.GONE;
            }

            // Example: actionButtonVisible null unboxes to false, so the button is GONE until the
            // view model sets true.
            if ((dirtyFlags & 0x40500L) != 0) {
                ObservableField<Boolean> viewModelButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.actionButtonVisible
                    viewModelButtonVisible = viewModel.actionButtonVisible;
                }
                updateRegistration(10, viewModelButtonVisible);
                boolean buttonVisible = ViewDataBinding.safeUnbox(viewModelButtonVisible != null ? viewModelButtonVisible.get() : null);
                if ((dirtyFlags & 0x40500L) != 0) {
                    if (buttonVisible) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                buttonVisibility = buttonVisible ? View.VISIBLE : View.GONE;
            }

            // A null subtitle field leaves subtitle null and clears subtitleText.
            if ((dirtyFlags & 0x41100L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(12, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    subtitle = viewModelSubtitle.get();
                }
            }

            // 0x66b28 is the union of every mask that needs the friend or its user id (view model,
            // friend field, Friend object, account id, nickname, avatar frame, colorful name,
            // picUrl and full refresh), so friend and friendUserId are ready for the isSelf test
            // below.
            if ((dirtyFlags & 0x66b28L) != 0) {
                ObservableField<Friend> viewModelFriend = null;
                if (viewModel != null) {
                    // read viewModel.friend
                    viewModelFriend = viewModel.friend;
                }
                updateRegistration(13, viewModelFriend);
                if (viewModelFriend != null) {
                    friend = viewModelFriend.get();
                }
                // Observes the Friend itself as local 14; when friend is null this drops that
                // registration.
                updateRegistration(14, friend);
                if (friend != null) {
                    // friendUserId stays 0L when there is no friend.
                    friendUserId = friend.getUserId();
                }

                // The friend's own fields are read only when the view model, the friend field or
                // the Friend object changed, not when only an account value did.
                if ((dirtyFlags & 0x46100L) != 0) {
                    int vip = 0;
                    long clanId = 0L;
                    int role = 0;
                    if (friend != null) {
                        vip = friend.getVip();
                        idText = friend.getIdText();
                        details = friend.getDetails();
                        clanId = friend.getClanId();
                        role = friend.getRole();
                        friendPicUrl = friend.getPicUrl();
                    }
                    // With no friend, vip stays 0 and that value chooses the icon.
                    vipDrawable = ViewReturnTextUtils.getEmptyIcon(vip);
                    // A clanId of 0, including the no-friend case, selects the campaign_no_clan
                    // text for tribeView.
                    noClan = clanId == 0L;
                    // Examples: role 0 or -3 hides tribeLabel; role 7 shows it with the elder
                    // text; role 20 shows it with the chief text. The text is still set while the
                    // label is hidden.
                    boolean noRole = role <= 0;
                    // role 20 is the tribe chief, any other positive role an elder
                    boolean chief = role == 20;
                    roleDrawable = ViewReturnTextUtils.getMemberRoleBackground(role);
                    if ((dirtyFlags & 0x46100L) != 0) {
                        // The non-clan branch bit 0x80000000 is what makes tribeTitle get
                        // formatted with the clan name further down.
                        if (noClan) {
                            dirtyFlags |= 0x100000000L;
                        }
                        else {
                            dirtyFlags |= 0x80000000L;
                        }
                    }
                    if ((dirtyFlags & 0x46100L) != 0) {
                        if (noRole) {
                            dirtyFlags |= 0x1000000L;
                        }
                        else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                    if ((dirtyFlags & 0x46100L) != 0) {
                        if (chief) {
                            dirtyFlags |= 0x10000000L;
                        }
                        else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                    roleVisibility = noRole ? View.GONE : View.VISIBLE;
                    roleText = ViewReturnTextUtils.getStringById(chief ? R.string.tribe_chief : R.string.tribe_elder);
                }
            }

            // A null status field or StatusBean leaves gameName and gamePic null, which clears the
            // text and passes a null image to loadImage.
            if ((dirtyFlags & 0x48100L) != 0) {
                ObservableField<StatusBean> viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.statusBean
                    viewModelStatus = viewModel.statusBean;
                }
                updateRegistration(15, viewModelStatus);
                StatusBean status = null;
                if (viewModelStatus != null) {
                    status = viewModelStatus.get();
                }
                if (status != null) {
                    gameName = status.getGameName();
                    gamePic = status.getGamePic();
                }
            }

            // Example: isLoading true shows infoGroup; false or null hides it with GONE.
            if ((dirtyFlags & 0x50100L) != 0) {
                ObservableField<Boolean> viewModelGroupVisible = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelGroupVisible = viewModel.isLoading;
                }
                updateRegistration(16, viewModelGroupVisible);
                boolean groupVisible = ViewDataBinding.safeUnbox(viewModelGroupVisible != null ? viewModelGroupVisible.get() : null);
                groupVisibility = groupVisible ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x50100L) != 0) {
                    if (groupVisible) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
        }

        // The profile counts as the user's own when friendUserId equals the account's userId. A
        // null id unboxes to 0L, so with no friend and no account id both sides are 0 and the self
        // branch is taken; with friend 1001 and account 1002 it is not.
        if ((dirtyFlags & 0x66b28L) != 0) {
            // read AccountCenter.newInstance().userId
            ObservableField<Long> accountUserId = AccountCenter.newInstance().userId;
            // Observing the account id means a change of logged-in user recomputes isSelf without
            // any view-model change.
            updateRegistration(9, accountUserId);
            isSelf = friendUserId == ViewDataBinding.safeUnbox(accountUserId != null ? accountUserId.get() : null);
            // These two bits record the branch for the more icon; the icon itself is chosen
            // directly from isSelf below.
            if ((dirtyFlags & 0x46300L) != 0) {
                if (isSelf) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // Self sets 0x4000000, which reads the account nickname; otherwise 0x2000000 reads
            // friend.getAliasAndNickName().
            if ((dirtyFlags & 0x46b00L) != 0) {
                if (isSelf) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // 0x440000000000 sets two bits, 0x400000000000 (account avatar frame) and
            // 0x40000000000 (account picUrl); 0x220000000000 likewise sets the friend avatar frame
            // and friend picUrl bits.
            if ((dirtyFlags & 0x66320L) != 0) {
                if (isSelf) {
                    dirtyFlags |= 0x440000000000L;
                }
                else {
                    dirtyFlags |= 0x220000000000L;
                }
            }
            // Self sets 0x100000000000 to read the account colorful nickname; otherwise
            // 0x80000000000 reads the friend's.
            if ((dirtyFlags & 0x46308L) != 0) {
                if (isSelf) {
                    dirtyFlags |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            // The user's own profile shows the edit icon, anyone else's shows the more icon; both
            // drawables come from the root view's context.
            if ((dirtyFlags & 0x46300L) != 0) {
                moreDrawable = isSelf
                        ? ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.ic_edit)
                        : ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.common_ic_more);
            }
        }

        String selfColorfulNickName = null;
        // Read and observed as local 3 only on the self branch.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            // read AccountCenter.newInstance().getColorfulNickName()
            ObservableField<String> accountColorfulNickName = AccountCenter.newInstance().getColorfulNickName();
            updateRegistration(3, accountColorfulNickName);
            if (accountColorfulNickName != null) {
                selfColorfulNickName = accountColorfulNickName.get();
            }
        }

        String selfAvatarFrame = null;
        // Read and observed as local 5 only on the self branch.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            // read AccountCenter.newInstance().getAvatarFrame()
            ObservableField<String> accountAvatarFrame = AccountCenter.newInstance().getAvatarFrame();
            updateRegistration(5, accountAvatarFrame);
            if (accountAvatarFrame != null) {
                selfAvatarFrame = accountAvatarFrame.get();
            }
        }

        String friendAvatarFrame = null;
        // Read only on the non-self branch and only when a friend exists.
        if ((dirtyFlags & 0x200000000000L) != 0 && friend != null) {
            friendAvatarFrame = friend.getAvatarFrame();
        }

        String selfNickName = null;
        // Read and observed as local 11 only on the self branch.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // read AccountCenter.newInstance().nickName
            ObservableField<String> accountNickName = AccountCenter.newInstance().nickName;
            updateRegistration(11, accountNickName);
            if (accountNickName != null) {
                selfNickName = accountNickName.get();
            }
        }

        String friendColorfulNickName = null;
        // The friend's colorful nickname is read only on the non-self branch and stays null
        // without a friend.
        if ((dirtyFlags & 0x80000000000L) != 0 && friend != null) {
            friendColorfulNickName = friend.getColorfulNickName();
        }

        String tribeTitle = null;
        // Set only when the friend has a clan; the clan name is formatted into
        // app_friend_info_tribe_title using tribeView's resources.
        if ((dirtyFlags & 0x80000000L) != 0) {
            String clanName = null;
            if (friend != null) {
                clanName = friend.getClanName();
            }
            tribeTitle = tribeView.getResources().getString(R.string.app_friend_info_tribe_title, clanName);
        }

        // Null unless the profile is a friend's and a Friend is present.
        String friendAliasAndNickName = (dirtyFlags & 0x2000000L) != 0 && friend != null ? friend.getAliasAndNickName() : null;
        // On the non-self branch this reads friend.getPicUrl() again; otherwise it keeps
        // friendPicUrl from the friend block, which is null unless that block ran. headImage uses
        // this value even on the user's own profile.
        String headPicUrl = (dirtyFlags & 0x20000000000L) != 0 && friend != null ? friend.getPicUrl() : friendPicUrl;

        String selfPicUrl = null;
        if ((dirtyFlags & 0x40000000000L) != 0) {
            // read AccountCenter.newInstance().picUrl
            ObservableField<String> accountPicUrl = AccountCenter.newInstance().picUrl;
            // Observed as local 17 so a new account picture redraws the avatar.
            updateRegistration(17, accountPicUrl);
            if (accountPicUrl != null) {
                selfPicUrl = accountPicUrl.get();
            }
        }

        String displayName = null;
        // Example: on the user's own profile this is the account nickname; for a friend it is
        // getAliasAndNickName(), and null when no friend is loaded.
        if ((dirtyFlags & 0x46b00L) != 0) {
            displayName = isSelf ? selfNickName : friendAliasAndNickName;
        }

        String tribeText = null;
        if ((dirtyFlags & 0x46100L) != 0) {
            // Example: clanId 0 gives the campaign_no_clan string; a nonzero clanId gives the
            // formatted tribe title.
            tribeText = noClan ? ViewReturnTextUtils.getStringById(R.string.campaign_no_clan) : tribeTitle;
        }

        String avatarUrl = null;
        String avatarFrame = null;
        // Avatar URL and frame are chosen together, so the picture and frame always come from the
        // same side, the account or the friend.
        if ((dirtyFlags & 0x66320L) != 0) {
            avatarUrl = isSelf ? selfPicUrl : headPicUrl;
            avatarFrame = isSelf ? selfAvatarFrame : friendAvatarFrame;
        }

        String colorfulNickName = null;
        boolean hasColorfulNickName = false;
        int colorfulNameVisibility = 0;
        int plainNameVisibility = 0;
        // Example: a colorful nickname with text makes nameStrokeText and colorNameText VISIBLE,
        // aliasText GONE and turns the glow shimmer on; without text the reverse holds and the
        // shimmer is off.
        if ((dirtyFlags & 0x46308L) != 0) {
            colorfulNickName = isSelf ? selfColorfulNickName : friendColorfulNickName;
            hasColorfulNickName = ViewReturnTextUtils.hasText(colorfulNickName);
            plainNameVisibility = hasColorfulNickName ? View.GONE : View.VISIBLE;
            colorfulNameVisibility = hasColorfulNickName ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x46308L) != 0) {
                if (hasColorfulNickName) {
                    // Again two branch bits at once; they are only recorded in the local copy.
                    dirtyFlags |= 0x1000040000000L;
                }
                else {
                    dirtyFlags |= 0x800020000000L;
                }
            }
        }

        // The dress grid uses the view model's dress list and tab layout with
        // LayoutManagers.grid(5); every click command is rebound at the same time, because all of
        // them come from the view model.
        if ((dirtyFlags & 0x40100L) != 0) {
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, dressListModel, dressListLayout, LayoutManagers.grid(5), false, null, null, null, false);
            ViewBindingAdapters.clickCommand(this.backView, backCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.moreView, moreCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.avatarView, avatarCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.actionButton, actionCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.headImage, headImageCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.decorateView, decorateCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.tribeView, tribeCommand, false, 0);
        }
        // Only the icon changes here; moreView's click command is set in the block above.
        if ((dirtyFlags & 0x46300L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.moreView, moreDrawable);
        }
        // Game image and name update together from the same StatusBean read.
        if ((dirtyFlags & 0x48100L) != 0) {
            ImageViewBindingAdapters.loadImage(this.gameImage, 0, gamePic, 0, 0, true, true, true, true, 10.0F, false, null);
            TextViewBindingAdapter.setText(this.gameNameText, gameName);
        }
        // ic_head_default_radius is passed for both drawable arguments, so it is the fallback
        // image on either side.
        if ((dirtyFlags & 0x66320L) != 0) {
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarView, avatarFrame, avatarUrl, R.mipmap.ic_head_default_radius, R.mipmap.ic_head_default_radius, 0, false, 0, null, false);
        }
        // All of these come from the Friend, so they change together; headImage's picture is
        // loaded here while its visibility is handled separately.
        if ((dirtyFlags & 0x46100L) != 0) {
            ViewBindingAdapter.setBackground(this.tribeLabel, roleDrawable);
            TextViewBindingAdapter.setText(this.tribeLabel, roleText);
            this.tribeLabel.setVisibility(roleVisibility);
            ImageViewBindingAdapters.loadImage(this.headImage, 0, headPicUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapter.setImageDrawable(this.vipIcon, vipDrawable);
            TextViewBindingAdapter.setText(this.detailsText, details);
            TextViewBindingAdapter.setText(this.tribeView, tribeText);
            TextViewBindingAdapter.setText(this.idTextView, idText);
        }
        // statusIcon and loadingView always get the same visibility.
        if ((dirtyFlags & 0x40102L) != 0) {
            this.statusIcon.setVisibility(loadingVisibility);
            this.loadingView.setVisibility(loadingVisibility);
        }
        // infoGroup's visibility is the only thing isLoading controls.
        if ((dirtyFlags & 0x50100L) != 0) {
            this.infoGroup.setVisibility(groupVisibility);
        }
        // Text and visibility of actionButton are written under different masks, so each updates
        // without the other.
        if ((dirtyFlags & 0x40140L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        if ((dirtyFlags & 0x40500L) != 0) {
            this.actionButton.setVisibility(buttonVisibility);
        }
        // Only headImage's visibility; its picture is loaded in the Friend block above.
        if ((dirtyFlags & 0x40180L) != 0) {
            this.headImage.setVisibility(headImageVisibility);
        }
        // Divider visibility depends only on showProfileTip and the view model.
        if ((dirtyFlags & 0x40110L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        // All three name views get the same text; which of them is visible is decided in the next
        // block.
        if ((dirtyFlags & 0x46b00L) != 0) {
            TextViewBindingAdapter.setText(this.nameStrokeText, displayName);
            TextViewBindingAdapter.setText(this.colorNameText, displayName);
            TextViewBindingAdapter.setText(this.aliasText, displayName);
        }
        // Sets the colorful and plain name styles to opposite visibilities and matches the glow
        // shimmer to the colorful case.
        if ((dirtyFlags & 0x46308L) != 0) {
            this.nameStrokeText.setVisibility(colorfulNameVisibility);
            this.colorNameText.setVisibility(colorfulNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.colorNameText, colorfulNickName);
            this.aliasText.setVisibility(plainNameVisibility);
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrame, hasColorfulNickName);
        }
        // Subtitle text changes only with viewModel.subtitle or the view model.
        if ((dirtyFlags & 0x41100L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // Runs only on a full invalidate, so a later view-model change does not jump the pager
        // back to page 0.
        if ((dirtyFlags & 0x40000L) != 0) {
            ViewPagerBindingAdapters.setOffscreenPageLimit(this.viewPager, 2);
            ViewPagerBindingAdapters.setCurrentItem(this.viewPager, 0, true);
        }
        // Binds the career item list to the ViewPager through its item binding; with a null view
        // model both are null.
        if ((dirtyFlags & 0x40104L) != 0) {
            BindingCollectionAdapters.setAdapter(this.viewPager, itemBinding, items, null, null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
