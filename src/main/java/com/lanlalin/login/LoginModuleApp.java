/*
 * Module lifecycle hook: on application creation it registers the login service through
 * LoginRouter, and destruction does nothing.
 */
package com.lanlalin.login;

import android.app.Application;

import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class LoginModuleApp implements ModuleApplication {

    @Override
    public void onCreate(Application application) {
        LoginRouter.initLoginService();
    }

    @Override
    public void onDestroy(Application application) {

    }
}
