/*
 * Holds the IMineService found under "/Mine/service" and exposes its fragment. It returns null
 * when initMineService has not bound a service, so callers must null-check the result.
 */
package com.lanlalin.center.router.manager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IMineService;

public class MineServiceManager {
    private static IMineService mineService;

    public static void initMineService(){
        mineService = (IMineService) ServiceRouter.getService("/Mine/service");
    }

    @Nullable
    public static Fragment getMineFragment() {
        if(null != mineService){
            return mineService.getFragment();
        }
        return null;
    }
}
