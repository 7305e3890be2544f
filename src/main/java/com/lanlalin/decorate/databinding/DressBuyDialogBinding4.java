/*
 * Binds one dress purchase row. The icon is loaded from the dress's icon URL, and a divider plus a
 * status text appear only when the dress has been purchased. Slot 0 listens to the SingleDressInfo
 * item and slot 1 to the row model. Property notifications from the item set separate bits, so an
 * icon change and a purchase change each refresh only their own views.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.decorate.BindingIds;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.view.dialog.dressbuy.DressBuyItemViewModel2;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

public class DressBuyDialogBinding4 extends DressBuyItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view29 is found by id rather than by binding expression and lands at index 4, which the
        // constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view29, 4);
    }
    
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final ImageView dressIcon;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView statusText;
    /**
     * Bits: 0x1 item replaced or changed as a whole, 0x2 model, 0x4 iconUrl, 0x8 hasPurchase and
     * 0x10 full rebind. 0x20 and 0x40 are set only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    public DressBuyDialogBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DressBuyDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.dressIcon = (ImageView) bindings[1];
        this.dressIcon.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markDressInfoDirty((SingleDressInfo) object, fieldId);
            case 1 :
                return markDressBuyDirty((DressBuyItemViewModel2) object, fieldId);
        }
        return false;
    }

    public void setDressBuyModel(@Nullable DressBuyItemViewModel2 DressBuyModel) {
        updateRegistration(1, DressBuyModel);
        // The model is stored in the inherited viewModel field, which executeBindings reads.
        this.viewModel = DressBuyModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.dressBuyModel);
        super.requestRebind();
    }
    /**
     * allId marks the whole item (0x1). iconUrl and hasPurchase set 0x4 or 0x8 so that only the
     * matching views refresh, and any other property id returns false.
     */
    private boolean markDressInfoDirty(SingleDressInfo DressInfo, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BindingIds.iconUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingIds.hasPurchase) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean markDressBuyDirty(DressBuyItemViewModel2 DressBuyModel, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // When the model reports a new item, 0x1 is set, which re-reads both the icon URL and the
        // purchase flag.
        if (fieldId == BindingIds.item) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.dressBuyModel == variableId) {
            setDressBuyModel((DressBuyItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleDressInfo dressBuyItem = null;
        java.lang.String decorateBuyModelItemIconUrl = null;
        int decorateBuyModelItemHasPurchaseInt0 = 0;
        DressBuyItemViewModel2 decorateBuyModel = viewModel;

        // Any bit re-reads the item and moves the slot 0 listener onto it. Property notifications
        // from a replaced item are then followed.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (decorateBuyModel != null) {
                    // read decorateBuyModel.item
                    dressBuyItem = decorateBuyModel.getItem();
                }
                updateRegistration(0, dressBuyItem);

                // 0x17 combines full rebind, iconUrl, model and item but leaves out 0x8. A
                // purchase-only change therefore skips the URL read and the image reload.
                if ((dirtyFlags & 0x17L) != 0 && dressBuyItem != null) {
                    // read decorateBuyModel.item.iconUrl
                    decorateBuyModelItemIconUrl = dressBuyItem.getIconUrl();
                }

                // 0x1b leaves out 0x4, so an icon-only change does not touch visibility.
                if ((dirtyFlags & 0x1bL) != 0) {
                    boolean decorateBuyModelItemHasPurchase = false;
                    if (dressBuyItem != null) {
                        // read decorateBuyModel.item.hasPurchase
                        decorateBuyModelItemHasPurchase = dressBuyItem.getHasPurchase() == 1;
                    }
                    if (decorateBuyModelItemHasPurchase) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    decorateBuyModelItemHasPurchaseInt0 = decorateBuyModelItemHasPurchase ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // A null item passes a null URL, and the other literal arguments are the same for
            // every call.
            ImageViewBindingAdapters.loadImage(this.dressIcon, 0, decorateBuyModelItemIconUrl, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                this.divider.setVisibility(decorateBuyModelItemHasPurchaseInt0);
                this.statusText.setVisibility(decorateBuyModelItemHasPurchaseInt0);
        }
    }
}
