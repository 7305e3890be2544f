package com.lanlalin.blockymods.view.dialog;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.welcome.AuthErrorHandler;

/**
 * Shown when the start-up config could not be loaded: retry runs the start-up step again from the
 * callback the welcome page registered ("key.callback.index"); cancel leaves the app, which cannot
 * start without it.
 */
public class NetworkFailedDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d_activity_message_dialog);
        setFinishOnTouchOutside(false);
        int callbackIndex = getIntent().getIntExtra("key.callback.index", -1);
        boolean localData = getIntent().getBooleanExtra("key.has.local.data", false);
        ((TextView) findViewById(R.id.d_message_text)).setText(R.string.d_network_failed);
        Button retry = findViewById(R.id.d_message_confirm);
        retry.setText(R.string.d_network_retry);
        retry.setOnClickListener(v -> {
            AuthErrorHandler.getInstance().resumeFromAction(getApplicationContext(), callbackIndex, localData);
            finish();
        });
        findViewById(R.id.d_message_cancel).setOnClickListener(v -> finishAffinity());
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
