/*
 * A Robolectric test that walks from a signed-in host's fifth navigation tab to the video page and
 * waits for the recommended videos to load. It then switches to the all-videos tab, taps a video
 * there and checks that the detail page shows its author, play count and like count.
 */
package com.lanlalin.blockymods.view.fragment.video;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.activity.videodetail.VideoDetailFragment;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * The videos (more item 1): the recommended tab lists the players' videos under the video
 * banners; all videos are on the other tab, and a tapped video opens its details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class VideoFragmentTest {

    @Test
    public void aVideoOfAllVideosOpensItsDetails() throws Exception {
        HostActivity host = Pages.signedInHost();
        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        // Index 4 is the fifth navigation item; the click goes to its inner view with the id
        // parent.
        tabs.getChildAt(4).findViewById(R.id.parent).performClick();
        Pages.settle(500);
        Pages.tap(host.getWindow().getDecorView(), host.getString(R.string.activity_video));
        VideoFragment videos = Pages.nextPage(host, VideoFragment.class);
        // Both recommended titles must be present before the tab is switched, so the page has
        // finished its first load.
        Pages.waitFor(() -> Pages.text(videos.getView(), "Bed Wars tricks everyone should know") != null
                && Pages.text(videos.getView(), "Build a castle") != null);

        Pages.tap(videos.getView(), host.getString(R.string.video_tab_all));
        // Searching inside flVideo limits the lookup to the all-videos list, so the tap does not
        // land on a matching title elsewhere on the page.
        View all = videos.requireView().findViewById(R.id.flVideo);
        Pages.waitFor(() -> Pages.text(all, "Sky Wars: first win") != null);
        Pages.tap(all, "Sky Wars: first win");
        VideoDetailFragment detail = Pages.nextPage(videos.requireActivity(), VideoDetailFragment.class);
        // The detail line joins the author, the play count and the like count with " · ".
        assertNotNull(Pages.text(detail.getView(), "Ben · 430 plays · 21 likes"));
    }
}
