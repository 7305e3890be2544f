package com.lanlalin.indiegame;

import static com.lanlalin.blockymods.Pages.settle;
import static com.lanlalin.blockymods.Pages.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlalin.indiegame.view.activity.game.IndieGameEchoesActivity;
import com.lanlalin.indiegame.view.activity.main.MainActivity;
import com.lanlalin.indiegame.view.activity.start.StartActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayDeque;
import java.util.Deque;

import standin.server.GameServer;

/**
 * Test helper of the second app (com.lanlalin.indiegame): the app started from its launcher until
 * the start-game screen shows, the pages and dialogs a tap opens, and waits for the stand-in's
 * answers.
 */
public final class Bedwar {

    /** The activities a test opened, to be destroyed after it (the app keeps listeners in singletons). */
    private static final Deque<ActivityController<? extends Activity>> OPENED = new ArrayDeque<>();

    private Bedwar() {
    }

    /** Opens an activity as the system does, and keeps it to be closed after the test. */
    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.push(controller);
        return controller.get();
    }

    /** Destroys what the test opened, newest first, as leaving the app does. */
    public static void closeAll() {
        while (!OPENED.isEmpty()) {
            ActivityController<? extends Activity> controller = OPENED.pop();
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a page the program closed itself
            }
        }
    }

    /** Starts the stand-in and the splash, and runs them until the start-game screen shows. */
    public static MainActivity started() throws Exception {
        GameServer.start();
        StartActivity start = open(StartActivity.class, null);
        waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        return (MainActivity) next(start);
    }

    /** Starts the app and enters a match from the start-game screen: the engine stand-in's game. */
    public static IndieGameEchoesActivity match() throws Exception {
        MainActivity main = started();
        tap(main.getWindow().getDecorView(), "Tap to start");
        Intent game = startedFor(main, IndieGameEchoesActivity.class).intent;
        IndieGameEchoesActivity echoes = open(IndieGameEchoesActivity.class, game);
        settle(500);
        return echoes;
    }

    /** Opens the activity that the given one started last, as the system would. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no page was opened", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity page = open(type, intent);
        settle(300);
        return page;
    }

    /** Recreates an opened activity as a configuration change does, and returns the new one. */
    public static Activity recreate(Activity page) throws InterruptedException {
        for (ActivityController<? extends Activity> controller : OPENED) {
            if (controller.get() == page) {
                Activity recreated = controller.recreate().get();
                settle(300);
                return recreated;
            }
        }
        throw new AssertionError("the test did not open " + page);
    }

    /** Runs the program until the given one starts an activity of the given class for a result. */
    public static ShadowActivity.IntentForResult startedFor(Activity from, Class<? extends Activity> type) throws InterruptedException {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            for (ShadowActivity.IntentForResult next; found[0] == null && (next = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
                if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The showing dialog on top. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shows", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** The shown view whose text is the given one, under root. */
    public static View text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text as a finger would: its nearest clickable view takes the click. */
    public static void tap(View root, String text) throws InterruptedException {
        View target = text(root, text);
        assertNotNull("no view shows " + text, target);
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle(300);
    }
}
