/*
 * Robolectric tests of SharedUtils and InProcessSharedUtils on the test application's context:
 * stored values read back, missing keys give defaults, named files and the in-process store are
 * kept apart, and an existing SharedPreferences file can be imported.
 */
package com.lanlalin.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.common.utils.SharedUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Preferences keep values per key and file, with defaults for missing keys. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PreferencesTest {
    private final Context context = BaseApplication.getContext();

    @Test
    public void valuesKeepUntilRemovedAndMissingKeysGiveDefaults() {
        SharedUtils.putLong(context, "is.first.day.user", 1700L);
        SharedUtils.putBoolean(context, "game.is.running", true);
        assertEquals(1700L, SharedUtils.getLong(context, "is.first.day.user"));
        // Missing keys give the passed default, or 0 and an empty string without one.
        assertEquals(5, SharedUtils.getInt(context, "missing", 5));
        assertEquals("", SharedUtils.getString(context, "missing"));
        // A value stored with putBoolean is also read back through the multi-process getter.
        assertTrue(SharedUtils.getMultiProcessBoolean(context, "game.is.running"));
        SharedUtils.remove(context, "is.first.day.user");
        assertEquals(0L, SharedUtils.getLong(context, "is.first.day.user"));
    }

    @Test
    public void namedFilesAndInProcessValuesAreKeptApart() {
        SharedUtils.putMultiProcessString(context, "account", "account.info", "{id:1}");
        assertEquals("{id:1}", SharedUtils.getString(context, "account", "account.info", null));
        // The same key in the default file is absent, so the default comes back.
        assertEquals("none", SharedUtils.getString(context, "account.info", "none"));
        InProcessSharedUtils.putBoolean(context, "night.mode.on", true);
        assertTrue(InProcessSharedUtils.getBoolean(context, "night.mode.on"));
        // An in-process value is not visible through SharedUtils.
        assertFalse(SharedUtils.getBoolean(context, "night.mode.on"));
    }

    @Test
    public void oldPreferencesAreImported() {
        SharedPreferences old = context.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
        old.edit().putString("game.id", "g1046").putInt("level", 3).apply();
        // Each key of the old file, string and int, must be readable afterwards through the
        // default file of SharedUtils.
        SharedUtils.importFromSP(old);
        assertEquals("g1046", SharedUtils.getString(context, "game.id"));
        assertEquals(3, SharedUtils.getInt(context, "level"));
    }
}
