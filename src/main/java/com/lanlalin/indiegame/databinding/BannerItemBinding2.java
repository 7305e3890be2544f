/*
 * Binds one banner item's layout by putting the gameDetail string of the item view model's
 * BannerPic into a single TextView. setItem and observable changes on the item only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads item.getItem().getGameDetail() and writes the text. Its mask 0x7 covers every bit
 * in use, so any change rewrites the text, and a null item or a null BannerPic sets it to null.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.gameintroduce.FeaturedPlayItemViewModel;

public class BannerItemBinding2 extends com.lanlalin.indiegame.databinding.BannerItemBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView gameDetailText;

    // dirty flags, see the flag mapping at the end of the class
    private long dirtyFlags = -1;

    public BannerItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a two-slot array: slot 0 is the root
        // LinearLayout and slot 1 the detail TextView. Because sViewsWithIds is null, no view is
        // looked up by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gameDetailText = (android.widget.TextView) bindings[1];
        this.gameDetailText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with only the 0x4 bit, so the
        // first pass writes the text even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 59 is accepted, the same id setItem reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (59 == variableId) {
            setItem((FeaturedPlayItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FeaturedPlayItemViewModel Item) {
        // Registers the new item in observable slot 0, which drops the listener on any earlier
        // item; a null item only unregisters, and the next pass then clears the text.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.lanlalin.indiegame.view.dialog.gameintroduce.FeaturedPlayItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.lanlalin.indiegame.view.dialog.gameintroduce.FeaturedPlayItemViewModel ViewModelItem, int fieldId) {
        // Field id 0 marks 0x1 and field id 107 marks 0x2, and both return true so the base class
        // schedules a rebind; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that lands while the view is being written
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlalin.greendao.entity.BannerPic itemItem = null;
        com.lanlalin.indiegame.view.dialog.gameintroduce.FeaturedPlayItemViewModel item = this.item;
        java.lang.String itemItemGetGameDetail = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.getGameDetail()
                    itemItemGetGameDetail = itemItem.getGameDetail();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameDetailText, itemItemGetGameDetail);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
