/*
 * Only on the Garena channel, puts the matching game loading image into both engine resource
 * roots, based on whether a political image must be shown. A stored boolean records which image
 * was last copied, so the copy runs only when that requirement changes.
 */
package com.lanlalin.gameblocky.utils;

import android.content.Context;

import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.game.EngineEnvFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.game.R;

public class GameLoadingImageHelper {

    public static void updateGameLoadingImage() {
        if (!BaseModuleApp.isGarenaChannel()) {
            return;
        }

        boolean showPoliticalImage = AppInfoCenter.needShowPoliticalImage();
        Context context = BaseApplication.getContext();
        boolean hasImageCopied = SharedUtils.getBoolean(context, "game_loading_image_vn_copy", false);
        // If both are true or both are false, the matching image is already in place.
        if (showPoliticalImage == hasImageCopied) {
            return;
        }

        int gameLoadingImage = showPoliticalImage ? R.mipmap.gameloading_vn : R.mipmap.gameloading;
        String[] enginePaths = {
                EngineEnvFactory.v1().getResRootPath(),
                EngineEnvFactory.v2().getResRootPath()
        };

        for (String rootDirPath : enginePaths) {
            // Each root path is joined directly to the relative path, so each root is expected to
            // end with a separator.
            String targetImagePath = rootDirPath + "Media/GUI/imageset/gameloading.png";
            FileUtils.createDirectory(targetImagePath);
            FileUtils.copyRawResource(context, gameLoadingImage, targetImagePath);
        }

        // Recorded after both copy attempts. Copy failures are only reported as events and do not
        // stop this.
        SharedUtils.putBoolean(context, "game_loading_image_vn_copy", showPoliticalImage);
    }
}
