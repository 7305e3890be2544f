package com.lanlalin.videosubmit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.node.HomeNodeManager;
import com.lanlalin.center.view.dialog.GuideDialog;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.entity.UserGameRecordInfo;
import com.lanlalin.greendao.helper.UserGameRecordCache;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.videosubmit.entity.BGTubeInfoResponse;
import com.lanlalin.videosubmit.view.activity.VideoSubmitActivity;
import com.lanlalin.videosubmit.view.dialog.OutsideTouchDialog;
import com.lanlalin.videosubmit.view.dialog.SignUpDialog;
import com.lanlalin.videosubmit.view.dialog.VideoLinkDialog;
import com.lanlalin.videosubmit.view.dialog.signupinfo.SignUpInfoViewModel;
import com.lanlalin.videosubmit.web.VideoSubmitApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.start.StartApp;

/**
 * The video contest as the host reaches it: the home pop-up chain's guide after a
 * played game, its "learn more" starting the contest page's action, the page on the stand-in's
 * contest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class VideoSubmitPagesTest {

    /** The record of a played game goes, so that other tests' home chains show no contest guide. */
    @After
    public void forgetThePlayedGame() {
        UserGameRecordCache.INSTANCE.removeItem("info");
    }

    /** The contest page that the home guide pop-up's "learn more" opens for a user who has played. */
    private static View contestPage(Activity host) throws Exception {
        UserGameRecordCache.INSTANCE.putItem("info", new UserGameRecordInfo(BaseApplication.getApp().getCurUserId(), true, false));
        HomeNodeManager manager = HomeNodeManager.createInstance();
        manager.loadNodeData(host);
        Pages.waitFor(() -> manager.getCommentWindow() != null && manager.getClapFaceImages() != null);
        manager.registerChainNodes(host);
        manager.resetChain();
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GuideDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog guide = ShadowDialog.getLatestDialog();
        Pages.settle(300);
        Pages.tap(guide.getWindow().getDecorView(), "Next");
        assertTrue("learn more left the guide open", !guide.isShowing());

        // The guide starts this intent from an Rx timer thread 500 ms later, which Robolectric's list of
        // started activities does not take in; the page is opened with the same intent.
        Intent learnMore = new Intent(BaseApplication.getApp().getPackageName() + ".videosubmit");
        ResolveInfo page = host.getPackageManager().resolveActivity(learnMore, 0);
        assertNotNull("no activity has the action " + learnMore.getAction(), page);
        assertEquals(VideoSubmitActivity.class.getName(), page.activityInfo.name);
        Activity contest = Robolectric.buildActivity(VideoSubmitActivity.class, learnMore).setup().get();
        View root = contest.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(root, "BG Tube Winter Video Contest") != null);
        return root;
    }

    /**
     * The contest page shows the stand-in's contest, and a new entrant is offered the sign-up.
     * The package's own guide dialog (nothing opens it; its constructor is for subclasses)
     * on the stand-in's guide picture: its arrow opens the contest page.
     */
    @Test
    public void theGuidesLearnMoreOpensTheContestPage() throws Exception {
        Activity host = Pages.signedInHost();
        View root = contestPage(host);
        assertNotNull(Pages.text(root, "12000"));
        assertNotNull(Pages.text(root, "5000"));
        assertNotNull(Pages.text(root, "Each player sends one link, from youtube.com or youtu.be."));
        assertNotNull(Pages.text(root, "CraftyMia"));
        assertTrue(Pages.text(root, "Sign up").isShown());

        OutsideTouchDialog guide = new OutsideTouchDialog(host) { };
        guide.titleText.set(AppInfoCenter.newInstance().getAppConfig().getVideoSubmitActivityConfig().getVideoActivityGuideBackgroundUrl());
        guide.show();
        shadowOf(host).clearNextStartedActivities();
        View guideView = dialog(OutsideTouchDialog.class);
        Pages.settle(300);
        guideView.findViewById(R.id.iv_video_submit_guide_arrow).performClick();
        Pages.waitFor(() -> !guide.isShowing());
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(BaseApplication.getApp().getPackageName() + ".videosubmit", started.getAction());
    }

    /** Picks the given row of the drop-down list that the last tap opened. */
    private static void pick(int row) throws InterruptedException {
        PopupWindow list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no list opened", list);
        ((ListView) list.getContentView()).performItemClick(null, row, row);
        Pages.settle(200);
    }

    private static View dialog(Class<? extends Dialog> type) throws InterruptedException {
        Pages.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * The user signs up with a channel name and a game (the page then offers the
     * link), then sends a YouTube link of one type and game, which the stand-in keeps: the page,
     * loaded again, offers nothing more, and the guide pop-up stays away from now on.
     */
    @Test
    public void aSignUpThenAVideoLinkReachTheContest() throws Exception {
        Activity host = Pages.signedInHost();
        Intent learnMore = new Intent(BaseApplication.getApp().getPackageName() + ".videosubmit");
        Activity contest = Robolectric.buildActivity(VideoSubmitActivity.class, learnMore).setup().get();
        View page = contest.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(page, "Sign up") != null);

        Pages.tap(page, "Sign up");
        View signUp = dialog(SignUpDialog.class);
        ((EditText) signUp.findViewById(R.id.et_video_submit_name)).setText("SnowMaker");
        signUp.findViewById(R.id.tv_video_submit_game).performClick();
        pick(1);
        assertNotNull(Pages.text(signUp, "Sky Block"));
        signUp.findViewById(R.id.btn_video_submit_sign_up_ok).performClick();
        Pages.waitFor(() -> Pages.text(page, "Send video link") != null);
        assertNull(Pages.text(page, "Sign up"));

        Pages.tap(page, "Send video link");
        View link = dialog(VideoLinkDialog.class);
        EditText field = link.findViewById(R.id.et_video_submit_link);
        field.setText("https://vimeo.com/1");
        link.findViewById(R.id.tv_video_submit_type).performClick();
        pick(2);
        link.findViewById(R.id.tv_video_submit_link_game).performClick();
        pick(0);
        link.findViewById(R.id.btn_video_submit_link_ok).performClick();
        Pages.settle(500);
        assertTrue("a link other than YouTube's was sent", ShadowDialog.getLatestDialog().isShowing());
        field.setText("https://youtu.be/snow-maker");
        link.findViewById(R.id.btn_video_submit_link_ok).performClick();
        String sent = "sp.video.submit.user.id.link." + AccountCenter.newInstance().userId.get();
        Pages.waitFor(() -> SharedUtils.getBoolean(host, sent));

        Activity again = Robolectric.buildActivity(VideoSubmitActivity.class, learnMore).setup().get();
        View reloaded = again.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(reloaded, "BG Tube Winter Video Contest") != null);
        assertNull(Pages.text(reloaded, "Sign up"));
        assertNull(Pages.text(reloaded, "Send video link"));

        // The sign-up info dialog (nothing in the program opens it) on the stand-in's contest.
        BGTubeInfoResponse[] info = new BGTubeInfoResponse[1];
        VideoSubmitApi.getInfo(again, new OnResponseListener<BGTubeInfoResponse>() {
            @Override
            public void onSuccess(BGTubeInfoResponse data) {
                info[0] = data;
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
            }
        });
        Pages.waitFor(() -> info[0] != null);
        new SignUpInfoViewModel(again, info[0]).show();
        View signUpInfo = dialog(SignUpInfoViewModel.class);
        Pages.waitFor(() -> Pages.text(signUpInfo, "SnowMaker") != null);
        assertNotNull(Pages.text(signUpInfo, "Links sent: 1"));
        Pages.waitFor(() -> Pages.text(signUpInfo, "https://youtu.be/snow-maker") != null);
        Pages.tap(signUpInfo, "Send video link");
        dialog(VideoLinkDialog.class);
    }

    /** The sign-up info of a user without a Facebook name shows the placeholder in the row bound to it. */
    @Test
    public void theFacebookPlaceholderFillsItsBoundRow() throws Exception {
        Activity host = Pages.signedInHost();
        new SignUpInfoViewModel(host, new BGTubeInfoResponse()).show();
        View signUpInfo = dialog(SignUpInfoViewModel.class);
        Pages.waitFor(() -> Pages.text(signUpInfo, "No Facebook name") != null);
        assertEquals("", ((TextView) signUpInfo.findViewById(R.id.tv_fb_name)).getText().toString());
        assertNull(signUpInfo.findViewWithTag("binding_2"));
    }
}
