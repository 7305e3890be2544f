/*
 * Concrete binding for a reward picture item: a RewardDetailViewModel supplies the image's
 * background, loaded picture and click command. Setting the view model, or a change reported by it
 * or by its background ObservableField, only sets bits in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits and updates only the view properties whose
 * inputs changed. Observed slot 0 is the view model and slot 1 its background field, re-registered
 * on each pass so listening follows the current view model.
 */
package com.lanlalin.halloween.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.halloween.BR;
import com.lanlalin.halloween.entity.RewardPicInfo;
import com.lanlalin.halloween.view.dialog.rewards7Day.detail.RewardDetailViewModel;

public class RewardPicItemBinding extends ImageRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Two tagged views are mapped: index 0 is the root ConstraintLayout and index 1 the image.
     */
    public RewardPicItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RewardPicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observed local fields, matching the slots 0 and 1 used with
        // updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Tags were needed only to locate the views in mapBindings, so they are cleared;
        // setRootTag then links the root back to this binding.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit 0x8, which every mask in executeBindings contains, so
        // the first pass sets background, picture and click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the viewModel variable id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setRewardDetail((RewardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRewardDetail(@Nullable RewardDetailViewModel RewardDetail) {
        // Points observed slot 0 at the new view model, dropping the listener on the previous one,
        // so its later changes no longer mark this binding dirty.
        updateRegistration(0, RewardDetail);
        this.mRewardDetail = RewardDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers are those passed to updateRegistration: 0 the view model, 1 its
                // background field; returning true makes the caller request a rebind.
                return onRewardDetailChange((RewardDetailViewModel) object, fieldId);
            case 1 :
                return onDrawableChange((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onRewardDetailChange(RewardDetailViewModel RewardDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == BR.item) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onDrawableChange(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardDetailViewModel rewardDetail = mRewardDetail;
        String rewardDetailPic = null;
        Drawable rewardDetailDrawable = null;
        ReplyCommand rewardDetailClickCommand;

        // Masks combine bits: 0x9 is view model or full refresh, 0xb adds the background field
        // 0x2, 0xd adds the item property 0x4. For example flags 0x2 pass only 0xb, so only the
        // background is reread and set.
        if ((dirtyFlags & 0xfL) != 0) {
            rewardDetailClickCommand = (dirtyFlags & 0x9L) != 0 && rewardDetail != null ? rewardDetail.getClickCommand() : null;
            if ((dirtyFlags & 0xbL) != 0) {
                ObservableField<Drawable> rewardDetailDRAWABLE = rewardDetail != null ? rewardDetail.getBackgroundDrawable() : null;
                updateRegistration(1, rewardDetailDRAWABLE);
                rewardDetailDrawable = rewardDetailDRAWABLE != null ? rewardDetailDRAWABLE.get() : null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                RewardPicInfo rewardDetailRewardPic = rewardDetail != null ? rewardDetail.getItem() : null;
                if (rewardDetailRewardPic != null) {
                    rewardDetailPic = rewardDetailRewardPic.getShowPic();
                }
            }
        }
        else {
            rewardDetailClickCommand = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
                ViewBindingAdapter.setBackground(this.image, rewardDetailDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // With no view model or no item, the picture URL handed to loadImage is null.
                ImageViewBindingAdapters.loadImage(this.image, 0, rewardDetailPic, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                ViewBindingAdapters.clickCommand(this.image, rewardDetailClickCommand, false, 0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
