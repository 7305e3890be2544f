/*
 * Part of the start command's host (not app code): the app's own Application, with what a device's
 * system has ready before the app starts: the services the manifest names, created and ready to be
 * bound (the app binds its messenger service in onCreate, and Robolectric answers a bind at once,
 * with no service unless one is given first) and the content providers it names, the installed package's signing certificate (any
 * certificate: nothing here checks it against a key), and free space on the storage the app
 * checks (Robolectric reports none). Where the server stand-in runs on another port than the
 * manifest's (a second test JVM beside the first), the manifest's hosts point at that port.
 */
package standin.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Environment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import com.lanlalin.blockymods.BlockyModsApp;

import standin.server.GameServer;

public class StartApp extends BlockyModsApp {

    @Override
    public void onCreate() {
        prepareDevice(this);
        super.onCreate();
    }

    /** What a device has ready for an app (this one, or the second app's IndieGameStartApp). */
    static void prepareDevice(Application app) {
        try {
            bindServices(app);
        } catch (Exception e) {
            throw new IllegalStateException("the manifest's services could not be created", e);
        }
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.signatures = new Signature[] {new Signature("30820156a0030201020204")};
        Bundle metaData = installed.applicationInfo.metaData;
        for (String key : metaData == null ? new String[0] : metaData.keySet().toArray(new String[0])) {
            if (metaData.get(key) instanceof String) {
                metaData.putString(key, metaData.getString(key).replace("127.0.0.1:18080", "127.0.0.1:" + GameServer.PORT));
            }
        }
        for (File storage : new File[] {app.getFilesDir(), app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                Environment.getDataDirectory(), Environment.getExternalStorageDirectory()}) {
            ShadowStatFs.registerStats(storage, 1_000_000, 500_000, 500_000);
        }
    }

    /**
     * Robolectric starts no service on bindService: create each service the manifest names and
     * hand its binder to those who bind it, as the system would.
     */
    @SuppressWarnings("unchecked")
    private static void bindServices(Context app) throws Exception {
        ServiceInfo[] services = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(info.name);
            Service service = Robolectric.setupService(type);
            // Keyed by the intent: the call without one sets a single default for every service.
            shadowOf((Application) app).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(app, type), new ComponentName(app, type), service.onBind(new Intent(app, type)));
        }
        // The manifest's content providers, which the system creates before the app (the Facebook
        // SDK starts itself from its own).
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(info.name), info.authority);
        }
    }
}
