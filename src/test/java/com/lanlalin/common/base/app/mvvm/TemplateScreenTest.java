/*
 * Launches MvvmNoToolbarTemplateActivity with an intent that names a fragment class and carries
 * its arguments bundle. The tests then check which fragment sits in the template container and
 * that the view model's finish request ends the activity. start() is the shared launcher, and each
 * test gets a fresh activity from it.
 */
package com.lanlalin.common.base.app.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The MVVM template screen shows the fragment it is given, and closes when its view model asks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TemplateScreenTest {

    /**
     * Public, static and with an implicit no-arg constructor, so the activity can instantiate it
     * from its class name alone.
     */
    public static class GreetingFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            // requireArguments throws when no bundle was set, so this also proves the PARAMS extra
            // reached the fragment.
            text.setText("hello " + requireArguments().getString("name"));
            return text;
        }
    }

    private ActivityController<MvvmNoToolbarTemplateActivity> start() {
        Bundle params = new Bundle();
        params.putString("name", "steve");
        // NAME carries the fragment's class name as a string, not the class. PARAMS carries the
        // bundle that becomes its arguments.
        Intent intent = new Intent(BaseApplication.getContext(), MvvmNoToolbarTemplateActivity.class)
                .putExtra(MvvmNoToolbarTemplateActivity.NAME, GreetingFragment.class.getName())
                .putExtra(MvvmNoToolbarTemplateActivity.PARAMS, params);
        ActivityController<MvvmNoToolbarTemplateActivity> controller = Robolectric.buildActivity(MvvmNoToolbarTemplateActivity.class, intent);
        // Applied before setup() so the theme is already in place when onCreate builds the window
        // and inflates the layout.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        // setup() drives the activity through create, start, resume and visible, so the fragment
        // has a view when start() returns.
        return controller.setup();
    }

    @Test
    public void showsTheGivenFragmentWithItsArguments() {
        MvvmNoToolbarTemplateActivity activity = start().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.flTemplateContainer);
        assertTrue(shown instanceof GreetingFragment);
        assertEquals("hello steve", ((TextView) shown.requireView()).getText().toString());
    }

    @Test
    public void viewModelFinishClosesTheScreen() {
        ActivityController<MvvmNoToolbarTemplateActivity> controller = start();
        controller.get().getViewModel().finish();
        // Drains tasks pending on the main looper, so any work finish() queued there has run
        // before isFinishing is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(controller.get().isFinishing());
    }
}
