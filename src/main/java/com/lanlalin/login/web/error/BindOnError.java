/*
 * Turns a numeric server status code from account binding, phone, email and related requests into
 * a red error toast. The single static method switches on the code and mostly shows a fixed string
 * resource, using long toasts for the general and binding codes and short toasts for the phone and
 * email codes. Code 135 is the only one that reads the response body, pulling a number out of its
 * JSON to format the message. Any code not listed is passed on to ServerOnError, which handles it
 * for all callers.
 */
package com.lanlalin.login.web.error;

import android.content.Context;

import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.login.R;

import org.json.JSONObject;

public class BindOnError {

    /**
     * The context is used to show every toast and to format the code 135 message, while
     * responseStr is read only for code 135 and may be anything for other codes.
     */
    public static void showErrorTip(Context context, int statusCode, String responseStr) {
        switch (statusCode) {
            case 3:
                AppToastUtils.showLongNegativeTipToast(context, R.string.base_invalid_argument);
                break;
            case 1039:
                // The text is resolved through the application context rather than the passed
                // context, so it is already a string before the toast call.
                AppToastUtils.showLongNegativeTipToast(context, BaseApplication.getContext().getString(R.string.account_error_tip_reg_limit));
                break;
//绑定
            case 21021:
            case 21025:
            case 21027:
                // Codes 21021, 21025 and 21027 fall through to this same message.
                AppToastUtils.showLongNegativeTipToast(context, BaseApplication.getContext().getString(R.string.account_error_tip_pls_use_true_tp_profile));
                break;
            case 21026:
                AppToastUtils.showLongNegativeTipToast(context, BaseApplication.getContext().getString(R.string.account_error_tip_must_having_one_binding_source));
                break;
            case 134:
                AppToastUtils.showLongNegativeTipToast(context, R.string.http_code_134_tips);
                break;
            case 135:
                try {
                    // If responseStr is null or not valid JSON, the constructor throws and the
                    // catch only prints the trace, so no toast appears for that response.
                    JSONObject jsonObject = new JSONObject(responseStr);
                    // optInt gives 0 when leftTime is missing, so a body like {"leftTime":30}
                    // formats 30 into the message and a body of {} formats 0.
                    AppToastUtils.showLongNegativeTipToast(context, context.getString(R.string.http_code_135_tips,jsonObject.optInt("leftTime")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 125:
            // Codes 125 and 151 share one message.
            case 151:
                AppToastUtils.showLongNegativeTipToast(context, R.string.tips_error_bind_125);
                break;
            case 126:
                AppToastUtils.showLongNegativeTipToast(context, R.string.tips_error_bind_126);
                break;
//手机
            case 103:
                // From here on the phone and email codes use short toasts.
                AppToastUtils.showShortNegativeTipToast(context, R.string.bind_phone_phone_has_been_bind);
                break;
            case 105:
                AppToastUtils.showShortNegativeTipToast(context, R.string.bind_phone_send_code_failed);
                break;
            case 107:
            // Codes 107 and 118 share the code error message.
            case 118:
                AppToastUtils.showShortNegativeTipToast(context, R.string.bind_phone_code_error);
                break;
            case 106:
                AppToastUtils.showShortNegativeTipToast(context, R.string.bind_phone_user_has_bind);
                break;
            case 104:
                AppToastUtils.showShortNegativeTipToast(context, R.string.bind_phone_no_bind_phone);
                break;

//邮箱
            case 112:
                AppToastUtils.showShortNegativeTipToast(context, R.string.bind_email_not_exist);
                break;
            case 113:
                AppToastUtils.showShortNegativeTipToast(context, R.string.bind_email_has_bind);
                break;
            case 111:
                AppToastUtils.showShortNegativeTipToast(context, R.string.bind_email_pattern_error);
                break;
            case 150:
                AppToastUtils.showShortNegativeTipToast(context, R.string.no_permission_operation);
                break;
            case 152:
                AppToastUtils.showShortNegativeTipToast(context, R.string.email_verify_code_expired);
                break;
            case 153:
                AppToastUtils.showShortNegativeTipToast(context, R.string.email_code_verify_limit_error);
                break;
            case 116:
                AppToastUtils.showShortNegativeTipToast(context, R.string.change_password_email_not_bind);
                break;

            case 119:
                AppToastUtils.showShortNegativeTipToast(context, R.string.account_not_bind_question);
                break;
            case 102:
                AppToastUtils.showShortNegativeTipToast(context, R.string.account_not_exist);
                break;
            case 114:
                AppToastUtils.showShortNegativeTipToast(context, R.string.bind_email_user_has_bind);
                break;
            case 115:
                AppToastUtils.showShortNegativeTipToast(context, R.string.bind_email_never_bind_email);
                break;

            case 21024:
                AppToastUtils.showShortNegativeTipToast(context, R.string.auth_code_error);
                break;
            default:
                // Unlisted codes, including 0 and negative values, go to the shared server error
                // handler, with this class name passed as the source.
                ServerOnError.showOnServerError(context, statusCode, BindOnError.class.getName());
                break;
        }
    }
}
