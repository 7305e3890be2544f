package com.lanlalin.blockymods.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.UpdateAppDialogBinding;
import com.lanlalin.center.config.ConfigUrls;
import com.lanlalin.center.utils.ActivityLauncher;

/**
 * Dialog-styled screen that asks the user to update the app: it shows the update notes
 * ("upload.details"), and the button opens the download address ("upload.so.url", else the store
 * page). A forced update ("is.force.update") cannot be dismissed with back.
 */
public class UpdateAppDialog extends AppCompatActivity {

    private boolean forceUpdate;

    /**
     * What the dialog layout binds: the update notes and whether the confirm button shows.
     */
    public static class UpdateAppDialogViewModel extends BaseObservable {
        public ObservableField<String> updateMsg = new ObservableField<>("");
        public ObservableField<Boolean> showSure = new ObservableField<>(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forceUpdate = getIntent().getBooleanExtra("is.force.update", false);
        setFinishOnTouchOutside(!forceUpdate);
        UpdateAppDialogViewModel dialogData = new UpdateAppDialogViewModel();
        String details = getIntent().getStringExtra("upload.details");
        dialogData.updateMsg.set(details == null ? "" : details);
        UpdateAppDialogBinding binding = DataBindingUtil.setContentView(this, R.layout.dialog_update_app);
        binding.setDialogData(dialogData);
        binding.confirmButton.setOnClickListener(v -> openDownload());
    }

    private void openDownload() {
        String url = getIntent().getStringExtra("upload.so.url");
        ActivityLauncher.openExternalUrl(this, TextUtils.isEmpty(url) ? ConfigUrls.APP_DEFAULT_UPDATE_URL : url);
        if (!forceUpdate) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (!forceUpdate) {
            super.onBackPressed();
        }
    }
}
