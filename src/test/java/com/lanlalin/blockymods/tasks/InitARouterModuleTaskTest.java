package com.lanlalin.blockymods.tasks;

import static org.junit.Assert.assertTrue;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.login.LoginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ce-boot: the start-up task starts the router and joins each module in the build to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class InitARouterModuleTaskTest {

    @Test
    public void modulesInTheBuildAreFoundByTheirPaths() {
        new InitARouterModuleTask().run();
        // A second start path running the task again changes nothing.
        new InitARouterModuleTask().run();

        assertTrue(ServiceRouter.getService("/login/service") instanceof LoginService);
    }
}
