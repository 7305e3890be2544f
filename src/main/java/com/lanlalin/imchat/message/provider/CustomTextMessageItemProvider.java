/*
 * Draws text messages inside a custom BubbleLayout instead of the SDK's stock content bubble. It
 * chooses the bubble resource, default background and text color for each message side. Binding
 * fills the bubble model from the current account for sent messages, or from the sender's cached
 * data for received ones. It then sets the text from a spannable cached on the UiMessage and built
 * asynchronously, and routes link taps, clicks and long clicks. The nested holder creates its
 * bubble model once, and its onViewAttachedToWindow, called by the conversation adapter,
 * re-applies the four corner decorations.
 */
package com.lanlalin.imchat.message.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.TextUtilsCompat;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.BubbleConfig;
import com.lanlalin.center.entity.BubbleModel;
import com.lanlalin.center.utils.AvatarFrameLoader;
import com.lanlalin.center.utils.FriendCacheManager;
import com.lanlalin.center.view.widget.BubbleLayout;
import com.lanlalin.imchat.R;

import io.rong.common.RLog;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.utils.TextViewUtils;
import io.rong.imkit.widget.ILinkClickListener;
import io.rong.imkit.widget.LinkTextViewMovementMethod;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Locale;

public class CustomTextMessageItemProvider extends TextMessageItemProvider {

    /**
     * Read state and the SDK's content bubble are turned off, so the bubble shown is the
     * BubbleLayout from bm_text_message_item.
     */
    public CustomTextMessageItemProvider() {
        mConfig.showReadState = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return super.isMessageViewType(messageContent);
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        return new CustomTextMessageItemViewHolder(group.getContext(), LayoutInflater.from(group.getContext()).inflate(R.layout.bm_text_message_item, null));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder,
                                                ViewHolder parentHolder,
                                                TextMessage textMessage,
                                                UiMessage uiMessage,
                                                int i,
                                                List<UiMessage> list,
                                                IViewProviderListener<UiMessage> iViewProviderListener) {
        CustomTextMessageItemViewHolder holder = (CustomTextMessageItemViewHolder) viewHolder;
        // The text color is reset to primary first, so a recycled holder never keeps white text
        // from a custom bubble. Each branch then sets the final color: a non-empty bubble resource
        // gives white text, and an empty one gives primary text.
        holder.message.getBubbleModel().setTxtColor(ContextCompat.getColor(holder.message.getContext(), R.color.rc_text_color_primary));
        // SEND uses the account's bubble and the right-hand default background. Every other
        // direction uses the sender's cached bubble and the left-hand default.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            if (AvatarFrameLoader.isEmptyString(AccountCenter.newInstance().bubble.get())) {
                holder.message.getBubbleModel().setTxtColor(ContextCompat.getColor(holder.message.getContext(), R.color.rc_text_color_primary));
            } else {
                holder.message.getBubbleModel().setTxtColor(ContextCompat.getColor(holder.message.getContext(), R.color.white));
            }
            holder.message.getBubbleModel().setDefaultBg(R.drawable.rc_ic_bubble_right);
            holder.message.getBubbleModel().setResource(AccountCenter.newInstance().bubble.get());
            holder.message.refresh();
        } else {
            String bubbleResource = FriendCacheManager.getInstance().getBubbleResource(uiMessage.getSenderUserId());
            if (AvatarFrameLoader.isEmptyString(bubbleResource)) {
                holder.message.getBubbleModel().setTxtColor(ContextCompat.getColor(holder.message.getContext(), R.color.rc_text_color_primary));
            } else {
                holder.message.getBubbleModel().setTxtColor(ContextCompat.getColor(holder.message.getContext(), R.color.white));
            }
            holder.message.getBubbleModel().setDefaultBg(R.drawable.rc_ic_bubble_left);
            holder.message.getBubbleModel().setResource(bubbleResource);
            holder.message.refresh();
        }

        // Right-to-left locales align the text to the view's end
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            holder.message.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }
        // The tag holds the message id. The asynchronous spannable callback checks it to see
        // whether this holder still shows the same message. If the holder was rebound, the
        // callback only caches the result on the UiMessage.
        holder.message.setTag(uiMessage.getMessageId());
        try {
            if (uiMessage.getContentSpannable() == null) {
                // The spannable is built once per UiMessage. The value getSpannable returns is
                // stored at once. The callback later stores the finished builder and, if the tag
                // still matches, posts a redraw to the view's thread.
                uiMessage.setContentSpannable(TextViewUtils.getSpannable(textMessage.getContent(), builder -> {
                    uiMessage.setContentSpannable(builder);
                    if (holder.message.getTag().equals(uiMessage.getMessageId())) {
                        holder.message.post(() -> {
                            holder.message.getBubbleModel().setMsg(uiMessage.getContentSpannable());
                            holder.message.refresh();
                        });
                    }
                }));
            }
            holder.message.getBubbleModel().setMsg(uiMessage.getContentSpannable());
            holder.message.refresh();
        } catch (Exception e) {
            RLog.e(TextMessageItemProvider.class.getSimpleName(), "processTextView exception");
        }

        // The configured conversation click listener gets the first chance at a link, and a true
        // result consumes the tap. Otherwise any link whose lowercase form starts with "http",
        // which also covers "https", opens in the SDK web activity. Other links, such as
        // "tel:123", return false.
        holder.message.setMovementMethod(new LinkTextViewMovementMethod(new ILinkClickListener() {
            @Override
            public boolean onLinkClick(String link) {
                boolean result = false;
                if (RongConfigCenter.conversationConfig().getConversationClickListener() != null) {
                    result =
                            RongConfigCenter.conversationConfig()
                                    .getConversationClickListener()
                                    .onMessageLinkClick(
                                            holder.getContext(), link, uiMessage.getMessage());
                }

                if (result) {
                    return true;
                }

                String lowerCase = link.toLowerCase();
                if (!lowerCase.startsWith("http")) {
                    if (!lowerCase.startsWith("https")) {
                        return false;
                    }
                }

                result = true;
                RouteUtils.routeToWebActivity(holder.message.getContext(), link);

                return result;
            }
        }));
        // Clicks and long clicks on the bubble are passed to the view that contains the content
        // view. This lets taps on the bubble text reach the row's own handlers instead of stopping
        // at the TextView.
        holder.message.setOnClickListener(view -> {
            ViewParent parent = holder.itemView.getParent();
            if (parent instanceof View) {
                ((View) parent).performClick();
            }
        });
        holder.message.setOnLongClickListener(view -> {
            ViewParent parent = holder.itemView.getParent();
            if (parent instanceof View) {
                return ((View) parent).performLongClick();
            }
            return false;
        });
    }


    @Override
    protected boolean onItemClick(
            ViewHolder parentHolder,
            TextMessage data,
            UiMessage message,
            int position,
            List<UiMessage> list,
            IViewProviderListener<UiMessage> listener) {
        return super.onItemClick(parentHolder, data, message, position, list, listener);
    }

    @Override
    protected boolean onItemLongClick(
            ViewHolder parentHolder,
            TextMessage data,
            UiMessage message,
            int position,
            List<UiMessage> list,
            IViewProviderListener<UiMessage> listener) {
        return super.onItemLongClick(parentHolder, data, message, position, list, listener);
    }

    public static class CustomTextMessageItemViewHolder extends ViewHolder {
        TextView rcText;
        BubbleLayout message;

        public CustomTextMessageItemViewHolder(Context context, View itemView) {
            super(context, itemView);
            message = itemView.findViewById(R.id.layout_bubble);
            // Each holder starts with a bubble model that has empty strings and is marked for
            // recycler use. Binding later sets its color, background, resource and text through
            // getBubbleModel.
            BubbleModel bubbleModel = new BubbleModel("", "");
            bubbleModel.setInRecyclerView(true);
            message.binding.setBubble(bubbleModel);
            rcText = itemView.findViewById(R.id.rc_text);
        }

        /**
         * Re-applies the corner resources parsed from the bound bubble's resource string to the
         * four corner SVGA views. It returns early when no bubble is bound or parseBubbleConfig
         * returns null.
         */
        public void onViewAttachedToWindow() {
            if (message != null && message.binding != null && message.binding.getBubble() != null){
                BubbleConfig bubbleConfig = AvatarFrameLoader.parseBubbleConfig(message.binding.getBubble().getResource());
                if (bubbleConfig == null){
                    return;
                }
                String leftTopName = AvatarFrameLoader.getResourceName(bubbleConfig.getLt());
                String leftBottomName = AvatarFrameLoader.getResourceName(bubbleConfig.getLb());
                String rightTopName = AvatarFrameLoader.getResourceName(bubbleConfig.getRt());
                String rightBottomName = AvatarFrameLoader.getResourceName(bubbleConfig.getRb());

                AvatarFrameLoader.updateAvatarView(message.binding.leftTopSvg, leftTopName);
                AvatarFrameLoader.updateAvatarView(message.binding.leftBottomSvg, leftBottomName);
                AvatarFrameLoader.updateAvatarView(message.binding.rightTopSvg, rightTopName);
                AvatarFrameLoader.updateAvatarView(message.binding.rightBottomSvg, rightBottomName);
            }


        }
    }
}
