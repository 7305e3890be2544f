/*
 * A serializable, cloneable data holder for one game, read and written through Gson, with a plain
 * getter and setter pair for almost every field. Equality and hashing depend only on gameId, so
 * two instances with the same id count as the same game whatever their other fields hold. A few
 * getters do more than return a field: two format large counts as thousands with a "k" suffix, two
 * replace null with a default, and mergeAppRes turns unzipFlag into a boolean. Several getters and
 * setters are aliases that read or write one shared field.
 */
package com.lanlalin.greendao.entity;

import android.util.ArrayMap;

import androidx.annotation.Keep;

import com.google.gson.annotations.JsonAdapter;
import com.lanlalin.greendao.utils.StringTypeAdapter;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * Keeping the class stops the shrinker from removing or renaming it, so reflective Gson mapping
 * still finds these exact field names. Any non-null nested object stored in a non-transient field
 * must itself be serializable, or writing this object throws NotSerializableException.
 */
@Keep
public class Game implements Serializable, Cloneable {

    /**
     * A fixed UID keeps already serialized instances readable after the class changes; a new value
     * would make those streams fail to deserialize.
     */
    private static final long serialVersionUID = 1010634120421127695L;

    /**
     * The only field that equals and hashCode read. It is public, so it can be set directly as
     * well as through setGameId.
     */
    public String gameId;
    private String gameTitle;
    private List<String> bannerPic;
    private List<WonderfulComment> commentList;
    private int complexNum;
    private String gameDetail;
    private List<String> gameTypes;
    private List<String> sub;
    private List<String> tags;

    private List<PartyCreateGameConfig> gamePartyModeConfigResponses;
    private List<PartyCreateGameConfig> gameHallModeConfigResponses;
    private List<PartyCreateGameConfig> gameFastStartModeConfigResponses;

    private int engineType;
    private int gameMode;
    private String gameName;
    private int isCommand;
    private int isFastStart;
    private int isHall;
    private int isNewEngine;
    private int isOpenParty;
    private int isPay;
    private int isRankOnline;
    private int isShopOnline;
    private int isSvipPrivilegeGame;
    private int isVipPrivilegeGame;
    private String gameCoverPic;
    private String gameCoverPicOne;
    private String gameCoverPicFour;
    private Map<String, String> gameAdPositionMap;
    private List<GameDetailBannerEntity> gameBannerVideoInfos;

    private String gameUgcType;
    private int isShowBigIcon;

    private int isPublish;
    private String publishRegion;
    private boolean showEditTools;

    private int pageType;
    private int praiseNumber;
    private String svipPrivilegeDesc;
    private String vipPrivilegeDesc;
    private long resVersion;
    private long createTime;
    private int currentPage;
    private int currentSize;
    private int version;
    private boolean appreciate;
    private List<RealPlayGame> realPlayGameList;
    private List<GameRecommendedList> gameRecommendedList;
    private int commentable;
    private int filterMain;
    private int turntableStatus;
    private int turntableRemainCount;
    private int ugcTestFlag;
    private boolean insertedGameDetail;
    private String editUrl;
    private ResourceLatestVersionData latestResVersions;
    private GamePayInfo gamePayInfo;
    private int likeNum;
    private GameWarmUpResponse warmUpResponse;
    private int likeType;
    private AuthorInfo authorInfo;
    private String adUnitId;
    private String unitId;
    private int visitorEnter;
    private int index;
    private String likeability;
    private boolean newPlayer;
    private int isUgc;
    private int isUgcGame;
    private int onlineNumber;
    /**
     * Gson reads and writes this field through StringTypeAdapter rather than its default string
     * handling.
     */
    @JsonAdapter(StringTypeAdapter.class)
    private String startParams;
    private int unzipFlag;

    /**
     * Gson uses a no-argument constructor when one exists, and every field then keeps its Java
     * default (null, 0 or false) until parsed values are assigned.
     */
    public Game() {
    }

    /**
     * Object.clone makes a shallow copy, so the lists, map and nested objects are shared between
     * the copy and the original, and changing one of them is seen through both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }


    /**
     * Compares gameId and nothing else. A Game built with only an id therefore equals a fully
     * populated Game with the same id, so it works as a lookup key in contains, indexOf or remove.
     */
    @Override
    public boolean equals(Object obj) {
        Game entity = (Game) obj;
        return gameId.equals(entity.gameId);
    }

    /**
     * A null gameId hashes to 0. Otherwise the hash is the id's hash, so two objects that are
     * equal by gameId always get the same hash.
     */
    @Override
    public int hashCode() {
        return gameId == null ? 0 : gameId.hashCode();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean getAppreciate() {
        return appreciate;
    }

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public List<String> getBannerPic() {
        return bannerPic;
    }

    public List<WonderfulComment> getCommentList() {
        return commentList;
    }

    public int getCommentable() {
        return commentable;
    }

    public int getComplexNum() {
        return complexNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getCurrentSize() {
        return currentSize;
    }

    public String getEditUrl() {
        return editUrl;
    }

    public int getEngineType() {
        return engineType;
    }

    public int getFilterMain() {
        return filterMain;
    }

    /**
     * Counts above 10000 are divided by 1000 and shown with one decimal plus "k". For example,
     * 12345 becomes 12.345 and prints as "12.3k", and 15000 prints as "15.0k". Exactly 10000 is
     * not above the limit and prints as "10000". The decimal separator follows the default locale
     * of DecimalFormat.
     */
    public String getFormatLikeNum() {
        if (likeNum > 10000) {
            float k = likeNum / 1000f;
            DecimalFormat format = new DecimalFormat("0.0");
            return format.format(k) + "k";
        }
        return String.valueOf(likeNum);
    }

    /**
     * Uses the same rule as getFormatLikeNum: 25600 becomes "25.6k", while 10000 or less,
     * including negatives, prints as the plain integer.
     */
    public String getFormatOnlineNumber() {
        if (onlineNumber > 10000) {
            float k = onlineNumber / 1000f;
            DecimalFormat format = new DecimalFormat("0.0");
            return format.format(k) + "k";
        }
        return String.valueOf(onlineNumber);
    }

    /**
     * When the field is null, a new empty ArrayMap is returned but not stored, so entries put into
     * that returned map are lost. To add entries, set a map with setGameAdPositionMap first.
     */
    public Map<String, String> getGameAdPositionMap() {
        return gameAdPositionMap == null ? new ArrayMap<>() : gameAdPositionMap;
    }

    public List<GameDetailBannerEntity> getGameBannerVideoInfos() {
        return gameBannerVideoInfos;
    }

    public String getGameCoverPic() {
        return gameCoverPic;
    }

    public String getGameCoverPicFour() {
        return gameCoverPicFour;
    }

    public String getGameCoverPicOne() {
        return gameCoverPicOne;
    }

    public String getGameDetail() {
        return gameDetail;
    }

    public List<PartyCreateGameConfig> getGameFastStartModeConfigResponses() {
        return gameFastStartModeConfigResponses;
    }

    public List<PartyCreateGameConfig> getGameHallModeConfigResponses() {
        return gameHallModeConfigResponses;
    }

    public String getGameId() {
        return gameId;
    }

    public int getGameMode() {
        return gameMode;
    }

    public String getGameName() {
        return gameName;
    }

    public List<PartyCreateGameConfig> getGamePartyModeConfigResponses() {
        return gamePartyModeConfigResponses;
    }

    public GamePayInfo getGamePayInfo() {
        return gamePayInfo;
    }

    public List<GameRecommendedList> getGameRecommendedList() {
        return gameRecommendedList;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public List<String> getGameTypes() {
        return gameTypes;
    }

    public String getGameUgcType() {
        return gameUgcType;
    }

    public int getIndex() {
        return index;
    }

    public boolean getInsertedGameDetail() {
        return insertedGameDetail;
    }

    public int getIsCommand() {
        return isCommand;
    }

    public int getIsFastStart() {
        return isFastStart;
    }

    public int getIsHall() {
        return isHall;
    }

    public int getIsNewEngine() {
        return isNewEngine;
    }

    public int getIsOpenParty() {
        return isOpenParty;
    }

    public int getIsPay() {
        return isPay;
    }

    public int getIsPublish() {
        return isPublish;
    }

    public int getIsRankOnline() {
        return isRankOnline;
    }

    public int getIsShopOnline() {
        return isShopOnline;
    }

    public int getIsShowBigIcon() {
        return isShowBigIcon;
    }

    /**
     * Reads showEditTools, the same field as getShowEditTools and isShowEditTools, so all three
     * always agree.
     */
    public boolean getIsShowEditTools() {
        return showEditTools;
    }

    public int getIsSvipPrivilegeGame() {
        return isSvipPrivilegeGame;
    }

    /**
     * Reads isUgcGame, the same field as getIsUgcGame, so these two getters return the same value.
     */
    public int getIsUgc() {
        return isUgcGame;
    }

    public int getIsUgcGame() {
        return isUgcGame;
    }

    public int getIsVipPrivilegeGame() {
        return isVipPrivilegeGame;
    }

    public ResourceLatestVersionData getLatestResVersions() {
        return latestResVersions;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getLikeType() {
        return likeType;
    }

    /**
     * A null likeability is reported as "0%", so callers never get null from this getter.
     */
    public String getLikeability() {
        return likeability == null ? "0%" : likeability;
    }

    public boolean getNewPlayer() {
        return newPlayer;
    }

    public int getOnlineNumber() {
        return onlineNumber;
    }

    public int getPageType() {
        return pageType;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public String getPublishRegion() {
        return publishRegion;
    }

    public List<RealPlayGame> getRealPlayGameList() {
        return realPlayGameList;
    }

    public long getResVersion() {
        return resVersion;
    }

    /**
     * Another name for showEditTools, the field also exposed by getIsShowEditTools and
     * isShowEditTools.
     */
    public boolean getShowEditTools() {
        return showEditTools;
    }

    public String getStartParams() {
        return startParams;
    }

    public List<String> getSub() {
        return sub;
    }

    public String getSvipPrivilegeDesc() {
        return svipPrivilegeDesc;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getTurntableRemainCount() {
        return turntableRemainCount;
    }

    public int getTurntableStatus() {
        return turntableStatus;
    }

    public int getUgcTestFlag() {
        return ugcTestFlag;
    }

    public String getUnitId() {
        return unitId;
    }

    public int getUnzipFlag() {
        return unzipFlag;
    }

    public int getVersion() {
        return version;
    }

    public String getVipPrivilegeDesc() {
        return vipPrivilegeDesc;
    }

    public int getVisitorEnter() {
        return visitorEnter;
    }

    public GameWarmUpResponse getWarmUpResponse() {
        return warmUpResponse;
    }

    /**
     * Same field as getInsertedGameDetail, exposed under the boolean "is" naming.
     */
    public boolean isInsertedGameDetail() {
        return insertedGameDetail;
    }

    /**
     * Same field as getNewPlayer.
     */
    public boolean isNewPlayer() {
        return newPlayer;
    }

    public boolean isShowEditTools() {
        return showEditTools;
    }

    /**
     * True only when unzipFlag is exactly 1. The default 0 and every other value give false.
     */
    public boolean mergeAppRes() {
        return unzipFlag == 1;
    }

    /**
     * Sets only gameId and leaves every other field at its default. Such an instance still
     * compares equal to any Game with the same id.
     */
    public Game(String gameId) {
        this.gameId = gameId;
    }

    /**
     * Like the single-argument constructor, but also records pageType. pageType plays no part in
     * equality.
     */
    public Game(String gameId, int pageType) {
        this.gameId = gameId;
        this.pageType = pageType;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAppreciate(boolean appreciate) {
        this.appreciate = appreciate;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setBannerPic(List<String> bannerPic) {
        this.bannerPic = bannerPic;
    }

    public void setCommentList(List<WonderfulComment> commentList) {
        this.commentList = commentList;
    }

    public void setCommentable(int commentable) {
        this.commentable = commentable;
    }

    public void setComplexNum(int complexNum) {
        this.complexNum = complexNum;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setCurrentSize(int currentSize) {
        this.currentSize = currentSize;
    }

    public void setEditUrl(String editUrl) {
        this.editUrl = editUrl;
    }

    public void setEngineType(int engineType) {
        this.engineType = engineType;
    }

    public void setFilterMain(int filterMain) {
        this.filterMain = filterMain;
    }

    /**
     * Stores the caller's map by reference. Passing null is allowed, and getGameAdPositionMap then
     * hands out a fresh empty map on each call.
     */
    public void setGameAdPositionMap(Map<String, String> gameAdPositionMap) {
        this.gameAdPositionMap = gameAdPositionMap;
    }

    public void setGameBannerVideoInfos(List<GameDetailBannerEntity> gameBannerVideoInfos) {
        this.gameBannerVideoInfos = gameBannerVideoInfos;
    }

    public void setGameCoverPic(String gameCoverPic) {
        this.gameCoverPic = gameCoverPic;
    }

    public void setGameCoverPicFour(String gameCoverPicFour) {
        this.gameCoverPicFour = gameCoverPicFour;
    }

    public void setGameCoverPicOne(String gameCoverPicOne) {
        this.gameCoverPicOne = gameCoverPicOne;
    }

    public void setGameDetail(String gameDetail) {
        this.gameDetail = gameDetail;
    }

    public void setGameFastStartModeConfigResponses(List<PartyCreateGameConfig> gameFastStartModeConfigResponses) {
        this.gameFastStartModeConfigResponses = gameFastStartModeConfigResponses;
    }

    public void setGameHallModeConfigResponses(List<PartyCreateGameConfig> gameHallModeConfigResponses) {
        this.gameHallModeConfigResponses = gameHallModeConfigResponses;
    }

    /**
     * Changing the id changes both equals and hashCode. If this object already sits in a HashSet
     * or is a HashMap key, it will no longer be found under its old bucket.
     */
    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameMode(int gameMode) {
        this.gameMode = gameMode;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGamePartyModeConfigResponses(List<PartyCreateGameConfig> gamePartyModeConfigResponses) {
        this.gamePartyModeConfigResponses = gamePartyModeConfigResponses;
    }

    public void setGamePayInfo(GamePayInfo gamePayInfo) {
        this.gamePayInfo = gamePayInfo;
    }

    public void setGameRecommendedList(List<GameRecommendedList> gameRecommendedList) {
        this.gameRecommendedList = gameRecommendedList;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public void setGameTypes(List<String> gameTypes) {
        this.gameTypes = gameTypes;
    }

    public void setGameUgcType(String gameUgcType) {
        this.gameUgcType = gameUgcType;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInsertedGameDetail(boolean insertedGameDetail) {
        this.insertedGameDetail = insertedGameDetail;
    }

    public void setIsCommand(int isCommand) {
        this.isCommand = isCommand;
    }

    public void setIsFastStart(int isFastStart) {
        this.isFastStart = isFastStart;
    }

    public void setIsHall(int isHall) {
        this.isHall = isHall;
    }

    public void setIsNewEngine(int isNewEngine) {
        this.isNewEngine = isNewEngine;
    }

    public void setIsOpenParty(int isOpenParty) {
        this.isOpenParty = isOpenParty;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setIsPublish(int isPublish) {
        this.isPublish = isPublish;
    }

    public void setIsRankOnline(int isRankOnline) {
        this.isRankOnline = isRankOnline;
    }

    public void setIsShopOnline(int isShopOnline) {
        this.isShopOnline = isShopOnline;
    }

    public void setIsShowBigIcon(int isShowBigIcon) {
        this.isShowBigIcon = isShowBigIcon;
    }

    /**
     * Writes the same showEditTools field as setShowEditTools, so the last call to either one
     * wins.
     */
    public void setIsShowEditTools(boolean showEditTools) {
        this.showEditTools = showEditTools;
    }

    public void setIsSvipPrivilegeGame(int isSvipPrivilegeGame) {
        this.isSvipPrivilegeGame = isSvipPrivilegeGame;
    }

    /**
     * Writes isUgcGame, exactly as setIsUgcGame does, so getIsUgc and getIsUgcGame both see the
     * new value.
     */
    public void setIsUgc(int isUgcGame) {
        this.isUgcGame = isUgcGame;
    }

    public void setIsUgcGame(int isUgcGame) {
        this.isUgcGame = isUgcGame;
    }

    public void setIsVipPrivilegeGame(int isVipPrivilegeGame) {
        this.isVipPrivilegeGame = isVipPrivilegeGame;
    }

    public void setLatestResVersions(ResourceLatestVersionData latestResVersions) {
        this.latestResVersions = latestResVersions;
    }

    /**
     * getFormatLikeNum reads this value, so any value above 10000 switches it to the "k" form.
     */
    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    /**
     * Setting null makes getLikeability report "0%" again.
     */
    public void setLikeability(String likeability) {
        this.likeability = likeability;
    }

    public void setNewPlayer(boolean newPlayer) {
        this.newPlayer = newPlayer;
    }

    /**
     * getFormatOnlineNumber reads this value, and any value above 10000 is shown in thousands.
     */
    public void setOnlineNumber(int onlineNumber) {
        this.onlineNumber = onlineNumber;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setPraiseNumber(int praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public void setPublishRegion(String publishRegion) {
        this.publishRegion = publishRegion;
    }

    public void setRealPlayGameList(List<RealPlayGame> realPlayGameList) {
        this.realPlayGameList = realPlayGameList;
    }

    public void setResVersion(long resVersion) {
        this.resVersion = resVersion;
    }

    /**
     * Shares showEditTools with setIsShowEditTools.
     */
    public void setShowEditTools(boolean showEditTools) {
        this.showEditTools = showEditTools;
    }

    /**
     * Holds whatever string is given. The StringTypeAdapter conversion only applies when Gson
     * reads or writes this field.
     */
    public void setStartParams(String startParams) {
        this.startParams = startParams;
    }

    public void setSub(List<String> sub) {
        this.sub = sub;
    }

    public void setSvipPrivilegeDesc(String svipPrivilegeDesc) {
        this.svipPrivilegeDesc = svipPrivilegeDesc;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTurntableRemainCount(int turntableRemainCount) {
        this.turntableRemainCount = turntableRemainCount;
    }

    public void setTurntableStatus(int turntableStatus) {
        this.turntableStatus = turntableStatus;
    }

    public void setUgcTestFlag(int ugcTestFlag) {
        this.ugcTestFlag = ugcTestFlag;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Only the value 1 makes mergeAppRes return true.
     */
    public void setUnzipFlag(int unzipFlag) {
        this.unzipFlag = unzipFlag;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVipPrivilegeDesc(String vipPrivilegeDesc) {
        this.vipPrivilegeDesc = vipPrivilegeDesc;
    }

    public void setVisitorEnter(int visitorEnter) {
        this.visitorEnter = visitorEnter;
    }

    public void setWarmUpResponse(GameWarmUpResponse warmUpResponse) {
        this.warmUpResponse = warmUpResponse;
    }
}
