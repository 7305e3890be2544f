/*
 * Covers party creation from a game's detail page and a game launch triggered by a message.
 * createdParty opens the detail page for a game id, presses its Party button and then create on
 * LightPartyCreateFragment. roomOpened confirms the resource-check activity and returns the
 * conversation intent. openParty asks the local GameServer's auth endpoint where the party service
 * listens, then reads the party back over a raw socket, so captain and counts are checked on the
 * server side rather than on screen. Party state is held by PartyCenter and AppInfoCenter, which
 * outlive a single test.
 */
package com.lanlalin.blockymods.view.fragment.partycreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.fragment.game.GameLaunchHandler;
import com.lanlalin.blockymods.view.fragment.game.GameLauncher;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyItem;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyListResponse;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.RequestType;
import com.lanlalin.center.router.moduleInfo.game.team.util.GRPCUtils;
import com.lanlalin.center.view.dialog.partygamemode.PartyGameModeDialog;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.imchat.center.PartyCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.nio.charset.StandardCharsets;

import standin.server.GameServer;
import standin.start.StartApp;

/**
 * Creating a party from a game's detail page: the page's Party button opens the
 * host's party form for the game; create fetches the game's party mode, checks the game's
 * resources and opens the party room, whose team the party service creates with the player as its
 * captain, listed among the parties open now; a game of several modes asks which one first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp", application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class LightPartyCreateFragmentTest {

    @Test
    public void thePartyButtonCreatesAPartyOfTheGameWithThePlayerAsCaptain() throws Exception {
        // For this game no mode dialog is awaited: roomOpened is reached straight after create.
        LightPartyCreateFragment form = createdParty("g1065");
        roomOpened(form);
        // roomOpened only peeks at the room intent; this call launches it. The team id is awaited
        // afterwards because it fills in later.
        Pages.next(form.getActivity());
        Pages.waitFor(() -> !PartyCenter.newInstance().teamId.get().isEmpty());

        // The team id from PartyCenter is the party number the service lists, so reading it back
        // checks what other players would see.
        PartyItem party = openParty(PartyCenter.newInstance().teamId.get());
        assertEquals("g1065", party.getGameType());
        assertEquals("Sky Block", party.getTitle());
        assertEquals("Classic", party.getModeName());
        // The cast makes both arguments long, so assertEquals compares values through its (long,
        // long) overload.
        assertEquals((long) AccountCenter.newInstance().userId.get(), party.getCaptainId());
        // The current count holds the creator alone; the maximum and the team member count are
        // both four for this game.
        assertEquals(1, party.getCur());
        assertEquals(4, party.getMax());
        assertEquals(4, party.getTeamMemberCount());
    }

    @Test
    public void aGameOfSeveralModesAsksWhichOneThePartyPlays() throws Exception {
        // a player in no party room (the other test's room stays open in this JVM)
        AppInfoCenter.newInstance().setNowParty(false);
        // With g1008, the mode must be chosen in a dialog before the resource-check activity
        // starts.
        LightPartyCreateFragment form = createdParty("g1008");
        // The mode choice is a PartyGameModeDialog rather than an activity, so it is found through
        // ShadowDialog. Its modes load after it shows, which is why the test waits for "Solo".
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PartyGameModeDialog);
        View modes = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(modes, "Solo") != null);
        // The chosen mode's name must travel in the room intent's serialized GameMassage under
        // "gameMessage".
        Pages.tap(modes, "Team");
        Pages.tap(modes, "Go");

        // roomOpened still runs the resource check, but the extra is read off the peeked intent,
        // so the room is never launched here.
        GameMassage party = (GameMassage) roomOpened(form).getSerializableExtra("gameMessage");
        assertEquals("g1008", party.getGameType());
        assertEquals("Team", party.getGamePatternName());
    }

    @Test
    public void aMessageLaunchWhoseDownloadNeverSucceededOpensNothingWhenALaterOneSucceeds() throws Exception {
        // Two launches for one game id are queued, each with its own chat room, and then a single
        // download success is broadcast. The test requires that only the later launch,
        // "confirmed", reaches the handler.
        HostActivity host = Pages.signedInHost();
        List<String> opened = new ArrayList<>();
        // The handler only records the chat room id of each message it is asked to open, so the
        // list shows which launches went through and in what order.
        GameLaunchHandler handler = new GameLaunchHandler() {
            @Override
            public void handleLaunch(Context context, GameMassage gameMassage) {
                opened.add(gameMassage.getChatRoomId());
            }
        };
        for (String room : new String[] {"cancelled", "confirmed"}) {
            GameMassage message = new GameMassage();
            message.setChatRoomId(room);
            // Both launches name the same game id, so a single success broadcast for that id
            // matches both of them; the assertion requires that only the later one is handled.
            new GameLauncher().launchGameFromMessage(host, "g1065", message, handler, "test");
        }
        // No wait follows this send: the test relies on the handler having run within this call.
        Messenger.getDefault().send(new Game("g1065"), "token.download.success");
        assertEquals(Collections.singletonList("confirmed"), opened);
    }

    /** The game's page, its Party button, then create on the party form. */
    private static LightPartyCreateFragment createdParty(String gameId) throws Exception {
        HostActivity host = Pages.signedInHost();
        // openGameDetail starts a separate detail activity, so the test waits until the host has a
        // started activity before taking it.
        GameDetailManager.openGameDetail(host, gameId, "home", null);
        Pages.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        FragmentActivity detail = Pages.next(host);
        // The Party button is awaited until shown because the detail page fills in after loading
        // the game.
        Pages.waitFor(() -> detail.findViewById(com.lanlalin.gamedetail.R.id.gamedetail_btn_party).isShown());
        detail.findViewById(com.lanlalin.gamedetail.R.id.gamedetail_btn_party).performClick();

        // The party form opens as a page of the host, not of the detail activity, so nextPage
        // looks for it from host.
        LightPartyCreateFragment form = Pages.nextPage(host, LightPartyCreateFragment.class);
        form.getView().findViewById(R.id.btn_party_create).performClick();
        return form;
    }

    /** The resource check confirmed, the party room that the form opens. */
    private static Intent roomOpened(LightPartyCreateFragment form) throws Exception {
        // The first activity the form starts is the resource check; its confirm button is what
        // lets the form start the room.
        Pages.waitFor(() -> shadowOf(form.getActivity()).peekNextStartedActivity() != null);
        Activity check = Pages.next(form.getActivity());
        check.findViewById(R.id.d_message_confirm).performClick();
        Pages.waitFor(() -> shadowOf(form.getActivity()).peekNextStartedActivity() != null);
        Intent room = shadowOf(form.getActivity()).peekNextStartedActivity();
        // The room's target id is "party" followed by the user id; for example, a user id of 42
        // gives "party42".
        assertEquals("party" + AccountCenter.newInstance().userId.get(), room.getStringExtra("targetId"));
        return room;
    }

    /** The party of that number as the party service lists it to any player. */
    private static PartyItem openParty(String number) throws Exception {
        // The endpoint's data.partyService has the form "host:port", so splitting on ':' gives the
        // socket address: "someHost:9000" yields the host "someHost" and the port 9000.
        URL auth = new URL("http://127.0.0.1:" + GameServer.PORT + "/game/api/v3/party/auth");
        String[] service = JsonParser.parseReader(new InputStreamReader(auth.openStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data").get("partyService").getAsString().split(":");
        try (Socket socket = new Socket(service[0], Integer.parseInt(service[1]))) {
            DataOutputStream output = new DataOutputStream(socket.getOutputStream());
            // A long and two UTF strings go out first as a header, ahead of the request; writeUTF
            // frames each string with a two-byte length.
            output.writeLong(1050);
            output.writeUTF("");
            output.writeUTF("");
            // createPartyList builds a lookup by RequestType.ID for this number. writeDelimitedTo
            // prefixes the protobuf with its varint length, and parseDelimitedFrom reads exactly
            // one reply message the same way.
            GRPCUtils.createPartyList(1, 0, "", "", RequestType.ID, "", number).writeDelimitedTo(output);
            PartyListResponse answer = PartyListResponse.parseDelimitedFrom(new DataInputStream(socket.getInputStream()));
            // Exactly one party must match the number; the message names the number when none or
            // several come back.
            assertTrue("no open party " + number, answer.getParties().getPartiesCount() == 1);
            return answer.getParties().getParties(0);
        }
    }
}
