/*
 * Both tests reach BackpackFragment the same way: they click the fifth navigation tab of a
 * signed-in HostActivity, tap the app_backpack entry and wait until the Dress box item has loaded.
 * The first uses one dress box through BackpackUseDialog and checks the result against
 * DressState's wallet for user 1001 and against the count on the item's row. The second clicks the
 * second cell of the visible grid and checks its details and its checked state.
 */
package com.lanlalin.blockymods.view.fragment.backpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.DressState;
import standin.start.StartApp;

/**
 * The backpack, from the "more" page: the picked item's details above the grid; using
 * one of three dress boxes opens it, shows what it gave and leaves two in the backpack; the item
 * picked in the grid shows checked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class BackpackFragmentTest {

    @Test
    public void usingOneOfThreeDressBoxesGivesItsGoldsAndLeavesTwo() throws Exception {
        HostActivity host = Pages.signedInHost();
        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        tabs.getChildAt(4).findViewById(R.id.parent).performClick();
        Pages.settle(500);
        Pages.tap(host.getWindow().getDecorView(), host.getString(R.string.app_backpack));
        BackpackFragment backpack = Pages.nextPage(host, BackpackFragment.class);
        Pages.waitFor(() -> Pages.text(backpack.getView(), "Dress box") != null);
        // Golds are read before the use so that the later check is a difference, the starting
        // amount plus 100, and not a fixed total.
        long golds = DressState.wallet(1001).golds;

        // The view two parents up from the Dress box label is taken as the item's row, and the use
        // button and count are then searched only inside it.
        View page = (View) Pages.text(backpack.getView(), "Dress box").getParent().getParent();
        Pages.tap(page, host.getString(R.string.backpack_use));
        Dialog use = ShadowDialog.getLatestDialog();
        assertTrue(use instanceof BackpackUseDialog);
        // One tap on + raises the count to use to 1, which the next assertion reads.
        Pages.tap(use.getWindow().getDecorView(), "+");
        // The count to use shows over the slider's thumb.
        assertNotNull(Pages.text(use.getWindow().getDecorView(), "1"));
        Pages.tap(use.getWindow().getDecorView(), host.getString(R.string.backpack_use));

        // The AcquisitionDialog appearing marks the use as finished before the wallet is read.
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AcquisitionDialog);
        // Using one box adds exactly 100 golds.
        assertEquals(golds + 100, DressState.wallet(1001).golds);
        // The test first waits for 3 to disappear from the row and only then requires 2, so the
        // old count cannot satisfy the check.
        Pages.waitFor(() -> Pages.text(page, "3") == null);
        assertNotNull(Pages.text(page, "2"));
    }

    @Test
    public void theTreasureChestPickedInTheGridShowsChecked() throws Exception {
        HostActivity host = Pages.signedInHost();
        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        tabs.getChildAt(4).findViewById(R.id.parent).performClick();
        Pages.settle(500);
        Pages.tap(host.getWindow().getDecorView(), host.getString(R.string.app_backpack));
        BackpackFragment backpack = Pages.nextPage(host, BackpackFragment.class);
        Pages.waitFor(() -> Pages.text(backpack.getView(), "Dress box") != null);

        // The chest (id 200 on the stand-in) is the second cell of the "all" tab's grid, below the
        // picked item's details.
        RecyclerView grid = (RecyclerView) Pages.first(backpack.getView(), view -> view instanceof RecyclerView && view.isShown());
        // Walks up from the grid to the view whose parent is the ViewPager, which is this tab's
        // page. The details text is searched there, so a match on another tab does not count.
        View page = grid;
        while (!(page.getParent() instanceof ViewPager)) {
            page = (View) page.getParent();
        }
        // getChildAt reads laid-out children, so child 1 is the second cell on screen.
        RadioButton chest = grid.getChildAt(1).findViewById(R.id.rb_backpack_item);
        chest.performClick();
        Pages.settle(300);
        assertNotNull(Pages.text(page, "Treasure chest"));
        assertTrue(chest.isChecked());
    }
}
