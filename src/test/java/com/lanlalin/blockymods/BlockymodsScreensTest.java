package com.lanlalin.blockymods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.dialog.SafeSettingGuideDialog;
import com.lanlalin.blockymods.view.dialog.TribeGetContributionDialog;
import com.lanlalin.blockymods.view.fragment.banner.BannerFragment;
import com.lanlalin.blockymods.view.fragment.safesetting.SafeSettingFragment;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.imchat.ui.dialog.CountDownDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

import standin.start.StartApp;

/**
 * The blockymods and imchat screens that nothing in the program opens yet, each opened the way its
 * own code opens it (its constructor and show()), on the host activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class BlockymodsScreensTest {

    @Test
    public void theBannerPageLoadsItsTargetAndAnswersThroughItsScriptBridge() throws Exception {
        HostActivity host = Pages.signedInHost();
        Bundle extras = new Bundle();
        extras.putString("banner.target.url", "http://127.0.0.1:18080/help");
        TemplateLauncher.startTemplateWithExtras(host, BannerFragment.class, "Banner", extras);
        BannerFragment page = Pages.nextPage(host, BannerFragment.class);
        WebView web = page.requireActivity().findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:18080/help", shadowOf(web).getLastLoadedUrl());
        assertEquals(page, shadowOf(web).getJavascriptInterface("js"));
        assertEquals(String.valueOf(AccountCenter.newInstance().userId.get()), page.getUserId());
        assertEquals(AccountCenter.newInstance().token.get(), page.getAccessToken());
    }

    @Test
    public void dialogsShowTheirDataAndCloseThroughTheirControls() throws Exception {
        HostActivity host = Pages.signedInHost();

        // The safety guide: a tap on it opens the safety settings page, which shows the account's
        // secret question state, and closes the guide.
        SafeSettingGuideDialog guide = new SafeSettingGuideDialog(host, 300f);
        guide.show();
        Pages.settle(100);
        Pages.tap(guide.getWindow().getDecorView(), host.getString(R.string.safe_setting_guide_message));
        assertFalse(guide.isShowing());
        SafeSettingFragment safety = Pages.nextPage(host, SafeSettingFragment.class);
        boolean questionsSet = Boolean.TRUE.equals(AccountCenter.newInstance().isFinishSecretQuestion.get());
        assertNotNull(Pages.text(safety.getView(), host.getString(questionsSet ? R.string.question_finish : R.string.question_unfinished)));

        // The tribe contribution a member received: both counts shown; closing runs the listener.
        AtomicBoolean closed = new AtomicBoolean();
        TribeGetContributionDialog received = new TribeGetContributionDialog(host)
                .setContribution(120, 12)
                .setViewClickListener(() -> closed.set(true));
        received.show();
        View root = received.getWindow().getDecorView();
        Pages.settle(100);
        assertNotNull(Pages.text(root, "120"));
        assertNotNull(Pages.text(root, "12"));
        root.findViewById(R.id.ivClose).performClick();
        assertFalse(received.isShowing());
        assertTrue(closed.get());

        // The match count-up (imchat): counts from 00:00 once started; cancel tells the listener.
        AtomicBoolean cancelled = new AtomicBoolean();
        CountDownDialog countDown = new CountDownDialog(host);
        countDown.show();
        countDown.start(() -> cancelled.set(true));
        TextView time = countDown.findViewById(com.lanlalin.imchat.R.id.tvCountDown);
        Pages.waitFor(() -> time.getText().toString().startsWith("Matching 00:0"));
        countDown.findViewById(com.lanlalin.imchat.R.id.btnCancel).performClick();
        assertTrue(cancelled.get());
        assertFalse(countDown.isShowing());
    }
}
