/*
 * Extends the RongIM message list adapter so each message row gets avatar frames, nameplate
 * ("brand") layouts, a styled nickname and group owner/admin badges. onBindViewHolder lets the
 * base class bind the row first, then sets the badges. It then either hides every decoration, when
 * the message has no direction, or calls refreshAvatarAndColorNickName. That method picks the left
 * (received) or right (sent) side and fills it from FriendCacheManager for the sender or from
 * AccountCenter for the current account. onViewAttachedToWindow re-applies frame resources to the
 * reused row's avatar and brand views and forwards the attach event to custom text bubble holders.
 */
package com.lanlalin.imchat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AvatarModel;
import com.lanlalin.center.entity.BrandModel;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.utils.AvatarFrameLoader;
import com.lanlalin.center.utils.FriendCacheManager;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.common.utils.GroupUtilsProxy;
import com.lanlalin.imchat.R;
import com.lanlalin.imchat.message.provider.CustomTextMessageItemProvider;
import com.lanlalin.imchat.message.provider.HelpMessageProvider;

import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

public class ConversationAdapterEX extends MessageListAdapter {
    LayoutInflater mInflater;
    private Context context;

    public ConversationAdapterEX(IViewProviderListener<UiMessage> listener) {
        super(listener);
    }

    /**
     * Re-applies the avatar's frame resources when a row is attached again. The layout must exist,
     * have a binding with an avatar model, and be VISIBLE, so the hidden side of a row is skipped.
     * AvatarFrameLoader splits the frame string into a resource name for svgaDecor and an extra
     * name for svgaAvatar.
     */
    private void avatarReuseAnimation(AvatarLayout avatarLayout) {
        if (avatarLayout != null
                && avatarLayout.binding != null
                && avatarLayout.binding.getAvatarModel() != null
                && avatarLayout.getVisibility() == View.VISIBLE) {
            String avatarFrame = avatarLayout.binding.getAvatarModel().getFrame();
            String frameResourceName = AvatarFrameLoader.getResourceName(avatarFrame);
            String frameExtraName = AvatarFrameLoader.getExtraName(avatarFrame);
            AvatarFrameLoader.updateAvatarView(avatarLayout.binding.svgaDecor, frameResourceName);
            AvatarFrameLoader.updateAvatarView(avatarLayout.binding.svgaAvatar, frameExtraName);
        }
    }

    /**
     * Works like avatarReuseAnimation, but for the nameplate. Only a visible BrandLayout with a
     * bound brand model gets its brand frame resource re-applied to svgaBrand.
     */
    private void brandReuseAnimation(BrandLayout brandLayout) {
        if (brandLayout != null
                && brandLayout.binding != null
                && brandLayout.binding.getBrand() != null
                && brandLayout.getVisibility() == View.VISIBLE) {
            String brandResourceName = AvatarFrameLoader.getResourceName(brandLayout.binding.getBrand().getBrandFrame());
            AvatarFrameLoader.updateAvatarView(brandLayout.binding.svgaBrand, brandResourceName);
        }
    }

    /**
     * Only onBindViewHolder calls this, and only for a non-null direction. RECEIVE counts as left
     * and any other direction as right. The avatar, brand and nickname views are used without null
     * checks, so they must exist in every row layout that reaches here.
     */
    private void refreshAvatarAndColorNickName(ViewHolder holder, UiMessage uiMessage) {
        boolean isLeft = uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE;
        String senderUserId = uiMessage.getSenderUserId();
        AvatarLayout avatarLeft = holder.getView(R.id.layout_avatar_left);
        AvatarLayout avatarRight = holder.getView(R.id.layout_avatar_right);
        BrandLayout brandLeft = holder.getView(R.id.layout_brand_left);
        BrandLayout brandRight = holder.getView(R.id.layout_brand_right);
        GlowFrameLayout nicknameLayout = holder.getView(R.id.nickname_layout);
        TextView tvNicknameStroke = holder.getView(R.id.tv_nickname_stroke);
        ColorTextView tvNicknameGradient = holder.getView(R.id.tv_nickname_gradient);
        TextView tvNicknameNormal = holder.getView(io.rong.imkit.R.id.rc_title);
        FrameLayout container = holder.getView(io.rong.imkit.R.id.rc_content);
        // Rows drawn by HelpMessageProvider show no avatar, nameplate or nickname. Every branch
        // sets all five views explicitly because recycled holders carry the visibility left by the
        // previous message.
        if (mProviderManager.getProvider(uiMessage) instanceof HelpMessageProvider) {
            avatarLeft.setVisibility(View.GONE);
            avatarRight.setVisibility(View.GONE);
            brandLeft.setVisibility(View.GONE);
            brandRight.setVisibility(View.GONE);
            nicknameLayout.setVisibility(View.GONE);
        } else {
            // Received messages show the left avatar, nameplate and nickname. Sent messages show
            // only the right avatar and nameplate, with no nickname.
            if (isLeft) {
                avatarLeft.setVisibility(View.VISIBLE);
                brandLeft.setVisibility(View.VISIBLE);
                nicknameLayout.setVisibility(View.VISIBLE);
                avatarRight.setVisibility(View.GONE);
                brandRight.setVisibility(View.GONE);
            } else {
                avatarLeft.setVisibility(View.GONE);
                brandLeft.setVisibility(View.GONE);
                nicknameLayout.setVisibility(View.GONE);
                avatarRight.setVisibility(View.VISIBLE);
                brandRight.setVisibility(View.VISIBLE);
            }
        }

        //处理内容区域中的 TextView 字体颜色
        TextView tvThis = (TextView) container.findViewById(R.id.rc_text);
        // setMessageTextColor ignores null. Content views that lack rc_text or the two reference
        // text views are therefore skipped without error.
        setMessageTextColor(tvThis, isLeft);

        TextView tvRef = (TextView) container.findViewById(R.id.rc_msg_tv_reference_content);
        setMessageTextColor(tvRef, isLeft);

        TextView tvRefSend = (TextView) container.findViewById(R.id.rc_msg_tv_reference_send_content);
        setMessageTextColor(tvRefSend, isLeft);

        // Left-side data is looked up in FriendCacheManager by sender user id. Right-side data
        // comes from the logged-in account in AccountCenter, so every sent message shows the same
        // frame and nameplate.
        if (isLeft) {
            String avatarFrame = FriendCacheManager.getInstance().getAvatarFrame(senderUserId);
            AvatarModel avatarModel = new AvatarModel(avatarFrame);
            avatarModel.setInRecyclerView(true);
            if (BaseModuleApp.isLightFlavor()) {
                avatarModel.setDefaultFrame(R.mipmap.ic_default_frame_light);
            }
            avatarLeft.setAvatarModel(avatarModel);
            avatarLeft.refresh();

            String brand = FriendCacheManager.getInstance().getNameplate(senderUserId);
            BrandModel brandModel = new BrandModel(brand);
            brandModel.setInRecyclerView(true);
            brandLeft.setBrandModel(brandModel);
            brandLeft.refresh();

            // Only received messages get a styled nickname. A gradient that ViewReturnTextUtils
            // reports as having text turns on the glowing gradient style; otherwise the plain
            // rc_title text is shown.
            String gradient = FriendCacheManager.getInstance().getColorfulNickName(senderUserId);
            String nickname = FriendCacheManager.getInstance().getNickname(senderUserId);
            setNicknameStyle(gradient, nickname, nicknameLayout, tvNicknameStroke, tvNicknameGradient, tvNicknameNormal);
        } else {
            String fromAvatarFrame = AccountCenter.newInstance().avatarFrame.get();
            AvatarModel avatarModel = new AvatarModel(fromAvatarFrame);
            avatarModel.setInRecyclerView(true);
            if (BaseModuleApp.isLightFlavor()){
                avatarModel.setDefaultFrame(R.mipmap.ic_default_frame_light);
            }
            avatarRight.setAvatarModel(avatarModel);
            avatarRight.refresh();

            String mineBrand = AccountCenter.newInstance().nameplate.get();
            BrandModel brandModel = new BrandModel(mineBrand);
            brandModel.setInRecyclerView(true);
            brandRight.setBrandModel(brandModel);
            brandRight.refresh();
        }
        AppCompatImageView ivHonorLevelLeft = holder.getView(R.id.iv_honorLevel_left);
        AppCompatImageView ivHonorLevelLeft2 = holder.getView(R.id.iv_honorLevel_left2);
        TextView tvRank = (TextView) holder.getView(R.id.tv_right_title);
    }

    /**
     * Received (left) text uses textColorPrimary and sent (right) text uses btnTextColor. A null
     * view is left alone.
     */
    private void setMessageTextColor(TextView tv, boolean isLeft) {
        if (tv != null) {
            tv.setTextColor(tv.getContext().getResources().getColor(
                    isLeft ? R.color.textColorPrimary : R.color.btnTextColor
            ));
        }
    }

    /**
     * Writes the same nickname into all three text views, then chooses which ones show. With a
     * gradient, the glow starts, the stroke and gradient views become visible, and the plain view
     * becomes INVISIBLE. Without one, the glow stops and only the plain view is visible. Hidden
     * views use INVISIBLE, not GONE, so they keep their layout space.
     */
    public void setNicknameStyle(
            String gradient,
            String nickname,
            GlowFrameLayout nicknameLayout,
            TextView nicknameStroke,
            ColorTextView nicknameGradient,
            TextView nicknameNormal
    ) {
        nicknameStroke.setText(nickname);
        nicknameGradient.setText(nickname);
        nicknameNormal.setText(nickname);
        if (ViewReturnTextUtils.hasText(gradient)) {
            nicknameLayout.startGlow();
            nicknameStroke.setVisibility(View.VISIBLE);
            nicknameGradient.setVisibility(View.VISIBLE);
            nicknameGradient.setGradient(gradient);
            nicknameNormal.setVisibility(View.INVISIBLE);
        } else {
            nicknameLayout.stopGlow();
            nicknameStroke.setVisibility(View.INVISIBLE);
            nicknameGradient.setVisibility(View.INVISIBLE);
            nicknameNormal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The base class binds the message content before any decoration is touched. Row layouts
     * without rc_identity return right after that bind, and their avatar, brand and nickname views
     * are left as they were.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        UiMessage uiMessage = mDataList.get(position);
        TextView rc_identity = holder.getView(R.id.rc_identity);
        TextView rc_identity2 = holder.getView(R.id.rc_identity2);
        if (rc_identity == null){
            return;
        }
        AvatarLayout avatarLayoutLeft = holder.getView(R.id.layout_avatar_left);
        AvatarLayout avatarLayoutRight = holder.getView(R.id.layout_avatar_right);
        BrandLayout brandLeft = holder.getView(R.id.layout_brand_left);
        BrandLayout brandRight = holder.getView(R.id.layout_brand_right);
        GlowFrameLayout nicknameLayout = holder.getView(R.id.nickname_layout);
        // rc_identity and rc_identity2 are hidden first so a recycled holder does not keep an
        // owner or admin badge from a previous message.
        rc_identity.setVisibility(View.GONE);
        rc_identity2.setVisibility(View.GONE);
        // Badges appear only for group conversations that GroupUtilsProxy recognizes, on received
        // messages that are not recall notices. targetId and senderUserId must parse as long, or
        // Long.parseLong throws NumberFormatException. The owner and admin badges are set
        // independently, so both can show at once.
        if (uiMessage.getConversationType() == Conversation.ConversationType.GROUP){
            boolean group =  GroupUtilsProxy.getInstance().isGroup(Long.parseLong(uiMessage.getTargetId()));
            if (group && uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE && !(uiMessage.getContent() instanceof RecallNotificationMessage)){
                boolean judgeOwner = GroupUtilsProxy.getInstance().judgeOwner(Long.parseLong(uiMessage.getTargetId()), Long.parseLong(uiMessage.getSenderUserId()));
                boolean judgeAdmin = GroupUtilsProxy.getInstance().judgeAdmin(Long.parseLong(uiMessage.getTargetId()), Long.parseLong(uiMessage.getSenderUserId()));
                rc_identity.setVisibility(judgeOwner ? View.VISIBLE : View.GONE);
                rc_identity2.setVisibility(!judgeAdmin ? View.GONE : View.VISIBLE);
            }
        }
        // A null direction hides all decorations. refreshAvatarAndColorNickName only tests for
        // RECEIVE, so it would otherwise draw such a message as sent.
        if (uiMessage.getMessageDirection() == null) {
            avatarLayoutLeft.setVisibility(View.GONE);
            avatarLayoutRight.setVisibility(View.GONE);
            brandLeft.setVisibility(View.GONE);
            brandRight.setVisibility(View.GONE);
            nicknameLayout.setVisibility(View.GONE);
        } else {
            refreshAvatarAndColorNickName(holder, uiMessage);
        }

    }

    /**
     * Runs each time a row, new or recycled, is attached. All four decoration layouts are
     * refreshed, and the hidden ones skip themselves. Rows whose view type maps to
     * CustomTextMessageItemProvider are then unwrapped through MessageViewHolder to reach the
     * content bubble holder, which re-applies its corner decorations.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        AvatarLayout avatarLayoutLeft = holder.getView(R.id.layout_avatar_left);
        AvatarLayout avatarLayoutRight = holder.getView(R.id.layout_avatar_right);
        BrandLayout brandLeft = holder.getView(R.id.layout_brand_left);
        BrandLayout brandRight = holder.getView(R.id.layout_brand_right);
        avatarReuseAnimation(avatarLayoutLeft);
        avatarReuseAnimation(avatarLayoutRight);
        brandReuseAnimation(brandLeft);
        brandReuseAnimation(brandRight);
        // The provider is looked up by the holder's view type, because the attach callback has no
        // message position.
        Object targetProvider = mProviderManager.getProvider(holder.getItemViewType());
        if (targetProvider instanceof CustomTextMessageItemProvider) {
            if (holder instanceof BaseMessageItemProvider.MessageViewHolder){
                BaseMessageItemProvider.MessageViewHolder messageViewHolder = (BaseMessageItemProvider.MessageViewHolder) holder;
                if (messageViewHolder.getMessageContentViewHolder() instanceof CustomTextMessageItemProvider.CustomTextMessageItemViewHolder){
                    CustomTextMessageItemProvider.CustomTextMessageItemViewHolder bubble = (CustomTextMessageItemProvider.CustomTextMessageItemViewHolder) messageViewHolder.getMessageContentViewHolder();
                    bubble.onViewAttachedToWindow();
                }
            }
        }
    }
}
