/*
 * Binds a SingleDressItemViewModel onto the nine views of its base class, using one boolean
 * instead of a bit mask. Setting the model, invalidating, or any change on a watched field marks
 * it dirty, and the next pass rebinds everything. Each pass re-registers four observable fields of
 * the model in slots 0 to 3. It then derives readiness and ownership from them and sets the name,
 * the price or owned label, the visibilities, the heart's opacity and three click commands.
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
import com.lanlalin.decorate.view.activity.dress.SingleDressItemViewModel;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

/**
 * Binding of item_new_dress_shop, a dress of the dress shop (the mapper's name for it; its base is
 * DressActivityBinding2): the name, the price or "Owned", the favorite mark, "Buy" while not owned.
 * A tap on the row uses the dress once its resource is ready; the heart toggles the favorite.
 */
public class ItemNewDressShopBinding extends DressActivityBinding2 {

    /**
     * Views are found by id rather than by binding tag. Each number is the view's index in the
     * array mapBindings returns, with 0 left for the root, hence a size of 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottomLine, 1);
        sViewsWithIds.put(R.id.colorLine, 2);
        sViewsWithIds.put(R.id.modelLine, 3);
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.imgBg, 5);
        sViewsWithIds.put(R.id.bottomText, 6);
        sViewsWithIds.put(R.id.imgClose, 7);
        sViewsWithIds.put(R.id.changeSuit, 8);
        sViewsWithIds.put(R.id.modelText, 9);
    }

    private boolean dirty = true;

    public ItemNewDressShopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemNewDressShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching the four fields watched in executeBindings; the casts
        // must match the layout's view types.
        super(bindingComponent, root, 4, (View) bindings[1], (View) bindings[2], (View) bindings[3],
                (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5],
                (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[7],
                (com.lanlalin.center.view.widget.DrawableCenterTextView) bindings[8],
                (android.widget.TextView) bindings[9]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setDressItemViewModel(@Nullable SingleDressItemViewModel viewModel) {
        this.mDressItemViewModel = viewModel;
        // A full invalidation, so every view is rebound for the new model.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.itemViewModel != variableId) {
            return false;
        }
        setDressItemViewModel((SingleDressItemViewModel) variable);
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
        // Any slot and any field id marks the whole item dirty; returning true asks the base class
        // for a rebind.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change during this pass sets it again and schedules
            // another pass.
            dirty = false;
        }
        SingleDressItemViewModel viewModel = mDressItemViewModel;
        // Without a model, the array holds four nulls; updateRegistration with null drops each
        // slot's listener, so a removed model stops triggering rebinds.
        ObservableField<?>[] watched = viewModel == null ? new ObservableField<?>[4]
                : new ObservableField<?>[]{viewModel.isReady, viewModel.isFavorited, viewModel.isResourceOwned, viewModel.price};
        for (int i = 0; i < watched.length; i++) {
            // Slot i is the array position: 0 isReady, 1 isFavorited, 2 isResourceOwned, 3 price.
            updateRegistration(i, watched[i]);
        }
        if (viewModel == null) {
            return;
        }
        SingleDressInfo item = viewModel.getItem();
        boolean ready = safeUnbox(viewModel.isReady.get());
        // safeUnbox treats a null Boolean as false. Example: getHasPurchase 0 with isResourceOwned
        // true gives owned; both unset gives not owned.
        boolean owned = item.getHasPurchase() != 0 || safeUnbox(viewModel.isResourceOwned.get());
        modelText.setText(item.getName());
        // A null price unboxes to 0, so the label shows 0.
        bottomText.setText(owned ? getRoot().getContext().getString(R.string.decorate_shop_owned)
                : String.valueOf(safeUnbox(viewModel.price.get())));
        changeSuit.setVisibility(owned ? View.GONE : View.VISIBLE);
        modelLine.setVisibility(ready ? View.GONE : View.VISIBLE);
        imgClose.setAlpha(safeUnbox(viewModel.isFavorited.get()) ? 1f : 0.3f);
        // Because isReady is watched, the row's tap switches from onNotReadyClick to onUseClick on
        // the pass after readiness changes.
        ViewBindingAdapters.clickCommand(getRoot(), ready ? viewModel.onUseClick : viewModel.onNotReadyClick, false);
        ViewBindingAdapters.clickCommand(changeSuit, viewModel.onRecommendClick, false);
        ViewBindingAdapters.clickCommand(imgClose, viewModel.onFavoriteClick, false);
    }
}
