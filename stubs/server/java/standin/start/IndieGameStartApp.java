/*
 * Part of the start command's host (not app code): the second app's own Application
 * (com.lanlalin.indiegame.App) with what a device's system has ready before the app starts, as
 * StartApp gives the host app.
 */
package standin.start;

import com.lanlalin.indiegame.App;

public class IndieGameStartApp extends App {

    @Override
    public void onCreate() {
        StartApp.prepareDevice(this);
        super.onCreate();
    }
}
