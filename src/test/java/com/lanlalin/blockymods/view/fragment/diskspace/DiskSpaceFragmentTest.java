/*
 * Drives the storage page and its game manager under Robolectric. Each test opens a
 * TemplateActivity from a plain Activity by capturing the intent TemplateLauncher starts. It then
 * advances the main looper with settleUntil until the asynchronously filled views reach the
 * expected state, and only then asserts. The first test seeds a 4096-byte cache file, checks the
 * used-size text, cleans the cache and flips the "key.auto.clean" preference. The second saves two
 * GameDiskCacheInfo records through DiskCacheHelper before any page opens, one last opened 20 days
 * ago and one an hour ago, so the manager's list is expected to hold those two games.
 */
package com.lanlalin.blockymods.view.fragment.diskspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.DiskSpaceBinding;
import com.lanlalin.blockymods.view.dialog.DiskGameCleanDialog;
import com.lanlalin.blockymods.view.fragment.diskgamemanage.DiskGameManageFragment;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.activity.TemplateActivity;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.entity.GameDiskCacheInfo;
import com.lanlalin.greendao.helper.DiskCacheHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.start.StartApp;

/**
 * Storage cleaning: the storage page the settings open measures and cleans the cache and
 * keeps the auto-clean switch; its game manager lists the downloaded games, ticks those not played
 * for 15 days, and deletes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DiskSpaceFragmentTest {

    /**
     * Polls the condition up to 100 times. Each round advances the paused main looper by 100 ms of
     * simulated time and sleeps 30 ms of real time, so the worst case is about 10 s of looper time
     * and 3 s of wall time. It returns silently when the budget runs out, so the caller's
     * following assert reports the failure.
     */
    private static void settleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep lets work running off the main thread progress, because idling the
            // looper only runs tasks already posted to it.
            Thread.sleep(30);
        }
    }

    /** Opens a template page the way TemplateLauncher does from the given screen. */
    private static TemplateActivity open(Activity from, Class<?> page) {
        // startTemplateSimple only records the start on the shadow of `from`; no activity is
        // created yet.
        TemplateLauncher.startTemplateSimple(from, page, "");
        // getNextStartedActivity consumes that intent, so the page is built with the exact extras
        // the launcher put in it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // setup() drives create, start and resume, so the hosted fragment's views exist when this
        // returns.
        return Robolectric.buildActivity(TemplateActivity.class, intent).setup().get();
    }

    @Test
    public void storagePageCleansTheCacheAndKeepsTheAutoCleanSwitch() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // A 4096-byte file in the cache directory makes the displayed used size expected to begin
        // with the digit 4.
        File cached = new File(from.getCacheDir(), "image-cache.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        TemplateActivity page = open(from, DiskSpaceFragment.class);
        // findBinding walks from a view inside the layout to the DiskSpaceBinding that inflated
        // it, which gives typed access to footerLayout, usedText and enableSwitch.
        DiskSpaceBinding binding = DataBindingUtil.findBinding(page.findViewById(R.id.tv_available));
        // Both conditions are needed, because the size text is filled some time after the page
        // opens and the footer shows separately.
        settleUntil(() -> binding.footerLayout.getVisibility() == View.VISIBLE && binding.usedText.getText().length() > 0);
        assertTrue(binding.usedText.getText().toString(), binding.usedText.getText().toString().startsWith("4"));

        page.findViewById(R.id.homegames_disk_clean_cache).performClick();
        // Cleaning must both delete the file and refresh the text, which starts with "0" once the
        // cache is empty.
        settleUntil(() -> !cached.exists() && binding.usedText.getText().toString().startsWith("0"));
        assertFalse(cached.exists());

        // The value is read before the click, so the test holds whichever default it starts from;
        // the click must invert it.
        boolean before = SharedUtils.getBoolean(page, "key.auto.clean");
        binding.enableSwitch.performClick();
        // idle() runs the tasks posted by the click before the preference is read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(!before, SharedUtils.getBoolean(page, "key.auto.clean"));
    }

    @Test
    public void gameManagerTicksGamesNotPlayedFor15DaysAndDeletesThem() throws Exception {
        GameDiskCacheInfo stale = new GameDiskCacheInfo();
        stale.setGameId("g1008");
        stale.setGameName("Bed Wars");
        // 20 days is 20 × 24 × 3600 × 1000 = 1,728,000,000 ms, past the 15-day cutoff, so this
        // game's row is expected to be ticked.
        stale.setLastOpenedTime(System.currentTimeMillis() - 20L * 24 * 3600 * 1000);
        DiskCacheHelper.INSTANCE.saveCacheInfo(stale);
        GameDiskCacheInfo recent = new GameDiskCacheInfo();
        recent.setGameId("g1031");
        recent.setGameName("Egg Wars");
        // One hour (3,600,000 ms) is well inside 15 days, so this row is expected to stay
        // unticked.
        recent.setLastOpenedTime(System.currentTimeMillis() - 3600 * 1000);
        DiskCacheHelper.INSTANCE.saveCacheInfo(recent);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TemplateActivity storage = open(from, DiskSpaceFragment.class);
        // The game-cache row is reached as the parent of its title view, and that row is what gets
        // clicked.
        View gameRow = (View) storage.findViewById(R.id.tv_app_disk_space_game_cache_title).getParent();
        // The row is hidden until the page has loaded, so clicking earlier would miss it.
        settleUntil(() -> gameRow.getVisibility() == View.VISIBLE);
        gameRow.performClick();
        Intent manager = shadowOf(storage).getNextStartedActivity();
        // The row must start TemplateActivity with DiskGameManageFragment as the fragment-class
        // extra; the same intent then builds the manager page.
        assertEquals(DiskGameManageFragment.class, manager.getSerializableExtra(TemplateActivity.KEY_FRAGMENT_CLASS));
        TemplateActivity page = Robolectric.buildActivity(TemplateActivity.class, manager).setup().get();

        RecyclerView games = com.lanlalin.common.widget.rv.ListRefreshController.findRecyclerView(page.getWindow().getDecorView());
        // Waits for the adapter to exist and report both saved games.
        settleUntil(() -> games.getAdapter() != null && games.getAdapter().getItemCount() == 2);
        assertEquals(2, games.getAdapter().getItemCount());
        // An explicit measure and layout at 720×1280 px makes the RecyclerView bind its rows into
        // child views; tickOf scans only those children.
        games.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        games.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tickOf(games, "Bed Wars").isChecked());
        assertFalse(tickOf(games, "Egg Wars").isChecked());

        ImageView delete = page.findViewById(R.id.homegames_game_manage_delete);
        // With the stale game preselected, the delete button is expected to be enabled.
        assertTrue(delete.isEnabled());
        delete.performClick();
        // Waits for any toast. The checks below then pin its text and the dialog's state.
        settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The deletion runs under the progress dialog, which closes when it is done.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DiskGameCleanDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(page.getString(R.string.app_disk_game_manage_cleaned), ShadowToast.getTextOfLatestToast());
    }

    /** The tick of the game manager's row that shows the game's name. */
    private static CheckBox tickOf(RecyclerView games, String name) {
        // Scans only rows currently attached as children, so it depends on the layout pass above
        // having bound them.
        for (int i = 0; i < games.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) games.getChildAt(i);
            // contentEquals compares against the CharSequence from getText, which may be spanned
            // rather than a String.
            if (name.contentEquals(((android.widget.TextView) row.findViewById(R.id.homegames_game_name)).getText())) {
                // The tick is taken by position as the row's first child, so reordering the row
                // layout breaks this lookup.
                return (CheckBox) row.getChildAt(0);
            }
        }
        // A missing row becomes a test failure that names the game.
        throw new AssertionError("no row of " + name);
    }
}
