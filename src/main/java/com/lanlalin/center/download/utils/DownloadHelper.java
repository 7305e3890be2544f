/*
 * Static helpers for resource downloads. They treat some download failures as timeout-like based
 * on the message text, and they keep one number per game in a time.txt file under the engine's map
 * temp folder. They also point each DownloadInfo at one of its CDN urls using a shared index, and
 * turn server resource-update results into directory paths and an AppEngineResources object.
 * readGameTime and writeGameTime build the same folder from the game's engine flags and id, so
 * each reads what the other writes. getCdnId reads the same url field that applyCdnSelection
 * rewrites.
 */
package com.lanlalin.center.download.utils;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AppEngineResourceUpdateItem;
import com.lanlalin.center.entity.AppEngineResourceUpdateResult;
import com.lanlalin.center.entity.AppEngineResources;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.file.entity.CdnConfigDetail;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.greendao.entity.Game;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** 下载辅助方法 */
public class DownloadHelper {

    /**
     * Name of the file, inside the per-game folder, that holds the stored time as one decimal
     * number on its first line.
     */
    private static final String TIME_FILE_NAME = "time.txt";

    /**
     * 判断是否是超时错误
     *
     * @param e 错误
     * @return true则是超时错误类型
     */
    public static boolean isTimeoutError(Throwable e) {
        // A null message becomes a placeholder that contains none of the keywords below, so such
        // errors count only if they are a SocketTimeoutException.
        String errorMsg = e.getMessage() != null ? e.getMessage() : "errorMsg is null";
        // Case-insensitive substring match, so it also covers failures that are not timeouts, such
        // as DNS lookup and connection reset. For example, "Read timed out" lowercases to "read
        // timed out", which contains "timed out", so the result is true.
        if (errorMsg.toLowerCase().contains("timeout")
                || errorMsg.toLowerCase().contains("timed out")
                || errorMsg.toLowerCase().contains("exceptions occurred")
                || errorMsg.toLowerCase().contains("unable to resolve host")
                || errorMsg.toLowerCase().contains("connection reset")
                || errorMsg.toLowerCase().contains("request failed")
                || errorMsg.toLowerCase().contains("unexpected end of stream")
                || errorMsg.toLowerCase().contains("response body is null")
                || errorMsg.toLowerCase().contains("unable to resolve host")
                || errorMsg.toLowerCase().contains("speed too slow")
                || e instanceof SocketTimeoutException) {
            return true;
        }
        return false;
    }

    /**
     * 读取本地存储的游戏时间
     *
     * @param game 游戏信息
     * @return 时间，读取失败时为0
     */
    public static long readGameTime(Game game) {
        long time = 0;
        // A null game or empty game id returns 0 without touching the disk.
        if (game != null && !TextUtils.isEmpty(game.getGameId())) {
            try {

                // The root folder depends on the engine picked from the game's new-engine and UGC
                // flags and its start params. An exception here is caught below and gives 0.
                String savePath = EngineEnv.getEngine(game.getIsNewEngine(), game.getIsUgc(), game.getStartParams()).getMapTempRootPath();
                File file = new File(savePath, game.getGameId());
                if (!file.exists() || !file.isDirectory()) {
                    // mkdir creates only the last folder level, and its result is not checked; a
                    // failure shows up later as an exception on the file.
                    file.mkdir();
                }
                file = new File(file, TIME_FILE_NAME);
                if (file.exists()) {
                    try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                        // Only the first line is read. An empty file yields null and text that is
                        // not a number fails parsing; both exceptions are caught below and the
                        // method returns 0.
                        String line = reader.readLine();
                        time = Long.parseLong(line);
                    }
                } else {
                    // A missing file is created holding "0", so the next read parses 0 instead of
                    // taking this branch.
                    file.createNewFile();
                    FileWriter writer = new FileWriter(file);
                    writer.write("0");
                    writer.flush();
                    writer.close();
                }
            } catch (Exception e) {
                // time is assigned only after parsing succeeds, so any failure still returns 0.
                e.printStackTrace();
            }
        }
        return time;
    }


    /**
     * 设置cdn 基础下标
     *
     * @param cdnIndex      cdn下标
     * @param downloadInfos 下载信息
     */
    public static void applyCdnSelection(ObservableField<Integer> cdnIndex, DownloadInfo[] downloadInfos) {
        // Every DownloadInfo gets the same index. A null or empty array changes nothing.
        if (downloadInfos != null && downloadInfos.length > 0){
            for (DownloadInfo downloadInfo : downloadInfos) {
                selectCdnUrl(cdnIndex, downloadInfo);
            }
        }
    }


    /**
     * 获取下载信息的url
     *
     * @param downloadInfo 下载信息
     * @return 下载信息的url
     */
    public static String describeUrl(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return "null";
        } else {
            // Meant for log text. An empty url is returned with " isEmpty" appended, so a null url
            // gives "null isEmpty" and "" gives " isEmpty".
            return TextUtils.isEmpty(downloadInfo.getUrl()) ? (downloadInfo.getUrl() + " isEmpty") : downloadInfo.getUrl();
        }
    }

    /**
     * 写入游戏时间到本地
     *
     * @param game      游戏信息
     * @param videoTime 时间
     */
    public static void writeGameTime(Game game, long videoTime) {
        if (game != null && !TextUtils.isEmpty(game.getGameId())) {
            // Unlike readGameTime, the engine lookup is outside the try, so an exception from it
            // reaches the caller; only file errors are printed and swallowed.
            String savePath = EngineEnv.getEngine(game.getIsNewEngine(), game.getIsUgc(), game.getStartParams()).getMapTempRootPath();
            File file = new File(savePath, game.getGameId());
            try {
                if (!file.exists() || !file.isDirectory()) {
                    file.mkdir();
                }
                file = new File(file, TIME_FILE_NAME);
                if (!file.exists())
                    file.createNewFile();
                // FileWriter truncates the file, so the new value fully replaces the old one and
                // stays parseable by readGameTime.
                FileWriter writer = new FileWriter(file);
                writer.write(String.valueOf(videoTime));
                writer.flush();
                writer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 收集需要更新的资源路径
     *
     * @param game    游戏信息
     * @param results 需要更新的资源
     * @return 路径列表
     */
    public static List<String> collectResourceDirs(Game game, List<AppEngineResourceUpdateResult> results) {
        // game and results are dereferenced without null checks.
        List<String> resourceDirs = new ArrayList<>();
        String gameResDir = EngineEnv.getGameResDir(game.getIsNewEngine(), game.getIsUgc(), game.getStartParams());
        for (AppEngineResourceUpdateResult item : results) {
            // Only results flagged as needing an update and carrying at least one update item add
            // paths.
            if (item.getUpdates() != null && item.getUpdates().size() != 0 && item.isNeedUpdate()) {
                // One path is added per update item, not per result. A GAME result with three
                // items adds gameResDir three times, and unknown resource types add nothing.
                for (AppEngineResourceUpdateItem resource : item.getUpdates()) {
                    if (item.getResourceType() != null) {
                        switch (item.getResourceType()) {
                            case "GAME":
                            case "ENGINE_COMMON_V1":
                            case "ENGINE_COMMON_V2":
                            case "ENGINE_COMMON_V3":
                            case "ENGINE_COMMON_V4":
                                resourceDirs.add(gameResDir);
                                break;
                            case "MAP":
                                // Map resources use a relative path built from the game id; id
                                // "g1" gives "../map/g1".
                                resourceDirs.add("../map/" + game.getGameId());
                                break;
                        }
                    }
                }
            }
        }
        return resourceDirs;
    }

    /**
     * 构造资源
     *
     * @param results 服务器返回的结果
     * @return 资源
     */
    public static AppEngineResources buildResources(List<AppEngineResourceUpdateResult> results) {
        AppEngineResources appEngineResources = AppEngineResources.build();
        // Collects the update items of every result that needs an update. setType changes the
        // items inside the given results in place, and all four ENGINE_COMMON variants become
        // "COMMON".
        List<AppEngineResourceUpdateItem> resourceUpdateItems = new ArrayList<>();
        if (results != null) {
            for (AppEngineResourceUpdateResult item : results) {
                if (item.getUpdates() != null && item.getUpdates().size() != 0 && item.isNeedUpdate()) {
                    for (AppEngineResourceUpdateItem resource : item.getUpdates()) {
                        if ("ENGINE_COMMON_V1".equals(item.getResourceType())) {
                            resource.setType("COMMON");
                            resourceUpdateItems.add(resource);
                        } else if ("ENGINE_COMMON_V2".equals(item.getResourceType())) {
                            resource.setType("COMMON");
                            resourceUpdateItems.add(resource);
                        } else if ("ENGINE_COMMON_V3".equals(item.getResourceType())) {
                            resource.setType("COMMON");
                            resourceUpdateItems.add(resource);
                        } else if ("ENGINE_COMMON_V4".equals(item.getResourceType())) {
                            resource.setType("COMMON");
                            resourceUpdateItems.add(resource);
                        } else if ("GAME".equals(item.getResourceType())) {
                            resource.setType("GAME");
                            resourceUpdateItems.add(resource);
                        } else if ("MAP".equals(item.getResourceType())) {
                            resource.setType("MAP");
                            resourceUpdateItems.add(resource);
                        }
                    }
                }
                // Versions are taken from every result of a known type, even ones that need no
                // update. A later result of the same category overwrites an earlier one, so V1
                // followed by V3 leaves V3's version as the common version.
                if ("ENGINE_COMMON_V1".equals(item.getResourceType())) {
                    appEngineResources.setCommonResVersion(item.getResVersion());
                } else if ("ENGINE_COMMON_V2".equals(item.getResourceType())) {
                    appEngineResources.setCommonResVersion(item.getResVersion());
                } else if ("ENGINE_COMMON_V3".equals(item.getResourceType())) {
                    appEngineResources.setCommonResVersion(item.getResVersion());
                } else if ("ENGINE_COMMON_V4".equals(item.getResourceType())) {
                    appEngineResources.setCommonResVersion(item.getResVersion());
                } else if ("GAME".equals(item.getResourceType())) {
                    appEngineResources.setGameResVersion(item.getResVersion());
                } else if ("MAP".equals(item.getResourceType())) {
                    appEngineResources.setMapResVersion(item.getResVersion());
                }
            }
        }
        // A null results list gives an empty item list, with versions left as build() set them.
        appEngineResources.setItems(resourceUpdateItems);
        return appEngineResources;
    }

    /**
     * 按cdn下标选择下载url
     *
     * @param cdnIndex     cdn下标
     * @param downloadInfo 下载信息，含cdn 列表
     */
    private static void selectCdnUrl(ObservableField<Integer> cdnIndex, DownloadInfo downloadInfo) {
        try {
            // Without CDN entries the DownloadInfo's url is left unchanged.
            if (downloadInfo.getCdns() == null || downloadInfo.getCdns().size() == 0)
                return;
            List<CdnConfigDetail> cdnConfigDetailList = downloadInfo.getCdns();
            ArrayList<CdnConfigDetail> sortList = new ArrayList<>(cdnConfigDetailList);
            // The index wraps around the list size: index 5 with 3 CDNs gives 5 % 3 = 2, the third
            // CDN. A null index fails on unboxing and is caught below, leaving the url unchanged.
            int positionIndex = cdnIndex.get() % sortList.size();
            // A CDN with an empty url leaves the current url in place.
            if (!TextUtils.isEmpty(sortList.get(positionIndex).getUrl())) {
                downloadInfo.setUrl(sortList.get(positionIndex).getUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据下载的真实地址，获取cdn地址的Id
     *
     * @param downloadInfo 下载url信息
     * @return cdn的id
     */
    public static String getCdnId(DownloadInfo downloadInfo) {
        // When there is nothing to match, the event is reported and logged with the save name, or
        // "null"/"isEmpty", and "-1" is returned.
        if (downloadInfo == null || downloadInfo.getCdns() == null || downloadInfo.getCdns().size() <= 0
                || TextUtils.isEmpty(downloadInfo.getUrl())) {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "getCdnId",
                    downloadInfo == null ? "null" : TextUtils.isEmpty(downloadInfo.getSaveName()) ?
                            "isEmpty" : downloadInfo.getSaveName());
            SandboxLogUtils.tag("getCdnId").d(downloadInfo == null ? "null" :
                    TextUtils.isEmpty(downloadInfo.getSaveName()) ? "isEmpty" : downloadInfo.getSaveName());
            return "-1";
        }
        try {
            // The host of the current url is compared by exact string with each CDN's cdnUrl. A
            // match needs cdnUrl to be the bare host name; a value that includes a scheme or path
            // never matches.
            URL url = new URL(downloadInfo.getUrl());
            String host = url.getHost();
            if (TextUtils.isEmpty(host)) {
                return "-1";
            }
            List<CdnConfigDetail> cdnConfigDetails = downloadInfo.getCdns();
            if (cdnConfigDetails == null)
                return "-1";
            for (CdnConfigDetail item : cdnConfigDetails) {
                if (host.equals(item.getCdnUrl())) {
                    // The first matching CDN wins, so duplicate hosts resolve to the earliest
                    // entry.
                    return item.getCdnId();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A malformed url is reported as an error and then falls through to the same "-1" path
            // as no match.
            ReportDataAdapter.onError(BaseApplication.getContext(), new Throwable("getCdnId Exception", e));
        }
        // Reached when no CDN host matches or an exception occurred; it reports the same event as
        // the precondition branch.
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "getCdnId", downloadInfo == null ? "null" : TextUtils.isEmpty(downloadInfo.getSaveName()) ? "isEmpty" : downloadInfo.getSaveName());
        SandboxLogUtils.tag("getCdnId").d(downloadInfo == null ? "null" : TextUtils.isEmpty(downloadInfo.getSaveName()) ? "isEmpty" : downloadInfo.getSaveName());
        return "-1";
    }
}
