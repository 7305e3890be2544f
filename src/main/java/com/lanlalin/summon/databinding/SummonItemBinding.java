/*
 * Binds a DetailDialog to a layout showing one CallFriendResponse: an avatar image, a call-status
 * background on the title text, the nickname, an "ID:" label and two click commands. The dialog is
 * registered as observable slot 0 in setViewModel and again on each executeBindings pass. A
 * notification with id all sets bit 0x1, and one with SummonBR.command sets 0x2. Any non-zero flag
 * value passes the 0x7 masks, so every change redraws all five views and reads both commands
 * again. Flags are taken and cleared under the object lock before the dialog is read.
 */
package com.lanlalin.summon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.summon.R;
import com.lanlalin.summon.SummonBR;
import com.lanlalin.summon.adapter.SummonBindingAdapter;
import com.lanlalin.summon.entity.CallFriendResponse;
import com.lanlalin.summon.view.dialog.DetailDialog;

public class SummonItemBinding extends DetailDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All five slots come from tagged views, so no id map is needed.
        sViewsWithIds = null;
    }

    public SummonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SummonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout's root view is slot 0 and is handed to the superclass as rootLayout.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes every 0x7 mask, so invalidation redraws the whole item.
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
        if (SummonBR.viewModel == variableId) {
            setViewModel((DetailDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DetailDialog ViewModel) {
        // The listener moves to the new dialog before the field is assigned; a null dialog just
        // drops it.
        updateRegistration(0, ViewModel);
        this.dialog = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SummonBR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DetailDialog) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DetailDialog ViewModel, int fieldId) {
        // The id all (0) means the whole object reported a change; a change to the command
        // property is kept as its own bit 0x2.
        if (fieldId == SummonBR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == SummonBR.command) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String dialogResponseUserIdJavaLangString = null;
        int dialogResponseCallStatus = 0;
        String dialogResponseNickName = null;
        long dialogResponseUserId = 0L;
        String dialogResponsePicUrl = null;
        ReplyCommand<Object> dialogCommand = null;
        int dialogResponsePicUrlViewDataBindingSafeUnboxDIntR_mipmap_ic_head_default_radius = 0;
        ReplyCommand<Object> dialogTitleCommand = null;
        CallFriendResponse dialogResponse = null;

        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailDialog viewModel = this.dialog;
        if ((dirtyFlags & 0x7L) != 0) {

            // This default mipmap is passed twice to loadImage below, whatever the response holds.
            dialogResponsePicUrlViewDataBindingSafeUnboxDIntR_mipmap_ic_head_default_radius = R.mipmap.ic_head_default_radius;

            // This repeats the registration from setViewModel; with the same object,
            // updateRegistration keeps the existing listener.
            updateRegistration(0, viewModel);

            if (viewModel != null) {
                dialogResponse = viewModel.getResponse();
            }
            // With no dialog or no response, the nickname and URL stay null, the status stays 0
            // and the user id stays 0L.
            if (dialogResponse != null) {
                dialogResponseNickName = dialogResponse.getNickName();
                dialogResponseUserId = dialogResponse.getUserId();
                dialogResponsePicUrl = dialogResponse.getPicUrl();
                dialogResponseCallStatus = dialogResponse.getCallStatus();
            }

            // For example, userId 12345 gives "ID:12345", and a missing response gives "ID:0".
            dialogResponseUserIdJavaLangString = "ID:" + dialogResponseUserId;

            // Commands are re-read when flag 0x1, the command flag 0x2 or the invalidate flag 0x4 is set.
            if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
                dialogCommand = viewModel.getCommand();
                dialogTitleCommand = viewModel.getTitleCommand();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing response passes a null URL here, together with the default mipmap set
            // above; the remaining constants are the same on every pass.
            ImageViewBindingAdapters.loadImage(this.imageView, 0, dialogResponsePicUrl, dialogResponsePicUrlViewDataBindingSafeUnboxDIntR_mipmap_ic_head_default_radius, dialogResponsePicUrlViewDataBindingSafeUnboxDIntR_mipmap_ic_head_default_radius, true, true, true, true, 10.0f, false, null);
            // The raw status int is passed even when there is no response, in which case it is 0.
            SummonBindingAdapter.setSummonableStatusBackground(this.titleText, dialogResponseCallStatus);
            TextViewBindingAdapter.setText(this.contentText, dialogResponseNickName);
            TextViewBindingAdapter.setText(this.confirmText, dialogResponseUserIdJavaLangString);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Without a dialog both commands are null, so both views receive null on every redraw.
            ViewBindingAdapters.clickCommand(this.imageView, dialogCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.titleText, dialogTitleCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.command
        flag 2 (0x4L): null
    flag mapping end*/
}
