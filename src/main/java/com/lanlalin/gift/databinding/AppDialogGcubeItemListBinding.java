/*
 * Binds one GcubeItemViewModel to a row of four views. The constructor maps the root and three
 * children from the inflated layout, setItem stores the item and marks it dirty, and
 * executeBindings copies the item's image url, name and quantity into the views. Dirty flags
 * guarded by the instance lock record pending work: bit 0x1 means the item changed and bit 0x2
 * means everything must be rebound. The item's fields are read once per rebind and are not
 * observed, so later changes to them show only after another rebind.
 */
package com.lanlalin.gift.databinding;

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
import com.lanlalin.gift.GiftCodeConstants;
import com.lanlalin.gift.view.limited.GcubeItemViewModel;

/**
 * Binding of app_dialog_gcube_item_list: one reward row of the limited gcube gift list (picture, name, amount).
 */
public class AppDialogGcubeItemListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView quantityText;
    @Nullable
    private GcubeItemViewModel mItem;
    private long mDirtyFlags = -1L;

    public AppDialogGcubeItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views, with no included layouts and no separate id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppDialogGcubeItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout's binding tags now that the views are held as fields.
        this.mboundView0.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.quantityText = (TextView) bindings[3];
        this.quantityText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs even before an item is set; with no item
        // that pass changes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only CODE_THREE is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (GiftCodeConstants.CODE_THREE == variableId) {
            setItem((GcubeItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable GcubeItemViewModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(GiftCodeConstants.CODE_THREE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setItem racing this pass schedules
        // another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GcubeItemViewModel item = mItem;
        // Mask 0x3 covers both bits. With a null item the views keep their previous content; for
        // example, setItem(null) after a bound item leaves the old picture and text.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            ImageViewBindingAdapters.loadImage(imageView, item.getImageUrl().get());
            nameText.setText(item.getName().get());
            quantityText.setText(item.getQuantity().get());
        }
    }
}
