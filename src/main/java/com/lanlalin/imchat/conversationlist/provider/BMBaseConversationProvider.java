package com.lanlalin.imchat.conversationlist.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanlalin.center.adapter.NineGridAdapter;
import com.lanlalin.center.entity.AvatarModel;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.utils.FriendCacheManager;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.NineGirdImageView;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.common.utils.GroupUtilsProxy;
import com.lanlalin.imchat.R;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.List;

/**
 * This provider draws every conversation row with one layout. It adds a nine-grid group icon, an
 * official badge and a gradient nickname to the base rendering.
 */
public class BMBaseConversationProvider extends BaseConversationProvider {

    private NineGridAdapter<String> adapter;

    /**
     * A single adapter is created lazily and reused by every bound row. An empty url shows the
     * default head. Glide.with throws IllegalArgumentException for a destroyed activity, and the
     * image is then left unloaded.
     */
    private NineGridAdapter getNineGridImageViewAdapter() {
        if (adapter == null) {
            adapter = new NineGridAdapter<String>() {
                @Override
                public void onDisplayImage(Context context, ImageView imageView, String url) {
                    try {
                        if (TextUtils.isEmpty(url)) {
                            Glide.with(context).load(R.mipmap.ic_head_default).into(imageView);
                        } else {
                            Glide.with(context).load(url).into(imageView);
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            };

        }
        return adapter;
    }

    @Override
    public boolean isItemViewType(BaseUiConversation conversation) {
        // It claims every conversation, whatever its type.
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bm_rc_conversationlist_item, parent, false);
        return ViewHolder.createViewHolder(parent.getContext(), view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation conversationInfo, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        // This rewrites the latest message content in place before super renders the preview, so
        // the stored model text changes. A null anywhere in the chain skips the rewrite.
        try {
            if (conversationInfo.mCore.getConversationType() == Conversation.ConversationType.PRIVATE) {
                if (conversationInfo.mCore.getLatestMessage() instanceof TextMessage) {
                    if ("source_game_expression".equals(conversationInfo.mCore.getLatestMessage().getExtra())) {
                        ((TextMessage) conversationInfo.mCore.getLatestMessage()).setContent(holder.getContext().getString(R.string.message_not_support));
                    }
                }
            }
        } catch (NullPointerException e) {
        }


        // This must run before super so the badge is bound as zero. It overwrites the count on the
        // model itself, not only the displayed value.
        if (!conversationInfo.mCore.getNotificationStatus().equals(Conversation.ConversationNotificationStatus.NOTIFY)) { // 免打扰状态，不显示消息数
            conversationInfo.mCore.setUnreadMessageCount(0);
        }
        super.bindViewHolder(holder, conversationInfo, position, list, listener);
        if (conversationInfo.mCore.isTop()) {
            holder.getConvertView().setBackgroundResource(R.drawable.rc_item_top_list_selector); // 置顶会话背景色

        } else {
            holder.getConvertView().setBackgroundResource(R.drawable.rc_item_list_selector); // 非置顶会话背景色
        }
        boolean isGroup = false;
        // Rows are recycled, so the badge is reset on every bind before it is shown again.
        holder.getView(R.id.ivGroup).setVisibility(View.GONE);
        // A GROUP target id that is not numeric throws NumberFormatException here, and no catch
        // covers it.
        if (conversationInfo.mCore.getConversationType() == Conversation.ConversationType.GROUP
                && GroupUtilsProxy.getInstance().isGroup(Long.parseLong(conversationInfo.mCore.getTargetId()))) {
            isGroup = true;
        }
        if (isGroup) {
            holder.getView(R.id.ivGroup).setVisibility(GroupUtilsProxy.getInstance().isOfficial(Long.parseLong(conversationInfo.mCore.getTargetId())) ? View.VISIBLE : View.GONE);
        }
        holder.getView(R.id.ivNineGird).setVisibility(isGroup ? View.VISIBLE : View.GONE);
        //获取NineGridImageView对象
        NineGirdImageView ninePhotoView = holder.getView(R.id.ivNineGird);
        //设置适配器
        ninePhotoView.setAdapter(getNineGridImageViewAdapter());
        try {
            // This also runs for non-group rows, whose grid is hidden. Any failure is only logged.
            ninePhotoView.setImagesData(GroupUtilsProxy.getInstance().getUrls(Long.parseLong(conversationInfo.mCore.getTargetId())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String headIconUrl = FriendCacheManager.getInstance().getAvatar(conversationInfo.mCore.getTargetId());
        AvatarModel avatarModel = new AvatarModel(headIconUrl, "", 0, 0, 0, false, ImageView.ScaleType.FIT_CENTER, false);

        //目前只有轻量级应用才展示封面
        if (BaseModuleApp.isLightFlavor()) {
            avatarModel.setDefaultFrame(R.mipmap.ic_default_frame_light);
        }
        ((AvatarLayout) holder.getView(R.id.layout_avatar)).setAvatarModel(avatarModel);
        ((AvatarLayout) holder.getView(R.id.layout_avatar)).refresh();

        String nickname = FriendCacheManager.getInstance().getNickname(conversationInfo.mCore.getTargetId());
        String nicknameGradient = FriendCacheManager.getInstance().getColorfulNickName(conversationInfo.mCore.getTargetId());
        TextView title = holder.getView(R.id.rc_conversation_title);
        // The gradient nickname needs a non-group row, a valid gradient and a non-empty nickname.
        // The title becomes INVISIBLE rather than GONE, so it still takes up layout space.
        if (!isGroup && ViewReturnTextUtils.hasText(nicknameGradient) && !TextUtils.isEmpty(nickname)) {
            ((GlowFrameLayout) holder.getView(R.id.nickname_layout)).startGlow();
            holder.getView(R.id.nickname_layout).setVisibility(View.VISIBLE);
            holder.getView(R.id.nickname_layout_bg).setVisibility(View.VISIBLE);
            TextView strokeTv = holder.getView(R.id.nickname_layout).findViewById(R.id.tv_nickname_stroke);
            strokeTv.setText(nickname);
            ColorTextView gradientTv = holder.getView(R.id.nickname_layout).findViewById(R.id.tv_nickname_gradient);
            gradientTv.setText(nickname);
            gradientTv.setGradient(nicknameGradient);
            if (title != null) {
                title.setVisibility(View.INVISIBLE);
            }
        } else {
            ((GlowFrameLayout) holder.getView(R.id.nickname_layout)).stopGlow();
            holder.getView(R.id.nickname_layout).setVisibility(View.GONE);
            holder.getView(R.id.nickname_layout_bg).setVisibility(View.GONE);
            if (title != null) {
                title.setVisibility(View.VISIBLE);
                // An empty nickname leaves whatever title super already set.
                if (!TextUtils.isEmpty(nickname)) {
                    title.setText(nickname);
                }
            }
        }
    }

}
