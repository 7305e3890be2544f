/*
 * An invitation popup body. show fills in an avatar, a styled nickname and an info line, then
 * starts a five-second countdown that writes the remaining seconds into the time label and calls
 * the supplied dismiss action when it ends. Cancel and confirm handlers are attached through the
 * setters. The timer is held in a field, and a new call to show or detaching the view cancels
 * it.
 */
package com.lanlalin.center.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.center.R;
import com.lanlalin.center.entity.AvatarModel;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

import rx.functions.Action0;

public class InviteView extends RelativeLayout {

    private AvatarLayout avatarLayout;
    private GlowFrameLayout nameLayout;
    private com.lanlalin.center.view.widget.nickname.StrokeTextView strokeText;
    private ColorTextView colorText;
    private TextView normalText;
    private TextView infoText;
    private TextView timeText;
    private Button cancelButton;
    private Button sureButton;
    private CountDownTimer timer;
    /**
     * These fields hold a handler only when the matching button had not been found at the time its
     * setter was called. initViews applies them after its lookups.
     */
    private OnClickListener cancelListener;
    private OnClickListener sureListener;
    
    public InviteView(@NonNull Context context) {
        this(context, null);
    }

    public InviteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    private void initViews(Context context) {
        // Inflates into this RelativeLayout itself, so every findViewById below searches the
        // freshly inflated children.
        inflate(context, R.layout.base_widget_invite, this);

        avatarLayout=findViewById(R.id.layout_avatar);
        nameLayout=findViewById(R.id.tv_name);
        strokeText=findViewById(R.id.tv_stroke);
        colorText=findViewById(R.id.tv_color);
        normalText=findViewById(R.id.tv_normal);
        infoText=findViewById(R.id.tv_info);
        timeText=findViewById(R.id.tv_time);
        cancelButton=findViewById(R.id.btn_cancel);
        sureButton=findViewById(R.id.btn_sure);

        if (cancelListener!=null){
            cancelButton.setOnClickListener(cancelListener);
        }
        if (sureListener!=null){
            sureButton.setOnClickListener(sureListener);
        }
    }

    public void show(String avatarUrl, String name,
                     String titleColor, String titleOtl, String titleStyle,
                     String info, Action0 dismiss) {
        // Builds the avatar model with the default head drawable in both drawable slots,
        // FIT_CENTER scaling, and the fixed flag values that AvatarModel takes.
        AvatarModel avatarModel = new AvatarModel(
                avatarUrl, name, R.mipmap.ic_head_default,
                R.mipmap.ic_head_default, 0, false,
                ImageView.ScaleType.FIT_CENTER, false);
        avatarLayout.setAvatarModel(avatarModel);
        avatarLayout.loadAvatar();

        // Chooses which of the glow, stroke, color and plain nickname views shows the name: a
        // title colour shows the glowing gradient views, none shows the plain one.
        ViewReturnTextUtils.bindNicknameViews(titleColor, name,
                nameLayout, strokeText, colorText, normalText);

        infoText.setText(info);

        // Runs for five seconds with one-second ticks. Ticks land near 5000, 4000 and so on down
        // to 1000 ms, and integer division floors them, so a tick at 4998 ms shows "4s".
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(5000, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                timeText.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // dismiss is called without a null check, so every caller of show must pass an
                // action.
                dismiss.call();
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Once the button has been found, which initViews does during construction, the handler is
     * attached directly. Otherwise it is stored for initViews to apply.
     */
    public void setCancelListener(OnClickListener cancelListener) {
        if (cancelButton!=null){
            cancelButton.setOnClickListener(cancelListener);
        }else {
            this.cancelListener = cancelListener;
        }
    }

    public void setSureListener(OnClickListener sureListener) {
        if (sureButton!=null){
            sureButton.setOnClickListener(sureListener);
        }else {
            this.sureListener = sureListener;
        }
    }
}
