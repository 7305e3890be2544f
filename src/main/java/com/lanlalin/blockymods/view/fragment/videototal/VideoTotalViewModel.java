package com.lanlalin.blockymods.view.fragment.videototal;

import android.content.Context;

import com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendListViewModel;
import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * The "all videos" tab (VideoTotalItemBinding): every video as published, a page at a time.
 */
public class VideoTotalViewModel extends ViewModel {

    public final VideoTotalListViewModel listViewModel = new VideoTotalListViewModel();
    public final VideoRecommendListViewModel recommendViewModel;

    public VideoTotalViewModel(Context context) {
        recommendViewModel = new VideoRecommendListViewModel(context, "all");
    }
}
