/*
 * Binds one leaderboard row. A RankViewModel supplies the rank, nickname, score text, VIP level,
 * head picture and click command, while the object from AccountCenter.newInstance() supplies the
 * avatar frame and whether the nickname layout shimmers. Four observed slots feed onFieldChange,
 * which records bits in mDirtyFlags. executeBindings reads and clears those bits, then recomputes
 * and writes only the view groups whose mask intersects them. Rank and nickname each switch
 * between two sets of views by visibility alone.
 */
package com.lanlalin.gamedetail.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.CampaignRank;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.utils.VipIconUtils;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.gamedetail.BindingIds;
import com.lanlalin.gamedetail.R;
import com.lanlalin.gamedetail.view.fragment.rank.RankViewModel;

public class RankItemBinding2 extends RankItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.rl_head, 10);
    }
    /**
     * Bits: 0x1 account object, 0x2 avatar frame field, 0x4 rank item set or changed, 0x8 account
     * colorful nickname field, 0x10 rank item DETAIL property, and 0x20 full refresh from
     * invalidateAll. The constructor replaces this -1 with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView rankIconView;
    @NonNull
    private final AppCompatTextView rankText;
    @NonNull
    private final StrokeTextView nickNameStrokeText;
    @NonNull
    private final ColorTextView nickNameColorText;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final ImageView vipIconView;
    @NonNull
    private final TextView integralText;

    public RankItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 counts the ten tagged views at indices 0 to 9 plus rl_head at index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    private RankItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, matching the onFieldChange cases: 0 account, 1 avatar frame
        // field, 2 rank item, 3 colorful nickname field.
        super(bindingComponent, root, 4
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[4]
            );
        this.avatarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankIconView = (android.widget.ImageView) bindings[1];
        this.rankIconView.setTag(null);
        this.rankText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.rankText.setTag(null);
        this.nickNameStrokeText = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[5];
        this.nickNameStrokeText.setTag(null);
        this.nickNameColorText = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[6];
        this.nickNameColorText.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[7];
        this.nickNameText.setTag(null);
        this.vipIconView = (android.widget.ImageView) bindings[8];
        this.vipIconView.setTag(null);
        this.integralText = (android.widget.TextView) bindings[9];
        this.integralText.setTag(null);
        this.nicknameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only BindingIds.AUTHOR_VIEW_MODEL is accepted, and its value must be a RankViewModel or
        // null, otherwise the cast throws ClassCastException.
        if (BindingIds.AUTHOR_VIEW_MODEL == variableId) {
            setRankItem((RankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRankItem(@Nullable RankViewModel RankItem) {
        // Slot 2 observes the new model; bit 0x4 then falls inside the avatar, click and row-text
        // masks, so all three groups rebind.
        updateRegistration(2, RankItem);
        this.mRankViewModel = RankItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.AUTHOR_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onChangeAccountAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRankItem((RankViewModel) object, fieldId);
            case 3 :
                return onChangeAccountColorfulNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(AccountCenter Account, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountAvatarFrame(ObservableField<String> AccountAvatarFrame, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankItem(RankViewModel RankItem, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingIds.DETAIL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountColorfulNickName(ObservableField<String> AccountColorfulNickName, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        RankViewModel rankItem = mRankViewModel;
        Drawable vipDrawable;
        int rankTextVisibility;
        ReplyCommand rankItemClickCommand;
        String accountAvatarFrameGet;
        int defaultHeadRes;
        String rankItemItemHeadPic;
        String rankItemUserRank;
        String rankItemNickName;
        int nickNameTextVisibility;
        String rankItemItemIntegralDetail;
        int rankIconVisibility;
        Drawable rankDrawable;
        int colorfulNickNameVisibility;

        // 0x36 = 0x2 | 0x4 | 0x10 | 0x20: an avatar frame, rank item, DETAIL or full-refresh
        // change recomputes the values derived from the row. For example, an avatar-frame-only
        // change (0x2) enters here but fails the 0x34 test below, so only the avatar is rewritten.
        if ((dirtyFlags & 0x36L) != 0) {
            ObservableField<String> accountAvatarFrame = AccountCenter.newInstance().getAvatarFrame();
            defaultHeadRes = com.lanlalin.center.R.mipmap.ic_head_default;
            // Registering again on each pass makes slots 1 and 2 track the objects current now. If
            // getAvatarFrame returns a different field object than before, the old one no longer
            // triggers rebinds.
            updateRegistration(1, accountAvatarFrame);
            updateRegistration(2, rankItem);
            if (accountAvatarFrame != null) {
                accountAvatarFrameGet = accountAvatarFrame.get();
            } else {
                accountAvatarFrameGet = null;
            }
            CampaignRank rankItemItem;
            if (rankItem != null) {
                rankItemItem = rankItem.getItem();
            } else {
                rankItemItem = null;
            }
            long rankItemDirtyFlags = dirtyFlags & 0x34L;
            if (rankItemDirtyFlags != 0) {
                String rankItemColorfulNickName;
                int rankItemRank;
                int rankItemVip;
                // With no item, every text is null and rank and VIP fall back to 0.
                if (rankItemItem != null) {
                    rankItemUserRank = rankItemItem.getUserRank();
                    rankItemNickName = rankItemItem.getNickName();
                    rankItemItemIntegralDetail = rankItemItem.getIntegralDetail();
                    rankItemColorfulNickName = rankItemItem.getColorfulNickName();
                    rankItemRank = rankItemItem.getRank();
                    rankItemVip = rankItemItem.getVip();
                } else {
                    rankItemUserRank = null;
                    rankItemNickName = null;
                    rankItemItemIntegralDetail = null;
                    rankItemColorfulNickName = null;
                    rankItemRank = 0;
                    rankItemVip = 0;
                }
                boolean rankItemHasColorfulNickName = ViewReturnTextUtils.hasText(rankItemColorfulNickName);
                rankDrawable = ViewReturnTextUtils.getRankDrawable(rankItemRank);
                // ranks above three show text instead of a rank icon
                boolean rankAboveThree = rankItemRank > 3;
                vipDrawable = VipIconUtils.INSTANCE.getVipIcon(rankItemVip);
                if (rankItemDirtyFlags != 0) {
                    dirtyFlags |= rankItemHasColorfulNickName ? 8320L : 4160L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= rankAboveThree ? 2560L : 1280L;
                }
                // A colorful nickname shows the stroke and color text views and hides the plain
                // one, and no colorful nickname does the reverse. All three views receive the same
                // nickname, so switching needs only visibility. For rank, 2 shows the icon and
                // hides the text, 4 does the opposite, and a missing item gives rank 0 and so
                // shows the icon.
                nickNameTextVisibility = rankItemHasColorfulNickName ? View.GONE : View.VISIBLE;
                colorfulNickNameVisibility = rankItemHasColorfulNickName ? View.VISIBLE : View.GONE;
                rankIconVisibility = rankAboveThree ? View.GONE : View.VISIBLE;
                rankTextVisibility = rankAboveThree ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never written, because this branch means no 0x34 bit is set
                // and the row-text block below is skipped.
                vipDrawable = null;
                rankTextVisibility = 0;
                rankItemUserRank = null;
                rankItemNickName = null;
                nickNameTextVisibility = 0;
                rankItemItemIntegralDetail = null;
                colorfulNickNameVisibility = 0;
                rankIconVisibility = 0;
                rankDrawable = null;
            }
            if (rankItemItem != null) {
                rankItemItemHeadPic = rankItemItem.getHeadPic();
            } else {
                rankItemItemHeadPic = null;
            }
            // A null model yields a null command; the command is read only when the rank item or a
            // full refresh is dirty.
            if ((dirtyFlags & 0x24L) != 0 && rankItem != null) {
                rankItemClickCommand = rankItem.clickCommand;
            } else {
                rankItemClickCommand = null;
            }
        } else {
            // Nothing in 0x36 is dirty, so none of these values is used: the avatar, click and
            // row-text blocks test 0x36, 0x24 and 0x34, all subsets of 0x36.
            rankItemClickCommand = null;
            vipDrawable = null;
            rankTextVisibility = 0;
            rankItemUserRank = null;
            rankItemNickName = null;
            nickNameTextVisibility = 0;
            accountAvatarFrameGet = null;
            rankItemItemHeadPic = null;
            defaultHeadRes = 0;
            rankItemItemIntegralDetail = null;
            colorfulNickNameVisibility = 0;
            rankIconVisibility = 0;
            rankDrawable = null;
        }
        // 0x28 = 0x8 | 0x20: either the account's colorful nickname field changed or a full
        // refresh is pending.
        long accountColorfulNickNameDirtyFlags = dirtyFlags & 0x28L;
        boolean accountHasColorfulNickName;
        if (accountColorfulNickNameDirtyFlags != 0) {
            ObservableField<String> accountColorfulNickName = AccountCenter.newInstance().getColorfulNickName();
            updateRegistration(3, accountColorfulNickName);
            // The shimmer depends on the account's colorful nickname from AccountCenter, not on
            // the row's CampaignRank.
            accountHasColorfulNickName = ViewReturnTextUtils.hasText(accountColorfulNickName != null ? accountColorfulNickName.get() : null);
        } else {
            accountHasColorfulNickName = false;
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Rewritten when either the account frame or the rank item is dirty, because both
            // values go into this one call.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, accountAvatarFrameGet, rankItemItemHeadPic, defaultHeadRes, defaultHeadRes, 0, true, 0, null, false);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The row's click command is bound to the whole root layout.
            ViewBindingAdapters.clickCommand(this.rootLayout, rankItemClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rankIconView, rankDrawable);
            this.rankIconView.setVisibility(rankIconVisibility);
            TextViewBindingAdapter.setText(this.rankText, rankItemUserRank);
            this.rankText.setVisibility(rankTextVisibility);
            TextViewBindingAdapter.setText(this.nickNameStrokeText, rankItemNickName);
            this.nickNameStrokeText.setVisibility(colorfulNickNameVisibility);
            TextViewBindingAdapter.setText(this.nickNameColorText, rankItemNickName);
            this.nickNameColorText.setVisibility(colorfulNickNameVisibility);
            TextViewBindingAdapter.setText(this.nickNameText, rankItemNickName);
            this.nickNameText.setVisibility(nickNameTextVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.vipIconView, vipDrawable);
            TextViewBindingAdapter.setText(this.integralText, rankItemItemIntegralDetail);
        }
        if (accountColorfulNickNameDirtyFlags != 0) {
            GlowFrameLayoutBindingAdapters.setShimmer(this.nicknameLayout, accountHasColorfulNickName);
        }
    }
}
