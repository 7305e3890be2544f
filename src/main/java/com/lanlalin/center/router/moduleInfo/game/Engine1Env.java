/*
 * Engine 1 uses an empty suffix, so its names carry no version tag, and its maps live under /map/
 * instead of /map_new/.
 */
package com.lanlalin.center.router.moduleInfo.game;

/**
 * v1环境保留旧版的目录命名规则
 */
public class Engine1Env extends AbstractEngineEnv {

    public Engine1Env() {
        super();
    }

    @Override
    public String getMapRootPath() {
        return getSDCardPath() + "/map/";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getNameSuffix() {
        return "";
    }
}
