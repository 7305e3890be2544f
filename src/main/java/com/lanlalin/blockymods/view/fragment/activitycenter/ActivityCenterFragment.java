package com.lanlalin.blockymods.view.fragment.activitycenter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.ActivityCenterBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The activity center (from a site link or a deep link to the running, preview or notice events),
 * opened in a template activity: one tab a kind of activity, each a list of banners that lead to
 * the activities.
 */
public class ActivityCenterFragment extends TemplateFragment<ActivityCenterViewModel, ActivityCenterBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_center;
    }

    @Override
    protected ActivityCenterViewModel getViewModel() {
        return new ActivityCenterViewModel(context);
    }

    @Override
    protected void bindViewModel(ActivityCenterBinding binding, ActivityCenterViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
