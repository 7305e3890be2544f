package com.lanlalin.blockymods.tasks;

import android.app.Application;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.manager.ABTestManager;
import com.lanlalin.center.router.manager.AppBridgeManager;
import com.lanlalin.center.router.manager.DialogManager;
import com.lanlalin.center.router.manager.EasterManager;
import com.lanlalin.center.router.manager.FeedbackManager;
import com.lanlalin.center.router.manager.InviteRouter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;
import com.lanlalin.common.base.app.BaseApplication;

/**
 * Start-up task that joins the feature modules to the host: it starts ARouter (BaseModuleApp),
 * makes each module's routes known to it, then creates every module app and calls its onCreate.
 * Modules are named by class, so a module that is not in the build is skipped. Runs once per
 * process, whichever start path (welcome screen or host) runs it first.
 */
public class InitARouterModuleTask implements Runnable {

    /** The @Route path of each service, fragment and activity, and its class. */
    private static final String[][] ROUTES = {
            {"/AdRewards/services", "com.lanlalin.adrewards.service.AdRewardsService"},
            {"/Community/services", "com.lanlalin.community.service.CommunityService"},
            {"/Discount/service", "com.lanlalin.discount.DiscountService"},
            {"/Easter/service", "com.jalsatix.easter.EasterService"},
            {"/Gift/service", "com.lanlalin.gift.GiftService"},
            {"/GoldenCube/service", "com.lanlalin.goldencube.GoldenCubeService"},
            {"/Home/service", "com.lanlalin.home.HomeService"},
            {"/LightBase/service", "com.lanlalin.lightbase.LightBaseService"},
            {"/MaxAds/config/service", "com.lanlalin.ads.business.service.AdsConfigService"},
            {"/Mine/service", "com.lanlalin.mine.MineService"},
            {"/NewVip/service", "com.lanlalin.newvip.NewVipService"},
            {"/Payment/services", "com.lanlalin.payment.PaymentService"},
            {"/RechargeGift/service", "com.lanlalin.recharge_gift.RechargeGiftService"},
            {"/Social/service", "com.lanlalin.social.SocialService"},
            {"/ThemeDecorate/service", "com.lanlalin.themedecorate.ThemeDecorateService"},
            {"/abtest/service", "com.lanlalin.abtest.ABTestService"},
            {"/adsChannel/service", "com.lanlalin.ads.AdsChannelServiceImpl"},
            {"/appsFlyer/service", "com.lanlalin.appsfluer.AppsFlyerService"},
            {"/appBridge/service", "com.lanlalin.blockymods.utils.logic.AppBridgeService"},
            {"/ads/service", "com.lanlalin.oversea.service.BaseAdsServiceImpl"},
            {"/channel/service", "com.lanlalin.oversea.service.ChannelService"},
            {"/dialog/service", "com.lanlalin.blockymods.utils.logic.DialogService"},
            {"/dress/service", "com.lanlalin.decorate.DressService"},
            {"/editor/service", "com.lanlalin.editor.EditorService"},
            {"/feedback/service", "com.lanlalin.blockymods.utils.logic.FeedbackService"},
            {"/friendrepo/service", "com.lanlalin.repository.FriendRepositoryService"},
            {"/game/bedwar/detail", "com.lanlalin.gamedetail.view.fragment.detail.HomeGameDetailFragment"},
            {"/game/detail", "com.lanlalin.gamedetail.view.fragment.detail.GameDetailFragment"},
            {"/game/detail/service", "com.lanlalin.gamedetail.service.GameDetailService"},
            {"/halloween/service", "com.lanlalin.halloween.HalloweenService"},
            {"/invite/service", "com.lanlalin.blockymods.utils.logic.InviteService"},
            {"/huaweireport/service", "com.lanlalin.libhuaweireport.HuaweiReportService"},
            {"/login/service", "com.lanlalin.login.LoginService"},
            {"/migration/service", "com.lanlalin.migration.MigrationService"},
            {"/mtp/service", "com.lanlalin.mtp.MtpService"},
            {"/pay/service", "com.lanlalin.googlepay.billing.GooglePlayPayService"},
            {"/recharge/newRecharge", "com.lanlalin.googlepay.view.fragment.newrecharge.NewRechargeFragment"},
            {"/recharge/recharge", "com.lanlalin.googlepay.view.fragment.recharge.RechargeFragment"},
            {"/recharge/service", "com.lanlalin.googlepay.service.RechargeService"},
            {"/redeem/service", "com.lanlalin.redeem.RedeemService"},
            {"/sandboxReport/report", "com.lanlalin.report.SandboxReportService"},
            {"/subs/service", "com.lanlalin.vip.service.VipService"},
            {"/summon/main", "com.lanlalin.summon.view.SummonFragment"},
            {"/template/NoToolbarTemplateActivity", "com.lanlalin.center.view.activity.NoToolbarTemplateActivity"},
    };

    /** The module apps; the report module first, as the others report through it. */
    private static final String[] MODULE_APPS = {
            "com.lanlalin.report.ReportModuleApp",
            "com.lanlalin.adrewards.AdRewardsApp",
            "com.lanlalin.ads.AdsModuleApp",
            "com.lanlalin.appsfluer.AppsFluerModuleApp",
            "com.lanlalin.community.CommunityApp",
            "com.lanlalin.decorate.DessModuleApp",
            "com.lanlalin.discount.DiscountApp",
            "com.lanlalin.editor.EditorApp",
            "com.lanlalin.gamedetail.GameDetailModuleApp",
            "com.lanlalin.gift.GiftApp",
            "com.lanlalin.goldencube.GoldenCubeApp",
            "com.lanlalin.googlepay.GooglePayModuleApp",
            "com.lanlalin.halloween.HalloweenModuleApp",
            "com.lanlalin.home.HomeApp",
            "com.lanlalin.lightbase.LightBaseApp",
            "com.lanlalin.login.LoginModuleApp",
            "com.lanlalin.migration.MigrationApp",
            "com.lanlalin.mine.MineApp",
            "com.lanlalin.newvip.NewVipApp",
            "com.lanlalin.oversea.OverseaModuleApp",
            "com.lanlalin.payment.PaymentApp",
            "com.lanlalin.recharge_gift.RechargeGiftApp",
            "com.lanlalin.redeem.RedeemModuleApp",
            "com.lanlalin.repository.RepositoryModuleApp",
            "com.lanlalin.social.SocialApp",
            "com.lanlalin.themedecorate.ThemeDecorateApp",
            "com.lanlalin.vip.VipModuleApp",
    };

    private static boolean done;

    /**
     * Synchronized as a whole, so a second start path that arrives while the first is still
     * creating the modules waits until they are ready instead of going on without them.
     */
    @Override
    public void run() {
        synchronized (InitARouterModuleTask.class) {
            if (done) {
                return;
            }
            done = true;
            initModules();
        }
    }

    private void initModules() {
        Application app = BaseApplication.getApp();
        new BaseModuleApp().onCreate(app);
        for (String[] route : ROUTES) {
            Class<?> destination = find(route[1]);
            if (destination != null) {
                ServiceRouter.addRoute(route[0], destination);
            }
        }
        for (String name : MODULE_APPS) {
            Class<?> type = find(name);
            if (type == null) {
                continue;
            }
            try {
                ((ModuleApplication) type.getDeclaredConstructor().newInstance()).onCreate(app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + name, e);
            }
        }
        // The A/B test, invite, game-entry, Easter, app-bridge and feedback services have no module app
        // of their own; their facades look them up once the routes are known. Home page and login wait
        // on the A/B test.
        ABTestManager.initService();
        AppBridgeManager.initService();
        InviteRouter.init();
        DialogManager.init();
        EasterManager.init();
        FeedbackManager.init();
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
