/*
 * Exercises the game-to-chat bridge only through MessageMediator, with no chat page open. A
 * listener is registered for the talk-detail ack, a MessageTxt to 1002 is sent with the send type,
 * then the history is requested with the talk-detail type. The test waits until the ack arrives
 * and looks for the sent text in its content.
 */
package com.lanlalin.blockymods.utils.logic;

import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.entity.chat.MessageTxt;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.messager.MessageMediator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import standin.start.StartApp;

/**
 * The chat bridge of the game process, as the host registers it: a text the game sends to
 * a friend goes into their private chat, and the game then reads it back in the chat's history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GameChatBridgeTest {

    @Test
    public void aTextSentFromTheGameIsInTheFriendsChatHistory() throws Exception {
        Pages.signedInHost();
        Pages.waitFor(RongIMLogic::isConnected);
        AtomicReference<String> history = new AtomicReference<>();
        // Registered before any request is sent, so an ack that comes back quickly still has a
        // listener to receive it.
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_GAME_CHAT_GET_TALK_DETAIL_ACK,
                message -> history.set(message.getData().getString("content")));

        Message send = Message.obtain();
        // The message goes to target "1002"; its text is the value searched for in the history
        // below.
        send.getData().putSerializable("msg", new MessageTxt("", "1002", "source_game", 0, "gg, one more round?", 0));
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_TXT_SEND, send);
        // Gives the send time to be stored before the history request. Otherwise the ack could
        // come back without the new text.
        Pages.settle(500);
        Message ask = Message.obtain();
        ask.getData().putString("targetId", "1002");
        ask.getData().putInt("lastMessageId", -1);
        // Asks for up to 20 messages of the chat with 1002, starting from lastMessageId -1.
        ask.getData().putInt("count", 20);
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_CHAT_GET_TALK_DETAIL, ask);

        Pages.waitFor(() -> history.get() != null);
        // The check uses contains, so it passes whatever else the returned history string holds;
        // the text is also the failure message.
        assertTrue(history.get(), history.get().contains("gg, one more round?"));
    }
}
