/*
 * Thin static facade over the dialog module. init looks up the IDialogService registered at
 * "/dialog/service" through ServiceRouter, and each method forwards its arguments to that service.
 * Until init runs, or if the lookup gives null, every call does nothing and no callback is
 * invoked.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.VisitInfo;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IDialogService;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.GamingInfo;

import rx.functions.Action2;

public class DialogManager {


    private static IDialogService dialogService;

    public static void init() {
        dialogService = (IDialogService) ServiceRouter.getService("/dialog/service");
    }

    /**
     * Forwards to the service's dismissDialogs.
     */
    public static void showDialog(@NonNull Context context) {
        if (dialogService != null) {
            dialogService.dismissDialogs(context);
        }
    }

    /**
     * Forwards to showVisitDialog; call is passed through for the service to invoke.
     */
    public static void showVisitDialog(@NonNull Context context, String from, Game game, String iconName, VisitInfo model, Action2<Boolean, String> call) {
        if (dialogService != null) {
            dialogService.showVisitDialog(context, from, game, iconName, model, call);
        }
    }

    /**
     * Forwards to showEnterDialog; the ObservableField is passed through for the service to read
     * or set.
     */
    public static void showFieldDialog(@NonNull Context context, String from, Game game, String iconName, ObservableField<Boolean> property) {
        if (dialogService != null) {
            dialogService.showEnterDialog(context, from, game, iconName, property);
        }
    }

    /**
     * Forwards to showGameDialog with the GamingInfo.
     */
    public static void showGamingDialog(@NonNull Context context, String from, Game game, GamingInfo info, Action2<Boolean, String> call) {
        if (dialogService != null) {
            dialogService.showGameDialog(context, from, game, info, call);
        }
    }

    /**
     * Forwards to showJoinDialog, passing showRemindToday through unchanged.
     */
    public static void showConfirmDialog(@NonNull Context context, String from, Game game, boolean showRemindToday, String iconName, Action2<Boolean, String> call) {
        if (dialogService != null) {
            dialogService.showJoinDialog(context, from, game, showRemindToday, iconName, call);
        }
    }
}
