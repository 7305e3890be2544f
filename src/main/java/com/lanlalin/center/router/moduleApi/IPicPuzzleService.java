package com.lanlalin.center.router.moduleApi;

import android.content.Context;

/**
 * Contract of the picture puzzle event service at "/PicPuzzle/service".
 */
public interface IPicPuzzleService extends IBaseService {
    void openPuzzle(Context context);
}
