/*
 * Declares the calls into the VIP module; most open a page or dialog from a context and return
 * nothing. getCurrentVipLevelKey hands back a String. createFragment hands back a Fragment built
 * from a match id and a MessageListener the caller supplies. requestVipUpgradeCheck takes no
 * arguments at all.
 */
package com.lanlalin.center.router.moduleApi;

import android.content.Context;
import androidx.fragment.app.Fragment;
import com.lanlalin.center.listener.MessageListener;

/**
 * Contract of the VIP module service at "/NewVip/service": VIP pages, draws, upgrade checks and the VIP fragment.
 */
public interface INewVipService extends IBaseService {
    void startVipDressActivity(Context context, int tabIndex);

    void startIncrementDrawActivity(Context context, String id, String type);

    void startDressDrawActivity(Context context, String activityId);

    void requestVipUpgradeCheck();

    void showVipUpgradeDialog(Context context);

    String getCurrentVipLevelKey();

    void openStore(Context context, String storeType);

    void openPersonalizationPage(Context context);

    void openExclusiveGiftPage(Context context);

    Fragment createFragment(String matchId, MessageListener listener);

    void openWeekFreePage(Context context);
}
