/*
 * Startup hook for the editor module: on create it initializes EditorManager, and on destroy it
 * does nothing.
 */
package com.lanlalin.editor;

import android.app.Application;

import com.lanlalin.center.router.manager.EditorManager;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class EditorApp implements ModuleApplication {

    @Override
    public void onCreate(Application application) {
        EditorManager.init();
    }

    @Override
    public void onDestroy(Application application) {

    }
}
