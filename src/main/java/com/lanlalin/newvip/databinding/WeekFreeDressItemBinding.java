/*
 * Binds an item view model to an icon, a VIP text, a lock icon, a status text and two side views
 * that take backgrounds and clicks. Two observables are registered: slot 0 is the icon URL field
 * and slot 1 is the model. For the model, whole changes and desc property changes set separate
 * dirty bits. executeBindings reads the model's item to work out texts, status color, lock
 * visibility and two status drawables. It also reads the model's two commands and loads the icon
 * URL. Each group is gated by its own mask, so a desc change does not reload the icon.
 */
package com.lanlalin.newvip.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BindingVariableIds;

public class WeekFreeDressItemBinding extends WeekFreeItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bits 0-3: icon url field, view model, view model desc, full rebind; bits 4-5: locked state
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView vipTextView;
    @NonNull
    private final ImageView lockIcon;
    @NonNull
    private final TextView statusTextView;

    public WeekFreeDressItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WeekFreeDressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // mapBindings returned 7 views, while only 2 observable slots are declared. The indexes
        // are 0 root, 1 rightDivider, 2 iconImage, 3 VIP text, 4 lock icon, 5 leftDivider and 6
        // status text.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[2], (android.view.View) bindings[5], (android.view.View) bindings[1]);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vipTextView = (android.widget.TextView) bindings[3];
        this.vipTextView.setTag(null);
        this.lockIcon = (android.widget.ImageView) bindings[4];
        this.lockIcon.setTag(null);
        this.statusTextView = (android.widget.TextView) bindings[6];
        this.statusTextView.setTag(null);
        this.leftDivider.setTag(null);
        this.rightDivider.setTag(null);
        setRootTag(root);
        // A full invalidation at the end of construction makes the first pass fill every view,
        // even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) on its own is enough, because every mask in executeBindings (0xe,
                // 0xa, 0xb) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags stay non-zero until executeBindings takes and clears its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false. A value of another type
        // makes the cast throw ClassCastException.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.weekfree.WeekFreeSingleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the icon URL field registered in executeBindings, and slot 1 is the model
        // registered in setViewModel. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.newvip.view.weekfree.WeekFreeSingleItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        // Only a whole-value change sets bit 0, which appears only in mask 0xb, so it reloads the
        // icon and nothing else.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.newvip.view.weekfree.WeekFreeSingleItemViewModel ViewModel, int fieldId) {
        // A whole-model change sets bit 1, which every mask includes. A desc notification sets bit
        // 2, which only mask 0xe includes. So a desc change recomputes the status views without
        // touching the icon or the click commands.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.desc) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.lanlalin.newvip.view.weekfree.WeekFreeSingleItemViewModel ViewModel) {
        // Registering slot 1 first moves the listener to the new model, so only the current
        // model's notifications mark the binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a notification during the pass
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLogicGetStatusFalse3 = null;
        java.lang.String viewModelLogicGetStatusTextFalse5 = null;
        int viewModelLogicGetTextColorViewModelLogicGetStatusFalse3 = 0;
        int descViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelLogicGetButtonDrawableViewModelLogicGetStatusFalse3 = null;
        com.lanlalin.center.entity.WeekFreeDressInfo viewModelItem = null;
        java.lang.String viewModelLogicGetVipTextFalse4 = null;
        java.lang.String viewModelIconUrlGet1 = null;
        boolean viewModelLogicIsLockedFalse2 = false;
        com.lanlalin.newvip.view.weekfree.WeekFreeSingleItemViewModel viewModel = this.mViewModel;
        android.graphics.drawable.Drawable viewModelLogicGetIconDrawableViewModelLogicGetStatusFalse3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIconUrl = null;
        ReplyCommand<Object> viewModelLeftCommand = null;
        ReplyCommand<Object> viewModelRightCommand = null;

        // 0xe covers full rebind, desc and model change. For example, after only a desc
        // notification dirtyFlags is 0x4, which passes this test but fails 0xa and 0xb.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }


                // With a null model or item, the status stays null and both texts stay null, and
                // locked stays false, so the lock icon ends up GONE. safeUnbox turns the null
                // status into 0 before VipResources picks the text color and both drawables, so
                // all three always come from the same status value.
                if (viewModelItem != null) {
                    // read viewModel.item.getStatus(false)
                    viewModelLogicGetStatusFalse3 = viewModelItem.getStatus(false);
                    // read viewModel.item.getVipText()
                    viewModelLogicGetVipTextFalse4 = viewModelItem.getVipText();
                    // read viewModel.item.getStatusText(false)
                    viewModelLogicGetStatusTextFalse5 = viewModelItem.getStatusText(false);
                    // read viewModel.item.isLocked(false)
                    viewModelLogicIsLockedFalse2 = viewModelItem.isLocked(false);
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelLogicIsLockedFalse2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read com.lanlalin.newvip.utils.VipResources.getTextColor(viewModelLogicGetStatusFalse3)
                viewModelLogicGetTextColorViewModelLogicGetStatusFalse3 = com.lanlalin.newvip.utils.VipResources.getTextColor(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogicGetStatusFalse3));
                // read viewModel.item.isLocked(false) ? View.VISIBLE : View.GONE
                descViewVISIBLEViewGONE = ((viewModelLogicIsLockedFalse2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read com.lanlalin.newvip.utils.VipResources.getButtonDrawable(viewModelLogicGetStatusFalse3)
                viewModelLogicGetButtonDrawableViewModelLogicGetStatusFalse3 = com.lanlalin.newvip.utils.VipResources.getButtonDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogicGetStatusFalse3));
                // read com.lanlalin.newvip.utils.VipResources.getIconDrawable(viewModelLogicGetStatusFalse3)
                viewModelLogicGetIconDrawableViewModelLogicGetStatusFalse3 = com.lanlalin.newvip.utils.VipResources.getIconDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogicGetStatusFalse3));
        }
        // 0xa covers full rebind and model change only, since both commands are read straight from
        // the model.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewModel != null) {
                    // read viewModel.leftCommand
                    viewModelLeftCommand = viewModel.getApplyCommand();
                    // read viewModel.rightCommand
                    viewModelRightCommand = viewModel.getCheckCommand();
                }
        }
        // 0xb covers full rebind, model change and slot 0, the icon URL field.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                }
                // Registering again on every pass keeps slot 0 attached to whichever
                // ObservableField the current model returns.
                updateRegistration(0, viewModelIconUrl);


                if (viewModelIconUrl != null) {
                    // read viewModel.iconUrl.get()
                    viewModelIconUrlGet1 = viewModelIconUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Only the URL string varies between calls, and it is null when the model or its field
            // is missing.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconImage, 0, viewModelIconUrlGet1, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTextView, viewModelLogicGetVipTextFalse4);
            // The lock icon is VISIBLE only while the item reports itself locked, and GONE
            // otherwise.
            this.lockIcon.setVisibility(descViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, viewModelLogicGetStatusTextFalse5);
            this.statusTextView.setTextColor(viewModelLogicGetTextColorViewModelLogicGetStatusFalse3);
            // Both side views get their backgrounds from the same status: the left one the button
            // drawable, the right one the icon drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftDivider, viewModelLogicGetButtonDrawableViewModelLogicGetStatusFalse3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightDivider, viewModelLogicGetIconDrawableViewModelLogicGetStatusFalse3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null model passes null commands to both side views.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.leftDivider, viewModelLeftCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rightDivider, viewModelRightCommand, false, 0);
        }
    }
}
