/*
 * Engine 4 environment: type 4 with suffix "v4", keeping every base path.
 */
package com.lanlalin.center.router.moduleInfo.game;

public class Engine4Env extends AbstractEngineEnv{

    @Override
    public int getType() {
        return 4;
    }

    @Override
    String getNameSuffix() {
        return "v4";
    }
}
