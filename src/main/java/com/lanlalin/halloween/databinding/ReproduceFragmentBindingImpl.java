/*
 * Binds one reward-suit card to its view model: icon, price, name, description, an owned marker, a
 * selected badge and two click commands. The view model is watched as local field 1, and six of
 * its ObservableFields as local fields 0 and 2 to 6. Each field has its own dirty bit, so a change
 * to one field refreshes only the views that depend on it. setViewModel and the change callbacks
 * set bits in mDirtyFlags, and executeBindings reads and clears them, then applies each view
 * update whose mask they hit. Bit 0x100 is a full refresh and 0x80 the view model's TERTIARY_CODE
 * property.
 */
package com.lanlalin.halloween.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.entity.ReproduceSuitInfo;
import com.lanlalin.halloween.widget.CenterStrokeTextView;

public class ReproduceFragmentBindingImpl extends ReproduceFragmentBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id line is found by its id rather than by a binding tag, and lands at
        // index 9, where the constructor casts it to a Guideline. Having no binding tag, it is not
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Visible only when the selected reward id equals this card's item reward id.
     */
    @NonNull
    private final View rewardBadge;
    /**
     * Shows the view model's rewardDesc text.
     */
    @NonNull
    private final TextView titleText9;
    /**
     * Shows the price as text.
     */
    @NonNull
    private final CenterStrokeTextView countText;
    /**
     * Its visibility follows the view model's have field.
     */
    @NonNull
    private final TextView selectedText;

    public ReproduceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 8 are tagged views and 9 is the guideline found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReproduceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 watched observables: the view model and six of its ObservableFields.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tag on every tagged view, both those kept by the superclass and those
        // kept here, now that each is held in a field.
        this.topView.setTag(null);
        this.bottomView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardBadge = (android.view.View) bindings[2];
        this.rewardBadge.setTag(null);
        this.titleText9 = (android.widget.TextView) bindings[5];
        this.titleText9.setTag(null);
        this.countText = (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[6];
        this.countText.setTag(null);
        this.selectedText = (android.widget.TextView) bindings[8];
        this.selectedText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, and replaces the all-ones start value of mDirtyFlags with
        // 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone gives a full refresh because every mask used later (0x103, 0x106,
                // 0x10a, 0x1c2, 0x112, 0x122, 0x102) contains it.
                mDirtyFlags = 0x100L;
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
        // SECONDARY_CODE is the only variable id handled here; a value that is not a
        // ReproduceSuitItemViewModel fails the cast with ClassCastException.
        if (com.lanlalin.halloween.HalloweenConstants.SECONDARY_CODE == variableId) {
            setViewModel((com.lanlalin.halloween.view.template.fragment.reproduce.ReproduceSuitItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.halloween.view.template.fragment.reproduce.ReproduceSuitItemViewModel ViewModel) {
        // Moves the listener from the old view model to the new one before the field is replaced.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in every mask, so a new view model redraws every view on this card.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.halloween.HalloweenConstants.SECONDARY_CODE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the id given to updateRegistration: 0 rewardIcon, 1 the view model, 2 price, 3
        // have, 4 rewardName, 5 rewardDesc and 6 selectedRewardId.
        switch (localFieldId) {
            case 0 :
                return onChangeIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.halloween.view.template.fragment.reproduce.ReproduceSuitItemViewModel) object, fieldId);
            case 2 :
                return onChangeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRewardId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles rewardIcon (local field 0). Its bit 0x1 feeds only the icon load, through mask
     * 0x103.
     */
    private boolean onChangeIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelRewardIcon, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.halloween.view.template.fragment.reproduce.ReproduceSuitItemViewModel ViewModel, int fieldId) {
        // NONE_CODE sets 0x2 and redraws everything. TERTIARY_CODE sets 0x80, which only mask
        // 0x1c2 contains, so it rereads the item and recomputes the badge alone.
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.lanlalin.halloween.HalloweenConstants.TERTIARY_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the price observable (local field 2). Its bit 0x4 feeds only the count text, through
     * mask 0x106.
     */
    private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPrice, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the have observable (local field 3). Its bit 0x8 feeds only selectedText visibility,
     * through mask 0x10a.
     */
    private boolean onChangeSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHave, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles rewardName (local field 4). Its bit 0x10 feeds only titleText, through mask 0x112.
     */
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> ViewModelRewardName, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles rewardDesc (local field 5). Its bit 0x20 feeds only titleText9, through mask 0x122.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelRewardDesc, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles selectedRewardId (local field 6). Its bit 0x40 feeds only the badge, through mask
     * 0x1c2.
     */
    private boolean onChangeRewardId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedRewardId, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.halloween.view.template.fragment.reproduce.ReproduceSuitItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelRewardIconGet = null;
        java.lang.String viewModelPriceGetToString = null;
        int itemGetRewardId = 0;
        java.lang.Boolean viewModelHaveGet = null;
        boolean haveAndroidxDatabindingViewDataBindingSafeUnboxViewModelHaveGet = false;
        int haveAndroidxDatabindingViewDataBindingSafeUnboxViewModelHaveGetViewVISIBLEVISIBLEGONE = 0;
        boolean selectedAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRewardIdGetItemRewardId = false;
        int rewardBadgeandroidVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRewardIdGetViewModelitemRewardIdViewVISIBLEVISIBLEGONE = 0;
        ReproduceSuitInfo viewModelItem = null;
        ObservableField<String> viewModelRewardDesc = null;
        java.lang.String viewModelRewardDescGet = null;
        ObservableField<Integer> viewModelSelectedRewardId = null;
        java.lang.Integer viewModelSelectedRewardIdGet = null;
        ObservableField<String> viewModelRewardIcon = null;
        ObservableField<String> viewModelRewardName = null;
        java.lang.String viewModelRewardNameGet = null;
        ReplyCommand viewModelPreviewCommand = null;
        java.lang.Integer viewModelPriceGet = null;
        ObservableField<Integer> viewModelPrice = null;
        ObservableField<Boolean> viewModelHave = null;
        ReplyCommand viewModelBuyCommand = null;

        // 0x1ff covers all nine input bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Each block below rereads the field reference from the view model and registers
                // it again, so a view model that swaps in a new ObservableField object is still
                // followed. The block then reads the field's current value.
                if ((dirtyFlags & 0x103L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rewardIcon
                            viewModelRewardIcon = viewModel.rewardIcon;
                        }
                        // A null field leaves the value null, so the icon loader receives a null
                        // url.
                        updateRegistration(0, viewModelRewardIcon);


                        if (viewModelRewardIcon != null) {
                            // read viewModel.rewardIcon.get()
                            viewModelRewardIconGet = viewModelRewardIcon.get();
                        }
                }
                if ((dirtyFlags & 0x106L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.price
                            viewModelPrice = viewModel.price;
                        }
                        updateRegistration(2, viewModelPrice);


                        // safeUnbox maps a null price to 0, so the text reads "0" rather than
                        // being empty; a price of 150 becomes "150".
                        if (viewModelPrice != null) {
                            // read viewModel.price.get()
                            viewModelPriceGet = viewModelPrice.get();
                        }


                        // read String.valueOf(safeUnbox(viewModel.price.get()))
                        viewModelPriceGetToString = String.valueOf(ViewDataBinding.safeUnbox(viewModelPriceGet));
                }
                if ((dirtyFlags & 0x10aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.have
                            viewModelHave = viewModel.have;
                        }
                        updateRegistration(3, viewModelHave);


                        if (viewModelHave != null) {
                            // read viewModel.have.get()
                            viewModelHaveGet = viewModelHave.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.have.get())
                    haveAndroidxDatabindingViewDataBindingSafeUnboxViewModelHaveGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHaveGet);
                    // safeUnbox maps null have to false, which hides selectedText with GONE; true
                    // makes it VISIBLE.
                    if((dirtyFlags & 0x10aL) != 0) {
                        if(haveAndroidxDatabindingViewDataBindingSafeUnboxViewModelHaveGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.have.get()) ? View.VISIBLE : View.GONE
                    haveAndroidxDatabindingViewDataBindingSafeUnboxViewModelHaveGetViewVISIBLEVISIBLEGONE = ((haveAndroidxDatabindingViewDataBindingSafeUnboxViewModelHaveGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The badge inputs are refreshed by the view model (0x2), selectedRewardId (0x40),
                // the TERTIARY_CODE property (0x80) or a full refresh (0x100). getItem() is a
                // plain read that nothing watches, so a new item shows only after one of these
                // bits is set.
                if ((dirtyFlags & 0x1c2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItem = viewModel.getItem();
                            // read viewModel.selectedRewardId
                            viewModelSelectedRewardId = viewModel.selectedRewardId;
                        }
                        updateRegistration(6, viewModelSelectedRewardId);



                        // A missing item leaves its reward id at 0.
                        if (viewModelItem != null) {
                            // read viewModel.item.getRewardId()
                            itemGetRewardId = viewModelItem.getRewardId();
                        }

                        if (viewModelSelectedRewardId != null) {
                            // read viewModel.selectedRewardId.get()
                            viewModelSelectedRewardIdGet = viewModelSelectedRewardId.get();
                        }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedRewardId.get()) == viewModel.item.getRewardId()
                    selectedAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRewardIdGetItemRewardId = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedRewardIdGet) == itemGetRewardId);
                    // Example: a selected id of 7 with an item id of 7 makes the badge VISIBLE,
                    // and 7 against 3 gives GONE. When the selected id is null and the item is
                    // missing, both sides are 0 and the badge is VISIBLE.
                    if((dirtyFlags & 0x1c2L) != 0) {
                        if(selectedAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRewardIdGetItemRewardId) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedRewardId.get()) == viewModel.item.getRewardId() ? View.VISIBLE : View.GONE
                    rewardBadgeandroidVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRewardIdGetViewModelitemRewardIdViewVISIBLEVISIBLEGONE = ((selectedAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRewardIdGetItemRewardId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The reward name is refreshed only by its own bit 0x10, a new view model or a
                // full refresh.
                if ((dirtyFlags & 0x112L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rewardName
                            viewModelRewardName = viewModel.rewardName;
                        }
                        updateRegistration(4, viewModelRewardName);


                        if (viewModelRewardName != null) {
                            // read viewModel.rewardName.get()
                            viewModelRewardNameGet = viewModelRewardName.get();
                        }
                }
                // The description is refreshed only by its own bit 0x20, a new view model or a
                // full refresh.
                if ((dirtyFlags & 0x122L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rewardDesc
                            viewModelRewardDesc = viewModel.rewardDesc;
                        }
                        updateRegistration(5, viewModelRewardDesc);


                        if (viewModelRewardDesc != null) {
                            // read viewModel.rewardDesc.get()
                            viewModelRewardDescGet = viewModelRewardDesc.get();
                        }
                }
                // Both commands are plain field reads, so they change only with a new view model
                // or a full refresh; a null view model passes null commands.
                if ((dirtyFlags & 0x102L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.buyCommand
                            viewModelBuyCommand = viewModel.buyCommand;
                            // read viewModel.previewCommand
                            viewModelPreviewCommand = viewModel.previewCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // topView triggers buyCommand and bottomView triggers previewCommand.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.topView, viewModelBuyCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bottomView, viewModelPreviewCommand, false, 0);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // Loads the icon url into iconView, with every other loader option fixed at zero,
            // false or null.
            ImageViewBindingAdapters.loadImage(this.iconView, 0, viewModelRewardIconGet, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        // The badge visibility is applied under the same mask that recomputed it.
        if ((dirtyFlags & 0x1c2L) != 0) {

            this.rewardBadge.setVisibility(rewardBadgeandroidVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRewardIdGetViewModelitemRewardIdViewVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText9, viewModelRewardDescGet);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            // countText gets the price string built above, never null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelPriceGetToString);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // selectedText is shown or hidden from the have value computed above.
            this.selectedText.setVisibility(haveAndroidxDatabindingViewDataBindingSafeUnboxViewModelHaveGetViewVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelRewardNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
