/*
 * Holds the data needed to enter a game session: user, map, chat, dispatch and CDN details. It is
 * a Serializable bean with getter and setter pairs. A few getters do more than return their field.
 * getRequestId and getMapId turn null into an empty string. The map URL getters pass their result
 * through CNHostInterceptor.replaceIfCN. The country getter and setter read from, and may write
 * to, the shared AccountCenter instance.
 */
package com.lanlalin.center.router.moduleInfo.game;

import android.text.TextUtils;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.VisitInfo;
import com.lanlalin.common.utils.interceptor.CNHostInterceptor;
import com.lanlalin.file.entity.CdnConfigDetail;
import com.lanlalin.greendao.entity.Game;

import java.io.Serializable;
import java.util.List;

/**
 * The class implements Serializable and pins serialVersionUID at the end of the class, so
 * serialized copies stay compatible while that number is unchanged.
 */
public class EnterRealmsResult implements Serializable{

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    private Game game;
    private String gameAddr ;
    private String requestId;
    private long userId;
    private long targetUserId;
    private String userName;
    private long inviter;
    private String userToken;
    private String mapId;
    private String mapName;
    private String mapUrl;
    /**
     * Stays 0 until setResVersion is called.
     */
    private int resVersion = 0;
    private String chatRoomId;
    private String fastStartGameMode;
    private String resetIp;
    private long timestamp;
    private boolean isFollow;
    private int region ;

    /**
     * A null or empty value here makes getCountry fall back to the account's country.
     */
    private String country ;

    /**
     * 地图跳转
     */
    private boolean isMapRedirect = false;

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one reads the country from
     * AccountCenter. Concatenating with "" makes the result a String whatever type getCountry
     * returns there.
     */
    public String getCountry() {
        if (TextUtils.isEmpty(country)) {
            return AccountCenter.newInstance().getCountry() + "";
        }
        return country;
    }

    // 是否新的游戏
    private boolean isNewStartMadel;
    private VisitInfo visitInfo;
    private int gameMode;
    /**
     * 是否重启游戏
     */
    private boolean isReconnectIntoGame;
    /**
     * Order matters: getFirstMapUrl reads index 0 and getNextMapUrl reads index 1.
     */
    private List<CdnConfigDetail> cdns;


    /**
     * Scans cdns in order and returns the cdnId of the first entry whose URL equals the argument
     * exactly. It returns "" when cdns or url is null, or when nothing matches. Matching is
     * against the stored URLs, not rewritten ones. A URL from getFirstMapUrl or getNextMapUrl
     * therefore matches only when replaceIfCN left it unchanged.
     */
    public String getCdnIdFromUrl(String url) {
        if (cdns != null && url != null) {
            for (CdnConfigDetail cdn : cdns) {
                if (url.equals(cdn.getUrl())) {
                    return cdn.getCdnId();
                }
            }
        }
        return "";
    }
    public List<CdnConfigDetail> getCdns() {
        return cdns;
    }
    public void setInviter(long inviter) {
        this.inviter = inviter;
    }

    public long getInviter() {
        return inviter;
    }

    public void setGameAddr(String gameAddr) {
        this.gameAddr = gameAddr;
    }

    public String getGameAddr() {
        return gameAddr;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        // Callers never get null here; an unset id reads as "".
        return requestId == null ? "" : requestId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setTargetUserId(long targetUserId) {
        this.targetUserId = targetUserId;
    }

    public long getTargetUserId() {
        return targetUserId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }


    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public String getMapId() {
        // Null is turned into "" the same way getRequestId does.
        return mapId  == null ? "" : mapId;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public String getMapName() {
        return mapName;
    }


    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public String getMapUrl() {
        // The field keeps the raw URL; only this getter applies the replaceIfCN rewrite.
        return CNHostInterceptor.Companion.replaceIfCN(mapUrl);
    }

    /**
     * Prefers the first CDN entry and falls back to getMapUrl when cdns is null or empty. On the
     * fallback path replaceIfCN runs twice, once inside getMapUrl and once here.
     */
    public String getFirstMapUrl() {
        String url = getMapUrl();
        if (cdns != null && cdns.size() > 0) {
            url = cdns.get(0).getUrl();
        }
        return CNHostInterceptor.Companion.replaceIfCN(url);
    }

    /**
     * Needs at least two CDN entries. With a list of one, the first URL comes from the CDN and the
     * next one falls back to mapUrl.
     */
    public String getNextMapUrl() {
        String url = getMapUrl();
        if (cdns != null && cdns.size() > 1) {
            url = cdns.get(1).getUrl();
        }
        return CNHostInterceptor.Companion.replaceIfCN(url);
    }

    public void setResVersion(int resVersion) {
        this.resVersion = resVersion;
    }

    public int getResVersion() {
        return resVersion;
    }

    public void setVisitInfo(VisitInfo visitInfo) {
        this.visitInfo = visitInfo;
    }

    public VisitInfo getVisitInfo() {
        return visitInfo;
    }

    public void setGameMode(int gameMode) {
        this.gameMode = gameMode;
    }

    public int getGameMode() {
        return gameMode;
    }

    public void setNewStartMadel(boolean newStartMadel) {
        isNewStartMadel = newStartMadel;
    }

    public boolean isNewStartMadel() {
        return isNewStartMadel;
    }

    public String getFastStartGameMode() {
        return fastStartGameMode;
    }

    public void setFastStartGameMode(String fastStartGameMode) {
        this.fastStartGameMode = fastStartGameMode;
    }

    public void setResetIp(String resetIp) {
        this.resetIp = resetIp;
    }

    public String getResetIp() {
        return resetIp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setDispatchToken(String dispatchToken) {
        this.dispatchToken = dispatchToken;
    }

    public String getDispatchToken() {
        return dispatchToken;
    }

    public void setDispatchUrl(String dispatchUrl) {
        this.dispatchUrl = dispatchUrl;
    }

    public String getDispatchUrl() {
        return dispatchUrl;
    }

    private String dispatchToken;
    private String dispatchUrl;

    public void setReconnectIntoGame(boolean reconnectIntoGame) {
        isReconnectIntoGame = reconnectIntoGame;
    }

    public boolean isReconnectIntoGame() {
        return isReconnectIntoGame;
    }

    public void setTeam(boolean team) {
        isTeam = team;
    }

    public boolean isTeam() {
        return isTeam;
    }

    private boolean isTeam;

    public void setRegion(int region) {
        this.region = region;
    }

    public int getRegion() {
        return region;
    }

    /**
     * Defaults to true, so the multithreaded renderer is used unless a caller turns it off.
     */
    private boolean useMultithreadRenderer = true;

    public boolean isUseMultithreadRenderer() {
        return useMultithreadRenderer;
    }

    public void setUseMultithreadRenderer(boolean useMultithreadRenderer) {
        this.useMultithreadRenderer = useMultithreadRenderer;
    }

    public boolean isMapRedirect() {
        return isMapRedirect;
    }

    public void setMapRedirect(boolean mapRedirect) {
        isMapRedirect = mapRedirect;
    }

    /**
     * Always stores the value. A non-empty value is also copied into AccountCenter, but only when
     * the account's country is still empty. An existing account country is never overwritten, and
     * null or empty input leaves AccountCenter untouched.
     */
    public void setCountry(String country) {
        this.country = country;
        if (!TextUtils.isEmpty(country)) {
            if (TextUtils.isEmpty(AccountCenter.newInstance().getCountry())) {
                AccountCenter.newInstance().setCountry(country);
            }
        }
    }

    public void setCdns(List<CdnConfigDetail> cdns) {
        this.cdns = cdns;
    }

    private final static long serialVersionUID = 1010634120321127686L;
}
