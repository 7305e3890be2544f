// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; chooses which conversations the list shows.
package io.rong.imkit.config;

import java.util.List;

import io.rong.imlib.model.Conversation;

public class BaseDataProcessor<T> {
    /** The types the list asks for. */
    public Conversation.ConversationType[] supportedTypes() {
        return new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP, Conversation.ConversationType.SYSTEM};
    }

    /** The items of source to show. */
    public List<T> filtered(List<T> source) {
        return source;
    }
}
