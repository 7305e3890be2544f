/*
 * Shows one scrap level tile as a ConstraintLayout that inflates its own child views and looks
 * each one up once in the constructor. Callers set the picture, level and type drawables and the
 * visibility of badges and texts through the public setters, most of which draw their resources
 * from ScrapResourceUtils. The picture is loaded with Glide only while the hosting Activity is
 * still alive. A lazily built rotation animator wobbles the picture; setAnim starts or cancels it,
 * a click cancels it, and detaching cancels it and drops it, so the next setAnim(true) builds a
 * new one.
 */
package com.lanlalin.center.view.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanlalin.center.R;
import com.lanlalin.center.utils.ScrapResourceUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.listener.ClickProxy;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.common.utils.CommonHelper;

public class ScrapLevelImageView extends ConstraintLayout {

    private ImageView picView;
    private ImageView doneIcon;
    private ImageView lockIcon;
    private ImageView levelView;
    private ImageView vipLevelIcon;
    private View outlineBg;
    private View mainBg;
    private View shadowView;
    private TextView scrapText;
    private TextView gameText;
    private OnViewClickListener mClickListener;

    private ObjectAnimator rotationAnimator;

    public ScrapLevelImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrapLevelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.base_layout_iv_scrap_level, this);

        picView = findViewById(R.id.iv_scrap_pic);
        levelView = findViewById(R.id.iv_scrap_level);
        outlineBg = findViewById(R.id.bg_scrap_outline);
        shadowView = findViewById(R.id.v_scrap_shadow);
        doneIcon = findViewById(R.id.iv_scrap_done);
        lockIcon = findViewById(R.id.iv_scrap_lock);
        scrapText = findViewById(R.id.iv_scrap_text);
        gameText = findViewById(R.id.iv_scrap_game_text);
        vipLevelIcon = findViewById(R.id.iv_scrap_level_vip);
        mainBg = findViewById(R.id.bg_main);
    }

    /**
     * Loads an animated resource into the view through the application context, keeping Glide's
     * transformed resource in the disk cache; an IllegalArgumentException from Glide is only
     * printed.
     */
    private void loadGif(ImageView view, int resId) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        try {
            Glide.with(BaseApplication.getContext()).asGif().apply(options).load(resId).into(view);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }
    }

    /**
     * Returns false when there is no context, or when the view's Activity is destroyed or
     * finishing; non-Activity contexts are always taken as alive. setPic checks this first because
     * Glide rejects requests tied to a destroyed Activity.
     */
    private static boolean isContextAlive(View view){
        if (view.getContext() == null){
            return false;
        }
        if (view.getContext() instanceof Activity){
            Activity activity = CommonHelper.getActivityByView(view);
            if (activity.isDestroyed()){
                return false;
            }
            if (activity.isFinishing()){
                return false;
            }
        }
        return true;
    }

    private void setupRotationAnimator() {
        if (rotationAnimator == null) {
            // One 2000 ms cycle tilts the picture to -15 degrees, swings to 5, and then sits at
            // zero for the remaining keyframes, so the wobble fills only the start of each cycle.
            rotationAnimator = ObjectAnimator.ofFloat(picView, "rotation", 0.0f,
                    -15.0f, 0.0f, 5.0f, 0.0f, -0.0f, 0.0f, -0.0f, 0.0f, -0.0f, 0.0f, -0.0f, 0.0f, -0.0f, 0.0f, -0.0f, 0.0f, -0.0f,
                    0.0f, -0.0f, 0.0f, -0.0f, 0.0f, -0.0f, 0.0f, -0.0f);
            rotationAnimator.setDuration(2000);
            rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotationAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    // After a cancel the picture can be left partly rotated, so a 10 ms animator
                    // sets the rotation back to 0.
                    ObjectAnimator.ofFloat(picView, "rotation", 0.0f, 0.0f).setDuration(10L).start();
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }

    /**
     * The first argument is passed straight to setVisibility, so it must be VISIBLE, INVISIBLE or
     * GONE.
     */
    public void setLockStatus(int status, boolean isLock) {
        lockIcon.setVisibility(status);
        lockIcon.setBackground(ScrapResourceUtils.getLockDrawable(isLock));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rotationAnimator != null) {
            // The animator is dropped as well as cancelled, so a detached view keeps no running
            // infinite animation.
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    public void setAnim(boolean isPlay) {
        if (isPlay) {
            setupRotationAnimator();
            // Calling this while the animator is already running restarts it from the first
            // keyframe.
            rotationAnimator.start();
        } else {
            if (rotationAnimator != null) {
                rotationAnimator.cancel();
            }
            // Cancelling fires the listener's rotation reset; clearAnimation only touches view
            // animations and has no effect on the ObjectAnimator.
            picView.clearAnimation();
        }
    }

    public void setClickListener(OnViewClickListener clickListener) {
        this.mClickListener = clickListener;
        // A null listener removes any earlier click handler from the view.
        if (mClickListener != null) {
            // Every click goes through ClickProxy, which is given handleClick and the value 1500L.
            this.setOnClickListener(new ClickProxy(view -> handleClick(view), 1500L));
        } else {
            this.setOnClickListener(null);
        }
    }

    private void handleClick(View view) {
        // The wobble is cancelled after each handled click, which also triggers the reset to zero
        // rotation.
        mClickListener.onClick();
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
    }

    public void setIvLevel(int level) {
        if (levelView != null) {
            levelView.setImageDrawable(ScrapResourceUtils.getLevelBgDrawable(level));
        }
    }

    public void setPic(String url) {
        if (picView == null || !isContextAlive(picView)){
            return;
        }
        try {
            // Glide is bound to picView, so the request follows that view's lifecycle;
            // override(96) asks for a 96 by 96 px target whatever the view size.
            Glide.with(picView)
                    .load(url)
                    .override(96)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(picView);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while starting the load is printed and also passed to
            // ReportDataAdapter.onError with the view's context.
            ReportDataAdapter.onError(picView.getContext(), e);
        }
    }

    public void setResId(int resId) {
        // A resId of 0 is skipped, which leaves the current background in place.
        if (picView == null || resId == 0) {
            return;
        }
        // The resource becomes the picture view's background, so it shows behind any image that
        // setPic loads.
        picView.setBackgroundResource(resId);
    }

    public void setScrapDoneStatus(int status) {
        doneIcon.setVisibility(status);
    }

    public void setScrapGameText(String text) {
        // The game text and the scrap text replace each other: setting one shows it and hides the
        // other.
        gameText.setText(text);
        gameText.setVisibility(VISIBLE);
        scrapText.setVisibility(GONE);
    }

    public void setScrapShadowStatus(int status) {
        shadowView.setVisibility(status);
    }

    public void setScrapText(String text) {
        scrapText.setText(text);
        scrapText.setVisibility(VISIBLE);
        gameText.setVisibility(GONE);
    }

    public void setScrapTextStatus(int status) {
        // Only the scrap text is changed here; the game text keeps its visibility.
        scrapText.setVisibility(status);
    }

    /**
     * The type selects both the outline drawable and the main background colour, and it also
     * decides whether the VIP badge is loaded.
     */
    public void setType(int type) {
        if (outlineBg != null) {
            outlineBg.setBackground(ScrapResourceUtils.getOutlineDrawable(type));
        }
        if (mainBg != null) {
            mainBg.setBackgroundColor(ScrapResourceUtils.getLevelBgColor(type));
        }
        // type 5 shows the animated VIP badge
        if (type == 5) {
            loadGif(vipLevelIcon, R.mipmap.base_ic_scrap_level_vip);
        } else {
            loadGif(vipLevelIcon,0);
        }
    }
}
