/*
 * Hosts the backpack in a template fragment and builds its view model from the context, the
 * binding and the first tab to show. It also declares three data-binding adapters the layouts use:
 * movementMethod and selected pass their values to the TextView, and onCheck runs a command on
 * every tap of a RadioButton.
 */
package com.lanlalin.blockymods.view.fragment.backpack;

import android.text.method.MovementMethod;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.BackpackTabBinding;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.command.ReplyCommand;

/**
 * The backpack (opened with argument "backpack.tab", the tab to show first), opened in a template
 * activity: the G-diamond and voucher balances, and the items of each tab.
 */
public class BackpackFragment extends TemplateFragment<BackpackViewModel, BackpackTabBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_backpack;
    }

    @Override
    protected BackpackViewModel getViewModel() {
        // Without arguments the first tab is 0; with arguments but no "backpack.tab" key,
        // Bundle.getInt also returns 0.
        return new BackpackViewModel(context, binding, getArguments() == null ? 0 : getArguments().getInt("backpack.tab"));
    }

    @Override
    protected void bindViewModel(BackpackTabBinding binding, BackpackViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @BindingAdapter("movementMethod")
    public static void onTextViewMovementMethod(TextView view, MovementMethod method) {
        view.setMovementMethod(method);
    }

    @BindingAdapter("selected")
    public static void onTextViewSelected(TextView view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("onCheck")
    public static void onRadioButtonCheck(RadioButton view, ReplyCommand<Object> command) {
        // A click listener rather than a checked-change one, so the command runs on every tap,
        // even on a button that is already checked; a null command makes the tap do nothing.
        view.setOnClickListener(v -> {
            if (command != null) {
                command.execute();
            }
        });
    }
}
