/*
 * Binds the backpack use dialog by hand. setViewModel stores the dialog and asks for a rebind.
 * executeBindings then, once per change, loads the item's icon, sets its name and attaches the
 * close, decrease, increase and confirm commands. setVariable accepts no id, so the dialog can
 * only be given through setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.backpack.BackpackUseDialog;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Binds the backpack's use dialog (backpack_dialog_item_patch): the item's icon and name, the
 * quantity slider between minus and plus, close and confirm.
 */
public class BackpackItemBaseBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slider alone is reached by id, at index 7; the other seven views are taken by
        // position.
        sViewsWithIds.put(R.id.seekBar, 7);
    }

    @NonNull
    public final IndicatorSeekBar seekBar;
    /**
     * Index 0 is the root; then come icon (1), name (2), close (3), decrease (4), increase (5) and
     * confirm (6), as executeBindings reads them.
     */
    private final View[] views;
    @Nullable
    protected BackpackUseDialog mViewModel;
    /**
     * True from construction, so the first pass that has a dialog binds it.
     */
    private boolean dirty = true;

    public BackpackItemBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BackpackItemBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        seekBar = (IndicatorSeekBar) bindings[7];
        views = new View[7];
        for (int i = 0; i < 7; i++) {
            views[i] = (View) bindings[i];
            views[i].setTag(null);
        }
        setRootTag(root);
        // Only a rebind is requested here; dirty already starts true.
        requestRebind();
    }

    public void setViewModel(@Nullable BackpackUseDialog viewModel) {
        mViewModel = viewModel;
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every id; the dialog is set through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        BackpackUseDialog dialog = mViewModel;
        // Without a dialog nothing is bound and dirty stays true, so the values are applied on the
        // first rebind after setViewModel.
        if (!dirty || dialog == null) {
            return;
        }
        dirty = false;
        // getItem() is used with no null check, so the dialog must hold its item before it is
        // bound.
        ImageViewBindingAdapters.loadImage((ImageView) views[1], 0, dialog.getItem().getItemIcon(), 0, 0, false, false, false, false, 0f, false, null);
        ((TextView) views[2]).setText(dialog.getItem().getItemName());
        ViewBindingAdapters.clickCommand(views[3], dialog.getCloseCommand(), false, 0);
        ViewBindingAdapters.clickCommand(views[4], dialog.getDecreaseCommand(), false, 0);
        ViewBindingAdapters.clickCommand(views[5], dialog.getIncreaseCommand(), false, 0);
        ViewBindingAdapters.clickCommand(views[6], dialog.getConfirmCommand(), false, 0);
    }
}
