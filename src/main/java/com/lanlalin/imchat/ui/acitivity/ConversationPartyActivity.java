package com.lanlalin.imchat.ui.acitivity;

/**
 * The chat room of a full-size party (RongIMLogic.startChatRoom with isMax): it shows the party's
 * conversation as ConversationActivity does.
 */
public class ConversationPartyActivity extends ConversationActivity {
}
