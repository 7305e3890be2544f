/*
 * Binds a dress list row to a SingleDressWithIdViewModel. The setter and the observable-change
 * callbacks only set bits in mDirtyFlags. executeBindings then snapshots and clears those bits,
 * recomputes just the derived values whose masks match, and writes them to the views. Three
 * objects are observed: the checked field in slot 0, the view model in slot 1 and its item in slot
 * 2. Slots 0 and 2 are re-registered on each pass, so observation follows whatever objects the
 * view model currently holds. Checked picks which group shows, blankType picks the overlay,
 * itemType sets the background, tip text and tip visibility, and itemId sets row visibility and
 * click handling.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;

@SuppressWarnings("unchecked")
public class DressItemBinding4 extends DressItemBinding  {

    /**
     * There are no included layouts, so mapBindings only has to resolve the tagged views and the
     * ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Views 6 to 10 are found by id rather than by binding tag, and mapBindings stores each
        // one at the array index given here.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.bgView, 6);
        viewsWithIds.put(R.id.ivPicMore, 7);
        viewsWithIds.put(R.id.tvMore, 8);
        viewsWithIds.put(R.id.ivPicClear, 9);
        viewsWithIds.put(R.id.tvClear, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DressItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eleven slots hold the root at index 0, tagged views at 1 to 5 and id-mapped views at
        // 6 to 10. The filled array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private DressItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: the checked field, the view model and the item,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.primaryGroup.setTag(null);
        this.secondaryGroup.setTag(null);
        this.overlayView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondOverlayView.setTag(null);
        this.actionText.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 (0x20) is set, but it is in every section mask used by
                // executeBindings, so the next pass recomputes and applies every value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set dirty bit means a rebind is still owed. With no included bindings there is
            // nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than dressViewModel, so the caller knows the variable was
        // not taken. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.dressViewModel == variableId) {
            setDressViewModel((com.lanlalin.decorate.view.fragment.dress.SingleDressWithIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDressViewModel(@Nullable com.lanlalin.decorate.view.fragment.dress.SingleDressWithIdViewModel DressViewModel) {
        // Moves the slot-1 listener from the old view model to the new one, so later property
        // changes reach onDressViewModelChange. Passing null just drops the listener.
        updateRegistration(1, DressViewModel);
        this.dressViewModel = DressViewModel;
        synchronized(this) {
            // Flag 1 (0x2) is in every section mask, so a new view model refreshes every view this
            // binding writes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dressViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler. A true result reports that a dirty bit was set, so
        // the change leads to a rebind; unknown slots or field ids return false.
        switch (localFieldId) {
            case 0 :
                return onCountChange((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 1 :
                return onDressViewModelChange((com.lanlalin.decorate.view.fragment.dress.SingleDressWithIdViewModel) object, fieldId);
            case 2 :
                return onDressInfoChange((com.lanlalin.greendao.entity.dress.SingleDressInfo) object, fieldId);
        }
        return false;
    }
    private boolean onCountChange(androidx.databinding.ObservableField<java.lang.Long> Count, int fieldId) {
        // Only an allId notification on the checked field marks flag 0. For example, mDirtyFlags
        // 0x1 matches only the 0x23 mask, so just the two groups are reapplied.
        if (fieldId == BR.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDressViewModelChange(com.lanlalin.decorate.view.fragment.dress.SingleDressWithIdViewModel DressViewModel, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.item) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDressInfoChange(com.lanlalin.greendao.entity.dress.SingleDressInfo DressInfo, int fieldId) {
        // allId on the item counts as a whole-item change (flag 2). itemType sets flag 3, which
        // refreshes only the background and tip, and blankType sets flag 4, which refreshes only
        // the overlays.
        if (fieldId == BR.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.itemType) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.blankType) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock. A change that arrives while views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.decorate.view.fragment.dress.SingleDressWithIdViewModel viewModel = dressViewModel;
        int checkedMinusTwoVisibility = 0;
        int checkedMinusOneVisibility = 0;
        com.lanlalin.common.command.ReplyCommand viewModelClickCommand = null;
        int itemIdVisibility = 0;
        int blankTypeOneVisibility = 0;
        int blankTypeTwoVisibility = 0;
        boolean itemTypeThree = false;
        boolean itemTypeTwo = false;
        int backgroundColor = 0;
        java.lang.String tipText = null;
        int actionTextVisibility = 0;

        // 0x3f covers flags 0 to 5, and the inner masks choose which values to recompute. A value
        // left at its default here is also skipped in the apply steps below, because those steps
        // use the same masks.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Long> viewModelChecked = null;

                    if (viewModel != null) {
                        // read dressViewModel.checked
                        viewModelChecked = viewModel.checked;
                    }
                    // Re-registering slot 0 on each pass makes the binding follow whichever
                    // checked field the current view model holds. When there is no view model,
                    // nothing is registered.
                    updateRegistration(0, viewModelChecked);

                    // read dressViewModel.checked.get()
                    long checked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.get() : null);

                    boolean checkedMinusTwo = checked == -2;
                    boolean checkedMinusOne = checked == -1;
                if((dirtyFlags & 0x23L) != 0) {
                    if(checkedMinusTwo) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(checkedMinusOne) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // For example, checked -2 makes secondaryGroup VISIBLE and primaryGroup GONE,
                    // because only the -1 test drives primaryGroup.
                    checkedMinusTwoVisibility = ((checkedMinusTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    checkedMinusOneVisibility = ((checkedMinusOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }if ((dirtyFlags & 0x22L) != 0) {
                    long viewModelItemIdLong = 0;

                    if (viewModel != null) {
                        // read dressViewModel.itemId
                        viewModelItemIdLong = viewModel.itemId;
                        // read dressViewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }

                    // An itemId of 0, including the 0 left when there is no view model, hides the
                    // whole row. The click command is read in the same step and stays null in that
                    // case.
                    boolean hasItemId = viewModelItemIdLong != 0;
                if((dirtyFlags & 0x22L) != 0) {
                    if(hasItemId) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    itemIdVisibility = ((hasItemId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }if ((dirtyFlags & 0x3eL) != 0) {
                    com.lanlalin.greendao.entity.dress.SingleDressInfo info = null;

                    if (viewModel != null) {
                        // read dressViewModel.item
                        info = viewModel.getItem();
                    }
                    // Slot 2 tracks the current item, so replacing the item or clearing it to null
                    // moves or drops the listener that feeds onDressInfoChange.
                    updateRegistration(2, info);

                if ((dirtyFlags & 0x36L) != 0) {
                        // A null item leaves blankType at 0, which hides both overlays. blankType
                        // 1 shows overlayView and 2 shows secondOverlayView.
                        int blankType = 0;
                        if (info != null) {
                            // read dressViewModel.item.getBlankType()
                            blankType = info.getBlankType();
                        }

                        boolean blankTypeOne = blankType == 1;
                        boolean blankTypeTwo = blankType == 2;
                    if((dirtyFlags & 0x36L) != 0) {
                        if(blankTypeOne) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x36L) != 0) {
                        if(blankTypeTwo) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                        blankTypeOneVisibility = ((blankTypeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        blankTypeTwoVisibility = ((blankTypeTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x2eL) != 0) {
                        // A null item leaves itemType at 0, which selects the
                        // NewDressItemPriceBgColor background. itemType 3 gives the recommend tip
                        // string on decorate_bg_color_1, while 2 gives decorate_empty on the same
                        // background.
                        int itemType = 0;
                        if (info != null) {
                            // read dressViewModel.item.getItemType()
                            itemType = info.getItemType();
                        }

                        itemTypeThree = itemType == 3;
                        itemTypeTwo = itemType == 2;
                        boolean itemTypeZero = itemType == 0;
                    if((dirtyFlags & 0x2eL) != 0) {
                        if(itemTypeThree) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x2eL) != 0) {
                        if(itemTypeTwo) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x2eL) != 0) {
                        if(itemTypeZero) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read dressViewModel.item.getItemType() == 3 ? R.string.decorate_dress_recommend_tips : R.string.decorate_empty
                        tipText = actionText.getResources().getString((itemTypeThree) ? (R.string.decorate_dress_recommend_tips) : (R.string.decorate_empty));
                        // read dressViewModel.item.getItemType() == 0 ? R.color.NewDressItemPriceBgColor : R.color.decorate_bg_color_1
                        backgroundColor = getColorFromResource(this.rootLayout, (itemTypeZero) ? (R.color.NewDressItemPriceBgColor) : (R.color.decorate_bg_color_1));
                }
            }
        }
        // This block sits outside the 0x3f block but uses the 0x2e mask that filled itemTypeTwo
        // and itemTypeThree, so the values it reads were always computed in this pass.
        if ((dirtyFlags & 0x2eL) != 0) {
                // the tip text is shown for item types 2 and 3
                boolean itemTypeTwoOrThree = itemTypeThree || itemTypeTwo;
            if((dirtyFlags & 0x2eL) != 0) {
                if(itemTypeTwoOrThree) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                actionTextVisibility = ((itemTypeTwoOrThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only when its mask matched, so unaffected views keep what the
        // previous pass set.
        if ((dirtyFlags & 0x23L) != 0) {

            this.primaryGroup.setVisibility(checkedMinusOneVisibility);
            this.secondaryGroup.setVisibility(checkedMinusTwoVisibility);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            this.overlayView.setVisibility(blankTypeOneVisibility);
            this.secondOverlayView.setVisibility(blankTypeTwoVisibility);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.backgroundColor(this.rootLayout, backgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, tipText);
            this.actionText.setVisibility(actionTextVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Visibility and the click command are written together because both are read from the
            // view model in the 0x22 step.
            this.rootLayout.setVisibility(itemIdVisibility);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, viewModelClickCommand, false, 0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dressViewModel.checked
        flag 1 (0x2L): dressViewModel
        flag 2 (0x4L): dressViewModel.item
        flag 3 (0x8L): dressViewModel.item.itemType
        flag 4 (0x10L): dressViewModel.item.blankType
        flag 5 (0x20L): null
    flag mapping end*/
}
