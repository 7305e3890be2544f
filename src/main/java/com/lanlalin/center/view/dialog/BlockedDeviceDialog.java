/*
 * Hosts a ReportDialog for a blocked device. It registers itself with ActivityTracker, reads the
 * BlockAccountResult passed under "key.blocked.device.data" and shows the dialog over itself.
 */
package com.lanlalin.center.view.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanlalin.center.entity.BlockAccountResult;
import com.lanlalin.center.router.manager.ActivityTracker;

public class BlockedDeviceDialog extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTracker.pushActivity(this);
        BlockAccountResult blockAccountResult = getIntent().getParcelableExtra("key.blocked.device.data");
        new ReportDialog(this, blockAccountResult).show();
    }

    @Override
    public void onBackPressed() {

    }
}
