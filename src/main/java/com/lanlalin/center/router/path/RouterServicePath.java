/*
 * Collects fixed path strings, grouped into static nested classes. Each class holds a BASE prefix
 * and one or more public constants built by appending a suffix to it. Every constant is a static
 * final String made only from literals, so Java folds it into a compile-time constant and copies
 * its value into each class that reads it. Editing a value here therefore takes effect only in
 * code recompiled against it. Most constants end in "/service"; four groups use "/services", and
 * two groups end in "/report". No two groups share a BASE.
 */
package com.lanlalin.center.router.path;

/**
 * Only the nested classes hold values; the outer class declares no fields or methods of its own.
 */
public class RouterServicePath {


    public static class Payment{
        private static final String BASE = "/Payment";
        /**
         * Resolves to "/Payment/services", with the plural suffix that only this group,
         * GuideBlockman, ShushuReport and Community use.
         */
        public static final String SERVICES = BASE + "/services";
    }

    public static class GuideBlockman{
        /**
         * BASE spans two segments, so SERVICES below resolves to "/Guide/toBlockman/services".
         */
        private static final String BASE = "/Guide/toBlockman";
        public static final String SERVICES = BASE + "/services";
    }

    public static class ShushuReport{
        /**
         * BASE spans two segments, so SERVICES resolves to "/shushu/report/services".
         */
        private static final String BASE = "/shushu/report";
        public static final String SERVICES = BASE + "/services";
    }

    public static class EventHuaweiReportService {
        private static final String BASE = "/huaweireport";

        /**
         * Resolves to "/huaweireport/service"; the constant is named HUAWEI_REPORT_SERVICE rather
         * than SERVICES, so callers must use this exact name.
         */
        public static final String HUAWEI_REPORT_SERVICE = BASE + "/service";
    }

    public static class Community {
        private static final String BASE = "/Community";
        public static final String SERVICES = BASE + "/services";
    }

    public static class MaxAdsService {
        /**
         * BASE is public here, unlike every other group, so callers can read "/MaxAds" itself as
         * well as the two paths derived from it.
         */
        public static final String BASE = "/MaxAds";
        /**
         * Resolves to "/MaxAds/config/service", a three-segment path that shares its "/MaxAds"
         * prefix with MAX_ADS_SERVICE.
         */
        public static final String ADS_CONFIG_SERVICE= BASE + "/config/service";
        /**
         * Resolves to "/MaxAds/service".
         */
        public static final String MAX_ADS_SERVICE = BASE + "/service";
    }

    public static class RechargeGift {
        private static final String BASE = "/RechargeGift";
        /**
         * Resolves to "/RechargeGift/service", which is a different string from EventRecharge's
         * "/recharge/service".
         */
        public static final String RECHARGE_GIFT = BASE + "/service";
    }

    public static class Discount {
        private static final String BASE = "/Discount";
        public static final String DISCOUNT = BASE + "/service";
    }

    public static class LightBase
    {
        private static final String BASE = "/LightBase";
        public static final String LIGHTBASE = BASE + "/service";
    }

    public static class Mine
    {
        private static final String BASE = "/Mine";
        public static final String MINE = BASE + "/service";
    }

    public static class Social
    {
        private static final String BASE = "/Social";
        public static final String SOCIAL = BASE + "/service";
    }

    public static class Home
    {
        private static final String BASE = "/Home";
        public static final String HOME = BASE + "/service";
    }

    public static class ActiveTask
    {
        private static final String BASE = "/ActiveTask";
        public static final String ACTIVETASK = BASE + "/service";
    }

    public static class Migration
    {
        private static final String BASE = "/migration";
        /**
         * Resolves to "/migration/service", all lowercase.
         */
        public static final String MIGRATION = BASE + "/service";
    }

    public static class ThemeDecorate
    {
        private static final String BASE = "/ThemeDecorate";
        public static final String THEMEDECORATE = BASE + "/service";
    }

    public static class NewVip
    {
        private static final String BASE = "/NewVip";
        public static final String NEWVIP = BASE + "/service";
    }

    public static class Gift
    {
        private static final String BASE = "/Gift";
        public static final String GIFT = BASE + "/service";
    }

    public static class GoldenCube
    {
        private static final String BASE = "/GoldenCube";
        public static final String GOLDENCUBE = BASE + "/service";
    }

    public static class WorldCup
    {
        private static final String BASE = "/WorldCup";
        public static final String WORLDCUP = BASE + "/service";
    }

    public static class Hallo2022
    {
        private static final String BASE = "/Hallo2022";
        public static final String HALLO2022 = BASE + "/service";
    }

    public static class Contest
    {
        private static final String BASE = "/Contest";
        public static final String CONTEST = BASE + "/service";
    }
    public static class Editor
    {
        private static final String BASE = "/editor";
        /**
         * Resolves to "/editor/service".
         */
        public static final String EDITOR_SERVICE = BASE + "/service";

    }

    public static class Homecoming
    {
        private static final String BASE = "/Homecoming";
        public static final String HOMECOMING = BASE + "/service";
    }

    public static class EventZendesk {
        private static final String BASE = "/zendesk";
        public static final String ZENDESK_SERVICE = BASE + "/service";
    }

    public static class Celebration {
        private static final String BASE = "/Celebration";
        public static final String CELEBRATION = BASE + "/service";
    }

    public static class EventScreen {
        private static final String BASE = "/screen";
        /**
         * This group's constant is named SERVICE and resolves to "/screen/service".
         */
        public static final String SERVICE = BASE + "/service";
    }

    public static class PicPuzzle {
        private static final String BASE = "/PicPuzzle";
        public static final String PICPUZZLE = BASE + "/service";
    }

    public static class EventMobClick {
        private static final String BASE = "/Mobclick";
        /**
         * Resolves to "/Mobclick/service", with only the first letter of the segment capitalised.
         */
        public static final String MOB_CLICK = BASE + "/service";
    }

    public static class Easter {
        private static final String BASE = "/Easter";
        public static final String EASTER = BASE + "/service";
    }

    public static class EventTracker {
        private static final String BASE = "/tracker";
        public static final String TRACKER_SERVICE = BASE + "/service";
    }

    public static class EventSummon {
        private static final String BASE = "/summon";
        public static final String SUMMON_SERVICE = BASE + "/service";
    }

    public static class EventGoodsCollect {
        private static final String BASE = "/goodsCollect";
        public static final String GOODS_COLLECT_SERVICE = BASE + "/service";
    }

    public static class EventABTest {
        private static final String BASE = "/abtest";
        public static final String ABTEST_SERVICE = BASE + "/service";
    }
    public static class EventAppBridge {
        private static final String BASE = "/appBridge";
        public static final String APP_BRIDGE_SERVICE = BASE + "/service";
    }

    public static class EventRedeem {
        private static final String BASE = "/redeem";
        /**
         * Resolves to "/redeem/service".
         */
        public static final String Redeem_SERVICE = BASE + "/service";
    }

    public static class EventAppsFlyer {
        private static final String BASE = "/appsFlyer";
        public static final String APP_FLYER_SERVICE = BASE + "/service";
    }

    public static class EventKinesis {
        private static final String BASE = "/kinesis";
        public static final String KINESIS_SERVICE = BASE + "/service";
    }

    public static class EventVip {
        private static final String BASE = "/subs";
        /**
         * BASE is "/subs", so VIP_SERVICE resolves to "/subs/service"; the class name does not
         * appear in the value.
         */
        public static final String VIP_SERVICE = BASE + "/service";
    }

    public static class EventHalloween {
        private static final String BASE = "/halloween";
        public static final String HALLOWEEN_SERVICE = BASE + "/service";
    }

    public static class EventMain {
        private static final String BASE = "/main";
        public static final String MAIN_SERVICE = BASE + "/service";
    }

    public static class EventRecharge {
        private static final String BASE = "/recharge";
        public static final String RECHARGE_SERVICE = BASE + "/service";
    }

    public static class EventDownload {
        private static final String BASE = "/download";
        public static final String DOWNLOAD_SERVICE = BASE + "/service";
    }

    public static class EventWidget {
        private static final String BASE = "/widget";
        public static final String WIDGET_SERVICE = BASE + "/service";
    }

    public static class EventDialog {
        private static final String BASE = "/dialog";
        public static final String DIALOG_SERVICE = BASE + "/service";
    }
    public static class EventFriendRepo {
        private static final String BASE = "/friendrepo";
        /**
         * Resolves to "/friendrepo/service". Its text starts with "/friend", so a plain prefix
         * match on "/friend" would match both this path and EventFriend's.
         */
        public static final String FRIEND_REPO_SERVICE = BASE + "/service";
    }

    public static class EventFriend {
        private static final String BASE = "/friend";
        /**
         * Resolves to "/friend/service".
         */
        public static final String FRIEND_SERVICE = BASE + "/service";
    }

    public static class EventCampaign {
        private static final String BASE = "/campaign";
        public static final String CAMPAIGN_SERVICE = BASE + "/service";
    }

    public static class EventGameDetail {
        private static final String BASE = "/game/detail";
        /**
         * BASE spans two segments, giving "/game/detail/service".
         */
        public static final String GAME_DETAIL_SERVICE = BASE + "/service";
    }

    public static class EventWebView {
        private static final String BASE = "/webview";
        public static final String WEBVIEW_SERVICE = BASE + "/service";
    }

    public static class EventRongIM {
        private static final String BASE = "/rong";
        public static final String RONG_SERVICE = BASE + "/service";
    }

    public static class EventChannel {
        private static final String BASE = "/channel";
        public static final String CHANNEL_SERVICE = BASE + "/service";
    }

    public static class EventAdsChannel {
        private static final String BASE = "/adsChannel";
        /**
         * Resolves to "/adsChannel/service". Like EventAds' "/ads/service", it begins with "/ads".
         */
        public static final String ADS_CHANNEL_SERVICE = BASE + "/service";
    }

    public static class EventAds {
        private static final String BASE = "/ads";
        public static final String ADS_SERVICE = BASE + "/service";
    }

    public static class EventParty {
        private static final String BASE = "/party";
        public static final String PARTY_SERVICE = BASE + "/service";
    }

    public static class EventDressU3d {
        private static final String BASE = "/dressU3d";
        /**
         * Resolves to "/dressU3d/service". It shares the "/dress" text with EventDress's
         * "/dress/service".
         */
        public static final String DRESSU3D_SERVICE = BASE + "/service";
    }

    public static class EventDress {
        private static final String BASE = "/dress";
        public static final String DRESS_SERVICE = BASE + "/service";
    }

    public static class EventLogin {
        private static final String BASE = "/login";
        public static final String LOGIN_SERVICE = BASE + "/service";
    }

    public static class EventJackpot {
        private static final String BASE = "/jackpot";
        public static final String JACK_POT_SERVICE = BASE + "/service";
    }

    public static class EventFeedBackPay {
        private static final String BASE = "/feedback";
        public static final String FEED_BACK_SERVICE = BASE + "/service";
    }

    public static class EventGooglePlayPay {
        private static final String BASE = "/pay";
        /**
         * Resolves to "/pay/service", which is a separate string from Payment's
         * "/Payment/services".
         */
        public static final String PAY_SERVICE = BASE + "/service";
    }

    public static class EventMtp {
        private static final String BASE = "/mtp";
        public static final String MTP_SERVICE = BASE + "/service";
    }

    public static class EventSandboxReport {
        /**
         * Two paths share this BASE: SANDBOX_REPORT is "/sandboxReport/report" and
         * NEW_SANDBOX_REPORT is "/sandboxReport/newReport". Neither ends in "/service".
         */
        private static final String BASE = "/sandboxReport";
        public static final String SANDBOX_REPORT = BASE + "/report";
        public static final String NEW_SANDBOX_REPORT = BASE + "/newReport";
    }
    public static class EventPing {
        private static final String BASE = "/ping";
        /**
         * Resolves to "/ping/report".
         */
        public static final String PING_REPORT = BASE + "/report";
    }
}
