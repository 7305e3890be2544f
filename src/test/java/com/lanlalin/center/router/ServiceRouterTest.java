package com.lanlalin.center.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.lanlalin.center.router.manager.EasterManager;
import com.lanlalin.center.router.manager.EditorManager;
import com.lanlalin.center.router.moduleApi.IEasterService;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.GlobalScope;

/** Module start-up (ARouter.init through BaseModuleApp), a route added for a module service, and
 * the facade in front of it. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRouterTest {

    public static class EasterService implements IEasterService {
        static final List<String> calls = new ArrayList<>();

        @Override
        public void init(Context context) {
            calls.add("init");
        }

        @Override
        public void openEaster(Context context) {
            calls.add("open");
        }
    }

    private Application app;

    @Before
    public void bootRouter() {
        app = RuntimeEnvironment.getApplication();
        // ARouter keys its route cache to the app version; the test manifest has none.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "1.0";
        info.versionCode = 1;
        new BaseModuleApp().onCreate(app);
        EasterService.calls.clear();
    }

    @Test
    public void facadeReachesTheServiceAddedAtItsPath() {
        ServiceRouter.addRoute("/Easter/service", EasterService.class);
        EasterManager.init();
        EasterManager.openEaster(app);
        EasterManager.openEaster(app);

        // One provider, created and initialised on the first lookup, serves every call.
        assertEquals(List.of("init", "open", "open"), EasterService.calls);
        assertSame(ServiceRouter.getService("/Easter/service"), ServiceRouter.getService("/Easter/service"));
    }

    @Test
    public void facadeDoesNothingWithoutAService() {
        // No module adds a route at "/editor/service" here, so the lookup finds nothing.
        EditorManager.init();
        List<Boolean> answers = new ArrayList<>();
        EditorManager.requestEditor(GlobalScope.INSTANCE, "1", answers::add);

        assertNull(ServiceRouter.getService("/editor/service"));
        assertEquals(List.of(), answers);
    }
}
