package com.lanlalin.center.utils;

import com.lanlalin.center.entity.GameCategoriesResponse;
import com.lanlalin.center.web.HomeApi;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.homedata.HomeColumn;
import com.lanlalin.greendao.helper.GameDao;
import com.lanlalin.greendao.helper.HomeDataDbHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Home data of the classic (non-light) theme, held for the process: the home columns, the games
 * they list, and the game categories behind the game page's filter. New columns are announced
 * with "token.refresh.home.data".
 */
public class GameUtils {

    public interface OnFilterTitlesListener {
        void onFilterTitles(List<String> titles);
    }

    private static final List<HomeColumn> homeColumns = new ArrayList<>();
    private static final List<Game> gameList = new ArrayList<>();
    private static final List<GameCategoriesResponse> gameCategories = new ArrayList<>();
    private static boolean filterShown;
    private static OnFilterTitlesListener onFilterTitlesListener;

    /**
     * Requests the home columns; a success replaces the held columns, stores them and announces
     * them. Failures keep what is held.
     */
    public static void loadHomeFromServer() {
        HomeApi.getHomeData(new OnResponseListener<List<HomeColumn>>() {
            @Override
            public void onSuccess(List<HomeColumn> columns) {
                if (columns == null) {
                    return;
                }
                setHomeColumns(columns);
                HomeDataDbHelper.Companion.saveHomeColumns(columns);
                Messenger.getDefault().sendNoMsg("token.refresh.home.data");
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
            }
        });
    }

    /**
     * Shows the stored columns; with none stored, asks the server instead.
     */
    public static void loadHomeFromDb() {
        List<HomeColumn> columns = HomeDataDbHelper.Companion.getHomeColumns();
        if (columns == null || columns.isEmpty()) {
            loadHomeFromServer();
            return;
        }
        setHomeColumns(columns);
        Messenger.getDefault().sendNoMsg("token.refresh.home.data");
    }

    /**
     * Fills the game list from the server's home columns, without storing or announcing them.
     */
    public static void loadGameList() {
        HomeApi.getHomeData(new OnResponseListener<List<HomeColumn>>() {
            @Override
            public void onSuccess(List<HomeColumn> columns) {
                if (columns != null) {
                    setHomeColumns(columns);
                }
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
            }
        });
    }

    public static List<HomeColumn> getHomeColumns() {
        return homeColumns;
    }

    /**
     * Every game of the held columns, once each, in column order.
     */
    public static List<Game> getGameList() {
        return gameList;
    }

    /**
     * The games of the column with this code; empty when no such column is held.
     */
    public static List<Game> getGameListByGameCode(String code) {
        for (HomeColumn column : homeColumns) {
            if (column != null && code.equals(column.getCode())) {
                return gamesOf(column);
            }
        }
        return new ArrayList<>();
    }

    /**
     * The held copy of a game that was just played is replaced by the game as it came back, and
     * the game is stored.
     */
    public static void onGameExit(Game game) {
        if (game == null) {
            return;
        }
        for (int i = 0; i < gameList.size(); i++) {
            if (game.getGameId().equals(gameList.get(i).getGameId())) {
                gameList.set(i, game);
            }
        }
        GameDao.INSTANCE.saveGame(game);
    }

    /**
     * Forgets columns, games, categories and the filter state (after the home page is rebuilt).
     */
    public static void clearCache() {
        homeColumns.clear();
        gameList.clear();
        gameCategories.clear();
        filterShown = false;
        onFilterTitlesListener = null;
    }

    public static void setGameCategories(List<GameCategoriesResponse> categories) {
        gameCategories.clear();
        gameCategories.addAll(categories);
    }

    /**
     * The category names, which are the filter's titles.
     */
    /**
     * The held categories, in the order of getFilterTitles.
     */
    public static List<GameCategoriesResponse> getGameCategories() {
        return gameCategories;
    }

    public static List<String> getFilterTitles() {
        return titlesOf(gameCategories);
    }

    public static void setOnFilterTitlesListener(OnFilterTitlesListener listener) {
        onFilterTitlesListener = listener;
    }

    /**
     * Hands the categories' names to the filter listener, if one is set.
     */
    public static void notifyCategoriesChanged(List<GameCategoriesResponse> categories) {
        if (onFilterTitlesListener != null) {
            onFilterTitlesListener.onFilterTitles(titlesOf(categories));
        }
    }

    public static boolean isFilterShown() {
        return filterShown;
    }

    public static void setFilterShown(boolean shown) {
        filterShown = shown;
    }

    private static void setHomeColumns(List<HomeColumn> columns) {
        List<HomeColumn> sorted = new ArrayList<>(columns);
        sorted.removeAll(Collections.singleton(null));
        Collections.sort(sorted, new HomeColumnComparator());
        Map<String, Game> games = new LinkedHashMap<>();
        for (HomeColumn column : sorted) {
            for (Game game : gamesOf(column)) {
                if (game != null && !games.containsKey(game.getGameId())) {
                    games.put(game.getGameId(), game);
                }
            }
        }
        homeColumns.clear();
        homeColumns.addAll(sorted);
        gameList.clear();
        gameList.addAll(games.values());
    }

    private static List<Game> gamesOf(HomeColumn column) {
        if (column.getResponse() == null || column.getResponse().getPageInfo() == null
                || column.getResponse().getPageInfo().getData() == null) {
            return new ArrayList<>();
        }
        return column.getResponse().getPageInfo().getData();
    }

    private static List<String> titlesOf(List<GameCategoriesResponse> categories) {
        List<String> titles = new ArrayList<>();
        for (GameCategoriesResponse category : categories) {
            titles.add(category.getName());
        }
        return titles;
    }
}
