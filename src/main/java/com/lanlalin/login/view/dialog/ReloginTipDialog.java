/*
 * Tells the user to log in again, showing either a given message or details of the other login
 * behind it. Each public constructor fills its fields through the private one before calling
 * initView. initView either sets the plain text, or asynchronously queries the stored user record
 * and builds a highlighted message from the record's login time, app and account. Back presses and
 * outside taps can't cancel the dialog; only the relogin button dismisses it and informs the
 * listener.
 */
package com.lanlalin.login.view.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.entity.login.UserRecord;
import com.lanlalin.login.R;
import com.lanlalin.login.entity.AccountRecordResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ReloginTipDialog extends BaseDialog2 implements View.OnClickListener {

    private ReloginListener listener;
    private AccountRecordResult recordResult;
    private String tipText;

    public ReloginTipDialog(@NonNull Context context, String tipText, ReloginListener listener) {
        this(context);
        this.listener = listener;
        this.tipText = tipText;
        // tipText must be assigned before initView, which reads it; the record constructor below
        // keeps the same order for recordResult.
        initView();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public ReloginTipDialog(@NonNull Context context, AccountRecordResult record, ReloginListener listener) {
        this(context);
        this.listener = listener;
        this.recordResult = record;
        initView();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private ReloginTipDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Chains parse, shift and format: a server time of 12:00:00 in a zone whose raw offset is +8
     * hours comes out as 20:00:00 on the same day.
     */
    private String formatLoginTime(String timeStampMillisSTR) {
        return formatTimestamp(toLocalTime(parseTimestamp(timeStampMillisSTR)));
    }

    private String formatTimestamp(long timeStampMillis) {
        Date date = new Date(timeStampMillis);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(date);
    }

    private long toLocalTime(long utcTimeStampMillis) {
        //localtime = server time + (current local timezone offset to GMT)
        TimeZone tz = TimeZone.getDefault();
        // The raw offset excludes daylight saving, so the shift is the same all year.
        long rawOffset = tz.getRawOffset();
        return utcTimeStampMillis + rawOffset;
    }

    private long parseTimestamp(String timeStampSTR) {
        // An unparseable string leaves millis at 0, so the dialog shows the epoch moved by the raw
        // offset instead of failing.
        long millis = 0L;
        SimpleDateFormat sdf  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(timeStampSTR);
            if (date != null){
                millis = date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public void initView() {
        setContentView(R.layout.login_relogin_tip_dialog);
        findViewById(R.id.btnReLogin).setOnClickListener(this);
        TextView tipText = findViewById(R.id.tipText);

        if (recordResult != null){
            // The message is built inside the callback, so the text view keeps the layout's text
            // until the query answers; onError changes nothing.
            LoginRouter.queryUserRecord("" + AccountCenter.newInstance().userId.get(), new DataCallback<UserRecord>() {
                @Override
                public void onSuccess(UserRecord userRecord) {
                    String form = "";
                    if (userRecord != null){
                        // The uid check picks which label string to use, and both put the uid into
                        // the text; a null record falls back to the current user id.
                        if (DeviceInfoUtils.isLowBitsSpecialString(userRecord.getUid())){
                            form = context.getString(R.string.login_relogin_tip_userId,userRecord.getUid());
                        }else{
                            form = context.getString(R.string.login_relogin_tip_account,userRecord.getUid());
                        }
                    }else{
                        form = context.getString(R.string.login_relogin_tip_userId, "" + AccountCenter.newInstance().userId.get());
                    }

                    String transTime = formatLoginTime(recordResult.getLoginTime());
                    String strTip  = context.getString(R.string.login_relogin_tip
                            ,form
                            , AccountCenter.newInstance().nickName.get()
                            ,transTime
                            ,recordResult.getAppType());

                    // Type 2 swaps in the transfer-login string, which carries the granting app in
                    // place of the app type.
                    if (recordResult.getType() == 2) {
                        strTip  = context.getString(R.string.login_relogin_tip_tranfer_login
                                ,form
                                , AccountCenter.newInstance().nickName.get()
                                ,transTime
                                ,recordResult.getGrantLoginApp());
                    }
                    // Each non-empty value is colored at its first occurrence in strTip. If one is
                    // absent, indexOf gives -1 and setSpan throws; the catch keeps the spans
                    // already set and skips the rest.
                    SpannableString spannableString = new SpannableString(strTip);
                    try {
                        if (!TextUtils.isEmpty(form)){
                            int start = strTip.indexOf(form);
                            int end = start + form.length();
                            ForegroundColorSpan colorSPAN = new ForegroundColorSpan(context.getResources().getColor(R.color.login_dialog_tip_red));
                            spannableString.setSpan(colorSPAN, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        if (!TextUtils.isEmpty(AccountCenter.newInstance().nickName.get())){
                            int start = strTip.indexOf(AccountCenter.newInstance().nickName.get());
                            int end = start + AccountCenter.newInstance().nickName.get().length();
                            ForegroundColorSpan colorSPAN = new ForegroundColorSpan(context.getResources().getColor(R.color.login_dialog_tip_red));
                            spannableString.setSpan(colorSPAN, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        if (recordResult.getType() != 2 && !TextUtils.isEmpty(recordResult.getAppType())){
                            int start = strTip.indexOf(recordResult.getAppType());
                            int end = start + recordResult.getAppType().length();
                            ForegroundColorSpan colorSPAN = new ForegroundColorSpan(context.getResources().getColor(R.color.login_dialog_tip_red));
                            spannableString.setSpan(colorSPAN, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        if (!TextUtils.isEmpty(transTime)){
                            int start = strTip.indexOf(transTime);
                            int end = start + transTime.length();
                            ForegroundColorSpan colorSPAN = new ForegroundColorSpan(context.getResources().getColor(R.color.login_dialog_tip_red));
                            spannableString.setSpan(colorSPAN, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }catch (IndexOutOfBoundsException ex){
                        ex.printStackTrace();
                        Log.e(ReloginTipDialog.class.getName(),"setSpan outOfBounds");
                    }

                    tipText.setText(spannableString);
                }

                @Override
                public void onError(int code, String message) {

                }
            });
        }else if(this.tipText != null){
            // A record takes precedence over tipText; with neither, the layout's own text remains.
            tipText.setText(this.tipText);
        }

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btnReLogin) {
            // Dismisses before calling the listener, so the listener runs after the dialog has
            // been closed.
            dismiss();
            if (listener != null) {
                listener.onReloginClicked();
            }
        }
    }

    /**
     * Callback for the relogin button, invoked after the dialog is dismissed.
     */
    public interface ReloginListener {
        void onReloginClicked();
    }
}
