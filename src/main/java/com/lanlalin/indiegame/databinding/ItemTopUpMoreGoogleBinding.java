/*
 * Binds a payment channel row from a PayChannelViewModel. setVariable with id 59 stores the model
 * and schedules a bind. bind() wires the Google Play button and shows the more-pay button only
 * when its observed flag is true, so toggling the flag rebinds the row.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.topup.PayChannelViewModel;

/**
 * Binding of item_top_up_more_google: paying through Google Play, and the web payment offered
 * when the device has no Google Play.
 */
public class ItemTopUpMoreGoogleBinding extends ObservingBinding {

    private PayChannelViewModel viewModel;

    public ItemTopUpMoreGoogleBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 59) {
            viewModel = (PayChannelViewModel) variable;
            variableChanged();
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        // Set on every pass so the button follows the current model's command.
        ViewBindingAdapters.clickCommand(view(R.id.btnGooglePay), viewModel.rechargeCommand, false);
        View morePay = view(R.id.btnMorePay);
        // Hidden with GONE unless showMorePay is true; a null flag hides it.
        morePay.setVisibility(isTrue(viewModel.showMorePay) ? View.VISIBLE : View.GONE);
        ViewBindingAdapters.clickCommand(morePay, viewModel.openUrlCommand, false);
    }
}
