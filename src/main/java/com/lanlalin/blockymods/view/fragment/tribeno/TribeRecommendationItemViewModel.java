/*
 * Builds one recommended-tribe row. The constructor formats the members text and the join-mode
 * text once from the item, and a tap command opens that tribe's detail page by its clan id.
 */
package com.lanlalin.blockymods.view.fragment.tribeno;

import android.content.Context;
import android.os.Bundle;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.TribeRecommendation;
import com.lanlalin.blockymods.view.fragment.tribedetail.TribeDetailFragment;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;

/**
 * A recommended tribe: how full it is and whether players join at once; a tap opens its details.
 */
public class TribeRecommendationItemViewModel extends ListItemViewModel<TribeRecommendation> {

    public final String info;
    public final String status;
    public final ReplyCommand onClickCommand = new ReplyCommand(this::openDetail);

    public TribeRecommendationItemViewModel(Context context, TribeRecommendation item) {
        super(context, item);
        // Formatted once at construction, so later changes to the item's counts are not reflected.
        // For example, 12 current and 50 max fill the string's two slots in that order.
        info = context.getString(R.string.tribe_members_count, item.getCurrentCount(), item.getMaxCount());
        // Only a free-verify value of 1 picks the join-free text; 0 or any other value shows the
        // verify text.
        status = context.getString(item.getFreeVerify() == 1 ? R.string.tribe_join_free : R.string.tribe_join_verify);
    }

    private void openDetail() {
        Bundle bundle = new Bundle();
        bundle.putLong(TribeDetailFragment.KEY_CLAN_ID, getItem().getClanId());
        TemplateLauncher.startTemplateWithExtras(context, TribeDetailFragment.class, context.getString(R.string.tribe_detail), bundle);
    }
}
