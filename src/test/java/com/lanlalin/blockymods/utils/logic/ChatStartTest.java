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
import com.lanlalin.imchat.ui.acitivity.ConversationActivity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import standin.start.StartApp;

/**
 * What the app's start sets up for chat (RongCloudInit, from the Application): the app's cards in
 * a conversation, the plug-in board and received invites.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ChatStartTest {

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
        RongMessageSender.sendGroupChatCard(host.getApplicationContext(), group, "1002", true);
        ConversationActivity chat = annsChat(host);
        View card = Pages.text(chat.findViewById(R.id.rc_message_list), "Welcome to Builders");
        assertNotNull("the card is not in the conversation", card);
        assertEquals(R.id.tv_groupName, card.getId());
    }

    @Test
    public void theBoardsGroupCardOpensMyGroupsToPickTheCardForThisFriend() throws Exception {
        HostActivity host = Pages.signedInHost();
        ConversationActivity chat = annsChat(host);
        assertNotNull(Pages.text(chat.getWindow().getDecorView(), "Picture"));
        Pages.tap(chat.getWindow().getDecorView(), "Group card");
        GroupChatFragment groups = Pages.nextPage(host, GroupChatFragment.class);
        assertTrue(groups.getArguments().getBoolean("type.group.card"));
        assertEquals("1002", groups.getArguments().getString("targetId"));
    }

    @Test
    public void aPartyInviteAFriendSendsShowsTheHostsInvite() throws Exception {
        HostActivity host = Pages.signedInHost();
        Pages.waitFor(RongIMLogic::isConnected);
        // Invites are held back for the first 15 s after the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        InviteTeamMessage invite = new InviteTeamMessage("Sky Wars", "g1001", "", "", 1002, "Ann", "room9", "team9",
                EngineEnv.getEngineVersion(1, 0, ""), "Ann's party", 8, 2, 1, 0, "psid", 1, 0, "", "", "", 2, 1002, "", "en");
        assertTrue(RongIMClient.getInstance().receive(Message.obtain("1002", Conversation.ConversationType.PRIVATE, invite), "1002"));
        Pages.settle(100);
        TextView info = (TextView) Pages.text(host.getWindow().getDecorView(), "invites you to a party in Sky Wars");
        assertNotNull("no invite shows", info);
    }
}
