package com.lanlalin.blockymods.view.fragment.videorecommend;

import com.lanlalin.common.widget.rv.BaseListLayout;

/**
 * The layout of a video list page: common's paged list.
 */
public class VideoRecommendPageListModel extends BaseListLayout {

    @Override
    protected int getLayoutId() {
        return com.lanlalin.common.R.layout.page_list_view;
    }
}
