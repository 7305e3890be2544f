/*
 * Carries the app's remote-style configuration as one mutable bean: feature switches, counts and
 * intervals, URLs, ad and payment settings, and nested config objects such as AdsConfig,
 * DressFaceParts and AdBusinessRuleConfig. Nearly every member is a plain getter or setter that
 * reads or writes its own field with no checks. Three public getters add logic. getFaceInfo()
 * picks boy or girl face parts using DressManager.getDressSex(). getTencentcloudPrivacyUrl()
 * substitutes a built-in address when the stored one is null or empty.
 * getDirectlyTriggerThirdPaymentCount() turns a non-positive count into 5. Several fields have
 * non-zero initial values, so a fresh instance is not all false, zero and null.
 */
package com.lanlalin.center.entity;

import android.text.TextUtils;

import com.lanlalin.center.entity.adbus.AdBusinessRuleConfig;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.greendao.entity.BannerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Getters return the stored references themselves and setters keep the passed references, so
 * lists, maps and arrays are shared with callers; changing a returned collection changes this
 * config, and no accessor synchronizes.
 */
public class AppConfig {

    //是否显示运营活动
    private boolean isShowCampaign;
    /**
     * Exposed only through isReportTokenEmpty and setReportTokenEmpty at the end of the class;
     * false until set.
     */
    private boolean reportTokenEmpty;
    private AdUnitConfig adUnitIds;
    /**
     * None of the int intervals and limits below are range-checked, so zero or negative values are
     * stored and returned unchanged.
     */
    private int reportInterval;
    private int countLimit;
    private int sizeLimit;
    /**
     * The annotation only makes the compiler warn code outside this class that touches the field;
     * the value is still held and served by its accessors.
     */
    @Deprecated
    private boolean isNeedSystemAnnouncement;
    private boolean isShowActivity;
    private boolean isShowMoreGame;
    private int activityVersionCode;
    private AdsConfig adsConfig;
    private boolean isClearCache;
    private String activityUrl;
    /**
     * The capital W keeps the setter's parameter name whitelistLink from shadowing the field,
     * which is why setWhitelistLink assigns it without this.
     */
    private List<String> WhitelistLink;
    private String gratitudeUrl;
    private String newGratitudeUrl;
    private boolean isShowChest;
    @Deprecated
    private boolean isNeedStopServiceAnnouncement;
    //是否显示广告
    private boolean isShowAds;
    private int tickInterval;
    private boolean isSilentDownload;
    private com.lanlalin.file.entity.DownloadConfig downloadConfig;
    /**
     * Only source for getFaceInfo(); while this is null, both face lookups return null.
     */
    private DressFaceParts dressFaceParts;
    private List<String> v2CommonGameList;
    /**
     * getFaceInfo() does not read this value, because the sex it uses comes from
     * DressManager.getDressSex().
     */
    private int customSex;
    private boolean isOpenUpdateSO;
    private boolean openFamilyCustom;
    private List<String> downloadGames;
    private boolean isOpenRechargeBind;
    private boolean isOpenNewRecharge;
    private AvatarDownloadConfig avatarDownloadConfig;
    private List<String> homeBanner;
    private int limitWaitTime;
    private boolean isShowShare;
    private boolean isShowFriendMatch;

    private List<TribeBanner> tribeIntroduction;
    private int dailyShareVersionCode;
    private List<BannerEntity> videoBanner;
    //敏感词版本
    private int sensitiveWordVersion;
    //是否支持MorePay充值
    private boolean isOpenMorePay;
    //充值代替他人充值
    private boolean isOpenRechargeForOther;
    private GameRedPoint gameRedPoint;
    private int payFailInvestigationInterval;
    private boolean payFailInvestigationSwitch;
    //上报心跳间隔
    private int pingReportInterval;

    //运营活动
    private boolean isShowUniversalActivity;
    private int universalActivityVersionCode;
    //是否启动RemoteConfig
    private boolean isOpenRemoteConfig;
    //是否使用多线程渲染
    private boolean useMultithreadRenderer = true;
    //Boolean:启动MTP true 、不启动（默认）false
    private boolean isOpenMTP;
    private List<String> tempMTPBlackList;
    private Map<String, List<String>> gameTypeConfig;
    private List<Integer> vipList;
    //是否绑定邮箱
    private boolean isNeedBindEmail = true;
    private boolean isUseNewSearch;
    private String socialHomeBgPic;
    private boolean isShowPartyInvite;
    private int showBigPartyMinimumVersion;
    //家园展示配置
    private boolean isShowHomestead = false;
    //华为保号任务上报上限
    private int huaweiEventCountLimit = 0;
    private boolean isShowHomeGameList = true;
    //过滤shou引导的游戏
    private int[] bedWarNoviceGuideFilterRange;
    // 屏蔽华为 AppMarket事件上报
    private boolean disableHuaweiEvent;
    // 屏蔽 Kinesis AppMarket事件上报
    private boolean disableKinesisEvent;

    private boolean reportAdNoAction = false;
    private boolean isShowTopActivity;
    /**
     * Boxed Long starting at Long.MAX_VALUE, the largest long value; the setter accepts null, so a
     * caller that unboxes the getter's result must handle null.
     */
    private Long bedwarRedirectToHallVersion = Long.MAX_VALUE;
    private boolean isShowGameGuide;
    /**
     * Boxed and starts at 4000; no unit or bound is enforced here.
     */
    private Long loadSplashOverTime = 4000L;
    //隐私政策网址
    private String tencentcloudPrivacyUrl = "";
    /**
     * Unlike the privacy URL, this one has no fallback, and the empty initial value is returned as
     * is.
     */
    private String bgGoIndexUrl = "";

    /**
     * Boxed, starts at 1, and may be set to null.
     */
    private Long checkAuditVersion = 1L;
    private boolean openBgGoByWebView = true;

    private boolean isShowThirdPart;
    //金币兑换
    private boolean isShowGoldExchange;
    private boolean isShowDressRecommend;
    private boolean showHomeTopBanner = true;
    /**
     * A second AdsConfig kept apart from adsConfig; no accessor copies or merges one into the
     * other.
     */
    private AdsConfig specialAdsConfig;
    private boolean isShowFriendFollow;
    private boolean isShowMainGuide;
    private boolean isShowHallowmasChest;
    private int videoSubmitActivityCode;
    private VideoSubmitActivityConfig videoSubmitActivityConfig;
    private Map<Long, Map<String, String>> localFirebaseTest;
    /**
     * Raw stored count, 0 by default; the getter never exposes a non-positive value from it.
     */
    private int directlyTriggerThirdPaymentCount;
    private String guideToBlockmanDeeplink;
    private String airwallexPaymentUrl = "";
    private String airwallexPaymentUrlSystemBrowser = "";
    private boolean enableRUThirdPayment;

    /**
     * Starts as an empty list so the getter returns a non-null list until the setter is handed
     * null.
     */
    private List<String> supportThirdPaymentCountryList = new ArrayList<>();
    // 硬miss掉落三方支付的APP版本，默认是0
    private Long hardMissThirdPaymentAppVersion = 0L;
    private FollowCommunityEntrance followCommunityEntrance = null;
    private DeveloperCommunityConfig developerCommunityConfig;
    private AdBusinessRuleConfig adBusinessRuleConfig = null;
    /**
     * Starts as an empty list; setBedWarMapRedirectConfigs can replace it with null or any other
     * list.
     */
    private List<BedWarMapRedirectConfig> bedWarMapRedirectConfigs = new ArrayList<>();
    private boolean enablePayFailDiscord = false;
    private String payFailDiscordUrl = "";

    /**
     * Checks for null first, so a config without face parts yields null instead of throwing.
     * Whatever getBoy() or getGirl() returns, including null, is passed straight through. For
     * example, sex 2 or 0 both select the girl parts.
     */
    private FaceInfo getFaceInfo(int sex) {
        if (dressFaceParts != null) {
            // 1 selects the boy face parts, anything else the girl ones
            if (sex == 1) {
                return dressFaceParts.getBoy();
            } else {
                return dressFaceParts.getGirl();
            }
        }
        return null;
    }


    public boolean isShowCampaign() {
        return isShowCampaign;
    }

    /**
     * Setter names drop the field's is prefix, so setShowCampaign writes isShowCampaign; the other
     * is-prefixed booleans follow the same pattern.
     */
    public void setShowCampaign(boolean showCampaign) {
        isShowCampaign = showCampaign;
    }

    public AdUnitConfig getAdUnitIds() {
        return adUnitIds;
    }

    /**
     * The field is a single AdUnitConfig object despite its plural name; the reference is kept as
     * given.
     */
    public void setAdUnitIds(AdUnitConfig adUnitIds) {
        this.adUnitIds = adUnitIds;
    }

    public int getReportInterval() {
        return reportInterval;
    }

    public void setReportInterval(int reportInterval) {
        this.reportInterval = reportInterval;
    }

    public int getCountLimit() {
        return countLimit;
    }

    public void setCountLimit(int countLimit) {
        this.countLimit = countLimit;
    }

    public int getSizeLimit() {
        return sizeLimit;
    }

    public void setSizeLimit(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public boolean isNeedSystemAnnouncement() {
        return isNeedSystemAnnouncement;
    }

    public void setNeedSystemAnnouncement(boolean needSystemAnnouncement) {
        isNeedSystemAnnouncement = needSystemAnnouncement;
    }

    public boolean isShowActivity() {
        return isShowActivity;
    }

    public void setShowActivity(boolean showActivity) {
        isShowActivity = showActivity;
    }

    public boolean isShowMoreGame() {
        return isShowMoreGame;
    }

    public void setShowMoreGame(boolean showMoreGame) {
        isShowMoreGame = showMoreGame;
    }

    public int getActivityVersionCode() {
        return activityVersionCode;
    }

    public void setActivityVersionCode(int activityVersionCode) {
        this.activityVersionCode = activityVersionCode;
    }

    public AdsConfig getAdsConfig() {
        return adsConfig;
    }

    public void setAdsConfig(AdsConfig adsConfig) {
        this.adsConfig = adsConfig;
    }

    public boolean isClearCache() {
        return isClearCache;
    }

    public void setClearCache(boolean clearCache) {
        isClearCache = clearCache;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    /**
     * Returns the stored list itself, or null when none was set.
     */
    public List<String> getWhitelistLink() {
        return WhitelistLink;
    }

    public void setWhitelistLink(List<String> whitelistLink) {
        WhitelistLink = whitelistLink;
    }

    public String getGratitudeUrl() {
        return gratitudeUrl;
    }

    public void setGratitudeUrl(String gratitudeUrl) {
        this.gratitudeUrl = gratitudeUrl;
    }

    public boolean isShowChest() {
        return isShowChest;
    }

    public void setShowChest(boolean showChest) {
        isShowChest = showChest;
    }

    /**
     * Like the other deprecated flag, reachable without warnings through this undeprecated getter.
     */
    public boolean isNeedStopServiceAnnouncement() {
        return isNeedStopServiceAnnouncement;
    }

    public void setNeedStopServiceAnnouncement(boolean needStopServiceAnnouncement) {
        isNeedStopServiceAnnouncement = needStopServiceAnnouncement;
    }

    public boolean isShowAds() {
        return isShowAds;
    }

    public void setShowAds(boolean showAds) {
        isShowAds = showAds;
    }

    public int getTickInterval() {
        return tickInterval;
    }

    public void setTickInterval(int tickInterval) {
        this.tickInterval = tickInterval;
    }

    public boolean isSilentDownload() {
        return isSilentDownload;
    }

    public void setSilentDownload(boolean silentDownload) {
        isSilentDownload = silentDownload;
    }

    public com.lanlalin.file.entity.DownloadConfig getDownloadConfig() {
        return downloadConfig;
    }

    public void setDownloadConfig(com.lanlalin.file.entity.DownloadConfig downloadConfig) {
        this.downloadConfig = downloadConfig;
    }

    public DressFaceParts getDressFaceParts() {
        return dressFaceParts;
    }

    public void setDressFaceParts(DressFaceParts dressFaceParts) {
        this.dressFaceParts = dressFaceParts;
    }

    /**
     * Reads DressManager.getDressSex() on every call, so the result follows that value at call
     * time. If it returns 1, the boy parts come back; any other number returns the girl parts;
     * null comes back when dressFaceParts is unset.
     */
    public FaceInfo getFaceInfo() {
        return getFaceInfo(DressManager.getDressSex());
    }

    public List<String> getV2CommonGameList() {
        return v2CommonGameList;
    }

    public void setV2CommonGameList(List<String> v2CommonGameList) {
        this.v2CommonGameList = v2CommonGameList;
    }

    public int getCustomSex() {
        return customSex;
    }

    /**
     * Stored independently; changing it does not affect which face parts getFaceInfo() returns.
     */
    public void setCustomSex(int customSex) {
        this.customSex = customSex;
    }

    public boolean isOpenUpdateSO() {
        return isOpenUpdateSO;
    }

    public void setOpenUpdateSO(boolean openUpdateSO) {
        isOpenUpdateSO = openUpdateSO;
    }

    public boolean isOpenFamilyCustom() {
        return openFamilyCustom;
    }

    public void setOpenFamilyCustom(boolean openFamilyCustom) {
        this.openFamilyCustom = openFamilyCustom;
    }

    public List<String> getDownloadGames() {
        return downloadGames;
    }

    public void setDownloadGames(List<String> downloadGames) {
        this.downloadGames = downloadGames;
    }

    public boolean isOpenRechargeBind() {
        return isOpenRechargeBind;
    }

    public void setOpenRechargeBind(boolean openRechargeBind) {
        isOpenRechargeBind = openRechargeBind;
    }

    public boolean isOpenNewRecharge() {
        return isOpenNewRecharge;
    }

    public void setOpenNewRecharge(boolean openNewRecharge) {
        isOpenNewRecharge = openNewRecharge;
    }

    public AvatarDownloadConfig getAvatarDownloadConfig() {
        return avatarDownloadConfig;
    }

    public void setAvatarDownloadConfig(AvatarDownloadConfig avatarDownloadConfig) {
        this.avatarDownloadConfig = avatarDownloadConfig;
    }

    public List<String> getHomeBanner() {
        return homeBanner;
    }

    public void setHomeBanner(List<String> homeBanner) {
        this.homeBanner = homeBanner;
    }

    public int getLimitWaitTime() {
        return limitWaitTime;
    }

    public void setLimitWaitTime(int limitWaitTime) {
        this.limitWaitTime = limitWaitTime;
    }

    public boolean isShowShare() {
        return isShowShare;
    }

    public void setShowShare(boolean showShare) {
        isShowShare = showShare;
    }

    public boolean isShowFriendMatch() {
        return isShowFriendMatch;
    }

    public void setShowFriendMatch(boolean showFriendMatch) {
        isShowFriendMatch = showFriendMatch;
    }

    public List<TribeBanner> getTribeIntroduction() {
        return tribeIntroduction;
    }

    public void setTribeIntroduction(List<TribeBanner> tribeIntroduction) {
        this.tribeIntroduction = tribeIntroduction;
    }

    public int getDailyShareVersionCode() {
        return dailyShareVersionCode;
    }

    public void setDailyShareVersionCode(int dailyShareVersionCode) {
        this.dailyShareVersionCode = dailyShareVersionCode;
    }

    public List<BannerEntity> getVideoBanner() {
        return videoBanner;
    }

    public void setVideoBanner(List<BannerEntity> videoBanner) {
        this.videoBanner = videoBanner;
    }

    public int getSensitiveWordVersion() {
        return sensitiveWordVersion;
    }

    public void setSensitiveWordVersion(int sensitiveWordVersion) {
        this.sensitiveWordVersion = sensitiveWordVersion;
    }

    public boolean isOpenMorePay() {
        return isOpenMorePay;
    }

    public void setOpenMorePay(boolean openMorePay) {
        isOpenMorePay = openMorePay;
    }

    public boolean isOpenRechargeForOther() {
        return isOpenRechargeForOther;
    }

    public void setOpenRechargeForOther(boolean openRechargeForOther) {
        isOpenRechargeForOther = openRechargeForOther;
    }

    public GameRedPoint getGameRedPoint() {
        return gameRedPoint;
    }

    public void setGameRedPoint(GameRedPoint gameRedPoint) {
        this.gameRedPoint = gameRedPoint;
    }

    /**
     * Returned whether or not payFailInvestigationSwitch is on; this class does not link the two
     * values.
     */
    public int getPayFailInvestigationInterval() {
        return payFailInvestigationInterval;
    }

    public void setPayFailInvestigationInterval(int payFailInvestigationInterval) {
        this.payFailInvestigationInterval = payFailInvestigationInterval;
    }

    public boolean isPayFailInvestigationSwitch() {
        return payFailInvestigationSwitch;
    }

    public void setPayFailInvestigationSwitch(boolean payFailInvestigationSwitch) {
        this.payFailInvestigationSwitch = payFailInvestigationSwitch;
    }

    public int getPingReportInterval() {
        return pingReportInterval;
    }

    public void setPingReportInterval(int pingReportInterval) {
        this.pingReportInterval = pingReportInterval;
    }

    public boolean isShowUniversalActivity() {
        return isShowUniversalActivity;
    }

    public void setShowUniversalActivity(boolean showUniversalActivity) {
        isShowUniversalActivity = showUniversalActivity;
    }

    public int getUniversalActivityVersionCode() {
        return universalActivityVersionCode;
    }

    public void setUniversalActivityVersionCode(int universalActivityVersionCode) {
        this.universalActivityVersionCode = universalActivityVersionCode;
    }

    public boolean isOpenRemoteConfig() {
        return isOpenRemoteConfig;
    }

    public void setOpenRemoteConfig(boolean openRemoteConfig) {
        isOpenRemoteConfig = openRemoteConfig;
    }

    /**
     * True unless explicitly switched off.
     */
    public boolean isUseMultithreadRenderer() {
        return useMultithreadRenderer;
    }

    public void setUseMultithreadRenderer(boolean useMultithreadRenderer) {
        this.useMultithreadRenderer = useMultithreadRenderer;
    }

    public boolean isOpenMTP() {
        return isOpenMTP;
    }

    public void setOpenMTP(boolean openMTP) {
        isOpenMTP = openMTP;
    }

    public List<String> getTempMTPBlackList() {
        return tempMTPBlackList;
    }

    public void setTempMTPBlackList(List<String> tempMTPBlackList) {
        this.tempMTPBlackList = tempMTPBlackList;
    }

    /**
     * Null until set; the map and its inner lists are shared, not copied.
     */
    public Map<String, List<String>> getGameTypeConfig() {
        return gameTypeConfig;
    }

    public void setGameTypeConfig(Map<String, List<String>> gameTypeConfig) {
        this.gameTypeConfig = gameTypeConfig;
    }

    public List<Integer> getVipList() {
        return vipList;
    }

    public void setVipList(List<Integer> vipList) {
        this.vipList = vipList;
    }

    /**
     * Returns true for a new instance because of the field's initial value.
     */
    public boolean isNeedBindEmail() {
        return isNeedBindEmail;
    }

    public void setNeedBindEmail(boolean needBindEmail) {
        isNeedBindEmail = needBindEmail;
    }

    public boolean isUseNewSearch() {
        return isUseNewSearch;
    }

    public void setUseNewSearch(boolean useNewSearch) {
        isUseNewSearch = useNewSearch;
    }

    public String getSocialHomeBgPic() {
        return socialHomeBgPic;
    }

    public void setSocialHomeBgPic(String socialHomeBgPic) {
        this.socialHomeBgPic = socialHomeBgPic;
    }

    public boolean isShowPartyInvite() {
        return isShowPartyInvite;
    }

    public void setShowPartyInvite(boolean showPartyInvite) {
        isShowPartyInvite = showPartyInvite;
    }

    public int getShowBigPartyMinimumVersion() {
        return showBigPartyMinimumVersion;
    }

    public void setShowBigPartyMinimumVersion(int showBigPartyMinimumVersion) {
        this.showBigPartyMinimumVersion = showBigPartyMinimumVersion;
    }

    public boolean isShowHomestead() {
        return isShowHomestead;
    }

    public void setShowHomestead(boolean showHomestead) {
        isShowHomestead = showHomestead;
    }

    public int getHuaweiEventCountLimit() {
        return huaweiEventCountLimit;
    }

    public void setHuaweiEventCountLimit(int huaweiEventCountLimit) {
        this.huaweiEventCountLimit = huaweiEventCountLimit;
    }

    /**
     * True for a new instance; its setter sits below the bed-war filter accessors.
     */
    public boolean isShowHomeGameList() {
        return isShowHomeGameList;
    }

    /**
     * Hands out the array itself, so writing to its elements changes this config.
     */
    public int[] getBedWarNoviceGuideFilterRange() {
        return bedWarNoviceGuideFilterRange;
    }

    public void setBedWarNoviceGuideFilterRange(int[] bedWarNoviceGuideFilterRange) {
        this.bedWarNoviceGuideFilterRange = bedWarNoviceGuideFilterRange;
    }

    public void setShowHomeGameList(boolean showHomeGameList) {
        isShowHomeGameList = showHomeGameList;
    }

    public boolean isDisableHuaweiEvent() {
        return disableHuaweiEvent;
    }

    public void setDisableHuaweiEvent(boolean disableHuaweiEvent) {
        this.disableHuaweiEvent = disableHuaweiEvent;
    }

    public boolean isDisableKinesisEvent() {
        return disableKinesisEvent;
    }

    public void setDisableKinesisEvent(boolean disableKinesisEvent) {
        this.disableKinesisEvent = disableKinesisEvent;
    }

    public boolean isReportAdNoAction() {
        return reportAdNoAction;
    }

    public void setReportAdNoAction(boolean reportAdNoAction) {
        this.reportAdNoAction = reportAdNoAction;
    }

    public boolean isShowTopActivity() {
        return isShowTopActivity;
    }

    public void setShowTopActivity(boolean showTopActivity) {
        isShowTopActivity = showTopActivity;
    }

    /**
     * May return null if null was stored, even though it starts at Long.MAX_VALUE.
     */
    public Long getBedwarRedirectToHallVersion() {
        return bedwarRedirectToHallVersion;
    }

    public void setBedwarRedirectToHallVersion(Long bedwarRedirectToHallVersion) {
        this.bedwarRedirectToHallVersion = bedwarRedirectToHallVersion;
    }

    public boolean isShowGameGuide() {
        return isShowGameGuide;
    }

    public void setShowGameGuide(boolean showGameGuide) {
        isShowGameGuide = showGameGuide;
    }

    public Long getLoadSplashOverTime() {
        return loadSplashOverTime;
    }

    public void setLoadSplashOverTime(Long loadSplashOverTime) {
        this.loadSplashOverTime = loadSplashOverTime;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either case returns the built-in address.
     * A string of spaces is not empty, so " " is returned unchanged. Any non-empty stored value
     * wins over the fallback.
     */
    public String getTencentcloudPrivacyUrl() {
        if (TextUtils.isEmpty(tencentcloudPrivacyUrl)) {
            return "https://www.tencentcloud.com/document/product/301/69460";
        } else {
            return tencentcloudPrivacyUrl;
        }
    }

    /**
     * Storing null or "" does not make the getter return empty, because the getter converts both
     * back to the fallback.
     */
    public void setTencentcloudPrivacyUrl(String tencentcloudPrivacyUrl) {
        this.tencentcloudPrivacyUrl = tencentcloudPrivacyUrl;
    }

    public String getBgGoIndexUrl() {
        return bgGoIndexUrl;
    }

    public void setBgGoIndexUrl(String bgGoIndexUrl) {
        this.bgGoIndexUrl = bgGoIndexUrl;
    }

    /**
     * Boxed; callers comparing it numerically must allow for null if the setter was given one.
     */
    public Long getCheckAuditVersion() {
        return checkAuditVersion;
    }

    public void setCheckAuditVersion(Long checkAuditVersion) {
        this.checkAuditVersion = checkAuditVersion;
    }

    /**
     * True for a new instance.
     */
    public boolean isOpenBgGoByWebView() {
        return openBgGoByWebView;
    }

    public void setOpenBgGoByWebView(boolean openBgGoByWebView) {
        this.openBgGoByWebView = openBgGoByWebView;
    }

    public boolean isShowThirdPart() {
        return isShowThirdPart;
    }

    public void setShowThirdPart(boolean showThirdPart) {
        isShowThirdPart = showThirdPart;
    }

    public boolean isShowGoldExchange() {
        return isShowGoldExchange;
    }

    public void setShowGoldExchange(boolean showGoldExchange) {
        isShowGoldExchange = showGoldExchange;
    }

    public boolean isShowDressRecommend() {
        return isShowDressRecommend;
    }

    public void setShowDressRecommend(boolean showDressRecommend) {
        isShowDressRecommend = showDressRecommend;
    }

    /**
     * True for a new instance, unlike most show flags.
     */
    public boolean isShowHomeTopBanner() {
        return showHomeTopBanner;
    }

    public void setShowHomeTopBanner(boolean showHomeTopBanner) {
        this.showHomeTopBanner = showHomeTopBanner;
    }

    /**
     * Null until set; kept apart from getAdsConfig().
     */
    public AdsConfig getSpecialAdsConfig() {
        return specialAdsConfig;
    }

    public void setSpecialAdsConfig(AdsConfig specialAdsConfig) {
        this.specialAdsConfig = specialAdsConfig;
    }

    public boolean isShowFriendFollow() {
        return isShowFriendFollow;
    }

    public void setShowFriendFollow(boolean showFriendFollow) {
        isShowFriendFollow = showFriendFollow;
    }

    public boolean isShowMainGuide() {
        return isShowMainGuide;
    }

    public void setShowMainGuide(boolean showMainGuide) {
        isShowMainGuide = showMainGuide;
    }

    public boolean isShowHallowmasChest() {
        return isShowHallowmasChest;
    }

    public void setShowHallowmasChest(boolean showHallowmasChest) {
        isShowHallowmasChest = showHallowmasChest;
    }

    public int getVideoSubmitActivityCode() {
        return videoSubmitActivityCode;
    }

    public void setVideoSubmitActivityCode(int videoSubmitActivityCode) {
        this.videoSubmitActivityCode = videoSubmitActivityCode;
    }

    public VideoSubmitActivityConfig getVideoSubmitActivityConfig() {
        return videoSubmitActivityConfig;
    }

    public void setVideoSubmitActivityConfig(VideoSubmitActivityConfig videoSubmitActivityConfig) {
        this.videoSubmitActivityConfig = videoSubmitActivityConfig;
    }

    /**
     * Null until set; returns the nested map directly.
     */
    public Map<Long, Map<String, String>> getLocalFirebaseTest() {
        return localFirebaseTest;
    }

    public void setLocalFirebaseTest(Map<Long, Map<String, String>> localFirebaseTest) {
        this.localFirebaseTest = localFirebaseTest;
    }

    /**
     * Treats any non-positive stored count as unset and returns 5. For example, 0 returns 5, -3
     * returns 5, and 2 returns 2. Because of this, a caller can never read back 0 or a negative
     * count.
     */
    public int getDirectlyTriggerThirdPaymentCount() {
        if (directlyTriggerThirdPaymentCount <= 0) {
            return 5;
        }
        return directlyTriggerThirdPaymentCount;
    }

    /**
     * Stores the value unchecked; the substitution of 5 happens only when the count is read.
     */
    public void setDirectlyTriggerThirdPaymentCount(int directlyTriggerThirdPaymentCount) {
        this.directlyTriggerThirdPaymentCount = directlyTriggerThirdPaymentCount;
    }

    public String getGuideToBlockmanDeeplink() {
        return guideToBlockmanDeeplink;
    }

    public void setGuideToBlockmanDeeplink(String guideToBlockmanDeeplink) {
        this.guideToBlockmanDeeplink = guideToBlockmanDeeplink;
    }

    /**
     * Returns "" for a new instance; there is no fallback address as there is for the privacy URL.
     */
    public String getAirwallexPaymentUrl() {
        return airwallexPaymentUrl;
    }

    public void setAirwallexPaymentUrl(String airwallexPaymentUrl) {
        this.airwallexPaymentUrl = airwallexPaymentUrl;
    }

    /**
     * Kept separate from airwallexPaymentUrl; neither getter falls back to the other.
     */
    public String getAirwallexPaymentUrlSystemBrowser() {
        return airwallexPaymentUrlSystemBrowser;
    }

    public void setAirwallexPaymentUrlSystemBrowser(String airwallexPaymentUrlSystemBrowser) {
        this.airwallexPaymentUrlSystemBrowser = airwallexPaymentUrlSystemBrowser;
    }

    public boolean isEnableRUThirdPayment() {
        return enableRUThirdPayment;
    }

    public void setEnableRUThirdPayment(boolean enableRUThirdPayment) {
        this.enableRUThirdPayment = enableRUThirdPayment;
    }

    /**
     * Returns the live list, which is empty for a new instance, so additions by callers change
     * this config.
     */
    public List<String> getSupportThirdPaymentCountryList() {
        return supportThirdPaymentCountryList;
    }

    /**
     * Accepts null, after which getSupportThirdPaymentCountryList() returns null instead of an
     * empty list.
     */
    public void setSupportThirdPaymentCountryList(List<String> supportThirdPaymentCountryList) {
        this.supportThirdPaymentCountryList = supportThirdPaymentCountryList;
    }

    /**
     * Boxed value starting at 0; the setter can store null.
     */
    public Long getHardMissThirdPaymentAppVersion() {
        return hardMissThirdPaymentAppVersion;
    }

    public void setHardMissThirdPaymentAppVersion(Long hardMissThirdPaymentAppVersion) {
        this.hardMissThirdPaymentAppVersion = hardMissThirdPaymentAppVersion;
    }

    /**
     * Null until set; the explicit null initializer matches Java's default.
     */
    public FollowCommunityEntrance getFollowCommunityEntrance() {
        return followCommunityEntrance;
    }

    public void setFollowCommunityEntrance(FollowCommunityEntrance followCommunityEntrance) {
        this.followCommunityEntrance = followCommunityEntrance;
    }

    public DeveloperCommunityConfig getDeveloperCommunityConfig() {
        return developerCommunityConfig;
    }

    public void setDeveloperCommunityConfig(DeveloperCommunityConfig developerCommunityConfig) {
        this.developerCommunityConfig = developerCommunityConfig;
    }

    /**
     * Null until set, so callers must check before use.
     */
    public AdBusinessRuleConfig getAdBusinessRuleConfig() {
        return adBusinessRuleConfig;
    }

    public void setAdBusinessRuleConfig(AdBusinessRuleConfig adBusinessRuleConfig) {
        this.adBusinessRuleConfig = adBusinessRuleConfig;
    }

    /**
     * Returns the live list, which is empty for a new instance.
     */
    public List<BedWarMapRedirectConfig> getBedWarMapRedirectConfigs() {
        return bedWarMapRedirectConfigs;
    }

    public void setBedWarMapRedirectConfigs(List<BedWarMapRedirectConfig> bedWarMapRedirectConfigs) {
        this.bedWarMapRedirectConfigs = bedWarMapRedirectConfigs;
    }

    /**
     * False by default and not tied to payFailDiscordUrl, which starts empty.
     */
    public boolean isEnablePayFailDiscord() {
        return enablePayFailDiscord;
    }

    public void setEnablePayFailDiscord(boolean enablePayFailDiscord) {
        this.enablePayFailDiscord = enablePayFailDiscord;
    }

    public String getPayFailDiscordUrl() {
        return payFailDiscordUrl;
    }

    public void setPayFailDiscordUrl(String payFailDiscordUrl) {
        this.payFailDiscordUrl = payFailDiscordUrl;
    }

    /**
     * Returns only newGratitudeUrl; it does not fall back to gratitudeUrl when this is null.
     */
    public String getNewGratitudeUrl() {
        return newGratitudeUrl;
    }

    public void setNewGratitudeUrl(String newGratitudeUrl) {
        this.newGratitudeUrl = newGratitudeUrl;
    }

    /**
     * False until setReportTokenEmpty(true) is called.
     */
    public boolean isReportTokenEmpty() {
        return reportTokenEmpty;
    }

    public void setReportTokenEmpty(boolean reportTokenEmpty) {
        this.reportTokenEmpty = reportTokenEmpty;
    }
}
