package com.lanlalin.center.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlalin.center.entity.AllGameIdInfo;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.DecorationResourcesResponse;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SharedUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-account values kept in the "account" preferences file; keys carry the signed-in user id,
 * so each account on the device keeps its own.
 */
public class AccountStorage {
    private static final String FILE = "account";
    private static final AccountStorage INSTANCE = new AccountStorage();

    public static AccountStorage getInstance() {
        return INSTANCE;
    }

    /**
     * The last dress resource check that asked for an update, as JSON.
     */
    public void saveDressResources(DecorationResourcesResponse resources) {
        SharedUtils.putString(context(), FILE, userKey("dress.resources"), new Gson().toJson(resources));
    }

    /**
     * The game ids the party hall offers, kept for the next start.
     */
    public void saveAllGameIdInfo(List<AllGameIdInfo> infos) {
        SharedUtils.putString(context(), FILE, userKey("all.game.id.info"), new Gson().toJson(infos));
    }

    /**
     * What saveAllGameIdInfo kept; empty when nothing is kept or it cannot be read.
     */
    public List<AllGameIdInfo> getAllGameIdInfo() {
        String json = SharedUtils.getString(context(), FILE, userKey("all.game.id.info"), null);
        try {
            List<AllGameIdInfo> infos = new Gson().fromJson(json, new TypeToken<List<AllGameIdInfo>>() {}.getType());
            return infos != null ? infos : new ArrayList<>();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Whether the friend list shows its banner; hidden until the account turns it on.
     */
    public boolean getBannerState() {
        return SharedUtils.getBoolean(context(), FILE, userKey("friend.banner.state"), false);
    }

    /**
     * Whether the conversation with a friend or group (by id) is pinned for this account.
     */
    public boolean isConversationTop(long targetId) {
        return SharedUtils.getBoolean(context(), FILE, userKey("conversation.top." + targetId), false);
    }

    public void setConversationTop(long targetId, boolean top) {
        SharedUtils.putBoolean(context(), FILE, userKey("conversation.top." + targetId), top);
    }

    private static String userKey(String key) {
        return key + "." + AccountCenter.newInstance().userId.get();
    }

    private static Context context() {
        return BaseApplication.getContext();
    }
}
