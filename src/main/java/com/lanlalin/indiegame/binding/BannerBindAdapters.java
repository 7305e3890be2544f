/*
 * Static helpers that set up a Banner view. One wires page changes to a reply command. One gives
 * the banner an image list, loads the images through a Glide-backed loader and starts it. One sets
 * the banner style and, optionally, the indicator gravity.
 */
package com.lanlalin.indiegame.binding;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanlalin.common.command.ReplyCommand;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class BannerBindAdapters {

    public static void bindPageChangeCommand(Banner banner, final ReplyCommand<Integer> pageChangeCommand) {
        banner.setOnPageChangeListener(new PageChangeListener(pageChangeCommand));
    }

    public static void bindImages(Banner banner, List<?> imageList) {
        // A null or empty list returns before setImages, so this call neither gives the banner
        // images nor starts it.
        if (imageList == null || imageList.size() == 0) {
            return;
        }
        banner.setImages(imageList).setImageLoader(new GlideImageLoader()).start();
    }

    public static void bindBannerStyle(Banner banner, int bannerStyle, int indicatorGravity) {
        banner.setBannerStyle(bannerStyle);
        // Zero means no gravity was given, so the banner keeps its current indicator gravity.
        if (indicatorGravity != 0) {
            banner.setIndicatorGravity(indicatorGravity);
        }
    }

    public static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            try {
                Glide.with(context).load(path).into(imageView);
            }catch (IllegalArgumentException ex){
                ex.printStackTrace();
            }
        }
    }
}
