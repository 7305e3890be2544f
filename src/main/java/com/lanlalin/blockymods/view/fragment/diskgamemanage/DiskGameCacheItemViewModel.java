/*
 * Backs one row of the disk game cache list. At construction it builds a last-opened text from the
 * item's last-opened time, and it preselects games that have not been opened for over 15 days.
 * Checking or unchecking the row keeps the game id in the selection list that all rows share,
 * without duplicates.
 */
package com.lanlalin.blockymods.view.fragment.diskgamemanage;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.GameDiskCacheInfo;

public class DiskGameCacheItemViewModel extends ListItemViewModel<GameDiskCacheInfo> {

    public ObservableField<Boolean> checked = new ObservableField<>(false);
    public ObservableField<String> lastTimeText = new ObservableField<>("");

    public ReplyCommand<Boolean> checkCommand = new ReplyCommand<>(this::updateSelection);

    public ObservableList<String> selectedGameIds;
    /**
     * 15 days is 1,296,000,000 ms and one day is 86,400,000 ms, so both fit in an int, whose
     * maximum is about 2,147,483,647.
     */
    private final int fifteenDaysMillis = 15 * 24 * 3600 * 1000;
    private final int oneDayMillis = 24 * 3600 * 1000;

    public DiskGameCacheItemViewModel(Context context, GameDiskCacheInfo item, ObservableList<String> selectedGameIds) {
        super(context, item);
        this.selectedGameIds = selectedGameIds;
        // initData needs selectedGameIds to be assigned first, because preselecting a stale game
        // adds its id to that list.
        initData();
    }

    private void updateSelection(boolean isChecked) {
        checked.set(isChecked);
        // checked is still updated when there is no item or the id is empty; only the shared list
        // is left alone.
        if (item == null || TextUtils.isEmpty(item.getGameId())) {
            return;
        }

        if (!checked.get()) {
            selectedGameIds.remove(item.getGameId());
        } else {
            if (!selectedGameIds.contains(item.getGameId())) {
                selectedGameIds.add(item.getGameId());
            }
        }
    }

    private void initData() {
        long currentTime = System.currentTimeMillis();
        if (item.getLastOpenedTime() == 0) {
            lastTimeText.set(context.getString(R.string.app_disk_game_last_time_unknown));
        } else if ((currentTime - item.getLastOpenedTime()) > fifteenDaysMillis) {
            lastTimeText.set(context.getString(R.string.app_disk_game_last_time_upper_15_days, 15));
            updateSelection(true);
        } else if ((currentTime - item.getLastOpenedTime()) < oneDayMillis) {
            lastTimeText.set(context.getString(R.string.app_disk_game_last_time_less_1_day, 1));
        } else {
            // Integer division rounds down: 3.5 days (302,400,000 ms) shows 3.
            lastTimeText.set(context.getString(R.string.app_disk_game_last_time_1_to_15_days, (currentTime - item.getLastOpenedTime())/oneDayMillis));
        }
    }

    @Override
    public GameDiskCacheInfo getItem() {
        return super.getItem();
    }
}
