/*
 * Renders team-invitation chat messages as cards in a RongIM conversation list and turns a tap on
 * a received invitation into joining that team's game. Binding fills the card from the
 * InviteTeamMessage and from SharedUtils flags keyed by the message UId. A click first checks the
 * 30-minute age limit against the stored server time. It then asks PartyVerifyLogic for party
 * authorization, and JoinPartyAuthListener checks through PartyApi that the party still exists.
 * Finally PartyExistListener launches the game through GameLauncher. One loading dialog spans this
 * chain, and the launch throttle state is shared by every card the provider renders.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.GameLinkUtils;
import com.lanlalin.blockymods.view.fragment.game.GameLaunchHandler;
import com.lanlalin.blockymods.view.fragment.game.GameLauncher;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.PartyAuthInfo;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.RoundedCornersTransform;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.utils.SizeUtil;
import com.lanlalin.common.utils.ToastUtils;
import com.lanlalin.imchat.message.entity.InviteTeamMessage;
import com.lanlalin.imchat.utils.DialogUtils;
import com.lanlalin.imchat.utils.PartyVerifyLogic;
import com.lanlalin.imchat.web.PartyApi;
import com.lanlalin.imchat.web.error.PartyOnError;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Handles only InviteTeamMessage content, as chosen by isMessageViewType, for both sent and
 * received messages.
 */
public class InviteTeamProvider extends BaseMessageItemProvider<InviteTeamMessage> {
    /**
     * Time in milliseconds of the last launch that was let through. Starting at 0 means the first
     * launch always passes the interval check.
     */
    private long lastClickTime = 0;
    /**
     * Minimum gap between accepted launches. A second launch 600 ms after the first is dropped.
     */
    private long clickIntervalMs = 1000;

    /**
     * Caches the card's views once, when the holder is created, so each rebind of a recycled
     * holder reuses them.
     */
    static class InviteTeamViewHolder extends ViewHolder {

        ImageView leftPointView;
        ImageView rightPointView;
        ImageView bgImageView;
        ImageView bgView;
        ImageView gotoView;
        ImageView kickOutView;
        TextView captainNameView;
        TextView gameNameView;
        RelativeLayout notExitView;

        public InviteTeamViewHolder(Context context, View itemView) {
            super(context, itemView);
            leftPointView = itemView.findViewById(R.id.ivLeftPoint);
            rightPointView = itemView.findViewById(R.id.ivRightPoint);
            bgImageView = itemView.findViewById(R.id.ivBgImg);
            bgView = itemView.findViewById(R.id.ivBg);
            gotoView = itemView.findViewById(R.id.ivGoto);
            kickOutView = itemView.findViewById(R.id.ivKickOut);
            captainNameView = itemView.findViewById(R.id.tvCaptain);
            gameNameView = itemView.findViewById(R.id.tvGame);
            notExitView = itemView.findViewById(R.id.rlNotExit);
        }
    }

    /**
     * Holders are recycled, so every view whose visibility depends on the message is set on each
     * bind. Otherwise a card would keep the state of the message it showed before.
     */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder,
                                                InviteTeamMessage inviteMessage, UiMessage uiMessage,
                                                int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {

        // A null UiMessage leaves the holder as it was, with nothing rebound.
        if (uiMessage == null) {
            return;
        }

        if (!(holder instanceof InviteTeamViewHolder)) {
            return;
        }
        InviteTeamViewHolder viewHolder = (InviteTeamViewHolder) holder;
        // The go-to arrow shows only on received invitations, matching onItemClick, which ignores
        // sent ones.
        viewHolder.gotoView.setVisibility(uiMessage.getMessageDirection() == Message.MessageDirection.SEND ? View.GONE : View.VISIBLE);
        // A null captain name is passed to the format string as an empty string.
        viewHolder.captainNameView.setText(holder.getContext().getString(R.string.party_host_name, inviteMessage.getCaptainName() == null ? "" : inviteMessage.getCaptainName()));
        viewHolder.gameNameView.setText(inviteMessage.getGameName() != null ? inviteMessage.getGameName() : "");
        // The 4 dp radius is converted to pixels for this context, and all four corners are
        // rounded.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(holder.getContext(), SizeUtil.dp2px(holder.getContext(), 4.0F));
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
            .transform(roundedCornersTransform);
        // A Glide IllegalArgumentException, such as one raised for a destroyed activity, is
        // printed rather than thrown, so the rest of the bind still runs.
        try {
            com.bumptech.glide.Glide.with(holder.getContext()).load(R.drawable.bg_invite_friend_chat).apply(options).into(viewHolder.bgView);
            // With no picture URL, bgImageView is cleared so it shows no picture.
            if (!TextUtils.isEmpty(inviteMessage.getPicUrl())) {
                com.bumptech.glide.Glide.with(holder.getContext()).load(inviteMessage.getPicUrl()).apply(options).into(viewHolder.bgImageView);
            } else {
                // Clearing cancels any request still pending for this recycled view, so an older
                // picture cannot arrive after the view is emptied.
                com.bumptech.glide.Glide.with(holder.getContext()).clear(viewHolder.bgImageView);
                viewHolder.bgImageView.setImageDrawable(null);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // The pointer on the sender's side is shown: right for sent messages, left for received
        // ones.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            viewHolder.leftPointView.setVisibility(View.GONE);
            viewHolder.rightPointView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.leftPointView.setVisibility(View.VISIBLE);
            viewHolder.rightPointView.setVisibility(View.GONE);
        }
        // Each of these three flags is keyed by the message UId. Any one set shows the kicked-out
        // marker. The marker and the overlay start hidden on every bind.
        viewHolder.kickOutView.setVisibility(View.GONE);
        viewHolder.notExitView.setVisibility(View.GONE);
        // The key is the prefix plus the UId. For a UId of "abc" it is
        // "enter.game.chat.message.id.abc".
        boolean isPreDead = SharedUtils.getBoolean(holder.getContext(), "enter.game.chat.message.id." + uiMessage.getMessage().getUId());
        if (isPreDead) {
            viewHolder.kickOutView.setVisibility(View.VISIBLE);
        }
        boolean gameChatClose = SharedUtils.getBoolean(holder.getContext(), ("enter.game.chat.close." + uiMessage.getMessage().getUId()));
        if (gameChatClose) {
            viewHolder.kickOutView.setVisibility(View.VISIBLE);
        }
        // Only this third flag can also bring up the expired overlay. Its age check uses the
        // server time stored under "server.time".
        boolean isPreStartDead = SharedUtils.getBoolean(holder.getContext(), "enter.game.start." + uiMessage.getMessage().getUId());
        if (isPreStartDead) {
            viewHolder.kickOutView.setVisibility(View.VISIBLE);
            long serverTime = SharedUtils.getLong(holder.getContext(), "server.time");
            // Invitations older than 30 minutes are shown as expired
            if (serverTime - uiMessage.getSentTime() > 1800000L) {
                viewHolder.notExitView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Always returns true, so the click counts as handled even when nothing happens, as for sent
     * messages or a null context.
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, InviteTeamMessage inviteMessage1, UiMessage uiMessage1, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        if (uiMessage1.getMessageDirection() != Message.MessageDirection.SEND) {
            Context context = holder.getContext();
            if (context != null) {
                long serverTime2 = SharedUtils.getLong(holder.getContext(), "server.time");
                // This 30-minute check applies whatever flags are stored. For example, sent at
                // 1,000,000 with a server time of 2,900,000 gives 1,900,000, which is more than
                // 1,800,000. The result is a toast and the overlay, with no request.
                if (serverTime2 - uiMessage1.getSentTime() > 1800000L) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.time_limit);
                    if (holder instanceof InviteTeamViewHolder) {
                        ((InviteTeamViewHolder) holder).notExitView.setVisibility(View.VISIBLE);
                    }
                    return true;
                }
                // The user id and token are read once here and captured in the listener for the
                // later existence check.
                long userId = AccountCenter.newInstance().userId.get();
                String token = AccountCenter.newInstance().token.get();
                InviteTeamMessage inviteMessage = inviteMessage1;

                // The dialog stays up across both asynchronous steps. It is hidden by the
                // hideLoading callback, by any error path, or when the existence check succeeds.
                DialogUtils.newsInstant().showLoadingDialog(context);

                // The captain's own invitation needs no password
                String password = inviteMessage.getInviter() == inviteMessage.getCaptainId() ? "" : inviteMessage.getPassword();

                // getIsNewEngine is turned into a boolean by comparing it with 1. hideLoading is
                // passed as a second callback next to the response listener.
                PartyVerifyLogic.INSTANCE.verifyPartyPasswordAndGetPartyAuth(context,
                    false,
                    userId,
                    inviteMessage.getPsid(),
                    password,
                    inviteMessage.getGameType(),
                    inviteMessage.getTeamType(),
                    inviteMessage.getCaptainId(),
                    inviteMessage.getIsNewEngine() == 1,
                    inviteMessage.getIsUgc(),
                    inviteMessage.getStartParams(),
                    inviteMessage.getGameVersion(),
                    new JoinPartyAuthListener(this, context, userId, token, inviteMessage, uiMessage1, holder),
                    InviteTeamProvider::hideLoading
                );

                // The join event is reported as soon as verification starts, whatever its outcome.
                ReportDataAdapter.onEvent(context, "click_party_join", inviteMessage.getGameType());
            }
        }
        return true;
    }

    /**
     * Static so it can be passed as a method reference without holding a card's state.
     */
    private static void hideLoading() {
        DialogUtils.newsInstant().hideLoadingDialog();
    }

    /**
     * Carries the click's context, credentials, message and holder through the two chained
     * responses. The nested existence listener reads them from here.
     */
    class JoinPartyAuthListener extends OnResponseListener<PartyAuthInfo> {
        /**
         * Kept so the final step can reach the provider's throttled gameActionListener.
         */
        final InviteTeamProvider provider;
        final Context context;
        final long userId;
        final String token;
        final InviteTeamMessage message;
        final UiMessage uiMessage;
        final ViewHolder holder;

        JoinPartyAuthListener(InviteTeamProvider provider, Context context, long userId, String token,
                             InviteTeamMessage message, UiMessage uiMessage, ViewHolder holder) {
            this.provider = provider;
            this.context = context;
            this.userId = userId;
            this.token = token;
            this.message = message;
            this.uiMessage = uiMessage;
            this.holder = holder;
        }

        @Override
        public void onError(int code, String message) {
            DialogUtils.newsInstant().hideLoadingDialog();
            PartyOnError.showErrorTip(context, code);
        }

        @Override
        public void onServerError(int code) {
            DialogUtils.newsInstant().hideLoadingDialog();
            PartyOnError.showServerError(context, code);
        }

        @Override
        public void onSuccess(PartyAuthInfo info) {
            PartyApi.isPartyExist(context, info.getPartyQuerierService(), userId, token,
                message.getTeamId(), new PartyExistListener(this, info));
        }

        /**
         * Second step: decides from the existence response whether to launch.
         */
        class PartyExistListener extends OnResponseListener<String> {
            final JoinPartyAuthListener joinListener;
            final PartyAuthInfo authInfo;

            PartyExistListener(JoinPartyAuthListener joinListener, PartyAuthInfo authInfo) {
                this.joinListener = joinListener;
                this.authInfo = authInfo;
            }

            @Override
            public void onError(int code, String message) {
                DialogUtils.newsInstant().hideLoadingDialog();
                PartyOnError.showErrorTip(joinListener.context, code);
            }

            @Override
            public void onServerError(int code) {
                DialogUtils.newsInstant().hideLoadingDialog();
                PartyOnError.showServerError(joinListener.context, code);
                // Server code 4 additionally marks the card with the overlay, just as an expired
                // invitation is marked.
                if (code == 4) {
                    if (joinListener.holder instanceof InviteTeamViewHolder) {
                        ((InviteTeamViewHolder) joinListener.holder).notExitView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.newsInstant().hideLoadingDialog();
                // Without a chat room id the game message cannot be built, so an inner-error toast
                // is shown instead.
                if (TextUtils.isEmpty(joinListener.message.getChatRoomId())) {
                    ToastUtils.showShortToast(joinListener.context, joinListener.context.getString(R.string.inner_error));
                    return;
                }
                // Launching needs a FragmentActivity. With any other context, success ends
                // silently after the dialog is hidden.
                if (joinListener.context instanceof FragmentActivity) {
                    GameLauncher launcher = new GameLauncher();
                    // The game message combines the invitation, its UId and the authorization's
                    // URL, region and country. It is launched with the "chat" source tag through
                    // the throttled handler.
                    launcher.launchGameFromMessage(joinListener.context,
                        joinListener.message.getGameType(),
                        GameLinkUtils.buildGameMassage(joinListener.message,
                            joinListener.uiMessage.getUId(),
                            authInfo.getDispUrl(),
                            authInfo.getRegion(),
                            authInfo.getCountry()),
                        joinListener.provider.gameActionListener,
                        "chat");
                }
            }
        }
    }

    // Ignores launches that come within the click interval of the previous one
    private GameLaunchHandler gameActionListener = new GameLaunchHandler() {
        @Override
        public void handleLaunch(Context context, GameMassage massage) {
            // Example: a launch at t=5000 passes and sets lastClickTime. One at 5600 is dropped
            // (600 < 1000), and one at 6000 passes (1000 >= 1000).
            if (System.currentTimeMillis() - lastClickTime >= clickIntervalMs) {
                lastClickTime = System.currentTimeMillis();
                super.handleLaunch(context, massage);
            }
        }
    };

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        // The conversation list uses this to route InviteTeamMessage content to this provider.
        return content instanceof InviteTeamMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, InviteTeamMessage message) {
        // Every invitation has the same summary text, read through the application context rather
        // than the given one.
        return new SpannableString(BaseApplication.getContext().getString(R.string.invite_join_team));
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so the list attaches the item view itself.
        return new InviteTeamViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_invite_team, null));
    }
}
