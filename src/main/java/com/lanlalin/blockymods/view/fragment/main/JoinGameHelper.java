/*
 * Resolves a friend's join in up to two network steps. A missing room comes from
 * FriendApi.friendGamingInfo. joinWithRoom then takes the game id from the locally stored Friend
 * record and the Game from GameDao, falling back to GameApi.gameDetail.
 * GameLauncher.joinFriendGame runs only when both the room and the game are found. showTip gates
 * every user-facing message, so with it false all failures end silently.
 */
package com.lanlalin.blockymods.view.fragment.main;

import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.game.GameLauncher;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.StatusBean;
import com.lanlalin.center.web.GameApi;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.GamingInfo;
import com.lanlalin.greendao.helper.FriendDbHelper;
import com.lanlalin.greendao.helper.GameDao;

/**
 * Joins the game a friend is playing: the friend's room (the given gaming info, else the one the
 * server reports for the friend), the friend's game (the stored copy, else the server's detail),
 * then GameLauncher.joinFriendGame.
 */
public class JoinGameHelper {

    private JoinGameHelper() {
    }

    /**
     * @param fromFriendList whether the join starts from the friend list (the launch reports it)
     * @param gamingInfo     the friend's room when the caller has it, else null
     * @param showTip        whether a friend who cannot be joined is told to the user
     */
    public static void joinFriendGame(Context context, long friendId, boolean fromFriendList, GamingInfo gamingInfo, boolean showTip) {
        // A null context or a friend id of 0 returns at once, without a tip even when showTip is
        // set.
        if (context == null || friendId == 0) {
            return;
        }
        // A room passed in skips the server request.
        if (gamingInfo != null) {
            joinWithRoom(context, friendId, gamingInfo, fromFriendList, showTip);
            return;
        }
        FriendApi.friendGamingInfo(context, friendId, new OnResponseListener<StatusBean>() {
            @Override
            public void onSuccess(StatusBean bean) {
                // A missing status, or a status with no room in it, is treated as offline: the
                // offline tip is shown.
                if (bean == null || bean.getGamingInfo() == null) {
                    if (showTip) {
                        AppToastUtils.showShortNegativeTipToast(context, R.string.status_offline);
                    }
                    return;
                }
                joinWithRoom(context, friendId, bean.getGamingInfo(), fromFriendList, showTip);
            }

            @Override
            public void onError(int code, String message) {
                if (showTip) {
                    ServerOnError.showOnServerError(context, code);
                }
            }

            @Override
            public void onServerError(int code) {
                if (showTip) {
                    ServerOnError.showOnServerError(context, code);
                }
            }
        });
    }

    private static void joinWithRoom(Context context, long friendId, GamingInfo gamingInfo, boolean fromFriendList, boolean showTip) {
        // The game id comes from the local friend record, not from the room. A friend who is not
        // stored locally, or is stored without a game id, gets the offline tip.
        Friend friend = FriendDbHelper.UserDbHelper.getFriend(friendId);
        String gameId = friend != null ? friend.getGameId() : null;
        if (TextUtils.isEmpty(gameId)) {
            if (showTip) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.status_offline);
            }
            return;
        }
        // The stored copy of the game avoids a network request.
        Game game = GameDao.INSTANCE.getGameById(gameId);
        if (game != null) {
            new GameLauncher().joinFriendGame(context, game, friendId, gamingInfo, fromFriendList);
            return;
        }
        // The detail is fetched with the current user's id. The join then runs inside the
        // callback, so it happens after this method has returned.
        GameApi.gameDetail(context, gameId, AccountCenter.newInstance().userId.get(), new OnResponseListener<Game>() {
            @Override
            public void onSuccess(Game result) {
                // A successful reply with no game ends the join with no tip.
                if (result != null) {
                    new GameLauncher().joinFriendGame(context, result, friendId, gamingInfo, fromFriendList);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (showTip) {
                    ServerOnError.showOnServerError(context, code);
                }
            }

            @Override
            public void onServerError(int code) {
                if (showTip) {
                    ServerOnError.showOnServerError(context, code);
                }
            }
        });
    }
}
