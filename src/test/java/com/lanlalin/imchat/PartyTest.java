/*
 * Tests joining a party through PartyVerifyLogic, plus a few party screens. Each test starts a
 * fresh TestServer and builds a plain Activity as host. The join helper fixes every argument
 * except the beta flag, password and engine version, returns a Recorder for the result and logs
 * cancellations. Tests register a canned reply for a path and then check one of three things.
 * These are the token that comes back; the toast, cancel and empty call list when joining is
 * refused locally; or the dialogs' views, the dress page and the clipboard.
 */
package com.lanlalin.imchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanlalin.center.entity.PartyAuthInfo;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.center.web.Recorder;
import com.lanlalin.center.web.TestServer;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.imchat.ui.dialog.GroupNoticeDialog;
import com.lanlalin.imchat.ui.fragment.partydress.PartyDressFragment;
import com.lanlalin.imchat.utils.PartyVerifyLogic;
import com.lanlalin.imchat.web.PartyApi;
import com.lanlalin.repository.Web;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Joining a party (version, password, authorization) and the small dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PartyTest {
    /**
     * Replaced in setUp for every test; tests register replies on it and read its recorded calls.
     */
    private TestServer server;
    private Activity activity;
    /**
     * Filled by the cancel callback given to join, so a test can see whether joining was
     * abandoned.
     */
    private final List<String> cancels = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Web.start();
        // setup takes the activity through create, start and resume so dialogs can be shown over
        // it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Only beta, password and version vary. User id 7, game g1008 and the remaining arguments are
     * the same in every test.
     */
    private Recorder<PartyAuthInfo> join(boolean beta, String password, long version) {
        Recorder<PartyAuthInfo> recorder = new Recorder<>();
        PartyVerifyLogic.INSTANCE.verifyPartyPasswordAndGetPartyAuth(activity, beta, 7L, "psid", password, "g1008",
                1, 0L, false, 0, "", version, recorder, () -> cancels.add("cancel"));
        return recorder;
    }

    /**
     * The app's own engine version: passing it unchanged means the versions match, and adding one
     * makes them differ.
     */
    private static long engineVersion() {
        return EngineEnv.getEngine(0, 0, "").getEngineVersion();
    }

    @Test
    public void openTestPartyIsAuthorizedAtOnce() throws Exception {
        // The beta path is expected to call the test-auth endpoint, so that is the only reply
        // registered.
        server.on("/game/api/v3/party/auth/test", 200, "{\"code\":1,\"data\":{\"token\":\"t1\"}}");
        Recorder<PartyAuthInfo> recorder = join(true, "", engineVersion());
        assertTrue(TestServer.await(recorder::done));
        assertEquals("t1", recorder.data.getToken());
    }

    @Test
    public void otherEngineVersionIsRefused() {
        // The version check comes before any request: the cancel callback runs once, a toast
        // explains it and the server records no call.
        join(false, "", engineVersion() + 1);
        assertEquals("[cancel]", cancels.toString());
        assertEquals("Your game version differs from the party's", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls().isEmpty());
    }

    @Test
    public void passwordIsCheckedBeforeTheRequest() throws Exception {
        server.on("/game/api/v3/party/auth", 200, "{\"code\":1,\"data\":{\"token\":\"t2\"}}");
        Recorder<PartyAuthInfo> recorder = join(false, "1234", engineVersion());
        // Runs pending main-looper tasks so the password dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        EditText password = root.findViewById(R.id.et_password);
        // A wrong password is rejected locally with a toast, and the empty call list proves no
        // request was sent.
        password.setText("0000");
        root.findViewById(R.id.tv_party_password_join).performClick();
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls().isEmpty());
        // With the matching password the request reaches the auth endpoint and its token t2
        // arrives in the recorder.
        password.setText("1234");
        root.findViewById(R.id.tv_party_password_join).performClick();
        assertTrue(TestServer.await(recorder::done));
        assertEquals("t2", recorder.data.getToken());
    }

    @Test
    public void partyExistenceIsAskedOfThePartysServer() throws Exception {
        server.on("/v1/party/exist", 200, "{\"code\":1,\"data\":\"yes\"}");
        Recorder<String> recorder = new Recorder<>();
        // The request goes to the URL passed in, here the test server's own, and its query must
        // carry only the party id.
        PartyApi.isPartyExist(activity, server.url(), 7L, "psid", "p1", recorder);
        assertTrue(TestServer.await(recorder::done));
        assertEquals("yes", recorder.data);
        assertEquals("partyId=p1", server.calls().get(0).query);
    }

    @Test
    public void noticeWithoutPicturesHidesTheGrid() {
        // A dialog with only a notice hides the picture list; one given a single picture shows it.
        GroupNoticeDialog dialog = new GroupNoticeDialog(activity).setNotice("Meet at 8");
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.rv_pics).getVisibility());
        GroupNoticeDialog withPictures = new GroupNoticeDialog(activity).setPics(new ArrayList<>(Collections.singletonList("p.png")));
        withPictures.show();
        assertEquals(View.VISIBLE, withPictures.findViewById(R.id.rv_pics).getVisibility());
    }

    @Test
    public void partyDressPageShowsTheRoomAndStopsLoadingOnceAMemberIsIn() {
        GameMassage message = new GameMassage();
        message.setGamePatternName("Solo");
        message.setGameName("Bed Wars");
        message.setTeamId("8812");
        message.setMemberCount(4);
        // as ConversationActivity adds its party fragment: the game message under "rong.game.message.obj"
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment reads the game message from its arguments under this key, so the arguments
        // are set before it is added.
        PartyDressFragment page = new PartyDressFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("rong.game.message.obj", message);
        page.setArguments(arguments);
        // commitNow attaches the fragment synchronously, so its view exists right afterwards.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View root = page.getView();
        TextView room = root.findViewById(R.id.imchat_party_room_number);
        assertEquals("8812", room.getText().toString());
        // The loading spinner is still shown while no member count has arrived.
        assertTrue(root.findViewById(R.id.ivLoading).isShown());
        // the team reports two members: the spinner stops
        Messenger.getDefault().send(2, "token.team.member.num.update");
        // Idling lets the member count of 2, sent just before, reach the page before the spinner
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, root.findViewById(R.id.ivLoading).getVisibility());
        // a tap on the room number copies it
        room.performClick();
        // The copy and its toast also run on the main looper, so it is idled before the clipboard
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("8812", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Room number copied", ShadowToast.getTextOfLatestToast());
    }
}
