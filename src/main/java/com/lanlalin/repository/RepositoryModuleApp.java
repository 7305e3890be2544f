/*
 * Module lifecycle hook that initializes FriendRepositoryManager when the application is created;
 * onDestroy does nothing.
 */
package com.lanlalin.repository;

import android.app.Application;

import com.lanlalin.center.router.manager.FriendRepositoryManager;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class RepositoryModuleApp implements ModuleApplication {
    @Override
    public void onCreate(Application application) {
        FriendRepositoryManager.init();

    }

    @Override
    public void onDestroy(Application application) {

    }
}
