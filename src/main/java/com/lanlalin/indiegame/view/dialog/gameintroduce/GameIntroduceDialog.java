/*
 * Shows a game introduction dialog whose list is built from a warm-up response that has already
 * been fetched. The constructor inflates dialog_game_introduce with this object as its binding
 * model, then creates the list layout and list model from the response. The close command cancels
 * the dialog only while it is showing.
 */
package com.lanlalin.indiegame.view.dialog.gameintroduce;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.adsoversea.R;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.greendao.entity.GameWarmUpResponse;
import com.lanlalin.indiegame.databinding.GameIntroduceBinding;

public class GameIntroduceDialog extends HideNavigationBarDialog {

    public GameIntroduceListModel listModel;
    public GameIntroduceListLayout listLayout;
    public ReplyCommand closeCommand;

    public GameIntroduceDialog(@NonNull Context context, GameWarmUpResponse warmUpResponse) {
        super(context);
        closeCommand = new ReplyCommand<>(this::closeDialog);
        initView();

        loadIntroduce(warmUpResponse);
    }

    private void loadIntroduce(GameWarmUpResponse warmUpResponse) {
        listLayout = new GameIntroduceListLayout();
        // R.string.no_data comes from the imported R, while initView names the bedwar R in full
        // for its layout; the two are different resource classes.
        listModel = new GameIntroduceListModel(context, R.string.no_data, warmUpResponse);
    }

    private void initView() {
        GameIntroduceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                com.lanlalin.indiegame.bedwar.R.layout.dialog_game_introduce, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    private void closeDialog() {
        if (isShowing()) {
            cancel();
        }
    }
}
