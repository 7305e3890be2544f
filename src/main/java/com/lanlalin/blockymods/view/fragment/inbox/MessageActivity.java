package com.lanlalin.blockymods.view.fragment.inbox;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;

import com.lanlalin.imchat.ui.fragment.conversationlist.BMConversationListFragment;

/**
 * The message screen, kept minimal: the user's conversations (BMConversationListFragment). The
 * extra "page_index" chose between its message and inbox pages; the inbox page (notices and mails
 * of InboxViewModel3) needs a mail API and screens that are not part of this round, so every
 * index shows the conversations.
 */
public class MessageActivity extends BaseRxAppCompatActivity {

    public static final String KEY_PAGE_INDEX = "page_index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new BMConversationListFragment())
                    .commit();
        }
    }
}
