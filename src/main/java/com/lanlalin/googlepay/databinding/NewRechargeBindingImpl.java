/*
 * Binds a NewRechargeViewModel to the recharge views, reading its public fields directly. Setting
 * the view model, or a change in any of its nine watched fields, only marks the binding dirty.
 * executeBindings then rewrites the user info, the visibility of the search, top-up and ad views,
 * and the ad icon. It also hands every click command to its view again. The two text inputs are
 * wired to the view model's text-change commands once, on the first pass that has a view model.
 */
package com.lanlalin.googlepay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.googlepay.BindingVariables;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.view.fragment.newrecharge.NewRechargeViewModel;

/**
 * Binding of pay_fragment_recharge_layout, the template recharge page (NewRechargeViewModel): the
 * account topped up (name, id and picture), the search for another user's account, the star-code
 * entry with its help and remove buttons, and the rewarded-ad entry. The star-code views' states are
 * set by the view model itself.
 */
public class NewRechargeBindingImpl extends NewRechargeBinding {

    /**
     * Index 0 of the mapped array is the root. These ids put the views at 1 to 27, in the order
     * the constructor hands them to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.v_middle, 2);
        sViewsWithIds.put(R.id.v_bottom, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.rv_channel, 7);
        sViewsWithIds.put(R.id.et_amount, 8);
        sViewsWithIds.put(R.id.et_code, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.avatar_layout, 13);
        sViewsWithIds.put(R.id.iv_icon, 14);
        sViewsWithIds.put(R.id.iv_banner, 15);
        sViewsWithIds.put(R.id.iv_card, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.tv_description, 19);
        sViewsWithIds.put(R.id.tv_price, 20);
        sViewsWithIds.put(R.id.tv_tip, 21);
        sViewsWithIds.put(R.id.tv_hint, 22);
        sViewsWithIds.put(R.id.tv_label, 23);
        sViewsWithIds.put(R.id.glow_layout, 24);
        sViewsWithIds.put(R.id.tv_footer, 25);
        sViewsWithIds.put(R.id.tv_note, 26);
        sViewsWithIds.put(R.id.tv_status, 27);
    }

    private boolean dirty = true;
    /**
     * Set by the first pass that has a view model, once it has wired the two inputs; every later
     * pass skips that step.
     */
    private boolean inputsWatched;

    public NewRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root plus the 27 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private NewRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 matches the slots watch uses, 0 to 8.
        super(bindingComponent, root, 9, (View) bindings[1], (View) bindings[2], (View) bindings[3], (ImageView) bindings[4],
                (Button) bindings[5], (ConstraintLayout) bindings[6], (DataRecyclerView) bindings[7], (EditText) bindings[8],
                (EditText) bindings[9], (Guideline) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12],
                (AvatarLayout) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (AppCompatImageView) bindings[16],
                (NestedScrollView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20],
                (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (GlowFrameLayout) bindings[24],
                (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27]);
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
        // Only the view-model id is handled; any other id returns false and changes nothing.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((NewRechargeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NewRechargeViewModel viewModel) {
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

    private <T> T watch(int slot, ObservableField<T> field) {
        updateRegistration(slot, field);
        return field.get();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        NewRechargeViewModel vm = viewModel;
        if (vm == null) {
            return;
        }
        // The commands wired here are those of the view model present on this first pass. The
        // amount input feeds searchTextChange and the code input feeds starCodeTextChange.
        if (!inputsWatched) {
            inputsWatched = true;
            EditTextBindingAdapters.editTextCommand(amountInput, null, null, vm.searchTextChange);
            EditTextBindingAdapters.editTextCommand(codeInput, null, null, vm.starCodeTextChange);
        }
        TextViewBindingAdapter.setText(titleText, watch(0, vm.nickName));
        TextViewBindingAdapter.setText(descriptionText, watch(1, vm.userIdText));
        ImageViewBindingAdapters.loadImage(logoImage, watch(2, vm.picUrl));
        // The amount input and its label show only while starCodeState equals STATE_ACTIVE; a null
        // state counts as not active.
        boolean searching = Integer.valueOf(vm.STATE_ACTIVE).equals(watch(3, vm.starCodeState));
        amountInput.setVisibility(searching ? View.VISIBLE : View.GONE);
        labelText.setVisibility(searching ? View.VISIBLE : View.GONE);
        // The top-up hint shows only when canRechargeForOthers is TRUE; null hides it.
        hintText.setVisibility(Boolean.TRUE.equals(watch(4, vm.canRechargeForOthers)) ? View.VISIBLE : View.GONE);
        // One flag drives both the ad tip and the ad image, so they show and hide together.
        boolean adsVisible = Boolean.TRUE.equals(watch(5, vm.adsVisible));
        tipText.setVisibility(adsVisible ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(tipText, watch(6, vm.adsDesc));
        cardImage.setVisibility(adsVisible ? View.VISIBLE : View.GONE);
        // A null resource id is passed as 0, and the icon field watched in slot 8 is passed beside
        // it.
        Integer adsIconRes = watch(7, vm.adsIconRes);
        ImageViewBindingAdapters.loadImage(cardImage, adsIconRes == null ? 0 : adsIconRes, watch(8, vm.adsIcon), 0, 0,
                false, false, false, false, 0f, false, null);
        // Commands are read, not observed, and are handed to their views on every pass, so a
        // replaced command reaches its view on the next pass of any kind.
        ViewBindingAdapters.clickCommand(hintText, vm.topUpCommand, false, 0);
        ViewBindingAdapters.clickCommand(labelText, vm.searchCommand, false, 0);
        ViewBindingAdapters.clickCommand(confirmButton, vm.addStarCodeCommand, false, 0);
        ViewBindingAdapters.clickCommand(closeIcon, vm.deleteCodeCommand, false, 0);
        ViewBindingAdapters.clickCommand(iconImage, vm.helpCommand, false, 0);
        ViewBindingAdapters.clickCommand(tipText, vm.adsRewardCommand, false, 0);
        ViewBindingAdapters.clickCommand(noteText, vm.clickHereCommand, false, 0);
    }
}
