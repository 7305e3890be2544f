package com.lanlalin.blockymods.view.fragment.video;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.VideoTabBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The players' videos (more item 1), opened in a template activity: recommended and all videos.
 */
public class VideoFragment extends TemplateFragment<VideoTabViewModel, VideoTabBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_tabs;
    }

    @Override
    protected VideoTabViewModel getViewModel() {
        return new VideoTabViewModel(context, binding);
    }

    @Override
    protected void bindViewModel(VideoTabBinding binding, VideoTabViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
