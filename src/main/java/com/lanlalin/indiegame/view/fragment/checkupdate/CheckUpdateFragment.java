/*
 * Shows the update-check screen by attaching a CheckUpdateViewModel, built from the hosting
 * activity, to the refresh-data layout's binding. It also logs an "enter_update_page" event.
 */
package com.lanlalin.indiegame.view.fragment.checkupdate;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.FragmentRefreshDataBinding;

public class CheckUpdateFragment extends TemplateFragment<CheckUpdateViewModel, FragmentRefreshDataBinding> {
    @Override
    protected void bindViewModel(FragmentRefreshDataBinding binding, CheckUpdateViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so coming back to this screen logs the event again.
        ReportDataAdapter.onEvent(context, "enter_update_page");
    }

    @Override
    protected CheckUpdateViewModel getViewModel() {
        return new CheckUpdateViewModel(this.getActivity());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refresh_data;
    }
}
