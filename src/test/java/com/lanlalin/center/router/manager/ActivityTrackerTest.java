/*
 * Checks ActivityTracker's static state through one activity's lifecycle driven by Robolectric.
 * The tracker is registered on the application with a foreground and a background callback, and
 * the same activity is then set up, sent to the background, brought back and finished.
 */
package com.lanlalin.center.router.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** App-wide activity tracking: the stack, the top activity and foreground/background switches. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void tracksTheStackAndReportsSwitchesAfterTheColdStart() {
        // The first-launch flag and started count are set explicitly before registering, so the
        // run begins as a cold start with no started activities.
        ActivityTracker.setFirstLaunch(true);
        ActivityTracker.setStartedCount(0);
        List<String> switches = new ArrayList<>();
        ActivityTracker.registerLifecycleCallbacks(RuntimeEnvironment.getApplication(),
                () -> switches.add("foreground"), () -> switches.add("background"), null);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        assertSame(activity, ActivityTracker.getTopActivity());

        // Stop followed by start produces exactly one background and one foreground switch.
        controller.pause().stop();
        controller.start().resume();
        // The first start is the cold start and is not reported.
        assertEquals(List.of("background", "foreground"), switches);

        // finishAllActivities only marks the activity as finishing; the stack is empty and the top
        // is null only after destroy has run.
        ActivityTracker.finishAllActivities();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertNull(ActivityTracker.getTopActivity());
        assertTrue(ActivityTracker.isStackEmpty());
    }
}
