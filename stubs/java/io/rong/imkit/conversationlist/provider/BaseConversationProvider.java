// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; shows a conversation as its title (id rc_conversation_title) and the summary of its latest
// message (id rc_conversation_content); a click or long click on the row goes to the listener.
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * Builds each conversation row in code as two stacked TextViews, title and latest-message summary,
 * and passes a row click or long click to the listener with clickType 0. Unlike IMKit's provider,
 * this stub shows no portrait, time, unread count or do-not-disturb state; the summary comes from
 * the message list provider's getSummarySpannable and is empty when that provider is not a
 * BaseMessageItemProvider.
 */
public class BaseConversationProvider implements IViewProvider<BaseUiConversation> {
    @Override
    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setId(R.id.rc_conversation_title);
        row.addView(title);
        TextView content = new TextView(context);
        content.setId(R.id.rc_conversation_content);
        row.addView(content);
        return ViewHolder.createViewHolder(context, row);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation item, int position, List<BaseUiConversation> list,
                               IViewProviderListener<BaseUiConversation> listener) {
        TextView title = holder.getView(R.id.rc_conversation_title);
        if (title != null) {
            title.setText(title(item.mCore));
        }
        TextView content = holder.getView(R.id.rc_conversation_content);
        if (content != null) {
            content.setText(summary(holder.getContext(), item.mCore.getLatestMessage()));
        }
        holder.getConvertView().setOnClickListener(v -> listener.onViewClick(0, item));
        holder.getConvertView().setOnLongClickListener(v -> listener.onViewLongClick(0, item));
    }

    /** The conversation's own title, else the cached name of the user or group, else its id. */
    private static String title(Conversation conversation) {
        if (conversation.getConversationTitle() != null) {
            return conversation.getConversationTitle();
        }
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
            return group == null ? conversation.getTargetId() : group.getName();
        }
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        return user == null ? conversation.getTargetId() : user.getName();
    }

    @SuppressWarnings("unchecked")
    private static CharSequence summary(Context context, MessageContent latest) {
        if (latest == null) {
            return "";
        }
        Object provider = RongConfigCenter.conversationConfig().getMessageListProvider()
                .getProvider(new UiMessage(Message.obtain(null, null, latest)));
        return provider instanceof BaseMessageItemProvider
                ? ((BaseMessageItemProvider<MessageContent>) provider).getSummarySpannable(context, latest) : "";
    }
}
