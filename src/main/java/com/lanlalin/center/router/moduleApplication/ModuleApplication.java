package com.lanlalin.center.router.moduleApplication;

import android.app.Application;

/**
 * A feature module's entry point. The host creates one per module at start and calls onCreate,
 * which wires the module into its center facade.
 */
public interface ModuleApplication {
    void onCreate(Application application);

    void onDestroy(Application application);
}
