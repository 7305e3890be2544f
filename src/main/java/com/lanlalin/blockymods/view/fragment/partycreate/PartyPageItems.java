/*
 * Serves the in-memory game list as pages: onLoadData slices the list given at construction and
 * answers at once, without a request. Each game becomes a PartyCreateViewModel that shares the
 * form's selectedGame field, so tapping any row updates the form's selection.
 */
package com.lanlalin.blockymods.view.fragment.partycreate;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.AllGameIdInfo;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;

import java.util.List;

/**
 * The games that host parties ("party.create.all.game.id.info"), a page of them at a time, one
 * PartyCreateViewModel a row.
 */
public class PartyPageItems extends PageListModel<AllGameIdInfo> {

    private final List<AllGameIdInfo> games;
    private final ObservableField<AllGameIdInfo> selectedGame;

    public PartyPageItems(Context context, List<AllGameIdInfo> games, ObservableField<AllGameIdInfo> selectedGame) {
        super(context);
        this.games = games;
        this.selectedGame = selectedGame;
    }

    @Override
    public ListItemViewModel<AllGameIdInfo> getItemViewModel(AllGameIdInfo item) {
        return new PartyCreateViewModel(context, item, selectedGame);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<AllGameIdInfo> item) {
        itemBinder.bindItem(186, R.layout.item_party_game);
    }

    @Override
    public void onLoadData(int page, int pageSize, OnResponseListener<PageData<AllGameIdInfo>> listener) {
        PageData<AllGameIdInfo> data = new PageData<>();
        // Both ends are capped at the list size, so a page past the end yields an empty slice.
        // With 25 games and pageSize 10, page 1 gives items 10 to 19 and page 3 gives none.
        data.setData(games.subList(Math.min(page * pageSize, games.size()), Math.min((page + 1) * pageSize, games.size())));
        // This is a ceiling division: 25 games at 10 a page give 3 pages.
        data.setTotalPage((games.size() + pageSize - 1) / pageSize);
        listener.onSuccess(data);
    }
}
