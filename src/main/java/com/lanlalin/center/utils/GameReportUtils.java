package com.lanlalin.center.utils;

import android.content.Context;

import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.greendao.entity.Game;

/**
 * Reports taps on game lists, banners and the update tip, and opens the tapped game.
 */
public class GameReportUtils {

    /**
     * Reported as "click_game" with label "source_entrance_position_gameId", e.g.
     * "Home_recommend_3_g1008".
     */
    public static void reportGameClick(Context context, Game game, String source, String entrance, int position) {
        ReportDataAdapter.onEvent(context, "click_game", source + "_" + entrance + "_" + position + "_" + game.getGameId());
    }

    /**
     * Reports the tap, then opens the game's detail page with entrance as where it came from.
     */
    public static void openGame(Context context, Game game, String source, String entrance, int position) {
        reportGameClick(context, game, source, entrance, position);
        GameDetailManager.startGame(context, entrance, game, "");
    }

    public static void openGameDetail(Context context, String gameId, String entrance) {
        ReportDataAdapter.onEvent(context, "click_game_detail", gameId);
        GameDetailManager.openGameDetail(context, entrance, gameId, "");
    }

    /**
     * Label "title_type_url".
     */
    public static void reportBannerClick(Context context, String title, String url, String type) {
        ReportDataAdapter.onEvent(context, "click_banner", title + "_" + type + "_" + url);
    }

    public static void reportUpdateShown(Context context, int from) {
        ReportDataAdapter.onEvent(context, "game_update_tip_show", String.valueOf(from));
    }

    public static void reportUpdateClick(Context context, int from) {
        ReportDataAdapter.onEvent(context, "game_update_tip_click", String.valueOf(from));
    }
}
