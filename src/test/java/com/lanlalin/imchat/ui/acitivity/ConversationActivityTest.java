/*
 * Runs private chats from a signed-in host. Each test waits for the chat connection, opens a chat
 * through RongIMLogic and takes the ConversationActivity that starts. It then either types and
 * sends a text or watches the status line. One test reopens the chat to find the text in its
 * history, one checks the text after word filtering, and one waits for the service account to read
 * Online.
 */
package com.lanlalin.imchat.ui.acitivity;

import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.TextView;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.utils.SensitiveWordFilter;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.imchat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * A friend's conversation: a text the user sends there is delivered to the
 * conversation, so the conversation opened again shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ConversationActivityTest {

    @Test
    public void aSentTextIsInTheConversationWhenItOpensAgain() throws Exception {
        HostActivity host = Pages.signedInHost();
        Pages.waitFor(RongIMLogic::isConnected);
        RongIMLogic.openPrivateChat(host, "1002", "Ann");
        ConversationActivity chat = (ConversationActivity) Pages.next(host);
        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText("Bed Wars at eight?");
        chat.findViewById(R.id.rc_send_toggle).performClick();
        Pages.settle(500);
        // Finishing this screen and opening a new one means the text can come only from the stored
        // conversation, not from the old screen's views.
        chat.finish();

        RongIMLogic.openPrivateChat(host, "1002", "Ann");
        ConversationActivity again = (ConversationActivity) Pages.next(host);
        Pages.settle(300);
        assertNotNull(Pages.text(again.findViewById(R.id.rc_message_list), "Bed Wars at eight?"));
    }

    /** The chat's word filter stars a word of the server's list (blockymods-sensitive-word-v2) in a sent text. */
    @Test
    public void aListedWordIsStarredInASentText() throws Exception {
        HostActivity host = Pages.signedInHost();
        // The word list loads on its own, so the wait also requires the word to test as invalid
        // before anything is sent.
        Pages.waitFor(() -> RongIMLogic.isConnected() && !SensitiveWordFilter.getInstance().isValidText("idiot"));
        RongIMLogic.openPrivateChat(host, "1002", "Ann");
        ConversationActivity chat = (ConversationActivity) Pages.next(host);
        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText("You idiot");
        chat.findViewById(R.id.rc_send_toggle).performClick();
        Pages.settle(500);
        // The five-letter word becomes five stars while the rest of the text is kept.
        assertNotNull(Pages.text(chat.findViewById(R.id.rc_message_list), "You *****"));
    }

    /** The customer service's conversation (user 32) shows it online once the friends are loaded. */
    @Test
    public void theCustomerServiceShowsOnline() throws Exception {
        HostActivity host = Pages.signedInHost();
        Pages.waitFor(RongIMLogic::isConnected);
        RongIMLogic.openPrivateChat(host, "32", "Service");
        ConversationActivity chat = (ConversationActivity) Pages.next(host);
        TextView status = chat.findViewById(R.id.tv_status);
        // The status is filled in asynchronously, so it is polled rather than read once.
        Pages.waitFor(() -> "Online".equals(status.getText().toString()));
    }
}
