/*
 * Holds app-wide configuration in static fields and, as a module application hook, starts ARouter.
 * Most values are plain static fields that a startup caller sets and other code reads back, with
 * several getters giving a fallback when the value is null or empty. A second group persists
 * through SharedUtils: each setter clears its in-memory copy and writes the preference, and the
 * next getter reloads and caches it. onCreate stores the Application and initialises ARouter. The
 * private methods rebuild ARouter's cached route list by scanning dex files, and force a restart
 * when that fails, counting failures across launches.
 */
package com.lanlalin.center.router.moduleApplication;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ClassUtils;
import com.alibaba.android.arouter.utils.PackageUtils;
import com.alibaba.android.arouter.utils.TextUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.utils.interceptor.CNHostInterceptor;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * The statics are shared by the whole process and start null or false, except isOpenMtp (true),
 * authCodeBundle (an empty Bundle) and isDebug (empty text). Instance methods read the application
 * field, which only onCreate assigns, so they can run only after onCreate.
 */
public class BaseModuleApp implements ModuleApplication {

    private static String env;

    private static String applicationId;

    private static String packageName;

    private static String packageType;

    private static String buildType;

    private static String flavor;

    private static String activityId;

    private static boolean isBeta;

    private static boolean isChina;

    private static String payUrl;

    private static String eventType;

    private static String ApiKey;

    private static String UmKey;

    private static String broadcastType;

    private static String downloadSdk;

    private static String adsSources;

    private static String googleKey;

    private static String admobKey;

    private static String admobBannerKey;

    private static String admobInterstitialKey;

    private static String admobVideoKey;

    private static String blockmanOrganizeTeam;

    /**
     * Starts true, so it stays on unless setOpenMtp(false) is called.
     */
    private static boolean isOpenMtp = true;

    private static String talkingDataKey;

    private static String ironsourceKey;

    private static String[] otherDomains;

    private static String dataAuthority;

    private static String thirdPartPayUrl;

    private static String kinesisStreamName;

    private static boolean isCopyV1ToV2;

    private static boolean isPackNewEngineRes;

    private static String bedwarUnityGameId;

    private static String bedwarUnityResVersion;

    private static String topOnAppId;

    private static String topOnKey;

    private static String topOnBannerKey;

    private static String topOnInterstitialKey;

    private static String topOnRewardKey;

    private static String topOnSplashKey;

    private static String captchaAppId;

    private static String shushuAppId;

    private static String shushuReportHost;

    private static String afDevKey;

    private static String maxAdBannerKey;

    private static String maxAdInterstitialKey;

    private static String reportBaseUrl;

    private static String reportBackupUrl;

    // 华为渠道化url
    private static String reportHuaweiBaseUrl;
    private static String reportHuaweiBackupUrl;

    private static boolean hasDebugFile;

    private static boolean showAuthConfirmPage;

    /**
     * This one Bundle instance is never replaced; setAuthCodeBundle copies into it, so references
     * handed out earlier see later updates.
     */
    private static Bundle authCodeBundle = new Bundle();

    /**
     * Cached copy of the persisted "debug"/"release" text; null or empty means the next read goes
     * back to the preferences.
     */
    private static String isGarenaTest;

    /**
     * Starts empty rather than null, which has the same effect: the first isIsDebug call loads
     * from the preferences.
     */
    private static String isDebug = "";

    private static String tradBannerKey;

    private static String tradInterstitialKey;

    private static String tradVideoKey;

    private static String adTradKey;

    private static String garenaAppKey;

    // 编辑器论坛网址
    private static String editorForumUrl;

    // 设备列表网址
    private static String deviceHistoryListUrl;

    // 通行证登录那边链接
    private static String sandboxThirdLoginUrl;

    public static void setEnv(String env) {
        BaseModuleApp.env = env;
    }

    /**
     * String concatenation means an unset env comes back as the four-character text "null", never
     * a null reference, so callers can compare without a null check.
     */
    public static String getEnv() {
        return "" + env;
    }

    public static String getApplicationId() {
        return TextUtils.isEmpty(applicationId) ? "" : applicationId;
    }

    public static void setApplicationId(String applicationId) {
        BaseModuleApp.applicationId = applicationId;
    }

    public static String getMetaDataPackageName() {
        // Fallback pattern shared by the getMetaData getters: null or empty turns into a fixed
        // default, e.g. packageName "" returns "blockymods", while packageName "x" returns "x".
        return TextUtils.isEmpty(packageName) ? "blockymods" : packageName;
    }

    public static void setPackageName(String packageName) {
        BaseModuleApp.packageName = packageName;
    }

    public static String getMetaDataPackageType() {
        return TextUtils.isEmpty(packageType) ? "Blockymods" : packageType;
    }

    public static void setPackageType(String packageType) {
        BaseModuleApp.packageType = packageType;
    }

    public static String getBuildType() {
        // Unlike the getMetaData getters, this and the other plain getters have no fallback and
        // return null until their setter runs.
        return buildType;
    }

    public static void setBuildType(String buildType) {
        BaseModuleApp.buildType = buildType;
    }

    public static String getFlavor() {
        return flavor;
    }

    public static boolean isLightFlavor() {
        // Substring match with a null guard: flavor "gplight" gives true, null gives false instead
        // of throwing.
        return (flavor != null) && flavor.contains("light");
    }

    public static void setFlavor(String flavor) {
        BaseModuleApp.flavor = flavor;
    }

    public static String getMetaDataActivityId() {
        return TextUtils.isEmpty(activityId) ? "" : activityId;
    }

    public static void setActivityId(String activityId) {
        BaseModuleApp.activityId = activityId;
    }

    public static boolean getIsBeta() {
        return isBeta;
    }

    public static void setBeta(boolean beta) {
        isBeta = beta;
    }

    public static boolean getMetaDataIsChina() {
        return isChina;
    }

    public static void setChina(boolean china) {
        isChina = china;
    }

    public static String getPayUrl() {
        return TextUtils.isEmpty(payUrl) ? "" : payUrl;
    }

    public static void setPayUrl(String payUrl) {
        BaseModuleApp.payUrl = payUrl;
    }

    public static String getMetaDataEventType() {
        return TextUtils.isEmpty(eventType) ? "umeng" : eventType;
    }

    public static void setEventType(String eventType) {
        BaseModuleApp.eventType = eventType;
    }

    public static String getApiKey() {
        return ApiKey;
    }

    public static void setApiKey(String apiKey) {
        ApiKey = apiKey;
    }

    public static String getMetaDataUmKey() {
        return TextUtils.isEmpty(UmKey) ? "YOUR_APP_KEY" : UmKey;
    }

    public static void setUmKey(String umKey) {
        UmKey = umKey;
    }

    public static String getMetaDataBroadcastType() {
        return TextUtils.isEmpty(broadcastType) ? "com.lanlalin.blockymods" : broadcastType;
    }

    public static void setBroadcastType(String broadcastType) {
        BaseModuleApp.broadcastType = broadcastType;
    }

    public static String getMetaDataDownloadSdk() {
        return TextUtils.isEmpty(downloadSdk) ? "RxDownload4" : downloadSdk;
    }

    public static void setDownloadSdk(String downloadSdk) {
        BaseModuleApp.downloadSdk = downloadSdk;
    }

    public static String getMetaDataAdsSources() {
        return TextUtils.isEmpty(adsSources) ? "IRONSOURCES" : adsSources;
    }

    public static void setAdsSources(String adsSources) {
        BaseModuleApp.adsSources = adsSources;
    }

    public static String getMetaDataGoogleKey() {
        return TextUtils.isEmpty(googleKey) ? "YOUR_GOOGLE_PLAY_LICENSE_KEY" : googleKey;
    }

    public static void setGoogleKey(String googleKey) {
        BaseModuleApp.googleKey = googleKey;
    }

    public static String getMetaDataAdmobKey() {
        return TextUtils.isEmpty(admobKey) ? "" : admobKey;
    }

    public static void setAdmobKey(String admobKey) {
        BaseModuleApp.admobKey = admobKey;
    }

    public static String getMetaDataAdmobBannerKey() {
        return TextUtils.isEmpty(admobBannerKey) ? "" : admobBannerKey;
    }

    public static void setAdmobBannerKey(String admobBannerKey) {
        BaseModuleApp.admobBannerKey = admobBannerKey;
    }

    public static String getMetaDataAdmobInterstitialKey() {
        return TextUtils.isEmpty(admobInterstitialKey) ? "" : admobInterstitialKey;
    }

    public static void setAdmobInterstitialKey(String admobInterstitialKey) {
        BaseModuleApp.admobInterstitialKey = admobInterstitialKey;
    }

    public static String getMetaDataAdmobVideoKey() {
        return TextUtils.isEmpty(admobVideoKey) ? "" : admobVideoKey;
    }

    public static void setAdmobVideoKey(String admobVideoKey) {
        BaseModuleApp.admobVideoKey = admobVideoKey;
    }

    public static String getBlockmanOrganizeTeam() {
        return TextUtils.isEmpty(blockmanOrganizeTeam) ? "" : blockmanOrganizeTeam;
    }

    public static void setBlockmanOrganizeTeam(String blockmanOrganizeTeam) {
        BaseModuleApp.blockmanOrganizeTeam = blockmanOrganizeTeam;
    }

    public static boolean isOpenMtp() {
        return isOpenMtp;
    }

    public static void setOpenMtp(boolean openMtp) {
        isOpenMtp = openMtp;
    }

    public static String getMetaDataTalkingDataKey() {
        return TextUtils.isEmpty(talkingDataKey) ? "YOUR_APP_KEY" : talkingDataKey;
    }

    public static void setTalkingDataKey(String talkingDataKey) {
        BaseModuleApp.talkingDataKey = talkingDataKey;
    }

    public static String getMetaDataIronsourceKey() {
        return TextUtils.isEmpty(ironsourceKey) ? "" : ironsourceKey;
    }

    public static void setIronsourceKey(String ironsourceKey) {
        BaseModuleApp.ironsourceKey = ironsourceKey;
    }

    public static String[] getOtherDomains() {
        return otherDomains;
    }

    /**
     * The array reference is stored as given and returned by getOtherDomains without copying, so
     * changes to its elements are seen by every caller.
     */
    public static void setOtherDomains(String[] otherDomains) {
        BaseModuleApp.otherDomains = otherDomains;
    }

    public static String getDataAuthority() {
        return dataAuthority;
    }

    public static void setDataAuthority(String dataAuthority) {
        BaseModuleApp.dataAuthority = dataAuthority;
    }

    @Deprecated
    public static String getThirdPartPayUrl() {
        return TextUtils.isEmpty(thirdPartPayUrl) ? "" : thirdPartPayUrl;
    }

    @Deprecated
    public static void setThirdPartPayUrl(String thirdPartPayUrl) {
        BaseModuleApp.thirdPartPayUrl = thirdPartPayUrl;
    }

    public static String getKinesisStreamName() {
        return kinesisStreamName;
    }

    public static void setKinesisStreamName(String kinesisStreamName) {
        BaseModuleApp.kinesisStreamName = kinesisStreamName;
    }

    /**
     * Boxes the primitive field, so the result is never null and defaults to false.
     */
    public static Boolean getIsCopyV1ToV2() {
        return isCopyV1ToV2;
    }

    public static void setCopyV1ToV2(boolean copyV1ToV2) {
        isCopyV1ToV2 = copyV1ToV2;
    }

    public static boolean getMetaDataIsPackNewEngineRes() {
        return isPackNewEngineRes;
    }

    public static void setIsPackNewEngineRes(boolean isPackNewEngineRes) {
        BaseModuleApp.isPackNewEngineRes = isPackNewEngineRes;
    }

    public static String getBedwarUnityGameId() {
        return bedwarUnityGameId;
    }

    public static void setBedwarUnityGameId(String bedwarUnityGameId) {
        BaseModuleApp.bedwarUnityGameId = bedwarUnityGameId;
    }

    public static String getBedwarUnityResVersion() {
        return bedwarUnityResVersion;
    }

    public static void setBedwarUnityResVersion(String bedwarUnityResVersion) {
        BaseModuleApp.bedwarUnityResVersion = bedwarUnityResVersion;
    }

    public static String getTopOnAppId() {
        return topOnAppId;
    }

    public static void setTopOnAppId(String topOnAppId) {
        BaseModuleApp.topOnAppId = topOnAppId;
    }

    public static String getTopOnKey() {
        return topOnKey;
    }

    public static void setTopOnKey(String topOnKey) {
        BaseModuleApp.topOnKey = topOnKey;
    }

    public static String getTopOnBannerKey() {
        return topOnBannerKey;
    }

    public static void setTopOnBannerKey(String topOnBannerKey) {
        BaseModuleApp.topOnBannerKey = topOnBannerKey;
    }

    public static String getTopOnInterstitialKey() {
        return topOnInterstitialKey;
    }

    public static void setTopOnInterstitialKey(String topOnInterstitialKey) {
        BaseModuleApp.topOnInterstitialKey = topOnInterstitialKey;
    }

    public static String getTopOnRewardKey() {
        return topOnRewardKey;
    }

    public static void setTopOnRewardKey(String topOnRewardKey) {
        BaseModuleApp.topOnRewardKey = topOnRewardKey;
    }

    public static String getTopOnSplashKey() {
        return topOnSplashKey;
    }

    public static void setTopOnSplashKey(String topOnSplashKey) {
        BaseModuleApp.topOnSplashKey = topOnSplashKey;
    }

    public static String getCaptchaAppId() {
        return captchaAppId;
    }

    public static void setCaptchaAppId(String captchaAppId) {
        BaseModuleApp.captchaAppId = captchaAppId;
    }

    public static String getShushuAppId() {
        return shushuAppId;
    }

    public static void setShushuAppId(String shushuAppId) {
        BaseModuleApp.shushuAppId = shushuAppId;
    }

    public static String getShushuReportHost() {
        return shushuReportHost;
    }

    public static void setShushuReportHost(String shushuReportHost) {
        BaseModuleApp.shushuReportHost = shushuReportHost;
    }

    public static String getAfDevKey() {
        return afDevKey;
    }

    public static void setAfDevKey(String afDevKey) {
        BaseModuleApp.afDevKey = afDevKey;
    }

    public static String getMaxAdBannerKey() {
        return maxAdBannerKey;
    }

    public static void setMaxAdBannerKey(String maxAdBannerKey) {
        BaseModuleApp.maxAdBannerKey = maxAdBannerKey;
    }

    public static String getMaxAdInterstitialKey() {
        return maxAdInterstitialKey;
    }

    public static void setMaxAdInterstitialKey(String maxAdInterstitialKey) {
        BaseModuleApp.maxAdInterstitialKey = maxAdInterstitialKey;
    }

    public static String getReportBaseUrl() {
        return reportBaseUrl;
    }

    public static void setReportBaseUrl(String reportBaseUrl) {
        BaseModuleApp.reportBaseUrl = reportBaseUrl;
    }

    public static String getReportBackupUrl() {
        return reportBackupUrl;
    }

    public static void setReportBackupUrl(String reportBackupUrl) {
        BaseModuleApp.reportBackupUrl = reportBackupUrl;
    }

    public static String getReportHuaweiBaseUrl() {
        return reportHuaweiBaseUrl;
    }

    public static void setReportHuaweiBaseUrl(String reportHuaweiBaseUrl) {
        BaseModuleApp.reportHuaweiBaseUrl = reportHuaweiBaseUrl;
    }

    public static String getReportHuaweiBackupUrl() {
        return reportHuaweiBackupUrl;
    }

    public static void setReportHuaweiBackupUrl(String reportHuaweiBackupUrl) {
        BaseModuleApp.reportHuaweiBackupUrl = reportHuaweiBackupUrl;
    }

    public static boolean isHasDebugFile() {
        return hasDebugFile;
    }

    public static void setHasDebugFile(boolean hasDebugFile) {
        BaseModuleApp.hasDebugFile = hasDebugFile;
    }

    public static boolean isShowAuthConfirmPage() {
        return showAuthConfirmPage;
    }

    public static void setShowAuthConfirmPage(boolean showAuthConfirmPage) {
        BaseModuleApp.showAuthConfirmPage = showAuthConfirmPage;
    }

    public static void setAuthCodeBundle(Bundle bundle) {
        // A null argument is ignored and leaves the earlier contents in place.
        if (bundle == null) {
            return;
        }
        // Clearing before putAll keeps keys from an earlier bundle from lingering: contents {a, b}
        // replaced by {b, c} ends as {b, c}, not {a, b, c}.
        authCodeBundle.clear();
        authCodeBundle.putAll(bundle);
    }

    public static Bundle getAuthCodeBundle() {
        // Returns the shared instance itself, so a caller that edits it changes what every later
        // caller sees.
        return authCodeBundle;
    }

    public static void setIsGarenaTest(boolean debug) {
        // Dropping the cached copy before writing makes the next isIsGarenaTest call reload the
        // new value instead of returning the old one.
        isGarenaTest = null;
        SharedUtils.putString(BaseApplication.getContext(), "isGarenaTest", debug ? "debug" : "release");
    }

    public static boolean isIsGarenaTest() {
        // Loads only while the cache is empty. If nothing was ever stored, the default "" is
        // cached, so every call rereads the preferences until a setter runs. Only the exact text
        // "debug" gives true, so "release" and "" both give false.
        if (TextUtils.isEmpty(isGarenaTest)) {
            isGarenaTest = SharedUtils.getString(BaseApplication.getContext(), "isGarenaTest", "");
        }
        return "debug".equals(isGarenaTest);
    }

    public static void setIsDebug(boolean debug) {
        // Same order as the other persisted setters: clear the cache, then store "debug" or
        // "release" so isIsDebug picks up the change.
        isDebug = null;
        SharedUtils.putString(BaseApplication.getContext(), "isDebug", debug ? "debug" : "release");
    }

    public static boolean isIsDebug() {
        // Same lazy load as isIsGarenaTest, reading a separate preference key.
        if (TextUtils.isEmpty(isDebug)){
            isDebug = SharedUtils.getString(BaseApplication.getContext(), "isDebug", "");
        }
        return "debug".equals(isDebug);
    }

    public static String getTradBannerKey() {
        return tradBannerKey;
    }

    public static void setTradBannerKey(String tradBannerKey) {
        BaseModuleApp.tradBannerKey = tradBannerKey;
    }

    public static String getTradInterstitialKey() {
        return tradInterstitialKey;
    }

    public static void setTradInterstitialKey(String tradInterstitialKey) {
        BaseModuleApp.tradInterstitialKey = tradInterstitialKey;
    }

    public static String getTradVideoKey() {
        return tradVideoKey;
    }

    public static void setTradVideoKey(String tradVideoKey) {
        BaseModuleApp.tradVideoKey = tradVideoKey;
    }

    public static String getAdTradKey() {
        return adTradKey;
    }

    public static void setAdTradKey(String adTradKey) {
        BaseModuleApp.adTradKey = adTradKey;
    }

    public static boolean isGarenaChannel() {
        // Substring test on the channel id held by the running BaseApplication; any id containing
        // "gruel" counts.
        return BaseApplication.getApp().getChannelId().contains("gruel");
    }

    public static String getGarenaAppKey() {
        // Lazy-load pattern for the persisted strings below: the first non-empty value read from
        // the preferences is kept in the field and reused until the matching setter nulls it.
        if (TextUtils.isEmpty(garenaAppKey)) {
            garenaAppKey = SharedUtils.getString(BaseApplication.getContext(), "garenaAppKey", "");
        }
        return garenaAppKey;
    }

    public static void setGarenaAppKey(String key) {
        // Nulls the cache before persisting, so a value written here is visible on the next
        // getGarenaAppKey call.
        garenaAppKey = null;
        SharedUtils.putString(BaseApplication.getContext(), "garenaAppKey", key);
    }

    public static String getEditorForumUrl() {
        if (TextUtils.isEmpty(editorForumUrl)) {
            editorForumUrl = SharedUtils.getString(BaseApplication.getContext(), "editorForumUrl", "");
        }
        return editorForumUrl;
    }

    public static void setEditorForumUrl(String url) {
        editorForumUrl = null;
        SharedUtils.putString(BaseApplication.getContext(), "editorForumUrl", url);
    }

    /**
     * Until a device-history address is set, the game server's base address serves it.
     */
    public static String getDeviceHistoryListUrl() {
        if (TextUtils.isEmpty(deviceHistoryListUrl)) {
            // The metadata base URL is only the default that SharedUtils.getString returns when
            // the key is absent; a stored empty value is returned as is and reloaded on each call.
            deviceHistoryListUrl = SharedUtils.getString(BaseApplication.getContext(), "deviceHistoryListUrl",
                    BaseApplication.getApp().getMetaDataBaseUrl());
        }
        return deviceHistoryListUrl;
    }

    public static void setDeviceHistoryListUrl(String url) {
        deviceHistoryListUrl = null;
        SharedUtils.putString(BaseApplication.getContext(), "deviceHistoryListUrl", url);
    }

    public static String getSandboxThirdLoginUrl() {
        if (TextUtils.isEmpty(sandboxThirdLoginUrl)) {
            sandboxThirdLoginUrl = SharedUtils.getString(BaseApplication.getContext(), "sandboxThirdLoginUrl", "");
        }
        return sandboxThirdLoginUrl;
    }

    public static void setSandboxThirdLoginUrl(String url) {
        sandboxThirdLoginUrl = null;
        SharedUtils.putString(BaseApplication.getContext(), "sandboxThirdLoginUrl", url);
    }

    private static String engineResBaseUrl;

    public static String getEngineResBaseUrl() {
        if (TextUtils.isEmpty(engineResBaseUrl)) {
            engineResBaseUrl = SharedUtils.getString(BaseApplication.getContext(), "engineResBaseUrl", "");
        }
        return engineResBaseUrl;
    }

    public static void setEngineResBaseUrl(String url) {
        // The value is passed through CNHostInterceptor.replaceIfCN before it is stored, so
        // getEngineResBaseUrl returns the rewritten URL, not the argument.
        url = CNHostInterceptor.Companion.replaceIfCN(url);
        engineResBaseUrl = null;
        SharedUtils.putString(BaseApplication.getContext(), "engineResBaseUrl", url);

    }

    private static String accountFaqUrl;

    public static String getAccountFaqUrl() {
        // Same cache-then-preferences lookup as the other persisted URLs, with "" when nothing is
        // stored.
        if (TextUtils.isEmpty(accountFaqUrl)) {
            accountFaqUrl = SharedUtils.getString(BaseApplication.getContext(), "accountFaqUrl", "");
        }
        return accountFaqUrl;
    }

    public static void setAccountFaqUrl(String url) {
        accountFaqUrl = null;
        SharedUtils.putString(BaseApplication.getContext(), "accountFaqUrl", url);
    }

    private static String accountExchangeUrl;

    public static String getAccountExchangeUrl() {
        if (TextUtils.isEmpty(accountExchangeUrl)) {
            accountExchangeUrl = SharedUtils.getString(BaseApplication.getContext(), "accountExchangeUrl", "");
        }
        return accountExchangeUrl;
    }

    public static void setAccountExchangeUrl(String url) {
        accountExchangeUrl = null;
        SharedUtils.putString(BaseApplication.getContext(), "accountExchangeUrl", url);
    }

    private static String accountAppealUrl;

    public static String getAccountAppealUrl() {
        if (TextUtils.isEmpty(accountAppealUrl)) {
            accountAppealUrl = SharedUtils.getString(BaseApplication.getContext(), "accountAppealUrl", "");
        }
        return accountAppealUrl;
    }

    public static void setAccountAppealUrl(String url) {
        accountAppealUrl = null;
        SharedUtils.putString(BaseApplication.getContext(), "accountAppealUrl", url);
    }

    private static String accountCancelUrl;

    public static String getAccountCancelUrl() {
        if (TextUtils.isEmpty(accountCancelUrl)) {
            accountCancelUrl = SharedUtils.getString(BaseApplication.getContext(), "accountCancelUrl", "");
        }
        return accountCancelUrl;
    }

    public static void setAccountCancelUrl(String url) {
        accountCancelUrl = null;
        SharedUtils.putString(BaseApplication.getContext(), "accountCancelUrl", url);
    }

    /**
     * Set only in onCreate; killApp, makeNewARouterMap and resetARouterMap dereference it.
     */
    private Application application;

    /**
     * Points at the instance whose onCreate ran most recently.
     */
    private static BaseModuleApp baseModuleApp;

    // Looks up a declared field on the class or any of its superclasses.
    private Field getDeclaredFieldRecursive(Class<?> clazz, String fieldName) {
        // End of the superclass chain: the field was not found on any class, so null is returned
        // to the caller.
        if (clazz == null) {
            return null;
        }
        try {
            return clazz.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            // A miss moves to the superclass, so a field declared on a parent of the runtime class
            // is still found; the recursion depth equals the number of classes climbed.
            return getDeclaredFieldRecursive(clazz.getSuperclass(), fieldName);
        }
    }

    // Collects the ARouter route classes from the dex files loaded by the app's class loader.
    private Set<String> getFileNameByPackageName(Context context) throws Exception {
        // A HashSet, so a class name that appears in more than one dex file is kept once.
        Set<String> classNames = new HashSet<>();
        ClassLoader classLoader = context.getClassLoader();
        // The path runs through the class loader's pathList object, then its dexElements array,
        // then each element's dexFile. Each link is read reflectively after setAccessible, and any
        // failure propagates to the caller as an exception.
        Field pathListField = getDeclaredFieldRecursive(classLoader.getClass(), "pathList");
        pathListField.setAccessible(true);
        Object pathList = pathListField.get(classLoader);
        Field dexElementsField = getDeclaredFieldRecursive(pathList.getClass(), "dexElements");
        dexElementsField.setAccessible(true);
        for (Object dexElement : (Object[]) dexElementsField.get(pathList)) {
            Field dexFileField = getDeclaredFieldRecursive(dexElement.getClass(), "dexFile");
            dexFileField.setAccessible(true);
            // DexFile.entries enumerates every class name in that dex file, and only names passing
            // the prefix filter below are kept.
            Enumeration<String> entries = ((DexFile) dexFileField.get(dexElement)).entries();
            while (entries.hasMoreElements()) {
                String className = entries.nextElement();
                // Keeps only classes under the package where ARouter generates its route, group
                // and provider classes.
                if (className.startsWith("com.alibaba.android.arouter.routes")) {
                    classNames.add(className);
                }
            }
        }
        return classNames;
    }

    // Kills the process; after repeated failures the user is told to reinstall first.
    private void killApp() {
        // The failure count survives restarts because it lives in preferences, not in memory.
        int errorTimes = SharedUtils.getInt(application, "ARouter map error times", 0);
        // Trace: the first failure reads 0, stores 1 and kills; the second reads 1, stores 2 and
        // kills; the third reads 2 and takes this branch, showing the reinstall message without
        // incrementing the count further.
        if (errorTimes > 1) {
            AppToastUtils.showLongNegativeTipToast(application,
                    "Sorry, some unexpected errors occurred, please uninstall the app and go to the store to download the latest version.");
            // The kill is delayed 3000 ms so the long toast stays visible. Ticks fire every 1000
            // ms but do nothing; only onFinish ends the process.
            new CountDownTimer(3000L, 1000L) {
                @Override
                public void onFinish() {
                    Log.e("######test", "killApp null 1");
                    android.os.Process.killProcess(android.os.Process.myPid());
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();
        } else {
            // The count is written before the kill, so it is counted even though nothing after
            // killProcess runs.
            SharedUtils.putInt(application, "ARouter map error times", errorTimes + 1);
            Log.e("######test", "killApp null 2");
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Rebuilds the cached route list with ARouter's own ClassUtils scan, stores it, then
     * initialises ARouter. If the scan fails or returns nothing, or if init throws,
     * resetARouterMap runs, which ends the process.
     */
    private void makeNewARouterMap() {
        Set<String> routerMap;
        try {
            routerMap = ClassUtils.getFileNameByPackageName(application, "com.alibaba.android.arouter.routes");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            routerMap = null;
        } catch (IOException e) {
            e.printStackTrace();
            routerMap = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
            routerMap = null;
        } catch (NullPointerException e) {
            e.printStackTrace();
            // Only a null application kills the process here. Any other NullPointerException falls
            // through with a null map and reaches resetARouterMap.
            if (application == null) {
                Log.e("######test", "makeNewARouterMap null");
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            routerMap = null;
        }
        // A null map from a caught exception and an empty scan result are both treated as failure.
        if (routerMap != null && !routerMap.isEmpty()) {
            application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routerMap).apply();
            // Records the current app version after the map is saved, so PackageUtils.isNewVersion
            // reports false on later starts, the check updateRouterClass relies on.
            PackageUtils.updateVersion(application);
            try {
                // Initialisation runs only after the new map and version are stored; if it still
                // throws, the cache is discarded and the process restarts.
                ARouter.init(application);
            } catch (Exception e) {
                e.printStackTrace();
                resetARouterMap();
            }
        } else {
            resetARouterMap();
        }
    }

    // Deletes the cached ARouter map so it is rebuilt on the next start, then kills the app.
    private void resetARouterMap() {
        // getDir("", 0) resolves to the app's "app_" directory, e.g. /data/data/pkg/app_, which
        // becomes /data/data/pkg/shared_prefs below.
        String path = application.getDir("", 0).getPath();
        // The file backing the SP_AROUTER_CACHE preferences lives in the shared_prefs directory
        // next to app_, so the path is rewritten only when it ends with "app_"; otherwise the
        // getDir path is used unchanged.
        String prefsDir = !TextUtils.isEmpty(path) && path.endsWith("app_") ? path.replace("app_", "shared_prefs") : path;
        File cacheFile = new File(prefsDir, "SP_AROUTER_CACHE.xml");
        if (cacheFile.exists()) {
            cacheFile.delete();
        }
        // Deletion must come before the kill, because nothing after killApp is reached in its
        // immediate-kill branch.
        killApp();
    }

    /**
     * Rescans the dex files for route classes, but only when PackageUtils reports a version the
     * cache has not seen, and saves the result where makeNewARouterMap also stores it.
     */
    private void updateRouterClass(Context context) {
        if (PackageUtils.isNewVersion(context)) {
            try {
                long startTime = System.currentTimeMillis();
                Set<String> routerMap = getFileNameByPackageName(context);
                // An empty scan leaves the old stored map untouched, yet the version below is
                // still recorded, so no rescan happens until the version changes again.
                if (!routerMap.isEmpty()) {
                    context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                            .putStringSet("ROUTER_MAP", routerMap).apply();
                }
                // Reached only when the scan did not throw. After an exception the version stays
                // unrecorded, so the next start with the same version scans again.
                PackageUtils.updateVersion(context);
                // Logs the map size and the scan time in milliseconds, measured from startTime.
                Log.i("ARouter::", "Find router map save finished, map size = " + routerMap.size() + ", cost "
                        + (System.currentTimeMillis() - startTime) + " ms.");
            } catch (Exception e) {
                // Every exception is swallowed, so a failed scan never stops startup.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Application application) {
        // Both assignments come before ARouter.init, so the instance and application are in place
        // even if init fails.
        this.application = application;
        baseModuleApp = this;
        try {
            ARouter.init(application);
        } catch (Exception e) {
            Log.e("BaseModuleApp", "Call ARouter init throws Exception" + e.toString());
            // ARouter is required for routing, so a failed init ends the process instead of
            // continuing without it.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    public void onDestroy(Application application) {

    }
}
