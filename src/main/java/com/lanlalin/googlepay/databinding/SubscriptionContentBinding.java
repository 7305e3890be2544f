/*
 * Builds the subscription tab from a VipTypeViewModel. The layout's views are mapped into a
 * 14-slot array: slot 0 is the root, 1–4 the type texts, 5–8 the privilege texts, and 9–13 the
 * title, expiry, subscribe button, agreement and hint. Each executeBindings pass reads the view
 * model, registers observers on its observable fields and pushes their values to the views. A new
 * view model or a change in any watched field marks the binding dirty and asks for another pass.
 */
package com.lanlalin.googlepay.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.googlepay.BindingVariables;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.view.fragment.recharge.VipTypeViewModel;
import com.lanlalin.vip.view.fragment.main.VipMainViewModel;

import java.util.List;

/**
 * Binding of pay_view_subscription_content, the subscription tab (VipTypeViewModel): the VIP types
 * the config offers (a tap selects one), the selected type's page (name, expiry), the subscribe
 * button, the four privilege entries and the agreement text with its links.
 */
public class SubscriptionContentBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; these numbers must match
     * the indexes the private constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private static final int[] TYPE_IDS = {R.id.tv_vip_type_1, R.id.tv_vip_type_2, R.id.tv_vip_type_3, R.id.tv_vip_type_4};
    private static final int[] PRIVILEGE_IDS = {R.id.tv_privilege_1, R.id.tv_privilege_2, R.id.tv_privilege_3, R.id.tv_privilege_4};

    static {
        // For example, i = 2 puts tv_vip_type_3 in slot 3 and tv_privilege_3 in slot 7.
        for (int i = 0; i < 4; i++) {
            sViewsWithIds.put(TYPE_IDS[i], 1 + i);
            sViewsWithIds.put(PRIVILEGE_IDS[i], 5 + i);
        }
        sViewsWithIds.put(R.id.tv_vip_title, 9);
        sViewsWithIds.put(R.id.tv_vip_expired, 10);
        sViewsWithIds.put(R.id.tv_subscribe, 11);
        sViewsWithIds.put(R.id.tv_agreement, 12);
        sViewsWithIds.put(R.id.tv_subscribe_hint, 13);
    }

    /**
     * Both arrays hold four views, so at most four VIP types are ever shown.
     */
    private final TextView[] typeTexts = new TextView[4];
    private final TextView[] privilegeTexts = new TextView[4];
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView expiredText;
    @NonNull
    public final TextView subscribeText;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView hintText;
    @Nullable
    private VipTypeViewModel viewModel;
    /**
     * Set by invalidateAll and onFieldChange and cleared when executeBindings starts; the reads
     * and writes share a lock with hasPendingBindings.
     */
    private boolean dirty = true;

    public SubscriptionContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private SubscriptionContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 8 observable slots for updateRegistration; executeBindings uses slots 0 to 5.
        super(bindingComponent, root, 8);
        for (int i = 0; i < 4; i++) {
            typeTexts[i] = (TextView) bindings[1 + i];
            privilegeTexts[i] = (TextView) bindings[5 + i];
        }
        titleText = (TextView) bindings[9];
        expiredText = (TextView) bindings[10];
        subscribeText = (TextView) bindings[11];
        agreementText = (TextView) bindings[12];
        hintText = (TextView) bindings[13];
        // Lets taps reach the links in the agreement text.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind.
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

    /**
     * Only the viewModel id is handled; returning false for any other id tells the caller the
     * variable is not used here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.viewModel == variableId) {
            setViewModel((VipTypeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable VipTypeViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    /**
     * Every watched field marks the binding dirty; returning true makes the framework schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    /**
     * Registering the field in its slot routes later changes to onFieldChange; giving a slot a
     * different field replaces the old registration.
     */
    private <T> T watch(int slot, ObservableField<T> field) {
        updateRegistration(slot, field);
        return field.get();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the reads, so a change made during this pass marks the binding dirty
            // again.
            dirty = false;
        }
        VipTypeViewModel vm = viewModel;
        // With no view model the views keep what they last showed.
        if (vm == null) {
            return;
        }
        // The types list is not observed, so changes to it show only when something else triggers
        // a rebind.
        List<Integer> types = vm.getVipTypeAdapter().getVipTypes();
        Integer selectedType = watch(0, vm.getSelectedVipType());
        // With three types, slots 1–3 are shown and the fourth is hidden; any types beyond four
        // are dropped.
        for (int i = 0; i < 4; i++) {
            TextView type = typeTexts[i];
            if (i < types.size()) {
                final int index = i;
                type.setVisibility(View.VISIBLE);
                type.setText(type.getResources().getString(R.string.vip_type_name, types.get(i)));
                // A null selection marks no type as selected.
                type.setSelected(types.get(i).equals(selectedType));
                // Passes the position in the list, not the type value.
                type.setOnClickListener(v -> vm.getVipItemSelectCommand().execute(index));
            } else {
                type.setVisibility(View.GONE);
            }
        }
        VipMainViewModel page = null;
        // There is no break, so if several items share the selected type, the last one wins.
        for (VipMainViewModel item : vm.getVipItems()) {
            if (selectedType != null && item.getVipType() == selectedType) {
                page = item;
            }
        }
        // With no matching page, the title and expiry are cleared.
        TextViewBindingAdapter.setText(titleText, page == null ? null : watch(1, page.getTitle()));
        TextViewBindingAdapter.setText(expiredText, page == null ? null : watch(2, page.getExpiredAt()));
        // A null value counts as not subscribed.
        boolean subscribed = Boolean.TRUE.equals(watch(3, vm.getSubscribed()));
        subscribeText.setText(subscribed ? R.string.vip_subscribed : R.string.vip_subscribe);
        hintText.setVisibility(Boolean.TRUE.equals(watch(4, vm.getShowSubscribeHint())) ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(agreementText, watch(5, vm.getAgreementText()));
        ViewBindingAdapters.clickCommand(subscribeText, vm.getSubscribeCommand(), false, 0);
        ViewBindingAdapters.clickCommand(privilegeTexts[0], vm.getPrivilege1Command(), false, 0);
        ViewBindingAdapters.clickCommand(privilegeTexts[1], vm.getPrivilege2Command(), false, 0);
        ViewBindingAdapters.clickCommand(privilegeTexts[2], vm.getPrivilege3Command(), false, 0);
        ViewBindingAdapters.clickCommand(privilegeTexts[3], vm.getPrivilege4Command(), false, 0);
    }
}
