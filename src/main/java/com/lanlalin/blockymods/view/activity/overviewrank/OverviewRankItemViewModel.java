package com.lanlalin.blockymods.view.activity.overviewrank;

import android.content.Context;
import android.os.Bundle;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.RankResourceUtils;
import com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankFragment;
import com.lanlalin.blockymods.view.fragment.rank.gdiamond.GDiamondRankFragment;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.TopRankInfo;

/**
 * The leader of one ranking on an overview page. A tap opens that ranking (tribes or G-diamonds)
 * for the page's period; a ranking with no page of its own ("active") opens nothing.
 */
public class OverviewRankItemViewModel extends ListItemViewModel<TopRankInfo> {

    private final int periodType;

    public ReplyCommand onClickTopItemCommand = new ReplyCommand(this::openRanking);

    public OverviewRankItemViewModel(Context context, TopRankInfo item, int periodType) {
        super(context, item);
        this.periodType = periodType;
    }

    private void openRanking() {
        Bundle bundle = new Bundle();
        bundle.putInt("rank_period_type", periodType);
        String title = RankResourceUtils.getRankTip(item.getType());
        if ("clan".equals(item.getType())) {
            TemplateLauncher.startTemplateWithExtras(context, ClanRankFragment.class, title, bundle);
        } else if ("gDiamond".equals(item.getType())) {
            TemplateLauncher.startTemplateWithExtras(context, GDiamondRankFragment.class, title, bundle);
        }
    }
}
