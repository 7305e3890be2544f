package com.lanlalin.imchat.ui.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.imchat.R;
import com.lanlalin.imchat.listener.IBMSendMessageCallback;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * The message list and input of one conversation: shows the history RongIM returns for the
 * target, then each text the user sends through RongIM (sent through the app's send callback).
 * initConversation names the conversation before the fragment is attached.
 */
public class ConversationFragmentEx extends Fragment {

    private static final int HISTORY_COUNT = 20;

    private String targetId;
    private Conversation.ConversationType conversationType;
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;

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
        ListView listView = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, lines);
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
        root.addView(inputBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        loadHistory();
        return root;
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
                // RongIM returns the newest first.
                for (int i = messages.size() - 1; i >= 0; i--) {
                    addLine(describe(messages.get(i).getContent()));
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
        addLine(text);
        RongIM.getInstance().sendMessage(conversationType, targetId, TextMessage.obtain(text), null, null, new IBMSendMessageCallback());
    }

    private static String describe(MessageContent content) {
        return content instanceof TextMessage ? ((TextMessage) content).getContent() : "";
    }

    private void addLine(String line) {
        if (TextUtils.isEmpty(line)) {
            return;
        }
        lines.add(line);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
