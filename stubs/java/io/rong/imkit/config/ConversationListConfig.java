// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; settings of the conversation list.
package io.rong.imkit.config;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imlib.model.Conversation;

public class ConversationListConfig {
    private final ProviderManager<BaseUiConversation> providerManager = new ProviderManager<>();
    private BaseDataProcessor<Conversation> dataProcessor = new BaseDataProcessor<>();
    private ConversationListBehaviorListener behaviorListener;

    ConversationListConfig() {
        providerManager.addProvider(new PrivateConversationProvider());
        providerManager.setDefaultProvider(new BaseConversationProvider());
    }

    /** The providers that show each conversation; private ones have their own from the start. */
    public ProviderManager<BaseUiConversation> getProviderManager() {
        return providerManager;
    }

    public BaseDataProcessor<Conversation> getDataProcessor() {
        return dataProcessor;
    }

    public void setDataProcessor(BaseDataProcessor<Conversation> processor) {
        dataProcessor = processor;
    }

    public ConversationListBehaviorListener getBehaviorListener() {
        return behaviorListener;
    }

    public void setBehaviorListener(ConversationListBehaviorListener listener) {
        behaviorListener = listener;
    }
}
