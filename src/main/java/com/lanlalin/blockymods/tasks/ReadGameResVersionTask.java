package com.lanlalin.blockymods.tasks;

import com.lanlalin.center.router.moduleInfo.game.EngineEnv;

/**
 * Start-up task that reads the game engine versions packed with the app: setting up the engine
 * environments reads each one's engineVersion.json from the assets.
 */
public class ReadGameResVersionTask implements Runnable {

    @Override
    public void run() {
        EngineEnv.init();
    }
}
