/*
 * Backs the own tribe's home page. It holds the member list handler with its layout and diff
 * callback, and click commands that launch the tribe's pages from the given context. Eight click
 * commands map to five actions: messages, details and levels each have two entries, while chat and
 * the notice have one each. The loader is made once with the view model and reused for every
 * notice tap.
 */
package com.lanlalin.blockymods.view.fragment.tribeoverview;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.view.fragment.tribedetail.TribeDetailFragment;
import com.lanlalin.blockymods.view.fragment.tribemessage.TribeMessageFragment;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.TribeMember;

/**
 * The own tribe's home: its picture, level, name, members count and experience (TribeCenter),
 * the members, and the tribe's functions: the tribe chat, its messages, its details, the level
 * explained. Building it loads the tribe's base info and notice (TribeOverviewLoader).
 */
public class TribeOverview extends ViewModel {

    private final Context context;
    public final TribeOverviewListLayout listLayout = new TribeOverviewListLayout();
    public final TribeMemberItemHandler itemHandler;
    public final DiffUtil.ItemCallback<TribeMember> tribeMemberDiff = new DiffUtil.ItemCallback<TribeMember>() {
        @Override
        public boolean areItemsTheSame(@NonNull TribeMember oldItem, @NonNull TribeMember newItem) {
            // Rows are matched by user id, so a member whose role or name changes is updated in
            // place rather than removed and re-added.
            return oldItem.getUserId() == newItem.getUserId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull TribeMember oldItem, @NonNull TribeMember newItem) {
            // String.valueOf makes the nickname check null-safe, and two null nicknames compare as
            // equal.
            return oldItem.getRole() == newItem.getRole() && String.valueOf(oldItem.getNickName()).equals(String.valueOf(newItem.getNickName()));
        }
    };

    /** The level picture: the levels explained. */
    public final ReplyCommand ivFirstClickCommand = new ReplyCommand(this::openLevels);
    /** The tribe's picture: its details. */
    public final ReplyCommand ivSecondClickCommand = new ReplyCommand(this::openDetail);
    public final ReplyCommand tvFirstClickCommand = new ReplyCommand(this::openChat);
    public final ReplyCommand tvSecondClickCommand = new ReplyCommand(this::openMessages);
    public final ReplyCommand tvThirdClickCommand = new ReplyCommand(this::openDetail);
    public final ReplyCommand tvFourthClickCommand = new ReplyCommand(this::openLevels);
    public final ReplyCommand tvFifthClickCommand = new ReplyCommand(this::showNotice);
    public final ReplyCommand tvSixthClickCommand = new ReplyCommand(this::openMessages);

    private final TribeOverviewLoader loader;

    public TribeOverview(Context context) {
        this.context = context;
        // The member handler is built with the page's context, which its rows and requests use.
        itemHandler = new TribeMemberItemHandler(context);
        loader = new TribeOverviewLoader(context);
    }

    private void openChat() {
        RongIMLogic.openClanChat(context);
    }

    private void openLevels() {
        TemplateLauncher.startTemplateSimple(context, TribalLevelDescriptionFragment.class, context.getString(R.string.tribe_level_title));
    }

    private void openDetail() {
        Bundle bundle = new Bundle();
        // The clan id is read from TribeCenter at click time, not when the page is built, so the
        // id passed is whatever TribeCenter holds at that moment.
        bundle.putLong(TribeDetailFragment.KEY_CLAN_ID, TribeCenter.newInstance().tribeClanId.get());
        TemplateLauncher.startTemplateWithExtras(context, TribeDetailFragment.class, context.getString(R.string.tribe_detail), bundle);
    }

    private void openMessages() {
        TemplateLauncher.startTemplateSimple(context, TribeMessageFragment.class, context.getString(R.string.tribe_message_title));
    }

    private void showNotice() {
        // Each tap asks the same loader to fetch the tribe notice again.
        loader.loadTribeNotice();
    }
}
