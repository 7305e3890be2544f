/*
 * Binds NewFirstRechargeVM, the daily reward list model and the list layout to the first-recharge
 * views. The three setters only store their object and mark the binding dirty. executeBindings
 * then reads the watched fields of the view model and binds each tab through bindTab. When a
 * different list model has arrived, it also attaches that model with the current list layout to
 * the recycler view. The selected level id is read first and decides which picture, indicator and
 * background each tab shows, so a change of selection redraws all three tabs in the same pass.
 */
package com.lanlalin.googlepay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.googlepay.BR;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.view.fragment.newfirstrecharge.NewFirstRechargeVM;
import com.lanlalin.googlepay.view.fragment.newfirstrecharge.list.FirstRechargeListModel;
import com.lanlalin.googlepay.view.fragment.newfirstrecharge.list.NoRefreshDataListLayout;

/**
 * Binding of fragment_new_first_recharge, the first-recharge activity page (NewFirstRechargeVM):
 * the three level tabs (picture, price, the indicator of the selected one), the level's picture,
 * title and tip, the countdown, the red point, the daily reward list and the confirm button.
 */
public class NewFirstRechargeBindingImpl extends NewFirstRechargeBinding {

    /**
     * Index 0 of the mapped array is the root. These ids place the views at 1 to 26, the order in
     * which the constructor passes them to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_days, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.iv_top, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.iv_tab1, 7);
        sViewsWithIds.put(R.id.iv_tab2, 8);
        sViewsWithIds.put(R.id.iv_tab3, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_tab1_price, 11);
        sViewsWithIds.put(R.id.tv_tab2_price, 12);
        sViewsWithIds.put(R.id.tv_tab3_price, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
        sViewsWithIds.put(R.id.tv_countdown, 15);
        sViewsWithIds.put(R.id.v_divider_top, 16);
        sViewsWithIds.put(R.id.v_divider_bottom, 17);
        sViewsWithIds.put(R.id.v_bg, 18);
        sViewsWithIds.put(R.id.v_glow, 19);
        sViewsWithIds.put(R.id.v_shadow, 20);
        sViewsWithIds.put(R.id.v_tab1_indicator, 21);
        sViewsWithIds.put(R.id.v_tab2_indicator, 22);
        sViewsWithIds.put(R.id.v_tab3_indicator, 23);
        sViewsWithIds.put(R.id.v_line, 24);
        sViewsWithIds.put(R.id.v_red_point, 25);
        sViewsWithIds.put(R.id.tv_confirm, 26);
    }

    private boolean dirty = true;
    private FirstRechargeListModel boundList;

    public NewFirstRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root plus the 26 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private NewFirstRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24, (DataRecyclerView) bindings[1], (Guideline) bindings[2], (ImageView) bindings[3],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9],
                (AppCompatTextView) bindings[10], (StrokeTextView) bindings[11], (StrokeTextView) bindings[12],
                (StrokeTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15],
                (View) bindings[16], (View) bindings[17], (View) bindings[18], (View) bindings[19], (View) bindings[20],
                (View) bindings[21], (View) bindings[22], (View) bindings[23], (View) bindings[24], (View) bindings[25],
                (View) bindings[26]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The three known variable ids each trigger a full rebind. Any other id returns false and
        // sets nothing.
        if (BR.viewModel == variableId) {
            setViewModel((NewFirstRechargeVM) variable);
        } else if (BR.listItem == variableId) {
            setListItem((FirstRechargeListModel) variable);
        } else if (BR.listHeader == variableId) {
            setListHeader((NoRefreshDataListLayout) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable NewFirstRechargeVM viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setListItem(@Nullable FirstRechargeListModel listItem) {
        this.listItem = listItem;
        invalidateAll();
    }

    @Override
    public void setListHeader(@Nullable NoRefreshDataListLayout listHeader) {
        this.listHeader = listHeader;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    /**
     * Registers the field under its slot before reading it, so a later change of that field marks
     * the binding dirty.
     */
    private <T> T watch(int slot, ObservableField<T> field) {
        updateRegistration(slot, field);
        return field.get();
    }

    /**
     * Each tab uses three consecutive slots starting at slot: enabled, picture and price.
     * executeBindings passes 1, 4 and 7, so the tabs take 1 to 9 and the page's own fields take 0
     * and 10 to 14.
     */
    private void bindTab(int slot, NewFirstRechargeVM.TabItemVM tab, int selectedId, int level, ImageView image,
                         StrokeTextView price, View indicator) {
        boolean enabled = Boolean.TRUE.equals(watch(slot, tab.getEnabled()));
        // Only the picture that is shown is registered in slot + 1. When the selection moves to or
        // from this level, the slot switches field, so the other picture no longer triggers
        // passes.
        String picture = selectedId == level ? watch(slot + 1, tab.getImageActive()) : watch(slot + 1, tab.getImage());
        ImageViewBindingAdapters.loadImage(image, picture);
        TextViewBindingAdapter.setText(price, watch(slot + 2, tab.getPriceText()));
        // A disabled tab turns INVISIBLE rather than GONE, so it keeps its place in the layout.
        // The indicator ignores enabled and follows the view model's rule for the selected id.
        image.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        price.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        indicator.setVisibility(tab.getIndicatorVisibility(selectedId));
        ViewBindingAdapter.setBackground(indicator, tab.getIndicator(selectedId));
        ViewBindingAdapters.clickCommand(image, tab.getClickCommand(), false, 0);
    }

    @Override
    protected void executeBindings() {
        // Cleared before reading, so a change during the pass schedules a further one.
        synchronized (this) {
            dirty = false;
        }
        NewFirstRechargeVM vm = viewModel;
        if (vm != null) {
            Integer selected = watch(0, vm.getSelectedLevelId());
            // A null selection counts as 0, which matches none of the levels 1 to 3, so every tab
            // shows its inactive picture.
            int selectedId = selected == null ? 0 : selected;
            // Each call pairs a tab with its level number and its three views. For example, with
            // the selection at 2, only the second call reads getImageActive.
            bindTab(1, vm.getTab1(), selectedId, 1, giftImage, priceText, bannerTop);
            bindTab(4, vm.getTab2(), selectedId, 2, badgeImage, bonusText, bannerBottom);
            bindTab(7, vm.getTab3(), selectedId, 3, coinImage, discountText, highlightView);
            ImageViewBindingAdapters.loadImage(topImage, watch(10, vm.getImage()));
            TextViewBindingAdapter.setText(titleText, watch(11, vm.getTitleText()));
            TextViewBindingAdapter.setText(tipText, watch(12, vm.getTipsText()));
            TextViewBindingAdapter.setText(noteText, watch(13, vm.getCountdownText()));
            cornerView.setVisibility(Boolean.TRUE.equals(watch(14, vm.getRedPoint())) ? View.VISIBLE : View.GONE);
            ViewBindingAdapters.clickCommand(footerView, vm.getConfirmCommand(), false, 0);
        }
        // The list is attached only when a different list model object arrives, so passes caused
        // by field changes do not attach it again. The list layout is read only at that moment, so
        // a layout set after the list is attached does not reach the recycler view.
        if (listItem != null && listItem != boundList) {
            boundList = listItem;
            DataRecyclerViewBindingAdapters.setDataRecyclerView(recyclerView, listHeader, listItem, LayoutManagers.linear(),
                    false, null, null, null, false);
        }
    }
}
