package com.lanlalin.halloween.view.template;

import android.content.Context;

import com.lanlalin.center.entity.EventSoBgInfo;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.halloween.entity.AllEventInfoResponse;
import com.lanlalin.halloween.entity.ChestBoxInfo;
import com.lanlalin.halloween.entity.EventConfigInfo;
import com.lanlalin.halloween.entity.OnePurchaseInfoResponse;
import com.lanlalin.halloween.entity.RechargeInfo;
import com.lanlalin.halloween.entity.ReproduceInfo;
import com.lanlalin.halloween.entity.SevenDayTaskInfoResponse;
import com.lanlalin.halloween.entity.WishInfo;
import com.lanlalin.halloween.web.EventApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the event that is open: its id, the pages (templates) the server lists for it, the event
 * background images, and what each page loaded.
 */
public class ChestManager {

    private static final ChestManager instance = new ChestManager();

    private static EventSoBgInfo eventBg;

    private static final List<String> bgImageNames = new ArrayList<>();

    /** The id of the event that is open. */
    public String eventId = "";

    private AllEventInfoResponse eventInfo;

    /** The index of the event home's tab that is shown. */
    public int currentTab;

    /** While a chest open is on its way to the server. */
    private static boolean opening;

    private ChestBoxInfo chestBoxInfo;

    private OnePurchaseInfoResponse onePurchaseInfoResponse;

    private RechargeInfo rechargeInfo;

    private WishInfo wishInfo;

    private ReproduceInfo reproduceInfo;

    private SevenDayTaskInfoResponse sevenDayTaskInfo;

    public static ChestManager getInstance() {
        return instance;
    }

    public void saveEventInfo(AllEventInfoResponse info) {
        eventInfo = info;
    }

    /** The pages of the open event, in the server's order (highest priority first). */
    public List<EventConfigInfo> getEventPages() {
        List<EventConfigInfo> pages = new ArrayList<>();
        if (eventInfo != null && eventInfo.getStatusList() != null) {
            for (EventConfigInfo info : eventInfo.getStatusList()) {
                if (info.getEventId().equals(eventId)) {
                    pages.add(info);
                }
            }
        }
        return pages;
    }

    /** Reports that an event's home is entered, and from where. */
    public static void openEventPage(Context context, String eventId, String from) {
        ReportDataAdapter.onEvent(context, from, eventId);
    }

    /** The activity id that a template's page of the open event sends to the server. */
    public static String getEventId(String tempNum) {
        for (EventConfigInfo info : instance.getEventPages()) {
            if (info.getTempNum().equals(tempNum)) {
                return info.getEventId();
            }
        }
        return instance.eventId;
    }

    public static void cacheEventBg(EventSoBgInfo info) {
        eventBg = info;
    }

    public static void addBgImageName(String name) {
        synchronized (bgImageNames) {
            bgImageNames.add(name);
        }
    }

    public ChestBoxInfo getChestBoxInfo() {
        return chestBoxInfo;
    }

    public void setChestBoxInfo(ChestBoxInfo info) {
        chestBoxInfo = info;
    }

    public OnePurchaseInfoResponse getOnePurchaseInfoResponse() {
        return onePurchaseInfoResponse;
    }

    public void setOnePurchaseInfoResponse(OnePurchaseInfoResponse info) {
        onePurchaseInfoResponse = info;
    }

    public RechargeInfo getRechargeInfo() {
        return rechargeInfo;
    }

    public void setRechargeInfo(RechargeInfo info) {
        rechargeInfo = info;
    }

    public WishInfo getWishInfo() {
        return wishInfo;
    }

    public void setWishInfo(WishInfo info) {
        wishInfo = info;
    }

    public ReproduceInfo getReproduceInfo() {
        return reproduceInfo;
    }

    public void setReproduceInfo(ReproduceInfo info) {
        reproduceInfo = info;
    }

    public SevenDayTaskInfoResponse getSevenDayTaskInfo() {
        return sevenDayTaskInfo;
    }

    public void setSevenDayTaskInfo(SevenDayTaskInfoResponse info) {
        sevenDayTaskInfo = info;
    }

    /**
     * The name of the event background image (downloaded by HalloweenService into
     * Media/Decorate/app) whose name holds key, e.g. "decorate_bg_temp_wish"; "" when none is.
     */
    public static String getDecorateFileName(String key) {
        synchronized (bgImageNames) {
            for (String name : bgImageNames) {
                if (name != null && name.contains(key)) {
                    return name;
                }
            }
        }
        return "";
    }

    /** The full path of that image. */
    public static String getDecoratePath(String key) {
        return BaseApplication.getContext().getDir("resources", Context.MODE_PRIVATE).getPath() + "/Media/Decorate/app/" + getDecorateFileName(key);
    }

    /** Has the event home's pages set themselves up again from the caches (after a claim changed one). */
    public static void refreshViews() {
        Messenger.getDefault().sendNoMsg(BaseEventTemplateFragment.TOKEN_REFRESH_PAGES);
    }

    /**
     * Drops what the pages loaded (after a top-up changed it), so each page fetches its data again
     * when it next loads; then tells callback.
     */
    public void reload(BaseEventTemplateFragment.LoadCallback callback) {
        chestBoxInfo = null;
        onePurchaseInfoResponse = null;
        rechargeInfo = null;
        wishInfo = null;
        reproduceInfo = null;
        sevenDayTaskInfo = null;
        if (callback != null) {
            callback.onFinished();
        }
    }

    public static void setOpening(boolean isOpening) {
        opening = isOpening;
    }

    /** Fetches the chest's info again (after an open) into the cache. */
    public static void refreshChestInfo() {
        EventApi.getChestInfo(null, new OnResponseListener<ChestBoxInfo>() {
            @Override
            public void onSuccess(ChestBoxInfo info) {
                if (info != null) {
                    instance.chestBoxInfo = info;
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

    /** A limited-return suit was bought (the page then refreshes its list and the wallet). */
    public static void onReproducePurchased() {
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "reproduce_buy_success", instance.eventId);
    }
}
