/*
 * Starts a download for a Game with its MiniGameToken, reporting Integer progress through Action1;
 * cancelDownload takes no arguments.
 */
package com.lanlalin.center.router.moduleApi;

import android.content.Context;

import com.lanlalin.center.entity.MiniGameToken;
import com.lanlalin.greendao.entity.Game;

import rx.functions.Action1;

public interface IDownloadService extends IBaseService {
    void startDownload(Context context, MiniGameToken miniGameToken, Game game, Action1<Integer> progress);
    void cancelDownload();
}
