/*
 * Keeps a reward row's views in step with its view model. setViewModel and the change callbacks
 * set bits in mDirtyFlags, and executeBindings later reads and clears them, refreshing only the
 * views whose masks those bits hit. The view model is watched as local field 0 or 1: field 1 is
 * the view model and field 0 is the observable returned by getRewardStatus, so a status change
 * alone refreshes just the background and divider. Bit 0x1 is status, 0x2 the view model, 0x4 the
 * view model's TERTIARY_CODE property and 0x8 a full refresh.
 */
package com.lanlalin.halloween.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.entity.TaskReward;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class RechargeRewardItemBindingImpl extends RechargeRewardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so no views are found by id alone; every bound view is found through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public RechargeRewardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and fills a 5-slot array: 0 is the root layout,
        // 1 the avatar, 2 the number text, 3 the divider and 4 the background, and the private
        // constructor reads them by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RechargeRewardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the watched observables: the view model as id 1 and its status field as id
        // 0.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the tag that mapBindings used to find each view, now that the view is held in a
        // field.
        this.background.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberText.setTag(null);
        this.divider.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first bind, and replaces the all-ones start value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone gives a full refresh because each refresh mask used later (0xe, 0xb,
                // 0xa) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use, so a bit set by an observable callback on
        // another thread is seen.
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
        // Only the view model id is handled; any other id leaves the binding untouched and returns
        // false.
        if (com.lanlalin.halloween.HalloweenConstants.QUATERNARY_CODE == variableId) {
            setViewModel((com.lanlalin.halloween.view.dialog.newrecharge.RechargeRewardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.halloween.view.dialog.newrecharge.RechargeRewardItemViewModel ViewModel) {
        // Moves the change listener from the old view model to the new one before the field is
        // replaced, so notifications from the old model stop reaching this binding.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in every refresh mask, so a new view model redraws all views.
            mDirtyFlags |= 0x2L;
        }
        // Announces the new view model to anyone observing this binding, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(com.lanlalin.halloween.HalloweenConstants.QUATERNARY_CODE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the status observable and 1
        // for the view model. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.halloween.view.dialog.newrecharge.RechargeRewardItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatus, int fieldId) {
        // Only a whole-object notification, fieldId NONE_CODE, marks the status dirty; any other
        // field id is ignored.
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.halloween.view.dialog.newrecharge.RechargeRewardItemViewModel ViewModel, int fieldId) {
        // NONE_CODE dirties every view through 0x2. TERTIARY_CODE sets 0x4, which only mask 0xe
        // contains, so it refreshes the avatar and number text but not the status views or the
        // click command.
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.lanlalin.halloween.HalloweenConstants.TERTIARY_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.halloween.view.dialog.newrecharge.RechargeRewardItemViewModel viewModel = this.viewModel;
        ObservableField<Integer> viewModelStatus = null;
        java.lang.Integer viewModelStatusGet = null;
        boolean viewModelStatusGetTWO = false;
        int statusVisibility = 0;
        boolean quantityBelowTwo = false;
        int numberTextVisibility = 0;
        java.lang.String itemGetNumText = null;
        java.lang.String itemGetRewardPic = null;
        int itemGetRewardQuantity = 0;
        boolean isNotAvatarOrFrame = false;
        TaskReward item = null;
        ReplyCommand<Object> viewModelClickCommand = null;

        // 0xf covers all four input bits; when none is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {


                // Reward data is reread when the view model changed (0x2), its TERTIARY_CODE
                // property changed (0x4) or a full refresh was asked for (0x8).
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.reward
                            item = viewModel.getReward();
                            // read viewModel.isNotAvatarOrFrame
                            isNotAvatarOrFrame = viewModel.isNotAvatarOrFrame();
                        }


                        // With a null view model or reward, the quantity stays 0 and the picture
                        // and text stay null, so the avatar gets a null picture.
                        if (item != null) {
                            // read viewModel.reward.rewardQuantity
                            itemGetRewardQuantity = item.getRewardQuantity();
                            // read viewModel.reward.rewardPic
                            itemGetRewardPic = item.getRewardPic();
                            // read viewModel.reward.numText
                            itemGetNumText = item.getNumText();
                        }


                    // read (viewModel.reward.rewardQuantity) < 2
                    quantityBelowTwo = itemGetRewardQuantity < 2;
                    // Example: a quantity of 1 makes quantityBelowTwo true and hides the number
                    // text, and a quantity of 5 shows it. A missing reward counts as 0 and also
                    // hides it.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(quantityBelowTwo) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read ((viewModel.reward.rewardQuantity) < 2) ? View.GONE : View.VISIBLE
                    numberTextVisibility = quantityBelowTwo ? View.GONE : View.VISIBLE;
                }
                // Status is reread when it changed itself (0x1), the view model changed (0x2) or a
                // full refresh was asked for (0x8); a TERTIARY_CODE change alone skips it.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatus = viewModel.getRewardStatus();
                        }
                        // Registers whatever observable the view model returns now, null included,
                        // as local field 0. A view model that swaps in a new status field is then
                        // followed, and the listener on the old one is dropped.
                        updateRegistration(0, viewModelStatus);


                        if (viewModelStatus != null) {
                            // read viewModel.status.get()
                            viewModelStatusGet = viewModelStatus.get();
                        }
                    // read (viewModel.status.get()) == (2)
                    viewModelStatusGetTWO = ViewDataBinding.safeUnbox(viewModelStatusGet) == 2;
                    // safeUnbox turns a null status into 0. Only a status of exactly 2 makes
                    // background and divider VISIBLE; 0, 1, 3 or null hide them with GONE.
                    if((dirtyFlags & 0xbL) != 0) {
                        if(viewModelStatusGetTWO) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read ((viewModel.status.get()) == (2)) ? View.VISIBLE : View.GONE
                    statusVisibility = viewModelStatusGetTWO ? View.VISIBLE : View.GONE;
                }
                // The click command is a plain read that no watched field covers, so it is
                // refreshed only for a new view model or a full refresh.
                if ((dirtyFlags & 0xaL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.getClickCommand();
                        }
                }
        }
        // Each view is written only under the same mask that caused its value to be read, so the
        // locals used here were filled in this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            this.background.setVisibility(statusVisibility);
            this.divider.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The reward picture is passed in both image slots, and isNotAvatarOrFrame from the
            // view model goes in as the last argument.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatar, itemGetRewardPic, itemGetRewardPic, 0, 0, 0, true, 0, ImageView.ScaleType.FIT_CENTER, isNotAvatarOrFrame);
            TextViewBindingAdapter.setText(this.numberText, itemGetNumText);
            this.numberText.setVisibility(numberTextVisibility);
        }
        // With a null view model, a null command is handed to the avatar's click adapter.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapters.clickCommand(this.avatar, viewModelClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
