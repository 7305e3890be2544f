package com.lanlalin.blockymods.view.fragment.videorecommend;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * One page of the recommended videos' pager (VideoRecommendBinding3): the list of one order.
 */
public class VideoRecommendItemViewModel2 extends ViewModel {

    public final VideoRecommendPageListModel pageListModel = new VideoRecommendPageListModel();
    public final VideoRecommendListViewModel listViewModel;

    public VideoRecommendItemViewModel2(Context context, String sort) {
        listViewModel = new VideoRecommendListViewModel(context, sort);
    }
}
