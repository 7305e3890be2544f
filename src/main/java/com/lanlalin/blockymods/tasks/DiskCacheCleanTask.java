package com.lanlalin.blockymods.tasks;

import com.lanlalin.center.router.moduleInfo.game.AbstractEngineEnv;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;

import java.io.File;

/**
 * Start-up task that clears what unfinished map downloads left behind: the map_temp folder of
 * each game engine. Then the next start-up step runs on the same thread.
 */
public class DiskCacheCleanTask implements Runnable {

    private static final int[] ENGINE_TYPES = {1, 2, 4, 5};

    private final Runnable next;

    public DiskCacheCleanTask(Runnable next) {
        this.next = next;
    }

    @Override
    public void run() {
        for (int type : ENGINE_TYPES) {
            AbstractEngineEnv env = EngineEnv.getInstance(type);
            if (env != null) {
                deleteContents(new File(env.getMapTempRootPath()));
            }
        }
        if (next != null) {
            next.run();
        }
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
