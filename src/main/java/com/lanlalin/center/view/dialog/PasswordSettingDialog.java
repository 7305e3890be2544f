/*
 * Activity shown as a dialog that offers to set a password; its layout binds to this instance and
 * calls confirmCommand or cancelCommand. Creation records the prompt time unless the intent forces
 * the prompt, and always clears the cached game-payment flag; each resume reports the popup event
 * again.
 */
package com.lanlalin.center.view.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.PasswordSettingBinding;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.helper.UserCacheStore;

public class PasswordSettingDialog extends AppCompatActivity {

    private PasswordSettingBinding binding;

    /**
     * Field initializers capture method references to this activity; they are invoked only later
     * from the bound layout.
     */
    public ReplyCommand confirmCommand = new ReplyCommand(this::unsetPassword);
    public ReplyCommand cancelCommand = new ReplyCommand(this::finish);

    public ObservableField<Boolean> forceShow = new ObservableField<>(false);

    private void unsetPassword() {
        ReportDataAdapter.onEvent(this, "unset_password_click_go");

        // A ticked box stores true in UserCacheStore before the login dialog opens and this
        // activity finishes.
        if (binding.wifiCheckBox.isChecked()) {
            UserCacheStore.INSTANCE.setShowPasswordSettingDialog(true);
        }

        LoginRouter.openLoginDialog(this, getString(R.string.base_password_setting_confirm));
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.base_dialog_password_setting);
        binding.setDialog(this);

        // forceShow is exposed to the layout; when forced, the stored prompt time is left
        // untouched.
        boolean isForceShow = getIntent().getBooleanExtra("is.force.show.password.setting", false);
        forceShow.set(isForceShow);

        if (!isForceShow) {
            SharedUtils.putLong(this, "key.password.setting.time", System.currentTimeMillis());
        }
        UserCacheStore.INSTANCE.setExistGamePay(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        ReportDataAdapter.onEvent(this, "unset_password_popup");
    }
}
