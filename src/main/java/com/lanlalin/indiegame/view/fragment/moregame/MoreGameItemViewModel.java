/*
 * Backs one row of the game list. On creation it formats the game's online count and joins its
 * type names for display, and it exposes two commands the layout can bind. The enter command
 * reports a click event and, when the context is an Activity and the storage permission check
 * passes, shows a progress dialog. The fetch command requests the game's detail and lets
 * GameEnterListener show the result.
 */
package com.lanlalin.indiegame.view.fragment.moregame;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.PermissionUtils;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.web.GameWeb;

import java.util.List;

public class MoreGameItemViewModel extends ListItemViewModel<Game>{

    public ObservableField<String> onlineCount = new ObservableField<>("");
    public ObservableField<String> gameTypes = new ObservableField<>("");


    public ReplyCommand enterCommand;
    public ReplyCommand fetchCommand;

    public MoreGameItemViewModel(Context context, Game item) {
        super(context, item);
        enterCommand = new ReplyCommand<>(this::enterGame);
        fetchCommand = new ReplyCommand<>(this::fetchAndEnter);
        refreshInfo();
    }

    private void fetchAndEnter() {
        GameWeb.getGameDetail(context,item.getGameId(),new GameEnterListener(this));
    }

    /**
     * Joins the types with " | " and adds no trailing separator, so ["a","b","c"] becomes "a | b |
     * c" and an empty list leaves the field empty.
     */
    private void refreshInfo(){
        onlineCount.set(context.getString(R.string.game_online_count, item.getOnlineNumber()));
        StringBuilder builder = new StringBuilder();
        List<String> types = item.getGameTypes();
        for (int i = 0; i < types.size(); i++){
            builder.append(types.get(i));
            if (i != types.size() - 1){
                builder.append(" | ");
            }
        }
        gameTypes.set(builder.toString());
    }

    /**
     * The progress dialog appears only when the permission check returns true, but the click event
     * is reported in every case.
     */
    private void enterGame() {
        if (context instanceof Activity) {
            if (PermissionUtils.checkAndApplyfPermissionActivity((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001)) {
                DialogManager.getInstance().showProgress(context, item.getGameId());
            }
        }
        ReportDataAdapter.onEvent(context, "more_game_click_enter",item.getGameId());
    }

    @Override
    public Game getItem() {
        return super.getItem();
    }

}
