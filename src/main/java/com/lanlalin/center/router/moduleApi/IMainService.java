/*
 * Declares the calls into the main page module; all of them return nothing. loadBanners is the
 * only one that reports back, handing a List<BannerEntity> to its OnResponseListener. openMain and
 * openMainWithBundle both take a context and a Bundle.
 */
package com.lanlalin.center.router.moduleApi;

import android.content.Context;
import android.os.Bundle;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.BannerEntity;
import com.lanlalin.greendao.entity.Game;

import java.util.List;

/**
 * Contract of the main page service at "/main/service".
 */
public interface IMainService extends IBaseService {
    void openMain(Context context, Bundle bundle);

    void showMainPage(Context context, String url);

    void refreshMain(Context context);

    void openMainWithBundle(Context context, Bundle bundle);

    void loadBanners(Context context, OnResponseListener<List<BannerEntity>> listener);

    void joinGame(Context context, Game game);

    void showMain(Context context);
}
