/*
 * Binds a share dialog's layout to a ScreenshotDialog. Two share commands and a close command
 * become click listeners, and the dialog's hint-visibility ObservableField shows or hides
 * tipsText. The constructor collects ten views, passes seven to DialogDressBinding, keeps three
 * for itself and calls invalidateAll. setDialogViewModel and changes in the hint field only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock and updates only the views whose masks match.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.view.dialog.ScreenshotDialog;

public class ShareDialogBinding extends DialogDressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 9 of the bindings array hold views with no bound values, which are only passed to
     * the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_v, 5);
        sViewsWithIds.put(R.id.bg_top, 6);
        sViewsWithIds.put(R.id.ig_pic, 7);
        sViewsWithIds.put(R.id.bg_bottom, 8);
        sViewsWithIds.put(R.id.tv_share_tips, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tipsText;
    @NonNull
    private final android.widget.ImageView closeIcon;
    /**
     * Bits: 0x1 is the hint-visible field, 0x2 the dialog variable and 0x4 a full invalidation.
     * The starting -1 marks all of them until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ShareDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShareDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, local field 0, used for the hint-visible field.
        super(bindingComponent, root, 1
            , (View) bindings[8]
            , (View) bindings[6]
            , (View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.imageViewOne.setTag(null);
        this.imageViewThree.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsText = (android.widget.TextView) bindings[1];
        this.tipsText.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[4];
        this.closeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings, 0x6 and 0x7, so it rebinds
                // the click commands and tipsText.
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
        // Only BR.viewModel is accepted and its value is cast to ScreenshotDialog; any other id
        // returns false.
        if (BR.viewModel == variableId) {
            setDialogViewModel((com.lanlalin.decorate.view.dialog.ScreenshotDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogViewModel(@Nullable com.lanlalin.decorate.view.dialog.ScreenshotDialog DialogViewModel) {
        this.dialogViewModel = DialogViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads the three commands and the hint field. A null dialog is allowed: it
            // clears all three click commands and hides tipsText with GONE.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibleFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> VisibleField, int fieldId) {
        // Only BR._all, which the field reports when its value is set, marks bit 0x1; returning
        // true asks for a rebind.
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
        long dirtyFlags;
        // Taking and zeroing the flags together means a change during this pass sets new bits for
        // a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ScreenshotDialog dialogViewModel = this.dialogViewModel;
        Boolean VisibleFieldGet = null;
        ReplyCommand<Object> imageOneClickCommand = null;
        // 0x7 covers every bit, so the hint field is re-read on any change. The commands need 0x6,
        // a new dialog or a full invalidation, because they have no observable of their own.
        long visibleFlags = dirtyFlags & 0x7L;
        ReplyCommand<Object> imageThreeClickCommand;
        ReplyCommand<Object> closeCommand;
        int tipsTextViewVISIBLEViewGONE;
        if (visibleFlags != 0L) {
            if ((dirtyFlags & 0x6L) != 0L && dialogViewModel != null) {
                imageThreeClickCommand = dialogViewModel.getSecondShareCommand();
                imageOneClickCommand = dialogViewModel.getShareCommand();
                closeCommand = dialogViewModel.getCloseCommand();
            } else {
                imageThreeClickCommand = null;
                imageOneClickCommand = null;
                closeCommand = null;
            }
            ObservableField<Boolean> tipsVisible;
            if (dialogViewModel != null) {
                tipsVisible = dialogViewModel.getHintVisible();
            } else {
                tipsVisible = null;
            }
            // Registering as local field 0 routes later sets on this field to
            // onVisibleFieldChanged; a null field drops the old listener.
            updateRegistration(0, tipsVisible);
            // A null field or null value unboxes to false, so tipsText is GONE unless the hint
            // field holds true.
            boolean AndroidxDatabindingViewDataBindingSafeUnboxVisibleFieldGet =
                    ViewDataBinding.safeUnbox(tipsVisible != null ? tipsVisible.get() : VisibleFieldGet);
            if (visibleFlags != 0L) {
                dirtyFlags |= AndroidxDatabindingViewDataBindingSafeUnboxVisibleFieldGet ? 0x10L : 0x8L;
            }
            tipsTextViewVISIBLEViewGONE = AndroidxDatabindingViewDataBindingSafeUnboxVisibleFieldGet ? View.VISIBLE : View.GONE;
        } else {
            // imageOneClickCommand already starts as null, so only the other two commands need
            // resetting here.
            imageThreeClickCommand = null;
            closeCommand = null;
            tipsTextViewVISIBLEViewGONE = 0;
        }
        // Gated by 0x6, so a hint-only change (bit 0x1) leaves the click listeners as they are.
        if ((dirtyFlags & 0x6L) != 0L) {
            // imageViewOne runs the share command, imageViewThree the second share command and
            // closeIcon the close command.
            ViewBindingAdapters.clickCommand(this.imageViewOne, imageOneClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.imageViewThree, imageThreeClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.closeIcon, closeCommand, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.tipsText.setVisibility(tipsTextViewVISIBLEViewGONE);
        }
    }
}
