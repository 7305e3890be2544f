/*
 * Binds one tribe recommendation row, with its avatar image, name text and action button, to a
 * TribeRecommendationViewModel. The view model is the only observed object. Its notifications set
 * bits in mDirtyFlags, and executeBindings reads the bits to refresh either the item views or the
 * two click commands.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Four views are bound, and all of them are held here because the base class takes no views.
 */
public class TribeRecommendationItemBinding2 extends TribeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = null;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final ImageView avatarImageView;
    @NonNull
    private final TextView nameTextView;
    @NonNull
    private final Button actionButton;

    /**
     * mapBindings collects 4 tagged views: root layout, avatar, name and button in that index
     * order.
     */
    public TribeRecommendationItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
    }
    private TribeRecommendationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, id 0, used for the view model.
        super(bindingComponent, root, 1
            );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.avatarImageView = (ImageView) bindings[1];
        this.avatarImageView.setTag(null);
        this.nameTextView = (TextView) bindings[2];
        this.nameTextView.setTag(null);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Invalidating last makes the first pass bind all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both refresh masks (0x7 and 0x5), so every view is rebound.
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
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.activity.tribesearch.TribeRecommendationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.activity.tribesearch.TribeRecommendationViewModel ViewModel) {
        // Slot 0 observes the view model so its notifications reach onChangeViewModel, and bit 0x1
        // then marks both the item and the commands as stale.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.blockymods.view.activity.tribesearch.TribeRecommendationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.activity.tribesearch.TribeRecommendationViewModel ViewModel, int fieldId) {
        // Id 0 is the whole-object notification, handled like a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Id 254 sets only bit 0x2, which reaches the 0x7 mask but not 0x5, so the name and avatar
        // refresh while the commands stay as they were.
        if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a notification during the pass sets new
        // bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.activity.tribesearch.TribeRecommendationViewModel viewModel = mViewModel;
        java.lang.String viewModelItemName = null;
        ReplyCommand viewModelClickCommand = null;
        ReplyCommand viewModelActionCommand = null;
        com.lanlalin.blockymods.entity.TribeRecommendation viewModelItem = null;
        java.lang.String viewModelItemHeadPic = null;

        // 0x7 means view model, item or invalidateAll; a null view model or item leaves name and
        // head picture null.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.item
                viewModelItem = viewModel != null ? viewModel.getItem() : null;

                if (viewModelItem != null) {
                    // read viewModel.item.name
                    viewModelItemName = viewModelItem.getName();
                    // read viewModel.item.headPic
                    viewModelItemHeadPic = viewModelItem.getHeadPic();
                }
        }
        // Commands are plain fields, so they are re-read only when the view model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

                // read viewModel.clickCommand
                viewModelClickCommand = viewModel != null ? viewModel.clickCommand : null;
                // read viewModel.actionCommand
                viewModelActionCommand = viewModel != null ? viewModel.actionCommand : null;
        }
        // Both click handlers are rebound together, with the root layout and the action button
        // each getting their own command.
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.linearLayout, viewModelClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.actionButton, viewModelActionCommand, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The head picture is loaded with the tribe default head resource as both fallbacks
            // and an 8f value among the loader's options.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.avatarImageView, 0, viewModelItemHeadPic, R.mipmap.ic_tribe_default_head, R.mipmap.ic_tribe_default_head, true, true, true, true, 8f, false, null);
            // The name text receives the item's name, or null when there is no item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, viewModelItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
