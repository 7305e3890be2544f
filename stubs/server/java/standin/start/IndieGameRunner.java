/*
 * Part of the start command's host (not app code): runs a test on the second app,
 * com.lanlalin.indiegame (src/indiegame/AndroidManifest.xml and the resources linked under it),
 * where the plain runner runs the host app. The start command's second form
 * (standin.start.StartIndieGame) and the indiegame tests run on it.
 */
package standin.start;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

public class IndieGameRunner extends RobolectricTestRunner {

    public IndieGameRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Properties getBuildSystemApiProperties() {
        Properties properties = new Properties();
        try (InputStream in = IndieGameRunner.class.getResourceAsStream("indiegame_test_config.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }
}
