/*
 * Drives the shared dialogs and one filter label inside a plain Robolectric activity. Each test
 * builds a dialog with the caller's actions, clicks its buttons by view id, and checks the calls
 * list and whether the dialog is still showing. JUnit creates a new instance for each test, so
 * calls starts empty every time.
 */
package com.lanlalin.center.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;

import com.lanlalin.center.R;
import com.lanlalin.center.view.widget.filter.FilterInfo;
import com.lanlalin.center.view.widget.filter.FilterItem2;
import com.lanlalin.common.base.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The shared dialogs: their buttons run the caller's actions and close them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DialogKitTest {

    private final List<String> calls = new ArrayList<>();

    private Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void twoButtonPromptRunsTheActionOfTheTappedButtonAndCloses() {
        Activity host = host();
        // The builder returns the HtmlTwoButtonDialog it has already shown. The content is read as
        // HTML, so the <b> tags are dropped from the visible text.
        HtmlTwoButtonDialog prompt = new CommonDialogBuilder(host)
                .setTitleText("Pay")
                .setContent("Pay <b>5</b> G-Cubes?")
                .setOnConfirmListener(() -> calls.add("sure"))
                .setOnCancelListener(() -> calls.add("cancel"))
                .show();
        assertTrue(prompt.isShowing());
        assertEquals("Pay 5 G-Cubes?", ((TextView) prompt.findViewById(R.id.tvDetails)).getText().toString());
        // Only the confirm action runs here; cancel on the second dialog adds the second entry.
        prompt.findViewById(R.id.btnSure).performClick();
        assertFalse(prompt.isShowing());

        TwoButtonDialog second = new TwoButtonDialog(host).setCancelListener(() -> calls.add("cancel"));
        second.show();
        second.findViewById(R.id.btnCancel).performClick();
        assertFalse(second.isShowing());
        assertEquals(List.of("sure", "cancel"), calls);
    }

    @Test
    public void tipRunsItsConfirmActionOnlyOnConfirm() {
        TipDialog tip = new TipDialog(host()).setContent("Low memory").setConfirmAction(() -> calls.add("confirm"));
        tip.show();
        assertEquals(tip, ShadowDialog.getLatestDialog());
        // Cancel closes the tip without running the confirm action. The same tip can be shown
        // again, and only its confirm button runs the action.
        tip.findViewById(R.id.btnCancel).performClick();
        assertTrue(calls.isEmpty());
        tip.show();
        tip.findViewById(R.id.btnSure).performClick();
        assertEquals(List.of("confirm"), calls);
    }

    @Test
    public void filterLabelsSelectOneOrToggleWhileKeepingTheLastChoice() {
        // With multiple set to false, a click replaces the whole selection: [0] becomes [2].
        ObservableArrayList<Integer> single = new ObservableArrayList<>();
        single.add(0);
        label("German", 2, single, false).getClickCommand().execute();
        assertEquals(List.of(2), single);

        ObservableArrayList<Integer> genders = new ObservableArrayList<>();
        genders.add(0);
        // In multiple mode, clicking Female adds index 1: [0] becomes [0, 1]. Clicking Male
        // removes 0, leaving [1]. Clicking Female again would empty the list, so the last choice
        // stays and the list is still [1].
        FilterItem2 female = label("Female", 1, genders, true);
        female.getClickCommand().execute();
        assertEquals(List.of(0, 1), genders);
        label("Male", 0, genders, true).getClickCommand().execute();
        female.getClickCommand().execute();
        assertEquals(List.of(1), genders);
    }

    /**
     * Only the text and index vary between labels; the other FilterInfo and FilterItem2 arguments
     * stay 0, false or null in every test.
     */
    private FilterItem2 label(String text, int index, ObservableArrayList<Integer> selected, boolean multiple) {
        return new FilterItem2(new FilterInfo(text, 0, index, false), selected, null, multiple, null);
    }
}
