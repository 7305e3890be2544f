/*
 * Forwards analytics events to ReportDataAdapter and, on some paths, to MobClickServiceManager,
 * StatisticsReporter and KinesisEventRouter. Public entry points first shape the event name and
 * its parameters. Download events are reported twice: once as a parameter map and once under a
 * resource-type prefix. CDN download data is serialised to JSON, and exchange events are built
 * from current balances. All methods are static and keep no state; user id and balances are read
 * from AccountCenter and TribeCenter at call time.
 */
package com.lanlalin.center.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.DownloadAnalyseData;
import com.lanlalin.center.entity.ExchangeCurrency;
import com.lanlalin.center.entity.ExchangeItem;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.router.manager.KinesisEventRouter;
import com.lanlalin.center.router.manager.MobClickServiceManager;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SandboxLogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AnalyticsReporter {
    /**
     * Acts only when switchType is 1. The MobClick login report additionally needs a positive user
     * id, so a null or 0 id skips it while AccountRegister is still sent.
     */
    public static void reportAccountRegister(Context context, int switchType, String channelId) {
        if (switchType == 1) {
            ReportDataAdapter.onEvent(context, "AccountRegister");
            Long userId = AccountCenter.newInstance().userId.get();
            if (userId != null && userId > 0) {
                MobClickServiceManager.reportLoginEvent(String.valueOf(userId));
            }
        }
    }

    public static void reportError(Context context, Throwable t) {
        ReportDataAdapter.onError(context, t);
    }

    /**
     * Sends the same data three ways: Gson JSON to StatisticsReporter under a fixed category, the
     * data2KinesisData form to ReportDataAdapter, and the JSON again to the sandbox log tagged
     * with the event name.
     */
    private static void reportCdnDownload(String event, DownloadAnalyseData data) {
        Gson gson = new Gson();
        String message = gson.toJson(data);

        StatisticsReporter.reportEvent(event, "cdn_download_behavior", "android", message);

        ReportDataAdapter.onEvent(BaseApplication.getContext(), event, DownloadAnalyseData.data2KinesisData(data));
        SandboxLogUtils.tag("cdnDownloadReport " + event).d(message);
    }

    public static void reportEvent(Context context, String event, String response) {
        reportVersionedEvent(context, event, response, null);
    }

    /**
     * Always emits the map form first through reportDownloadEventMap. Type 1 then sends the raw
     * response only if it is non-empty and returns, skipping the prefixed and silent reports.
     * Types 2 to 6 prefix the name; for example, type 3 with "download_game_start" gives
     * "alone_game_download_game_start". Types 5 and 6 add no underscore, so type 5 gives
     * "mapdownload_game_start". Any other type sends the bare name.
     */
    public static void reportDownloadEvent(int resourceType, Context context, String event, String response, String ext, boolean isSilent) {
        reportDownloadEventMap(resourceType, context, event, response, ext);
        String prefix = "";
        switch (resourceType) {
            case 4:
                prefix = "common_";
                break;
            case 2:
                prefix = "common_game_";
                break;
            case 3:
                prefix = "alone_game_";
                break;
            case 1:
                if (!TextUtils.isEmpty(response)) {
                    ReportDataAdapter.onEvent(context, event, response);
                }
                return;
            case 6:
                prefix = "material";
                break;
            case 5:
                prefix = "map";
                break;
        }
        // keep only the part before the first slash of connection errors
        if ("download_game_error".equals(event) && !TextUtils.isEmpty(ext) && ext.toLowerCase().contains("failed to connect to")) {
            // Example: ext "Failed to connect to srv/x" becomes "Failed to connect to srv". The
            // match is case-insensitive because of toLowerCase, but the kept text keeps its
            // original case.
            String[] split = ext.split("/");
            if (split != null && split.length > 0) {
                ext = split[0];
            }
        }
        ReportDataAdapter.onEvent(context, prefix + event, response, ext);
        // Receives the unprefixed event name, so its name checks work the same for every resource
        // type.
        reportSilentDownload(context, event, isSilent);
    }

    public static void reportCdnDownloadNum(DownloadAnalyseData data) {
        reportCdnDownload("cdn_download_num", data);
    }

    /**
     * The name sent is built from response, not from event. A "g1" event sends "old_" + response,
     * a "g2" event sends "new_" + response, any other event sends response unchanged, and a null
     * event sends nothing. For "g2" events that CommonGameChecker.isCommonGame rejects, a second
     * report adds event as a parameter. Example: event "g2x" with response "enter" sends
     * "new_enter", then "new_enter" with "g2x".
     */
    public static void reportVersionedEvent(Context context, String event, String response, String ext) {
        if (event == null) {
            return;
        }
        String message = response;
        if (event.startsWith("g1")) {
            message = "old_" + response;
        }
        if (event.startsWith("g2")) {
            message = "new_" + response;
        }
        if (ext == null) {
            ReportDataAdapter.onEvent(context, message);
        } else {
            ReportDataAdapter.onEvent(context, message, ext);
        }
        if (event.startsWith("g2") && !CommonGameChecker.isCommonGame(event)) {
            if (ext == null) {
                ReportDataAdapter.onEvent(context, message, event);
            } else {
                ReportDataAdapter.onEvent(context, message, event, ext);
            }
        }
    }

    public static void reportCdnDownloadSpeed(DownloadAnalyseData data) {
        reportCdnDownload("cdn_download_speed", data);
    }

    /**
     * Returns without reporting if context or any of the four balances is null. For type 1, 2 or
     * 3, one currency list gets exchangeCount and the other gets exchangeCount plus the matching
     * balance (diamonds, golds or tribeGolds). For example, type 1 with count 50 and diamonds 200
     * gives 50 and 250. Any other type leaves both currency lists empty, and the item list always
     * holds one ExchangeItem.build().
     */
    public static void reportExchange(final int exchangeType, Context context, final long exchangeCount, Map<String, Object> map) {
        Long gems = AccountCenter.newInstance().gDiamonds.get();
        Long zareBucks = AccountCenter.newInstance().diamonds.get();
        Long shareBucks = AccountCenter.newInstance().golds.get();
        Long shareCredits = TribeCenter.newInstance().tribeGolds.get();
        if (context == null || gems == null || zareBucks == null || shareBucks == null || shareCredits == null) {
            return;
        }
        ArrayList<ExchangeItem> arrayList = new ArrayList<>();
        ArrayList<ExchangeCurrency> arrayList2 = new ArrayList<>();
        ArrayList<ExchangeCurrency> arrayList3 = new ArrayList<>();
        arrayList.add(ExchangeItem.build());
        if (2 == exchangeType) {
            arrayList3.add(ExchangeCurrency.build().setCurrency_type(2).setCurrency_num(exchangeCount));
            arrayList2.add(ExchangeCurrency.build().setCurrency_type(2).setCurrency_num(exchangeCount + shareBucks));
        } else if (1 == exchangeType) {
            arrayList3.add(ExchangeCurrency.build().setCurrency_type(1).setCurrency_num(exchangeCount));
            arrayList2.add(ExchangeCurrency.build().setCurrency_type(1).setCurrency_num(exchangeCount + zareBucks));
        } else if (3 == exchangeType) {
            arrayList3.add(ExchangeCurrency.build().setCurrency_type(3).setCurrency_num(exchangeCount));
            arrayList2.add(ExchangeCurrency.build().setCurrency_type(3).setCurrency_num(exchangeCount + shareCredits));
        }
        KinesisEventRouter.reportExchangeWithSource(context, "ExchangeItems", new JSONObject(map).toString(), arrayList2, arrayList3, arrayList);
    }

    public static void reportCdnDownloadMap(DownloadAnalyseData data) {
        // Reports whatever setResType(5) returns, so the resource type is set before
        // serialisation.
        reportCdnDownload("cdn_download_map_num", data.setResType(5));
    }

    /**
     * event must be non-null when downloadSilent is true, because equals is called on it. The
     * three error names all map to one failure event.
     */
    private static void reportSilentDownload(Context context, String event, boolean downloadSilent) {
        if (downloadSilent) {
            if (event.equals("download_game_start")) {
                ReportDataAdapter.onEvent(context, "game_silent_download");
            }
            if (event.equals("download_game_error") || event.equals("check_md5_error") || event.equals("unzip_game_error")) {
                ReportDataAdapter.onEvent(context, "game_silent_download_fail");
            }
            if (event.equals("unzip_game_success")) {
                ReportDataAdapter.onEvent(context, "game_silent_download_suc");
            }
        }
    }

    /**
     * Types 2 and 3 both give res_type "game", although reportDownloadEvent prefixes them
     * differently. Type 1 omits game_id, and an unlisted type sends res_type "". gameId receives
     * the caller's response and errorInfo its ext, before the connection-error trimming.
     */
    private static void reportDownloadEventMap(int resourceType, Context context, String event, String gameId, String errorInfo) {
        Map<String, String> map = new HashMap<>();
        String resType = "";
        switch (resourceType) {
            case 4:
                resType = "common";
                break;
            case 3:
            case 2:
                resType = "game";
                break;
            case 1:
                resType = "dress";
                break;
            case 6:
                resType = "material";
                break;
            case 5:
                resType = "map";
                break;
        }
        if (resourceType != 1) {
            map.put("game_id", gameId);
        }
        map.put("res_type", resType);
        map.put("error_info", errorInfo);

        ReportDataAdapter.onEvent(context, event, map);
    }

    public static void reportCdnDownloadMapTime(DownloadAnalyseData data) {
        reportCdnDownload("cdn_download_map_time", data.setResType(5));
    }

    /**
     * Unlike reportAccountRegister, this sends its event unconditionally, with type as the value.
     * The MobClick login still goes out only for a positive user id.
     */
    public static void reportLogin(Context context, String type) {
        ReportDataAdapter.onEvent(context, "Login", type);
        Long userId = AccountCenter.newInstance().userId.get();
        if (userId != null && userId > 0) {
            MobClickServiceManager.reportLoginEvent(String.valueOf(userId));
        }
    }

    /**
     * Passes an empty ext, so the connection-error trimming never applies and error_info is sent
     * as "".
     */
    public static void reportDownloadEventDefault(int resourceType, Context context, String event, String response, boolean isSilent) {
        reportDownloadEvent(resourceType, context, event, response, "", isSilent);
    }
}
