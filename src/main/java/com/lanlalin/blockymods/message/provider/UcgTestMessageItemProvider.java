/*
 * Renders a UCG test invite message as a card with a fixed rounded background, the game's cover
 * and title, and a pointer on the side matching the message direction, and opens a game detail
 * link on tap. Game details come from the games list, shared by every card this provider binds. A
 * hit binds at once. A miss clears the title and cover and asks the game detail repository. A
 * successful non-null result is appended to the list, and is bound only if the holder still
 * belongs to that game id. bindGameInfo writes the title and cover for both the cached path and
 * the fetched path.
 */
package com.lanlalin.blockymods.message.provider;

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
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.RoundedCornersTransform;
import com.lanlalin.common.utils.SizeUtil;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.imchat.message.entity.UCGTestMessage;
import com.lanlalin.repository.RepositoryProvider;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class UcgTestMessageItemProvider extends BaseMessageItemProvider<UCGTestMessage> {

    /**
     * Searched linearly by game id and appended to on each non-null fetch. Entries are never
     * removed. Two misses for the same id before either request returns both add a copy.
     */
    private final List<Game> games = new ArrayList<>();

    private static class UcgTestViewHolder extends ViewHolder {
        ImageView leftPoint;
        ImageView rightPoint;
        ImageView bgImage;
        ImageView bg;
        ImageView goTo;
        TextView gameTitle;
        /**
         * Game id of the message this holder was last bound to. The fetch callback compares
         * against it to tell whether a recycled holder has moved on to another message.
         */
        String boundGameId;

        public UcgTestViewHolder(Context context, View itemView) {
            super(context, itemView);
            leftPoint = itemView.findViewById(R.id.ivLeftPoint);
            rightPoint = itemView.findViewById(R.id.ivRightPoint);
            bgImage = itemView.findViewById(R.id.ivBgImg);
            bg = itemView.findViewById(R.id.ivBg);
            goTo = itemView.findViewById(R.id.ivGoto);
            gameTitle = itemView.findViewById(R.id.tvGame);
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, UCGTestMessage message) {
        return new SpannableString(BaseApplication.getContext().getString(R.string.game_text_test_invite));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, UCGTestMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Only a null UiMessage stops binding here. The content itself is used below without a
        // null check.
        if (message == null) {
            return;
        }

        if (!(holder instanceof UcgTestViewHolder)) {
            return;
        }

        UcgTestViewHolder viewHolder = (UcgTestViewHolder) holder;
        // The corner radius is 4 dp converted to pixels for this context, and all four corners are
        // rounded. The same options are later passed to bindGameInfo, so the background and the
        // cover share the rounding.
        RoundedCornersTransform transform = new RoundedCornersTransform(holder.getContext(),
                SizeUtil.dp2px(holder.getContext(), 4));
        transform.setNeedCorner(true, true, true, true);
        RequestOptions options = new RequestOptions().transform(transform);

        Glide.with(holder.getContext())
                .load(R.drawable.bg_invite_friend_chat)
                .apply(options)
                .into(viewHolder.bg);

        // Use the cached game if present, otherwise fetch it
        viewHolder.boundGameId = content.getGameId();
        boolean found = false;
        // The id comparison calls equals on content.getGameId(), so that id must be non-null. With
        // three cached games where the second matches, the loop binds the second one and stops.
        for (Game game : games) {
            if (content.getGameId().equals(game.getGameId())) {
                bindGameInfo(viewHolder, game, options);
                found = true;
                break;
            }
        }

        // On a cache miss the title and cover are cleared and bound only when the request returns.
        // A null result, onError or onServerError leaves them empty.
        if (!found) {
            // Clearing keeps a title and cover left from the holder's previous bind from showing
            // while the request runs.
            viewHolder.gameTitle.setText("");
            Glide.with(holder.getContext()).clear(viewHolder.bgImage);
            RepositoryProvider.getGameDetailRepository()
                    .fetchGameDetail(false, content
                                    .getGameId(), 0L,
                            new OnResponseListener<Game>() {
                                @Override
                                public void onSuccess(Game gameDetail) {
                                    if (gameDetail != null) {
                                        // Holders are recycled, so the result is bound only when
                                        // boundGameId still equals this message's id. It is cached
                                        // either way, so later binds of the same game hit the
                                        // list.
                                        if (content.getGameId().equals(viewHolder.boundGameId)) {
                                            bindGameInfo(viewHolder, gameDetail, options);
                                        }
                                        games.add(gameDetail);
                                    }
                                }

                                @Override
                                public void onError(int code, String message) {

                                }

                                @Override
                                public void onServerError(int statusCode) {

                                }
                            });
        }

        // Sent messages show the right pointer and received ones the left pointer. Exactly one is
        // visible after each bind.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            viewHolder.leftPoint.setVisibility(View.GONE);
            viewHolder.rightPoint.setVisibility(View.VISIBLE);
        } else {
            viewHolder.leftPoint.setVisibility(View.VISIBLE);
            viewHolder.rightPoint.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof UCGTestMessage;
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, UCGTestMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        Context context = holder.getContext();
        if (context != null) {
            // The target is built from the message's game id: id 42 gives gamedetail:42. When the
            // context is null nothing opens, but the tap is still reported as handled.
            DeepLinkJumper.INSTANCE.openSiteUrl(
                    context,
                    1,
                    "gamedetail:" + content.getGameId(),
                    null);
        }
        return true; // 已处理
    }


    public UcgTestMessageItemProvider() {

    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // A null root drops the root's XML layout_ attributes. The parent is used only for its
        // context.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_ucg_test, null);
        return new UcgTestViewHolder(parent.getContext(), view);
    }

    /**
     * The title is always set, but the cover loads only for a non-empty URL, so an empty URL
     * leaves the image view as it was. On the miss path that view was cleared beforehand. Any
     * exception is printed and swallowed, so a bad record does not break the list.
     */
    private void bindGameInfo(UcgTestViewHolder viewHolder, Game gameDetail, RequestOptions options) {
        try {
            viewHolder.gameTitle.setText(gameDetail.getGameTitle());

            if (!TextUtils.isEmpty(gameDetail.getGameCoverPic())) {
                Glide.with(viewHolder.getContext())
                        .load(gameDetail.getGameCoverPic())
                        .apply(options)
                        .into(viewHolder.bgImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
