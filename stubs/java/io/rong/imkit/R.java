// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; the kit's resource ids are the app's (values/stub_rong.xml declares its own).
package io.rong.imkit;

public final class R {
    public static final class id extends com.lanlalin.blockymods.R.id {
    }
}
