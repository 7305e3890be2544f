/*
 * Builds a fixed set of twenty-eight DAO objects over one database handle and pairs each with an
 * entity class. The constructor works in four phases. It reads each DAO's config from the caller's
 * map and clones it. It calls initIdentityScope on every clone with the same identity scope type. It creates
 * each DAO from its clone and this session. Last, it registers each DAO under its entity class.
 * The config clones are the state shared between the DAOs and clear, which calls clearIdentityScope on all of
 * them, and the getters hand out the DAO instances made in the constructor.
 */
package com.lanlalin.greendao.entity;

import com.lanlalin.greendao.entity.dress.NewDecoration;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.lanlalin.greendao.entity.gamedb.JoinGameListWithGames;
import com.lanlalin.greendao.entity.homedata.HomeData;
import com.lanlalin.greendao.entity.login.UserRecord;
import com.lanlalin.greendao.entity.report.AppEventCount;
import com.lanlalin.greendao.entity.report.EventInfoRequest;
import com.lanlalin.greendao.entity.report.GameEventCount;
import com.lanlalin.greendao.entity.report.NewEventInfoRequest;
import com.lanlalin.greendao.entity.report.PingEvent;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDaoSession;

/**
 * Session that holds one DAO per entity, each with its own copy of the DAO config.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned config per DAO, assigned once in the constructor and never reassigned. The same
     * object goes to the matching DAO and is later reached by clear, so both work on one instance.
     */
    private final DaoConfig floatViewInfoDaoConfig;
    private final DaoConfig friendDaoConfig;
    private final DaoConfig friendPartyStatusDaoConfig;
    private final DaoConfig gameDaoConfig;
    private final DaoConfig gameDiskCacheInfoDaoConfig;
    private final DaoConfig gameRecommendDaoConfig;
    private final DaoConfig joinVideoListDaoConfig;
    private final DaoConfig materialBagPageResponseDaoConfig;
    private final DaoConfig partyMemberInfoDaoConfig;
    private final DaoConfig scrapTreasureRewardInfoDaoConfig;
    private final DaoConfig teamUIMessageDaoConfig;
    private final DaoConfig tribeMemberDaoConfig;
    private final DaoConfig userCacheDaoConfig;
    private final DaoConfig userGameRecordInfoDaoConfig;
    private final DaoConfig userInfoDaoConfig;
    private final DaoConfig videoDetailInfoDaoConfig;
    private final DaoConfig videoInfoDaoConfig;
    private final DaoConfig newDecorationDaoConfig;
    private final DaoConfig singleDressInfoDaoConfig;
    private final DaoConfig suitDressInfoDaoConfig;
    private final DaoConfig joinGameListWithGamesDaoConfig;
    private final DaoConfig homeDataDaoConfig;
    private final DaoConfig userRecordDaoConfig;
    private final DaoConfig appEventCountDaoConfig;
    private final DaoConfig eventInfoRequestDaoConfig;
    private final DaoConfig gameEventCountDaoConfig;
    private final DaoConfig newEventInfoRequestDaoConfig;
    private final DaoConfig pingEventDaoConfig;

    /**
     * Each DAO is created once in the constructor from its config clone, and the getters return
     * these same objects for the life of the session. Adding an entity touches every block of this
     * class: a config field, a DAO field, the clone and initIdentityScope step, the construction, the
     * registerDao call, the clear line and a getter.
     */
    private final FloatViewInfoDao floatViewInfoDao;
    private final FriendDao friendDao;
    private final FriendPartyStatusDao friendPartyStatusDao;
    private final GameDao gameDao;
    private final GameDiskCacheInfoDao gameDiskCacheInfoDao;
    private final GameRecommendDao gameRecommendDao;
    private final JoinVideoListDao joinVideoListDao;
    private final MaterialBagPageResponseDao materialBagPageResponseDao;
    private final PartyMemberInfoDao partyMemberInfoDao;
    private final ScrapTreasureRewardInfoDao scrapTreasureRewardInfoDao;
    private final TeamUIMessageDao teamUIMessageDao;
    private final TribeMemberDao tribeMemberDao;
    private final UserCacheDao userCacheDao;
    private final UserGameRecordInfoDao userGameRecordInfoDao;
    private final UserInfoDao userInfoDao;
    private final VideoDetailInfoDao videoDetailInfoDao;
    private final VideoInfoDao videoInfoDao;
    private final NewDecorationDao newDecorationDao;
    private final SingleDressInfoDao singleDressInfoDao;
    private final SuitDressInfoDao suitDressInfoDao;
    private final JoinGameListWithGamesDao joinGameListWithGamesDao;
    private final HomeDataDao homeDataDao;
    private final UserRecordDao userRecordDao;
    private final AppEventCountDao appEventCountDao;
    private final EventInfoRequestDao eventInfoRequestDao;
    private final GameEventCountDao gameEventCountDao;
    private final NewEventInfoRequestDao newEventInfoRequestDao;
    private final PingEventDao pingEventDao;

    /**
     * The map must hold an entry for every one of the twenty-eight DAO classes read below. For a
     * missing key, get returns null, the clone call on it throws a NullPointerException, and no
     * session is built. The map entries are only read and cloned here, and the values returned by
     * clone are what receive initIdentityScope and go to the DAOs.
     */
    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType identityScopeType, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        // Java requires super(db) to run first, so the superclass has the database handle before
        // any DAO is built against this session.
        super(db);

        // This step repeats for every DAO: look up by DAO class, clone, then call initIdentityScope with
        // identityScopeType. For example, initIdentityScope is called on what FloatViewInfoDao's entry returned
        // from clone, never on the map entry itself.
        floatViewInfoDaoConfig = daoConfigMap.get(FloatViewInfoDao.class).clone();
        floatViewInfoDaoConfig.initIdentityScope(identityScopeType);

        // Every config gets the same identityScopeType, with no per-DAO choice, so the argument
        // passed to the constructor decides the scope type for all twenty-eight configs at once.
        friendDaoConfig = daoConfigMap.get(FriendDao.class).clone();
        friendDaoConfig.initIdentityScope(identityScopeType);

        friendPartyStatusDaoConfig = daoConfigMap.get(FriendPartyStatusDao.class).clone();
        friendPartyStatusDaoConfig.initIdentityScope(identityScopeType);

        gameDaoConfig = daoConfigMap.get(GameDao.class).clone();
        gameDaoConfig.initIdentityScope(identityScopeType);

        gameDiskCacheInfoDaoConfig = daoConfigMap.get(GameDiskCacheInfoDao.class).clone();
        gameDiskCacheInfoDaoConfig.initIdentityScope(identityScopeType);

        gameRecommendDaoConfig = daoConfigMap.get(GameRecommendDao.class).clone();
        gameRecommendDaoConfig.initIdentityScope(identityScopeType);

        joinVideoListDaoConfig = daoConfigMap.get(JoinVideoListDao.class).clone();
        joinVideoListDaoConfig.initIdentityScope(identityScopeType);

        materialBagPageResponseDaoConfig = daoConfigMap.get(MaterialBagPageResponseDao.class).clone();
        materialBagPageResponseDaoConfig.initIdentityScope(identityScopeType);

        partyMemberInfoDaoConfig = daoConfigMap.get(PartyMemberInfoDao.class).clone();
        partyMemberInfoDaoConfig.initIdentityScope(identityScopeType);

        scrapTreasureRewardInfoDaoConfig = daoConfigMap.get(ScrapTreasureRewardInfoDao.class).clone();
        scrapTreasureRewardInfoDaoConfig.initIdentityScope(identityScopeType);

        teamUIMessageDaoConfig = daoConfigMap.get(TeamUIMessageDao.class).clone();
        teamUIMessageDaoConfig.initIdentityScope(identityScopeType);

        tribeMemberDaoConfig = daoConfigMap.get(TribeMemberDao.class).clone();
        tribeMemberDaoConfig.initIdentityScope(identityScopeType);

        userCacheDaoConfig = daoConfigMap.get(UserCacheDao.class).clone();
        userCacheDaoConfig.initIdentityScope(identityScopeType);

        userGameRecordInfoDaoConfig = daoConfigMap.get(UserGameRecordInfoDao.class).clone();
        userGameRecordInfoDaoConfig.initIdentityScope(identityScopeType);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(identityScopeType);

        videoDetailInfoDaoConfig = daoConfigMap.get(VideoDetailInfoDao.class).clone();
        videoDetailInfoDaoConfig.initIdentityScope(identityScopeType);

        videoInfoDaoConfig = daoConfigMap.get(VideoInfoDao.class).clone();
        videoInfoDaoConfig.initIdentityScope(identityScopeType);

        // From here the entity types come from the imported dress, gamedb, homedata, login and
        // report subpackages. Their DAO classes are not imported, so they are resolved in this
        // package like the ones above.
        newDecorationDaoConfig = daoConfigMap.get(NewDecorationDao.class).clone();
        newDecorationDaoConfig.initIdentityScope(identityScopeType);

        singleDressInfoDaoConfig = daoConfigMap.get(SingleDressInfoDao.class).clone();
        singleDressInfoDaoConfig.initIdentityScope(identityScopeType);

        suitDressInfoDaoConfig = daoConfigMap.get(SuitDressInfoDao.class).clone();
        suitDressInfoDaoConfig.initIdentityScope(identityScopeType);

        joinGameListWithGamesDaoConfig = daoConfigMap.get(JoinGameListWithGamesDao.class).clone();
        joinGameListWithGamesDaoConfig.initIdentityScope(identityScopeType);

        homeDataDaoConfig = daoConfigMap.get(HomeDataDao.class).clone();
        homeDataDaoConfig.initIdentityScope(identityScopeType);

        userRecordDaoConfig = daoConfigMap.get(UserRecordDao.class).clone();
        userRecordDaoConfig.initIdentityScope(identityScopeType);

        appEventCountDaoConfig = daoConfigMap.get(AppEventCountDao.class).clone();
        appEventCountDaoConfig.initIdentityScope(identityScopeType);

        eventInfoRequestDaoConfig = daoConfigMap.get(EventInfoRequestDao.class).clone();
        eventInfoRequestDaoConfig.initIdentityScope(identityScopeType);

        gameEventCountDaoConfig = daoConfigMap.get(GameEventCountDao.class).clone();
        gameEventCountDaoConfig.initIdentityScope(identityScopeType);

        newEventInfoRequestDaoConfig = daoConfigMap.get(NewEventInfoRequestDao.class).clone();
        newEventInfoRequestDaoConfig.initIdentityScope(identityScopeType);

        // This is the last config. All configs must be prepared before the next block, because
        // each DAO constructor receives its config already cloned and passed through initIdentityScope.
        pingEventDaoConfig = daoConfigMap.get(PingEventDao.class).clone();
        pingEventDaoConfig.initIdentityScope(identityScopeType);

        // Each DAO receives its config clone and this session while the session is still being
        // constructed. A DAO built here sees DAO fields assigned after it as still null. For
        // example, gameDao is unset while floatViewInfoDao is being built, so a DAO constructor
        // can only rely on DAOs created before it.
        floatViewInfoDao = new FloatViewInfoDao(floatViewInfoDaoConfig, this);
        friendDao = new FriendDao(friendDaoConfig, this);
        friendPartyStatusDao = new FriendPartyStatusDao(friendPartyStatusDaoConfig, this);
        gameDao = new GameDao(gameDaoConfig, this);
        gameDiskCacheInfoDao = new GameDiskCacheInfoDao(gameDiskCacheInfoDaoConfig, this);
        gameRecommendDao = new GameRecommendDao(gameRecommendDaoConfig, this);
        joinVideoListDao = new JoinVideoListDao(joinVideoListDaoConfig, this);
        materialBagPageResponseDao = new MaterialBagPageResponseDao(materialBagPageResponseDaoConfig, this);
        partyMemberInfoDao = new PartyMemberInfoDao(partyMemberInfoDaoConfig, this);
        scrapTreasureRewardInfoDao = new ScrapTreasureRewardInfoDao(scrapTreasureRewardInfoDaoConfig, this);
        teamUIMessageDao = new TeamUIMessageDao(teamUIMessageDaoConfig, this);
        tribeMemberDao = new TribeMemberDao(tribeMemberDaoConfig, this);
        userCacheDao = new UserCacheDao(userCacheDaoConfig, this);
        userGameRecordInfoDao = new UserGameRecordInfoDao(userGameRecordInfoDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        videoDetailInfoDao = new VideoDetailInfoDao(videoDetailInfoDaoConfig, this);
        videoInfoDao = new VideoInfoDao(videoInfoDaoConfig, this);
        newDecorationDao = new NewDecorationDao(newDecorationDaoConfig, this);
        singleDressInfoDao = new SingleDressInfoDao(singleDressInfoDaoConfig, this);
        suitDressInfoDao = new SuitDressInfoDao(suitDressInfoDaoConfig, this);
        joinGameListWithGamesDao = new JoinGameListWithGamesDao(joinGameListWithGamesDaoConfig, this);
        homeDataDao = new HomeDataDao(homeDataDaoConfig, this);
        userRecordDao = new UserRecordDao(userRecordDaoConfig, this);
        appEventCountDao = new AppEventCountDao(appEventCountDaoConfig, this);
        eventInfoRequestDao = new EventInfoRequestDao(eventInfoRequestDaoConfig, this);
        gameEventCountDao = new GameEventCountDao(gameEventCountDaoConfig, this);
        newEventInfoRequestDao = new NewEventInfoRequestDao(newEventInfoRequestDaoConfig, this);
        // This is the last DAO construction. Every DAO field is now assigned from a new
        // expression, which the registration block below depends on.
        pingEventDao = new PingEventDao(pingEventDaoConfig, this);

        // Registration runs only after all DAOs exist and pairs each entity class with the DAO
        // built for it through the inherited registerDao. Entities and DAOs match one-to-one,
        // twenty-eight of each, in the same order as the fields.
        registerDao(FloatViewInfo.class, floatViewInfoDao);
        registerDao(Friend.class, friendDao);
        registerDao(FriendPartyStatus.class, friendPartyStatusDao);
        registerDao(Game.class, gameDao);
        registerDao(GameDiskCacheInfo.class, gameDiskCacheInfoDao);
        registerDao(GameRecommend.class, gameRecommendDao);
        registerDao(JoinVideoList.class, joinVideoListDao);
        registerDao(MaterialBagPageResponse.class, materialBagPageResponseDao);
        registerDao(PartyMemberInfo.class, partyMemberInfoDao);
        registerDao(ScrapTreasureRewardInfo.class, scrapTreasureRewardInfoDao);
        registerDao(TeamUIMessage.class, teamUIMessageDao);
        registerDao(TribeMember.class, tribeMemberDao);
        registerDao(UserCache.class, userCacheDao);
        registerDao(UserGameRecordInfo.class, userGameRecordInfoDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(VideoDetailInfo.class, videoDetailInfoDao);
        registerDao(VideoInfo.class, videoInfoDao);
        registerDao(NewDecoration.class, newDecorationDao);
        registerDao(SingleDressInfo.class, singleDressInfoDao);
        registerDao(SuitDressInfo.class, suitDressInfoDao);
        registerDao(JoinGameListWithGames.class, joinGameListWithGamesDao);
        registerDao(HomeData.class, homeDataDao);
        registerDao(UserRecord.class, userRecordDao);
        registerDao(AppEventCount.class, appEventCountDao);
        registerDao(EventInfoRequest.class, eventInfoRequestDao);
        registerDao(GameEventCount.class, gameEventCountDao);
        registerDao(NewEventInfoRequest.class, newEventInfoRequestDao);
        // Each of the twenty-eight DAOs appears here exactly once. A new entity needs a line in
        // this list as well as in the construction block above.
        registerDao(PingEvent.class, pingEventDao);
    }
    
    /**
     * Calls clearIdentityScope on every config clone held by this session, in field order, and does nothing else.
     * Because the DAO and config fields are final, the session keeps the same DAO objects and the
     * same clones after clear. It acts only on the values returned by clone, never on the map
     * entries directly.
     */
    public void clear() {
        // There is one call per config. A config added to the constructor without a matching line
        // here is skipped by clear.
        floatViewInfoDaoConfig.clearIdentityScope();
        friendDaoConfig.clearIdentityScope();
        friendPartyStatusDaoConfig.clearIdentityScope();
        gameDaoConfig.clearIdentityScope();
        gameDiskCacheInfoDaoConfig.clearIdentityScope();
        gameRecommendDaoConfig.clearIdentityScope();
        joinVideoListDaoConfig.clearIdentityScope();
        materialBagPageResponseDaoConfig.clearIdentityScope();
        partyMemberInfoDaoConfig.clearIdentityScope();
        scrapTreasureRewardInfoDaoConfig.clearIdentityScope();
        teamUIMessageDaoConfig.clearIdentityScope();
        tribeMemberDaoConfig.clearIdentityScope();
        userCacheDaoConfig.clearIdentityScope();
        userGameRecordInfoDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
        videoDetailInfoDaoConfig.clearIdentityScope();
        videoInfoDaoConfig.clearIdentityScope();
        newDecorationDaoConfig.clearIdentityScope();
        singleDressInfoDaoConfig.clearIdentityScope();
        suitDressInfoDaoConfig.clearIdentityScope();
        joinGameListWithGamesDaoConfig.clearIdentityScope();
        homeDataDaoConfig.clearIdentityScope();
        userRecordDaoConfig.clearIdentityScope();
        appEventCountDaoConfig.clearIdentityScope();
        eventInfoRequestDaoConfig.clearIdentityScope();
        gameEventCountDaoConfig.clearIdentityScope();
        newEventInfoRequestDaoConfig.clearIdentityScope();
        // pingEventDaoConfig ends the list, matching the last config prepared in the constructor.
        // clear returns nothing, so callers get no count or status back.
        pingEventDaoConfig.clearIdentityScope();
    }

    /**
     * The getters are plain field reads. Each returns the instance built in the constructor, which
     * is never null once the constructor has returned.
     */
    public FloatViewInfoDao getFloatViewInfoDao() {
        return floatViewInfoDao;
    }

    public FriendDao getFriendDao() {
        return friendDao;
    }

    public FriendPartyStatusDao getFriendPartyStatusDao() {
        return friendPartyStatusDao;
    }

    /**
     * Repeated calls return the same GameDao object, so any state kept in it is shared by every
     * caller of this getter and by the registration made for Game.
     */
    public GameDao getGameDao() {
        return gameDao;
    }

    public GameDiskCacheInfoDao getGameDiskCacheInfoDao() {
        return gameDiskCacheInfoDao;
    }

    public GameRecommendDao getGameRecommendDao() {
        return gameRecommendDao;
    }

    public JoinVideoListDao getJoinVideoListDao() {
        return joinVideoListDao;
    }

    public MaterialBagPageResponseDao getMaterialBagPageResponseDao() {
        return materialBagPageResponseDao;
    }

    public PartyMemberInfoDao getPartyMemberInfoDao() {
        return partyMemberInfoDao;
    }

    public ScrapTreasureRewardInfoDao getScrapTreasureRewardInfoDao() {
        return scrapTreasureRewardInfoDao;
    }

    public TeamUIMessageDao getTeamUIMessageDao() {
        return teamUIMessageDao;
    }

    public TribeMemberDao getTribeMemberDao() {
        return tribeMemberDao;
    }

    public UserCacheDao getUserCacheDao() {
        return userCacheDao;
    }

    public UserGameRecordInfoDao getUserGameRecordInfoDao() {
        return userGameRecordInfoDao;
    }

    /**
     * userInfoDao and userCacheDao are separate DAOs with separate config clones, each registered
     * to its own entity class, UserInfo and UserCache.
     */
    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public VideoDetailInfoDao getVideoDetailInfoDao() {
        return videoDetailInfoDao;
    }

    public VideoInfoDao getVideoInfoDao() {
        return videoInfoDao;
    }

    public NewDecorationDao getNewDecorationDao() {
        return newDecorationDao;
    }

    public SingleDressInfoDao getSingleDressInfoDao() {
        return singleDressInfoDao;
    }

    public SuitDressInfoDao getSuitDressInfoDao() {
        return suitDressInfoDao;
    }

    public JoinGameListWithGamesDao getJoinGameListWithGamesDao() {
        return joinGameListWithGamesDao;
    }

    public HomeDataDao getHomeDataDao() {
        return homeDataDao;
    }

    public UserRecordDao getUserRecordDao() {
        return userRecordDao;
    }

    public AppEventCountDao getAppEventCountDao() {
        return appEventCountDao;
    }

    public EventInfoRequestDao getEventInfoRequestDao() {
        return eventInfoRequestDao;
    }

    public GameEventCountDao getGameEventCountDao() {
        return gameEventCountDao;
    }

    public NewEventInfoRequestDao getNewEventInfoRequestDao() {
        return newEventInfoRequestDao;
    }

    /**
     * This is the last getter, matching the final field, the final construction and the final
     * registerDao pairing for PingEvent.
     */
    public PingEventDao getPingEventDao() {
        return pingEventDao;
    }

}
