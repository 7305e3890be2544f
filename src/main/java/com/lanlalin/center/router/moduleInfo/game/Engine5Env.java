/*
 * Engine 5 environment: type 5 with suffix "v5", keeping every base path.
 */
package com.lanlalin.center.router.moduleInfo.game;

public class Engine5Env extends AbstractEngineEnv {
    @Override
    public int getType() {
        return 5;
    }

    @Override
    String getNameSuffix() {
        return "v5";
    }
}
