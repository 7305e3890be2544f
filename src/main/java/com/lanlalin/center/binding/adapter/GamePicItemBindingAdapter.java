package com.lanlalin.center.binding.adapter;

import androidx.databinding.BindingAdapter;

import com.lanlalin.center.view.widget.gameitem.GamePicItem;
import com.lanlalin.center.view.widget.gameitem.GamePicManager;
import com.lanlalin.greendao.entity.Game;

/**
 * Binding adapter of a game cover.
 */
public class GamePicItemBindingAdapter {

    /**
     * Shows the game's cover and registers the item with GamePicManager, so later download state
     * changes of that game reach it. A null game leaves the view as it is.
     */
    @BindingAdapter("gamePicItem")
    public static void setGamePicItem(GamePicItem picItem, Game game) {
        if (game == null) {
            return;
        }
        picItem.setGameId(game.getGameId());
        picItem.setPic(game.getGameCoverPic());
        GamePicManager.addGamePicItem(picItem);
        GamePicManager.refreshGameState(game.getGameId());
    }
}
