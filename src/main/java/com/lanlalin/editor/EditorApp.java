package com.lanlalin.editor;

import android.app.Application;

import com.lanlalin.center.router.manager.RouterManager4;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class EditorApp implements ModuleApplication {

    @Override
    public void onCreate(Application application) {
        // This runs each time the host calls this module's onCreate.
        RouterManager4.init();
    }

    @Override
    public void onDestroy(Application application) {

    }
}
