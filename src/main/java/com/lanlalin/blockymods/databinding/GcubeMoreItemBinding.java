/*
 * Binds a tips item layout to a GCubeTipsDialog. The dialog's tips string goes to titleText, its
 * button string goes to subtitleText, and its confirm and cancel commands go to iconImage and
 * secondView as click handlers. The constructor maps a six-slot view array once, keeps the views
 * and calls invalidateAll, so the first executeBindings applies everything. setViewModel, or
 * setVariable with id 338, marks bit 0x1 and requests a rebind. executeBindings then snapshots and
 * clears the bits under the lock and pushes the new values. No observable fields are registered,
 * so only a new view model triggers an update.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class GcubeMoreItemBinding extends GCubeMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 5);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final com.lanlalin.center.view.widget.StrokeTextView subtitleText;
    @NonNull
    private final android.widget.ImageView iconImage;

    public GcubeMoreItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of view slots, indices 0 to 5, that mapBindings fills from the
        // inflated root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GcubeMoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so the tag is
        // free for other use.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (com.lanlalin.center.view.widget.StrokeTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.secondView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned here, not ORed. 0x2 alone falls inside the 0x3 mask tested
                // in executeBindings, so every view is refreshed.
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
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.dialog.gcubemore.GCubeTipsDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 338 to listeners before scheduling the rebind.
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 338 is the only variable id accepted. Any other id returns false, which tells the caller
        // the variable was not set here.
        if (338 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.dialog.gcubemore.GCubeTipsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setViewModel arriving during a
        // bind sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTipsStr = null;
        com.lanlalin.blockymods.view.dialog.gcubemore.GCubeTipsDialog viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelCallBackCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelCallBackMoreCommand = null;
        java.lang.String viewModelBtnStr = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model every local stays null. Both texts are then set to null, and
            // null commands are handed to the click adapter.
            if(viewModel != null) {
                // read viewModel.tipsStr
                viewModelTipsStr = viewModel.getTipsStr();
                // read viewModel.callBackCommand
                viewModelCallBackCommand = viewModel.getCancelCommand();
                // read viewModel.btnStr
                viewModelBtnStr = viewModel.getBtnStr();
                // read viewModel.callBackMoreCommand
                viewModelCallBackMoreCommand = viewModel.getConfirmCommand();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTipsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelBtnStr);
            // The false and 0 arguments pass unchanged to ViewBindingAdapters.clickCommand for
            // both views.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.iconImage, viewModelCallBackMoreCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.secondView, viewModelCallBackCommand, false, 0);
        }
    }
}
