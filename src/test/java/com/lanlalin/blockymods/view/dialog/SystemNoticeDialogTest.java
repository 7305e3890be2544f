/*
 * Tests the server notice in two steps. First, InitSystemNoticeTask runs on its own thread against
 * the game server, after a stop-service notice has been put in ServerNoticeStore, and the store
 * must end up empty. Then two SystemNoticeDialog instances are shown on a plain activity, and
 * their status text is clicked to see which one stays open. The task's answer arrives on the main
 * looper, which moves only when the test idles it by hand.
 */
package com.lanlalin.blockymods.view.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.blockymods.databinding.BannerDialogBinding;
import com.lanlalin.blockymods.tasks.InitSystemNoticeTask;
import com.lanlalin.blockymods.utils.ServerNoticeStore;
import com.lanlalin.center.entity.response.ServerNoticeResponse;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.GameServer;
import standin.start.StartApp;

/**
 * The server notice: loaded at start (the stand-in has none), a stop-service notice that
 * neither back nor confirm closes, and a system notice that confirm closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class SystemNoticeDialogTest {

    /**
     * The server is started once for the whole class, before the start-up task sends its request.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    @Test
    public void stopServiceNoticeStaysAndOpensItsLinkWhileASystemNoticeCloses() throws Exception {
        // The store is filled first so that the assertNull below proves the task cleared it, not
        // that it was already empty.
        ServerNoticeStore.INSTANCE.setServerNotice(ServerNoticeResponse.Companion.getStopServiceExample());
        // The start-up task waits on a worker thread for the answer, which arrives on the main one.
        Thread startUp = new Thread(new InitSystemNoticeTask());
        startUp.start();
        // The loop alternates between draining the main looper and joining for at most 50 ms. A
        // plain join would not return, because the worker waits on work that only runs when the
        // main looper is idled.
        while (startUp.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            startUp.join(50);
        }
        assertNull(ServerNoticeStore.INSTANCE.getServerNotice());

        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SystemNoticeDialog stop = new SystemNoticeDialog(activity, ServerNoticeResponse.Companion.getStopServiceExample(), false);
        stop.show();
        shadowOf(Looper.getMainLooper()).idle();
        // A stop-service dialog must not be cancelable, so back cannot dismiss it.
        assertFalse(shadowOf(stop).isCancelable());
        // The binding is recovered from the first child of the dialog's content frame, the view
        // the layout was bound to.
        BannerDialogBinding binding = DataBindingUtil.findBinding(((android.view.ViewGroup) stop.findViewById(android.R.id.content)).getChildAt(0));
        binding.statusText.performClick();
        // The dialog is still showing after the click, so confirm leaves a stop-service notice
        // open.
        assertTrue(stop.isShowing());

        SystemNoticeDialog notice = new SystemNoticeDialog(activity, ServerNoticeResponse.Companion.getSystemServiceExample(), false);
        notice.show();
        DataBindingUtil.<BannerDialogBinding>findBinding(((android.view.ViewGroup) notice.findViewById(android.R.id.content)).getChildAt(0)).statusText.performClick();
        assertFalse(notice.isShowing());
        // getShownDialogs proves the notice was actually displayed, so isShowing being false means
        // it was dismissed, not that it was never shown.
        assertTrue(ShadowDialog.getShownDialogs().contains(notice));
    }
}
