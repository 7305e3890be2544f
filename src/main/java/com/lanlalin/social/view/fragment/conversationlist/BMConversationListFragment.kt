package com.lanlalin.social.view.fragment.conversationlist

import android.os.Bundle
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.imchat.conversationlist.provider.BMBaseConversationProvider
import io.rong.imkit.config.BaseDataProcessor
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.ConversationListAdapter
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider
import io.rong.imlib.model.Conversation

class BMConversationListFragment : ConversationListFragment() {

    private class SupportedTypesProcessor : BaseDataProcessor<Conversation>() {
        override fun supportedTypes(): Array<Conversation.ConversationType> {
            return arrayOf(
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.DISCUSSION
            )
        }
    }

    private fun iniMessenger() {
        // The callback redraws every row through the adapter kept by the parent fragment; it does
        // not reload any data.
        Messenger.getDefault().registerByObject(this, "token.refresh.group.pic") {
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun registerDefaultProvider() {
        RongConfigCenter.conversationListConfig().setDataProcessor(SupportedTypesProcessor())
        val provider = BMBaseConversationProvider()
        RongConfigCenter.conversationListConfig().providerManager
            .setDefaultProvider(provider)
        // The same provider instance is used here and as the default, so private conversations
        // render the same way as every other type.
        RongConfigCenter.conversationListConfig().providerManager.replaceProvider(
            PrivateConversationProvider::class.java,
            provider
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the view and adapter exist. The settings go to the shared
        // RongConfigCenter, so they also affect any other list that reads that config.
        registerDefaultProvider()
        iniMessenger()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with registerByObject in iniMessenger, so the callback cannot reach the
        // adapter after the fragment is gone.
        Messenger.getDefault().unregister(this)
    }

    override fun onResolveAdapter(): ConversationListAdapter {
        return super.onResolveAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
