/*
 * Serves the game-detail module's routed service API: it forwards game lookups, auth, config and
 * event calls to repositories and web APIs, and it launches the game detail screen. Every detail
 * screen is started by showGameDetailActivity. That method fetches a fuller detail and starts
 * GameDetailTemplateActivity hosting GameDetailFragment, with a bundle that carries both that
 * detail and the game it was given. The by-id and RAM-check variants first request the game
 * through GameApi and differ in what they do on failure. loadGameDetail refreshes a game's detail,
 * passes the local and remote records to ResUpdateChecker, and relays its two results to the
 * caller's callback.
 */
package com.lanlalin.gamedetail.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.businessevent.GameEvent;
import com.lanlalin.center.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppEngineResourceUpdateResult;
import com.lanlalin.center.entity.MiniGameToken;
import com.lanlalin.center.router.moduleApi.GameActionCallback;
import com.lanlalin.center.router.moduleApi.IGameDetailService;
import com.lanlalin.center.router.moduleApi.ModuleApiHelper;
import com.lanlalin.center.view.activity.TemplateActivity;
import com.lanlalin.center.view.dialog.OneButtonDialog;
import com.lanlalin.center.web.GameApi;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.gamedetail.view.GameDetailTemplateActivity;
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailFragment;
import com.lanlalin.gamedetail.view.fragment.detail.HomeGameDetailFragment;
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadUseCase2;
import com.lanlalin.gamedetail.web.GameDetailsApi;
import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.repository.gamedetail.GameDetailResultListener;
import com.lanlalin.repository.RepositoryProvider;
import com.lanlalin.gamedetail.utils.ResUpdateChecker;

import java.util.List;
import java.util.Map;

@Route(path = "/game/detail/service")
public class GameDetailService implements IGameDetailService {

    @Override
    public void updateGame(Context context, Game game) {
        // Hands the refresh to the game repository; nothing is returned to the caller.
        RepositoryProvider.getGameRepository().refreshGameVersion(context, game);
    }

    @Override
    public void queryGame(Context context, String gameId, DataCallback<Game> callback) {
        RepositoryProvider.getGameRepository().getGame(context, gameId, callback);
    }

    /**
     * The source argument is not read in this body. isFullPeekHeight and lastPageTag only shape
     * the bundle, and lastPageTag may be null.
     */
    @SuppressLint("CheckResult")
    private void showGameDetailActivity(Context context, String source, Game game, boolean isFullPeekHeight, String lastPageTag) {
        try {
            // The detail screen opens from onSuccess. onError and onServerError open it without
            // a detail, the same as a null result. A null game makes
            // game.getGameId() throw here; the catch below absorbs it, and nothing opens.
            RepositoryProvider.getGameDetailRepository().fetchGameDetail(true, game.getGameId(), AccountCenter.newInstance().userId.get(), new OnResponseListener<Game>() {
                @Override
                public void onSuccess(Game game1) {
                    Bundle bundle = new Bundle();
                    if (game1 != null) {
                        // This key is set only when a detail came back, so on error or an empty
                        // result the bundle carries just the original game under game.no_detail.
                        bundle.putSerializable("mini.game.detail", game1);
                    }
                    // The flag is written only when true, so the key is absent rather than false
                    // for the with-last-page and by-id paths.
                    if (isFullPeekHeight) {
                        bundle.putBoolean("is.full.peek.height", true);
                    }
                    // This is the outer parameter, not game1, so the game the caller passed always
                    // travels with the fetched detail.
                    bundle.putSerializable("game.no_detail", game);
                    bundle.putString("mini.game.id", game.getGameId());
                    bundle.putString("last.page.tag", lastPageTag);
                    bundle.putBoolean(TemplateActivity.KEY_TEMPLATE_FLAG, false);
                    context.startActivity(new Intent(context, GameDetailTemplateActivity.class)
                            .putExtra(TemplateActivity.FRAGMENT_CLASS, GameDetailFragment.class)
                            .putExtra(TemplateActivity.FRAGMENT_BUNDLE, bundle));
                    //Mark the flag for the game detail back ads
                    SharedUtils.putBoolean(context, "is.show.game.detail.back.ads", true);
                }

                @Override
                public void onError(int code, String message) {
                    onSuccess(null);
                }

                @Override
                public void onServerError(int code) {
                    onSuccess(null);
                }
            });

        } catch (Exception e) {
            // A try only covers work done before fetchGameDetail returns, so exceptions inside the
            // listener land here only if it is called synchronously.
            e.printStackTrace();
        }
    }

    @Override
    public void init(Context context) {
        ModuleApiHelper.init(this, context);
    }

    @Override
    public void openGameDetail(Context context, String source, Game game) {
        // Opens with full peek height and no last page tag.
        showGameDetailActivity(context, source, game, true, null);
    }

    @Override
    public void openGameDetailWithLastPage(Context context, String source, Game game, String lastPageTag) {
        // Same as openGameDetail but without full peek height, and it records the previous page
        // tag.
        showGameDetailActivity(context, source, game, false, lastPageTag);
    }

    @Override
    public void openGameDetailById(Context context, String source, String gameId, String lastPageTag) {
        // requestGameDetail shows the third argument is a user id. 0 is passed here, whereas
        // showGameDetailActivity passes the signed-in account's id.
        GameApi.gameDetail(context, gameId, 0, new OnResponseListener<Game>() {
            @Override
            public void onSuccess(Game game) {
                showGameDetailActivity(context, source, game, false, lastPageTag);
            }

            @Override
            public void onError(int code, String message) {
                // On failure a Game holding only the id is built so the screen still opens;
                // showGameDetailActivity then fetches the detail again by that id.
                Game game = new Game();
                game.setGameId(gameId);
                showGameDetailActivity(context, source, game, false, lastPageTag);
            }

            @Override
            public void onServerError(int code) {
                Game game = new Game();
                game.setGameId(gameId);
                showGameDetailActivity(context, source, game, false, lastPageTag);
            }
        });
    }

    @Override
    public void openGameDetailWithRamCheck(Context context, String source, String gameId) {
        // Unlike openGameDetailById, there is no fallback game, so a failed request opens no
        // screen.
        GameApi.gameDetail(context, gameId, 0, new OnResponseListener<Game>() {
            @Override
            public void onSuccess(Game game) {
                showGameDetailActivity(context, source, game, true, null);
            }

            @Override
            public void onError(int code, String message) {
                // 2060: device RAM is too low
                if (code == 2060) {
                    // Any error code other than 2060, and every server error, ends with nothing
                    // shown.
                    String msg = context.getResources().getString(R.string.ram_to_low);
                    new OneButtonDialog(context)
                            .setDetails(msg)
                            .show();
                }
            }

            @Override
            public void onServerError(int code) {

            }
        });
    }

    @Override
    public void requestGameDetail(Context context, String gameId, long userId, OnResponseListener<Game> listener) {
        // Passes through directly, so the listener receives GameApi's callbacks unchanged.
        GameApi.gameDetail(context, gameId, userId, listener);
    }

    @Override
    public void trackEvent(Context context, String source, String gameId, String lastPageTag) {
        GameEvent.INSTANCE.reportGameIconClick(context, source, gameId, lastPageTag);
    }

    @Override
    public Fragment createHomeGameDetailFragment() {
        return new HomeGameDetailFragment();
    }

    @Override
    public void requestGameAuth(Context context, String packageName, long gameId, long appId, OnResponseListener<MiniGameToken> listener) {
        GameDetailsApi.gameAuth(context, packageName, gameId, appId, listener);
    }

    @Override
    public Map<String, String> getGameMapConfig() {
        return RepositoryProvider.getGameRepository().getConfigCache();
    }

    @Override
    public void loadGameDetail(Context context, String packageName, long gameId, GameActionCallback callback) {
        // g is the freshly fetched record and gameLocal the stored one. The third argument is
        // passed as null.
        RepositoryProvider.getGameDetailRepository().refreshGameDetail(packageName, gameId, null, new GameDetailResultListener() {
            @Override
            public void onSuccess(@Nullable Game gameLocal, @Nullable Game g) {
                // Without a remote record the method returns without calling back, and onError
                // below is empty too, so in those cases the callback never hears a result.
                if (g == null) {
                    return;
                }
                // The flag tells the checker whether a stored record existed. For example, with no
                // local record the flag is 0 and a blank Game is passed in its place.
                int isLocalNotNull = gameLocal != null ? 1 : 0;
                Game game = gameLocal == null ? new Game() : gameLocal;
                ResUpdateChecker.Companion.checkGameResUpdate(
                        context,
                        game,
                        g,
                        isLocalNotNull,
                        new ResDownloadUseCase2(),
                        (b1) -> {
                            // The second argument is always 0L here.
                            callback.onQueryResult(b1, 0L);
                            return null;
                        },
                        (list) -> {
                            // The cast is unchecked; the list elements are assumed to be
                            // AppEngineResourceUpdateResult.
                            callback.onResourceReady((List<AppEngineResourceUpdateResult>) list);
                            return null;
                        });
            }

            @Override
            public void onError(int code) {

            }
        });
    }
}
