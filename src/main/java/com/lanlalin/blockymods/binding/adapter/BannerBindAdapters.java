package com.lanlalin.blockymods.binding.adapter;

import com.lanlalin.center.adapter.BannerImageAdapter;
import com.lanlalin.center.adapter.BannerItem;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * Binding adapter of the notice banner: shows the items' pictures; a style of -1 hides the page
 * indicator, any other style shows the dots.
 */
public class BannerBindAdapters {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void loadBanner(Banner banner, List<BannerItem> items, int bannerStyle) {
        if (items == null) {
            return;
        }
        if (banner.getAdapter() == null) {
            banner.setAdapter(new BannerImageAdapter(items));
        } else {
            banner.setDatas(items);
        }
        if (bannerStyle == -1) {
            banner.removeIndicator();
        } else {
            banner.setIndicator(new CircleIndicator(banner.getContext()));
        }
    }
}
