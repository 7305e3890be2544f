/*
 * Renders one ScrapTreasureRewardInfo from a ScrapListViewModel onto a single ScrapLevelImageView,
 * and attaches the view model's click command to that same image view. Level, type, picture and
 * the probability string, the last with a fixed status value of 1, all go through
 * ScrapLevelViewBindingAdapter. The view model is observed at slot 0: a whole-object notification
 * sets bit 0x1, an item notification sets 0x2 and invalidateAll sets 0x4. executeBindings
 * reapplies the image data for any of the three bits, but the click command only for 0x1 or 0x4.
 */
package com.lanlalin.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScrapListBindingImpl extends ScrapListBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Without an id table, mapBindings relies on the tags of the root and the image view, which
     * gives the two slots used by the constructor.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lanlalin.center.view.widget.ScrapLevelImageView scrapLevelImageView;

    public ScrapListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ScrapListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrapLevelImageView = (com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[1];
        this.scrapLevelImageView.setTag(null);
        setRootTag(root);
        // The flags start as all ones. This collapses them to 0x4 and requests the first rebind,
        // which passes both masks.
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
        // VIEW_MODEL is the only variable id handled; anything else returns false so the caller
        // knows it was ignored.
        if (com.lanlalin.game.IdConstants.VIEW_MODEL == variableId) {
            setScrapListViewModel((com.lanlalin.blocky.dialog.scraplist.ScrapListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScrapListViewModel(@Nullable com.lanlalin.blocky.dialog.scraplist.ScrapListViewModel ScrapListViewModel) {
        // Replaces any earlier observation on slot 0 with this view model before storing it and
        // marking bit 0x1.
        updateRegistration(0, ScrapListViewModel);
        this.scrapListViewModel = ScrapListViewModel;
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
                return onChangeScrapListViewModel((com.lanlalin.blocky.dialog.scraplist.ScrapListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeScrapListViewModel(com.lanlalin.blocky.dialog.scraplist.ScrapListViewModel ScrapListViewModel, int fieldId) {
        // A change to the item property sets only 0x2, so the image is redrawn while the existing
        // click binding stays. Unrelated property ids return false.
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
            // Flags are read and reset together under the same lock the setters use, so a flag
            // raised while the views are being updated survives for the next pass.
            mDirtyFlags = 0;
        }
        int javaLangIntegerGetScrapType = 0;
        java.lang.String javaLangStringGetScrapPic = null;
        java.lang.String javaLangStringGetProbability = null;
        int javaLangIntegerGetScrapLevel = 0;
        com.lanlalin.greendao.entity.ScrapTreasureRewardInfo scrapListViewModelItem = null;
        com.lanlalin.common.command.ReplyCommand scrapListViewModelClickCommand = null;
        com.lanlalin.blocky.dialog.scraplist.ScrapListViewModel scrapListViewModel = this.scrapListViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                    if (scrapListViewModel != null) {
                        // read scrapListViewModel.item
                        scrapListViewModelItem = scrapListViewModel.getItem();
                    }


                    // A missing item yields level and type 0 and a null picture and probability,
                    // which are still sent to the image view.
                    if (scrapListViewModelItem != null) {
                        // read scrapListViewModel.item.scrapType
                        javaLangIntegerGetScrapType = scrapListViewModelItem.getScrapType();
                        // read scrapListViewModel.item.scrapPic
                        javaLangStringGetScrapPic = scrapListViewModelItem.getScrapPic();
                        // read scrapListViewModel.item.probability
                        javaLangStringGetProbability = scrapListViewModelItem.getProbability();
                        // read scrapListViewModel.item.scrapLevel
                        javaLangIntegerGetScrapLevel = scrapListViewModelItem.getScrapLevel();
                    }
            // Example: flags 0x4 from invalidateAll give 0x4 & 0x5 = 0x4, so the click command is
            // read. Flags of 0x2 alone give zero and skip it.
            if ((dirtyFlags & 0x5L) != 0) {



                    if (scrapListViewModel != null) {
                        // read scrapListViewModel.clickCommand
                        scrapListViewModelClickCommand = scrapListViewModel.clickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.scrapLevelImageView, javaLangIntegerGetScrapLevel);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewType(this.scrapLevelImageView, javaLangIntegerGetScrapType);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewUrl(this.scrapLevelImageView, javaLangStringGetScrapPic);
            // The constant 1 is passed as the status argument together with the probability text
            // read from the item.
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(this.scrapLevelImageView, 1, javaLangStringGetProbability);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Click handling goes on the image view rather than the root layout.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.scrapLevelImageView, scrapListViewModelClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scrapListViewModel
        flag 1 (0x2L): scrapListViewModel.item
        flag 2 (0x4L): null
    flag mapping end*/
}
