/*
 * Represents one selectable integral reward and turns taps into the Messenger selection messages
 * that IntegralDialog listens for. The selectedRewardId it holds is the dialog's own observable,
 * shared by every item.
 */
package com.lanlalin.indiegame.view.dialog.integral;

import android.content.Context;
import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.entity.ChestIntegralRewardInfo;

public class IntegralRewardItemViewModel extends ListItemViewModel<ChestIntegralRewardInfo> {
    public ObservableField<Integer> selectedRewardId;
    /**
     * Tapping the reward that is already selected sends -1 to deselect it. Tapping any other
     * reward sends its id and then its image url, so the dialog updates the selection and the
     * image together.
     */
    public ReplyCommand selectCommand = new ReplyCommand<>(() -> {
        if (item.getRewardId() == selectedRewardId.get()) {
            Messenger.getDefault().send(-1, "token.item.selector");
        } else {
            Messenger.getDefault().send(item.getRewardId(), "token.item.selector");
            Messenger.getDefault().send(item.getImgUrl(), "token.item.click");
        }
    });

    public IntegralRewardItemViewModel(Context context, ChestIntegralRewardInfo item,
                                       ObservableField<Integer> selectedRewardId) {
        super(context, item);
        this.selectedRewardId = selectedRewardId;
    }

    @Override
    public ChestIntegralRewardInfo getItem() {
        return super.getItem();
    }
}
