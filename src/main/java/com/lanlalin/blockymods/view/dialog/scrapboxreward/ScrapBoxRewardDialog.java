/*
 * Shows a row of rewards through data binding. The layout is given this dialog and reads listModel
 * for the items and itemViewModel for the row layout. Closing goes through dismiss, which then
 * calls the optional CloseListener.
 */
package com.lanlalin.blockymods.view.dialog.scrapboxreward;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.ScrapboxRewardBinding;
import com.lanlalin.center.entity.ScrapBoxRewardInfo;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;

import java.util.List;

/**
 * The scraps an opened scrap box gave, in a row. A tap on the background closes it and tells the
 * caller (which refreshes the box list).
 */
public class ScrapBoxRewardDialog extends BaseDialog2 {

    public ScrapBoxRewardListModel listModel;
    public ScrapBoxRewardItemViewModel itemViewModel = new ScrapBoxRewardItemViewModel();
    /**
     * Routes to the overridden dismiss, so a background tap also reaches the listener.
     */
    public ReplyCommand backgroundClickCommand = new ReplyCommand(this::dismiss);
    private final CloseListener closeListener;

    public ScrapBoxRewardDialog(@NonNull Context context, List<ScrapBoxRewardInfo> rewards, CloseListener closeListener) {
        super(context);
        this.closeListener = closeListener;
        this.listModel = new ScrapBoxRewardListModel(context, rewards);
        ScrapboxRewardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_scrap_box_reward, null, false);
        binding.setRewardModel(this);
        setContentView(binding.getRoot());
    }

    @Override
    public void dismiss() {
        // The listener runs after the dialog itself is dismissed, once per call; a null listener
        // is skipped.
        super.dismiss();
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    public interface CloseListener {
        void onClose();
    }
}
