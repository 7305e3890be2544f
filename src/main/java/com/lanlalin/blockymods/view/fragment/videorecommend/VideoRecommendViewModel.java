package com.lanlalin.blockymods.view.fragment.videorecommend;

import android.content.Context;

import com.lanlalin.blockymods.view.activity.videodetail.VideoDetailLauncher;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.greendao.entity.VideoDetailInfo;
import com.lanlalin.greendao.entity.VideoInfo;
import com.lanlalin.greendao.helper.GreenDaoHelper2;

/**
 * One video card (ItemVideoRecommendBinding): cover, length, plays, tag and title; a tap keeps the
 * video in the local video store and opens its details.
 */
public class VideoRecommendViewModel extends ListItemViewModel<VideoInfo> {

    public final ReplyCommand itemClickCommand = new ReplyCommand(this::openDetail);

    public VideoRecommendViewModel(Context context, VideoInfo item) {
        super(context, item);
    }

    private void openDetail() {
        GreenDaoHelper2.getInstance().getDaoSession().getVideoDetailInfoDao()
                .insertOrReplace(CommonHelper.formatObject(item, VideoDetailInfo.class));
        VideoDetailLauncher.start(context, item.getVideoId());
    }
}
