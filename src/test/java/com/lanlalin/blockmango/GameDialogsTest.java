/*
 * Builds game dialogs directly on a bare Activity and checks them through their own views and
 * Robolectric shadows, not through any game flow. Each test creates its own activity, so dialogs
 * from one test do not carry over to another. Clicks are checked by listener counters, dismissal
 * by isShowing, gallery saves by the content resolver's recorded insert statements and shares by
 * the next started intent. Settle calls let posted layout and save work run before views are read.
 */
package com.lanlalin.blockmango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.game.R;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * The in-game dialogs that nothing opens yet, opened from their constructors as a game
 * page would: the failure notice hands its button to the caller's listener, the video closes on
 * its button; the bed-war screenshot share saves the shot to the gallery and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GameDialogsTest {

    @Test
    public void theFailureNoticeShowsItsTextAndItsButtonGoesToTheListenerAndTheVideoClosesOnItsButton() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-slot array lets the lambda record the clicked view, since a lambda can only
        // capture effectively final locals.
        View[] clicked = new View[1];
        GameFailedDialog failed = new GameFailedDialog(game).setText("The game could not start")
                .setOnClickListener(v -> clicked[0] = v);
        failed.show();
        assertEquals("The game could not start", ((TextView) failed.findViewById(R.id.tvText)).getText().toString());
        View back = failed.findViewById(R.id.btnBack);
        back.performClick();
        // assertSame proves the listener got the very button view, not merely some view.
        assertSame(back, clicked[0]);

        // Only showing and closing are asserted, so whether the video address loads never matters
        // here.
        GameVideoDialog video = new GameVideoDialog(game, 0, "http://127.0.0.1:1/missing.mp4");
        video.show();
        assertTrue(video.isShowing());
        video.findViewById(R.id.btnClose).performClick();
        assertFalse(video.isShowing());
    }

    @Test
    public void theBedWarShareSavesTheShotToTheGalleryAndClosesAndItsCloseButtonClosesIt() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // A small blank 40x30 bitmap is enough, as the shot's pixels are never checked.
        Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        BedWarShareDialog share = new BedWarShareDialog(game, shot, 0, null);
        share.show();
        Pages.settle(200);
        Pages.tap(share.getWindow().getDecorView(), "Save");
        // Saving may finish on later looper turns, so this polls until an insert is recorded and
        // the dialog has closed.
        Pages.waitFor(() -> !shadowOf(game.getContentResolver()).getInsertStatements().isEmpty() && !share.isShowing());

        // A fresh instance is needed because the save above already closed the first one.
        BedWarShareDialog again = new BedWarShareDialog(game, shot, 0, null);
        again.show();
        Pages.settle(200);
        again.findViewById(R.id.iv_bed_war_share_close).performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void theTwoButtonPromptShowsItsTextsAndItsButtonsGoToTheirListeners() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // Slot 0 counts confirm clicks and slot 1 counts cancel clicks.
        int[] calls = new int[2];
        GameTwoButtonDialog prompt = new GameTwoButtonDialog(game).setMsg("Leave", "Leave the game?", null, "Yes")
                .setOnClickListener(() -> calls[0]++).setOnCancelClickListener(() -> calls[1]++);
        prompt.show();
        Pages.settle(100);
        assertEquals("Leave the game?", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        // With the third setMsg argument null, the left button falls back to the cancel string,
        // and the close icon stays hidden.
        assertEquals(game.getString(R.string.cancel), ((TextView) prompt.findViewById(R.id.tv_left)).getText().toString());
        assertEquals(View.GONE, prompt.findViewById(R.id.iv_close).getVisibility());
        prompt.findViewById(R.id.tv_right).performClick();
        assertEquals(1, calls[0]);
        // The right button runs the confirm listener once and dismisses the prompt.
        assertFalse(prompt.isShowing());

        GameTwoButtonDialog again = new GameTwoButtonDialog(game).setMsg("Leave", "Leave the game?", null, null)
                .setOnCancelClickListener(() -> calls[1]++);
        again.show();
        Pages.settle(100);
        again.findViewById(R.id.tv_left).performClick();
        // A count of exactly 1 also shows that the first prompt's cancel listener never fired.
        assertEquals(1, calls[1]);
        assertFalse(again.isShowing());
    }

    @Test
    public void theOlderScreenshotShareKeepsTheShotHandsItToTheShareAndClosesOnItsButton() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // MODE_SCREEN is the mode in which the Save button is shown.
        ScreenshotShareDialog share = new ScreenshotShareDialog(game, shot, ScreenshotShareDialog.MODE_SCREEN);
        share.show();
        Pages.settle(200);
        // the shot is put in the gallery; Save shows in screen mode
        assertFalse(shadowOf(game.getContentResolver()).getInsertStatements().isEmpty());
        assertTrue(share.findViewById(R.id.game_share_save).isShown());
        // Facebook hands the shot's address to the share page
        share.findViewById(R.id.game_share_facebook).performClick();
        Intent sent = shadowOf(game).getNextStartedActivity();
        assertEquals("com.lanlalin.transparent.proxy", sent.getAction());
        // -1 is the default for a missing extra, so the check fails unless shareClass is set to 0.
        assertEquals(0, sent.getIntExtra("shareClass", -1));
        assertNotNull(sent.getParcelableExtra("shareUri"));
        share.findViewById(R.id.game_share_close).performClick();
        assertFalse(share.isShowing());
    }
}
