/*
 * Binds one ranking row to a RankItemViewModel and to account fields read from
 * AccountCenter.newInstance(). The view model is observed as slot 1, and its rank field and the
 * account's avatar frame, nameplate and colorful nickname fields as slots 4, 2, 3 and 5. Each
 * change sets one bit in mDirtyFlags, and 0x40 means invalidate everything. executeBindings takes
 * and clears the bits, then runs each view group only when its mask hits: avatar 0x56, nameplate
 * 0x48, page list 0x42, rank and nickname views 0x52, shimmer 0x60. The entry's rank chooses icon
 * or rank text, and its colorful nickname chooses which nickname view shows.
 */
package com.lanlalin.gamedetail.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.CampaignRank;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.gamedetail.R;

public class RankItemBinding5 extends RankItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The id-only view takes slot 11, after the root and the tagged views in slots 0–10.
        sViewsWithIds.put(R.id.v, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lanlalin.common.widget.rv.pagerv.PageRecyclerView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView mboundView6;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    private long mDirtyFlags = -1L;

    public RankItemBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RankItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches slots 0–5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[4]
            , (com.lanlalin.center.view.widget.BrandLayout) bindings[9]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.avatarLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lanlalin.common.widget.rv.pagerv.PageRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.glowFrameLayout.setTag(null);
        this.integralView.setTag(null);
        this.rankView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x56, 0x48, 0x42, 0x52,
                // 0x60), so this bit alone refreshes every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BindingIds.ENABLED is accepted. Any other id returns false, and a value that is
            // not a RankItemViewModel throws ClassCastException.
            if (com.lanlalin.gamedetail.BindingIds.ENABLED == variableId) {
                setRankViewModel((com.lanlalin.gamedetail.view.fragment.rank.RankItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRankViewModel(@Nullable com.lanlalin.gamedetail.view.fragment.rank.RankItemViewModel RankViewModel) {
        // The model itself is registered as slot 1. A whole-object notification on it
        // (BindingIds.ANY) therefore sets 0x2 through onRankViewModelChange and reruns the avatar,
        // list and rank groups.
        updateRegistration(1, RankViewModel);
        this.mRankViewModel = RankViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.gamedetail.BindingIds.ENABLED);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1<<n: 0 account, 1 view model, 2 avatar frame, 3 nameplate, 4
        // rank, 5 colorful nickname. Each handler marks its bit only for BindingIds.ANY.
        switch (localFieldId) {
            case 0 :
                return onAccountChange((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onRankViewModelChange((com.lanlalin.gamedetail.view.fragment.rank.RankItemViewModel) object, fieldId);
            case 2 :
                return onAvatarFrameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onNameplateChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onRankChange((androidx.databinding.ObservableField<com.lanlalin.center.entity.CampaignRank>) object, fieldId);
            case 5 :
                return onColorfulNickNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountChange(com.lanlalin.center.entity.AccountCenter AccountCenter, int fieldId) {
        switch (fieldId) {
            case com.lanlalin.gamedetail.BindingIds.ANY: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRankViewModelChange(com.lanlalin.gamedetail.view.fragment.rank.RankItemViewModel RankViewModel, int fieldId) {
        switch (fieldId) {
            case com.lanlalin.gamedetail.BindingIds.ANY: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAvatarFrameChange(androidx.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        switch (fieldId) {
            case com.lanlalin.gamedetail.BindingIds.ANY: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNameplateChange(androidx.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        switch (fieldId) {
            case com.lanlalin.gamedetail.BindingIds.ANY: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRankChange(androidx.databinding.ObservableField<com.lanlalin.center.entity.CampaignRank> Object, int fieldId) {
        switch (fieldId) {
            case com.lanlalin.gamedetail.BindingIds.ANY: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onColorfulNickNameChange(androidx.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        switch (fieldId) {
            case com.lanlalin.gamedetail.BindingIds.ANY: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes that arrive during binding
        // schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.gamedetail.view.fragment.rank.RankItemViewModel rankViewModel = mRankViewModel;
        com.lanlalin.gamedetail.view.fragment.rank.RankListLayout rankViewModelListLayout = null;
        com.lanlalin.gamedetail.view.fragment.rank.RankListModel rankViewModelListModel = null;
        Drawable campaignRankDrawable = null;
        java.lang.String campaignRankHeadPic = null;
        java.lang.String accountCenterNewInstanceAvatarFrameString = null;
        int avatarDefaultRes = 0;
        int mboundView3Visibility = 0;
        int rankViewVisibility = 0;
        java.lang.String campaignRankUserRank = null;
        java.lang.String campaignRankIntegralDetail = null;
        int mboundView8Visibility = 0;
        java.lang.String campaignRankNickName = null;
        int colorfulNickNameVisibility = 0;
        java.lang.String accountCenterNewInstanceNameplateString = null;
        boolean accountCenterHasColorfulNickName = false;

        // 0x56 joins the model (0x2), avatar frame (0x4), rank entry (0x10) and full invalidation.
        // The avatar needs both the account's frame and the entry's head picture, so any of these
        // re-reads both.
        if ((dirtyFlags & 0x56L) != 0) {
            // read AccountCenter.newInstance().avatarFrame
            ObservableField<java.lang.String> accountCenterNewInstanceAvatarFrame = AccountCenter.newInstance().getAvatarFrame();
            avatarDefaultRes = com.lanlalin.center.R.mipmap.ic_head_default_radius;
            updateRegistration(1, rankViewModel);
            updateRegistration(2, accountCenterNewInstanceAvatarFrame);
            // The list model and layout are read only for 0x42, meaning the model was replaced or
            // everything was invalidated. An avatar-frame or rank change leaves the page list
            // untouched.
            if ((dirtyFlags & 0x42L) != 0 && rankViewModel != null) {
                // read rankViewModel.listModel
                rankViewModelListModel = rankViewModel.listModel;
                // read rankViewModel.listLayout
                rankViewModelListLayout = rankViewModel.listLayout;
            }
            ObservableField<CampaignRank> rankViewModelRank = null;
            if (rankViewModel != null) {
                // read rankViewModel.rank
                rankViewModelRank = rankViewModel.rank;
            }
            // With the rank field registered as slot 4, a new CampaignRank set on it marks 0x10.
            // That refreshes the head picture and the rank views without rebinding the list.
            updateRegistration(4, rankViewModelRank);
            if (accountCenterNewInstanceAvatarFrame != null) {
                // read AccountCenter.newInstance().avatarFrame.get()
                accountCenterNewInstanceAvatarFrameString = accountCenterNewInstanceAvatarFrame.get();
            }
            CampaignRank campaignRank = null;
            if (rankViewModelRank != null) {
                // read rankViewModel.rank.get()
                campaignRank = rankViewModelRank.get();
            }
            // 0x52 leaves out 0x4, so a change to the avatar frame alone skips the rank, nickname
            // and visibility work.
            if ((dirtyFlags & 0x52L) != 0) {
                int campaignRankRank = 0;
                java.lang.String campaignRankColorfulNickName = null;
                // With no entry, the rank stays 0 and all texts stay null. Since 0 is not above
                // three, the icon view stays visible and rankView is invisible.
                if (campaignRank != null) {
                    campaignRankRank = campaignRank.getRank();
                    campaignRankUserRank = campaignRank.getUserRank();
                    campaignRankIntegralDetail = campaignRank.getIntegralDetail();
                    campaignRankNickName = campaignRank.getNickName();
                    campaignRankColorfulNickName = campaignRank.getColorfulNickName();
                }
                // ranks 1-3 show an icon, later ranks show the rank text
                boolean campaignRankAboveThree = campaignRankRank > 3;
                campaignRankDrawable = ViewReturnTextUtils.getRankDrawable(campaignRankRank);
                boolean campaignRankHasColorfulNickName = ViewReturnTextUtils.hasText(campaignRankColorfulNickName);
                if ((dirtyFlags & 0x52L) != 0) {
                    dirtyFlags |= campaignRankAboveThree ? 1280L : 640L;
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    dirtyFlags |= campaignRankHasColorfulNickName ? 20480L : 10240L;
                }
                // Example: rank 7 makes rankView VISIBLE and the icon view mboundView3 GONE. Rank
                // 2 makes rankView INVISIBLE, which keeps its layout space, and mboundView3
                // VISIBLE.
                rankViewVisibility = campaignRankAboveThree ? View.VISIBLE : View.INVISIBLE;
                mboundView3Visibility = campaignRankAboveThree ? View.GONE : View.VISIBLE;
                // If the entry has colorful-nickname text, mboundView6 and mboundView7 show and
                // mboundView8 is GONE; otherwise only mboundView8 shows.
                colorfulNickNameVisibility = campaignRankHasColorfulNickName ? View.VISIBLE : View.GONE;
                mboundView8Visibility = campaignRankHasColorfulNickName ? View.GONE : View.VISIBLE;
            }
            if (campaignRank != null) {
                // The head picture is read whenever an entry exists, even on a pure avatar-frame
                // change, because setAvatarImageView needs it together with the frame.
                campaignRankHeadPic = campaignRank.getHeadPic();
            }
        }
        // The nameplate group depends only on its own field (0x8) and full invalidation. A model
        // or rank change never reruns it.
        if ((dirtyFlags & 0x48L) != 0) {
                    // read AccountCenter.newInstance().nameplate
                    ObservableField<java.lang.String> accountCenterNewInstanceNameplate = AccountCenter.newInstance().getNameplate();

            updateRegistration(3, accountCenterNewInstanceNameplate);

                if (accountCenterNewInstanceNameplate != null) {
                    // read AccountCenter.newInstance().nameplate.get()
                    accountCenterNewInstanceNameplateString = accountCenterNewInstanceNameplate.get();
                }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // read AccountCenter.newInstance().colorfulNickName
            ObservableField<java.lang.String> accountCenterNewInstanceColorfulNickName = AccountCenter.newInstance().getColorfulNickName();
            updateRegistration(5, accountCenterNewInstanceColorfulNickName);
            // A null field passes null to hasText. The shimmer follows the account's colorful
            // nickname, while the nickname visibility above follows the rank entry's.
            accountCenterHasColorfulNickName = ViewReturnTextUtils.hasText(accountCenterNewInstanceColorfulNickName != null ? accountCenterNewInstanceColorfulNickName.get() : null);
        }
        if ((dirtyFlags & 0x56L) != 0) {
            // The frame comes from the account and the head picture from the rank entry. The same
            // default resource fills both default-image arguments, and the remaining arguments are
            // fixed literals.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, accountCenterNewInstanceAvatarFrameString, campaignRankHeadPic, avatarDefaultRes, avatarDefaultRes, 0, false, 0, null, false);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, accountCenterNewInstanceNameplateString, false, false);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The page list receives the model's listModel and listLayout; the other arguments are
            // fixed literals.
            PageRecyclerViewBindingAdapters.setPageRecyclerView(this.mboundView1, rankViewModelListModel, rankViewModelListLayout, null, false, 0, null, null, null, false);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, campaignRankDrawable);
            this.mboundView3.setVisibility(mboundView3Visibility);
            // All three nickname views receive the same getNickName() text, so visibility alone
            // decides which one is seen.
            TextViewBindingAdapter.setText(this.mboundView6, campaignRankNickName);
            this.mboundView6.setVisibility(colorfulNickNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, campaignRankNickName);
            this.mboundView7.setVisibility(colorfulNickNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, campaignRankNickName);
            this.mboundView8.setVisibility(mboundView8Visibility);
            TextViewBindingAdapter.setText(this.integralView, campaignRankIntegralDetail);
            // rankView shows the getUserRank() text, not the numeric getRank() used for the
            // above-three test.
            TextViewBindingAdapter.setText(this.rankView, campaignRankUserRank);
            this.rankView.setVisibility(rankViewVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs only for the account's colorful-nickname field (0x20) or full invalidation.
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrameLayout, accountCenterHasColorfulNickName);
        }
    }
}
