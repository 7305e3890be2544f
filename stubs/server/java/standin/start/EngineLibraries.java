/*
 * Part of the host (not app code): on a device the dress-preview engine's native libraries
 * (c++_shared, ClothesPreview) ship in the APK and load through ReLinker. The engine is not rebuilt
 * here, so loading them succeeds with nothing to load, and the engine's Java-side classes
 * (com.lanlalin.clothes, robolectric.properties instruments them) answer their native calls with
 * nothing; the stand-ins in stubs/java/com/lanlalin/clothes take the engine's part.
 */
package standin.start;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ReLinker.class)
public class EngineLibraries {

    @Implementation
    protected static void loadLibrary(Context context, String library) {
    }
}
