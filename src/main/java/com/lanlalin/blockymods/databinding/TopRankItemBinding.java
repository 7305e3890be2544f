/*
 * Binds one entry of a rank overview. An OverviewRankItemViewModel supplies a TopRankInfo whose
 * type selects the rank icon, frame background and tip texts through RankResourceUtils, while its
 * quantity, top name, picture and avatar frame are shown as they are. The view model's command
 * handles taps on the row. Bits in mDirtyFlags record what changed: 0x1 for the view model, 0x2
 * for property 254 and 0x4 for invalidate-all. executeBindings re-reads every item value for any
 * of these bits, but re-applies the click command only for 0x1 or 0x4.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.RankResourceUtils;
import com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankItemViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.TopRankInfo;

public class TopRankItemBinding extends TopRankItemBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_rank_type, 7);
        sViewsWithIds.put(R.id.iv_rank_type_value, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView countView;

    public TopRankItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine array entries, indices 0 to 8, of which 7 and 8 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TopRankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the item view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.backgroundView.setTag(null);
        this.avatarLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // nameView receives the type's left tip text and countView the quantity with its icon, as
        // set in executeBindings.
        this.nameView = (TextView) bindings[5];
        this.nameView.setTag(null);
        this.countView = (TextView) bindings[6];
        this.countView.setTag(null);
        this.tipText.setTag(null);
        this.topNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 98 is this binding's item variable id. Other ids are refused by returning false.
        if (98 == variableId) {
            setItem((com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankItemViewModel Item) {
        // Moves the slot-0 listener to the new view model so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.itemViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankItemViewModel ItemViewModel, int fieldId) {
        // A whole-object change sets 0x1 and property 254 sets 0x2. Without 0x1, bit 0x2 refreshes
        // the item-derived views but leaves the click command as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so changes that arrive mid-pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemViewModel
        OverviewRankItemViewModel itemViewModel = this.itemViewModel;
        // RankResourceUtils.getRankOverviewRightIcon(item.type)
        Drawable itemTypeRankOverviewRightIcon = null;
        // RankResourceUtils.getRankLeftTip(item.type)
        String itemTypeRankLeftTip = null;
        // RankResourceUtils.getRankAvatarBox(item.type)
        Drawable itemTypeRankAvatarBox = null;
        // RankResourceUtils.getRankTip(item.type)
        String itemTypeRankTip = null;
        // String.valueOf(item.quantity)
        String itemQuantityString = null;
        // item.topPic
        String itemTopPic = null;
        // item.topName
        String itemTopName = null;
        // item.avatarFrame
        String itemAvatarFrame = null;
        // item.type.equals("clan") ? @mipmap/ic_tribe_default_head : @mipmap/ic_head_default
        int defaultHeadRes = 0;
        // itemViewModel.onClickTopItemCommand
        ReplyCommand onClickTopItemCommand = null;

        // 0x7 matches any change at all, so every item value below is recomputed on each pass.
        if ((dirtyFlags & 0x7L) != 0) {
            // item
            TopRankInfo item = null;
            // item.type
            String itemType = null;
            // item.quantity
            long itemQuantity = 0;
            if (itemViewModel != null) {
                // read itemViewModel.getItem()
                item = itemViewModel.getItem();
            }
            // Without a view model or an item, type and the strings stay null and quantity stays
            // 0. The count then shows "0" and the type-based helpers receive null.
            if (item != null) {
                itemType = item.getType();
                itemTopPic = item.getTopPic();
                itemAvatarFrame = item.getAvatarFrame();
                itemQuantity = item.getQuantity();
                itemTopName = item.getTopName();
            }

            itemTypeRankOverviewRightIcon = RankResourceUtils.getRankOverviewRightIcon(itemType);
            itemTypeRankLeftTip = RankResourceUtils.getRankLeftTip(itemType);
            itemTypeRankAvatarBox = RankResourceUtils.getRankAvatarBox(itemType);
            itemTypeRankTip = RankResourceUtils.getRankTip(itemType);
            // String.valueOf on the long gives plain decimal digits with no grouping; for example,
            // 1250 becomes "1250".
            itemQuantityString = String.valueOf(itemQuantity);

            // read item.type.equals("clan")
            boolean itemTypeEqualsClan = itemType != null ? itemType.equals("clan") : false;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= itemTypeEqualsClan ? 0x10L : 0x8L;
            }
            // For example, type "clan" gives the tribe default head, while any other type, or no
            // type, gives the person default head.
            defaultHeadRes = itemTypeEqualsClan ? R.mipmap.ic_tribe_default_head : R.mipmap.ic_head_default;

            // 0x5 covers a replaced view model or invalidate-all. A property-254 change alone
            // leaves the command null here, and the click binding below is skipped in that case
            // too.
            if ((dirtyFlags & 0x5L) != 0 && itemViewModel != null) {
                // read itemViewModel.onClickTopItemCommand
                onClickTopItemCommand = itemViewModel.onClickTopItemCommand;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.backgroundView, itemTypeRankAvatarBox);
            // The avatar layout gets the frame string, the picture and the chosen default head,
            // with R.drawable.ic_rank_avatar_box as a further resource argument; the remaining
            // arguments are fixed values.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, itemAvatarFrame, itemTopPic, defaultHeadRes, 0, R.drawable.ic_rank_avatar_box, true, 0, null, false);
            TextViewBindingAdapter.setText(this.nameView, itemTypeRankLeftTip);
            // The type's rank icon is placed to the left of the count text.
            TextViewBindingAdapter.setDrawableLeft(this.countView, itemTypeRankOverviewRightIcon);
            TextViewBindingAdapter.setText(this.countView, itemQuantityString);
            TextViewBindingAdapter.setText(this.tipText, itemTypeRankTip);
            TextViewBindingAdapter.setText(this.topNameText, itemTopName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This uses the same 0x5 mask as the read above, so the command is never replaced by
            // the null left over from a pass triggered only by property 254.
            ViewBindingAdapters.clickCommand(this.mboundView0, onClickTopItemCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel property 254
        flag 2 (0x4L): null
        flag 3 (0x8L): item.type.equals("clan") ? @mipmap/ic_tribe_default_head : @mipmap/ic_head_default
        flag 4 (0x10L): item.type.equals("clan") ? @mipmap/ic_tribe_default_head : @mipmap/ic_head_default
        flag mapping end*/
}
