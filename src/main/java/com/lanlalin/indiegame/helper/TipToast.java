/*
 * Shows toasts with custom text and a positive or negative icon. Every public method goes through
 * one of the two showTipWithOptions overloads, which fill the shared view through
 * ensureToastViews, set the duration and show the single Toast. Because the Toast and its view are
 * reused, a new tip changes the text and icon of one still on screen.
 */
package com.lanlalin.indiegame.helper;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlalin.adsoversea.R;
import com.lanlalin.common.utils.SafeToastUtil;
import com.lanlalin.common.utils.SizeUtil;

/**
 * One toast, view, text and icon are shared by every call. They are built from the application
 * Context of the Context passed on the first call and kept in static fields.
 */
public class TipToast {

    private static Toast toast;
    private static View toastView;
    private static TextView tipText;
    private static ImageView tipIcon;

    public static void showTip(Context context, String content) {
        showTipWithOptions(context, content, false, Toast.LENGTH_SHORT);
    }

    public static void showSuccessTip(Context context, String content) {
        showTipWithOptions(context, content, true, Toast.LENGTH_SHORT);
    }

    public static void showTipShort(Context context, int stringId) {
        showTipWithOptions(context, stringId, false, Toast.LENGTH_SHORT);
    }

    public static void showSuccessTipShort(Context context, int stringId) {
        showTipWithOptions(context, stringId, true, Toast.LENGTH_SHORT);
    }

    /**
     * With a resource id and no Short suffix the toast is long, while the String versions are
     * always short.
     */
    public static void showTip(Context context, int stringId) {
        showTipWithOptions(context, stringId, false, Toast.LENGTH_LONG);
    }

    public static void showSuccessTip(Context context, int stringId) {
        showTipWithOptions(context, stringId, true, Toast.LENGTH_LONG);
    }

    public static void showTipWithOptions(Context context, String content, boolean isPositive, int duration) {
        try {
            ensureToastViews(context, isPositive);
            tipText.setText(content);
            toast.setDuration(duration);
            // Only on API level 25 is the toast passed to SafeToastUtil.hook before showing.
            if (Build.VERSION.SDK_INT == 25){
                SafeToastUtil.hook(toast);
            }
            toast.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void showTipWithOptions(Context context, int stringId, boolean isPositive, int duration) {
        // Any exception, such as a missing resource from getString, is printed and the tip is
        // dropped.
        try {
            ensureToastViews(context, isPositive);
            tipText.setText(context.getString(stringId));
            toast.setDuration(duration);
            if (Build.VERSION.SDK_INT == 25){
                SafeToastUtil.hook(toast);
            }
            toast.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private static void ensureToastViews(Context context, boolean isPositive) {
        // Using the application Context keeps the static fields from holding an Activity after it
        // is destroyed.
        context = context.getApplicationContext();
        if (toastView == null) {
            toastView = LayoutInflater.from(context).inflate(R.layout.toast_tip, null);
        }
        if (tipIcon == null) {
            tipIcon = toastView.findViewById(R.id.iv_tip_type);
        }
        if (tipText == null) {
            tipText = toastView.findViewById(R.id.tv_tip_content);
        }
        // The icon is set on every call because the view is shared and the previous tip may have
        // used the other icon.
        if (isPositive) {
            tipIcon.setImageResource(R.mipmap.ic_tip_positive);
        } else {
            tipIcon.setImageResource(R.mipmap.ic_tip_negative);
        }
        if (toast == null) {
            toast = new Toast(context);
            toast.setView(toastView);
            // Centered at the bottom and raised by 58 dp, converted to pixels for the device
            // density.
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, (int) SizeUtil.dp2px(context, 58f));
        }
    }
}
