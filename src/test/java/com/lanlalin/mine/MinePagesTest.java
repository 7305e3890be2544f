/*
 * Each test starts from a signed-in host and opens a page through TemplateLauncher or the fragment
 * MineServiceManager hands out. It then clicks views found by id or by text and waits with
 * Pages.waitFor for the result. page() checks which fragment a template activity holds in its
 * container. The purchase test reads the wallet from DressState before buying, so it can require
 * the balance to drop by exactly the pack's price.
 */
package com.lanlalin.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.MineServiceManager;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.mine.databinding.MaterialBinding2;
import com.lanlalin.mine.view.fragment.material.MaterialFragment;
import com.lanlalin.mine.view.fragment.materialdetail.MaterialDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.start.StartApp;
import standin.server.DressState;

/**
 * The Mine part's pages: the Mine tab as its service hands it out, the texture packs it opens
 * and a pack's detail, where it is bought and used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class MinePagesTest {

    @Test
    public void aPackFromTheListIsBoughtWithGCubesAndUsedOnItsDetailPage() throws Exception {
        HostActivity host = Pages.signedInHost();
        TemplateLauncher.startNoToolbarTemplate(host, MaterialFragment.class, null, true);
        FragmentActivity list = Pages.next(host);
        View packs = list.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(packs, "Stone Age") != null);
        // The pack's price shown in the list; the same 60 is subtracted from the wallet below.
        assertNotNull(Pages.text(packs, "60"));

        Pages.tap(packs, "Stone Age");
        // Tapping the pack starts a new template activity, which must hold MaterialDetailFragment.
        View detail = page(Pages.next(list), MaterialDetailFragment.class).requireView();
        RecyclerView pictures = detail.findViewById(R.id.rv);
        // The adapter is only set once the detail's data has loaded, so the item count is read
        // after this wait.
        Pages.waitFor(() -> pictures.getAdapter() != null);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Read after the page has loaded and before paying, so the later comparison measures only
        // this purchase.
        long gcubes = DressState.wallet(AccountCenter.newInstance().userId.get()).gDiamonds;

        View action = detail.findViewById(R.id.tv_material_action);
        // While the pack is unbought, this click opens the pay dialog, whose sure button confirms
        // the purchase. Once it is bought, the same view reads "Use", and the second click below
        // turns it to "Using".
        action.performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(com.lanlalin.center.R.id.btnSure).performClick();
        Pages.waitFor(() -> Pages.text(detail, "Use") != null);
        assertEquals(gcubes - 60, DressState.wallet(AccountCenter.newInstance().userId.get()).gDiamonds);

        action.performClick();
        Pages.waitFor(() -> Pages.text(detail, "Using") != null);
    }

    @Test
    public void theMineTabShowsThePlayerAndOpensTheTexturePacks() throws Exception {
        HostActivity host = Pages.signedInHost();
        Fragment mine = MineServiceManager.getMineFragment();
        // commitNow creates the fragment's view at once, so requireView below does not fail.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View page = mine.requireView();
        String nickname = AccountCenter.newInstance().nickName.get();
        // The nickname comes from AccountCenter and shows only after the page binds it, hence the
        // wait.
        Pages.waitFor(() -> Pages.text(page, nickname) != null);

        page.findViewById(R.id.v_material_entry).performClick();
        // page() asserts that the entry's click opened a template activity showing
        // MaterialFragment.
        page(Pages.next(host), MaterialFragment.class);
    }

    @Test
    public void theTexturePacksCloseFromTheirToolbar() throws Exception {
        HostActivity host = Pages.signedInHost();
        TemplateLauncher.startNoToolbarTemplate(host, MaterialFragment.class, null, true);
        FragmentActivity list = Pages.next(host);
        // getBinding returns the binding attached to the fragment's root view, giving access to
        // its toolbar.
        MaterialBinding2 binding = DataBindingUtil.getBinding(page(list, MaterialFragment.class).requireView());
        binding.toolbar.logoImage.performClick();
        // Checked without waiting, so the click must finish the activity directly.
        assertTrue(list.isFinishing());
    }

    /** The page that a no-toolbar template activity shows, which must be of the given class. */
    private static Fragment page(FragmentActivity template, Class<? extends Fragment> type) {
        // The template activity's container id comes from the common module's resources.
        Fragment shown = template.getSupportFragmentManager().findFragmentById(com.lanlalin.common.R.id.flTemplateContainer);
        // On a mismatch, the message shows the fragment actually found, or "null".
        assertTrue(String.valueOf(shown), type.isInstance(shown));
        return shown;
    }
}
