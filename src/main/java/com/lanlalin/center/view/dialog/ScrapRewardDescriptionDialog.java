/*
 * Shows a scrap reward's name, description, numeric value and an in-game flag. These are held in
 * observable fields, and the layout reads them through its viewModel binding variable. The cancel
 * command dismisses the dialog.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.BaseDialogScrapRewardDescBinding;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.FullScreenDialog;

public class ScrapRewardDescriptionDialog extends FullScreenDialog {

    private BaseDialogScrapRewardDescBinding binding;

    /**
     * Defaults to false and is then overwritten by the constructor's isGame argument.
     */
    public ObservableField<Boolean> isGameProcess = new ObservableField<>(false);

    public ObservableField<String> rewardName = new ObservableField<>();

    public ObservableField<String> rewardDescription = new ObservableField<>();

    /**
     * Holds the reward amount; the int argument is boxed when it is set.
     */
    public ObservableField<Integer> value = new ObservableField<>();


    public ReplyCommand onCancelCommand = new ReplyCommand(this::dismiss);

    public ScrapRewardDescriptionDialog(Context context, String name, String rewardDes, int reward, boolean isGame) {
        super(context);
        // The layout is bound first, and the observable fields then push the constructor values
        // into it as they are set.
        initView();
        initData(name, rewardDes, reward, isGame);
    }

    private void initData(String name, String rewardDes, int reward, boolean isGame) {
        rewardName.set(name);
        rewardDescription.set(rewardDes);
        isGameProcess.set(isGame);
        value.set(reward);
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_dialog_scrap_reward_desc, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }
}
