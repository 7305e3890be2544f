/*
 * Hosts the exchange page: it inflates its layout, binds an ExchangeTaskViewModel to it, and builds
 * that model from a shared currency counter and the event id read from the fragment arguments.
 */
package com.lanlalin.halloween.view.template.fragment.task.exchange;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.app.BaseFragment;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.databinding.ExchangeTaskBinding;

public class ExchangeFragment extends BaseFragment<ExchangeTaskViewModel, ExchangeTaskBinding> {
    private ObservableField<Integer> currencyCount;
    private String eventId;

    /**
     * The field is read only when getViewModel runs, so this must be called before then or the
     * model receives null.
     */
    public void setCurrencyCount(ObservableField<Integer> currencyCount) {
        this.currencyCount = currencyCount;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.halloween_fragment_exchange;
    }

    @Override
    protected void bindViewModel(ExchangeTaskBinding binding, ExchangeTaskViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected ExchangeTaskViewModel getViewModel() {
        if (getArguments() != null) {
            eventId = getArguments().getString("argument.key.event.id", "");
        }
        return new ExchangeTaskViewModel(context, currencyCount, eventId);
    }
}
