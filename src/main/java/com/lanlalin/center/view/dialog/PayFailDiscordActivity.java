/*
 * Activity shown as a dialog after a failed payment, offering a community link. onCreate reads the
 * order id and original JSON from the intent, reports a show event with them, and wires both
 * buttons to onClick. A click on a view with id btnSure reports a click event and opens the
 * configured address; every click, on any view, finishes the activity.
 */
package com.lanlalin.center.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.CancelSureDialogBinding;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.center.view.activity.FollowUpActivity;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.DiscordUtils;

import java.util.HashMap;
import java.util.Map;

public class PayFailDiscordActivity extends FollowUpActivity implements View.OnClickListener {
    /**
     * Replaced in onCreate by the intent extras, which may be null; HashMap accepts null values,
     * so the reports still go out.
     */
    private String orderId = "";
    private String originalJson = "";

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSure) {
            Map<String, String> params = new HashMap<>();
            params.put("sub_event", "click");
            params.put("label", orderId);
            params.put("label1", originalJson);
            ReportDataAdapter.onEvent(this, "pay_fail_discord_dialog", params);
            String payFailDiscordUrl = AppInfoCenter.newInstance().getAppConfig().getPayFailDiscordUrl();
            // An empty or missing configured address falls back to a built-in one.
            if (TextUtils.isEmpty(payFailDiscordUrl)) {
                payFailDiscordUrl = "https://discord.gg/EXAMPLE";
            }
            // Addresses containing "discord" go through DiscordUtils, which picks the app or a
            // browser; any other address opens as an external URL.
            if (payFailDiscordUrl.contains("discord")) {
                DiscordUtils.INSTANCE.openDiscordOrBrowser(this, payFailDiscordUrl);
            } else {
                ActivityLauncher.openExternalUrl(this, payFailDiscordUrl);
            }
        }
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        orderId = getIntent().getStringExtra("recharge.orderId");
        originalJson = getIntent().getStringExtra("recharge.originalJson");

        Map<String, String> params = new HashMap<>();
        params.put("sub_event", "show");
        params.put("label", orderId);
        params.put("label1", originalJson);
        ReportDataAdapter.onEvent(this, "pay_fail_discord_dialog", params);
        CancelSureDialogBinding binding = DataBindingUtil.setContentView(this, R.layout.base_dialog_app_recharge_fail_discord);
        binding.sureButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }
}
