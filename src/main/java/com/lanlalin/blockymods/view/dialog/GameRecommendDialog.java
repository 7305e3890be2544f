/*
 * Shows a data-bound game recommendation dialog and reports show and close events split by
 * recommendation type. init inflates the layout with this dialog bound as its item, cancel tells
 * GameRecommendLogic after the base cancel, and the back key tells it the current game id and
 * source. Only types 1 and 2 produce report and log events; any other type is silent.
 */
package com.lanlalin.blockymods.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.DialogItemBinding;
import com.lanlalin.blockymods.logic.recommend.GameRecommendLogic;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.greendao.entity.Game;

public class GameRecommendDialog extends BaseDialog2 {

    public ReplyCommand closeCommand;
    public ReplyCommand moreCommand;

    public ObservableField<Game> game;
    public ObservableField<Long> recommendType;
    private DialogItemBinding binding;
    private String source;

    /**
     * The base cancel runs first, then the recommendation logic is told of the cancel.
     */
    @Override
    public void cancel() {
        super.cancel();
        GameRecommendLogic.onCancel();

    }

    @Override
    protected void init(Context context) {
        super.init(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_game_recommend, null, false);
        binding.setDialogItem(this);
        setContentView(binding.getRoot());
    }

    @Override
    public void onBackPressed() {
        GameRecommendLogic.onClose(context, game.get().getGameId(), this.source);
        if (recommendType.get() == 1) {
            ReportDataAdapter.onEvent(context, "today_recommend1_close");
            SandboxLogUtils.tag("GameRecommend").e("today_recommend1_close");
        } else if (recommendType.get() == 2) {
            ReportDataAdapter.onEvent(context, "today_recommend2_close");
            SandboxLogUtils.tag("GameRecommend").e("today_recommend2_close");
        }
    }

    @Override
    public void show() {
        super.show();
        if (recommendType.get() == 1) {
            ReportDataAdapter.onEvent(context, "today_recommend1_show");
            SandboxLogUtils.tag("GameRecommend").e("today_recommend1_show");
        } else if (recommendType.get() == 2) {
            ReportDataAdapter.onEvent(context, "today_recommend2_show");
            SandboxLogUtils.tag("GameRecommend").e("today_recommend2_show");
        }
    }

    protected GameRecommendDialog() {
        super(null);
    }
}
