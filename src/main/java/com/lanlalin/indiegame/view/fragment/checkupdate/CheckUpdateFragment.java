package com.lanlalin.indiegame.view.fragment.checkupdate;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.RefreshDataBinding;

public class CheckUpdateFragment extends TemplateFragment<CheckUpdateViewModel, RefreshDataBinding> {
    @Override
    protected void bindViewModel(RefreshDataBinding binding, CheckUpdateViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        ReportDataAdapter.onEvent(context, "enter_update_page");
    }

    @Override
    protected CheckUpdateViewModel getViewModel() {
        // Passes the hosting activity, which the download callbacks use for dialogs and to
        // relaunch the app.
        return new CheckUpdateViewModel(this.getActivity());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refresh_data;
    }
}
