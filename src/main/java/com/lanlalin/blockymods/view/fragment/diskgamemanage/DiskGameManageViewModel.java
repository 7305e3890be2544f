package com.lanlalin.blockymods.view.fragment.diskgamemanage;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.CacheCleaner;
import com.lanlalin.blockymods.utils.GameDiskCacheUtils;
import com.lanlalin.blockymods.view.dialog.DiskGameCleanDialog;
import com.lanlalin.center.download.utils.DownloadProgressHelper;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.widget.rv.IListLayout;
import com.lanlalin.greendao.entity.GameDiskCacheInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the game manager: the downloaded games with a tick each (games not played for 15
 * days come ticked), select all, and delete, which clears the ticked games' downloads under a
 * progress dialog, then reloads the list and has the storage page measure again.
 */
public class DiskGameManageViewModel extends ViewModel {

    private final Context context;

    /** True while the games load. */
    public final ObservableField<Boolean> loadingField = new ObservableField<>(true);
    public final ObservableField<Boolean> selectAllField = new ObservableField<>(false);
    /** True once the list holds games; until then the empty hint shows. */
    public final ObservableField<Boolean> finishedField = new ObservableField<>(false);
    /** The ids of the ticked games; delete is enabled while there is one. */
    public final ObservableList<String> items = new ObservableArrayList<>();
    public final DiskGameListViewModel listViewModel;
    /** The list's layout: null takes the default list layout. */
    public final IListLayout itemHandler = null;

    public final ReplyCommand<Boolean> selectAllCommand = new ReplyCommand<>(this::selectAll);
    public final ReplyCommand deleteCommand = new ReplyCommand(this::deleteSelected);

    private final ObservableField<Long> gameSize = new ObservableField<>(0L);
    private final ObservableField<Long> cleanedSize = new ObservableField<>(0L);
    private final ObservableField<Boolean> canClean = new ObservableField<>(false);

    public DiskGameManageViewModel(Context context) {
        this.context = context;
        listViewModel = new DiskGameListViewModel(context, items, this::onGamesLoaded);
    }

    private void onGamesLoaded() {
        loadingField.set(false);
        finishedField.set(!listViewModel.games.isEmpty());
    }

    private void selectAll(boolean checked) {
        selectAllField.set(checked);
        for (DiskGameCacheItemViewModel row : listViewModel.rows) {
            row.checkCommand.execute(checked);
        }
    }

    private void deleteSelected() {
        List<GameDiskCacheInfo> chosen = new ArrayList<>();
        long size = 0;
        for (DiskGameCacheItemViewModel row : listViewModel.rows) {
            if (items.contains(row.getItem().getGameId())) {
                chosen.add(row.getItem());
                size += row.getItem().getDiskSpaceSize();
            }
        }
        if (chosen.isEmpty()) {
            return;
        }
        gameSize.set(size);
        cleanedSize.set(0L);
        canClean.set(false);
        DiskGameCleanDialog dialog = new DiskGameCleanDialog(context, gameSize, cleanedSize, canClean);
        dialog.show();
        Observable.fromCallable(() -> {
                    long cleaned = 0;
                    for (GameDiskCacheInfo info : chosen) {
                        cleaned += GameDiskCacheUtils.clearGameCache(context, info, cleanedSize);
                    }
                    return cleaned;
                })
                .subscribeOn(Schedulers.from(DataTransformers.getGlobalExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cleaned -> {
                    CacheCleaner.recordCleanAction(3, DownloadProgressHelper.toMegabytes(cleaned), String.valueOf(chosen.size()));
                    onDeleted(dialog, true);
                }, error -> onDeleted(dialog, false));
    }

    /**
     * Only a clean that succeeded shows the cleaned tip and clears the ticks; both refresh the lists.
     */
    private void onDeleted(DiskGameCleanDialog dialog, boolean cleaned) {
        canClean.set(true);
        dialog.dismiss();
        if (cleaned) {
            AppToastUtils.showShortPositiveTipToast(context, R.string.app_disk_game_manage_cleaned);
            items.clear();
            selectAllField.set(false);
        }
        Messenger.getDefault().send(com.lanlalin.common.widget.rv.msg.RefreshMsg.create(), "token.refresh.disk.game.list");
        Messenger.getDefault().sendNoMsg("token.refresh.disk.space");
    }
}
