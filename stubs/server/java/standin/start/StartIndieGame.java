/*
 * The start command for the second app (README, "Start"; bash build/start.sh --app indiegame):
 * the same runner as Start, on com.lanlalin.indiegame from its launcher (StartActivity) with its
 * Application (App, as IndieGameStartApp) on a landscape screen, as the app is played.
 */
package standin.start;

import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(IndieGameRunner.class)
@Config(qualifiers = "w640dp-h360dp-land", application = IndieGameStartApp.class)
public class StartIndieGame extends Start {
    static {
        // The splash shows for 4 s before the update check opens the start-game screen: each step
        // runs 6 s unless the command says otherwise.
        if (System.getProperty("start.wait") == null) {
            System.setProperty("start.wait", "6");
        }
    }
}
