/*
 * Renders invite-to-play-game messages as chat bubbles in the IM kit's message list and handles
 * taps on them. The kit calls isMessageViewType to route InvitePlayGameMessage content here. It
 * calls onCreateMessageContentViewHolder to build a holder that caches the row's views, then
 * bindMessageContentViewHolder for each row to fill in the game name, rounded images and direction
 * markers. A tap goes through onItemClick, which checks click throttling, engine version and
 * game-type support, in that order, before launching or joining the game.
 */
package com.lanlalin.imchat.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanlalin.center.router.manager.GameRouteManager;
import com.lanlalin.center.router.manager.GameTypeManager;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.utils.ClickGuardUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.RoundedCornersTransform;
import com.lanlalin.common.utils.SizeUtil;
import com.lanlalin.common.utils.ToastUtils;
import com.lanlalin.imchat.R;
import com.lanlalin.imchat.message.entity.InvitePlayGameMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class InvitePlayGameProvider extends BaseMessageItemProvider<InvitePlayGameMessage> {


    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof InvitePlayGameMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {

        // Inflated with a null root, so the parent's layout params are not applied to the item's
        // root view at inflation time.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_play_game, null);

        InvitePlayGameViewHolder invitePlayGameViewHolder = new InvitePlayGameViewHolder(parent.getContext(), view);

        return invitePlayGameViewHolder;

    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, InvitePlayGameMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        // A null UiMessage leaves the recycled views exactly as they were last bound.
        if (message == null) {
            return;
        }

        // Only the holder type built by this provider is filled in; any other holder is ignored.
        if (holder instanceof InvitePlayGameViewHolder) {
            InvitePlayGameViewHolder holder2 = (InvitePlayGameViewHolder) holder;

            // The go arrow shows only on received invites, because the sender has no reason to
            // open their own invite.
            holder2.ivGoto.setVisibility(message.getMessageDirection() == Message.MessageDirection.SEND ?
                    View.GONE : View.VISIBLE);
            holder2.tvGame.setText(content.getGameName() == null ? "" : content.getGameName());

            // One 4dp rounded-corner transform, applied to all four corners, is shared by both
            // image loads below.
            RoundedCornersTransform transform = new RoundedCornersTransform(holder.getContext(), SizeUtil.dp2px(holder.getContext(), 4.0F));
            transform.setNeedCorner(true, true, true, true);
            RequestOptions requestOptions = new RequestOptions().transform(transform);
            // Glide.with throws IllegalArgumentException for a destroyed Activity context;
            // catching it lets the pointer visibility below still be set.
            try {
                Glide.with(holder.getContext())
                        .load(R.drawable.bg_invite_friend_chat)
                        .apply(requestOptions)
                        .into(holder2.ivBg);
                if (!TextUtils.isEmpty(content.getPicUrl())){
                    Glide.with(holder.getContext())
                            .load(content.getPicUrl())
                            .apply(requestOptions)
                            .into(holder2.ivBgImg);
                } else {
                    // Clearing cancels any pending load for this recycled view, so an image from
                    // an earlier row cannot appear once that load finishes.
                    Glide.with(holder.getContext()).clear(holder2.ivBgImg);
                    holder2.ivBgImg.setImageDrawable(null);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            // The pointer is drawn on the side matching the bubble: the right for sent messages,
            // the left for received ones.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                holder2.ivLeftPoint.setVisibility(View.GONE);
                holder2.ivRightPoint.setVisibility(View.VISIBLE);
            } else {
                holder2.ivLeftPoint.setVisibility(View.VISIBLE);
                holder2.ivRightPoint.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, InvitePlayGameMessage message) {
        // The preview text is a fixed string that ignores the message's game and sender.
        return new SpannableString(BaseApplication.getContext().getString(R.string.invite_join_play_game));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, InvitePlayGameMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        // A blocked click returns false, so the tap is reported as not handled.
        if (ClickGuardUtils.shouldBlockClick(holder.getContext())) {
            return false;
        }

        // A null content or a version that differs from the locally computed engine version shows
        // a toast and consumes the tap without starting anything.
        if (content == null || content.getGameVersion() != EngineEnv.getEngineVersion(content.getIsNewEngine(), content.getIsUgc(), content.getStartParams())) {
            ToastUtils.showShortToast(BaseApplication.getContext(), R.string.party_version_different);
            return true;
        }

        // Only the light flavor restricts game types; an unsupported type shows a toast and
        // returns false instead of consuming the tap.
        if (BaseModuleApp.isLightFlavor() && !GameTypeManager.isGameTypeSupported(content.getGameType())) {
            ToastUtils.showShortToast(BaseApplication.getContext(), R.string.not_support_this_game);
            return false;
        }

        // With no extra data the client joins the friend's game by id; otherwise it starts the
        // game directly with the invite's engine flags, start params and extra.
        if (TextUtils.isEmpty(content.getExtra())) {
            GameRouteManager.joinFriendGame(holder.getContext(), content.getFriendId());
        } else {
            GameRouteManager.startGameWithExtra(holder.getContext(),
                    content.getGameType(),
                    content.getIsNewEngine(),
                    content.getIsUgc(),
                    content.getStartParams(),
                    content.getExtra());
        }
        return true;
    }

    /**
     * Holds the row's views, looked up once from the inflated layout, so binding does not search
     * the view tree again.
     */
    private static class InvitePlayGameViewHolder extends ViewHolder {
        ImageView ivLeftPoint;
        ImageView ivRightPoint;
        ImageView ivBgImg;
        ImageView ivBg;
        ImageView ivGoto;
        TextView tvGame;

        public InvitePlayGameViewHolder(Context context, View parent) {
            super(context, parent);

            ivLeftPoint = parent.findViewById(R.id.ivLeftPoint);
            ivRightPoint = parent.findViewById(R.id.ivRightPoint);
            ivBgImg = parent.findViewById(R.id.ivBgImg);
            ivBg = parent.findViewById(R.id.ivBg);
            ivGoto = parent.findViewById(R.id.ivGoto);
            tvGame = parent.findViewById(R.id.tvGame);
        }
    }
}
