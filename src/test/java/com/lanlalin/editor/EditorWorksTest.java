/*
 * Each test starts from Pages.signedInHost(), opens an editor page through TemplateLauncher and
 * reads the shown views by text or id. Before each check it waits or settles the main looper,
 * because the pages load their lists asynchronously. The open helper bundles the launch-and-wait
 * step that several tests share. The recreate test instead builds the started activity itself, so
 * it can drive a recreation through its controller. Several tests reopen a page after an action,
 * to check that the change reached the data the page loads and not only the switch on screen.
 */
package com.lanlalin.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.router.manager.EditorManager;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.dialog.OneButtonDialog;
import com.lanlalin.editor.view.fragment.mywork.MyWorkFragment;
import com.lanlalin.editor.view.fragment.mywork.inviteplay.InvitePlayLoadingView;
import com.lanlalin.editor.view.fragment.testcenter.TestCenterFragment;
import com.lanlalin.editor.view.fragment.testcenter.submit.SubmitReviewBottomDialog;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.GlobalScope;
import standin.start.StartApp;

/**
 * The editor's pages on the More page (my works, test centre) and the editor service's
 * test-track check, on the server stand-in's games of the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class EditorWorksTest {

    /**
     * Launches the fragment page from the host, takes the page Pages reports for that class, and
     * polls until the given text appears, so callers get a root view whose data has loaded and can
     * search it for more texts or ids.
     */
    private static <F extends Fragment> View open(HostActivity host, Class<F> page, String shows) throws Exception {
        TemplateLauncher.startTemplateSimple(host, page, "");
        View root = Pages.nextPage(host, page).requireView();
        Pages.waitFor(() -> Pages.text(root, shows) != null);
        return root;
    }

    @Test
    public void theInvitePlayLoadingViewSpinsThenShowsItsEmptyText() {
        // A custom view that nothing in the build places: made as a layout would make it.
        InvitePlayLoadingView loading = new InvitePlayLoadingView(
                Robolectric.buildActivity(FragmentActivity.class).setup().get(), null);
        // Both children are looked up once, so the same views are checked through every state
        // change below.
        View spinner = loading.findViewById(R.id.iv_loading);
        View empty = loading.findViewById(R.id.tv_empty);
        loading.startLoading();
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        // An empty message is passed; only which children are visible is checked, not the text
        // they show.
        loading.finishEmpty("");
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
        // finishSuccess hides the whole view, so the check is on the loading view itself rather
        // than on its children.
        loading.finishSuccess();
        assertEquals(View.GONE, loading.getVisibility());
    }

    /** A work's invite sheet comes back with the same game when the system recreates its page. */
    @Test
    public void theInviteSheetNamesTheSameGameOnARecreatedPage() throws Exception {
        HostActivity host = Pages.signedInHost();
        TemplateLauncher.startTemplateSimple(host, MyWorkFragment.class, "");
        // Under Robolectric, startActivity is only recorded on the host and no activity is
        // created, so the intent is fetched here and the named class is built by hand.
        Intent intent = shadowOf(host).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(
                (Class<FragmentActivity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        View root = page.get().getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(root, "Sky Castle") != null);
        // Only the first share button that is on screen is clicked, which opens the invite sheet
        // for that one work.
        Pages.first(root, view -> view.getId() == R.id.btn_share && view.isShown()).performClick();
        Pages.settle(100);
        // All texts of the sheet are captured as the expected content after recreation.
        List<String> shown = Pages.texts(inviteSheet(page.get()));

        // recreate() destroys and rebuilds the activity, and the sheet is then looked up again
        // under its tag, so the comparison shows it came back with the same game's texts.
        FragmentActivity recreated = page.recreate().get();
        Pages.settle(100);
        assertEquals(shown, Pages.texts(inviteSheet(recreated)));
    }

    private static View inviteSheet(FragmentActivity page) {
        // Found by the tag it was shown under; if no such fragment exists, the next line throws
        // instead of failing an assertion.
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("InvitePlayBottomDialog");
        return sheet.requireDialog().getWindow().getDecorView();
    }

    @Test
    public void myWorksListsTheReleasedGamesAndClosesAnEntrance() throws Exception {
        HostActivity host = Pages.signedInHost();
        View page = open(host, MyWorkFragment.class, "Sky Castle");
        assertNotNull(Pages.text(page, "Maze Master"));
        // findViewById returns the first matching switch in the view tree, so the test follows a
        // single work's entrance.
        SwitchCompat entrance = page.findViewById(R.id.switch_game);
        assertTrue(entrance.isChecked());
        entrance.setPressed(true);
        entrance.performClick();
        // A fixed settle gives the toggle time to finish before the page is reopened.
        Pages.settle(1000);

        // A fresh page reads the entrance from its data again, so an unchecked switch here shows
        // that the change was kept, not just drawn.
        SwitchCompat reopened = open(host, MyWorkFragment.class, "Sky Castle").findViewById(R.id.switch_game);
        assertFalse(reopened.isChecked());
    }

    @Test
    public void aSwitchedEntranceKeepsItsStateWhenTheListIsRedrawn() throws Exception {
        HostActivity host = Pages.signedInHost();
        View page = open(host, MyWorkFragment.class, "Sky Castle");
        RecyclerView list = page.findViewById(R.id.recyclerview_livedata);
        // Switched twice, so the server's entrance ends as it was.
        for (int turn = 0; turn < 2; turn++) {
            SwitchCompat entrance = page.findViewById(R.id.switch_game);
            // The expected state is the opposite of what is shown before this turn's click: a
            // switch that starts checked expects false on the first turn and true on the second.
            boolean switched = !entrance.isChecked();
            entrance.setPressed(true);
            entrance.performClick();
            // Pressed is cleared again, so the next turn starts from an untouched switch.
            entrance.setPressed(false);
            Pages.settle(1000);
            // Rebinds every row from the adapter's data, so a switch that had only flipped
            // visually would revert here.
            list.getAdapter().notifyDataSetChanged();
            Pages.settle(300);
            // Looked up again, because the rebind may have replaced the row's views.
            SwitchCompat redrawn = page.findViewById(R.id.switch_game);
            assertEquals(switched, redrawn.isChecked());
        }
    }

    @Test
    public void aBetaGameSubmittedAsNewBecomesAWork() throws Exception {
        HostActivity host = Pages.signedInHost();
        View page = open(host, TestCenterFragment.class, "Lava Run");
        Pages.tap(page, "Lava Run");
        Pages.settle(300);
        SubmitReviewBottomDialog submit = null;
        // The submit sheet is found by type among the activity's fragments; if several match, the
        // last one wins.
        for (Fragment shown : ((FragmentActivity) page.getContext()).getSupportFragmentManager().getFragments()) {
            if (shown instanceof SubmitReviewBottomDialog) {
                submit = (SubmitReviewBottomDialog) shown;
            }
        }
        assertNotNull(submit);
        View sheet = submit.requireView();
        assertNotNull("the released game of the same platform is offered", Pages.text(sheet, "Sky Castle"));
        Pages.tap(sheet, "Submit as a new game");
        // Waiting on the dialog's type, rather than on a fixed delay, covers a submission that
        // takes any time up to the wait's limit.
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OneButtonDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        assertNotNull(Pages.text(done.getWindow().getDecorView(), "Your game was submitted for review"));

        // The page waits for the submitted game to appear, and the older work must still be listed
        // beside it.
        View works = open(host, MyWorkFragment.class, "Lava Run");
        assertNotNull(Pages.text(works, "Sky Castle"));
    }

    @Test
    public void theTestTrackCheckAllowsOnlyTheUsersOwnGames() throws Exception {
        // Only the signed-in state is needed here; the returned host is not used.
        Pages.signedInHost();
        List<Boolean> answers = new ArrayList<>();
        // The two answers may arrive in either order, so the list is later checked for one true
        // and one false rather than by position.
        EditorManager.requestEditor(GlobalScope.INSTANCE, "b501", answers::add);
        EditorManager.requestEditor(GlobalScope.INSTANCE, "g9999", answers::add);
        Pages.waitFor(() -> answers.size() == 2);
        assertTrue(answers.contains(true));
        assertTrue(answers.contains(false));
    }
}
