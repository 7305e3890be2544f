/*
 * Robolectric tests of the home dialog chain in DialogChainManager. A chain is opened with
 * showHomeDialog, filled through getHomeListener in any order and run by finishHomeDialog. Nodes
 * run by ascending priority, and each runs only after the one before it has completed. A failed
 * node ends its chain, and a new showHomeDialog drops the old chain, also closing a dialog that
 * one of its nodes is showing. Every node that runs adds its id to ran, and the expected lists
 * show that the id equals the priority it was created with.
 */
package com.lanlalin.center.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The home dialog chain as the host builds it: nodes added in any order, then started. */
@RunWith(RobolectricTestRunner.class)
public class DialogChainManagerTest {

    private final List<Integer> ran = new ArrayList<>();

    /**
     * A node made with completeAtOnce false stays pending until the test calls complete or fail on
     * it.
     */
    private ChainNode node(int priority, boolean completeAtOnce) {
        return ChainNode.create(priority, node -> {
            ran.add(node.getId());
            if (completeAtOnce) {
                node.complete();
            }
        });
    }

    @Test
    public void nodesRunByPriorityEachAfterThePreviousCompletes() {
        DialogChainManager.INSTANCE.showHomeDialog();
        ChainNode update = node(100, false);
        // add returns the listener, so calls can be chained; the null entry adds nothing that
        // runs, as ran never shows an extra id.
        DialogChainManager.INSTANCE.getHomeListener()
                .add(node(400, true)).add(null).add(update).add(node(290, true));

        DialogChainManager.INSTANCE.finishHomeDialog();
        // Only 100 runs: it has the lowest priority and has not completed, so 290 and 400 wait.
        assertEquals(List.of(100), ran);

        update.complete();
        // Calling finishHomeDialog again after 100 completes lets the chain go on, and 290 and 400
        // run in priority order.
        DialogChainManager.INSTANCE.finishHomeDialog();
        assertEquals(List.of(100, 290, 400), ran);
    }

    @Test
    public void failedNodeEndsTheChainAndANewHomeChainDropsTheOld() {
        DialogChainManager.INSTANCE.showHomeDialog();
        ChainNode cancel = node(200, false);
        DialogChainManager.INSTANCE.getHomeListener().add(cancel).add(node(300, true));
        DialogChainManager.INSTANCE.finishHomeDialog();
        // The failure ends the chain, so node 300 never runs, and the node keeps the FAILED result
        // and the exception it was given.
        cancel.fail(new VoluntarilyCancelException());

        assertEquals(List.of(200), ran);
        assertEquals(ChainResult.FAILED, cancel.getResult());
        assertTrue(cancel.getError() instanceof VoluntarilyCancelException);

        DialogChainManager.INSTANCE.showHomeDialog();
        ChainNode pending = node(100, false);
        DialogChainManager.INSTANCE.getHomeListener().add(pending).add(node(200, true));
        DialogChainManager.INSTANCE.finishHomeDialog();
        // A new chain replaces the one holding pending and its node 200, so completing pending
        // afterwards runs nothing more: ran keeps only 200 from the first part and 100.
        DialogChainManager.INSTANCE.showHomeDialog();
        pending.complete();
        assertEquals(List.of(200, 100), ran);
    }

    @Test
    public void dialogNodeGoesOnWhenItsDialogClosesAndANewChainClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The node's action completes at once, but its finish callback then shows a dialog, and
        // the chain waits for that dialog before going on.
        DialogChainNode update = DialogChainNode.ChainFactory.create(100, ChainCallback::complete);
        update.setFinishCallback(() -> {
            update.setDialog(new DialogChainNode.ChainDialog(activity));
            update.show(false, "");
        });
        DialogChainManager.INSTANCE.showHomeDialog();
        DialogChainManager.INSTANCE.getHomeListener().add(update).add(node(200, true));
        DialogChainManager.INSTANCE.finishHomeDialog();
        assertTrue(update.getDialog().isShowing());
        assertEquals(List.of(), ran);

        update.getDialog().dismiss();
        // Dismiss handling is posted to the main looper, so idling the looper is what lets the
        // chain go on to node 200.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(200), ran);

        DialogChainNode guide = DialogChainNode.ChainFactory.create(100, ChainCallback::complete);
        guide.setFinishCallback(() -> {
            guide.setDialog(new DialogChainNode.ChainDialog(activity));
            guide.show(false, "");
        });
        DialogChainManager.INSTANCE.showHomeDialog();
        DialogChainManager.INSTANCE.getHomeListener().add(guide).add(node(300, true));
        DialogChainManager.INSTANCE.finishHomeDialog();
        DialogChainNode.ChainDialog shown = guide.getDialog();
        // Opening a new home chain while guide's dialog is shown closes that dialog and drops the
        // chain, so node 300 never runs and ran stays [200].
        DialogChainManager.INSTANCE.showHomeDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
        assertEquals(List.of(200), ran);
    }
}
