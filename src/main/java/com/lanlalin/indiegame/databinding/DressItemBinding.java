/*
 * Binds one dress list cell to a DressViewModel: the background follows the model's selected flag,
 * the background layout forwards clicks to the item click command, and the icon loads the item's
 * icon URL. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and refreshes just the views whose masks they hit. Two
 * observables are watched: the model in slot 0 and its selected field in slot 1, which is
 * re-pointed on each pass.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.fragment.dress.DressViewModel;

public class DressItemBinding extends BaseDressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bgLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView iconImage;
    /**
     * Pending-change bits, read and cleared under the instance lock: 0x1 model, 0x2 selected, 0x4
     * item, 0x8 full refresh. The start value -1 marks everything pending until the constructor's
     * invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public DressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 3 views indexed by slot: the root, the
        // background layout and the icon.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding registers: the model and its selected
        // field.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bgLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.bgLayout.setTag(null);
        this.iconImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.iconImage.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies inside all three masks in executeBindings (0xb, 0x9 and 0xd), so a full
                // refresh reapplies the background, the click command and the icon.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 59 is handled; any other id returns false so the caller knows this
        // binding has no such variable.
        if (59 == variableId) {
            setDressModel((DressViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setDressModel(@Nullable DressViewModel DressModel) {
        // Registering the model in slot 0 routes its property changes to onDressModelChanged, and
        // the listener on any previous model is replaced.
        updateRegistration(0, DressModel);
        super.dressModel = DressModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new model refreshes all three views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework the change dirtied the binding; slots without a case
        // return false.
        switch (localFieldId) {
            case 0 :
                return onDressModelChanged((DressViewModel) object, fieldId);
            case 1 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onDressModelChanged(DressViewModel DressModel, int fieldId) {
        // Field id 0 means the whole model changed, so the model bit is set. Field id 107 sets
        // only the item bit 0x4, which falls only in mask 0xd and so refreshes just the icon.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> Selected, int fieldId) {
        // 0x2 appears only in the background mask 0xb. For example, selected.set(true) recomputes
        // the background but leaves the click command and the icon alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes arriving during this pass
        // are queued for the next one rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dressModelSelectedGet = false;
        com.lanlalin.common.command.ReplyCommand dressModelItemClickCommand = null;
        DressViewModel dressModel = super.dressModel;
        android.graphics.drawable.Drawable rootLayoutAndroidDrawableSelectedRootLayoutDrawableBgShopGoodsPreRootLayoutDrawableBgShopGoodsNor = null;
        java.lang.String dressModelItemIconUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dressModelSelected = null;
        com.lanlalin.indiegame.entity.DressItem dressModelItem = null;

        // 0xf covers the four source bits; without any of them every read is skipped.
        if ((dirtyFlags & 0xfL) != 0) {



            // 0xb is model, selected or full refresh, each of which requires re-reading the
            // selected field and choosing the background again.
            if ((dirtyFlags & 0xbL) != 0) {
                if (dressModel != null) {
                    // read dressModel.selected
                    dressModelSelected = dressModel.selected;
                }
            // Slot 1 is re-pointed at the current selected field, even when that field is null, so
            // the field of a replaced model stops triggering rebinds.
            updateRegistration(1, dressModelSelected);


                // safeUnbox turns a null Boolean into false, so a missing model or value gives the
                // unselected background.
                if (dressModelSelected != null) {
                    // read dressModel.selected.get()
                    dressModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(dressModelSelected.get());
                }
                // The 0x10 and 0x20 bits record which branch of the background choice was taken
                // and go only into the local copy, not into mDirtyFlags.
                if(dressModelSelectedGet) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }


                // read dressModel.selected.get() ? @drawable/bg_shop_goods_pre : @drawable/bg_shop_goods_nor
                rootLayoutAndroidDrawableSelectedRootLayoutDrawableBgShopGoodsPreRootLayoutDrawableBgShopGoodsNor = ((dressModelSelectedGet) ? (getDrawableFromResource(bgLayout, R.drawable.bg_shop_goods_pre)) : (getDrawableFromResource(bgLayout, R.drawable.bg_shop_goods_nor)));
            }
            // 0x9 is model or full refresh, so the click command is re-read only when the model
            // itself changes.
            if ((dirtyFlags & 0x9L) != 0) {
                if (dressModel != null) {
                    // read dressModel.itemClickCommand
                    dressModelItemClickCommand = dressModel.itemClickCommand;
                }
            }
            // 0xd is model, item or full refresh; a null model or null item leaves the URL null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (dressModel != null) {
                    // read dressModel.item
                    dressModelItem = dressModel.getItem();
                }


                if (dressModelItem != null) {
                    // read dressModel.item.iconUrl
                    dressModelItemIconUrl = dressModelItem.getIconUrl();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The chosen drawable is applied to bgLayout, not to the root layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bgLayout, rootLayoutAndroidDrawableSelectedRootLayoutDrawableBgShopGoodsPreRootLayoutDrawableBgShopGoodsNor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bgLayout, dressModelItemClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The icon reloads only when mask 0xd is hit, so a selection change does not reload
            // the image.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconImage, 0, dressModelItemIconUrl, 0, 0, false, false, false, false, 0f, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dressModel
        flag 1 (0x2L): dressModel.selected
        flag 2 (0x4L): dressModel.item
        flag 3 (0x8L): null
        flag 4 (0x10L): dressModel.selected.get() ? @drawable/bg_shop_goods_pre : @drawable/bg_shop_goods_nor
        flag 5 (0x20L): dressModel.selected.get() ? @drawable/bg_shop_goods_pre : @drawable/bg_shop_goods_nor
    flag mapping end*/
}
