/*
 * Binds one backpack item row to a BackpackItemViewModel2, showing the item's icon, amount, expiry
 * row, selection state, click command and countdown timer. The constructor maps the views, clears
 * their tags and calls invalidateAll to schedule the first bind. Later changes come through
 * setViewModel or through onFieldChange, and each one ORs a bit into mDirtyFlags. executeBindings
 * takes and clears those bits, then updates only the view groups whose mask they hit: 0x1 means
 * the selected-item field changed, 0x2 means the view model changed, 0x4 means its property 254
 * changed, and 0x8 means a full rebind.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class BackpackItemBinding3 extends BackpackBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    static {
        sIncludes = null;
        // bgView has an id but no binding tag, so it is registered here at slot 6, which is the
        // first view handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgView, 6);
    }

    public BackpackItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array: tagged views land at indices 0 to
        // 5, and bgView lands at 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BackpackItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots (local ids 0 and 1) used by updateRegistration,
        // and the cast order fixes which superclass field each view fills.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.lanlalin.blockymods.view.widget.BackpackTimeCountDownView) bindings[4]
            );
        // Clearing the tags that mapBindings used during lookup leaves each view's tag free for
        // other uses.
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[3];
        this.mboundView4.setTag(null);
        this.radioButton.setTag(null);
        this.textNum.setTag(null);
        this.timeDown.setTag(null);
        // Attaches this binding to the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Runs only after every field is assigned, because the rebind it schedules reads all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone. 0x8 falls inside all three masks used
                // in executeBindings (0xf, 0xe, 0xa), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with before the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false so the caller can tell this
        // layout lacks that variable.
        if (12 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.backpack.BackpackItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.backpack.BackpackItemViewModel2 ViewModel) {
        // Slot 1 moves the property observer from the previous view model to this one, and changes
        // on it then arrive through onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in every mask, so assigning a view model (even null) recomputes all views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the selected-item field and 1
        // is the view model. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onItemFieldChange((androidx.databinding.ObservableField<com.lanlalin.center.entity.BackpackItem>) object, fieldId);
            case 1 :
                return onBackpackViewModelChange((com.lanlalin.blockymods.view.fragment.backpack.BackpackItemViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onItemFieldChange(androidx.databinding.ObservableField<com.lanlalin.center.entity.BackpackItem> ItemField, int fieldId) {
        // Only field id 0, a change of the whole observable, matters. The 0x1 bit it sets lies
        // only in mask 0xf, so just the radio button's checked state is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackpackViewModelChange(com.lanlalin.blockymods.view.fragment.backpack.BackpackItemViewModel2 BackpackViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 254) {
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
        // Taking and zeroing the flags under the lock means a change that arrives mid-bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemAmount = null;
        boolean viewModelItemSelectedItemItemId = false;
        java.lang.String itemExpireTime = null;
        com.lanlalin.center.view.widget.listcountdownview.ListCountDownTimer viewModelCountDownTimer = null;
        java.lang.Long viewModelSelectedItemItemId = null;
        android.graphics.drawable.Drawable backpackContextORnullMboundView5AndroidDrawableBackpackItemSelectorMboundView5AndroidDrawableBackpackItemNumSelector = null;
        java.lang.String itemItemIcon = null;

        com.lanlalin.blockymods.view.fragment.backpack.BackpackItemViewModel2 backpackViewModel = this.viewModel;
        com.lanlalin.center.entity.BackpackItem backpackItem = null;
        java.lang.String backpackItemAmountJavaLangStringValueOfItemAmount = null;
        java.lang.Long viewModelItemId = null;
        int backpackItemAmountIntVIEWGONEVISIBLE = 0;
        int itemExpireTimeViewGONEViewVISIBLE = 0;
        int itemAmountSafeUnbox = 0;
        boolean itemExpireTimeJavaLangObjectNull = false;
        boolean backpackItemAmountIntGreaterThanInt1 = false;
        androidx.databinding.ObservableField<com.lanlalin.center.entity.BackpackItem> viewModelSelectedItem = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelClickCommand = null;
        com.lanlalin.center.entity.BackpackItem viewModelSelectedItemItem = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (backpackViewModel != null) {
                    // read BackpackItemViewModel.item
                    backpackItem = backpackViewModel.getItem();
                    // read BackpackItemViewModel.getSelectedItem()
                    viewModelSelectedItem = backpackViewModel.getSelectedItem();
                }


            // Registering on every pass keeps slot 0 pointed at whatever field the view model
            // currently returns, and a null field detaches the old observer.
            updateRegistration(0, viewModelSelectedItem);


                if (backpackItem != null) {
                    // read BackpackItemViewModel.item.getId()
                    viewModelItemId = backpackItem.getId();
                }


                if (viewModelSelectedItem != null) {
                    // read BackpackItemViewModel.getSelectedItem().get()
                    viewModelSelectedItemItem = (com.lanlalin.center.entity.BackpackItem) viewModelSelectedItem.get();
                }


                // The ids are compared with Objects.equals, so two null ids match. For example,
                // with no view model both ids stay null, the result is true, and the radio button
                // ends up checked.
                if (viewModelSelectedItemItem != null) {
                    // read BackpackItemViewModel.getSelectedItem().get().getId()
                    viewModelSelectedItemItemId = viewModelSelectedItemItem.getId();
                }


                // read BackpackItemViewModel.getSelectedItem().get().getId() == BackpackItemViewModel.item.getId()
                viewModelItemSelectedItemItemId = java.util.Objects.equals(viewModelSelectedItemItemId, viewModelItemId);
        }
        // Mask 0xe excludes 0x1, so a change to the selected item alone skips reloading the icon,
        // amount and expiry.
        if ((dirtyFlags & 0xeL) != 0) {



                if (backpackItem != null) {
                    // read BackpackItemViewModel.item.getAmount()
                    itemAmount = backpackItem.getAmount();
                    // read BackpackItemViewModel.item.getItemIcon()
                    itemItemIcon = backpackItem.getItemIcon();
                    // read BackpackItemViewModel.item.getExpireTime()
                    itemExpireTime = backpackItem.getExpireTime();
                }


                // A null amount unboxes to 0, which shows "0" and, being not greater than 1, hides
                // textNum.
                itemAmountSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemAmount);
                // read BackpackItemViewModel.item.getExpireTime() == null
                itemExpireTimeJavaLangObjectNull = itemExpireTime == null;
            if((dirtyFlags & 0xeL) != 0) {
                if(itemExpireTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read String.valueOf(BackpackItemViewModel.item.getAmount())
                backpackItemAmountJavaLangStringValueOfItemAmount = java.lang.String.valueOf(itemAmountSafeUnbox);
                // read BackpackItemViewModel.item.getAmount() > 1
                backpackItemAmountIntGreaterThanInt1 = itemAmountSafeUnbox > 1;
                // read BackpackItemViewModel.item.getExpireTime() == null ? android.view.View.GONE : android.view.View.VISIBLE
                itemExpireTimeViewGONEViewVISIBLE = ((itemExpireTimeJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0xeL) != 0) {
                if(backpackItemAmountIntGreaterThanInt1) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }

                // Example: amount 3 gives the num selector background and a visible "3"; amount 1
                // gives the plain selector background and hides textNum. The drawable is resolved
                // with the radio button's context.
                if (backpackItemAmountIntGreaterThanInt1) {
                    backpackContextORnullMboundView5AndroidDrawableBackpackItemSelectorMboundView5AndroidDrawableBackpackItemNumSelector = androidx.appcompat.content.res.AppCompatResources.getDrawable(radioButton.getContext(), R.drawable.ic_backpack_item_num_selector);
                }
                else {
                    backpackContextORnullMboundView5AndroidDrawableBackpackItemSelectorMboundView5AndroidDrawableBackpackItemNumSelector = androidx.appcompat.content.res.AppCompatResources.getDrawable(radioButton.getContext(), R.drawable.ic_backpack_item_selector);
                }
                // read BackpackItemViewModel.item.getAmount() > 1 ? android.view.View.VISIBLE : android.view.View.GONE
                backpackItemAmountIntVIEWGONEVISIBLE = ((backpackItemAmountIntGreaterThanInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa covers only a new view model or a full rebind, so the click command and
        // countdown timer are re-read only then.
        if ((dirtyFlags & 0xaL) != 0) {


                if (backpackViewModel != null) {
                    // read BackpackItemViewModel.getClickCommand()
                    viewModelClickCommand = backpackViewModel.getClickCommand();
                    // read BackpackItemViewModel.getCountDownTimer()
                    viewModelCountDownTimer = backpackViewModel.getCountDownTimer();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Loads the item icon into iconImage; the icon is null when the view model or its
                // item is null.
                com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconImage, 0, itemItemIcon, 0, 0, false, false, false, false, 0.0F, false, null);
                // The expiry container is visible only when the expire time is non-null, and GONE
                // otherwise.
                this.mboundView4.setVisibility(itemExpireTimeViewGONEViewVISIBLE);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.radioButton, backpackContextORnullMboundView5AndroidDrawableBackpackItemSelectorMboundView5AndroidDrawableBackpackItemNumSelector);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNum, backpackItemAmountJavaLangStringValueOfItemAmount);
                this.textNum.setVisibility(backpackItemAmountIntVIEWGONEVISIBLE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Runs for any of the four bits, so a selected-item change (0x1) reaches this line
                // even though the other view groups are skipped.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelItemSelectedItemItemId);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                com.lanlalin.blockymods.view.fragment.backpack.BackpackFragment.onRadioButtonCheck(this.radioButton, viewModelClickCommand);
                // The timer adapter receives the view model's countdown timer, which is null when
                // there is no view model.
                com.lanlalin.blockymods.binding.adapter.BackpackTimeCountDownAdapters.initTime(this.timeDown, false, viewModelCountDownTimer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemField
        flag 1 (0x2L): backpackViewModel
        flag 2 (0x4L): backpackViewModel property 254
        flag 3 (0x8L): null
    flag mapping end*/
}
