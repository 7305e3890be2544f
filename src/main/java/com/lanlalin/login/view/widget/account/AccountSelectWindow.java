/*
 * A full-width popup that lists the saved user records from the login view model and dims the
 * activity while it is open. The constructor lowers the window alpha and builds the list. A click
 * message carrying a UserRecord fills that record into the view model when its ID is not -1, then
 * closes the popup. Closing runs the optional callback and restores full alpha.
 */
package com.lanlalin.login.view.widget.account;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.utils.SystemHelper;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.login.UserRecord;
import com.lanlalin.login.BR;
import com.lanlalin.login.R;
import com.lanlalin.login.view.activity.login.LoginViewModel;

import java.util.ArrayList;

import rx.functions.Action0;

/**
 * 切换账号PopWindow的显示界面
 */
public class AccountSelectWindow extends PopupWindow {

    private Activity context;
    private Action0 dismissCommand;
    private LoginViewModel loginViewModel;

    public AccountSelectWindow(Activity context,LoginViewModel loginViewModel, Action0 dismissCommand) {
        this.context = context;
        this.dismissCommand = dismissCommand;
        this.loginViewModel = loginViewModel;
        // The activity is dimmed before the view is built, and dismiss is the only place that sets
        // the alpha back to 1.
        SystemHelper.setAlPha(context, 0.8f);
        initView();
    }

    private void initView() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.login_account_list_layout, null, false);
        // The list handed to AccountWidgetVM is a new ArrayList built from the map's values at
        // this moment, so records added to the map later do not show up.
        binding.setVariable(BR.viewModel, new AccountWidgetVM(context, new ArrayList<>(loginViewModel.userRecords.values())));
        setContentView(binding.getRoot());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Transparent background, focus and outside touch work together so the popup takes focus
        // and a tap outside it dismisses the window.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        // The subscription is keyed on the activity. A record with ID -1 only closes the window
        // and changes nothing in the form.
        Messenger.getDefault().register(context, "token.click.account.item", UserRecord.class, userRecord -> {
            if (userRecord.getID() != -1) {
              loginViewModel.fillUserRecord(userRecord);
            }
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        // The popup closes first, then the callback runs, then the alpha is restored.
        super.dismiss();
        if (dismissCommand != null) {
            dismissCommand.call();
        }
        SystemHelper.setAlPha(context, 1f);
    }
}
