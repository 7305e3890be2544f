// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; an entry of the menu a long click on a message opens.
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.model.UiMessage;

public class MessageItemLongClickAction {
    private final int titleResId;
    private final MessageItemLongClickListener listener;

    private MessageItemLongClickAction(int titleResId, MessageItemLongClickListener listener) {
        this.titleResId = titleResId;
        this.listener = listener;
    }

    public int getTitleResId() {
        return titleResId;
    }

    /** Runs the action on message; true when it was handled. */
    public boolean onClick(Context context, UiMessage message) {
        return listener != null && listener.onMessageItemLongClick(context, message);
    }

    public interface MessageItemLongClickListener {
        boolean onMessageItemLongClick(Context context, UiMessage message);
    }

    public static class Builder {
        private int titleResId;
        private MessageItemLongClickListener listener;

        public Builder titleResId(int titleResId) {
            this.titleResId = titleResId;
            return this;
        }

        public Builder actionListener(MessageItemLongClickListener listener) {
            this.listener = listener;
            return this;
        }

        public MessageItemLongClickAction build() {
            return new MessageItemLongClickAction(titleResId, listener);
        }
    }
}
