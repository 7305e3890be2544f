package com.lanlalin.report;

import static org.junit.Assert.assertEquals;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.entity.EventInfoRequestDao;
import com.lanlalin.greendao.entity.report.EventInfoRequest;
import com.lanlalin.greendao.helper.GreenDaoHelper2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.start.StartApp;

/**
 * From the running host: the report module starts its timer at start; an event that names
 * its key, module and action is stored, one without its action is not, and the next tick uploads
 * the stored batch to the report host and deletes what was sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class SandboxReportTest {

    @Test
    public void checkedEventsAreStoredThenUploadedAndDeleted() throws Exception {
        Pages.signedInHost();
        EventInfoRequestDao dao = GreenDaoHelper2.getInstance().getDaoSession().getEventInfoRequestDao();
        Pages.waitFor(() -> dao.count() == 0);

        StatisticsReporter.reportEvent("new_home_game_g1001", "new_user_behavior", "app");
        StatisticsReporter.reportEvent("new_home_game_g1002", "new_user_behavior", "");
        List<EventInfoRequest> stored = dao.loadAll();
        assertEquals(1, stored.size());
        assertEquals("new_home_game_g1001", stored.get(0).getEvent());
        assertEquals(1001L, (long) stored.get(0).getUserId());
        Pages.waitFor(() -> dao.count() == 0);
    }
}
