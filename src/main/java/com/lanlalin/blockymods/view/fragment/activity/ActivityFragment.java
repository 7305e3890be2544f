/*
 * Ties the fragment_activity layout to an ActivityViewModel through the TemplateFragment base,
 * which supplies the layout id, the view model and the binding step that joins them.
 */
package com.lanlalin.blockymods.view.fragment.activity;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.ActivityFragmentBinding;
import com.lanlalin.common.base.app.TemplateFragment;

public class ActivityFragment extends TemplateFragment<ActivityViewModel, ActivityFragmentBinding> {


    @Override
    protected void bindViewModel(ActivityFragmentBinding binding, ActivityViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected ActivityViewModel getViewModel() {
        // Passes the activity field rather than context, so the view model is built with the
        // hosting activity.
        return new ActivityViewModel(this.activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity;
    }

}
