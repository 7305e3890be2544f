/*
 * A banner cell that inflates its own layout and shows the picture of a HomeAdBannerData. On click
 * it sends that data through Messenger under a fixed token, so a listener elsewhere can react.
 * Until setBannerData has been called, a click sends null.
 */
package com.lanlalin.center.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalin.center.R;
import com.lanlalin.center.entity.HomeAdBannerData;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.listener.ClickProxy;
import com.lanlalin.common.messenger.Messenger;

public class GameListBannerItem extends ConstraintLayout {

    private ScaleAnimImageView bannerPic;
    private HomeAdBannerData bannerData;

    public GameListBannerItem(@NonNull Context context) {
        this(context, null);
    }

    public GameListBannerItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameListBannerItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.app_game_list_banner_item, this);

        bannerPic = findViewById(R.id.iv_banner_pic);
        // ClickProxy wraps the handler. The field is read at click time, so the click always sends
        // the data that was set most recently.
        bannerPic.setOnClickListener(new ClickProxy(v->{
            Messenger.getDefault().send(bannerData, "token.click.game.list.ad.banner");
        }));
    }

    public void setBannerData(HomeAdBannerData bannerData) {
        this.bannerData = bannerData;
        // The image load is posted to the image view's message queue. The runnable reads the
        // field, not the parameter, so each queued load uses whatever data was set last.
        bannerPic.post(new Runnable() {
            @Override
            public void run() {
                if (GameListBannerItem.this.bannerData != null){
                    ImageViewBindingAdapters.loadImage(bannerPic, GameListBannerItem.this.bannerData.getPicUrl());
                }
            }
        });
    }
}
