/*
 * Shows a dialog with a confirm button that ends the app's process and reports a
 * "memory_not_enough" event. The back key is ignored while the dialog is open.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.os.Process;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlalin.center.R;
import com.lanlalin.common.interfaces.ReportDataAdapter;

public class CloseAppDialog extends BaseDialog2 implements View.OnClickListener {
    private TextView detailsText;
    private Button confirmButton;
    private Context appContext;
    public CloseAppDialog(@NonNull Context context) {
        super(context);
        this.appContext = context;
        initView();
    }

    public void initView() {
        // The views are found after setContentView, so the layout must contain tvDetails and
        // btnSure for the listener setup to work.
        setContentView(R.layout.base_dialog_close_app);
        this.detailsText = (TextView) findViewById(R.id.tvDetails);
        this.confirmButton = (Button) findViewById(R.id.btnSure);
        this.confirmButton.setOnClickListener(this);
     }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSure) {
            // Ends the whole app process, not just this dialog or its activity.
            Process.killProcess(Process.myPid());
            ReportDataAdapter.onEvent(appContext, "memory_not_enough");
        }
    }

}
