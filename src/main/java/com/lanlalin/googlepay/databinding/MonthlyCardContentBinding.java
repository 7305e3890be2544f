/*
 * Turns a MonthCardRechargeViewModel into the monthly-card views. The view-model setter and every
 * watched field change only mark the binding dirty and request a rebind. executeBindings later
 * reads all fields again and writes every view. Each ObservableField is registered under its own
 * slot by watch as it is read, so a change to any one of them causes a full pass. The click
 * commands are read on each pass but are not observed. With no view model set, a pass only clears
 * the dirty flag and leaves the views as they are.
 */
package com.lanlalin.googlepay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.googlepay.BindingVariables;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.view.fragment.recharge.MonthCardRechargeViewModel;

/**
 * Binding of pay_view_monthly_content, the monthly-card tab (MonthCardRechargeViewModel): for the
 * normal and the super card their G-cubes, daily gift, remaining days, accumulated gift and the
 * buy / claim button, which shows the price or the claim state; the continue button renews a card
 * that is running. Every observed field rebinds the whole page.
 */
public class MonthlyCardContentBinding extends ViewDataBinding {

    /**
     * Maps each layout id to its index in the array mapBindings returns. Index 0 is left for the
     * root, so the constructor reads the named views from 1 to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_normal_diamonds, 1);
        sViewsWithIds.put(R.id.tv_normal_daily, 2);
        sViewsWithIds.put(R.id.tv_normal_surplus, 3);
        sViewsWithIds.put(R.id.tv_normal_accumulate, 4);
        sViewsWithIds.put(R.id.btn_normal_buy, 5);
        sViewsWithIds.put(R.id.btn_normal_continue, 6);
        sViewsWithIds.put(R.id.tv_normal_original_price, 7);
        sViewsWithIds.put(R.id.tv_super_diamonds, 8);
        sViewsWithIds.put(R.id.tv_super_daily, 9);
        sViewsWithIds.put(R.id.tv_super_surplus, 10);
        sViewsWithIds.put(R.id.tv_super_accumulate, 11);
        sViewsWithIds.put(R.id.btn_super_buy, 12);
        sViewsWithIds.put(R.id.btn_super_continue, 13);
        sViewsWithIds.put(R.id.btn_follow_community, 14);
    }

    @NonNull
    public final TextView normalDiamondsText;
    @NonNull
    public final TextView normalDailyText;
    @NonNull
    public final TextView normalSurplusText;
    @NonNull
    public final TextView normalAccumulateText;
    @NonNull
    public final Button normalBuyButton;
    @NonNull
    public final Button normalContinueButton;
    @NonNull
    public final TextView normalOriginalPriceText;
    @NonNull
    public final TextView superDiamondsText;
    @NonNull
    public final TextView superDailyText;
    @NonNull
    public final TextView superSurplusText;
    @NonNull
    public final TextView superAccumulateText;
    @NonNull
    public final Button superBuyButton;
    @NonNull
    public final Button superContinueButton;
    @NonNull
    public final Button followCommunityButton;

    @Nullable
    private MonthCardRechargeViewModel viewModel;
    private boolean dirty = true;

    public MonthlyCardContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of that array: the root plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private MonthlyCardContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 is the number of observer slots. watch uses slots 0 to 25; each slot number must stay
        // below 30 and belong to a single field.
        super(bindingComponent, root, 30);
        normalDiamondsText = (TextView) bindings[1];
        normalDailyText = (TextView) bindings[2];
        normalSurplusText = (TextView) bindings[3];
        normalAccumulateText = (TextView) bindings[4];
        normalBuyButton = (Button) bindings[5];
        normalContinueButton = (Button) bindings[6];
        normalOriginalPriceText = (TextView) bindings[7];
        superDiamondsText = (TextView) bindings[8];
        superDailyText = (TextView) bindings[9];
        superSurplusText = (TextView) bindings[10];
        superAccumulateText = (TextView) bindings[11];
        superBuyButton = (Button) bindings[12];
        superContinueButton = (Button) bindings[13];
        followCommunityButton = (Button) bindings[14];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirty is only touched under this lock: here, in hasPendingBindings, in onFieldChange and
        // at the start of executeBindings.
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((MonthCardRechargeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MonthCardRechargeViewModel viewModel) {
        this.viewModel = viewModel;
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
     * Registering before reading points the slot's observer at this field, so the fields read on
     * the latest pass are the ones that trigger the next.
     */
    private <T> T watch(int slot, ObservableField<T> field) {
        updateRegistration(slot, field);
        return field.get();
    }

    /**
     * A null value becomes an empty string rather than the text null.
     */
    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Only TRUE shows the view; null and FALSE both give GONE, so an unset flag hides it.
     */
    private static int visible(Boolean value) {
        return Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the fields are read, so a change that arrives during the
            // pass marks the binding dirty again and gets a pass of its own.
            dirty = false;
        }
        MonthCardRechargeViewModel vm = viewModel;
        if (vm == null) {
            return;
        }
        // The G-cube unit is read from resources on each pass and appended to the amounts below.
        String gcube = getRoot().getContext().getString(R.string.gDiamond);
        TextViewBindingAdapter.setText(normalDiamondsText, text(watch(0, vm.getNormalDiamonds())) + " " + gcube);
        // A null part adds nothing. For example, a daily gift of 10 with the day reward null reads
        // "+10 <unit> / +".
        TextViewBindingAdapter.setText(normalDailyText, "+" + text(watch(1, vm.getNormalDayGcubeGift())) + " " + gcube
                + " / +" + text(watch(2, vm.getNormalDayReward())));
        TextViewBindingAdapter.setText(normalSurplusText, text(watch(3, vm.getNormalSurplusTips())));
        normalSurplusText.setVisibility(visible(watch(4, vm.getNormalSurplusVisible())));
        TextViewBindingAdapter.setText(normalAccumulateText, text(watch(5, vm.getNormalAccumulateTips())) + " +"
                + text(watch(6, vm.getNormalAccumulateGcubeGift())) + " " + gcube);
        normalAccumulateText.setVisibility(visible(watch(7, vm.getNormalAccumulateVisible())));
        TextViewBindingAdapter.setText(normalBuyButton, text(watch(8, vm.getNormalPrice())));
        ViewBindingAdapter.setBackground(normalBuyButton, watch(9, vm.getNormalButtonBackground()));
        // The continue button hides only when the status is exactly 0; a null status, like any
        // other value, leaves it visible.
        normalContinueButton.setVisibility(Integer.valueOf(0).equals(watch(10, vm.getNormalStatus())) ? View.GONE : View.VISIBLE);
        TextViewBindingAdapter.setText(normalOriginalPriceText, text(watch(11, vm.getNormalOriginalPrice())));
        normalOriginalPriceText.setVisibility(visible(watch(12, vm.getNormalDiscountVisible())));
        TextViewBindingAdapter.setText(superDiamondsText, text(watch(13, vm.getSuperDiamonds())) + " " + gcube);
        TextViewBindingAdapter.setText(superDailyText, "+" + text(watch(14, vm.getSuperDayGcubeGift())) + " " + gcube
                + " / +" + text(watch(15, vm.getSuperDayReward())));
        TextViewBindingAdapter.setText(superSurplusText, text(watch(16, vm.getSuperSurplusTips())));
        superSurplusText.setVisibility(visible(watch(17, vm.getSuperSurplusVisible())));
        TextViewBindingAdapter.setText(superAccumulateText, text(watch(18, vm.getSuperAccumulateTips())) + " +"
                + text(watch(19, vm.getSuperAccumulateGcubeGift())) + " " + gcube);
        superAccumulateText.setVisibility(visible(watch(20, vm.getSuperAccumulateVisible())));
        TextViewBindingAdapter.setText(superBuyButton, text(watch(21, vm.getSuperPrice())));
        ViewBindingAdapter.setBackground(superBuyButton, watch(22, vm.getSuperButtonBackground()));
        superContinueButton.setVisibility(Integer.valueOf(0).equals(watch(23, vm.getSuperStatus())) ? View.GONE : View.VISIBLE);
        // The community button needs both flags to be TRUE; a null in either one hides it.
        followCommunityButton.setVisibility(Boolean.TRUE.equals(watch(24, vm.getMonthlyCardEnabled()))
                && Boolean.TRUE.equals(watch(25, vm.getAppMonthlyCard())) ? View.VISIBLE : View.GONE);
        // The commands are handed to the buttons again on every pass, so a command replaced in the
        // view model reaches its button on the next pass of any kind.
        ViewBindingAdapters.clickCommand(normalBuyButton, vm.getNormalBuyCommand(), false, 0);
        ViewBindingAdapters.clickCommand(normalContinueButton, vm.getNormalContinueCommand(), false, 0);
        ViewBindingAdapters.clickCommand(superBuyButton, vm.getSuperBuyCommand(), false, 0);
        ViewBindingAdapters.clickCommand(superContinueButton, vm.getSuperContinueCommand(), false, 0);
        ViewBindingAdapters.clickCommand(followCommunityButton, vm.getFollowCommunityCommand(), false, 0);
    }
}
