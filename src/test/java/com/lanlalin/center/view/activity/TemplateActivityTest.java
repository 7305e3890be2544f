/*
 * Checks that each template launcher starts the right activity, and that the screen built from
 * that intent shows the named fragment class with its arguments. launched runs a launcher and
 * takes the intent it started from the host's shadow. open builds the target from that intent
 * under an AppCompat theme; the web and dialog tests reuse it. NameFragment's text depends on the
 * name argument, so a test can tell that the arguments arrived.
 */
package com.lanlalin.center.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.center.R;
import com.lanlalin.center.utils.MTTemplateLauncher;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.base.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Template screens show the fragment a launcher names, with its arguments and title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TemplateActivityTest {

    /**
     * The screens get this fragment by its class, so it is public static with a no-arg
     * constructor. It shows "hello " plus the name argument, and requireArguments throws if no
     * arguments were set.
     */
    public static class NameFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setText("hello " + requireArguments().getString("name"));
            return text;
        }
    }

    /**
     * Runs the launcher, then takes the next intent the host started. The shadow removes that
     * intent from its queue, so each call sees only its own launch.
     */
    private Intent launched(Runnable launch, Activity host) {
        launch.run();
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * The theme is set before setup so it is in place when onCreate runs; AppCompat views need an
     * AppCompat theme.
     */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup().get();
    }

    @Test
    public void titledTemplateShowsTheFragmentItsTitleAndClosesOnTheBackButton() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("name", "steve");
        // The fragment class, the title "Friends" and the args bundle all travel in the intent,
        // which must target TemplateActivity.
        Intent intent = launched(() -> TemplateLauncher.startTemplateWithExtras(host, NameFragment.class, "Friends", args), host);
        assertEquals(TemplateActivity.class.getName(), intent.getComponent().getClassName());

        TemplateActivity screen = open(TemplateActivity.class, intent);
        // The fragment sits in flTemplateContainer, and getFragment returns that same instance.
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.flTemplateContainer);
        assertTrue(shown instanceof NameFragment);
        assertSame(shown, screen.getFragment());
        assertEquals("hello steve", ((TextView) shown.requireView()).getText().toString());
        assertEquals("Friends", ((TextView) screen.findViewById(R.id.tvTemplateTitle)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tbTemplateBar).getVisibility());

        // The bar's left button finishes the screen.
        screen.findViewById(R.id.ibTemplateLeft).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bundleFlagHidesTheBarAndOldLaunchersReachTheirOwnScreens() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("name", "alex");
        // The bar flag travels in the same bundle as the fragment's arguments; set to false, it
        // leaves the bar GONE.
        args.putBoolean(TemplateActivity.KEY_SHOW_TOOLBAR, false);
        Intent intent = launched(() -> TemplateLauncher.startTemplateWithExtras(host, NameFragment.class, "", args), host);
        TemplateActivity screen = open(TemplateActivity.class, intent);
        assertEquals(View.GONE, screen.findViewById(R.id.tbTemplateBar).getVisibility());

        // The MT launcher takes the same arguments but targets MTTemplateActivity.
        Intent mt = launched(() -> MTTemplateLauncher.startMTTemplate(host, NameFragment.class, "MT", args), host);
        assertEquals(MTTemplateActivity.class.getName(), mt.getComponent().getClassName());
        MTTemplateActivity mtScreen = open(MTTemplateActivity.class, mt);
        assertTrue(mtScreen.getFragment() instanceof NameFragment);

        Intent plain = launched(() -> TemplateLauncher.startNoToolbarTemplateWithBundle(host, NameFragment.class, args), host);
        NoToolbarTemplateActivity noBar = open(NoToolbarTemplateActivity.class, plain);
        // The no-bar screen's container id comes from the common module's R, not from this
        // module's.
        Fragment shown = noBar.getSupportFragmentManager().findFragmentById(com.lanlalin.common.R.id.flTemplateContainer);
        assertEquals("hello alex", ((TextView) shown.requireView()).getText().toString());
    }
}
