package com.lanlalin.blockymods.view.fragment.videototal;

import com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendPageListModel;

/**
 * The layout of the list of all videos: the same paged list as a recommended page's.
 */
public class VideoTotalListViewModel extends VideoRecommendPageListModel {
}
