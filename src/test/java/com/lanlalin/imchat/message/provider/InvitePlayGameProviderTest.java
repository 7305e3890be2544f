/*
 * Checks the chat item for a game invitation: its summary text, and that clicking an invite for an
 * engine version one above the app's is consumed and refused with a toast.
 */
package com.lanlalin.imchat.message.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.imchat.message.entity.InvitePlayGameMessage;

import io.rong.imkit.widget.adapter.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A game invitation in a chat; an invite for another engine version is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class InvitePlayGameProviderTest {

    @Test
    public void inviteOfAnotherEngineVersionIsRefused() {
        InvitePlayGameProvider provider = new InvitePlayGameProvider();
        // One above the app's own version, so the invite's version cannot match.
        long version = EngineEnv.getEngineVersion(0, 0, "") + 1;
        InvitePlayGameMessage invite = new InvitePlayGameMessage(5L, "", "Ann", "g1008", "Bed Wars", "", version, 0, 0, "", "", "");
        assertEquals("[Game invitation]", provider.getSummarySpannable(BaseApplication.getContext(), invite).toString());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        ViewHolder holder = new ViewHolder(BaseApplication.getContext(), new View(BaseApplication.getContext()));
        // A true return means the provider handled the click itself; the toast that follows is the
        // refusal.
        assertTrue(provider.onItemClick(holder, invite, null, 0, null, null));
        assertEquals("Your game version differs from the party's", ShadowToast.getTextOfLatestToast());
    }
}
