/*
 * Shows a tip dialog with its cancel button hidden and the message app_check_opengl2_not_support,
 * and ends the activity when the dialog's close listener fires or back is pressed.
 */
package com.lanlalin.center.view.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanlalin.center.R;

public class ShieldingOpengl2DialogActivity extends AppCompatActivity {

	@Override
	public void onBackPressed() {
		// Back finishes the activity directly, so it closes even while the dialog is still
		// showing.
		finish();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new TipDialog(this).setCancelVisibility(View.GONE)
				.setContent(R.string.app_check_opengl2_not_support)
				.setCloseListener(ShieldingOpengl2DialogActivity.this::closeDialog)
				.show();
	}

	private void closeDialog() {
		finish();
	}
}
