/*
 * A list adapter for the contest's games: each LinkInfo becomes one videosubmit_item_game row
 * showing the game's picture, with the game's name as the picture's content description.
 */
package com.lanlalin.videosubmit.view.activity;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.videosubmit.R;
import com.lanlalin.videosubmit.databinding.ImageBindingBase;
import com.lanlalin.videosubmit.entity.LinkInfo;

/**
 * The games whose videos the contest takes.
 */
public class GameListAdapter extends ItemsAdapter<LinkInfo, ImageBindingBase> {

    public GameListAdapter() {
        super(R.layout.videosubmit_item_game);
    }

    @Override
    protected void bind(ImageBindingBase binding, LinkInfo game) {
        // The name is set before the picture is requested, so accessibility services can name the
        // image even if the picture never loads.
        binding.imageView.setContentDescription(game.getGameName());
        ImageViewBindingAdapters.loadImage(binding.imageView, 0, game.getGamePic(), R.mipmap.videosubmit_ic_1st_pic, R.mipmap.videosubmit_ic_1st_pic, false, false, false, false, 0.0F, false, null);
    }
}
