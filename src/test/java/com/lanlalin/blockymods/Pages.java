package com.lanlalin.blockymods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.activity.host.pages.home.planA.AHomeFragment;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.view.activity.TemplateActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import standin.server.GameServer;

/**
 * Test helper of the "more" part's pages: the host started until its home page shows (the device
 * signed in on the server stand-in), the pages a click starts, opened as the program opens them,
 * and waits for the stand-in's answers.
 */
public final class Pages {

    private Pages() {
    }

    /** Starts the stand-in and the host, and lets them run until the home page shows. */
    public static HostActivity signedInHost() throws Exception {
        GameServer.start();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof AHomeFragment);
        assertTrue(AccountCenter.newInstance().userId.get() >= 1001);
        return host;
    }

    /** Lets the main thread and the requests run for the given time. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the program until the condition holds (at most 15 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            settle(50);
        }
        assertTrue("the program did not get there", condition.getAsBoolean());
    }

    /** Opens the activity that the given one started last, as the system would. */
    public static FragmentActivity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no page was opened", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        settle(300);
        return page;
    }

    /** The next page, which must be a template page showing a fragment of the given class. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F nextPage(Activity from, Class<F> fragment) throws Exception {
        FragmentActivity page = next(from);
        assertEquals(fragment, page.getIntent().getSerializableExtra(TemplateActivity.KEY_FRAGMENT_CLASS));
        Fragment shown = page.getSupportFragmentManager().findFragmentById(com.lanlalin.center.R.id.flTemplateContainer);
        assertTrue(String.valueOf(shown), fragment.isInstance(shown));
        return (F) shown;
    }

    /** The first view under root, root included, in layout order, that the test accepts. */
    public static View first(View root, Predicate<View> accepts) {
        if (accepts.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), accepts);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view whose text is the given one, under root. */
    public static View text(View root, String text) {
        return first(root, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown());
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps the shown text as a finger would: its nearest clickable view takes the click. */
    public static void tap(View root, String text) throws InterruptedException {
        View target = text(root, text);
        assertNotNull("no view shows " + text, target);
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle(200);
    }
}
