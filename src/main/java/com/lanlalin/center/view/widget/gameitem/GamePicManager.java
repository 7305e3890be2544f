/*
 * Keeps one shared registry of GamePicItem views grouped by game id, with a remembered downloaded
 * flag and an update count per game. Items join with addGamePicItem and leave with
 * removeGamePicItem; setGameState, refreshGameState and markGamesDownloaded push the downloaded
 * flag to every item of a game. Progress reports go through updateProgressOnMainThread, which
 * applies them on the Android main thread. A finishing report drops the game's item list, so later
 * calls for that game do nothing until items are added again.
 */
package com.lanlalin.center.view.widget.gameitem;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.utils.SharedUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class GamePicManager {

    private Map<String, List<GamePicItem>> gamePicItems;
    private Map<String, Boolean> downloadedStates = new HashMap<>();
    private Map<String, Integer> updateCounts = new HashMap<>();

    /**
     * The key joins a fixed prefix, the game id and the current user id, so each user keeps
     * separate counts. Nothing is written when no count is held for the game.
     */
    public static void saveUpdateCount(Context context, String gameId) {
        if (GamePicManager.getInstance().getUpdateCounts().containsKey(gameId))
            SharedUtils.putLong(context, "game.update.content.count" + gameId + AccountCenter.newInstance().userId.get(), GamePicManager.getInstance().getUpdateCounts().get(gameId));
    }

    /**
     * Replaces the whole map rather than merging, so counts given by an earlier call are gone.
     */
    public void setUpdateCounts(Map<String, Integer> updateCounts) {
        this.updateCounts = updateCounts;
    }

    public Map<String, Integer> getUpdateCounts() {
        return updateCounts;
    }

    /**
     * 设置游戏底部状态
     */
    public static void setGameState(String gameId, boolean isDownloaded) {
        // A game with no registered items returns here, before its flag is recorded.
        if (getInstance().gamePicItems.get(gameId) == null) return;
        for (GamePicItem picItem : getInstance().gamePicItems.get(gameId)) {
            picItem.setDownloaded(isDownloaded);
        }
        getInstance().downloadedStates.put(gameId, isDownloaded);
    }

    /**
     * 刷新游戏底部状态
     */
    public static void refreshGameState(String gameId) {
        // A game with no recorded flag is treated as not downloaded.
        if (getInstance().downloadedStates.get(gameId) != null && getInstance().downloadedStates.get(gameId)) {
            setGameState(gameId, true);
        } else {
            setGameState(gameId, false);
        }
    }

    /**
     * 添加游戏
     */
    public static void addGamePicItem(@NonNull GamePicItem picItem) {
        // The first item for a game creates its list. Duplicates are not checked, so adding the
        // same item twice puts it in the list twice.
        if (getInstance().gamePicItems.get(picItem.getGameId()) == null) {
            getInstance().gamePicItems.put(picItem.getGameId(), new ArrayList<>());
        }
        getInstance().gamePicItems.get(picItem.getGameId()).add(picItem);
    }

    public static GamePicManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private static final class SingletonHolder {

        /**
         * Created when the holder class first loads, which happens on the first getInstance call.
         */
        private static final GamePicManager INSTANCE = new GamePicManager();

        static GamePicManager getInstance() {
            return INSTANCE;
        }
    }

    private GamePicManager() {
        gamePicItems = new HashMap<>();
    }

    /**
     * 设置进度
     */
    private static void updateProgress(String gameId, int progress, boolean isFinish, Boolean aBoolean) {
        if (getInstance().gamePicItems.get(gameId) == null) return;
        for (GamePicItem item : getInstance().gamePicItems.get(gameId)) {
            item.setProgress(progress);
        }
        // Once finished, the game's list is removed, so later progress, state or remove calls for
        // that game return early.
        if (isFinish) {
            getInstance().gamePicItems.remove(gameId);
        }
    }

    /**
     * 在主线程更新进度
     */
    public static void updateProgressOnMainThread(String gameId, int progress, boolean isFinish) {
        // A one-item observable observed on the main scheduler makes the item updates run on the
        // main thread, whatever thread reports progress.
        Observable.just(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> updateProgress(gameId, progress, isFinish, aBoolean));

    }

    public static void markGamesDownloaded(List<String> gameIdList) {
        for (String gameId : gameIdList) {
            // The flag is recorded before setGameState, so it is kept even when no items are
            // registered yet and a later refreshGameState can apply it.
            getInstance().downloadedStates.put(gameId, true);
            setGameState(gameId, true);
        }
    }

    /**
     * 移除GamePicItem
     */
    public static void removeGamePicItem(@NonNull GamePicItem picItem) {
        // The game's list stays in the map even when this leaves it empty.
        if (getInstance().gamePicItems.get(picItem.getGameId()) == null) return;
        getInstance().gamePicItems.get(picItem.getGameId()).remove(picItem);
    }

}
