// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; settings of the conversation screen.
package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.ProviderManager;

public class ConversationConfig {
    private final ProviderManager<UiMessage> messageListProvider = new ProviderManager<>();
    private ConversationClickListener conversationClickListener;

    ConversationConfig() {
        messageListProvider.addProvider(new TextMessageItemProvider());
    }

    public ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    /** Adds the provider of one kind of message (the app's own cards). */
    public void addMessageProvider(IViewProvider<UiMessage> provider) {
        messageListProvider.addProvider(provider);
    }

    /** The providers that show each kind of message; text messages have one from the start. */
    public ProviderManager<UiMessage> getMessageListProvider() {
        return messageListProvider;
    }
}
