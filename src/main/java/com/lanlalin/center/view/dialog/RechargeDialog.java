/*
 * Activity shown as a dialog that reports a recharge result: the title depends on the boolean
 * result extra and the body shows the message extra, or nothing when it is null. Only btnSure
 * finishes it.
 */
package com.lanlalin.center.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.BaseDialogAppRechargeBinding;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.view.activity.FollowUpActivity;
import com.lanlalin.greendao.helper.UserCacheStore;

public class RechargeDialog extends FollowUpActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSure) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean result = getIntent().getBooleanExtra("recharge.result", false);
        String message = getIntent().getStringExtra("recharge.message");
        boolean isFromGame = getIntent().getBooleanExtra("recharge.from.game", false);

        BaseDialogAppRechargeBinding binding = DataBindingUtil.setContentView(this, R.layout.base_dialog_app_recharge);
        binding.btnSure.setOnClickListener(this);
        binding.tvTitle.setText(getResources().getString(result ? R.string.base_tip : R.string.base_recharge_failed));
        binding.tvDetails.setText(null == message ? "" : message);

        // Follow-up applies only to a logged-in user, userId not 0, without a password, and only
        // when the message equals the non-empty base_recharge_success text. Then a recharge
        // outside a game sets the follow-up flag, while a successful in-game one marks an existing
        // game payment instead; for example, from a game with result false, nothing is set.
        if (!AccountCenter.newInstance().hasPassword.get() && 0 != AccountCenter.newInstance().userId.get()) {
            if (!TextUtils.isEmpty(getString(R.string.base_recharge_success)) && getString(R.string.base_recharge_success).equals(message)) {
                if (!isFromGame) {
                    setFollowUp(true);
                } else if (result) {
                    UserCacheStore.INSTANCE.setExistGamePay(true);
                }
            }
        }
    }
}
