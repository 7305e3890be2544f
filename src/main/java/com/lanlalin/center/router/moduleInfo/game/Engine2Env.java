/*
 * Engine 2 environment: type 2 with suffix "v2", inheriting every base path unchanged.
 */
package com.lanlalin.center.router.moduleInfo.game;

public class Engine2Env extends AbstractEngineEnv {
    public Engine2Env() {
        super();
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    String getNameSuffix() {
        return "v2";
    }
}
