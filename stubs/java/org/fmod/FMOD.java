// Stand-in for the FMOD audio engine's Java side (org.fmod), which no registry serves: there is no
// native engine to start or stop.
package org.fmod;

import android.content.Context;

public class FMOD {

    public static void init(Context context) {
    }

    public static void close() {
    }
}
