/*
 * Binds one RewardItemViewModel to an item view: an image, a quantity label, a decoration overlay,
 * a selected marker and a click command. The model is observed as local field 1, and its
 * selected-id ObservableField as local field 0. Each change sets a bit in mDirtyFlags and requests
 * a rebind: 0x1 for the selected id, 0x2 when the model is replaced or fully changed, 0x4 for its
 * dialogViewModel property, and 0x8 for full invalidation. executeBindings takes and clears the
 * bits under the lock and refreshes only the views its masks cover.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.goldencube.BindingVariables;

public class DiyRewardBinding extends StrokeRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public DiyRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Index 5 goes to the base as quantityText and index 1 as selectView. The local field count of
     * 2 matches the two observed slots, the selected id and the model.
     */
    private DiyRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.lanlalin.center.view.widget.StrokeTextView) bindings[5]
            , (android.view.View) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.quantityText.setTag(null);
        this.selectView.setTag(null);
        // setRootTag ties root to this binding, and invalidateAll ensures the first
        // executeBindings pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them. 0x8 alone is enough, because every dirty test
     * in executeBindings masks with 0xf, 0xe or 0xa, and all three include 0x8.
     */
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

    /**
     * Only BindingVariables.rewardItem is accepted; any other id returns false. A non-null value
     * of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.rewardItem == variableId) {
            setViewModel((com.lanlalin.goldencube.dialog.choosereward.RewardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the local field 1 registration to the new model and stores it in the inherited
     * viewModel field. It then marks 0x2 and requests a rebind. A null model clears the
     * registration, and the views are bound with empty values.
     */
    public void setViewModel(@Nullable com.lanlalin.goldencube.dialog.choosereward.RewardItemViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.rewardItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.goldencube.dialog.choosereward.RewardItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties notification on the selected-id field marks 0x1. Any other property
     * id is ignored.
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
     * A full change marks 0x2, the same as a new model. A dialogViewModel change marks 0x4, which
     * falls inside 0xe, so the image, quantity and decoration are refreshed but the click command
     * is not.
     */
    private boolean onChangeViewModel(com.lanlalin.goldencube.dialog.choosereward.RewardItemViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared in one locked step. A change arriving during this pass
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.goldencube.dialog.choosereward.RewardItemViewModel viewModel = this.viewModel;
        int viewModelViewModelItemDecorationState = 0;
        int decorationViewVisibility = 0;
        int quantityTextVisibility = 0;
        java.lang.String viewModelViewModelItemImageUrl = null;
        java.lang.String viewModelItemQuantityString = null;
        int selectViewViewGoneBooleanTrue = 0;
        com.lanlalin.common.command.ReplyCommand viewModelItemSelect = null;

        if ((dirtyFlags & 0xfL) != 0) {
                com.lanlalin.center.entity.DiyCommonReward viewModelItem = null;
                androidx.databinding.ObservableField<java.lang.String> viewModelViewModelItemFieldValue = null;
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = (com.lanlalin.center.entity.DiyCommonReward) viewModel.getItem();
                    viewModelViewModelItemFieldValue = viewModel.getSelectedRewardId();
                }
                // Registering again on each pass keeps local field 0 pointed at the current
                // model's selected-id field. With no model, null is passed and the old field stops
                // being observed.
                updateRegistration(0, viewModelViewModelItemFieldValue);

                // Skipped when only 0x1 is set. A new selected id changes just the marker, so the
                // image is not reloaded.
                if ((dirtyFlags & 0xeL) != 0) {
                    int viewModelItemQuantity = 0;
                    if (viewModelItem != null) {
                        viewModelItemQuantity = viewModelItem.getQuantity();
                        // read viewModel.item.getImageUrl()
                        viewModelViewModelItemImageUrl = viewModelItem.getImageUrl();
                        // read viewModel.item.getDecorationState()
                        viewModelViewModelItemDecorationState = viewModelItem.getDecorationState();
                    }
                    // Example: quantity 3 gives the text "3" and a visible label. Quantity 0, or
                    // no item at all, gives "0" with the label GONE.
                    viewModelItemQuantityString = java.lang.String.valueOf(viewModelItemQuantity);
                    boolean hasQuantity = viewModelItemQuantity > 0;
                    // Only decoration state 1 shows the overlay. State 0, which is the default
                    // when there is no item, and any other value hide it.
                    boolean viewModelViewModelItemDecorationStateBooleanTrue = viewModelViewModelItemDecorationState == 1;

                    if((dirtyFlags & 0xeL) != 0) {
                        if(hasQuantity) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelViewModelItemDecorationStateBooleanTrue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    quantityTextVisibility = ((hasQuantity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    decorationViewVisibility = ((viewModelViewModelItemDecorationStateBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // When the selected id and the item id are both null, as before a model is set,
                // the comparison below counts the item as selected and shows the marker. A null
                // item id never matches a non-null selection.
                java.lang.String viewModelItemId = viewModelItem != null ? viewModelItem.getId() : null;
                java.lang.String viewModelItemFieldValueString = viewModelViewModelItemFieldValue != null ? viewModelViewModelItemFieldValue.get() : null;
                // the selected id is compared by value
                boolean itemSelected = viewModelItemFieldValueString == null ? viewModelItemId == null : viewModelItemFieldValueString.equals(viewModelItemId);

                if((dirtyFlags & 0xfL) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                selectViewViewGoneBooleanTrue = ((itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The select command is read only when the model was replaced or fully
                // invalidated. Otherwise viewModelItemSelect stays null and is not applied.
                if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                    viewModelItemSelect = viewModel.getSelectCommand();
                }
        }
            if((dirtyFlags & 0xeL) != 0) {
                // The item's image URL is the only varying argument to the image adapter. A null
                // URL is passed on when there is no item.
                com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.mboundView2, 0, viewModelViewModelItemImageUrl, 0, 0, false, false, false, false, 0.0f, false, null);
                this.mboundView3.setVisibility(decorationViewVisibility);
                this.quantityText.setVisibility(quantityTextVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, viewModelItemQuantityString);
            }
            if((dirtyFlags & 0xfL) != 0) {
                this.mboundView4.setVisibility(selectViewViewGoneBooleanTrue);
            }
            if((dirtyFlags & 0xaL) != 0) {
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.selectView, viewModelItemSelect, false, 0);
            }
    }
}
