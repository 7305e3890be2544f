/*
 * Supplies the reproduce reward list and tracks which reward is previewed. The first load serves
 * the rewards cached in ChestManager and previews the first one; later loads fetch fresh data from
 * EventApi and store it back in the cache. selectedRewardId is a single field shared with every
 * item view model, so a preview chosen in any row, or restored after a currency refresh message,
 * is seen by all rows.
 */
package com.lanlalin.halloween.view.template.fragment.reproduce;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.entity.ReproduceInfo;
import com.lanlalin.halloween.entity.ReproduceSuitInfo;
import com.lanlalin.halloween.utils.HalloweenDressHelper;
import com.lanlalin.halloween.view.template.ChestManager;
import com.lanlalin.halloween.web.EventApi;
import com.lanlalin.center.web.error.EventOnError;

import java.util.List;

public class ReproduceListModel extends DataListModel<ReproduceSuitInfo> {

    /**
     * Set after the first load; from then on, loads fetch from the network instead of using the
     * cache.
     */
    private boolean loaded = false;
    /**
     * Reward id of the previewed suit; it stays 0 until the first load or a preview selects one.
     */
    public ObservableField<Integer> selectedRewardId = new ObservableField<>(0);

    public ReproduceListModel(Context context) {
        super(context);
        registerMessengers();
    }

    private void registerMessengers() {
        Messenger.getDefault().register(context, "token.clothe.currency.again.reproduce",
                this::onReproduceRefreshed);
    }

    /**
     * Marks the suit as previewed and removes its dress entries: each resource id, and the display
     * id derived from each type id. The selection is set even when the suit has no resource ids,
     * and in that case nothing is removed.
     */
    private void preloadSuitResources(ReproduceSuitInfo suitInfo) {
        selectedRewardId.set(suitInfo.getRewardId());
        HalloweenDressHelper.clearAllDecorations();
        if (suitInfo.getResourceId() == null) return;
        for (String id : suitInfo.getResourceId()) {
            DressManager.removeDress(id);
        }
        if (suitInfo.getTypeId() != null && suitInfo.getTypeId().size() > 0) {
            for (Long id : suitInfo.getTypeId()) {
                DressManager.removeDress(HalloweenDressHelper.getDisplayId(id));
            }
        }
    }

    /**
     * After the currency refresh message, re-applies the preview for the cached suit whose reward
     * id matches the current selection. Example: with selection 7 and cached rewards 5 and 7,
     * reward 7 is previewed again; with no match nothing changes.
     */
    private void onReproduceRefreshed() {
        ReproduceInfo reproduceInfo = ChestManager.getInstance().getReproduceInfo();
        if (reproduceInfo == null || reproduceInfo.getRewardList() == null) return;
        for (ReproduceSuitInfo suit : reproduceInfo.getRewardList()) {
            if (suit.getRewardId() == selectedRewardId.get()) {
                preloadSuitResources(suit);
                break;
            }
        }
    }

    @Override
    public String getRefreshToken() {
        return "event.reproduce.refresh.list";
    }

    public void release() {
    }

    @Override
    public ListItemViewModel<ReproduceSuitInfo> getItemViewModel(ReproduceSuitInfo reproduceInfo) {
        return new ReproduceSuitItemViewModel(context, reproduceInfo, selectedRewardId);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<ReproduceSuitInfo> listItemViewModel) {
        itemBinder.bindItem(HalloweenConstants.SECONDARY_CODE, R.layout.event_item_reproduce);
    }

    @Override
    public void onLoadData(OnResponseListener<List<ReproduceSuitInfo>> listener) {
        // With no cached reward list, the listener gets null and no fetch is made, on the first
        // load and on every later one.
        if (ChestManager.getInstance().getReproduceInfo() == null || ChestManager.getInstance().getReproduceInfo().getRewardList() == null || ChestManager.getInstance().getReproduceInfo().getRewardList().size() == 0) {
            listener.onSuccess(null);
            return;
        }
        // The first load uses the cached data, later loads fetch it again
        if (!loaded) {
            listener.onSuccess(ChestManager.getInstance().getReproduceInfo().getRewardList());
            // Previews the first cached reward so that one suit is selected when the list first
            // appears.
            preloadSuitResources(ChestManager.getInstance().getReproduceInfo().getRewardList().get(0));
            loaded = true;
            return;
        }
        EventApi.getReproduceInfo(context, ChestManager.getEventId("4"), new OnResponseListener<ReproduceInfo>() {
            @Override
            public void onSuccess(ReproduceInfo reproduceInfo) {
                // An empty or null reply leaves the cache as it was and does not call the
                // listener.
                if (reproduceInfo != null && reproduceInfo.getRewardList() != null && reproduceInfo.getRewardList().size() > 0) {
                    ChestManager.getInstance().setReproduceInfo(reproduceInfo);
                    listener.onSuccess(reproduceInfo.getRewardList());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                EventOnError.showEventErrorTip(context, errorCode);
            }

            @Override
            public void onServerError(int errorCode) {
                ServerOnError.showOnServerError(context, errorCode);
            }
        });
    }
}
