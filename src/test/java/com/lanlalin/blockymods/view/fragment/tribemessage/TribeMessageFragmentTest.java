/*
 * Robolectric test for the tribe messages page, seen as a tribe's chief. It makes a tribe through
 * TribeApi as the signed-in user and writes the clan id and chief role into TribeCenter itself. It
 * then sends a join request as another player over raw HTTP. The messages page is opened through
 * TemplateLauncher, and clicking agree on the request leads to the join-success toast and a
 * changed row.
 */
package com.lanlalin.blockymods.view.fragment.tribemessage;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.TribeClanRequest;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import standin.server.GameServer;
import standin.start.StartApp;

/**
 * The tribe messages, opened as the tribe home opens them: the chief of a tribe that
 * verifies new members lets in a player who asked to join.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class TribeMessageFragmentTest {

    /** Player 1050, on a device of their own, asks the stand-in to join the tribe. */
    private static void askToJoin(long clanId) throws Exception {
        // A raw HttpURLConnection with its own userId header lets the request come from a
        // different player than the signed-in one.
        HttpURLConnection ask = (HttpURLConnection) new URL("http://127.0.0.1:" + GameServer.PORT + "/clan/api/v1/clan/tribe/request").openConnection();
        ask.setRequestMethod("POST");
        ask.setRequestProperty("userId", "1050");
        ask.setRequestProperty("Content-Type", "application/json");
        ask.setDoOutput(true);
        // Closing the body stream in try-with-resources finishes the request body before
        // getResponseCode sends it and reads the status.
        try (OutputStream body = ask.getOutputStream()) {
            body.write(("{\"clanId\":" + clanId + ",\"msg\":\"Let me in\"}").getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails here, before the page is opened.
        assertEquals(200, ask.getResponseCode());
    }

    @Test
    public void theChiefLetsInAPlayerWhoAsked() throws Exception {
        HostActivity host = Pages.signedInHost();
        TribeClanRequest form = new TribeClanRequest();
        form.setName("RedStoneLab");
        form.setTags(new ArrayList<>());
        // The listener is an anonymous class and may answer on another thread, so the result goes
        // through an AtomicReference that waitFor can poll.
        AtomicReference<TribeClanRequest> made = new AtomicReference<>();
        TribeApi.clanRequest(host, form, new OnResponseListener<TribeClanRequest>() {
            @Override
            public void onSuccess(TribeClanRequest tribe) {
                made.set(tribe);
            }

            @Override
            public void onError(int code, String message) {
                // An error answer throws instead of leaving made empty until the wait gives up.
                throw new AssertionError(code + " " + message);
            }

            @Override
            public void onServerError(int code) {
                throw new AssertionError("server " + code);
            }
        });
        Pages.waitFor(() -> made.get() != null);
        // Nothing in the UI updates TribeCenter here, so the clan id and chief role are set by
        // hand before the messages page reads them.
        TribeCenter.newInstance().setTribeClanId(made.get().getClanId());
        TribeCenter.newInstance().setTribeRole(20);
        askToJoin(made.get().getClanId());

        TemplateLauncher.startTemplateSimple(host, TribeMessageFragment.class, host.getString(R.string.tribe_message_title));
        View page = Pages.nextPage(host, TribeMessageFragment.class).getView();
        Pages.waitFor(() -> Pages.text(page, "Let me in") != null);
        ArrayList<View> agree = new ArrayList<>();
        // Matches views whose content description equals the agree text. get(0) takes the first
        // match and throws if there is none.
        page.findViewsWithText(agree, host.getString(R.string.chat_agree), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        agree.get(0).performClick();

        Pages.waitFor(() -> ShadowToast.showedToast(host.getString(R.string.tribe_join_success)));
        // Once the request is agreed, its row shows the agree_add_friend text.
        Pages.waitFor(() -> Pages.text(page, host.getString(R.string.agree_add_friend)) != null);
    }
}
