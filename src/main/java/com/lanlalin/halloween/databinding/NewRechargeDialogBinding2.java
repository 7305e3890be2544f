/*
 * Binds a NewRechargeViewModel to the recharge dialog's views. Observable properties of the view
 * model are registered under local ids 0–7, and a change to any of them sets its own bit in
 * mDirtyFlags. On the next rebind, executeBindings reads and clears those bits and updates only
 * the views whose masks they hit. Setting the view model (bit 0x80) or calling invalidateAll (bit
 * 0x100) refreshes every view, because every update mask contains both bits. The claim button's
 * text, text colour and background are all derived from one integer button state, using extra bits
 * above 0x100 to decide which branches to resolve.
 */
package com.lanlalin.halloween.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.halloween.BR;
import com.lanlalin.halloween.R;

/**
 * Its parent's constructor receives nine views that callers can reach. The three views bound only
 * here are kept as private fields.
 */
public class NewRechargeDialogBinding2 extends NewRechargeDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_list, 10);
        sViewsWithIds.put(R.id.v_final, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView mRewardList;
    @NonNull
    private final android.widget.TextView mButtonText;

    public NewRechargeDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated hierarchy and returns a 12-slot array, indexed by each
        // view's binding tag or its sViewsWithIds entry. The private constructor depends on that
        // slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewRechargeDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {

        // 8 is the number of local observable ids (0–7) registered in executeBindings. Each slot
        // is cast to a fixed view type, so a layout whose views sit in other slots fails here with
        // ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Clears the tags mapBindings used to locate each view, so these tags are free for other
        // code. v_list and v_final are not cleared here.
        this.closeImage.setTag(null);
        this.iconImage.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mRewardList = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[4];
        this.mRewardList.setTag(null);
        this.mButtonText = (android.widget.TextView) bindings[8];
        this.mButtonText.setTag(null);
        this.itemList.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.bonusText.setTag(null);
        this.firstDivider.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Schedules a full first pass before any view model is set, so every bound view starts
        // from the null and zero defaults that executeBindings computes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 sits in every update mask, so this one bit refreshes all views.
                // Assigning instead of OR-ing loses nothing, because 0x100 already covers any bits
                // that were pending.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones. So this returns true until the first executeBindings
            // clears it, and again whenever a change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.halloween.view.dialog.newrecharge.NewRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.halloween.view.dialog.newrecharge.NewRechargeViewModel viewModel) {
        // Registers the view model under local id 7, replacing the listener on the previous one;
        // null only unregisters. A change it reports for BR._all reaches onChangeViewModel and
        // sets bit 0x80.
        updateRegistration(7, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 appears in every update mask, so a new view model, or null, rebinds all
            // views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind coalesces calls: several setter calls before the next frame still lead to
        // a single executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's local id must match the id given to updateRegistration for that observable:
        // 0 rewards, 1 icon URL, 2 image URL, 3 status, 4 description, 5 button state, 6 title, 7
        // the view model. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRewards((androidx.databinding.ObservableArrayList<com.lanlalin.center.entity.TaskReward>) object, fieldId);
            case 1 :
                return onChangeViewModelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.lanlalin.halloween.view.dialog.newrecharge.NewRechargeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own dirty bit, and only for BR._all, the id an observable field
     * reports when its value is replaced. A notification for any other field id returns false and
     * schedules nothing.
     */
    private boolean onChangeViewModelRewards(androidx.databinding.ObservableArrayList<com.lanlalin.center.entity.TaskReward> ViewModelRewards, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIconUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x80 with setViewModel. A change reported by the view model itself therefore
     * re-reads every property, including the claim command and list models, which have no listener
     * of their own.
     */
    private boolean onChangeViewModel(com.lanlalin.halloween.view.dialog.newrecharge.NewRechargeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every view in this pass is fed from the
        // same instance.
        com.lanlalin.halloween.view.dialog.newrecharge.NewRechargeViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList<com.lanlalin.center.entity.TaskReward> viewModelRewards = null;
        com.lanlalin.halloween.view.dialog.newrecharge.RechargeTaskListModel viewModelTaskListModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIconUrl = null;
        java.lang.String viewModelIconUrlGet = null;
        com.lanlalin.halloween.view.dialog.newrecharge.NoRefreshDataListLayout viewModelRewardList = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelState = null;
        int viewModelStateGet = 0;
        java.lang.String viewModelActivityId = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelClaimCommand = null;
        boolean viewModelStateInt2 = false;
        boolean viewModelStateInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        java.lang.String viewModelStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        int colorEventNewRechargeItemBtnColor = 0;
        java.lang.String signInText = null;
        java.lang.String buttonText = null;
        android.graphics.drawable.Drawable enabledBackground = null;
        android.graphics.drawable.Drawable buttonBackground = null;

        // 0x1ff spans bits 0–8. The derived bits from 0x200 upward are set only inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Claim command, task list model and reward-list layout are plain getters with no
            // listener. They are re-read only when the view model bit 0x80 or the invalidate bit
            // 0x100 is set.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.claimCommand
                        viewModelClaimCommand = viewModel.getClaimCommand();
                        // read viewModel.taskListModel
                        viewModelTaskListModel = viewModel.getTaskListModel();
                        // read viewModel.rewardList
                        viewModelRewardList = viewModel.getHeaderModel();
                    }
            }
            // Rewards, button state and activity id are read together because updateRecyclerView
            // needs all three. 0x1a1 is rewards (0x1), button state (0x20), view model (0x80) and
            // invalidate (0x100).
            if ((dirtyFlags & 0x1a1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewards
                        viewModelRewards = viewModel.getRewardList();
                        // read viewModel.buttonState
                        viewModelState = viewModel.getButtonState();
                        // read viewModel.activityId
                        viewModelActivityId = viewModel.getActivityId();
                    }
                    // Runs even when the view model is null. Registering null drops the listener
                    // on the previous list or field, so an old view model can no longer mark this
                    // binding dirty.
                    updateRegistration(0, viewModelRewards);
                    updateRegistration(5, viewModelState);

                // 0x1a0 leaves out the rewards bit, so a change to the rewards list alone does not
                // recompute the button. safeUnbox maps a null state to 0, so with no view model
                // the button takes its state-0 look.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        // read viewModel.buttonState.get()
                        viewModelStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelState != null ? viewModelState.get() : null);
                        // read viewModel.buttonState.get() == 2
                        viewModelStateInt2 = (viewModelStateGet) == (2);
                        // read viewModel.buttonState.get() == 0
                        viewModelStateInt0 = (viewModelStateGet) == (0);
                    // The bits set here record which later branches are needed: 0x2000 means the
                    // enabled background must be resolved (state is not 2). Likewise, 0x800 means
                    // the sign-in text must be resolved (state is not 0).
                    if(viewModelStateInt2) {
                            dirtyFlags |= 0x14000L;
                    }
                    else {
                            dirtyFlags |= 0xa000L;
                    }
                    if(viewModelStateInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    // Example: state 1 yields 0x2000 and 0x800, so the pressed drawable and
                    // base_sign_in_get are resolved below. State 2 yields 0x800 but not 0x2000, so
                    // enabledBackground stays null and the disabled drawable is used instead.
                    if((dirtyFlags & 0x2000L) != 0) {
                        if(viewModelStateInt0) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // The colour is resolved against the button label's context. State 2 uses
                        // colorShadow; every other state uses event_new_recharge_item_btn_color.
                        colorEventNewRechargeItemBtnColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.mButtonText, (viewModelStateInt2) ? (R.color.colorShadow) : (R.color.event_new_recharge_item_btn_color));
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconUrl
                        viewModelIconUrl = viewModel.getBannerUrl();
                    }
                    // Local id 1 routes later changes of this field to onChangeViewModelIconUrl
                    // (bit 0x2). The URL read here is loaded into iconImage.
                    updateRegistration(1, viewModelIconUrl);


                    if (viewModelIconUrl != null) {
                        // read viewModel.iconUrl.get()
                        viewModelIconUrlGet = viewModelIconUrl.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getNameUrl();
                    }
                    // The image URL comes from getNameUrl and is registered as id 2 (bit 0x4). It
                    // is loaded into closeImage.
                    updateRegistration(2, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getRemainingTime();
                    }
                    // The status text comes from getRemainingTime and is shown in titleText. Id 3
                    // maps to bit 0x8.
                    updateRegistration(3, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getProgressText();
                    }
                    // The description comes from getProgressText and is shown in priceText. Id 4
                    // maps to bit 0x10.
                    updateRegistration(4, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTipsText();
                    }
                    // The title comes from getTipsText and is shown in bonusText. Id 6 maps to bit
                    // 0x40.
                    updateRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // 0x800 is set only in the button block above, so viewModelStateGet already holds the
        // current state here. State 1 gives base_sign_in_get; any state other than 0 and 1 gives
        // base_sign_in_has_get.
        if ((dirtyFlags & 0x800L) != 0) {
                // read viewModel.buttonState.get() == 1
                boolean viewModelStateInt1 = (viewModelStateGet) == (1);
            if(viewModelStateInt1) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
                signInText = this.mButtonText.getResources().getString((viewModelStateInt1) ? (R.string.base_sign_in_get) : (R.string.base_sign_in_has_get));
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // Reached only when the state is not 2. State 0 gets lightbase_bg_normal_btn; any
                // other state gets lightbase_bg_pressed_btn.
                enabledBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstDivider.getContext(), (viewModelStateInt0) ? (R.drawable.lightbase_bg_normal_btn) : (R.drawable.lightbase_bg_pressed_btn));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                // State 0 shows event_new_recharge_tips_2, and signInText stays null in that case.
                // Every other state shows signInText. State 2 replaces the still-null
                // enabledBackground with event_bg_btn_disable_0.
                buttonText = (viewModelStateInt0) ? (this.mButtonText.getResources().getString(R.string.event_new_recharge_tips_2)) : (signInText);
                buttonBackground = (viewModelStateInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstDivider.getContext(), R.drawable.event_bg_btn_disable_0)) : (enabledBackground);
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            // The URL is null when there is no view model. The remaining arguments pass zero,
            // false or null for the adapter's options.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.closeImage, 0, viewModelImageUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconImage, 0, viewModelIconUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Runs only on the view model or invalidate bits, since none of these three values is
            // observable. firstDivider receives both the claim command here and the button
            // background below.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mRewardList, viewModelRewardList, viewModelTaskListModel, null, false, null, null, null, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.firstDivider, viewModelClaimCommand, false, 0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Label text, label colour and firstDivider's background change together because all
            // three derive from the same button state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mButtonText, buttonText);
            this.mButtonText.setTextColor(colorEventNewRechargeItemBtnColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstDivider, buttonBackground);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {

            // Receives the buttonState field itself rather than its value, together with rewards
            // and activity id. Runs when rewards or state change, not only when the view model is
            // replaced.
            com.lanlalin.halloween.view.dialog.newrecharge.NewRechargeFragment.updateRecyclerView(this.itemList, viewModelRewards, viewModelState, viewModelActivityId);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusText, viewModelTitleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rewards
        flag 1 (0x2L): viewModel.iconUrl
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel.status
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.buttonState
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
