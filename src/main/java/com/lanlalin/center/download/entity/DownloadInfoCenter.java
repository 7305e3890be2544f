package com.lanlalin.center.download.entity;

import com.lanlalin.center.download.utils.DownloadProgressHelper;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.Game;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The download state of the process, one instance: each game's own resources, its map, the common
 * resources (per engine version), dress and material packs, and per game the total state of all
 * its parts that the game views show. After a part changes, the totals are recomputed and
 * "token.refresh.download.ui" tells the views.
 */
public class DownloadInfoCenter {
    private static final DownloadInfoCenter instance = new DownloadInfoCenter();

    private final ProgressInfoMap gameProgressInfoMap = new ProgressInfoMap();
    private final HashMap<String, GameProgressInfo> totalGameProgressInfoMap = new HashMap<>();
    private final ConcurrentHashMap<String, MapProgressInfo> mapProgressInfoMap = new ConcurrentHashMap<>();
    private final HashMap<String, MaterialProgressInfo> materialProgressInfoMap = new HashMap<>();
    private final CommonGameProgressInfo commonGameProgressInfo = new CommonGameProgressInfo();
    private final CommonProgressInfo commonProgressInfoV1 = new CommonProgressInfo();
    private final CommonProgressInfo commonProgressInfoV2 = new CommonProgressInfo();
    private final CommonProgressInfo commonProgressInfoV4 = new CommonProgressInfo();
    private final CommonProgressInfo commonProgressInfoV5 = new CommonProgressInfo();
    private final DressProgressInfo dressProgressInfo = new DressProgressInfo();

    public static DownloadInfoCenter getInstance() {
        return instance;
    }

    public ProgressInfoMap getGameProgressInfoMap() {
        return gameProgressInfoMap;
    }

    public HashMap<String, GameProgressInfo> getTotalGameProgressInfoMap() {
        return totalGameProgressInfoMap;
    }

    public ConcurrentHashMap<String, MapProgressInfo> getMapProgressInfoMap() {
        return mapProgressInfoMap;
    }

    public HashMap<String, MaterialProgressInfo> getMaterialProgressInfoMap() {
        return materialProgressInfoMap;
    }

    public CommonGameProgressInfo getCommonGameProgressInfo() {
        return commonGameProgressInfo;
    }

    public CommonProgressInfo getCommonProgressInfoV1() {
        return commonProgressInfoV1;
    }

    public CommonProgressInfo getCommonProgressInfoV2() {
        return commonProgressInfoV2;
    }

    public CommonProgressInfo getCommonProgressInfoV4() {
        return commonProgressInfoV4;
    }

    public CommonProgressInfo getCommonProgressInfoV5() {
        return commonProgressInfoV5;
    }

    public DressProgressInfo getDressProgressInfo() {
        return dressProgressInfo;
    }

    public GameProgressInfo getTotalGameProgressInfo(String gameId) {
        return totalGameProgressInfoMap.get(gameId);
    }

    public boolean hasTotalGameProgressInfo(Game game) {
        return game != null && totalGameProgressInfoMap.containsKey(game.getGameId());
    }

    /**
     * The total state of the game, created on the first download of one of its parts with the
     * engine flags of that game. Null without a game.
     */
    public GameProgressInfo createTotalGameProgressInfo(Game game) {
        if (game == null) {
            return null;
        }
        GameProgressInfo info = totalGameProgressInfoMap.get(game.getGameId());
        if (info == null) {
            info = new GameProgressInfo();
            info.getIsNewEngine().set(game.getIsNewEngine());
            info.getIsUgc().set(game.getIsUgc());
            info.getStartParams().set(game.getStartParams());
            totalGameProgressInfoMap.put(game.getGameId(), info);
        }
        return info;
    }

    public void removeGameProgressInfo(String gameId) {
        totalGameProgressInfoMap.remove(gameId);
    }

    /**
     * Recomputes every game's total after a download step of any part.
     */
    public void updateDownloadTotalProgress(int gameType) {
        for (Map.Entry<String, GameProgressInfo> entry : totalGameProgressInfoMap.entrySet()) {
            DownloadProgressHelper.updateAllProgress(entry.getKey(), entry.getValue());
        }
        Messenger.getDefault().sendNoMsg("token.refresh.download.ui");
    }

    /**
     * Shows every game's total as unzipping (finished false) or loaded (finished true).
     */
    public void updateUnzipTotalProgress(boolean finished) {
        for (Map.Entry<String, GameProgressInfo> entry : totalGameProgressInfoMap.entrySet()) {
            DownloadProgressHelper.refreshAll(entry.getKey(), entry.getValue(), finished);
        }
        Messenger.getDefault().sendNoMsg("token.refresh.download.ui");
    }
}
