/*
 * Binds a scrap help dialog layout to a ScrapHelpDialog. The level view takes the level, count and
 * image URL of the dialog's message, the title text shows the scrap name, and three views route
 * clicks to the detail, confirm and cancel commands. Nothing is observed, so every value is read
 * again only after setDialogModel sets bit 0x1 or invalidateAll sets bit 0x2, and both cause the
 * whole of executeBindings to run.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

/**
 * The superclass holds the view fields and the viewModel field; this class adds only the root
 * layout.
 */
public class ScrapBinding extends ScrapDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 6 are found by id rather than by binding tag; they are handed to the
        // superclass but nothing in executeBindings binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFlash, 5);
        sViewsWithIds.put(R.id.tv_tks_tips, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ScrapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, 0 to 6; slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScrapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order fixes the roles: bindings[3] topDivider, [4] bottomDivider, [5] the
        // image, [1] levelView, [2] titleText, [6] the extra text view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.levelView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can write to all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 140 is accepted; any other id returns false.
        if (140 == variableId) {
            setDialogModel((com.lanlalin.blockymods.view.dialog.ScrapHelpDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogModel(@Nullable com.lanlalin.blockymods.view.dialog.ScrapHelpDialog dialogModel) {
        // No updateRegistration call, so later changes inside the dialog or its message are not
        // seen until this setter or invalidateAll runs again.
        this.viewModel = dialogModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dialogModelMessageScrapNum = 0;
        int dialogModelMessageScrapLevel = 0;
        com.lanlalin.common.command.ReplyCommand dialogModelDetailCommand = null;
        com.lanlalin.common.command.ReplyCommand dialogModelConfirmCommand = null;
        com.lanlalin.common.command.ReplyCommand dialogModelCancelCommand = null;
        java.lang.String dialogModelMessageScrapUrl = null;
        com.lanlalin.imchat.message.entity.ScrapHelpMessage dialogModelMessage = null;
        com.lanlalin.blockymods.view.dialog.ScrapHelpDialog dialogModel = viewModel;
        java.lang.String dialogModelMessageScrapName = null;

        // Mask 0x3 covers both the model bit and a full invalidation, so any pass that runs
        // re-reads everything.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dialogModel != null) {
                    // read dialogModel.confirmCommand
                    dialogModelConfirmCommand = dialogModel.confirmCommand;
                    // read dialogModel.message
                    dialogModelMessage = dialogModel.message;
                    // read dialogModel.detailCommand
                    dialogModelDetailCommand = dialogModel.detailCommand;
                    // read dialogModel.cancelCommand
                    dialogModelCancelCommand = dialogModel.cancelCommand;
                }


                // A null dialog or a null message leaves level 0, count 0, URL null and name null,
                // and these are still passed to the views below.
                if (dialogModelMessage != null) {
                    // read dialogModel.message.scrapNum
                    dialogModelMessageScrapNum = dialogModelMessage.getScrapNum();
                    // read dialogModel.message.scrapName
                    dialogModelMessageScrapName = dialogModelMessage.getScrapName();
                    // read dialogModel.message.scrapUrl
                    dialogModelMessageScrapUrl = dialogModelMessage.getScrapUrl();
                    // read dialogModel.message.scrapLevel
                    dialogModelMessageScrapLevel = dialogModelMessage.getScrapLevel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // topDivider runs the detail command and bottomDivider the confirm command; levelView
            // both shows the scrap and runs the cancel command on click.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.topDivider, dialogModelDetailCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bottomDivider, dialogModelConfirmCommand, false, 0);
            // Level, count and URL are each pushed on every pass, even when unchanged.
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.levelView, dialogModelMessageScrapLevel);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.levelView, dialogModelMessageScrapNum);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewUrl(this.levelView, dialogModelMessageScrapUrl);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.levelView, dialogModelCancelCommand, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dialogModelMessageScrapName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogModel
        flag 1 (0x2L): null
    flag mapping end*/
}
