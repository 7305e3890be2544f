package com.lanlalin.blockymods.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.activity.host.pages.home.planA.AHomeFragment;
import com.lanlalin.blockymods.view.clapface.ClapFaceImageDialog;
import com.lanlalin.blockymods.view.dialog.UpdateAppDialog;
import com.lanlalin.blockymods.view.dialog.fivestars.FiveStarsPromptDialog;
import com.lanlalin.blockymods.view.dialog.fivestars.FiveStarsRatingDialog;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.LatestVersion;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.entity.ClapFaceImageResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.GameServer;
import standin.start.StartApp;

/**
 * The home pop-up chain as the host builds it after entering home: its loads from the
 * stand-in, then the nodes in order — the update prompt, the clap-face images and
 * the rating prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class HomeNodeManagerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    private static void settleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** The host, once it has shown its home page (and run its own chain). */
    private static Activity host() throws InterruptedException {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        settleUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof AHomeFragment);
        shadowOf(host).clearNextStartedActivities();
        return host;
    }

    /** Loads the node data as the host does and waits until every load has answered. */
    private static HomeNodeManager loaded(Activity activity) throws InterruptedException {
        HomeNodeManager manager = HomeNodeManager.createInstance();
        manager.loadNodeData(activity);
        settleUntil(() -> manager.getCommentWindow() != null && manager.getLatestVersion() != null
                && manager.getClapFaceImages() != null);
        return manager;
    }

    @Test
    public void loadsTheStandInsAnswersAndPromptsOnlyForANewerVersion() throws Exception {
        Activity activity = host();
        HomeNodeManager manager = loaded(activity);
        // The stand-in's version is the app's own and it asks for no rating: the chain shows nothing.
        assertEquals(1, manager.getLatestVersion().getNewVersionCode());
        assertEquals(Boolean.FALSE, manager.getCommentWindow());
        manager.registerChainNodes(activity);
        manager.resetChain();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A newer version inside the forced range opens the update prompt, which cannot be dismissed.
        LatestVersion newer = manager.getLatestVersion();
        newer.setNewVersionCode(5);
        newer.setForceUpdateMinVersionCode(1);
        newer.setForceUpdateMaxVersionCode(4);
        manager.registerChainNodes(activity);
        manager.resetChain();
        shadowOf(Looper.getMainLooper()).idle();
        Intent update = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateAppDialog.class.getName(), update.getComponent().getClassName());
        assertTrue(update.getBooleanExtra("is.force.update", false));
    }

    @Test
    public void clapFaceImagesThenTheRatingPromptWhoseLowRatingIsSent() throws Exception {
        Activity activity = host();
        HomeNodeManager manager = loaded(activity);
        ClapFaceImageResponse image = new ClapFaceImageResponse();
        image.setImageId(7);
        image.setName("New season");
        image.setSiteType(1);
        image.setSiteUrl("lobby:dress");
        List<ClapFaceImageResponse> images = new ArrayList<>();
        images.add(image);
        manager.setClapFaceImages(images);
        manager.setCommentWindow(true);
        // Clap-face images show from the second home entry of the user on.
        InProcessSharedUtils.putBoolean(activity, "key.first.time.show.clap.face.dialog" + AccountCenter.newInstance().userId.get(), false);

        manager.registerChainNodes(activity);
        manager.resetChain();
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof ClapFaceImageDialog);
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof ClapFaceImageDialog);

        ShadowDialog.getLatestDialog().dismiss();
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof FiveStarsPromptDialog);
        FiveStarsPromptDialog prompt = (FiveStarsPromptDialog) ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.btn_teasing).performClick();
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof FiveStarsRatingDialog);
        FiveStarsRatingDialog rating = (FiveStarsRatingDialog) ShadowDialog.getLatestDialog();
        assertNotNull(rating);

        rating.binding.ratingBar.setRating(2f);
        rating.getCommentChangeCommand().execute("Too many ads");
        rating.getSubmitCommand().execute();
        settleUntil(() -> !rating.isShowing());
        // The stand-in took the record: the dialog closes on success only.
        assertTrue(!rating.isShowing());
    }
}
