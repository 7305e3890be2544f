/*
 * Toasts a message for account binding errors: code 107 and the email codes 111 to 116. Codes 108
 * to 110 and any other code return with no feedback.
 */
package com.lanlalin.indiegame.web.error;

import android.content.Context;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;

public class WebErrorHandler2 {

    public static void showBindError(Context context, int errorCode) {

        // Each case returns instead of breaking; since nothing follows the switch, the effect is
        // the same.
        switch (errorCode) {
            case 107: //验证码错误或过期
                TipToast.showTip(context, R.string.bind_phone_code_error);
                return;
            case 111: //邮箱不符合规则
                TipToast.showTip(context, R.string.bind_email_pattern_error);
                return;
            case 112: //该邮箱还没有被绑定
                TipToast.showTip(context, R.string.bind_email_not_exist);
                return;
            case 113: //该邮箱已被其他用户绑定
                TipToast.showTip(context, R.string.bind_email_has_bind);
                return;
            case 114: //用户已经绑定了邮箱
                TipToast.showTip(context, R.string.bind_email_user_has_bind);
                return;
            case 115: //用户从未绑定过邮箱
                TipToast.showTip(context, R.string.bind_email_never_bind_email);
                return;
            case 116: //用户邮箱未被验证
                TipToast.showTip(context, R.string.change_password_email_not_bind);
                return;

        }
    }
}
