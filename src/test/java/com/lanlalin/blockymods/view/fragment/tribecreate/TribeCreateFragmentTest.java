/*
 * Robolectric test for making a tribe from the tribe page. The form's name row opens an editor in
 * its own activity. Robolectric does not deliver results between activities, so the test takes the
 * editor's result intent and calls the form's onActivityResult itself. After submit, the test
 * waits for the success toast and the own-tribe home, then checks the stored role and the new
 * name.
 */
package com.lanlalin.blockymods.view.fragment.tribecreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.fragment.tribe.TribeFragment;
import com.lanlalin.blockymods.view.fragment.tribe.TribeFragmentTest;
import com.lanlalin.blockymods.view.fragment.tribeedit.TribeEditFragment;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.start.StartApp;

/**
 * A player with no tribe makes one from the social tab's tribe page: the name typed on the
 * editor, which counts it, the form sent, the player is its chief and the page shows the
 * tribe's home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class TribeCreateFragmentTest {

    @Test
    public void aPlayerMakesATribeAndIsItsChief() throws Exception {
        HostActivity host = Pages.signedInHost();
        TribeFragment page = TribeFragmentTest.tribePage(host);
        // Waiting for the recommended list means the no-tribe view has loaded and its create
        // button is there to click.
        Pages.waitFor(() -> Pages.text(page.getView(), "Sky Builders") != null);

        page.getView().findViewById(R.id.tribe_create).performClick();
        Pages.settle(300);
        TribeCreateFragment form = Pages.nextPage(host, TribeCreateFragment.class);
        form.getView().findViewById(R.id.tribe_form_name_row).performClick();
        TribeEditFragment editor = Pages.nextPage(form.requireActivity(), TribeEditFragment.class);
        ((EditText) editor.getView().findViewById(R.id.tribe_edit_field)).setText("RedStoneLab");
        Pages.settle(200);
        // "RedStoneLab" has 11 characters, so the editor's counter reads 11 against its limit of
        // 16.
        assertNotNull(Pages.text(editor.getView(), "11/16"));
        // Stands in for the editor's right bar button; the view argument is passed as null.
        editor.onRightButtonClick(null);
        // The editor's result intent, as recorded by Robolectric, is handed to the form with
        // request code 100 and RESULT_OK.
        form.onActivityResult(100, Activity.RESULT_OK, shadowOf(editor.requireActivity()).getResultIntent());
        Pages.settle(200);
        assertNotNull(Pages.text(form.getView(), "RedStoneLab"));
        form.getView().findViewById(R.id.tribe_form_submit).performClick();

        Pages.waitFor(() -> ShadowToast.showedToast(host.getString(R.string.tribe_create_success)));
        TribeFragmentTest.waitForHome(page);
        // 20 is the role the tribe tests check for a chief.
        assertEquals(20, (int) TribeCenter.newInstance().tribeRole.get());
        // The home then shows the name typed in the editor.
        Pages.waitFor(() -> Pages.text(page.getView(), "RedStoneLab") != null);
    }
}
