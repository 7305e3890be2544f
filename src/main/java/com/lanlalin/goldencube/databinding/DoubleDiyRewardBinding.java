/*
 * Binds a CubeRewardViewModel whose item holds a first reward and an optional second reward. Each
 * reward gets an image, a decoration overlay and a selected marker, and a Group (mboundView6) is
 * hidden when the second reward is null. Two click commands go to viewSecond and viewThird. The
 * selected-id ObservableField is observed as local field 0 and the model as local field 1, and
 * each change sets a bit in mDirtyFlags: 0x1 for the selected id, 0x2 for a replaced or fully
 * changed model, 0x4 for its dialogViewModel property, and 0x8 for full invalidation.
 * executeBindings snapshots the bits and refreshes only the view groups they cover.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.goldencube.BindingVariables;

public class DoubleDiyRewardBinding extends BuyAddUpBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Begins with all bits set and is narrowed to 0x8 by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;

    /**
     * Maps ten views of root by binding index, with no included layouts and no views found by id
     * alone.
     */
    public DoubleDiyRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Indices 6, 8, 1 and 5 are handed to BuyAddUpBaseBinding; the inherited imageView, viewFirst,
     * viewSecond and viewThird used below come from there. The local field count of 2 matches the
     * two observed slots.
     */
    private DoubleDiyRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
        );
        this.imageView.setTag(null);
        // The field names here do not follow the binding indices: mboundView3 is index 7,
        // mboundView5 is index 2, mboundView7 is index 3 and mboundView8 is index 4. Match views
        // by index when editing the layout.
        this.mboundView3 = (android.view.View) bindings[7];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[2];
        this.mboundView5.setTag(null);
        // Index 9 is a ConstraintLayout Group, and its visibility tracks whether a second reward
        // exists.
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[3];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[4];
        this.mboundView8.setTag(null);
        this.viewFirst.setTag(null);
        this.viewSecond.setTag(null);
        this.viewThird.setTag(null);
        // setRootTag links root to this binding, and invalidateAll makes the first pass write
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8. Every mask in executeBindings (0xf, 0xe and 0xa) contains that bit, so all
     * views are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, so a pending full invalidation also counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BindingVariables.rewardItem, cast to CubeRewardViewModel. Other ids return
     * false and leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.rewardItem == variableId) {
            setViewModel((com.lanlalin.goldencube.view.activity.CubeRewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the local field 1 registration to the new model and stores it in the inherited
     * mViewModel. It then marks 0x2, which is inside every mask, and requests a rebind.
     */
    public void setViewModel(@Nullable com.lanlalin.goldencube.view.activity.CubeRewardViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.rewardItem);
        super.requestRebind();
    }

    /**
     * A true return lets ViewDataBinding schedule a rebind. Slot 0 is the selected-id field and
     * slot 1 is the model.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.goldencube.view.activity.CubeRewardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any property id other than BindingVariables.all is ignored.
     */
    private boolean onChangeFieldValue(androidx.databinding.ObservableField<java.lang.String> ViewModelFieldValue, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A dialogViewModel change sets 0x4. That refreshes images, decorations and the Group (mask
     * 0xe) but not the click commands (mask 0xa).
     */
    private boolean onChangeViewModel(com.lanlalin.goldencube.view.activity.CubeRewardViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.dialogViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes made during this pass set new bits and
        // are bound on a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.goldencube.view.activity.CubeRewardViewModel viewModel = mViewModel;
        com.lanlalin.common.command.ReplyCommand viewModelSecondRewardCommonClick = null;
        com.lanlalin.common.command.ReplyCommand viewModelThirdRewardCommonClick = null;
        int firstRewardSelectedVisibility = 0;
        int secondRewardSelectedVisibility = 0;
        int firstRewardDecorationVisibility = 0;
        int secondRewardDecorationVisibility = 0;
        int secondRewardGroupVisibility = 0;
        java.lang.String rewardViewFirstRewardImageUrl = null;
        java.lang.String rewardViewSecondRewardImageUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Click commands are read only when the model was replaced or fully invalidated. A
            // dialogViewModel or selection change keeps the listeners already set.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (viewModel != null) {
                        viewModelThirdRewardCommonClick = viewModel.getThirdRewardCommonClick();
                        viewModelSecondRewardCommonClick = viewModel.getSecondRewardCommonClick();
                    }
            }

                com.lanlalin.goldencube.entity.DoubleDiyReward viewModelItem = null;
                androidx.databinding.ObservableField<java.lang.String> viewModelItemFieldValue = null;
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    viewModelItemFieldValue = viewModel.getSelectedRewardId();
                }
                // Registered again on each pass so local field 0 follows the current model's
                // selected-id field. Passing null stops observing it.
                updateRegistration(0, viewModelItemFieldValue);

                com.lanlalin.center.entity.CommonReward viewModelItemSecondReward = null;
                com.lanlalin.center.entity.CommonReward viewModelItemFirstReward = null;
                if (viewModelItem != null) {
                    // read viewModel.item.secondReward
                    viewModelItemSecondReward = viewModelItem.getSecondReward();
                    // read viewModel.item.firstReward
                    viewModelItemFirstReward = viewModelItem.getFirstReward();
                }
                java.lang.String viewModelItemFieldValueString = null;
                if (viewModelItemFieldValue != null) {
                    viewModelItemFieldValueString = viewModelItemFieldValue.get();
                }
                // A missing reward yields a null id. If there is also no selected id, the
                // null-equals-null rule below marks that reward as selected.
                java.lang.String viewModelItemSecondRewardId = viewModelItemSecondReward != null ? viewModelItemSecondReward.getId() : null;
                java.lang.String viewModelItemFirstRewardId = viewModelItemFirstReward != null ? viewModelItemFirstReward.getId() : null;

                // the selected id is compared by value
                boolean secondRewardSelected = viewModelItemFieldValueString == null ? viewModelItemSecondRewardId == null : viewModelItemFieldValueString.equals(viewModelItemSecondRewardId);
                // Example: with selected "a", first id "a" and second id "b", the first is true
                // and the second false, so mboundView8 becomes VISIBLE and viewFirst GONE.
                boolean firstRewardSelected = viewModelItemFieldValueString == null ? viewModelItemFirstRewardId == null : viewModelItemFieldValueString.equals(viewModelItemFirstRewardId);

                if((dirtyFlags & 0xfL) != 0) {
                    if(secondRewardSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(firstRewardSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                secondRewardSelectedVisibility = ((secondRewardSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                firstRewardSelectedVisibility = ((firstRewardSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Runs only for 0x2, 0x4 or 0x8. A pure selection change (0x1) skips image reloads
                // and decoration updates.
                if ((dirtyFlags & 0xeL) != 0) {
                    int viewModelItemSecondRewardDecorationState = 0;
                    if (viewModelItemSecondReward != null) {
                        // read viewModel.item.secondReward.getDecorationState()
                        viewModelItemSecondRewardDecorationState = viewModelItemSecondReward.getDecorationState();
                        // read viewModel.item.secondReward.getImageUrl()
                        rewardViewSecondRewardImageUrl = viewModelItemSecondReward.getImageUrl();
                    }

                    // read viewModel.item.secondReward == null
                    boolean viewModelItemSecondRewardViewGoneBooleanTrue = (viewModelItemSecondReward) == (null);

                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelItemSecondRewardViewGoneBooleanTrue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // Without a first reward, its image URL stays null and its decoration state
                    // stays 0.
                    int viewModelItemFirstRewardDecorationState = 0;
                    if (viewModelItemFirstReward != null) {
                        // read viewModel.item.firstReward.getImageUrl()
                        rewardViewFirstRewardImageUrl = viewModelItemFirstReward.getImageUrl();
                        // read viewModel.item.firstReward.getDecorationState()
                        viewModelItemFirstRewardDecorationState = viewModelItemFirstReward.getDecorationState();
                    }

                    boolean secondRewardDecorated = viewModelItemSecondRewardDecorationState == 1;
                    // Example: a null secondReward makes the Group GONE. Any second reward makes
                    // it VISIBLE, whatever its contents.
                    secondRewardGroupVisibility = ((viewModelItemSecondRewardViewGoneBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // Decoration overlays show only for state 1; other values and missing rewards
                    // hide them.
                    boolean firstRewardDecorated = viewModelItemFirstRewardDecorationState == 1;

                    if((dirtyFlags & 0xeL) != 0) {
                        if(secondRewardDecorated) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(firstRewardDecorated) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    secondRewardDecorationVisibility = ((secondRewardDecorated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    firstRewardDecorationVisibility = ((firstRewardDecorated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
            if((dirtyFlags & 0xeL) != 0) {
                // The second reward's image goes to the inherited imageView and the first reward's
                // to mboundView5. A null URL is passed on when that reward is missing.
                com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.imageView, 0, rewardViewSecondRewardImageUrl, 0, 0, false, false, false, false, 0.0f, false, null);
                com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.mboundView5, 0, rewardViewFirstRewardImageUrl, 0, 0, false, false, false, false, 0.0f, false, null);
                this.mboundView7.setVisibility(firstRewardDecorationVisibility);
                this.mboundView3.setVisibility(secondRewardDecorationVisibility);
                this.mboundView6.setVisibility(secondRewardGroupVisibility);
            }
            // Runs on any dirty bit, so a selection change alone updates only these two markers.
            if((dirtyFlags & 0xfL) != 0) {
                this.mboundView8.setVisibility(firstRewardSelectedVisibility);
                this.viewFirst.setVisibility(secondRewardSelectedVisibility);
            }
            if((dirtyFlags & 0xaL) != 0) {
                // viewSecond receives getSecondRewardCommonClick and viewThird receives
                // getThirdRewardCommonClick. With no model, both are null.
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.viewSecond, viewModelSecondRewardCommonClick, false, 0);
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.viewThird, viewModelThirdRewardCommonClick, false, 0);
            }
    }
}
