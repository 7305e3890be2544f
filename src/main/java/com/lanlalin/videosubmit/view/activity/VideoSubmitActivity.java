package com.lanlalin.videosubmit.view.activity;

import com.lanlalin.common.base.app.BaseActivity;
import com.lanlalin.videosubmit.R;
import com.lanlalin.videosubmit.databinding.ActivityVideoSubmitBinding;

/**
 * The video contest page, started by the action "<package>.videosubmit" (the home guide pop-up's
 * "learn more"); the extra "is.show.video.submit.link.dialog" opens the link dialog once the user
 * is signed up.
 */
public class VideoSubmitActivity extends BaseActivity<ActivityViewModel, ActivityVideoSubmitBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_submit;
    }

    @Override
    protected ActivityViewModel getViewModel() {
        return new ActivityViewModel(this, getIntent().getBooleanExtra("is.show.video.submit.link.dialog", false));
    }

    @Override
    protected void bindViewModel(ActivityVideoSubmitBinding binding, ActivityViewModel viewModel) {
        binding.setActivity(viewModel);
    }
}
