package com.lanlalin.center.adapter;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.Game;

public class SearchGameItemViewModel extends ListItemViewModel<Game> {

    public ObservableField<Boolean> visible = new ObservableField<>(true);

    public ObservableField<Integer> percent = new ObservableField<>(0);

    public ReplyCommand clickCommand;

    public SearchGameItemViewModel(Context context, Game g) {
        super(context, g);

        clickCommand = new ReplyCommand<>(this::openGameDetail);
    }

    /**
     * Starts the game, then opens its detail page only when an item is bound. Both calls pass
     * "search" as the source.
     */
    private void openGameDetail() {
        GameDetailManager.startGame(context, context.getString(R.string.main_game), getItem(), "search");
        if (getItem() != null) {
            GameDetailManager.openGameDetail(context, "", getItem().getGameId(), "search");
        }
    }
}
