/*
 * Checks the event path from the report adapter to its cache folder. The agent is registered as
 * the adapter and given a blacklist naming one event, then two events go through
 * ReportDataAdapter. The cache folder is read back as text until the allowed event appears, and at
 * that point the blacklisted name must be absent from every cached file.
 */
package com.lanlalin.library.libmobclickagent;

import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.repository.event.entity.BlackListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import standin.start.StartApp;

/**
 * Registered as the second app's App registers it: an event the blacklist names is dropped,
 * the others go to the event report's cache file, from which they are uploaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ReportMobclickAgentTest {

    /**
     * Joins the text of every file in the folder, read as UTF-8, in listing order. When listFiles
     * returns null because the folder does not exist yet, the result is an empty string, so
     * polling before the cache exists just keeps waiting. A read failure is rethrown unchecked so
     * the method can be called inside the waitFor lambda.
     */
    private static String cached(File dir) {
        StringBuilder text = new StringBuilder();
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            try {
                text.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return text.toString();
    }

    @Test
    public void blacklistedEventsAreDroppedAndTheOthersCached() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ReportMobclickAgent agent = ReportMobclickAgent.getInstance();
        ReportDataAdapter.registerReportAdapter(context, agent);
        // The blacklist entry pairs this app's package with "shop_open", and it is set before
        // either onEvent call so that the event is filtered when it arrives.
        agent.setBlackListEvent(List.of(new BlackListItem(context.getPackageName(), "shop_open", "app", "")));
        ReportDataAdapter.onEvent(context, "shop_open");
        ReportDataAdapter.onEvent(context, "game_click", "g1001");
        File dir = new File(context.getExternalCacheDir(), "all_events");
        // Waiting for game_click first shows that writing has happened, so the absence check below
        // cannot pass merely because nothing was flushed yet.
        Pages.waitFor(() -> cached(dir).contains("game_click"));
        assertFalse(cached(dir).contains("shop_open"));
    }
}
