/*
 * Robolectric tests of the help page's contact dialog. A shared helper opens HelpFragment through
 * the template launcher, moves onto its page and taps the contact line. Each test then clicks one
 * row of the latest shown dialog and reads what the help activity tried to start.
 */
package com.lanlalin.blockymods.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.help.HelpFragment;
import com.lanlalin.center.utils.MTTemplateLauncher;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.start.StartApp;

/**
 * Getting help: the help page's contact line offers support by email (a mail app chosen
 * for a mailto address) and the Discord group, which needs a browser (there is none here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class HelpContactDialogTest {

    /**
     * Builds a bare activity, launches HelpFragment on it and returns the activity that
     * Pages.nextPage found the fragment in. The final tap on the more_help_contact text is what
     * puts the contact dialog in place as ShadowDialog's latest dialog.
     */
    private static FragmentActivity helpPage() throws Exception {
        FragmentActivity app = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MTTemplateLauncher.startMTTemplateSimple(app, HelpFragment.class, "");
        FragmentActivity help = Pages.nextPage(app, HelpFragment.class).requireActivity();
        Pages.tap(help.getWindow().getDecorView(), help.getString(R.string.more_help_contact));
        return help;
    }

    @Test
    public void theContactLineMailsSupport() throws Exception {
        FragmentActivity help = helpPage();
        // The email row is found on the dialog itself, and the started intent is read from the
        // help activity's shadow, not from the bare activity the page was launched from.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_email).performClick();

        Intent chooser = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real request in EXTRA_INTENT. Only its action and its data's
        // scheme are checked, not the address.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void theDiscordGroupNeedsABrowser() throws Exception {
        FragmentActivity help = helpPage();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_group).performClick();
        // No browser is installed under Robolectric, so nothing is started. The null here and the
        // no_browser toast together show the click fell back instead of launching.
        assertNull(shadowOf(help).getNextStartedActivity());
        assertEquals(help.getString(R.string.no_browser), ShadowToast.getTextOfLatestToast());
    }
}
