/*
 * Part of the start command's host (not app code): the second app's own Application
 * (com.lanlalin.indiegame.App) with what a device's system has ready before the app starts, as
 * StartApp gives the host app, and the storage permission that the player allows on the system's
 * dialog when the app first asks for it (to enter a match).
 */
package standin.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.lanlalin.indiegame.App;

public class IndieGameStartApp extends App {

    @Override
    public void onCreate() {
        StartApp.prepareDevice(this);
        shadowOf(this).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        super.onCreate();
    }
}
