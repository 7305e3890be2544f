package com.lanlalin.center.router.moduleApi;

import android.content.Context;

/**
 * Contract of the World Cup 2022 event service at "/WorldCup/service": the event page and its
 * quiz, lottery, G-cube draw and task pages.
 */
public interface IWorldCupService extends IBaseService {
    void openWorldCup(Context context);

    void openWorldCupQuiz(Context context);

    void openWorldCupLottery(Context context);

    void openWorldCupGcubesDraw(Context context);

    void openWorldCupTask(Context context, String activityId);
}
