package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IPicPuzzleService;
import com.lanlalin.center.router.path.RouterServicePath;

/**
 * Static facade over the picture puzzle event service at "/PicPuzzle/service". While it is
 * unbound, the puzzle does not open.
 */
public class PuzzleRouter {

    private static IPicPuzzleService puzzleService;

    public static void init() {
        puzzleService = (IPicPuzzleService) ServiceRouter.getService(RouterServicePath.PicPuzzle.PICPUZZLE);
    }

    public static void openPuzzle(Context context) {
        if (puzzleService != null) {
            puzzleService.openPuzzle(context);
        }
    }
}
