/*
 * Binds one row of a ranking overview: an avatar with frame and default head, a brand image, a
 * nickname in either colorful or plain text views, a quantity with an icon, two rank captions, a
 * glow shimmer and a row click command. The row's item view model is observed in slot 1, and its
 * brandName and topName observable fields in slots 0 and 2; each notification sets a bit in
 * mDirtyFlags. executeBindings snapshots the bits and matches them against per-view masks, so a
 * brandName change redraws only the brand image and a topName change only the avatar, while
 * replacing the item refreshes everything. Most shown values come from the TopRankInfo returned by
 * the item's getItem(), and its type chooses the rank icon, captions, avatar frame and default
 * head.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.RankResourceUtils;
import com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankItemViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.TopRankInfo;

public class OverviewRankItemBinding2 extends OverviewRankBinding4  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four views have no binding expression and are located by id into indices 11 to 14
        // of the 15-slot bindings array.
        sViewsWithIds.put(R.id.vLine, 11);
        sViewsWithIds.put(R.id.vMask, 12);
        sViewsWithIds.put(R.id.iRankingIcon, 13);
        sViewsWithIds.put(R.id.iv_rank_type_value, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView mboundView5;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Bits: 0x1 brandName, 0x2 item, 0x4 topName, 0x8 item reported property 254, 0x10 set only by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public OverviewRankItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OverviewRankItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots: brandName, item and topName.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[3]
            , (com.lanlalin.center.view.widget.BrandLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.avatarBoxImage.setTag(null);
        this.avatarLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameText.setTag(null);
        this.glowFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests, so a full invalidate redraws all
                // views.
                mDirtyFlags = 0x10L;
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
        if (98 == variableId) {
            setItem((com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankItemViewModel Item) {
        // Re-pointing slot 1 means notifications from the new item, not the old one, reach
        // onItemChange.
        updateRegistration(1, Item);
        this.mOverviewItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBrandNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onItemChange((com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankItemViewModel) object, fieldId);
            case 2 :
                return onTopNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onBrandNameChange(androidx.databinding.ObservableField<java.lang.String> brandName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChange(com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopNameChange(androidx.databinding.ObservableField<java.lang.String> topName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a notification that arrives during the bind is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OverviewRankItemViewModel overviewItem = this.mOverviewItem;
        TopRankInfo item = null;
        String itemTopPic = null;
        String itemType = null;
        String itemTopName = null;
        String itemColorfulNickName = null;
        long itemQuantity = 0L;
        String ItemQuantityString = null;
        Drawable rankOverviewRightIcon = null;
        Drawable rankAvatarBox = null;
        String rankLeftTip = null;
        String rankTip = null;
        boolean itemTypeEquals = false;
        int itemTypeDefaultHead = 0;
        boolean hasColorfulNickName = false;
        int colorfulNameVisibility = 0;
        int plainNameVisibility = 0;
        ObservableField<String> brandName1 = null;
        String brandNameGet = null;
        ObservableField<String> topName = null;
        String topNameGet = null;
        ReplyCommand itemClickCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is brandName, item or invalidate; slot 0 is re-registered here so that, after
            // an item swap, the new item's brandName is the one observed.
            if ((dirtyFlags & 0x13L) != 0) {
                if (overviewItem != null) {
                    // read item.brandName
                    brandName1 = overviewItem.brandName;
                }
                updateRegistration(0, brandName1);

                if (brandName1 != null) {
                    // read item.brandName.get()
                    brandNameGet = brandName1.get();
                }
            }
            // The click command has no observable registration of its own, so it is read only when
            // the item itself changed or on invalidate (0x12).
            if ((dirtyFlags & 0x12L) != 0) {
                if (overviewItem != null) {
                    // read item.clickCommand
                    itemClickCommand = overviewItem.clickCommand;
                }
            }
            // 0x1e is every bit except brandName; topName is re-registered in slot 2 here, and the
            // item's picture and type are read because the avatar needs them.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (overviewItem != null) {
                    // read item.getItem()
                    item = overviewItem.getItem();
                    // read item.topName
                    topName = overviewItem.topName;
                }
                updateRegistration(2, topName);

                if (item != null) {
                    itemTopPic = item.getTopPic();
                    itemType = item.getType();
                }
                if (topName != null) {
                    topNameGet = topName.get();
                }
                // Rank resources depend only on the item type, so they are recomputed for 0x1a
                // (item, property 254, invalidate) and skipped on a topName-only change, since 0x4
                // & 0x1a is 0.
                if ((dirtyFlags & 0x1aL) != 0) {
                    rankOverviewRightIcon = RankResourceUtils.getRankOverviewRightIcon(itemType);
                    rankLeftTip = RankResourceUtils.getRankLeftTip(itemType);
                    rankAvatarBox = RankResourceUtils.getRankAvatarBox(itemType);
                    rankTip = RankResourceUtils.getRankTip(itemType);
                }
                if (itemType != null) {
                    // A null type counts as not a clan, and the comparison is case-sensitive, so
                    // "Clan" takes the player branch.
                    itemTypeEquals = itemType.equals("clan");
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (itemTypeEquals) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // clans fall back to the tribe head, players to the default head
                itemTypeDefaultHead = itemTypeEquals ? R.mipmap.ic_tribe_default_head : R.mipmap.ic_head_default;

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (item != null) {
                        // With a null item the quantity stays 0 and is shown as "0"; a quantity of
                        // 1520 becomes the text "1520".
                        itemQuantity = item.getQuantity();
                        itemColorfulNickName = item.getColorfulNickName();
                        itemTopName = item.getTopName();
                    }
                    ItemQuantityString = String.valueOf(itemQuantity);
                    // This single check both picks which nickname views are visible and switches
                    // the glow shimmer below.
                    hasColorfulNickName = ViewReturnTextUtils.hasText(itemColorfulNickName);
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (hasColorfulNickName) {
                                dirtyFlags |= 0x500L;
                        }
                        else {
                                dirtyFlags |= 0x280L;
                        }
                    }
                    // colorful names use the stroke/color text views, others the plain text view
                    colorfulNameVisibility = hasColorfulNickName ? View.VISIBLE : View.GONE;
                    plainNameVisibility = hasColorfulNickName ? View.GONE : View.VISIBLE;
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A topName-only or brandName-only change skips this block, so the name views keep
            // showing the TopRankInfo's getTopName() rather than the observable topName.
            ViewBindingAdapter.setBackground(this.avatarBoxImage, rankAvatarBox);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView10, rankOverviewRightIcon);
            TextViewBindingAdapter.setText(this.mboundView10, ItemQuantityString);
            // mboundView5, mboundView6 and mboundView7 all receive the same name; visibility
            // decides which are seen, e.g. a colorful nickname shows 5 and 6 and hides 7.
            TextViewBindingAdapter.setText(this.mboundView5, itemTopName);
            this.mboundView5.setVisibility(colorfulNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, itemTopName);
            this.mboundView6.setVisibility(colorfulNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, itemTopName);
            this.mboundView7.setVisibility(plainNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, rankLeftTip);
            TextViewBindingAdapter.setText(this.nameText, rankTip);
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrame, hasColorfulNickName);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // The avatar takes its name from the observable topName but its picture and default
            // head from the TopRankInfo, and it is the only view refreshed by a topName change
            // because 0x4 falls inside 0x1e.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, topNameGet, itemTopPic,
                    itemTypeDefaultHead, 0, R.drawable.ic_rank_avatar_box, true, 0,
                    null, false);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Runs for 0x13, so a brandName-only change (flags 0x1) updates just the brand image.
            AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, brandNameGet, true, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The click command is re-applied only on item replacement or invalidate, matching
            // when it was read above.
            ViewBindingAdapters.clickCommand(this.mboundView0, itemClickCommand, false, 0);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): brandName
        flag 1 (0x2L): item
        flag 2 (0x4L): topName
    flag mapping end*/
}
