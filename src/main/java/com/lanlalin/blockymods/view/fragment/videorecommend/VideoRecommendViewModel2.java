/*
 * Drives the recommended-videos tab. The constructor builds two fixed pages, orders "hot" then
 * "new", with tab labels in the same order, and starts a banner request. Tab taps and page swipes
 * both write the shown page's index into pageIndex, so either control moves the same value. Each
 * successful banner load, at start or from refreshCommand, replaces banners and titles together.
 */
package com.lanlalin.blockymods.view.fragment.videorecommend;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.BannerEntity;

import java.util.Arrays;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The recommended videos' tab (VideoRecommendBinding2): the video banners with their titles, and a
 * pager of the most played and the newest videos under its tabs; pulling down loads the banners
 * again.
 */
public class VideoRecommendViewModel2 extends ViewModel {

    private final Context context;

    public final ObservableList<BannerEntity> banners = new ObservableArrayList<>();
    /**
     * After each successful load it holds one title per banner, in the same order as banners.
     */
    public final ObservableList<String> titles = new ObservableArrayList<>();
    public final ObservableList<Integer> tabIndexes = new ObservableArrayList<>();
    /** The pager the tabs follow (TabLayoutBindAdapter.setTabs takes it as the pager's id). */
    public final ObservableField<Integer> selectedIndex = new ObservableField<>(R.id.vp_video);
    /**
     * Starts at 0, which is the "hot" page added first in the constructor.
     */
    public final ObservableField<Integer> pageIndex = new ObservableField<>(0);
    public final ObservableList<VideoRecommendItemViewModel2> videoItems = new ObservableArrayList<>();
    public final ItemBinding<VideoRecommendItemViewModel2> itemBinding = ItemBinding.of(338, R.layout.video_recommend_list);
    public final ReplyCommand<Integer> tabSelectCommand = new ReplyCommand<>(pageIndex::set);
    public final ReplyCommand<Integer> pageChangeCommand = new ReplyCommand<>(pageIndex::set);
    public final ReplyCommand refreshCommand = new ReplyCommand(this::loadBanners);
    /** The lists load their next pages themselves as they scroll. */
    public final ReplyCommand<Integer> loadMoreCommand = null;

    public VideoRecommendViewModel2(Context context) {
        this.context = context;
        // Labels line up with the pages added below: index 0 is hot and index 1 is new.
        tabIndexes.addAll(Arrays.asList(R.string.video_tab_hot, R.string.video_tab_new));
        videoItems.add(new VideoRecommendItemViewModel2(context, "hot"));
        videoItems.add(new VideoRecommendItemViewModel2(context, "new"));
        // Banners load once here. Later loads come only from refreshCommand.
        loadBanners();
    }

    private void loadBanners() {
        UserApi.videoBannerUrl(context, new OnResponseListener<List<BannerEntity>>() {
            @Override
            public void onSuccess(List<BannerEntity> result) {
                // A null result leaves the previous banners and titles in place.
                if (result == null) {
                    return;
                }
                // Titles are rebuilt before banners, so when banners changes, titles already match
                // it index for index.
                titles.clear();
                for (BannerEntity banner : result) {
                    titles.add(banner.getTitle());
                }
                banners.clear();
                banners.addAll(result);
            }

            // Neither failure callback does anything, so the current banners and titles stay as
            // they are and nothing is reported.
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
            }
        });
    }
}
