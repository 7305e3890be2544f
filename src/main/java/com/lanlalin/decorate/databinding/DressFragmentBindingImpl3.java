/*
 * Binds a SuitDressSimpleViewModel to an item layout. The content group shows only when the
 * model's status is -1, and the item's blank type picks between two placeholder views. Its item
 * type sets the root background colour and the tip text and visibility, and a root click runs
 * clickShowTogether. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object lock and updates just
 * the views whose source bits are set. Listener slots 0, 1 and 2 watch the status field, the view
 * model and the current item.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.view.fragment.dress.SuitDressSimpleViewModel;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

public class DressFragmentBindingImpl3 extends DressFragmentBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to array slots 5 to 7; mapBindings fills slot 0 (the root) and slots 1
        // to 4 from the layout's binding tags, giving the eight slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgView, 5);
        sViewsWithIds.put(R.id.ivPicMore, 6);
        sViewsWithIds.put(R.id.tvMore, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DressFragmentBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DressFragmentBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of listener slots used by updateRegistration and onFieldChange. Each
        // cast assumes its slot holds that view type, so moving an id or tag in the layout must be
        // matched in both the static table and these indexes.
        super(bindingComponent, root, 3
            , (View) bindings[5]
            , (Group) bindings[4]
            , (ImageView) bindings[6]
            , (View) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Clears the binding tags the layout placed on these views, now that mapBindings has used
        // them.
        this.groupContent.setTag(null);
        this.viewBlankType1.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewBlankType2.setTag(null);
        this.tvRecommendTips.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every bound view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20 alone. Every mask in executeBindings includes 0x20, so
     * the next pass recomputes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
     * Only BR.suitDressViewModel is accepted, so a variable set under another id, such as
     * BR.viewModel, returns false and leaves this binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.suitDressViewModel == variableId) {
            setViewModel((SuitDressSimpleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves listener slot 1 to the new model, or drops it for null, then marks bit 0x2. Because
     * 0x2 is in every execute mask, swapping models refreshes all views and re-registers the
     * status and item slots.
     */
    public void setViewModel(@Nullable SuitDressSimpleViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.suitDressViewModel);
        super.requestRebind();
    }

    /**
     * Dispatches observable callbacks by listener slot: 0 is the status field, 1 the view model, 2
     * the item. Returning true tells the superclass a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((ObservableField<Long>) object, fieldId);
            case 1 :
                return onChangeViewModel((SuitDressSimpleViewModel) object, fieldId);
            case 2 :
                return onChangeItem((SuitDressInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(ObservableField<Long> Status, int fieldId) {
        // Any change of the status field maps to bit 0x1, which only the group-visibility mask
        // 0x23 reads.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModel(SuitDressSimpleViewModel ViewModel, int fieldId) {
        // A change to the item property marks 0x4, so item-derived views are recomputed without
        // touching the click command (mask 0x22). Property ids other than all and item return
        // false.
        if (fieldId == BR.all) {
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
    private boolean onChangeItem(SuitDressInfo Item, int fieldId) {
        // BR.all on the item reuses bit 0x4, itemType maps to 0x8 and blankType to 0x10. A blank
        // type change alone therefore skips the background and tip updates.
        if (fieldId == BR.all) {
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
        // Reading and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and causes another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStatusLongCheckCode = false;
        int viewModelStatusLongVisibleElseGone = 0;
        int itemItemBlankTypeCheckCode2Visibile = 0;
        int itemItemBlankTypeCheckCode1Visibile = 0;
        String viewModelRecommendResourcesGetItemItemItemTypeCheckCode3 = null;
        int itemItemItemTypeCheckCode0BackgroundColor = 0;
        ObservableField<Long> viewModelStatus = null;
        SuitDressSimpleViewModel viewModel = this.viewModel;
        boolean itemItemItemTypeCheckCode0 = false;
        boolean itemItemItemTypeCheckCode2 = false;
        boolean itemItemItemTypeCheckCode3 = false;
        boolean itemItemItemTypeCheckCode2OrCheckCode3 = false;
        int itemItemItemTypeCheckCode2OrCheckCode3Visible = 0;
        boolean itemItemBlankTypeCheckCode1 = false;
        boolean itemItemBlankTypeCheckCode2 = false;
        Long viewModelStatusGet = null;
        SuitDressInfo item = null;
        int itemItemItemType = 0;
        int itemItemBlankType = 0;
        ReplyCommand viewModelClickShowTogether = null;

        // With no model or a null status value, safeUnbox yields 0, which is not -1, so the group
        // ends up GONE.
        if ((dirtyFlags & 0x23L) != 0) {


                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                }
                // Re-registering on each pass keeps slot 0 attached to whatever status field the
                // current model holds, or detaches it when there is none.
                updateRegistration(0, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }


                // read viewModel.status.get() == -1L
                viewModelStatusLongCheckCode = (ViewDataBinding.safeUnbox(viewModelStatusGet)) == (-1L);
            if((dirtyFlags & 0x23L) != 0) {
                if(viewModelStatusLongCheckCode) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.status.get() == -1L ? View.VISIBLE : View.GONE
                viewModelStatusLongVisibleElseGone = ((viewModelStatusLongCheckCode) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x3e is the union of the item-type and blank-type masks, so the item is read once when
        // either group of views needs it.
        if ((dirtyFlags & 0x3eL) != 0) {


                if (viewModel != null) {
                    // read viewModel.item
                    item = viewModel.getItem();
                }
                // Slot 2 follows the current item, so its itemType and blankType changes reach
                // onChangeItem. A null item leaves both ints at 0.
                updateRegistration(2, item);

            // Example: itemType 3 gives the decorate_bg_color_1 background, the recommend-tips
            // string and a visible tip. itemType 0 (also the result for a null item) gives
            // NewDressItemPriceBgColor, decorate_empty and a hidden tip.
            if ((dirtyFlags & 0x2eL) != 0) {

                    if (item != null) {
                        // read viewModel.item.itemType
                        itemItemItemType = item.getItemType();
                    }


                    // read viewModel.item.itemType == 0
                    itemItemItemTypeCheckCode0 = (itemItemItemType) == (0);
                    // read viewModel.item.itemType == 2
                    itemItemItemTypeCheckCode2 = (itemItemItemType) == (2);
                    // read viewModel.item.itemType == 3
                    itemItemItemTypeCheckCode3 = (itemItemItemType) == (3);
                if((dirtyFlags & 0x2eL) != 0) {
                    if(itemItemItemTypeCheckCode0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x2eL) != 0) {
                    if(itemItemItemTypeCheckCode2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x2eL) != 0) {
                    if(itemItemItemTypeCheckCode3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.item.itemType == 0 ? @color/NewDressItemPriceBgColor : @color/decorate_bg_color_1
                    itemItemItemTypeCheckCode0BackgroundColor = getColorFromResource(mboundView0, (itemItemItemTypeCheckCode0) ? (R.color.NewDressItemPriceBgColor) : (R.color.decorate_bg_color_1));
                    // read viewModel.item.itemType == 3 ? @string/decorate_dress_recommend_tips : @string/decorate_empty
                    viewModelRecommendResourcesGetItemItemItemTypeCheckCode3 = tvRecommendTips.getResources().getString((itemItemItemTypeCheckCode3) ? (R.string.decorate_dress_recommend_tips) : (R.string.decorate_empty));
            }
            // blankType 1 shows viewBlankType1 and hides viewBlankType2, and 2 does the reverse.
            // Any other value, including the 0 of a null item, hides both.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (item != null) {
                        // read viewModel.item.blankType
                        itemItemBlankType = item.getBlankType();
                    }


                    // read viewModel.item.blankType == 1
                    itemItemBlankTypeCheckCode1 = (itemItemBlankType) == (1);
                    // read viewModel.item.blankType == 2
                    itemItemBlankTypeCheckCode2 = (itemItemBlankType) == (2);
                if((dirtyFlags & 0x36L) != 0) {
                    if(itemItemBlankTypeCheckCode1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x36L) != 0) {
                    if(itemItemBlankTypeCheckCode2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.item.blankType == 1 ? View.VISIBLE : View.GONE
                    itemItemBlankTypeCheckCode1Visibile = ((itemItemBlankTypeCheckCode1) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.item.blankType == 2 ? View.VISIBLE : View.GONE
                    itemItemBlankTypeCheckCode2Visibile = ((itemItemBlankTypeCheckCode2) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Item types 2 and 3 show the tip view; every other type hides it.
        if ((dirtyFlags & 0x2eL) != 0) {


                // read viewModel.item.itemType == 2 ? true : viewModel.item.itemType == 3
                itemItemItemTypeCheckCode2OrCheckCode3 = ((itemItemItemTypeCheckCode2) ? (true) : (itemItemItemTypeCheckCode3));
            if((dirtyFlags & 0x2eL) != 0) {
                if(itemItemItemTypeCheckCode2OrCheckCode3) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read (viewModel.item.itemType == 2 || viewModel.item.itemType == 3) ? View.VISIBLE : View.GONE
                itemItemItemTypeCheckCode2OrCheckCode3Visible = ((itemItemItemTypeCheckCode2OrCheckCode3) ? (View.VISIBLE) : (View.GONE));
        }
        // The click command depends only on the model itself, so status or item changes do not
        // rebind it.
        if ((dirtyFlags & 0x22L) != 0) {


                if (viewModel != null) {
                    // read viewModel.clickShowTogether
                    viewModelClickShowTogether = viewModel.clickShowTogether;
                }
        }
        // Each view write is gated by the same mask that computed its value, so defaults left
        // unset are never written.
        if ((dirtyFlags & 0x23L) != 0) {

            this.groupContent.setVisibility(viewModelStatusLongVisibleElseGone);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            this.viewBlankType1.setVisibility(itemItemBlankTypeCheckCode1Visibile);
            this.viewBlankType2.setVisibility(itemItemBlankTypeCheckCode2Visibile);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            ViewBindingAdapters.backgroundColor(this.mboundView0, itemItemItemTypeCheckCode0BackgroundColor);
            TextViewBindingAdapter.setText(this.tvRecommendTips, viewModelRecommendResourcesGetItemItemItemTypeCheckCode3);
            this.tvRecommendTips.setVisibility(itemItemItemTypeCheckCode2OrCheckCode3Visible);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Rebinds the root's click to the current clickShowTogether, which is null when no
            // model is set.
            ViewBindingAdapters.clickCommand(this.mboundView0, viewModelClickShowTogether, false, 0);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x20 before any
     * pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
