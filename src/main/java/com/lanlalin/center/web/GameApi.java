/*
 * Sends the app's game-related HTTP requests through one shared Retrofit interface, each as a
 * static call that reports back through an OnResponseListener. A typical method reads session
 * values from AccountCenter and locale or device values from CommonHelper, and builds a
 * ReplyCommand whose lambda re-runs the same method with the same arguments. It then composes a
 * lifecycle binding and a scheduler transformer onto the Observable and subscribes with a
 * listener-wrapping subscriber. followGame chains two requests: an auth call on the shared
 * interface returns a MiniGameToken, and the token's dispatch URL gets its own interface for the
 * follow call. engine2FollowGameAuth and followFriendInGameDispatch expose those two steps on
 * their own.
 */
package com.lanlalin.center.web;

import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AdsTurntableInfo;
import com.lanlalin.center.entity.AllGameIdInfo;
import com.lanlalin.center.entity.BedwarValue;
import com.lanlalin.center.entity.CampaignRank;
import com.lanlalin.center.entity.ChatRoomResponse;
import com.lanlalin.center.entity.Dispatch;
import com.lanlalin.center.entity.GameCategoriesResponse;
import com.lanlalin.center.entity.GameCommentRequest;
import com.lanlalin.center.entity.GameDetailShop;
import com.lanlalin.center.entity.GameUpdateContentInfo;
import com.lanlalin.center.entity.GameWarmUpResponse;
import com.lanlalin.center.entity.KeywordResponse;
import com.lanlalin.center.entity.LikeInfo;
import com.lanlalin.center.entity.MiniGameToken;
import com.lanlalin.center.entity.RankInfo;
import com.lanlalin.center.entity.ResCheckEntity;
import com.lanlalin.center.entity.SandboxDeviceInfo;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.game.EngineEnvFactory;
import com.lanlalin.center.utils.AppFlags;
import com.lanlalin.center.web.http.AuthTokenHttpListSubscriber;
import com.lanlalin.center.web.http.AuthTokenHttpPageSubscriber;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.http.AuthTokenHttpTypePageSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.TypePageData;
import com.lanlalin.greendao.entity.AuthorInfo;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.GamingInfo;
import com.lanlalin.greendao.entity.PartyCreateGameConfig;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * These are static wrappers around IGameApi. Each request runs on the global executor. Most of
 * them cast context to ActivityLifecycleProvider and stop at its DESTROY event, so those need an ActivityLifecycleProvider context.
 */
public class GameApi {

	/**
	 * Built once, when the class is first loaded, from the primary and backup base URLs in the app
	 * metadata, so BaseApplication.getApp() must already return the application by then. Every
	 * method uses this instance except the dispatch follow calls, which build a per-token
	 * interface.
	 */
	private static final IGameApi api = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(),
			BaseApplication.getApp().getMetaDataBackupBaseUrl(), IGameApi.class);

	/**
	 * The user id and access token are read from AccountCenter at call time and sent explicitly.
	 * Because the retry lambda calls this method again rather than replaying the Observable, a
	 * retry reads them again.
	 */
	public static void getGameDetailShop(Context context, String gameId, int zoneId,
			OnResponseListener<List<GameDetailShop>> listener) {
		long userId = AccountCenter.newInstance().userId.get();
		String accessToken = AccountCenter.newInstance().token.get();

		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener,
				() -> getGameDetailShop(context, gameId, zoneId, listener));

		api.getGameDetailShop(userId, accessToken, CommonHelper.getLanguage(), gameId, zoneId)
				.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new AuthTokenHttpListSubscriber<>(listener, replyCommand));

	}

	/**
	 * The retry command is built before the branch, so both paths hand the same command to the
	 * subscriber; the user id comes from AccountCenter rather than from the caller.
	 */
	public static void getBedwarValue(Context context, List<String> gameIds,
									  OnResponseListener<List<BedwarValue>> listener) {

		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener,
				() -> getBedwarValue(context, gameIds, listener));

		// The request is tied to the DESTROY event only when context implements ActivityLifecycleProvider. Any other
		// Context lets it run to completion.
		if (context instanceof ActivityLifecycleProvider) {
			api.getBedwarValue(gameIds, AccountCenter.newInstance().userId.get())
					.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
					.compose(DataTransformers.applyOnGlobalExecutor())
					.subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
		} else {
			api.getBedwarValue(gameIds, AccountCenter.newInstance().userId.get())
					.compose(DataTransformers.applyOnGlobalExecutor())
					.subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
		}

	}

	/**
	 * The user id comes from the caller, not from AccountCenter, and no retry command is built, so
	 * the plain HttpSubscriber only forwards results to the listener. The request carries the app
	 * version, the language and the RAM value that CommonHelper derives from context.
	 */
	public static void gameDetail(Context context, String gameId, long userId, OnResponseListener<Game> listener) {
		// Same split as getBedwarValue: only an ActivityLifecycleProvider context gets the DESTROY binding, and other
		// contexts are accepted without a cast.
		if (context instanceof ActivityLifecycleProvider) {
			api.gameDetail(gameId, BaseApplication.getApp().getMetaDataAppVersion(), CommonHelper.getLanguage(), userId, CommonHelper.getRam(context))
					.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
					.compose(DataTransformers.applyOnGlobalExecutor())
					.subscribe(new HttpSubscriber<>(listener));
		} else {
			api.gameDetail(gameId, BaseApplication.getApp().getMetaDataAppVersion(), CommonHelper.getLanguage(), userId, CommonHelper.getRam(context))
					.compose(DataTransformers.applyOnGlobalExecutor())
					.subscribe(new HttpSubscriber<Game, HttpResponse<Game>>(listener) {
						@Override
						public void onError(Throwable throwable) {
							super.onError(throwable);
						}

						@Override
						public void onNext(HttpResponse<Game> httpResponse) {
							super.onNext(httpResponse);
						}
					});
		}
	}

	/**
	 * The listener is a raw type, so the subscriber's result type is not checked against the
	 * request's response type.
	 */
	public static void gameComment(Context context, GameCommentRequest request, OnResponseListener listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener,
				() -> gameComment(context, request, listener));

		// context must implement ActivityLifecycleProvider here; there is no fallback for other Contexts.
		api.gameComment(CommonHelper.getLanguage(), request)
				.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
	}

	/**
	 * The request carries the language, the app version and the RAM value from context, and its
	 * result goes to a plain HttpSubscriber.
	 */
	public static void getAllGameIdInfo(Context context, OnResponseListener<List<AllGameIdInfo>> listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getAllGameIdInfo(context, listener));
		api.getAllGameIdInfo(CommonHelper.getLanguage(), BaseApplication.getApp().getMetaDataAppVersion(), CommonHelper.getRam(context))
				.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new HttpSubscriber<>(listener));

	}

	/**
	 * The user id is the caller's argument; the response list goes to AuthTokenHttpListSubscriber
	 * together with the retry command.
	 */
	public static void getAuthorList(Context context, long userId,
									OnResponseListener<List<AuthorInfo>> listener) {

		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getAuthorList(context, userId, listener));

		api.getAuthorList(userId, CommonHelper.getLanguage())
				.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new AuthTokenHttpListSubscriber<>(listener, replyCommand));
	}

	public static void getGameTagsList(Context context, OnResponseListener<List<GameCategoriesResponse>> listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getGameTagsList(context, listener));
		api.getGameTagsList(CommonHelper.getLanguage())
				.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
	}

	/**
	 * The user id, the language and the engine versions of both engine environments are read fresh
	 * on each call, including calls made by the retry lambda.
	 */
	public static void getGameUpdateContentList(Context context, OnResponseListener<Map<String, Integer>> listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getGameUpdateContentList(context, listener));
		// Each engine version is narrowed from long to int; a value above Integer.MAX_VALUE would
		// wrap to a negative number on the wire.
		api.getGameUpdateContentList(AccountCenter.newInstance().userId.get(), CommonHelper.getLanguage(),
				(int) EngineEnvFactory.v1().getEngineVersion(), (int) EngineEnvFactory.v2().getEngineVersion())
				.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
	}

	/**
	 * The userId argument is the target being followed and is sent as targetId; the follower's own
	 * id, name and picture come from AccountCenter. No lifecycle binding is applied, so neither
	 * request is cut off by an activity's DESTROY event.
	 */
	public static void followGame(int everSite, String gameId, long userId, GamingInfo info, OnResponseListener<Dispatch> listener) {
		long uid = AccountCenter.newInstance().userId.get();
		String name = AccountCenter.newInstance().nickName.get();
		// One-element holder so the doOnNext lambda below can read the token that onSuccess
		// receives; a local variable captured by a lambda must be effectively final, but an array
		// slot can be filled later.
		MiniGameToken miniGameToken[] = new MiniGameToken[1];

		// The body map is filled in two stages: here from the account and app metadata, then in
		// onSuccess with the region and country the auth step returns. It is only sent after both
		// stages.
		final Map<String, Object> map = new HashMap<>();
		map.put("userId", uid);
		map.put("name", name);
		map.put("picUrl", AccountCenter.newInstance().picUrl.get());
		map.put("packageName", BaseModuleApp.getMetaDataPackageName());
		map.put("appVer", "" + BaseApplication.getApp().getMetaDataAppVersion());
		map.put("country", CommonHelper.getCountry());
		map.put("lang", CommonHelper.getUserLanguage());
		map.put("ever", everSite);
		map.put("targetId", userId);

		// roomAddr and gameId are added only when non-empty, so the follow body leaves those keys
		// out rather than sending empty values.
		if (!TextUtils.isEmpty(info.getRoomAddr())) {
			map.put("roomAddr", info.getRoomAddr());
		}
		if (!TextUtils.isEmpty(info.getGameInstanceId())) {
			map.put("gameId", info.getGameInstanceId());
		}
		// regionId stays as the empty literal when info has no region; it is sent only to the auth
		// call, not put in the map.
		String regionId = "";
		if (!TextUtils.isEmpty(info.getRegionId())) {
			regionId = info.getRegionId();
		}
		// isPrivate is true only when getIsPrivateParty() returns exactly 1; 0, 2 or any other
		// value gives false.
		map.put("isPrivate", info.getIsPrivateParty() == 1);
		// This put replaces the appVer stored above, so the body carries the version from info
		// rather than the running app's version.
		map.put("appVer", String.valueOf(info.getAppVersion()));

		// First step: the auth request on the shared interface. Its MiniGameToken decides which
		// host receives the follow request and which token authorises it.
		api.followGameAuth(gameId, userId, everSite, regionId, CommonHelper.getCountry())
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new HttpSubscriber<MiniGameToken, HttpResponse<MiniGameToken>>(new OnResponseListener<MiniGameToken>() {
					@Override
					public void onSuccess(MiniGameToken token) {
						// A null token or a token without a dispatch URL is reported as server
						// error 429, and no second request is made.
						if (token == null || TextUtils.isEmpty(token.getDispUrl())) {
							listener.onServerError(429);
							return;
						}
						// rid always comes from the token, and a non-empty token country overrides
						// the device country put earlier; an empty token country keeps the device
						// value.
						map.put("rid", token.getRegion());
						miniGameToken[0] = token;
						if (!TextUtils.isEmpty(token.getCountry())) {
							map.put("country", token.getCountry());
						}
						// Second step: a separate interface aimed at the token's dispatch URL,
						// built anew on each successful auth.
						IGameApi IApi = RetrofitFactory
								.createNonSwitchOtherDomain(token.getDispUrl(), IGameApi.class);

						IApi.followGame(map, uid, token.getToken())
								.subscribeOn(DataTransformers.getGlobalScheduler())
								.doOnNext(response -> {
									// Runs on the global scheduler before the switch to the main
									// thread. Failed responses and responses without data pass
									// through unchanged, so only a successful Dispatch gets the
									// token's URL, signature and timestamp.
									if (!response.isSuccess() || response.getData() == null) {
										return;
									}
									Dispatch dispatch = response.getData();
									dispatch.dispUrl = miniGameToken[0].getDispUrl();
									dispatch.signature = miniGameToken[0].getSignature();
									dispatch.timestamp = miniGameToken[0].getTimestamp();
								})
								.observeOn(AndroidSchedulers.mainThread())
								.doOnNext(response -> {
									// these dispatch codes are reported to the listener as errors
									switch (response.getCode()) {
										// Only the listed codes trigger onError here, and this
										// runs before the final subscriber receives the same
										// response. Any other code, including success, goes on
										// unchanged.
										case 2:
										case 10:
										case 11:
										case 12:
										case 14:
										case 15:
										case 16:
										case 2009:
										case 2010:
										case 2011:
											listener.onError(response.getCode(), response.getMessage());
									}
								})
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(new HttpSubscriber<Dispatch, HttpResponse<Dispatch>>(listener) {
									@Override
									public boolean isCheckNetwork() {
										return true;
									}
								});

					}

					// Failures of the auth step go to the caller's listener with their code and
					// message unchanged, so one listener sees failures of either step.
					@Override
					public void onError(int code, String message) {
						listener.onError(code, message);
					}

					// Server errors from the auth step are passed on with the same code.
					@Override
					public void onServerError(int code) {
						listener.onServerError(code);
					}
				}) {
					@Override
					public boolean isCheckNetwork() {
						return true;
					}
				});
	}

	/**
	 * Runs only the auth step and hands the raw MiniGameToken to the caller. Its result has the
	 * type that followFriendInGameDispatch takes for its token.
	 */
	public static void engine2FollowGameAuth(String gameId, int everSite, long targetId, String regionId, OnResponseListener<MiniGameToken> listener) {
		api.followGameAuth(gameId, targetId, everSite, regionId, CommonHelper.getCountry())
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new HttpSubscriber<>(listener));
	}

	/**
	 * Runs only the follow step, with a token the caller already holds; miniGameToken is
	 * dereferenced at once, so it must not be null. Compared with followGame, the body also
	 * carries clz 0, pioneer true and resVersion p, and has no room, instance or privacy keys.
	 */
	public static void followFriendInGameDispatch(Context context, long targetUid, MiniGameToken miniGameToken, int p, int everSite, OnResponseListener<Dispatch> listener) {
		long uid = AccountCenter.newInstance().userId.get();
		String name = AccountCenter.newInstance().nickName.get();

		final Map<String, Object> map = new HashMap<>();
		map.put("clz", 0);
		map.put("pioneer", true);
		map.put("userId", uid);
		map.put("name", name);
		map.put("picUrl", AccountCenter.newInstance().picUrl.get());
		map.put("packageName", BaseModuleApp.getMetaDataPackageName());
		map.put("appVer", "" + BaseApplication.getApp().getMetaDataAppVersion());
		map.put("country", CommonHelper.getCountry());
		map.put("lang", CommonHelper.getUserLanguage());
		map.put("resVersion", p);
		map.put("ever", everSite);
		map.put("targetId", targetUid);
		map.put("rid", miniGameToken.getRegion());
		// As in followGame, a non-empty token country replaces the device country; otherwise the
		// device value stays.
		if (!TextUtils.isEmpty(miniGameToken.getCountry())) {
			map.put("country", miniGameToken.getCountry());
		}

		IGameApi iGameApi = RetrofitFactory.createNonSwitchOtherDomain(miniGameToken.getDispUrl(), IGameApi.class);

		// context must implement ActivityLifecycleProvider, or the cast throws ClassCastException before any request is
		// sent.
		iGameApi.followGame(map, uid, miniGameToken.getToken())
				.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
				.subscribeOn(DataTransformers.getGlobalScheduler())
				.doOnNext(response -> {
					if (!response.isSuccess() || response.getData() == null) {
						return;
					}
					Dispatch dispatch = response.getData();
					dispatch.dispUrl = miniGameToken.getDispUrl();
					dispatch.signature = miniGameToken.getSignature();
					dispatch.timestamp = miniGameToken.getTimestamp();
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(response -> {
					// The same set of codes as in followGame is reported through onError before
					// the final subscriber sees the response.
					switch (response.getCode()) {
						case 2:
						case 10:
						case 11:
						case 12:
						case 14:
						case 15:
						case 16:
						case 2009:
						case 2010:
						case 2011:
							listener.onError(response.getCode(), response.getMessage());
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpSubscriber<Dispatch, HttpResponse<Dispatch>>(listener) {
					@Override
					public boolean isCheckNetwork() {
						return true;
					}
				});
	}

	/**
	 * context is used only by the retry lambda; the request itself is not bound to any lifecycle.
	 */
	public static void getGameUpdateContent(Context context, Game game,
											OnResponseListener<GameUpdateContentInfo> listener) {
		// The engine version depends on the game's new-engine flag, UGC flag and start params; it
		// is narrowed to int for the request, so a value above Integer.MAX_VALUE would wrap.
		long engineVersion = EngineEnv.getEngineVersion(game.getIsNewEngine(), game.getIsUgc(), game.getStartParams());

		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getGameUpdateContent(context, game, listener));
		// The subscriber is created as a raw type, so the listener's generic type is not checked
		// against the response.
		api.getGameUpdateContent(game.getGameId(), CommonHelper.getLanguage(), (int) engineVersion, game.getIsNewEngine())
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
	}

	/**
	 * No retry command is built, and page and pageSize are passed through unchecked, so any paging
	 * bounds are left to the server.
	 */
	public static void getGameRank(Context context, String gameId, String regionId, int page, int pageSize, OnResponseListener<RankInfo<CampaignRank>> listener) {
		api.getGameRank(CommonHelper.getLanguage(), gameId, regionId, page, pageSize)
				.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new HttpSubscriber<>(listener));
	}

	/**
	 * The retry lambda repeats the request with the same game and region.
	 */
	public static void getGameMyRank(Context context, String gameId, String regionId, OnResponseListener<CampaignRank> listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getGameMyRank(context, gameId, regionId, listener));

		api.getGameMyRank(CommonHelper.getLanguage(), gameId, regionId)
				.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
	}

	/**
	 * No context is taken, so the request is never bound to a lifecycle and runs until it
	 * completes or fails.
	 */
	public static void setLikeType(String archiveUrl, int type, OnResponseListener<LikeInfo> listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> setLikeType(archiveUrl, type, listener));

		api.setLikeType(archiveUrl, type)
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
	}

	/**
	 * The time zone string is passed to the server as given, together with the current language.
	 */
	public static void getAdsTurntableInfo(String timeZone, OnResponseListener<List<AdsTurntableInfo>> listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getAdsTurntableInfo(timeZone, listener));

		api.getAdsTurntableInfo(timeZone, CommonHelper.getLanguage())
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new AuthTokenHttpListSubscriber<>(listener, replyCommand));
	}

	/**
	 * The reward request is tied to the context's DESTROY event, so an activity destroyed
	 * mid-request drops the result.
	 */
	public static void getAdsTurntableReward(Context context, String adsId, OnResponseListener<Long> listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getAdsTurntableReward(context, adsId, listener));

		api.getAdsTurntableReward(adsId, CommonHelper.getLanguage())
				.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
	}

	/**
	 * retry(1) resubscribes once when the chain fails, so the listener only sees an error after
	 * two failed attempts. This is separate from the replyCommand, which re-runs the whole method.
	 */
	public static void getAdsGameDouble(Context context, OnResponseListener<Long> listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getAdsGameDouble(context, listener));

		api.getAdsGameDouble(CommonHelper.getLanguage())
				.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
				.compose(DataTransformers.applyOnGlobalExecutor())
				.retry(1)
				.subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
	}

	/**
	 * The raw listener is not checked against the response type.
	 */
	public static void deleteChatRoom(Context context, String gameInstanceId, OnResponseListener listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> deleteChatRoom(context, gameInstanceId, listener));

		api.deleteChatRoom(gameInstanceId)
				.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
	}

	/**
	 * gameLabelId is sent as the only parameter of the chat-room request.
	 */
	public static void getChatRoomId(Context context, String gameLabelId, OnResponseListener<ChatRoomResponse> listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getChatRoomId(context, gameLabelId, listener));
		// Only an ActivityLifecycleProvider context binds the request to DESTROY; any other context still gets the call
		// and the retry command.
		if (context instanceof ActivityLifecycleProvider) {
			api.getChatRoom(gameLabelId).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
					.compose(DataTransformers.applyOnGlobalExecutor())
					.subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
		} else {
			api.getChatRoom(gameLabelId)
					.compose(DataTransformers.applyOnGlobalExecutor())
					.subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
		}
	}

	/**
	 * The preheat request carries the game id and the current language.
	 */
	public static void gamePreheat(Context context, String gameId, OnResponseListener<GameWarmUpResponse> listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> gamePreheat(context, gameId, listener));
		api.gamePreheat(gameId, CommonHelper.getLanguage())
				.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
	}

	/**
	 * page and pageSize are sent unchanged.
	 */
	public static void getGameListByCondition(Context context, String userTabId,
											  long tagId,
											  long gameModeId,
											  int page,
											  int pageSize,
											  OnResponseListener<TypePageData<Game>> listener) {
		// RAM here comes from SandboxDeviceInfo rather than from CommonHelper.getRam(context), and
		// falls back to 0 when no device info is available.
		SandboxDeviceInfo deviceInfo = SandboxDeviceInfo.getInfo();
		int ram = deviceInfo != null ? deviceInfo.getRamM() : 0;

		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getGameListByCondition(context, userTabId, tagId, gameModeId, page, pageSize, listener));
		// Both branches send identical parameters and differ only in the DESTROY binding, which
		// applies only to an ActivityLifecycleProvider context.
		if (context instanceof ActivityLifecycleProvider) {
			// The filter flag is sent as 1 when AppFlags.isFilterOn() is true and 0 otherwise.
			api.getGameListByCondition(CommonHelper.getLanguage(), AppFlags.isFilterOn() ? 1 : 0,
					userTabId,
					tagId,
					gameModeId,
					page,
					pageSize, "android", ram)
					.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
					.compose(DataTransformers.applyOnGlobalExecutor())
					.subscribe(new AuthTokenHttpTypePageSubscriber<>(listener, replyCommand));
		} else {
			api.getGameListByCondition(CommonHelper.getLanguage(), AppFlags.isFilterOn() ? 1 : 0,
					userTabId,
					tagId,
					gameModeId,
					page,
					pageSize, "android", ram)
					.compose(DataTransformers.applyOnGlobalExecutor())
					.subscribe(new AuthTokenHttpTypePageSubscriber<>(listener, replyCommand));
		}

	}

	/**
	 * The search sends the current user id, the app version, the same 1/0 filter flag and the
	 * context-derived RAM value, and pages with pageIndex and pageSize.
	 */
	public static void getSearchGames(Context context, String keyWords, int pageIndex, int pageSize, OnResponseListener<PageData<Game>> listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getSearchGames(context, keyWords, pageIndex, pageSize, listener));

		api.getSearchGames(keyWords, AccountCenter.newInstance().userId.get(), BaseApplication.getApp().getMetaDataAppVersion(), AppFlags.isFilterOn() ? 1 : 0,
				CommonHelper.getLanguage(), "android", pageIndex, pageSize, CommonHelper.getRam(context))
				.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new AuthTokenHttpPageSubscriber<>(listener, replyCommand));
	}

	/**
	 * Each call sends one request for the keyword as given, with no debouncing here.
	 */
	public static void getSearchSuggestions(Context context, String keyword, OnResponseListener<KeywordResponse> listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getSearchSuggestions(context, keyword, listener));

		api.getSearchSuggestions(keyword)
				.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
	}

	/**
	 * This method uses applyMainOnGlobalExecutor instead of applyOnGlobalExecutor, and takes no
	 * context, so it has no lifecycle binding.
	 */
	public static void countUploadVersion(String packageName, int versionCode, int isLibrary, OnResponseListener listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> countUploadVersion(packageName, versionCode, isLibrary, listener));

		api.countUploadVersion(packageName, versionCode, isLibrary, CommonHelper.getCountry())
				.compose(DataTransformers.applyMainOnGlobalExecutor())
				.subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
	}

	/**
	 * The second argument is always the same fixed ABI literal; only arch varies between calls.
	 */
	public static void resCheck(int arch, OnResponseListener<ResCheckEntity> listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> resCheck(arch, listener));

		api.resCheck(arch, "armeabi-v7a")
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
	}

	/**
	 * context is not cast here; it is handed to applyOnGlobalWithContext, which supplies the
	 * scheduling and any lifecycle handling in place of the explicit bindUntilEvent used
	 * elsewhere.
	 */
	public static void getPartyGameModeConfig(Context context, String tabId, OnResponseListener<List<PartyCreateGameConfig>> listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getPartyGameModeConfig(context, tabId, listener));

		api.getPartyGameModeConfig(tabId, CommonHelper.getLanguage())
				.compose(DataTransformers.applyOnGlobalWithContext(context))
				.subscribe(new AuthTokenHttpListSubscriber<>(listener, replyCommand));
	}


	/**
	 * The result is a single config for one game, sent with the current language.
	 */
	public static void getPartyCreateGameConfig(Context context, String gameId, OnResponseListener<PartyCreateGameConfig> listener) {
		ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getPartyCreateGameConfig(context, gameId, listener));

		api.getPartyCreateGameConfig(gameId, CommonHelper.getLanguage())
				.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
				.compose(DataTransformers.applyOnGlobalExecutor())
				.subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
	}

}
