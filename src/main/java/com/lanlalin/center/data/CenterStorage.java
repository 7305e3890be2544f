/*
 * Persists account, visitor, chest, more-game and Christmas data as JSON strings through
 * SharedUtils, with Gson turning them into objects again. Each loader falls back to an empty list,
 * a null visitor or a fresh account when the data is absent or fails to parse, so callers never
 * see an exception.
 */
package com.lanlalin.center.data;

import android.content.Context;

import com.google.gson.Gson;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.BannerInfo;
import com.lanlalin.center.entity.ChestIntegralReward;
import com.lanlalin.center.entity.VisitorCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.ChristmasAllRewardInfo;

import java.util.ArrayList;
import java.util.List;

public class CenterStorage {
    private static CenterStorage instance;
    private Context context;

    private CenterStorage(Context context) {
        this.context = context;
    }

    /**
     * Lazily creates the single instance with double-checked locking, bound to the application
     * context from BaseApplication.
     */
    public static CenterStorage getInstance() {
        if (instance == null) {
            synchronized (CenterStorage.class) {
                if (instance == null) {
                    instance = new CenterStorage(BaseApplication.getContext());
                }
            }
        }
        return instance;
    }

    public void saveAccountInfo(String info) {
        // Uses the multi-process write in the "account" store. loadAccountInfo reads the same
        // store and key.
        SharedUtils.putMultiProcessString(this.context, "account", "account.info", info);
    }

    public List<ChestIntegralReward> getChestStatus() {
        // Reads through the overload without a store name, the same key that saveChestStatus
        // writes. Missing data or bad JSON both yield a new empty list.
        String info = SharedUtils.getString(this.context, "chest.status.info", null);
        if (info != null) {
            try {
                return (List) new Gson().fromJson(info, new ChestRewardListTypeToken(this).getType());
            } catch (Exception e) {
                return new ArrayList();
            }
        }
        return new ArrayList();
    }

    public void saveVisitorInfo(String info) {
        SharedUtils.putString(this.context, "account", "visitor.info", info);
    }

    public void loadVisitorInfo() {
        // The visitor data shares the "account" store with the account data but uses its own key.
        // Missing data or a parse failure leaves VisitorCenter set to null.
        String info = SharedUtils.getString(this.context, "account", "visitor.info", null);
        if (info != null) {
            try {
                VisitorCenter.setInstance((VisitorCenter) new Gson().fromJson(info, new VisitorCenterTypeToken(this).getType()));
                return;
            } catch (Exception e) {
                VisitorCenter.setInstance(null);
                e.printStackTrace();
                return;
            }
        }
        VisitorCenter.setInstance(null);
    }

    public void loadAccountInfo() {
        String info = SharedUtils.getString(this.context, "account", "account.info", null);
        if (info != null) {
            try {
                // On success, the parsed object's clone is passed a fresh
                // AccountCenter.newInstance(). With no stored data or a parse failure, only
                // newInstance is called.
                AccountCenter center = (AccountCenter) new Gson().fromJson(info, new AccountCenterTypeToken(this).getType());
                center.clone(AccountCenter.newInstance());
            } catch (Exception e) {
                e.printStackTrace();
                AccountCenter.newInstance();
            }
        } else {
            AccountCenter.newInstance();
        }
    }

    public List<BannerInfo> getMoreGameList() {
        try {
            // Any failure in reading or parsing, as well as a null value, results in an empty
            // list.
            String resp = SharedUtils.getString(this.context, "more.game.info");
            if (resp != null) {
                return (List) new Gson().fromJson(resp, new BannerListTypeToken(this).getType());
            }
            return new ArrayList();
        } catch (Exception e) {
            return new ArrayList();
        }
    }

    public void saveMoreGameInfo(String resp) {
        SharedUtils.putString(this.context, "more.game.info", resp);
    }

    public void saveChristmasRewardList(List<ChristmasAllRewardInfo> rewards) {
        // The whole list is serialized to one JSON string under a single key, which replaces the
        // previous value.
        SharedUtils.putString(this.context, "christmas.all.reward.list", new Gson().toJson(rewards));
    }

    public void saveChestStatus(List<ChestIntegralReward> rewards) {
        SharedUtils.putString(this.context, "chest.status.info", new Gson().toJson(rewards));
    }
}
