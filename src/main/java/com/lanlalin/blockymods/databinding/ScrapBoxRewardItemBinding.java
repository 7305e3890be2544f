/*
 * Binds one scrap reward row: a level image view gets the item's level, type and picture, and a
 * text view gets its name. Only the view model, set through setVariable or
 * setScrapBoxRewardViewModel, is observed, at slot 0. The ScrapBoxRewardInfo it returns is read on
 * each bind but never registered, so its values refresh only when the view model reports a change
 * or the binding is invalidated. Every dirty bit falls inside the single mask 0x7, so any change
 * rewrites all four values.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.view.dialog.scrapboxreward.ScrapBoxRewardViewModel;
import com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter;
import com.lanlalin.center.entity.ScrapBoxRewardInfo;
import com.lanlalin.center.view.widget.ScrapLevelImageView;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;

public class ScrapBoxRewardItemBinding extends ScrapBoxRewardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Bits: 0x1 means the view model was replaced or reported field 0, 0x2 means view model field
     * 254, and 0x4 is a full invalidation. invalidateAll in the constructor replaces the all-ones
     * start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ScrapBoxRewardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views by tag: index 0 is the root, 1 the level image and 2 the text; the last two
        // are handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScrapBoxRewardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; only the view model uses one.
        super(bindingComponent, root, 1
                , (ScrapLevelImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.levelImage.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 186 is the only accepted variable id; other ids return false and leave the binding
        // unchanged.
        if (186 == variableId) {
            setScrapBoxRewardViewModel((ScrapBoxRewardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScrapBoxRewardViewModel(@Nullable ScrapBoxRewardViewModel ScrapBoxRewardViewModel) {
        // Moves the slot 0 listener from the previous view model to this one before storing it, so
        // its later notifications mark this binding dirty.
        updateRegistration(0, ScrapBoxRewardViewModel);
        this.scrapBoxViewModel = ScrapBoxRewardViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, so any other localFieldId reports no change.
            case 0:
                return onScrapBoxRewardChange((ScrapBoxRewardViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onScrapBoxRewardChange(ScrapBoxRewardViewModel ScrapBoxRewardViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a change that arrives mid-bind
            // schedule another pass.
            mDirtyFlags = 0;
        }
        int scrapBoxViewModelItemScrapType = 0;
        String scrapBoxViewModelItemScrapName = null;
        String scrapBoxViewModelItemScrapPic = null;
        int scrapBoxViewModelItemScrapLevel = 0;
        ListItemViewModel scrapBoxViewModel = this.scrapBoxViewModel;
        ScrapBoxRewardInfo scrapBoxViewModelItem = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // getItem's result is cast to ScrapBoxRewardInfo, so an item of any other type throws
            // here.
            if (scrapBoxViewModel != null) {
                // read scrapBoxViewModel.item
                scrapBoxViewModelItem = (ScrapBoxRewardInfo) scrapBoxViewModel.getItem();
            }

            // With no view model or item, the image gets level 0, type 0 and a null picture, and
            // the text receives null.
            if (scrapBoxViewModelItem != null) {
                // read scrapBoxViewModel.item.scrapType
                scrapBoxViewModelItemScrapType = scrapBoxViewModelItem.getScrapType();
                // read scrapBoxViewModel.item.scrapPic
                scrapBoxViewModelItemScrapPic = scrapBoxViewModelItem.getScrapPic();
                // read scrapBoxViewModel.item.scrapLevel
                scrapBoxViewModelItemScrapLevel = scrapBoxViewModelItem.getScrapLevel();
                // read scrapBoxViewModel.item.scrapName
                scrapBoxViewModelItemScrapName = scrapBoxViewModelItem.getScrapName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.levelImage, scrapBoxViewModelItemScrapLevel);
            ScrapLevelViewBindingAdapter.setScrapImageViewType(this.levelImage, scrapBoxViewModelItemScrapType);
            ScrapLevelViewBindingAdapter.setScrapImageViewUrl(this.levelImage, scrapBoxViewModelItemScrapPic);
            TextViewBindingAdapter.setText(this.countText, scrapBoxViewModelItemScrapName);
        }
    }
}
