/*
 * Lists the game manager's downloaded games. Each load reads every local disk-cache record through
 * the disk game repository and passes a copy to the list. Each item is wrapped in a
 * DiskGameCacheItemViewModel that shares the page's list of selected ids. DiskGameManageViewModel
 * reads the rows and games fields for select all, delete and the empty state, and onLoaded runs
 * after every load, whether it succeeds or fails.
 */
package com.lanlalin.blockymods.view.fragment.diskgamemanage;

import android.content.Context;

import androidx.databinding.ObservableList;

import com.lanlalin.blockymods.BR;
import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.entity.GameDiskCacheInfo;
import com.lanlalin.repository.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloaded games of the game manager, read from the local records: one row each
 * (DiskGameCacheItemViewModel), whose tick puts the game id in the page's selected ids.
 */
public class DiskGameListViewModel extends DataListModel<GameDiskCacheInfo> {

    private final ObservableList<String> selectedGameIds;
    private final Runnable onLoaded;
    /**
     * Every row built since the last successful load; select all and delete walk this list.
     */
    final List<DiskGameCacheItemViewModel> rows = new ArrayList<>();
    final List<GameDiskCacheInfo> games = new ArrayList<>();

    public DiskGameListViewModel(Context context, ObservableList<String> selectedGameIds, Runnable onLoaded) {
        super(context, R.string.app_disk_game_manage_empty);
        this.selectedGameIds = selectedGameIds;
        this.onLoaded = onLoaded;
    }

    @Override
    public ListItemViewModel<GameDiskCacheInfo> getItemViewModel(GameDiskCacheInfo item) {
        DiskGameCacheItemViewModel row = new DiskGameCacheItemViewModel(context, item, selectedGameIds);
        rows.add(row);
        return row;
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<GameDiskCacheInfo> item) {
        itemBinder.bindItem(BR.viewModel, R.layout.app_item_disk_game_manage);
    }

    @Override
    public String getRefreshToken() {
        // DiskGameManageViewModel sends a RefreshMsg on this same token after it deletes games.
        return "token.refresh.disk.game.list";
    }

    @Override
    public void onLoadData(OnResponseListener<List<GameDiskCacheInfo>> listener) {
        RepositoryProvider.getDiskGameRepository().getAllDiskGames(new DataCallback<List<GameDiskCacheInfo>>() {
            @Override
            public void onSuccess(List<GameDiskCacheInfo> list) {
                // Both lists are emptied first so nothing from the previous load lingers; a null
                // list leaves both empty, and the listener then gets an empty list.
                rows.clear();
                games.clear();
                if (list != null) {
                    games.addAll(list);
                }
                listener.onSuccess(new ArrayList<>(games));
                // Runs only after the listener has the new list, so the page's empty check sees
                // this load's games.
                onLoaded.run();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
                // Also run on failure so the loading flag still clears; games then keeps the
                // previous load's entries.
                onLoaded.run();
            }
        });
    }
}
