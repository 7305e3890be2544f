/*
 * Pages the games of one mode and type into the list. Each load asks the server for a page sorted
 * with "dsc" and wraps the caller's listener in GameFilterListener, so listed ids are dropped
 * before the page arrives. Each game becomes a MoreGameItemViewModel drawn with a single layout.
 */
package com.lanlalin.indiegame.view.fragment.moregame;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.web.GameWeb;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MoreGameListModel extends PageListModel<Game> {

    private String gameMode;
    private long gameType;

    public MoreGameListModel(Context context, int emptyResId, String gameMode, long gameType) {
        super(context, emptyResId);
        this.gameMode = gameMode;
        this.gameType = gameType;
    }

    @Override
    public ListItemViewModel<Game> getItemViewModel(Game game) {
        return new MoreGameItemViewModel(context,game);
    }

    @Override
    public void onBind(ItemBinding itemBinding, int position, ListItemViewModel<Game> item) {
        // 59 is the data binding variable id of the item view model
        itemBinding.set(59, R.layout.item_more_game_mode);
    }

    @Override
    public void onLoad(int page, int pageSize, OnResponseListener<PageData<Game>> listener) {
        // getData().size() is read at each call, so the count sent is the number of items already
        // held when this page is requested.
        GameWeb.getCategoryGames(context,page,pageSize,gameMode,gameType,"dsc",getData().size(), new GameFilterListener(this,listener));
    }

    /**
     * There is one view type, which matches the single layout set in onBind.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }


}
