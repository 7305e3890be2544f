/*
 * Screen model for the saved-account list. selectedUid is created here and shared with the list
 * model, which hands it to every row so a row can mark the active account. loginCommand replaces
 * this screen with LoginActivity, configured to show a back button and a register option without
 * pre-filling account data.
 */
package com.lanlalin.login.view.fragment.record;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.login.R;
import com.lanlalin.login.view.activity.login.LoginActivity;

public class RecordListViewModel extends ViewModel {

    public ObservableField<String> selectedUid = new ObservableField<>();
    private Activity activity;
    public UserRecordListLayout listVm = new UserRecordListLayout();
    public UserRecordListModel listModel;
    public ReplyCommand loginCommand = new ReplyCommand(this::openLoginPage);

    public RecordListViewModel(Activity activity) {
        this.activity = activity;
        // The same selectedUid instance is passed down, so rows updating it are visible here.
        this.listModel = new UserRecordListModel(activity, selectedUid, R.string.login_account_no_data);
    }

    private void openLoginPage() {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("key.is.with.back.btn", true);
        intent.putExtra("key.is.with.register", true);
        intent.putExtra("key.is.fill.default.account.info", false);
        activity.startActivity(intent);
        // Finishing after the start removes the list from the back stack.
        activity.finish();
    }
}
