/*
 * Follows the site link event:notice_details:7 on a signed-in host and waits for the fetched
 * notice's name and text in NoticeDetailsFragment. It then taps the Go button and expects an
 * ActivityCenterFragment page to follow. The trailing 7 is the notice id used for the fetch.
 */
package com.lanlalin.blockymods.view.fragment.activitycenter.notice.details;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterFragment;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * A notice's details, from its site link: the notice is fetched by its id and shows its
 * name and text; its button follows the notice's own link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class NoticeDetailsFragmentTest {

    @Test
    public void theNoticeIsFetchedByItsIdAndItsButtonFollowsItsLink() throws Exception {
        HostActivity host = Pages.signedInHost();
        assertTrue(DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:notice_details:7"));
        NoticeDetailsFragment notice = Pages.nextPage(host, NoticeDetailsFragment.class);
        View page = notice.getView();
        // Waiting on the name covers the fetch; the body text is then read only once.
        Pages.waitFor(() -> Pages.text(page, "Winter build contest") != null);
        assertNotNull(Pages.text(page, "Build a winter house and show it to your friends."));
        Pages.tap(page, "Go");
        // The return value is discarded, because the call itself is the check that the button's
        // link opened the activity center.
        Pages.nextPage(notice.requireActivity(), ActivityCenterFragment.class);
    }
}
