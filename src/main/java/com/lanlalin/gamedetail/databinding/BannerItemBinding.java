/*
 * Binds one banner entry to a row layout. A BannerViewModel set through setBannerItem or
 * setVariable is observed, and its changes mark bits in mDirtyFlags. executeBindings later copies
 * the item's picture URL and description into an image view and a text view. The dirty bits are
 * shared between the observer callbacks and the binding pass, so both touch them only while
 * synchronized on the binding. executeBindings reads and clears the bits in one step, so a change
 * arriving mid-pass leaves a fresh bit for the next pass.
 */
package com.lanlalin.gamedetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.MixtureTextView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.gamedetail.BindingIds;
import com.lanlalin.gamedetail.view.fragment.introduce.BannerViewModel;
import com.lanlalin.greendao.entity.BannerPic;

public class BannerItemBinding extends IntroduceBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray INCLUDES_IDS = null;
    /**
     * Bit 0x1 marks a new or wholly changed item, 0x2 a change to the item's DETAIL property, and
     * 0x4 a full refresh from invalidateAll. The constructor replaces this all-ones starting value
     * with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final MixtureTextView descriptionText;
    @NonNull
    private final ImageView bannerImageView;

    public BannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects three tagged views, placed at bindings indices 0 to 2 in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, INCLUDES_IDS));
    }
    private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved for observing the banner view model.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (com.lanlalin.center.view.widget.MixtureTextView) bindings[1];
        this.descriptionText.setTag(null);
        this.bannerImageView = (android.widget.ImageView) bindings[2];
        this.bannerImageView.setTag(null);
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
        // Only the id BindingIds.AUTHOR_VIEW_MODEL is accepted; any other id returns false and
        // changes nothing.
        if (BindingIds.AUTHOR_VIEW_MODEL == variableId) {
            setBannerItem((BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerItem(@Nullable BannerViewModel BannerItem) {
        // Registering in slot 0 replaces any earlier observed model, so property changes on this
        // model reach onFieldChange with localFieldId 0.
        updateRegistration(0, BannerItem);
        this.introduceItem = BannerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.AUTHOR_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerItem((BannerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerItem(BannerViewModel BannerItem, int fieldId) {
        // Returning true tells the binding framework a rebind is needed; property ids other than
        // ANY and DETAIL are ignored.
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingIds.DETAIL) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerViewModel bannerItem = this.introduceItem;
        String bannerItemDescribe = null;
        // 0x7 covers all three dirty bits, so an item change, a DETAIL change or a full
        // invalidation rewrites both views. For example, a DETAIL-only change gives 0x2 & 0x7 =
        // 0x2 and still rebinds.
        long bannerItemDirtyFlags = dirtyFlags & 0x7L;
        String bannerItemPicUrl;

        if (bannerItemDirtyFlags != 0) {
            BannerPic bannerItemItem;
            if (bannerItem != null) {
                bannerItemItem = bannerItem.getItem();
            } else {
                bannerItemItem = null;
            }
            if (bannerItemItem != null) {
                bannerItemPicUrl = bannerItemItem.getPicUrl();
                bannerItemDescribe = bannerItemItem.getDescribe();
            } else {
                // With no model or no item, both views are written with null rather than keeping
                // an earlier item's values.
                bannerItemPicUrl = null;
            }
        } else {
            bannerItemPicUrl = null;
        }
        if (bannerItemDirtyFlags != 0) {
            this.descriptionText.setText(bannerItemDescribe);
            ImageViewBindingAdapters.loadImage(this.bannerImageView, 0, bannerItemPicUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
    }
}
