/*
 * Checks that game ids starting g1 or g9 count as old-engine while a g2 id counts as new, and that
 * an unset system property reads as empty.
 */
package com.lanlalin.blocky.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which games run on the old engine, and the system properties the engine reads. */
@RunWith(RobolectricTestRunner.class)
public class GameUtilsTest {

    @Test
    public void gamesOfTheOldEngineStartWithG1OrG9AndAnUnsetPropertyReadsEmpty() {
        assertFalse(GameUtils.isGameNewEngine("g1065"));
        assertFalse(GameUtils.isGameNewEngine("g9001"));
        assertTrue(GameUtils.isGameNewEngine("g2001"));
        // The fallback argument is not returned: both GameUtils and SystemUtils answer an empty
        // string for an unset property name.
        assertEquals("", GameUtils.getSystemProperty("no.such.property", "fallback"));
        assertEquals("", SystemUtils.getSystemProperty("no.such.property", "fallback"));
    }
}
