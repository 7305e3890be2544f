/*
 * Fills the shared paged list with videos of a single order. Each page request goes to VideoApi
 * with the order held in sort. Each returned VideoInfo becomes a VideoRecommendViewModel card, and
 * every card uses the item_video_recommend layout.
 */
package com.lanlalin.blockymods.view.fragment.videorecommend;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.web.VideoApi;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;
import com.lanlalin.greendao.entity.VideoInfo;

/**
 * The videos of one order ("hot", "new" or "all"), a page at a time, as video cards.
 */
public class VideoRecommendListViewModel extends PageListModel<VideoInfo> {

    /**
     * The order string is fixed for the instance and sent unchanged with every page request.
     */
    private final String sort;

    public VideoRecommendListViewModel(Context context, String sort) {
        // The base class receives the context and the text resource for an empty list.
        super(context, R.string.video_list_empty);
        this.sort = sort;
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<VideoInfo> item) {
        // Every position gets the same variable id and card layout, whatever the item.
        itemBinder.bindItem(338, R.layout.item_video_recommend);
    }

    @Override
    public void onLoadData(int page, int pageSize, OnResponseListener<PageData<VideoInfo>> listener) {
        // page, pageSize and the listener pass straight through, so VideoApi's result reaches the
        // listener unchanged.
        VideoApi.getVideos(context, sort, page, pageSize, listener);
    }

    @Override
    public ListItemViewModel<VideoInfo> getItemViewModel(VideoInfo item) {
        return new VideoRecommendViewModel(context, item);
    }
}
