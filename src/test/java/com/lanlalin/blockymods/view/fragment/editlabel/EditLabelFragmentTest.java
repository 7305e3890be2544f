/*
 * Checks that label choices on the edit-label page survive reopening it. The test signs in through
 * Pages and reaches the page through the edit-profile page's labels row. It taps the only-tag and
 * show controls on rows found by their label text and waits for the change to appear. It then
 * opens a fresh copy of the page and asserts the state loaded again. A label that is the only tag
 * is recognised by its text view being a StrokeTextView.
 */
package com.lanlalin.blockymods.view.fragment.editlabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.fragment.updateuserinfo.UpdateUserInfoFragment;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * Editing the profile labels, opened from the edit-profile page's labels row: the labels
 * of the server stand-in, which to show and the only tag, kept by the server for the next visit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class EditLabelFragmentTest {

    /**
     * These are the exact texts the rows show. They are used both to find a row and to check its
     * label view.
     */
    private static final String ANN = "Ann · Spouse";
    private static final String BOB = "Bob · Best buddy";

    @Test
    public void theShownLabelsAndTheOnlyTagAreKeptByTheServer() throws Exception {
        HostActivity host = Pages.signedInHost();
        View page = open(host);

        row(page, BOB).findViewById(R.id.v_only_tag).performClick(); // hidden: cannot be the only tag
        // Gives the rejected tap time to take effect before asserting that Bob did not become the
        // only tag.
        Pages.settle(500);
        assertFalse(Pages.text(row(page, BOB), BOB) instanceof StrokeTextView);
        row(page, ANN).findViewById(R.id.v_only_tag).performClick();
        // Ann now holds the only tag, and Bob's label is switched to shown.
        row(page, BOB).findViewById(R.id.v_show).performClick();
        Pages.waitFor(() -> Pages.text(page, ANN) instanceof StrokeTextView
                && ((CheckBox) row(page, BOB).findViewById(R.id.cb_show)).isChecked());

        // A second open builds a new page from the server's data, so the asserts below test what
        // was kept rather than the first page's local state.
        View again = open(host);
        assertTrue(Pages.text(again, ANN) instanceof StrokeTextView);
        assertTrue(((CheckBox) row(again, BOB).findViewById(R.id.cb_show)).isChecked());
        assertEquals(View.VISIBLE, Pages.text(again, BOB).getVisibility());
        assertFalse(Pages.text(again, BOB) instanceof StrokeTextView);
    }

    /** The edit-profile page, as one's own profile opens it, then its labels row. */
    private static View open(HostActivity host) throws Exception {
        TemplateLauncher.startTemplateSimple(host, UpdateUserInfoFragment.class, "");
        UpdateUserInfoFragment edit = Pages.nextPage(host, UpdateUserInfoFragment.class);
        edit.requireView().findViewById(R.id.item_labels).performClick();
        View page = Pages.nextPage(edit.requireActivity(), EditLabelFragment.class).requireView();
        // Waits until Bob's label has rendered, so callers can look rows up immediately.
        Pages.waitFor(() -> Pages.text(page, BOB) != null);
        return page;
    }

    private static View row(View page, String label) {
        // The row is the label text's grandparent, and the row controls (v_only_tag, v_show,
        // cb_show) are found from it; changing the row layout's nesting breaks this.
        return (View) Pages.text(page, label).getParent().getParent();
    }
}
