/*
 * Binds one scrap list item to a ScrapItemViewModel. The model's item supplies the level, type,
 * picture URL and an amount label for the ScrapLevelImageView, and the model's click command
 * becomes that view's click handler. The model is registered in observable slot 0, so its
 * dataChanged and itemChanged notifications set dirty bits just as setScrapViewModel does. Each
 * request leads to one executeBindings pass, which reads the item once and pushes all four image
 * properties. The click command is reapplied only when the model was replaced or a full refresh
 * was requested.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.center.BR;

public class ScrapItemBinding extends com.lanlalin.center.databinding.ScrapLevelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ScrapItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the scrap image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScrapItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the model itself.
        super(bindingComponent, root, 1
            , (com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[1]
            );
        this.scrapImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies inside both masks, 0x7 and 0x5.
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
        // Only scrapViewModel is accepted. Other ids return false.
        if (BR.scrapViewModel == variableId) {
            setScrapViewModel((com.lanlalin.center.view.dialog.scrap.ScrapItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScrapViewModel(@Nullable com.lanlalin.center.view.dialog.scrap.ScrapItemViewModel ScrapViewModel) {
        // Registering the new model in slot 0 drops the listener on any previous one, so a
        // replaced model no longer marks this binding dirty.
        updateRegistration(0, ScrapViewModel);
        this.scrapViewModel = ScrapViewModel;
        synchronized(this) {
            // 0x1 refreshes the image properties and the click command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scrapViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onScrapChanged((com.lanlalin.center.view.dialog.scrap.ScrapItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onScrapChanged(com.lanlalin.center.view.dialog.scrap.ScrapItemViewModel Scrap, int fieldId) {
        // dataChanged is treated like a new model (0x1). itemChanged sets 0x2, which updates the
        // image properties but not the click command, because 0x2 & 0x5 is 0.
        if (fieldId == BR.dataChanged) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.itemChanged) {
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
            // Clearing the flags under the same lock keeps notifications that arrive during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String scrapItemScrapPic = null;
        com.lanlalin.center.view.dialog.scrap.ScrapItemViewModel scrapViewModel = this.scrapViewModel;
        int scrapItemScrapType = 0;
        java.lang.String stringXScrapItemAmount = null;
        int scrapItemScrapLevel = 0;
        com.lanlalin.common.command.ReplyCommand scrapItemClickCommand = null;
        int scrapItemAmount = 0;
        com.lanlalin.center.entity.ScrapInfoInBackpack scrapItem = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Only a new model or a full refresh (0x5) re-reads the command.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (scrapViewModel != null) {
                        // read scrapViewModel.clickCommand
                        scrapItemClickCommand = scrapViewModel.clickCommand;
                    }
                }
                if (scrapViewModel != null) {
                    // read scrapViewModel.item
                    scrapItem = scrapViewModel.getItem();
                }


                // With a null model or item, the four values keep their defaults: level 0, type 0,
                // a null picture and amount 0.
                if (scrapItem != null) {
                    // read scrapViewModel.item.scrapPic
                    scrapItemScrapPic = scrapItem.getScrapPic();
                    // read scrapViewModel.item.amount
                    scrapItemAmount = scrapItem.getAmount();
                    // read scrapViewModel.item.scrapType
                    scrapItemScrapType = scrapItem.getScrapType();
                    // read scrapViewModel.item.scrapLevel
                    scrapItemScrapLevel = scrapItem.getScrapLevel();
                }


                // read ("x" + scrapViewModel.item.amount)
                stringXScrapItemAmount = ("x" + scrapItemAmount);
        }
        // The amount label is "x" followed by the amount, so an amount of 12 gives "x12" and a
        // missing item gives "x0". All four adapters run together, because bits 0x1, 0x2 and 0x4
        // can each change the item.
        if ((dirtyFlags & 0x7L) != 0) {

            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.scrapImage, scrapItemScrapLevel);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewType(this.scrapImage, scrapItemScrapType);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewUrl(this.scrapImage, scrapItemScrapPic);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewNumStatus(this.scrapImage, 1, stringXScrapItemAmount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null model passes a null command.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.scrapImage, scrapItemClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scrapViewModel
        flag 1 (0x2L): scrapViewModel.itemChanged
        flag 2 (0x4L): null
    flag mapping end*/
}
