/*
 * Exposes the VIP module to other modules under a router path: callers obtain it as an
 * INewVipService and use it to open VIP screens, trigger upgrade checks and dialogs, and read a
 * fixed key. Screen openers either build explicit intents carrying string-keyed extras or hand a
 * fragment class to TemplateLauncher for a container without a toolbar. Upgrade work is delegated
 * to the VipUpgradeManager singleton, and init passes this instance and the context to
 * ModuleApiHelper.
 */
package com.lanlalin.newvip;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.listener.MessageListener;
import com.lanlalin.center.router.moduleApi.INewVipService;
import com.lanlalin.center.router.moduleApi.ModuleApiHelper;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.newvip.view.activity.effect.VipDressActivity;
import com.lanlalin.newvip.view.dialog.vipupgrade.VipUpgradeManager;
import com.lanlalin.newvip.view.dressdraw.DressDrawActivity;
import com.lanlalin.newvip.view.exclusivegift.ExclusiveGiftFragment;
import com.lanlalin.newvip.view.home.VipHomeActivity;
import com.lanlalin.newvip.view.incrementdraw.IncrementDrawActivity;
import com.lanlalin.newvip.view.personalization.PersonFragment;
import com.lanlalin.newvip.view.weekfree.WeekFreeFragment;

@Route(path = "/NewVip/service")
public class NewVipService implements INewVipService {


    @Override
    public void init(Context context) {
        ModuleApiHelper.init(this, context);
    }

    @Override
    public void startVipDressActivity(Context context, int tabIndex) {
        Intent intent = new Intent(context, VipDressActivity.class);
        // The tab index travels under the key TYPE; FLAG_ACTIVITY_NEW_TASK lets a non-activity
        // context such as the application start the screen.
        intent.putExtra("TYPE", tabIndex);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void startIncrementDrawActivity(Context context, String id, String type) {
        // No new-task flag is set here, so the context passed in needs to be an Activity.
        Intent intent = new Intent(context, IncrementDrawActivity.class);
        intent.putExtra("draw.activity.id", id);
        intent.putExtra("draw.activity.type", type);
        context.startActivity(intent);
    }


    @Override
    public void startDressDrawActivity(Context context, String activityId) {
        Intent intent = new Intent(context, DressDrawActivity.class);
        // Uses the same id key as the increment draw screen, but sends no type extra.
        intent.putExtra("draw.activity.id", activityId);
        context.startActivity(intent);
    }


    @Override
    public void requestVipUpgradeCheck() {
        // Both upgrade methods delegate to the same VipUpgradeManager.INSTANCE.
        VipUpgradeManager.INSTANCE.checkVipUpgrade();
    }

    @Override
    public void showVipUpgradeDialog(Context context) {
        VipUpgradeManager.INSTANCE.tryShowUpgradeDialog(context);
    }

    @Override
    public String getCurrentVipLevelKey() {
        // Returns the same constant key on every call, for callers to look up the current VIP
        // level.
        return "key.current.vip.level";
    }

    @Override
    public void openStore(Context context, String storeType) {
        Intent intent = new Intent(context, VipHomeActivity.class);
        intent.putExtra("open.new.vip.with.page.type", storeType);
        // Callers hand in the application as well as activities, so this starts it in a new task
        // as startVipDressActivity does.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void openPersonalizationPage(Context context) {
        // Each of the three page openers passes a null bundle, so no arguments go to the fragment.
        TemplateLauncher.startNoToolbarTemplateWithBundle(context , PersonFragment.class , null);
    }

    @Override
    public void openExclusiveGiftPage(Context context) {
        TemplateLauncher.startNoToolbarTemplateWithBundle(context , ExclusiveGiftFragment.class , null);
    }


    @Override
    public Fragment createFragment(String matchId, MessageListener listener) {

        return new Fragment();
    }


    @Override
    public void openWeekFreePage(Context context) {
        TemplateLauncher.startNoToolbarTemplateWithBundle(context , WeekFreeFragment.class , null);
    }
}
