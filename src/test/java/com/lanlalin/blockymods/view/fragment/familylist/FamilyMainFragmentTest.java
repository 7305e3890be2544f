package com.lanlalin.blockymods.view.fragment.familylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.fragment.familyapply.FamilyApplyFragment;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.start.StartApp;

/**
 * The family recruit board, opened as the home friends strip's add tile opens it: the
 * stand-in's posts, applying to one, and publishing one's own post with the create form; and the
 * applications to one's post, answered on the family applications page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths, as a device measures them
public class FamilyMainFragmentTest {

    @Test
    public void applyingToAPostAndPublishingOnesOwn() throws Exception {
        HostActivity host = Pages.signedInHost();
        TemplateLauncher.startTemplateSimple(host, FamilyMainFragment.class, "");
        View page = Pages.nextPage(host, FamilyMainFragment.class).requireView();
        Pages.waitFor(() -> Pages.text(page, "Ann") != null);

        Pages.tap(page, "Apply to join");
        Pages.tap(dialog(), "Apply");
        Pages.waitFor(() -> Pages.text(page, "Applied") != null);

        Pages.tap(page, "Post");
        View form = dialog();
        // Every option row and the buttons are laid out, none 0 px high.
        for (String shown : new String[] {"Spouse", "Child", "Member", "Publish"}) {
            assertTrue(shown, Pages.text(form, shown).getHeight() > 0);
        }
        form.findViewById(R.id.family_type_4).performClick(); // the owner's type: custom, with its name
        EditText[] inputs = new EditText[3];
        Pages.waitFor(() -> (inputs[0] = firstEditText(form)) != null);
        inputs[0].setText("Captain");
        Pages.tap(form, "Publish");
        Pages.waitFor(() -> Pages.text(page, "Player" + com.lanlalin.center.entity.AccountCenter.newInstance().userId.get()) != null);
        assertNull(Pages.text(page, "Post"));
        // The post's two types sit on one line beside their labels: the action button leaves room.
        View row = (View) Pages.text(page, "Recruiting: tap to cancel").getParent();
        for (String label : new String[] {"I am their", "Looking for my"}) {
            ViewGroup line = (ViewGroup) Pages.text(row, label).getParent();
            assertEquals(label, 1, ((TextView) line.getChildAt(1)).getLineCount());
        }
    }

    /** The family applications page: one application agreed, one refused, the count following. */
    @Test
    public void answeringFamilyApplications() throws Exception {
        HostActivity host = Pages.signedInHost();
        TemplateLauncher.startTemplateSimple(host, FamilyApplyFragment.class, "");
        View page = Pages.nextPage(host, FamilyApplyFragment.class).requireView();
        Pages.waitFor(() -> Pages.text(page, "Waiting for your answer: 2") != null);

        row(page, "Cleo").findViewById(R.id.fa_agree).performClick();
        Pages.waitFor(() -> Pages.text(page, "Waiting for your answer: 1") != null);
        row(page, "Dan").findViewById(R.id.fa_refuse).performClick();
        Pages.waitFor(() -> Pages.text(page, "Waiting for your answer: 0") != null);
        assertNotNull(Pages.text(row(page, "Cleo"), "Agreed"));
        assertNotNull(Pages.text(row(page, "Dan"), "Refused"));
        assertTrue(!row(page, "Dan").findViewById(R.id.fa_agree).isShown());
    }

    private static View row(View page, String name) {
        View row = Pages.text(page, name);
        while (row.findViewById(R.id.fa_agree) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static View dialog() throws Exception {
        Pages.settle(300);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull(shown);
        return shown.getWindow().getDecorView();
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
