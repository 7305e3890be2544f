package com.lanlalin.imchat.ui.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.imchat.R;
import com.lanlalin.imchat.listener.IBMSendMessageCallback;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * The message list and input of one conversation: shows the history RongIM returns for the
 * target, each message by the provider of its kind (texts, the app's cards), then each text the
 * user sends through RongIM (sent through the app's send callback).
 * initConversation names the conversation before the fragment is attached.
 */
public class ConversationFragmentEx extends Fragment {

    private static final int HISTORY_COUNT = 20;

    private String targetId;
    private Conversation.ConversationType conversationType;
    private final List<UiMessage> messages = new ArrayList<>();
    private MessageListAdapter adapter;

    /**
     * uri is the conversation's RongIM uri when one is known; the target and type are enough.
     */
    public void initConversation(String targetId, Conversation.ConversationType conversationType, @Nullable Uri uri) {
        this.targetId = targetId;
        this.conversationType = conversationType;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView listView = new RecyclerView(requireContext());
        listView.setId(R.id.rc_message_list);
        listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Rows handle their own clicks (a card opens what it shows); the list adds none.
        adapter = new MessageListAdapter(new IViewProviderListener<UiMessage>() {
            @Override
            public void onViewClick(int clickType, UiMessage data) {
            }

            @Override
            public boolean onViewLongClick(int clickType, UiMessage data) {
                return false;
            }
        });
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(requireContext());
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        inputBar.setBackgroundColor(Color.parseColor("#F2F2F2"));
        EditText input = new EditText(requireContext());
        input.setId(R.id.rc_edit_text);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(requireContext());
        send.setId(R.id.rc_send_toggle);
        send.setText(R.string.imchat_send);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                sendText(text);
                input.setText("");
            }
        });
        inputBar.addView(send, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The kit's input bar: the text row, then the plugin board of this conversation.
        RongExtension extension = new RongExtension(requireContext(), null);
        extension.setBackgroundColor(Color.parseColor("#F2F2F2"));
        extension.addView(inputBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (targetId != null && conversationType != null) {
            extension.bindToConversation(this, conversationType, targetId);
        }
        root.addView(extension, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /** The messages are read again each time the page shows (a card sent from another page). */
    @Override
    public void onResume() {
        super.onResume();
        loadHistory();
    }

    /**
     * True when the fragment handled back itself; this screen has nothing to close first.
     */
    public boolean onBackPressed() {
        return false;
    }

    private void loadHistory() {
        if (targetId == null || conversationType == null) {
            return;
        }
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, -1, HISTORY_COUNT, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (messages == null) {
                    return;
                }
                ConversationFragmentEx.this.messages.clear();
                // RongIM returns the newest first.
                for (int i = messages.size() - 1; i >= 0; i--) {
                    ConversationFragmentEx.this.messages.add(new UiMessage(messages.get(i)));
                }
                if (adapter != null) {
                    adapter.setDataCollection(ConversationFragmentEx.this.messages);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void sendText(String text) {
        if (targetId == null || conversationType == null) {
            return;
        }
        Message message = Message.obtain(targetId, conversationType, TextMessage.obtain(text));
        add(message);
        RongIM.getInstance().sendMessage(message, null, null, new IBMSendMessageCallback());
    }

    private void add(Message message) {
        messages.add(new UiMessage(message));
        if (adapter != null) {
            adapter.setDataCollection(messages);
        }
    }
}
