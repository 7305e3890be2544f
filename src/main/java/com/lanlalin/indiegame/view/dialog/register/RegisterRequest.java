/*
 * Validates a User's nickname and sex before sending a registration request, stopping at the first
 * failed check with a tip and a report event naming the reason. When all checks pass, it copies
 * the fields into a RegisterInfo and submits it through UserWebApi. A RegisterResponseListener
 * carries the context, user and dialog to handle the reply.
 */
package com.lanlalin.indiegame.view.dialog.register;

import android.app.Dialog;
import android.content.Context;

import com.lanlalin.center.web.UserWebApi;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.greendao.entity.RegisterInfo;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.indiegame.DebugFlags;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;

public class RegisterRequest {
    public void register(Context context, User user, Dialog dialog) {
        RegisterInfo registerInfo = new RegisterInfo();
        if (user.getNickName() == null) {
            TipToast.showTip(context, R.string.account_nick_name_empty);
            ReportDataAdapter.onEvent(context, "buildwin_click_confirm", "nickname empty");
            return;
        }
        // Minimum nickname length depends on the build: debug needs 2 characters, otherwise 6; a
        // 4-character name such as "abcd" passes in debug but is rejected in release.
        if(DebugFlags.DEBUG) {
            if (user.getNickName().length() < 2) {
                TipToast.showTip(context, R.string.account_nickname_less_2);
                ReportDataAdapter.onEvent(context, "buildwin_click_confirm", "less than 2 bit");
                return;
            }
        }
        else {
            if (user.getNickName().length() < 6) {
                TipToast.showTip(context, R.string.account_nickname_less_6);
                ReportDataAdapter.onEvent(context, "buildwin_click_confirm", "less than 6 bit");
                return;
            }
        }
        // A sex of 0 means none was chosen; RegisterDetailDialog stores 1 or 2.
        if (user.getSex() == 0) {
            TipToast.showTip(context, R.string.account_sex_empty);
            ReportDataAdapter.onEvent(context, "buildwin_click_confirm", "choose gender");
            return;
        }
        registerInfo.setNickName(user.getNickName());
        registerInfo.setInviteCode("");
        registerInfo.setSex(user.getSex());
        UserWebApi.registerUser(
                context,
                registerInfo,
                new RegisterResponseListener(this, context, user, dialog));
    }
}
