package com.lanlalin.blockymods.view.fragment.partyhall;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyItem;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.common.widget.rv.msg.ReplaceMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * The parties of the party hall: loading asks the party service (PartyHallRepo) for the parties of
 * the chosen language and game, whose stream then replaces the list ("token.auto.replace.party");
 * show reloads it, hide closes the stream and empties the list. The languages given are those the
 * filter offers.
 */
public class PartyHallItemBinder extends DataListModel<PartyItem> {

    private final PartyHallRepo repo;
    private String languageId = "";
    private String gameId = "";

    public PartyHallItemBinder(Context context, PartyHallRepo repo, int emptyText, Map<String, String> languages) {
        super(context, emptyText);
        this.repo = repo;
    }

    public void updateFilter(String languageId, String gameId) {
        this.languageId = languageId;
        this.gameId = gameId;
    }

    public void show() {
        Messenger.getDefault().send(RefreshMsg.create(true), getRefreshToken());
    }

    public void hide() {
        repo.release();
        Messenger.getDefault().send(ReplaceMsg.create(Collections.emptyList()), getReplaceToken());
    }

    @Override
    public ListItemViewModel<PartyItem> getItemViewModel(PartyItem item) {
        return new PartyHallItemViewModel(context, item);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<PartyItem> item) {
        itemBinder.bindItem(186, R.layout.item_party_hall);
    }

    @Override
    public void onLoadData(OnResponseListener<java.util.List<PartyItem>> listener) {
        repo.searchParties(languageId, gameId, parties -> listener.onSuccess(new ArrayList<>(parties)));
    }

    @Override
    public String getRefreshToken() {
        return "token.refresh.party";
    }

    @Override
    public String getReplaceToken() {
        return "token.auto.replace.party";
    }
}
