/*
 * Binds a scrap history row to a ScrapHistoryViewModel. Its name field fills titleText, and its
 * current ScrapHistoryInfo item supplies the reward picture, the combine time and a card-quality
 * value that picks the frame color and outline drawable through ScrapResourceUtils. setScrapInfo
 * and the observable callbacks only set bits in mDirtyFlags and queue a rebind, which
 * executeBindings later consumes. The bits are 0x1 for the view model, 0x2 for the name field, 0x4
 * for view-model property id 254 and 0x8 for a full refresh. Title work runs under 0xb and item
 * work under 0xd.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScrapHistoryItemBinding extends ScrapHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView ivCardFrame;
    @NonNull
    private final android.widget.ImageView ivCardBackground;

    public ScrapHistoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root, the two card images and the three views passed to the
        // superclass; with sViewsWithIds null, none is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScrapHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the listener table for slot 0 (the view model) and slot 1 (its name field).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivCardFrame = (android.widget.ImageView) bindings[3];
        this.ivCardFrame.setTag(null);
        this.ivCardBackground = (android.widget.ImageView) bindings[5];
        this.ivCardBackground.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested in executeBindings (0xf, 0xb, 0xd), so this one bit
                // refreshes all views.
                mDirtyFlags = 0x8L;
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
        // Only variable id 186 is accepted; other ids return false.
        if (186 == variableId) {
            setScrapInfo((com.lanlalin.blockymods.view.dialog.scraphistory.ScrapHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScrapInfo(@Nullable com.lanlalin.blockymods.view.dialog.scraphistory.ScrapHistoryViewModel ScrapInfo) {
        // The view model is registered at slot 0 and stored in the inherited viewModel field; 0x1
        // is in both 0xb and 0xd, so a new view model refreshes the title and the item views
        // alike.
        updateRegistration(0, ScrapInfo);
        this.viewModel = ScrapInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onScrapInfoChanged((com.lanlalin.blockymods.view.dialog.scraphistory.ScrapHistoryViewModel) object, fieldId);
            case 1 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onScrapInfoChanged(com.lanlalin.blockymods.view.dialog.scraphistory.ScrapHistoryViewModel ScrapInfo, int fieldId) {
        // A whole-object change (fieldId 0) marks 0x1, which refreshes everything, while property
        // id 254 marks 0x4, which only the item mask 0xd contains; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // 0x2 is in 0xb only, so a name change rewrites titleText and leaves the card views
        // untouched.
        if (fieldId == 0) {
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
            // Flags are taken and cleared under the lock, so notifications that arrive during the
            // pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.dialog.scraphistory.ScrapHistoryViewModel scrapInfo = this.viewModel;
        int scrapInfoItemCardQuality = 0;
        java.lang.String scrapInfoItemCombineTime = null;
        java.lang.String scrapInfoName = null;
        com.lanlalin.center.entity.ScrapHistoryInfo scrapInfoItem = null;
        androidx.databinding.ObservableField<java.lang.String> scrapInfoName1 = null;
        java.lang.String scrapInfoItemRewardPic = null;
        android.graphics.drawable.Drawable outlineDrawableScrapInfoItemCardQualityInt = null;
        int levelBgColorScrapInfoItemCardQualityInt = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0) {

                        if (scrapInfo != null) {
                            // read scrapInfo.name
                            scrapInfoName1 = scrapInfo.name;
                        }
                        // Re-registering slot 1 on each title pass moves the listener to the name
                        // field of whichever view model is current.
                        updateRegistration(1, scrapInfoName1);


                        // read scrapInfo.name.get()
                        scrapInfoName = (scrapInfoName1 != null) ? scrapInfoName1.get() : null;
                }

                if ((dirtyFlags & 0xdL) != 0) {

                        if (scrapInfo != null) {
                            // read scrapInfo.item
                            scrapInfoItem = scrapInfo.getItem();
                        }


                    // With no view model or no item, the quality stays 0 and the time and picture
                    // stay null; ScrapResourceUtils is still called with 0, so the frame color and
                    // outline come from whatever it returns for quality 0.
                    if (scrapInfoItem != null) {
                        // read scrapInfo.item.cardQuality
                        scrapInfoItemCardQuality = scrapInfoItem.getCardQuality();
                        // read scrapInfo.item.combineTime
                        scrapInfoItemCombineTime = scrapInfoItem.getCombineTime();
                        // read scrapInfo.item.rewardPic
                        scrapInfoItemRewardPic = scrapInfoItem.getRewardPic();
                    }


                        // read ScrapResourceUtils.getOutlineDrawable(scrapInfo.item.cardQuality)
                        outlineDrawableScrapInfoItemCardQualityInt = com.lanlalin.center.utils.ScrapResourceUtils.getOutlineDrawable(scrapInfoItemCardQuality);
                        // read ScrapResourceUtils.getLevelBgColor(scrapInfo.item.cardQuality)
                        levelBgColorScrapInfoItemCardQualityInt = com.lanlalin.center.utils.ScrapResourceUtils.getLevelBgColor(scrapInfoItemCardQuality);
                }
        }
        if ((0xdL & dirtyFlags) != 0) {

            // All four item-derived views update together under 0xd; loadImage receives 0 in both
            // drawable-resource positions.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconImage, 0, scrapInfoItemRewardPic, 0, 0, false, false, false, false, 0.0f, false, null);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.backgroundColor(this.ivCardFrame, levelBgColorScrapInfoItemCardQualityInt);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCardBackground, outlineDrawableScrapInfoItemCardQualityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, scrapInfoItemCombineTime);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, scrapInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
