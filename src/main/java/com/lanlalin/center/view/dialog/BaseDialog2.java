/*
 * Full-screen dialog base that every dialog subclass in this package builds on: the constructor
 * sets the language, then init sets cancel behavior, drops the title, paints the window background
 * and, for marked hosts below API 35, tints the status bar. Both show and dismiss act only when
 * the context is an Activity, and each reports an analytics event named after the runtime
 * subclass. Once setInnerViews has been given views, dispatchTouchEvent treats any touch outside
 * all of them as a request to close and routes it through dismiss, which fires the close listener
 * before removing the window.
 */
package com.lanlalin.center.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.lanlalin.center.R;
import com.lanlalin.center.view.activity.utils.ActivityMarker;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.BlurUtil;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.InProcessSharedUtils;

public class BaseDialog2 extends Dialog {

    protected BaseDialog2.CloseListener closeListener;

    public interface CloseListener {

        void onClose();
    }

    public Context context;

    private View[] innerViews;

    public BaseDialog2(Context context) {
        // getAppropriateTheme ignores its context and always yields FullScreenTheme, so both
        // constructors end up in the two-argument one.
        this(context, getAppropriateTheme(context));
    }

    public BaseDialog2(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        CommonHelper.useAppLanguage(context);
        init(context);
    }

    private static int getAppropriateTheme(Context context) {
        return R.style.FullScreenTheme;
    }

    /**
     * Runs inside the superclass constructor, before a subclass's own field initializers and
     * constructor body; requestWindowFeature has to come before any setContentView, which
     * subclasses call only after super returns.
     */
    protected void init(Context context) {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initBackground(context);
        if (context instanceof ActivityMarker && Build.VERSION.SDK_INT < 35) {
            // Dark status bar icons unless night mode is on
            boolean isNightMode = InProcessSharedUtils.getBoolean(context, "night.mode.on");
            // The cast needs every ActivityMarker context to be an Activity, or it throws
            // ClassCastException.
            ImmersionBar.with((Activity) context, this)
                    .statusBarDarkFont(!isNightMode, 0.2f)
                    .init();
        }
    }

    /**
     * Three paths lead to the plain dialog_shadow color: blur turned off, a non-Activity context,
     * or a null blur result; only a successful blur gets the darkened snapshot of the host's decor
     * view.
     */
    public void initBackground(Context context) {
        if (getWindow() == null) return;

        if (!isBlurBackground()) {
            getWindow().setBackgroundDrawableResource(R.color.dialog_shadow);
            return;
        }

        if (!(context instanceof Activity)) {
            getWindow().setBackgroundDrawableResource(R.color.dialog_shadow);
            return;
        }

        Bitmap bitmap = CommonHelper.getViewBitmap(((Activity) context).getWindow().getDecorView());
        bitmap = BlurUtil.blur(context, bitmap, getBlurScale(), getBlurRadius());
        if (bitmap != null) {
            getWindow().setBackgroundDrawable(new BitmapDrawable(context.getResources(), makeShadowBitmap(bitmap)));
        } else {
            getWindow().setBackgroundDrawableResource(R.color.dialog_shadow);
        }
    }

    /**
     * Also queried during construction, so an override must not depend on subclass fields set in
     * the subclass constructor.
     */
    protected boolean isBlurBackground() {
        return false;
    }

    /**
     * getBlurScale and getBlurRadius are passed unchanged to BlurUtil.blur as its scale and
     * radius.
     */
    protected float getBlurScale() {
        return 8f;
    }

    protected int getBlurRadius() {
        return 8;
    }

    /**
     * make shadow effect
     */
    private Bitmap makeShadowBitmap(Bitmap src) {
        Canvas canvas = new Canvas(src);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setAlpha(65);
        RectF rectF = new RectF(0, 0, src.getWidth(), src.getHeight());
        canvas.drawRect(rectF, paint);
        return src;
    }

    public BaseDialog2 setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    @Override
    public void dismiss() {
        // Nothing happens, not even the close listener, when the host is not an Activity. A
        // finishing host still has its window removed.
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        // The listener runs on every dismiss path, including outside touches and the subclasses'
        // buttons, and runs before the window is removed.
        if (closeListener != null) {
            closeListener.onClose();
        }
        if (!((Activity) context).isDestroyed()) {
            super.dismiss();
        }
        // Reported even when the host was already destroyed and super.dismiss was skipped.
        ReportDataAdapter.onEvent(context,"dialog_dismiss_event", getClass().getSimpleName());
    }

    @Override
    public void show() {
        if (context == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (!((Activity) context).isDestroyed()) {
            // A stale window token makes super.show throw BadTokenException; it is swallowed, and
            // the show event below is still reported.
            try {
                super.show();
            } catch (WindowManager.BadTokenException ignore) {
            }
        }
        ReportDataAdapter.onEvent(context,"dialog_show_event", getClass().getSimpleName());
    }

    public void setInnerViews(View... views) {
        this.innerViews = views;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        // Without inner views the dialog keeps the platform's own outside-touch handling set up in
        // init.
        if (innerViews == null || innerViews.length == 0) {
            return super.dispatchTouchEvent(ev);
        }
        boolean isTouchViews = false;
        for (View innerView : innerViews) {
            if (isTouchPointInView(innerView, x, y)) {
                isTouchViews = true;
                break;
            }
        }
        // Any event outside, whether down, move or up, dismisses and is consumed, so the content
        // never sees it.
        if (!isTouchViews) {
            dismiss();
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * @return Whether the Gesture touch View.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        // Raw coordinates and getLocationOnScreen are both screen-relative, so they compare
        // directly. Edges count as inside: for a view at (100, 200) measured 300 by 150, x = 400
        // and y = 350 are still hits.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return !(y < top || y > bottom || x < left || x > right);
    }

    protected void slideToUp(View view) {
        // Slides the view up from one own height below its resting place to zero offset over 200
        // ms; fillAfter keeps it at the end position.
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        slide.setDuration(200);
        slide.setFillAfter(true);
        slide.setFillEnabled(true);
        view.startAnimation(slide);
    }
}
