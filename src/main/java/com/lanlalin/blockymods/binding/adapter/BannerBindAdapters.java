package com.lanlalin.blockymods.binding.adapter;

import com.lanlalin.center.adapter.BannerImageAdapter;
import com.lanlalin.center.adapter.BannerItem;
import com.lanlalin.center.entity.HomeBannerBean;
import com.lanlalin.greendao.entity.BannerEntity;
import com.lanlalin.common.messenger.Messenger;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding adapters of the banners: the notice banner shows the items' pictures; a style of -1 hides
 * the page indicator, any other style shows the dots. The home banner shows the home banners'
 * pictures with their names, and a tap sends the tapped banner as "token.click.home.banner.item".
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

    /**
     * Called again whenever bannerIndex changes, which HomeModel.loadHomeBanners bumps after it
     * replaced the list's content.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setHomeBannerData(Banner banner, List<HomeBannerBean> banners, ObservableField<Integer> bannerIndex, int bannerStyle) {
        if (banners == null) {
            return;
        }
        List<HomeBannerBean> shown = new ArrayList<>(banners);
        List<BannerItem> items = new ArrayList<>();
        for (HomeBannerBean bean : shown) {
            items.add(new BannerItem(bean.getBannerUrl(), bean.getName()));
        }
        loadBanner(banner, items, bannerStyle);
        banner.setOnBannerListener((data, position) -> {
            if (position >= 0 && position < shown.size()) {
                Messenger.getDefault().send(shown.get(position), "token.click.home.banner.item");
            }
        });
    }

    /** The video page's banners: their pictures with their titles. */
    public static void bannerEntities(Banner banner, List<BannerEntity> banners, int bannerStyle) {
        if (banners == null) {
            return;
        }
        List<BannerItem> items = new ArrayList<>();
        for (BannerEntity entity : banners) {
            items.add(new BannerItem(entity.getImage(), entity.getTitle()));
        }
        loadBanner(banner, items, bannerStyle);
    }
}
