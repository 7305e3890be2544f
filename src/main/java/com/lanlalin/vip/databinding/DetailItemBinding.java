/*
 * Fills a detail row from a DetailItemViewModel. The model's PrivilegeInfo supplies the title, the
 * description text, the icon and thumbnail resources, and a VIP type that VipResourceUtils turns
 * into the bottom view's background and the level text colour. The model's diamondsCount becomes
 * the level text. dirtyFlags records what changed (0x1 a new or wholly changed model, 0x2 an
 * itemLevel notification, 0x4 a full invalidation). executeBindings snapshots and clears it under
 * the instance lock, then runs only the blocks whose mask overlaps those bits.
 */
package com.lanlalin.vip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.vip.BR;
import com.lanlalin.vip.R;
import com.lanlalin.vip.entity.PrivilegeInfo;
import com.lanlalin.vip.utils.VipResourceUtils;
import com.lanlalin.vip.view.fragment.detail.DetailItemViewModel;

public class DetailItemBinding extends BaseDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gl_horizontal_875, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView levelText;

    /**
     * The constructor's invalidateAll replaces this with 0x4, so the first executeBindings runs
     * both binding blocks.
     */
    private long dirtyFlags = -1;

    public DetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 7 guideline, 5 icon, 2 thumbnail, 3 title, 1 bottom view. The one local
        // field slot observes detailItem.
        super(bindingComponent, root, 1
                , (Guideline) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[1]
        );
        this.iconImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The price and level texts are held only by this class; the base exposes the other bound
        // views.
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.levelText = (TextView) bindings[6];
        this.levelText.setTag(null);
        this.titleText.setTag(null);
        this.bottomView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.detailItem == variableId) {
            setDetailItem((DetailItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailItem(@Nullable DetailItemViewModel DetailItem) {
        // Registering at slot 0 makes the model's property notifications arrive in onFieldChange
        // as local field 0.
        updateRegistration(0, DetailItem);
        this.detailItem = DetailItem;
        synchronized (this) {
            // Bit 0x1 falls in both the 0x7 and 0x5 masks, so a new model refreshes every bound
            // view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailItem((DetailItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change sets 0x1 and refreshes everything. An itemLevel notification sets only
     * 0x2, which is in the 0x7 mask but not in 0x5, so it re-reads the item fields but leaves the
     * level text's number untouched. Any other property id returns false and is ignored.
     */
    private boolean onChangeDetailItem(DetailItemViewModel DetailItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.itemLevel) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // detailItemDiamondsCount
        int detailItemDiamondsCount = 0;
        // detailItem
        DetailItemViewModel detailItem = this.detailItem;
        // VipResourceUtils.getDetailPageBackground(detailItemItemVipType)
        Drawable vipResourceUtilsGetDetailPageBackgroundDetailItemItemVipType = null;
        // detailItem.item.detailDesc
        String detailItemItemDetailDesc = null;
        // detailItem.item.vipType
        int detailItemItemVipType = 0;
        // detailItem.item.title
        String detailItemItemTitle = null;
        // detailItem.item.thumbnailRes
        int detailItemItemThumbnailRes = 0;
        // VipResourceUtils.getPageCountBackgroundColor(detailItemItemVipType)
        int vipResourceUtilsGetPageCountBackgroundColorDetailItemItemVipType = 0;
        // detailItem.item
        PrivilegeInfo detailItemItem = null;
        // detailItem.item != null
        boolean detailItemItemJavaLangObjectNull = false;
        // detailItem.diamondsCount
        int detailItemDiamondsCount1 = 0;
        // String.valueOf(detailItemDiamondsCount)
        String stringValueOfDetailItemDiamondsCount = null;
        // detailItem.item.detailRes
        int detailItemItemDetailRes = 0;

        // Taken for 0x1, 0x2 or 0x4. With a null model or a null item, every item value keeps its
        // default: null strings and 0 for the resource ids and the VIP type. The 0 is still passed
        // to both VipResourceUtils calls.
        if ((dirtyFlags & 0x7L) != 0) {

            // read detailItem.item
            detailItemItem = detailItem != null ? detailItem.getItem() : null;

            detailItemItemJavaLangObjectNull = (detailItemItem) != (null);
            if (detailItemItemJavaLangObjectNull) {

                // read detailItem.item.detailDesc
                detailItemItemDetailDesc = detailItemItem.getDetailDesc();
                // read detailItem.item.vipType
                detailItemItemVipType = detailItemItem.getVipType();
                // read detailItem.item.title
                detailItemItemTitle = detailItemItem.getTitle();
                // read detailItem.item.thumbnailRes
                detailItemItemThumbnailRes = detailItemItem.getThumbnailRes();
                // read detailItem.item.detailRes
                detailItemItemDetailRes = detailItemItem.getDetailRes();
            }
            // read VipResourceUtils.getDetailPageBackground(detailItemItemVipType)
            vipResourceUtilsGetDetailPageBackgroundDetailItemItemVipType = VipResourceUtils.getDetailPageBackground(detailItemItemVipType);
            // read VipResourceUtils.getPageCountBackgroundColor(detailItemItemVipType)
            vipResourceUtilsGetPageCountBackgroundColorDetailItemItemVipType = VipResourceUtils.getPageCountBackgroundColor(detailItemItemVipType);
        }
        // Taken for 0x1 or 0x4 only. For example, a diamondsCount of 12 yields the text "12", and
        // a null model yields "0" rather than an empty text.
        if ((dirtyFlags & 0x5L) != 0) {

            if (detailItem != null) {
                // read detailItem.diamondsCount
                detailItemDiamondsCount1 = detailItem.diamondsCount;
            }

            detailItemDiamondsCount = detailItemDiamondsCount1;

            // read String.valueOf(detailItemDiamondsCount)
            stringValueOfDetailItemDiamondsCount = String.valueOf(detailItemDiamondsCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The item's detailRes goes to the icon and thumbnailRes to the thumbnail; every other
            // loadImage option is passed as zero, false or null.
            ImageViewBindingAdapters.loadImage(this.iconImage, 0, null, detailItemItemDetailRes, 0, false, false, false, false, 0f, false, null);
            ImageViewBindingAdapters.loadImage(this.thumbnailImage, 0, null, detailItemItemThumbnailRes, 0, false, false, false, false, 0f, false, null);
            // priceText shows the item's detailDesc string.
            TextViewBindingAdapter.setText(this.priceText, detailItemItemDetailDesc);
            // The colour comes from the VIP type, so it follows the item, while the text itself
            // comes from diamondsCount below.
            this.levelText.setTextColor(vipResourceUtilsGetPageCountBackgroundColorDetailItemItemVipType);
            TextViewBindingAdapter.setText(this.titleText, detailItemItemTitle);
            ViewBindingAdapter.setBackground(this.bottomView, vipResourceUtilsGetDetailPageBackgroundDetailItemItemVipType);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This sits outside the 0x7 block, so 0x2 alone skips it and only 0x1 or 0x4 rewrite
            // the level number.
            TextViewBindingAdapter.setText(this.levelText, stringValueOfDetailItemDiamondsCount);
        }
    }
}
