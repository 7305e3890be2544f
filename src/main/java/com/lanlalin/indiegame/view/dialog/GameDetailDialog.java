/*
 * Shows one game's details, with the layout bound to this object and its three commands. Entering
 * always reports a click event, and it starts a progress display for the game's id only when the
 * context is an Activity and the storage permission check passes. Praising sends a request whose
 * result is written back into the game, and close cancels the dialog.
 */
package com.lanlalin.indiegame.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.PermissionUtils;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.indiegame.databinding.DialogGameDetailBinding;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.web.GameWeb;

import java.util.List;

/**
 * 游戏详情弹框
 *
 */

public class GameDetailDialog extends HideNavigationBarDialog {


    public Game game;

    /*
    *点击进入游戏命令
     */
    public ReplyCommand downloadCommand;
    /*
    点击点赞按钮，给相应的游戏点赞
     */
    public ReplyCommand praiseCommand;
    /*
    关闭当前弹框
     */
    public ReplyCommand closeCommand;

    public ObservableField<String> gameTypesText = new ObservableField<>("");

    /**
     * The game is assigned before initView, so it is in place when the layout binds to this
     * object. The type text is filled afterwards through its observable field.
     */
    public GameDetailDialog(@NonNull Context context, Game game) {
        super(context);
        initCommand();
        this.game = game;
        initView();
        refreshGameTypes();
    }

    private void initCommand() {
        downloadCommand = new ReplyCommand<>(this::downloadGame);
        closeCommand = new ReplyCommand<>(this::cancel);
        praiseCommand = new ReplyCommand<>(this::praiseGame);
    }

    private void praiseGame() {
        GameWeb.appreciate(context, game.getGameId(), new PraiseResponseListener(GameDetailDialog.this));
    }

    private void initView() {
        DialogGameDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_game_detail, null, false);
        binding.setViewModel(GameDetailDialog.this);
        setContentView(binding.getRoot());
    }

    /**
     * Joins the types with a pipe separator and no trailing one. For example, [Action, Puzzle]
     * gives Action | Puzzle, a single type stands alone, and an empty list gives an empty string.
     */
    private void refreshGameTypes() {
        StringBuilder typeBuilder = new StringBuilder();
        List<String> gameTypes = game.getGameTypes();
        for (int i = 0; i < gameTypes.size(); i++) {
            typeBuilder.append(gameTypes.get(i));
            if (i != gameTypes.size() - 1) {
                typeBuilder.append(" | ");
            }
        }
        gameTypesText.set(typeBuilder.toString());
    }

    private void downloadGame() {
        if (context instanceof Activity) {
            // The helper's boolean result gates the progress display. When it returns false no
            // progress is shown, but the event below is still reported.
            if (PermissionUtils.checkAndApplyfPermissionActivity(((Activity) context), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001)) {
                DialogManager.getInstance().showProgress(GameDetailDialog.this.context, game.getGameId());
            }
        }
        ReportDataAdapter.onEvent(GameDetailDialog.this.context, "more_game_click_enter", game.getGameId());
    }
}
