/*
 * Drives the night-mode toggle inside a signed-in HostActivity. The fifth navigation tab is
 * clicked to reach MoreFragment, the night_mode entry is tapped to show ToggleNightModeDialog, and
 * its night button is clicked. The page is rebuilt after the switch, so the test keeps the day
 * page's root view and waits until the visible MoreFragment's view is a different object. It then
 * compares the two background colours and the tab markers.
 */
package com.lanlalin.blockymods.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.NightModeHelper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.fragment.more.MoreFragment;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * Night mode from the "more" page: the night button switches it on and closes the
 * dialog; the page is rebuilt in the night colours, its tab still marked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ToggleNightModeDialogTest {

    /**
     * setDefaultNightMode is static and outlives the activity, so without this reset night mode
     * would carry into later tests in the same process.
     */
    @After
    public void dayAgain() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Returns the root view of the MoreFragment that is currently visible, or null when there is
     * none. The isVisible check skips instances that are attached but not shown.
     */
    private static View morePage(HostActivity host) {
        for (Fragment page : host.getSupportFragmentManager().getFragments()) {
            if (page instanceof MoreFragment && page.isVisible()) {
                return page.getView();
            }
        }
        return null;
    }

    @Test
    public void theNightButtonSwitchesNightModeOn() throws Exception {
        HostActivity host = Pages.signedInHost();
        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        // Index 4 of rg_navigation is the tab used to reach the more page, and the same index is
        // checked for its marker at the end.
        tabs.getChildAt(4).findViewById(R.id.parent).performClick();
        Pages.settle(500);
        // This is checked before the toggle so that the later assertTrue proves the click changed
        // the mode.
        assertFalse(NightModeHelper.INSTANCE.isNightMode(host));
        View dayPage = morePage(host);
        Pages.tap(host.getWindow().getDecorView(), host.getString(R.string.night_mode));
        // The dialog is looked up by the tag it was shown under; under any other tag this lookup
        // would give null.
        ToggleNightModeDialog dialog = (ToggleNightModeDialog) host.getSupportFragmentManager().findFragmentByTag("ToggleNightModeDialog");

        dialog.requireView().findViewById(R.id.btn_night).performClick();
        Pages.settle(200);
        assertTrue(NightModeHelper.INSTANCE.isNightMode(host));
        // A null lookup shows the dialog fragment was removed after the night button click.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("ToggleNightModeDialog"));
        // Both conditions are needed: the colour comparison only means something once a rebuilt
        // view has replaced the one held from the day page.
        Pages.waitFor(() -> morePage(host) != null && morePage(host) != dayPage);
        // Both backgrounds are cast to ColorDrawable, so the test fails with a cast error if the
        // layout uses another drawable.
        assertNotEquals(((ColorDrawable) dayPage.getBackground()).getColor(), ((ColorDrawable) morePage(host).getBackground()).getColor());
        // iv_press visible on tab 4 and gone on tab 0 shows the selection survived the rebuild
        // instead of resetting to the first tab.
        assertEquals(View.VISIBLE, tabs.getChildAt(4).findViewById(R.id.iv_press).getVisibility());
        assertEquals(View.GONE, tabs.getChildAt(0).findViewById(R.id.iv_press).getVisibility());
    }
}
