/*
 * Binds one recommended-tribe row. Some values come from the TribeRecommendation item: head
 * picture, name, detail, and the free-verify and level icons. Others are held on the
 * TribeRecommendationItemViewModel itself: the status and info texts and the click command. Bit
 * 0x1 means the view model was replaced or changed as a whole, 0x2 that property 254 changed, and
 * 0x4 that everything was invalidated. Item-derived views refresh on any of these bits, but the
 * view model's own texts and command are re-read only for 0x1 or 0x4.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.TribeRecommendation;
import com.lanlalin.blockymods.view.fragment.tribeno.TribeRecommendationItemViewModel;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class TribeRecommendationItemBinding extends TribeRecommendationItemBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gl_begin, 8);
        sViewsWithIds.put(R.id.gl_end, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView7;

    public TribeRecommendationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten array entries, indices 0 to 9, of which 8 and 9 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TribeRecommendationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the item view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.headView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.statusText.setTag(null);
        this.infoText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 186 is the id this binding accepts for its item. Other ids return false.
        if (186 == variableId) {
            setItem((TribeRecommendationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TribeRecommendationItemViewModel Item) {
        // Moves the slot-0 listener to the new view model so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.itemViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((TribeRecommendationItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(TribeRecommendationItemViewModel ItemViewModel, int fieldId) {
        // A whole-object change sets 0x1 and property 254 sets 0x2. Bit 0x2 refreshes only the
        // item-derived views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that lands during binding is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemViewModel.status
        java.lang.String itemViewModelStatus = null;
        // item.headPic
        java.lang.String itemHeadPic = null;
        // ViewReturnTextUtils.getTribeAutoEnterIcon(item.freeVerify)
        Drawable itemViewReturnTextUtilsGetTribeAutoEnterIconItemFreeVerifyItem = null;
        // itemViewModel
        TribeRecommendationItemViewModel itemViewModel = this.itemViewModel;
        // item.name
        java.lang.String itemName = null;
        // itemViewModel.info
        java.lang.String itemViewModelInfo = null;
        // itemViewModel.onClickCommand
        ReplyCommand itemViewModelOnClickCommand = null;
        // ViewReturnTextUtils.getTribeLevelIcon(item.level)
        Drawable itemViewReturnTextUtilsGetTribeLevelIconItemLevelItem = null;
        // item.detail
        java.lang.String itemDetail = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Status, info and the click command are read from the view model rather than from
                // the item, and only when the view model was replaced or everything was
                // invalidated.
                if ((dirtyFlags & 0x5L) != 0 && itemViewModel != null) {
                    // read itemViewModel.status
                    itemViewModelStatus = itemViewModel.status;
                    // read itemViewModel.onClickCommand
                    itemViewModelOnClickCommand = itemViewModel.onClickCommand;
                    // read itemViewModel.info
                    itemViewModelInfo = itemViewModel.info;
                }

                // item
                TribeRecommendation item = null;
                // item.freeVerify
                int itemFreeVerify = 0;
                // item.level
                int itemLevel = 0;
                if (itemViewModel != null) {
                    // read itemViewModel.getItem()
                    item = itemViewModel.getItem();
                }

                // A null view model or item leaves freeVerify and level at 0 and the texts null,
                // so the two icon helpers are then called with 0.
                if (item != null) {
                    // read item.freeVerify
                    itemFreeVerify = item.getFreeVerify();
                    // read item.level
                    itemLevel = item.getLevel();
                    // read item.headPic
                    itemHeadPic = item.getHeadPic();
                    // read item.detail
                    itemDetail = item.getDetail();
                    // read item.name
                    itemName = item.getName();
                }

                // read ViewReturnTextUtils.getTribeAutoEnterIcon(item.freeVerify)
                itemViewReturnTextUtilsGetTribeAutoEnterIconItemFreeVerifyItem = ViewReturnTextUtils.getTribeAutoEnterIcon(itemFreeVerify);
                // read ViewReturnTextUtils.getTribeLevelIcon(item.level)
                itemViewReturnTextUtilsGetTribeLevelIconItemLevelItem = ViewReturnTextUtils.getTribeLevelIcon(itemLevel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The head image uses the rounded tribe default head resource for both resource
            // arguments, with four true flags and 10.0f passed as fixed options.
            ImageViewBindingAdapters.loadImage(this.headView, 0, itemHeadPic, R.mipmap.app_ic_tribe_default_head_radius, R.mipmap.app_ic_tribe_default_head_radius, true, true, true, true, 10.0f, false, null);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemViewReturnTextUtilsGetTribeAutoEnterIconItemFreeVerifyItem);
            // The level icon is applied as the background of mboundView5, while the free-verify
            // icon is the image content of mboundView2.
            ViewBindingAdapter.setBackground(this.mboundView5, itemViewReturnTextUtilsGetTribeLevelIconItemLevelItem);
            // mboundView7 shows the tribe's detail text and nameText its name; both are cleared
            // when there is no item.
            TextViewBindingAdapter.setText(this.mboundView7, itemDetail);
            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These three come from the view model, so a property-254 change alone (0x2) leaves
            // them unchanged.
            ViewBindingAdapters.clickCommand(this.mboundView0, itemViewModelOnClickCommand, false, 0);
            TextViewBindingAdapter.setText(this.statusText, itemViewModelStatus);
            TextViewBindingAdapter.setText(this.infoText, itemViewModelInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel property 254
        flag 2 (0x4L): null
        flag mapping end*/
}
