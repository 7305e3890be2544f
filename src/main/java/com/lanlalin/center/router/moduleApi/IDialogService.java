/*
 * Contract for game dialogs keyed by a gameId plus a Game object. The join, visit and game dialogs
 * report through an Action2 of Boolean and String, while the enter dialog takes an
 * ObservableField<Boolean> instead. Every method requires a non-null Context.
 */
package com.lanlalin.center.router.moduleApi;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.VisitInfo;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.GamingInfo;

import rx.functions.Action2;

public interface IDialogService extends IBaseService {
    void dismissDialogs(@NonNull Context context);

    void showEnterDialog(@NonNull Context context, String gameId, Game game, String sourceGame, ObservableField<Boolean> obs);

    void showJoinDialog(@NonNull Context context, String gameId, Game game, boolean isJoin, String sourceGame, Action2<Boolean, String> confirmListener);

    void showVisitDialog(@NonNull Context context, String gameId, Game game, String sourceGame, VisitInfo visitInfo, Action2<Boolean, String> confirmListener);

    void showGameDialog(@NonNull Context context, String gameId, Game game, GamingInfo gamingInfo, Action2<Boolean, String> confirmListener);
}
