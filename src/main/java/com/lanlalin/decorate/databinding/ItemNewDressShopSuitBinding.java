/*
 * Binds a SuitDressItemViewModel onto its base class's nine views, using a single dirty boolean
 * that any setter, invalidation or change on a watched field sets. Each pass re-registers four of
 * the model's observable fields in slots 0 to 3. It then recomputes the whole row from them and
 * from the suit entity: owned state, the displayed price, masks, tag badge, favorite opacity and
 * three click commands.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.view.activity.dress.SuitDressItemViewModel;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

/**
 * Binding of item_new_dress_shop_suit, a suit of the dress shop (the mapper's name for it; its base
 * is DressItemBinding7): name, price or "Owned", the recommend/new tag, the favorite mark, and
 * "Buy", which puts the suit's pieces in the cart.
 */
public class ItemNewDressShopSuitBinding extends DressItemBinding7 {

    /**
     * Each number is a view's index in the mapBindings result array; 0 is the root, so there are
     * 10 entries in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backgroundView, 1);
        sViewsWithIds.put(R.id.selectedMask, 2);
        sViewsWithIds.put(R.id.lockMask, 3);
        sViewsWithIds.put(R.id.iconImage, 4);
        sViewsWithIds.put(R.id.badgeImage, 5);
        sViewsWithIds.put(R.id.nameText, 6);
        sViewsWithIds.put(R.id.checkImage, 7);
        sViewsWithIds.put(R.id.priceButton, 8);
        sViewsWithIds.put(R.id.priceText, 9);
    }

    private boolean dirty = true;

    public ItemNewDressShopSuitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemNewDressShopSuitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, for the same four fields that executeBindings registers.
        super(bindingComponent, root, 4, (View) bindings[1], (View) bindings[2], (View) bindings[3],
                (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5],
                (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[7],
                (com.lanlalin.center.view.widget.DrawableCenterTextView) bindings[8],
                (android.widget.TextView) bindings[9]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItemViewModel(@Nullable SuitDressItemViewModel viewModel) {
        this.itemViewModel = viewModel;
        // Marks the whole row dirty; there is no finer tracking.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.itemViewModel != variableId) {
            return false;
        }
        setItemViewModel((SuitDressItemViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change, from any slot or field id, dirties everything and returns true to request
        // a rebind.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        SuitDressItemViewModel viewModel = itemViewModel;
        // With no model, the four null entries unregister every slot, so a detached model no
        // longer causes rebinds.
        ObservableField<?>[] watched = viewModel == null ? new ObservableField<?>[4]
                : new ObservableField<?>[]{viewModel.isReady, viewModel.isFavorited, viewModel.isResourceOwned, viewModel.price};
        for (int i = 0; i < watched.length; i++) {
            updateRegistration(i, watched[i]);
        }
        if (viewModel == null) {
            return;
        }
        SuitDressInfo item = viewModel.getItem();
        // Owned when the entity's purchase value is nonzero or the watched owned flag is true; a
        // null flag counts as false.
        boolean owned = item.getHasPurchase() != 0 || safeUnbox(viewModel.isResourceOwned.get());
        // The watched price wins only when it is positive. Example: a price field of null or 0
        // gives the entity's price; 120 gives 120.
        int price = safeUnbox(viewModel.price.get()) > 0 ? safeUnbox(viewModel.price.get()) : item.getPrice();
        nameText.setText(item.getName());
        priceText.setText(owned ? getRoot().getContext().getString(R.string.decorate_shop_owned) : String.valueOf(price));
        // When owned, the buy button is hidden, the selected mask is shown, and the label reads
        // the owned string.
        priceButton.setVisibility(owned ? View.GONE : View.VISIBLE);
        selectedMask.setVisibility(owned ? View.VISIBLE : View.GONE);
        // The lock mask stays up until isReady turns true; a null isReady counts as not ready.
        lockMask.setVisibility(safeUnbox(viewModel.isReady.get()) ? View.GONE : View.VISIBLE);
        badgeImage.setImageDrawable(viewModel.resolveTagDrawable());
        checkImage.setAlpha(safeUnbox(viewModel.isFavorited.get()) ? 1f : 0.3f);
        ViewBindingAdapters.clickCommand(priceButton, viewModel.onDetailClick, false);
        ViewBindingAdapters.clickCommand(checkImage, viewModel.onFavoriteClick, false);
        // A tap on the row itself runs onEmptyClick; taps on the buy button and the heart run
        // their own commands.
        ViewBindingAdapters.clickCommand(getRoot(), viewModel.onEmptyClick, false);
    }
}
