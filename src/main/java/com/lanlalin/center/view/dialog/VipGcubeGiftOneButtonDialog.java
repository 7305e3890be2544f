/*
 * Activity shown as a dialog after a VIP purchase, whose bound layout reads message and calls
 * closeCommand.
 */
package com.lanlalin.center.view.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.GiftOneButtonDialogBinding;
import com.lanlalin.center.view.activity.FollowUpActivity;
import com.lanlalin.common.command.ReplyCommand;

public class VipGcubeGiftOneButtonDialog extends FollowUpActivity  {

    public ObservableField<String> message = new ObservableField<>("");
    /**
     * Finishing is skipped when the activity is already finishing, so repeated taps finish it
     * once.
     */
    public ReplyCommand closeCommand = new ReplyCommand(this::finishIfActive);

    private void finishIfActive() {
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GiftOneButtonDialogBinding binding = DataBindingUtil.setContentView(this, R.layout.base_dialog_vip_gcube_gift_one_button);
        binding.setDialog(this);
        // The gift amount is a long read under the "recharge.message" key; a nonzero amount, say
        // 50, is formatted into the gift string with the diamond icon on the right, and 0 or a
        // missing extra shows the plain success text.
        long giftGold = getIntent().getLongExtra("recharge.message", 0L);
        if (giftGold != 0) {
            message.set(getString(R.string.base_vip_get_gdiamond_gift, giftGold));
            binding.tvMessage.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.mipmap.ic_diamond_gold, 0);
        } else {
            message.set(getString(R.string.base_buy_vip_success));
        }
    }
}
