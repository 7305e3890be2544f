/*
 * Exercises chat pieces directly, with no signed-in host. Covered are the extension module's
 * plug-ins per conversation type, the conversation list's filter, and the receive listener's
 * handling of a chat-room text and a contact-deletion notice. Each test builds its inputs by hand
 * and reads the result back through plug-in titles, the filtered list, a Messenger subscriber or
 * the friend database.
 */
package com.lanlalin.imchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.helper.FriendDbHelper.UserDbHelper;
import com.lanlalin.imchat.entity.UserMessage;
import com.lanlalin.imchat.module.MyExtensionModule;
import com.lanlalin.imchat.receiver.MyReceiveMessageListener;
import com.lanlalin.imchat.ui.fragment.conversationlist.BMConversationListFragment;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The conversation list filter, the plug-in board and incoming messages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ImChatTest {

    private static List<String> plugins(Conversation.ConversationType type) {
        List<String> names = new ArrayList<>();
        // Collects each plug-in's title in the order the module returns them, so contents and
        // order are compared as one string.
        for (IPluginModule module : new MyExtensionModule().getPluginModules(type, "5")) {
            names.add(module.obtainTitle(BaseApplication.getContext()));
        }
        return names;
    }

    @Test
    public void boardReplacesTheFilePluginWithPictureAndGroupCard() {
        // A private chat gets two plug-ins in this order; a chat room gets only the picture one.
        assertEquals("[Picture, Group card]", plugins(Conversation.ConversationType.PRIVATE).toString());
        assertEquals("[Picture]", plugins(Conversation.ConversationType.CHATROOM).toString());
    }

    @Test
    public void listLeavesOutFanConversations() {
        BMConversationListFragment fragment = new BMConversationListFragment();
        // BMBaseDataProcessor is an inner class, so it is created through a fragment instance.
        List<Conversation> shown = fragment.new BMBaseDataProcessor().filtered(Arrays.asList(
                Conversation.obtain(Conversation.ConversationType.PRIVATE, "12", "a"),
                Conversation.obtain(Conversation.ConversationType.PRIVATE, "fan12", "b")));
        assertEquals(1, shown.size());
        assertEquals("12", shown.get(0).getTargetId());
    }

    @Test
    public void partyRoomTextReachesThePartyChatWithoutEmoji() {
        List<String> lines = new ArrayList<>();
        // Subscribes to the token so any text the listener forwards is captured in lines.
        Messenger.getDefault().register(this, "send.rong.message", UserMessage.class, m -> lines.add(m.getMessage()));
        // The text ends in a character written as a surrogate pair, and the expected output has it
        // replaced by the text [Emoji].
        new MyReceiveMessageListener().onReceived(Message.obtain("room", Conversation.ConversationType.CHATROOM,
                TextMessage.obtain("hi \uD83D\uDE00")), 0, false, false);
        assertEquals("[hi [Emoji]]", lines.toString());
    }

    @Test
    public void deleteNotificationRemovesTheStoredFriend() {
        BaseApplication.getApp().setCurUserId(7);
        // A current user id is set first; the friend with id 5 is then stored so the notice has a
        // row to remove.
        Friend friend = new Friend();
        friend.setUserId(5);
        UserDbHelper.saveUser(friend);
        // A Delete contact notice carrying "5", the stored friend's id, must leave no friend under
        // that id.
        new MyReceiveMessageListener().onReceived(Message.obtain("sys", Conversation.ConversationType.SYSTEM,
                new ContactNotificationMessage("Delete", "5")), 0, false, false);
        assertNull(UserDbHelper.getFriend(5));
    }
}
