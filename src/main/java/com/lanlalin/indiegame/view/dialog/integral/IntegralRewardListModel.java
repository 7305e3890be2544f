/*
 * Loads every reward offered for one integral level and shows them in a list with a single item
 * layout. onLoad wraps the base listener in IntegralRewardListener, which adds error toasts and
 * selects the first reward automatically. Each reward becomes an IntegralRewardItemViewModel that
 * shares the dialog's selectedRewardId.
 */
package com.lanlalin.indiegame.view.dialog.integral;

import android.content.Context;
import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.entity.ChestIntegralRewardInfo;
import com.lanlalin.indiegame.web.ChestCampaignApi;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class IntegralRewardListModel extends DataListModel<ChestIntegralRewardInfo> {

    /**
     * Holds the requiredIntegral value passed in by the dialog; it is sent as the integral id of
     * the request.
     */
    private int integralId;
    private ObservableField<Integer> selectedRewardId;

    public IntegralRewardListModel(Context context, int emptyId, ObservableField<Integer> selectedRewardId, int integralId) {
        super(context, emptyId);
        this.selectedRewardId = selectedRewardId;
        this.integralId = integralId;
    }

    @Override
    public void onBind(ItemBinding itemBinding, int position, ListItemViewModel<ChestIntegralRewardInfo> item) {
        itemBinding.set(59, R.layout.dialog_item_integral);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public void onLoad(OnResponseListener<List<ChestIntegralRewardInfo>> listener) {
        ChestCampaignApi.getChestIntegralRewardAllInfo(context, integralId,
                new IntegralRewardListener(this, listener));
    }

    @Override
    public ListItemViewModel<ChestIntegralRewardInfo> getItemViewModel(ChestIntegralRewardInfo model) {
        // Each item gets the same observable, so a selection made anywhere is visible to all
        // items.
        return new IntegralRewardItemViewModel(context, model, selectedRewardId);
    }
}
