/*
 * Renders a chat message carrying a beta game card in the io.rong message list, and opens that
 * game when the card is tapped. The overridden BaseMessageItemProvider hooks split the work.
 * isMessageViewType claims the message type, and onCreateMessageContentViewHolder inflates the
 * card. bindMessageContentViewHolder fills it from the message content, onItemClick handles taps,
 * and getSummarySpannable gives the preview text. The holder looks its three views up once when it
 * is created, so binding needs no further view searches.
 */
package com.lanlalin.blockymods.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.imchat.message.entity.BetaGameDetailMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class BetaGameDetailMessageItemProvider extends BaseMessageItemProvider<BetaGameDetailMessage> {

    /**
     * Keeps the mask, cover and title views found at creation so every later bind reuses them.
     */
    private class BetaGameDetailViewHolder extends ViewHolder {

        ImageView maskView;
        ImageView gameImage;
        TextView titleView;

        public BetaGameDetailViewHolder(Context context, View itemView) {
            super(context, itemView);
            maskView = (ImageView) itemView.findViewById(R.id.iv_mask);
            gameImage = (ImageView) itemView.findViewById(R.id.iv_game);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, BetaGameDetailMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The tap passes the message's game title and id to GameDetailManager.joinGame with the
        // holder's context. Returning true reports the tap as handled.
        GameDetailManager.joinGame(holder.getContext(), content.getGameTitle(), content.getGameId());
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof BetaGameDetailMessage;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, BetaGameDetailMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // A missing message body leaves the card unbound.
        if (content == null) {
            return;
        }
        // A holder of another type is skipped, because the cast below would otherwise throw
        // ClassCastException.
        if (!(holder instanceof BetaGameDetailViewHolder)) {
            return;
        }
        BetaGameDetailViewHolder viewHolder = (BetaGameDetailViewHolder) holder;
        String url = content.getGameCoverPic();
        // The one cover URL is loaded twice: into the mask view through the long overload with
        // fixed options, and into the game image with the short overload.
        ImageViewBindingAdapters.loadImage(viewHolder.maskView, 0, url, 0, 0, true, true, false, false, 10f, false, null);
        ImageViewBindingAdapters.loadImage(viewHolder.gameImage, url);
        viewHolder.titleView.setText(content.getGameTitle());
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_beta_game_detail_card, parent, false);
        return new BetaGameDetailViewHolder(parent.getContext(), view);
    }

    @Override
    public Spannable getSummarySpannable(Context context, BetaGameDetailMessage content) {
        // The preview is a fixed string resource read from the application context, so it ignores
        // both the passed context and the message content.
        return new SpannableString(BaseApplication.getContext().getString(R.string.invite_checkout_beta_game));
    }
}
