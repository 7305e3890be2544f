/*
 * Shows a dialog that lists the rewards of one chest. The constructor inflates
 * dialog_chest_reward_list and binds this object as its model, which exposes the list layout, the
 * list model and the close command as public fields. It then builds the list model that loads
 * reward strings for chestId.
 */
package com.lanlalin.indiegame.view.dialog.chestreward;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.indiegame.databinding.DialogBaseBinding;
import com.lanlalin.indiegame.bedwar.R;

public class ChestRewardDialog extends HideNavigationBarDialog{

    public ChestRewardListLayout listLayout = new ChestRewardListLayout();
    public ChestRewardListModel listModel;
    public ReplyCommand closeCommand;
    public String chestId;

    public ChestRewardDialog(@NonNull Context context, String chestId) {
        super(context);
        // closeDialog cancels only while the dialog is showing, so a second close does nothing.
        closeCommand = new ReplyCommand<>(this::closeDialog);
        this.chestId = chestId;
        // initView binds this object before loadList runs, so listModel is still null when the
        // binding is set and is only assigned afterwards.
        initView();
        loadList();
    }

    private void loadList() {
        // Passes chestId through, so the list model's load asks for the rewards of this chest
        // only.
        listModel = new ChestRewardListModel(context, R.string.chest_no_box_data, chestId);
    }

    private void closeDialog() {
        if (isShowing()) {
            cancel();
        }
    }

    private void initView() {
        DialogBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_chest_reward_list, null, false);
        binding.setDialogModel(this);
        setContentView(binding.getRoot());
    }
}
