/*
 * Binds one rank list row to a RankViewModel and its CampaignRank item. The row covers the avatar,
 * brand badge, rank image or rank number, nickname texts with their visibility, the integral
 * detail text and a row click command. A shimmer on the nickname frame follows the colorful
 * nickname from AccountCenter rather than the item's own. Each observed source owns a dirty bit:
 * 0x1 head picture field, 0x2 account, 0x4 view model, 0x8 brand field, 0x10 account colorful
 * nickname, 0x20 the view model's DETAIL property, and 0x40 invalidateAll. executeBindings
 * snapshots the bits and updates each group of views only when its mask overlaps, so a brand
 * change touches only the badge.
 */
package com.lanlalin.gamedetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.gamedetail.BR;

public class RankItemBinding4 extends RankItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView nicknameText;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView colorNicknameText;
    @NonNull
    private final android.widget.TextView integralText;
    @NonNull
    private final android.widget.ImageView rankImage;

    public RankItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: 0 root, 2 rank image, 3 avatar, 4 nickname frame, 5 stroke
        // nickname, 6 color nickname, 7 integral text and 8 brand; slots 1 and 9 are the two text
        // views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RankItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the parent is the count of local observable slots, matching the five
        // cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[3]
            , (com.lanlalin.center.view.widget.BrandLayout) bindings[8]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.avatarLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[5];
        this.nicknameText.setTag(null);
        this.colorNicknameText = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[6];
        this.colorNicknameText.setTag(null);
        this.integralText = (android.widget.TextView) bindings[7];
        this.integralText.setTag(null);
        this.nicknameLayout.setTag(null);
        this.rankText.setTag(null);
        this.countText.setTag(null);
        this.rankImage = (android.widget.ImageView) bindings[2];
        this.rankImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so one invalidation
                // refreshes every view group.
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
        if (com.lanlalin.gamedetail.BindingIds.AUTHOR_VIEW_MODEL == variableId) {
            setRank((com.lanlalin.gamedetail.view.fragment.rank.RankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRank(@Nullable com.lanlalin.gamedetail.view.fragment.rank.RankViewModel Rank) {
        // Local field 2 holds the view model; its change notifications arrive in onRankChange.
        updateRegistration(2, Rank);
        this.rankViewModel = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told the variable changed. The id is com.lanlalin.gamedetail.BindingIds.AUTHOR_VIEW_MODEL because
        // setVariable maps that id to this setter.
        notifyPropertyChanged(com.lanlalin.gamedetail.BindingIds.AUTHOR_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0, 3 and 4 hold ObservableFields registered inside executeBindings, while
                // slot 2 holds the view model registered by setRank.
                return onHeadPicChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAccountChange((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 2 :
                return onRankChange((com.lanlalin.gamedetail.view.fragment.rank.RankViewModel) object, fieldId);
            case 3 :
                return onBrandChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onColorfulNickNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onHeadPicChange(androidx.databinding.ObservableField<java.lang.String> HeadPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccountChange(com.lanlalin.center.entity.AccountCenter account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRankChange(com.lanlalin.gamedetail.view.fragment.rank.RankViewModel Rank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.lanlalin.gamedetail.BindingIds.DETAIL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onBrandChange(androidx.databinding.ObservableField<java.lang.String> Brand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onColorfulNickNameChange(androidx.databinding.ObservableField<java.lang.String> ColorfulNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean accountHasColorfulNickName = false;
        java.lang.String headPicGet = null;
        java.lang.String itemIntegralDetail = null;
        int integralTextVisibility = 0;
        java.lang.String itemNickName = null;
        java.lang.String brandGet = null;
        com.lanlalin.gamedetail.view.fragment.rank.RankViewModel rankViewModel = this.rankViewModel;
        android.graphics.drawable.Drawable rankDrawable = null;
        java.lang.String rankString = null;
        java.lang.String itemHeadPic = null;
        androidx.databinding.ObservableField<java.lang.String> headPic = null;
        com.lanlalin.center.entity.CampaignRank item = null;
        int rankImageVisibility = 0;
        int colorNicknameVisibility = 0;
        int countTextVisibility = 0;
        int defaultHeadRes = 0;
        com.lanlalin.common.command.ReplyCommand clickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> brand = null;
        androidx.databinding.ObservableField<java.lang.String> accountColorfulNickName = null;

        // The outer mask 0x6d is the union of the avatar, item, click and brand masks below, so
        // none of them is evaluated when only the account bits changed.
        if ((dirtyFlags & 0x6dL) != 0) {

            if ((dirtyFlags & 0x65L) != 0) {

                if (rankViewModel != null) {
                    headPic = rankViewModel.headPic;
                    item = rankViewModel.getItem();
                }
                // Registering the current head picture field, or null, on each pass keeps local
                // field 0 watching whichever field the view model holds now.
                updateRegistration(0, headPic);

                if (headPic != null) {
                    headPicGet = headPic.get();
                }
                if (item != null) {
                    // The avatar adapter later receives both the observed head picture value and
                    // the item's own head picture.
                    itemHeadPic = item.getHeadPic();
                }

                if ((dirtyFlags & 0x64L) != 0) {
                    java.lang.String itemColorfulNickName = null;
                    int itemRank = 0;

                    if (item != null) {
                        itemNickName = item.getNickName();
                        itemIntegralDetail = item.getIntegralDetail();
                        itemColorfulNickName = item.getColorfulNickName();
                        itemRank = item.getRank();
                    }

                    // hasText decides which nickname style shows. With colorful text, the color
                    // and stroke nickname views become visible and the integral text is gone;
                    // without it, the reverse.
                    boolean itemHasColorfulNickName = ViewReturnTextUtils.hasText(itemColorfulNickName);
                    rankString = String.valueOf(itemRank);
                    rankDrawable = ViewReturnTextUtils.getRankDrawable(itemRank);
                    // the top three ranks show an image instead of the rank number
                    boolean rankAboveThree = itemRank > 3;

                    if (itemHasColorfulNickName) {
                            dirtyFlags |= 0x4100L;
                    }
                    else {
                            dirtyFlags |= 0x2080L;
                    }
                    if (rankAboveThree) {
                            dirtyFlags |= 0x1400L;
                    }
                    else {
                            dirtyFlags |= 0xa00L;
                    }

                    // For example, rank 5 gives rankAboveThree true, so the rank image is GONE and
                    // the count text shows "5". Rank 2 shows the image from getRankDrawable(2) and
                    // makes the count text INVISIBLE, which keeps its space in the layout. With no
                    // item the rank stays 0, which counts as not above three.
                    rankImageVisibility = rankAboveThree ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    integralTextVisibility = itemHasColorfulNickName ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    colorNicknameVisibility = itemHasColorfulNickName ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    countTextVisibility = rankAboveThree ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                }
            }
            // The click command is re-read only for a new view model or a full invalidation; head
            // picture, brand, account and DETAIL changes leave it as it was.
            if ((dirtyFlags & 0x44L) != 0) {

                if (rankViewModel != null) {
                    clickCommand = rankViewModel.clickCommand;
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                if (rankViewModel != null) {
                    brand = rankViewModel.brand;
                }
                // The brand field is observed at local slot 3; its changes set bit 0x8 and refresh
                // only the badge.
                updateRegistration(3, brand);

                if (brand != null) {
                    brandGet = brand.get();
                }
            }
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // The same default head resource is passed twice to the avatar adapter below.
            defaultHeadRes = R.mipmap.ic_head_default_radius;
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // Read from AccountCenter.newInstance() rather than the view model, so the shimmer
                // follows the account and refreshes only on bit 0x10 or invalidation; the field is
                // observed at slot 4.
                accountColorfulNickName = AccountCenter.newInstance().getColorfulNickName();
                updateRegistration(4, accountColorfulNickName);

                // A null field counts as having no text, so the shimmer is switched off.
                accountHasColorfulNickName = ViewReturnTextUtils.hasText(accountColorfulNickName != null ? accountColorfulNickName.get() : null);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, headPicGet, itemHeadPic, defaultHeadRes, defaultHeadRes, 0, true, 0, null, false);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, brandGet, true, false);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The whole row root receives the click command, so a tap anywhere on the row runs it.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, clickCommand, false, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rankImage, rankDrawable);
            this.rankImage.setVisibility(rankImageVisibility);
            // The item nickname goes to nicknameText, colorNicknameText and integralText, each
            // then shown or hidden by the colorful-nickname rule; the integral detail goes to
            // rankText and the rank number to countText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, itemNickName);
            this.nicknameText.setVisibility(colorNicknameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorNicknameText, itemNickName);
            this.colorNicknameText.setVisibility(colorNicknameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralText, itemNickName);
            this.integralText.setVisibility(integralTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, itemIntegralDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, rankString);
            this.countText.setVisibility(countTextVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Updated only under mask 0x50, so item or view model changes never touch the shimmer.
            com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters.setShimmer(this.nicknameLayout, accountHasColorfulNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
