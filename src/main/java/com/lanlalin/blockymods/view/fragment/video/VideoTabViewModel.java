/*
 * Switches the videos page between its two tabs. The tab command passes the chosen index to
 * show(), which inflates that tab's page and view model the first time and then swaps its root
 * into the frame. Built pages are cached in a two-slot array, so returning to a tab reuses its
 * page and view model.
 */
package com.lanlalin.blockymods.view.fragment.video;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.VideoRecommendBinding;
import com.lanlalin.blockymods.databinding.VideoTabBinding;
import com.lanlalin.blockymods.databinding.VideoTotalItemBinding;
import com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendViewModel2;
import com.lanlalin.blockymods.view.fragment.videototal.VideoTotalViewModel;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;

import java.util.Arrays;

/**
 * The videos page's tabs (VideoTabBinding): the recommended videos and all videos, each tab's page
 * made when first shown and shown in the page's frame.
 */
public class VideoTabViewModel extends ViewModel {

    private final Context context;
    private final VideoTabBinding binding;
    /**
     * One slot per tab, indexed like tabs; an index other than 0 or 1 would fall outside the
     * array.
     */
    private final ViewDataBinding[] pages = new ViewDataBinding[2];

    public final ObservableList<Integer> tabs = new ObservableArrayList<>();
    public final ReplyCommand<Integer> tabCommand = new ReplyCommand<>(this::show);

    public VideoTabViewModel(Context context, VideoTabBinding binding) {
        this.context = context;
        this.binding = binding;
        tabs.addAll(Arrays.asList(R.string.video_tab_recommend, R.string.video_tab_all));
        // Shows the recommended tab at construction so the frame has a page from the start.
        show(0);
    }

    private void show(int tab) {
        if (pages[tab] == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            if (tab == 0) {
                // Inflated without attaching, so the root is added by hand below.
                VideoRecommendBinding page = DataBindingUtil.inflate(inflater, R.layout.video_recommend_page, binding.container, false);
                page.setVideoModel(new VideoRecommendViewModel2(context));
                pages[tab] = page;
            } else {
                VideoTotalItemBinding page = DataBindingUtil.inflate(inflater, R.layout.video_total_page, binding.container, false);
                page.setViewModel(new VideoTotalViewModel(context));
                pages[tab] = page;
            }
        }
        // The current page must leave the frame first: a cached root that still had a parent would
        // make addView throw.
        binding.container.removeAllViews();
        binding.container.addView(pages[tab].getRoot());
    }
}
