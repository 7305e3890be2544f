/*
 * Binds the dialog that offers more play time for an ad to an AdsRemainTimeDialog through
 * ObservingBinding. Storing the model calls variableChanged. bind writes the remaining-time text
 * and wires both buttons to the model's commands, and it does nothing while the model is null.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.AdsRemainTimeDialog;

/**
 * Binding of dialog_ad_add_remain_game_time: the play time left, watching an ad for more, close.
 */
public class DialogAdAddRemainGameTimeBinding extends ObservingBinding {

    private AdsRemainTimeDialog viewModel;

    public DialogAdAddRemainGameTimeBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }

    public void setViewModel(AdsRemainTimeDialog viewModel) {
        this.viewModel = viewModel;
        variableChanged();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false.
        if (variableId == 139) {
            setViewModel((AdsRemainTimeDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        ((TextView) view(R.id.tvRemainTime)).setText(get(viewModel.remainTimeText));
        // Both buttons are rewired on each bind, so after the model is swapped the new model's
        // watchAdCommand and closeCommand are the ones that run.
        ViewBindingAdapters.clickCommand(view(R.id.btnWatchAd), viewModel.watchAdCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.ivClose), viewModel.closeCommand, false);
    }
}
