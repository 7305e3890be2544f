// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; shows one kind of message content in a row of the message list. The row holds the sender's
// name (id rc_title) above a frame (id rc_content) holding the content's own view; clicks on the
// frame go to onItemClick and onItemLongClick.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * Base for providers that turn one kind of message content into a list row: the adapter picks a
 * provider through isItemViewType, onCreateViewHolder builds the row around the subclass's content
 * holder, and bindViewHolder fills it and hands content binding and clicks to the subclass.
 */
public abstract class BaseMessageItemProvider<T extends MessageContent> implements IViewProvider<UiMessage> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    /** A row: its content's own holder inside. */
    public static class MessageViewHolder extends ViewHolder {
        private final ViewHolder messageContentViewHolder;

        public MessageViewHolder(Context context, View itemView, ViewHolder messageContentViewHolder) {
            super(context, itemView);
            this.messageContentViewHolder = messageContentViewHolder;
        }

        public ViewHolder getMessageContentViewHolder() {
            return messageContentViewHolder;
        }
    }

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T content,
                                                         UiMessage message, int position, List<UiMessage> list,
                                                         IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T content, UiMessage message, int position,
                                           List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected boolean onItemLongClick(ViewHolder holder, T content, UiMessage message, int position,
                                      List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    /** The one-line text of content, as the conversation list shows it. */
    public abstract Spannable getSummarySpannable(Context context, T content);

    @Override
    public boolean isItemViewType(UiMessage item) {
        return isMessageViewType(item.getContent());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setId(R.id.rc_title);
        row.addView(title);
        FrameLayout content = new FrameLayout(context);
        content.setId(R.id.rc_content);
        row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder contentHolder = onCreateMessageContentViewHolder(content, viewType);
        content.addView(contentHolder.itemView);
        return new MessageViewHolder(context, row, contentHolder);
    }

    /** Received messages show the sender's name at the start; sent ones sit at the end, unnamed. */
    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        // Rows here carry only a name line and the content frame, unlike IMKit's rows, which also
        // show the sender's portrait and the message's send status.
        boolean received = uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE;
        TextView title = holder.getView(R.id.rc_title);
        UserInfo sender = received ? RongUserInfoManager.getInstance().getUserInfo(uiMessage.getSenderUserId()) : null;
        title.setVisibility(received ? View.VISIBLE : View.GONE);
        title.setText(sender == null ? uiMessage.getSenderUserId() : sender.getName());
        View content = holder.getView(R.id.rc_content);
        ((LinearLayout.LayoutParams) content.getLayoutParams()).gravity = received ? Gravity.START : Gravity.END;
        T data = (T) uiMessage.getContent();
        ViewHolder contentHolder = ((MessageViewHolder) holder).getMessageContentViewHolder();
        bindMessageContentViewHolder(contentHolder, holder, data, uiMessage, position, list, listener);
        content.setOnClickListener(v -> onItemClick(holder, data, uiMessage, position, list, listener));
        content.setOnLongClickListener(v -> onItemLongClick(holder, data, uiMessage, position, list, listener));
    }
}
