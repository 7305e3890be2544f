/*
 * Shows one ScrapTreasureRewardInfo from a ScrapAnimViewModel. Its level, type and picture go to
 * the ScrapLevelImageView through ScrapLevelViewBindingAdapter, its name goes to a TextView, and
 * the view model's click command is attached to the root layout. Three dirty bits drive this: 0x1
 * for the view model itself, 0x2 for its item property and 0x4 for a full invalidate. The view
 * model is observed at slot 0, and its change notifications choose between the first two bits, so
 * an item change redraws the content without reattaching the click handler.
 */
package com.lanlalin.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScrapAnimBindingImpl extends ScrapAnimBinding {

    private static final android.util.SparseIntArray viewsWithIds = null;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;

    public ScrapAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views fill the bindings array: 0 is the root layout, 1 is the image view
        // handed to the superclass and 2 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ScrapAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[1]
            );
        this.scrapLevelImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which both masks in executeBindings include, so the first pass
        // applies content and click handling together.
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
        // Accepts the shared VIEW_MODEL id and routes it to the typed setter; any other id returns
        // false.
        if (com.lanlalin.game.IdConstants.VIEW_MODEL == variableId) {
            setScrapAnimViewModel((com.lanlalin.blocky.dialog.scrapanim.ScrapAnimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScrapAnimViewModel(@Nullable com.lanlalin.blocky.dialog.scrapanim.ScrapAnimViewModel ScrapAnimViewModel) {
        // Registering on slot 0 lets onFieldChange receive the view model's property
        // notifications. The assignment then sets bit 0x1, which both masks include.
        updateRegistration(0, ScrapAnimViewModel);
        this.scrapAnimViewModel = ScrapAnimViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlalin.game.IdConstants.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScrapAnimViewModel((com.lanlalin.blocky.dialog.scrapanim.ScrapAnimViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeScrapAnimViewModel(com.lanlalin.blocky.dialog.scrapanim.ScrapAnimViewModel ScrapAnimViewModel, int fieldId) {
        // ALL means every property may have changed, so the view-model bit is set. ITEM sets only
        // 0x2, which the click-command mask 0x5 excludes, and any other id returns false and
        // triggers nothing.
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.lanlalin.game.IdConstants.ITEM) {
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
        int javaLangIntegerGetScrapType = 0;
        java.lang.String javaLangStringGetScrapPic = null;
        int javaLangIntegerGetScrapLevel = 0;
        java.lang.String javaLangStringGetScrapName = null;
        com.lanlalin.greendao.entity.ScrapTreasureRewardInfo scrapAnimViewModelItem = null;
        com.lanlalin.common.command.ReplyCommand scrapAnimViewModelClickCommand = null;
        com.lanlalin.blocky.dialog.scrapanim.ScrapAnimViewModel scrapAnimViewModel = this.scrapAnimViewModel;

        // Mask 0x7 covers every bit, since the item data depends on the view model, its item and
        // full invalidation alike.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (scrapAnimViewModel != null) {
                        // read scrapAnimViewModel.item
                        scrapAnimViewModelItem = scrapAnimViewModel.getItem();
                    }


                    // With no item, level and type stay 0 and picture and name stay null, and
                    // these defaults are still written to the views.
                    if (scrapAnimViewModelItem != null) {
                        // read scrapAnimViewModel.item.scrapType
                        javaLangIntegerGetScrapType = scrapAnimViewModelItem.getScrapType();
                        // read scrapAnimViewModel.item.scrapPic
                        javaLangStringGetScrapPic = scrapAnimViewModelItem.getScrapPic();
                        // read scrapAnimViewModel.item.scrapLevel
                        javaLangIntegerGetScrapLevel = scrapAnimViewModelItem.getScrapLevel();
                        // read scrapAnimViewModel.item.scrapName
                        javaLangStringGetScrapName = scrapAnimViewModelItem.getScrapName();
                    }
            // Example: an ITEM notification leaves flags at 0x2. Since 0x2 & 0x7 is nonzero the
            // item fields are read, but 0x2 & 0x5 is zero, so the click command is neither read
            // nor reapplied.
            if ((dirtyFlags & 0x5L) != 0) {



                    if (scrapAnimViewModel != null) {
                        // read scrapAnimViewModel.clickCommand
                        scrapAnimViewModelClickCommand = scrapAnimViewModel.clickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.scrapLevelImageView, javaLangIntegerGetScrapLevel);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewType(this.scrapLevelImageView, javaLangIntegerGetScrapType);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewUrl(this.scrapLevelImageView, javaLangStringGetScrapPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, javaLangStringGetScrapName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Applies the click command to the whole root layout; a null view model passes a null
            // command.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, scrapAnimViewModelClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scrapAnimViewModel
        flag 1 (0x2L): scrapAnimViewModel.item
        flag 2 (0x4L): null
    flag mapping end*/
}
