/*
 * Binds one reward-history row. An ImageSourceModel variable supplies an item whose picture URL,
 * text and accept time go into an image and two text views. Setting the variable through
 * setVariable or setRewardItem, or a change notification from the observed model, sets bits in
 * mDirtyFlags and asks the data binding library to rebind. executeBindings then takes and clears
 * those bits under the object lock and reapplies all three values. The constructor runs
 * invalidateAll, so the first pass binds every view even before a model is set.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.module.christmas.reward.history.ImageSourceModel;

public class ChristmasRewardItemBinding extends AbstractImageViewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids of views with no binding tag, mapped to their slot in the array that mapBindings
     * fills: imageView0 lands at index 4 and imageView3 at 5, after the tagged views at 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView0, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView dateText;

    // State: bit 0 rewardItem, bit 1 its property 107, bit 2 rebind all
    private long mDirtyFlags = -1L;

    public ChristmasRewardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 6 views, and the private
        // constructor below casts each slot to its type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChristmasRewardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setRewardItem fills with the
        // model; bindings[1] becomes topImage, and the two untagged views are handed to the base
        // class.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clearing the tags that mapBindings used to locate each view leaves those tags free once
        // the references are held in fields.
        this.topImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 2 alone makes every mask test in
                // executeBindings pass, so older bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags, and
            // again after any setter call or model change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setRewardItem((ImageSourceModel) variable);
        }
        else {
            // Any id other than 59 returns false, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRewardItem(@Nullable ImageSourceModel rewardItem) {
        // Moves observer slot 0 from the old model to the new one before the field is replaced, so
        // notifications from the old model stop reaching onFieldChange.
        updateRegistration(0, rewardItem);
        this.mRewardItem = rewardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id is reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRewardItem((ImageSourceModel) object, fieldId);
    }

    private boolean onChangeRewardItem(ImageSourceModel rewardItem, int fieldId) {
        // fieldId 0 is the library's whole-object notification and property 107 sets its own bit;
        // any other property returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 107) {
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
            // Taking and zeroing the flags in one locked step means a change arriving during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewardItemItemText = null;
        java.lang.String rewardItemItemPicUrl = null;
        java.lang.String rewardItemItemAcceptTime = null;
        ImageSourceModel rewardItem = this.mRewardItem;
        com.lanlalin.indiegame.campaign.christmas.entity.ChristmasRewardHistory rewardItemItem = null;

        // 0x7 covers all three bits, so a change to property 107 alone (0x2) still re-reads the
        // text, the URL and the accept time. A null model or a null item leaves all three values
        // null, and the views are then bound with nulls.
        if ((dirtyFlags & 0x7L) != 0) {


                if (rewardItem != null) {
                    // read rewardItem.item
                    rewardItemItem = rewardItem.getItem();
                }


                if (rewardItemItem != null) {
                    // read rewardItem.item.text
                    rewardItemItemText = rewardItemItem.getText();
                    // read rewardItem.item.picUrl
                    rewardItemItemPicUrl = rewardItemItem.getPicUrl();
                    // read rewardItem.item.acceptTime
                    rewardItemItemAcceptTime = rewardItemItem.getAcceptTime();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The picture URL is the only argument taken from the model; every other argument is
            // fixed for this layout.
            ImageViewBindingAdapters.loadImage(this.topImage, 0, rewardItemItemPicUrl, 0, 0, false, false, false, false, 0.0f, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rewardItemItemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, rewardItemItemAcceptTime);
        }
    }
}
