/*
 * Binds the game detail dialog to a GameDetailDialog through ObservingBinding. Storing the model
 * calls variableChanged. bind copies the Game's cover, title, description and like count into the
 * views, reads the kinds text from an observable field, and wires play, like and close to the
 * model's commands.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.GameDetailDialog;

/**
 * Binding of dialog_game_detail: a game's cover, title, kinds, likes and description; play, like
 * and close.
 */
public class DialogGameDetailBinding extends ObservingBinding {

    private GameDetailDialog viewModel;

    public DialogGameDetailBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }

    public void setViewModel(GameDetailDialog viewModel) {
        this.viewModel = viewModel;
        variableChanged();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other variable ids return false.
        if (variableId == 119) {
            setViewModel((GameDetailDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        // The Game is read straight from the model, not through get(), so its values are taken as
        // they stand at this bind. The like count goes through String.valueOf because
        // TextView.setText with an int would be taken as a string resource id.
        Game game = viewModel.game;
        ImageViewBindingAdapters.loadImage((ImageView) view(R.id.ivCover), game.getGameCoverPic());
        ((TextView) view(R.id.tvTitle)).setText(game.getGameTitle());
        ((TextView) view(R.id.tvDetail)).setText(game.getGameDetail());
        ((TextView) view(R.id.tvPraise)).setText(String.valueOf(game.getPraiseNumber()));
        ((TextView) view(R.id.tvTypes)).setText(get(viewModel.gameTypesText));
        // Play runs downloadCommand.
        ViewBindingAdapters.clickCommand(view(R.id.btnPlay), viewModel.downloadCommand, false);
        // The like count text is itself the like button.
        ViewBindingAdapters.clickCommand(view(R.id.tvPraise), viewModel.praiseCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.ivClose), viewModel.closeCommand, false);
    }
}
