/*
 * Fills the scrap confirmation dialog from a ScrapMakeSureDialog. setViewModel, or setVariable
 * with its id, stores the object, marks it dirty and requests a rebind. executeBindings then
 * copies the level, picture and count from its info into the ScrapLevelImageView, attaches its
 * cancel and confirm commands as click handlers, and shows its tipText. tipText is an
 * ObservableField registered as local field 0, so its changes arrive through onFieldChange and
 * rebind the text alone. The dirty bits are 0x1 for tipText, 0x2 for the view model and 0x4 for
 * invalidateAll.
 */
package com.lanlalin.center.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

public class ScrapMakeSureBinding extends ScrapMakeSureBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
        new android.util.SparseIntArray();
    static {

        // bg_content and bg_btn fill slots 5 and 6. Slots 1 to 4 hold the views with bound
        // expressions, which mapBindings finds through their layout tags and which the constructor
        // then clears with setTag(null).
        sViewsWithIds.put(R.id.bg_content, 5);

        sViewsWithIds.put(R.id.bg_btn, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;
    public ScrapMakeSureBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScrapMakeSureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot used for tipText. Slot 6
        // (bg_btn) becomes confirmButton and slot 5 (bg_content) becomes contentBackground.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.scrapImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelText.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside both the 0x6 and 0x7 masks of
                // executeBindings, so every view is rebound.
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
        // Only BR.makeSureViewModel is accepted, and any other id returns false so the caller
        // knows the value was not applied. Passing an object of another type for this id throws
        // ClassCastException at the cast.
        if (BR.makeSureViewModel == variableId) {
            setViewModel((com.lanlalin.center.view.dialog.ScrapMakeSureDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.center.view.dialog.ScrapMakeSureDialog viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 selects the view-model branch of executeBindings, which refreshes the image,
            // both click handlers and, through mask 0x7, the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.makeSureViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 (tipText) is the only registered observable. Any other id returns false
        // and leads to no rebind.
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((ObservableField<Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChanged(ObservableField<Spanned> oMessage, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField.set reports, marks
        // bit 0x1. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change made while the views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int scrapViewLevel = 0;
        android.text.Spanned androidDatabindingViewModelTipTextGet = null;
        java.lang.String viewModelInfoScrapPic = null;
        com.lanlalin.common.command.ReplyCommand viewModelCancelCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelConfirmCommand = null;
        int viewModelInfoScrapNum = 0;
        com.lanlalin.center.entity.ScrapMakeSureInfo viewModelInfo = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelTipText = null;
        com.lanlalin.center.view.dialog.ScrapMakeSureDialog viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // For example, after setViewModel only 0x2 is set, and 0x2 & 0x6 is nonzero, so the
            // commands and info are read. A tipText change alone (0x1) skips this block and leaves
            // the image and click handlers as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelCommand
                        viewModelCancelCommand = viewModel.cancelCommand;
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                        // read viewModel.info
                        viewModelInfo = viewModel.info;
                    }


                    // A null view model or info leaves level 0, picture null and count 0, and
                    // these values are still pushed to the image view below.
                    if (viewModelInfo != null) {
                        // read viewModel.info.scrapLevel
                        scrapViewLevel = viewModelInfo.getScrapLevel();
                        // read viewModel.info.scrapPic
                        viewModelInfoScrapPic = viewModelInfo.getScrapPic();
                        // read viewModel.info.scrapNum
                        viewModelInfoScrapNum = viewModelInfo.getScrapNum();
                    }
            }
            if (viewModel != null) {
                // read viewModel.tipText
                viewModelTipText = viewModel.tipText;
            }


            // Registering on every pass moves observation to the tipText of the current view
            // model. A null field drops any earlier registration, so an old view model's text no
            // longer triggers rebinds.
            updateRegistration(0, viewModelTipText);


            if (viewModelTipText != null) {
                // read viewModel.tipText.get()
                androidDatabindingViewModelTipTextGet = viewModelTipText.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.scrapImage, scrapViewLevel);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewUrl(this.scrapImage, viewModelInfoScrapPic);
            com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.scrapImage, viewModelInfoScrapNum);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelText, viewModelCancelCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.messageText, viewModelConfirmCommand, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, because the text can change on its own (0x1), with a
            // new view model (0x2) or on a full refresh (0x4). A missing field or value sets null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidDatabindingViewModelTipTextGet);
        }
    }
}
