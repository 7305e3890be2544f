/*
 * Binds the Easter purchase dialog's views to an EasterPurchaseDialog. The constructor maps 13
 * views, clears their tags and marks the binding dirty. Setting the view model, or any change to
 * the gold or diamond total, sets the single dirty flag and asks for a rebind. executeBindings
 * then clears the flag, wires the five click commands and registers the two totals as local fields
 * 0 and 1. It writes each total into its formatted price text.
 */
package com.jalsatix.easter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalsatix.easter.BR;
import com.jalsatix.easter.R;
import com.jalsatix.easter.ui.EasterPurchaseDialog;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

/**
 * Binding of dialog_easter_activity_purchase for EasterPurchaseDialog: close (first image), fewer
 * and more (second and third), the bar, and the gold and diamond totals (left and right texts),
 * each of which buys with its currency.
 */
public class SeekBarLayoutBindingImpl extends SeekBarLayoutBinding {

    /**
     * Index 0 of the mapped views, used only for its Context when formatting the two price
     * strings.
     */
    private final View root;
    /**
     * One flag covers every change. It starts true, so the binding counts as pending before any
     * view model is set.
     */
    private boolean dirty = true;

    public SeekBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 covers index 0 for the root and indexes 1 to 12 for the views handed to
        // the superclass. No include layouts or id map are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }

    private SeekBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the registrations 0 (gold
        // total) and 1 (diamond total) in executeBindings.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (IndicatorStayLayout) bindings[6]
                , (IndicatorSeekBar) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (View) bindings[11]
                , (View) bindings[12]
        );
        this.root = (View) bindings[0];
        // Clears the layout tags that mapBindings used to find the views, skipping null entries.
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable EasterPurchaseDialog viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (variableId != BR.viewModel) {
            return false;
        }
        // The cast throws ClassCastException if the variable is not an EasterPurchaseDialog.
        setViewModel((EasterPurchaseDialog) variable);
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
        // Either total changing marks the whole binding dirty, whichever field it was, and
        // returning true asks for a rebind.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before binding, so a change that arrives during this pass sets
            // it again and causes another pass.
            dirty = false;
        }
        EasterPurchaseDialog model = viewModel;
        // With no view model, nothing is rebound and the views keep their earlier listeners and
        // texts.
        if (model == null) {
            return;
        }
        ViewBindingAdapters.clickCommand(firstImage, model.getCloseCommand(), false, 0);
        ViewBindingAdapters.clickCommand(secondImage, model.getDecreaseCommand(), false, 0);
        ViewBindingAdapters.clickCommand(thirdImage, model.getIncreaseCommand(), false, 0);
        ViewBindingAdapters.clickCommand(leftText, model.getBuyWithGoldCommand(), false, 0);
        ViewBindingAdapters.clickCommand(rightText, model.getBuyWithDiamondCommand(), false, 0);
        ObservableField<Integer> golds = model.getGoldTotal();
        ObservableField<Integer> diamonds = model.getDiamondTotal();
        // Registering on every pass means a new ObservableField instance returned by the dialog
        // gets observed in place of the old one.
        updateRegistration(0, golds);
        updateRegistration(1, diamonds);
        // safeUnbox turns a null total into 0. For example, a gold total of 120 is formatted into
        // easter_pay_golds as 120, and a null total as 0.
        leftText.setText(root.getContext().getString(R.string.easter_pay_golds, ViewDataBinding.safeUnbox(golds.get())));
        rightText.setText(root.getContext().getString(R.string.easter_pay_diamonds, ViewDataBinding.safeUnbox(diamonds.get())));
    }
}
