/*
 * Each test starts a signed-in host through Pages.signedInHost and waits for
 * RongIMLogic.isConnected. It then drives chat either through the app's own helpers
 * (RongMessageSender, RongIMLogic) or straight through the RongIM client. Results are read from
 * the rendered conversation, the plug-in board, the host's window or the stored history. annsChat
 * is shared by two tests and opens the private chat with user 1002, "Ann".
 */
package com.lanlalin.blockymods.utils.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.fragment.groupchat.GroupChatFragment;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.imchat.message.entity.InviteTeamMessage;
import com.lanlalin.imchat.message.entity.UCGTestMessage;
import com.lanlalin.imchat.ui.acitivity.ConversationActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import standin.start.StartApp;

/**
 * What the app's start sets up for chat (RongCloudInit, from the Application): the app's cards in
 * a conversation, the plug-in board and received invites.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ChatStartTest {

    /**
     * Waits for the connection, opens the chat through RongIMLogic and returns the activity that
     * call started. Pages.next is cast, so if anything other than a ConversationActivity starts,
     * the test fails with a ClassCastException.
     */
    private static ConversationActivity annsChat(HostActivity host) throws Exception {
        Pages.waitFor(RongIMLogic::isConnected);
        RongIMLogic.openPrivateChat(host, "1002", "Ann");
        return (ConversationActivity) Pages.next(host);
    }

    @Test
    public void aGroupCardSentToAFriendShowsAsAGroupCardInTheirConversation() throws Exception {
        HostActivity host = Pages.signedInHost();
        Pages.waitFor(RongIMLogic::isConnected);
        GroupInfo group = new GroupInfo();
        group.setGroupId(77);
        group.setGroupName("Builders");
        // The card is sent to 1002 before the chat is opened, so the message list already holds it
        // when annsChat renders the conversation.
        RongMessageSender.sendGroupChatCard(host.getApplicationContext(), group, "1002", true);
        ConversationActivity chat = annsChat(host);
        // Finding the text is not enough on its own: the id check proves the text sits in the
        // group-card layout (tv_groupName) and not in a plain text bubble.
        View card = Pages.text(chat.findViewById(R.id.rc_message_list), "Welcome to Builders");
        assertNotNull("the card is not in the conversation", card);
        assertEquals(R.id.tv_groupName, card.getId());
    }

    @Test
    public void theBoardsGroupCardOpensMyGroupsToPickTheCardForThisFriend() throws Exception {
        HostActivity host = Pages.signedInHost();
        ConversationActivity chat = annsChat(host);
        // The "Picture" entry shows that the plug-in board is built before the group-card entry is
        // tapped.
        assertNotNull(Pages.text(chat.getWindow().getDecorView(), "Picture"));
        Pages.tap(chat.getWindow().getDecorView(), "Group card");
        GroupChatFragment groups = Pages.nextPage(host, GroupChatFragment.class);
        // The groups page must open in card-picking mode, with this friend's id as the target for
        // the chosen card.
        assertTrue(groups.getArguments().getBoolean("type.group.card"));
        assertEquals("1002", groups.getArguments().getString("targetId"));
    }

    @Test
    public void aGameShareLinkPostedInAGroupBecomesAGameInviteInThatGroup() throws Exception {
        Pages.signedInHost();
        Pages.waitFor(RongIMLogic::isConnected);
        Pages.settle(100); // the connect's answer installs the app's send interceptor
        // Plain text sent to group 88 whose link carries messageType=gameshare and gameId=g1001,
        // the two values the interceptor is expected to act on.
        RongIM.getInstance().sendMessage(Conversation.ConversationType.GROUP, "88",
                TextMessage.obtain("http://mods.example/share?messageType=gameshare&gameId=g1001"), null, null, null);
        AtomicReference<List<Message>> sent = new AtomicReference<>();
        // Reads group 88's stored history back, with -1 as the starting message id and up to 10
        // messages.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "88", -1, 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                sent.set(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        Pages.waitFor(() -> sent.get() != null);
        // Exactly one stored message, and its content casts to UCGTestMessage. The plain text was
        // therefore replaced by the game invite, not stored next to it.
        assertEquals(1, sent.get().size());
        assertEquals("g1001", ((UCGTestMessage) sent.get().get(0).getContent()).getGameId());
    }

    @Test
    public void aPartyInviteAFriendSendsShowsTheHostsInvite() throws Exception {
        HostActivity host = Pages.signedInHost();
        Pages.waitFor(RongIMLogic::isConnected);
        // Invites are held back for the first 15 s after the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        InviteTeamMessage invite = new InviteTeamMessage("Sky Wars", "g1001", "", "", 1002, "Ann", "room9", "team9",
                EngineEnv.getEngineVersion(1, 0, ""), "Ann's party", 8, 2, 1, 0, "psid", 1, 0, "", "", "", 2, 1002, "", "en");
        // receive is fed a private message from 1002 as if it came over the connection; a true
        // result means the client accepted it.
        assertTrue(RongIMClient.getInstance().receive(Message.obtain("1002", Conversation.ConversationType.PRIVATE, invite), "1002"));
        Pages.settle(100);
        // The invite line is looked up in the host's own window, so it has to show over the host
        // without any chat page open.
        TextView info = (TextView) Pages.text(host.getWindow().getDecorView(), "invites you to a party in Sky Wars");
        assertNotNull("no invite shows", info);
    }
}
