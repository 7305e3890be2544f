/*
 * Builds HomeNavigation on a plain host Activity and checks its tabs through each tab view's
 * pressed icon. Tab taps go through the static HomeNavigationHelper, which queues them while no
 * PageSwitcher is bound and hands them to the switcher once one is bound. The order the test
 * relies on is: add tabs, tap, bind, idle the main looper, then check the page and the selection.
 * A second test measures the bar at a fixed size to check that the five tabs split it evenly.
 */
package com.lanlalin.center.view.widget.homenavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.lanlalin.center.R;
import com.lanlalin.common.base.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home navigation: five tabs, the first selected; a tap waits until the host binds its page
 * switcher, then (after the host's own start) switches the page and moves the selection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomeNavigationTest {

    /**
     * Returns the visibility of the pressed icon in a tab's view; VISIBLE marks the selected tab
     * and GONE an unselected one.
     */
    private int pressed(HomeNavigation navigation, int tab) {
        return navigation.getChildAt(tab).findViewById(R.id.iv_press).getVisibility();
    }

    @Test
    public void firstTabStartsSelectedAndATapMovesTheSelection() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeNavigation navigation = new HomeNavigation(host, null);
        // addTabs must be called before any tab view exists; the constructor alone leaves the bar
        // empty.
        navigation.addTabs();
        assertEquals(5, navigation.getChildCount());
        assertEquals(View.VISIBLE, pressed(navigation, 0));
        assertEquals(View.GONE, pressed(navigation, 2));

        // A tap before any switcher is bound is only queued, and the selection stays on tab 0.
        navigation.getChildAt(2).findViewById(R.id.parent).performClick();
        assertEquals(1, HomeNavigationHelper.pendingCount());
        assertEquals(View.VISIBLE, pressed(navigation, 0));

        List<Integer> shown = new ArrayList<>();
        // Binding a switcher takes over the queued tap, but the page is only switched once the
        // main looper runs.
        HomeNavigationHelper.bind(new PageSwitcher() {
            @Override
            public void switchToPage(int page, String mode) {
                shown.add(page);
            }

            @Override
            public void onPageSelected(int page) {
            }
        });
        // Running the main looper switches to page 2, empties the queue and moves the pressed icon
        // from tab 0 to tab 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(2), shown);
        assertEquals(0, HomeNavigationHelper.pendingCount());
        assertEquals(View.VISIBLE, pressed(navigation, 2));
        assertEquals(View.GONE, pressed(navigation, 0));

        // With a switcher already bound, a tap switches the page at once, without idling, and
        // records tab 4 as current.
        navigation.getChildAt(4).findViewById(R.id.parent).performClick();
        assertEquals(Arrays.asList(2, 4), shown);
        assertEquals(4, HomeNavigationHelper.getCurrentTab());
    }

    @Test
    public void theTabsShareTheBarAndAPressedIconLiesOverItsUnpressedOne() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeNavigation navigation = new HomeNavigation(host, null);
        navigation.addTabs();
        // A 360-pixel exact width split over 5 tabs gives 72 each, so the lefts are 0, 72, 144,
        // 216 and 288.
        navigation.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY));
        navigation.layout(0, 0, 360, 56);
        for (int tab = 0; tab < 5; tab++) {
            assertEquals(72 * tab, navigation.getChildAt(tab).getLeft());
            assertEquals(72, navigation.getChildAt(tab).getWidth());
        }
        ViewGroup item = navigation.getChildAt(0).findViewById(R.id.parent);
        // A later child draws above an earlier one, so the pressed icon must come after the
        // unpressed one in the item.
        assertTrue(item.indexOfChild(item.findViewById(R.id.iv_press))
                > item.indexOfChild(item.findViewById(R.id.iv_unpress)));
    }
}
