/*
 * Runs a download indicator overlay that combines a progress ring, a percentage label and two
 * chained animation sequences. playStartAnimation grows a shadow to four times its size, then
 * shows the background and scales and fades in the ring, and only then reveals the percentage.
 * playCompleteAnimation hides the percentage and pops in a circle image. After that it wobbles the
 * image and pulses the icon, fades the whole layout out and hides it. The flags playing and
 * completing keep the two sequences in order. A start is accepted only when none is playing, and a
 * completion only after a start and while no completion is running. Both flags are cleared when
 * the final fade ends or when the finish set is cancelled. After the fade, the game's ProgressInfo
 * from DownloadInfoCenter, looked up by gameId, has its anim-end flag set.
 */
package com.lanlalin.center.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalin.center.R;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.ProgressInfo;

public class DownloadCircleView extends ConstraintLayout {
    //进度视图
    private CustomCircleProgressView progressView;
    //进度文字
    private TextView percentText;
    //下载完成后动画阴影图
    private ImageView circleImage;
    //下载完成后动画自定义图标
    private ImageView iconImage;
    //显示阴影
    private View shadowView;
    //最外层根布局
    private ConstraintLayout rootLayout;

    /**
     * These sets are created by the play methods and are null until then, hence the null checks in
     * cancelAllAnimators.
     */
    private AnimatorSet showAnimator;
    private AnimatorSet finishAnimator;
    private AnimatorSet fadeAnimator;
    private AnimatorSet scaleAnimator;

    /**
     * Set by playStartAnimation and cleared only at the end of the completion sequence, whether it
     * ends by the fade or by a cancel.
     */
    private boolean playing;
    /**
     * Blocks a second completion from starting while one is still running.
     */
    private boolean completing;
    private String gameId;

    protected DownloadCircleView() {
        super(null);
    }

    public void playCompleteAnimation(boolean playing){
        // Proceeds only if the caller passes true, a start animation has been accepted, and no
        // completion is running.
        if (!playing || !this.playing || completing){
            return;
        }
        completing = true;

        percentText.setVisibility(View.INVISIBLE);
        circleImage.setVisibility(View.VISIBLE);
        iconImage.setVisibility(View.VISIBLE);

        ObjectAnimator showShadowAnimator1 = ObjectAnimator.ofFloat(circleImage, "scaleX", 0.1f,1f)
                .setDuration(1000);
        ObjectAnimator showShadowAnimator2 = ObjectAnimator.ofFloat(circleImage, "scaleY", 0.1f,1f)
                .setDuration(1000);

        // The 26 keyframes are evenly spaced in animation fraction, 1/25 apart: -15 degrees at
        // 0.04, 5 degrees at 0.12, and zero from 0.16 on, so the wobble fills roughly the first
        // sixth of the second second.
        ObjectAnimator showShadowAnimator3 = ObjectAnimator.ofFloat(circleImage, "rotation", 0f, -15, 0f, 5, 0f, -0f, 0f, -0f, 0f, -0f, 0f, -0f, 0f, -0f, 0f, -0f, 0f, -0f, 0f, -0f, 0f, -0f, 0f, -0f, 0f, -0f)
                .setDuration(1000);
        ObjectAnimator showShadowAnimator4 = ObjectAnimator.ofFloat(circleImage, "alpha", 0f, 1f)
                .setDuration(1000);

        // The icon rises to half opacity and back to invisible while it grows to 1.5 times its
        // size, giving a single fading pulse.
        ObjectAnimator showShadowAnimator5 = ObjectAnimator.ofFloat(iconImage, "alpha", 0f, 0.5f, 0)
                .setDuration(1000);
        ObjectAnimator showShadowAnimator6 = ObjectAnimator.ofFloat(iconImage, "scaleX", 1f, 1.5f)
                .setDuration(1000);
        ObjectAnimator showShadowAnimator7 = ObjectAnimator.ofFloat(iconImage, "scaleY", 1f, 1.5f)
                .setDuration(1000);

        showAnimator = new AnimatorSet();
        finishAnimator = new AnimatorSet();

        // Only the scale-in and fade-in of the circle image run first; the rotation and the icon
        // animators wait for this set to end.
        showAnimator.playTogether(showShadowAnimator1,showShadowAnimator2,showShadowAnimator4);
        showAnimator.start();
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                finishAnimator.playTogether(showShadowAnimator3,showShadowAnimator5,showShadowAnimator6,showShadowAnimator7);
                finishAnimator.start();

                // The two ways this set can end differ: a cancel hides the layout and resets the
                // flags at once, while a normal end first fades the layout out over 500 ms.
                finishAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        rootLayout.setVisibility(GONE);
                        DownloadCircleView.this.playing = false;
                        completing = false;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ObjectAnimator showShadowAnimator8 = ObjectAnimator.ofFloat(rootLayout, "alpha", 1.0f, 0.0f)
                                .setDuration(500);
                        showShadowAnimator8.start();

                        showShadowAnimator8.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                rootLayout.setVisibility(GONE);
                                // Alpha is restored after the layout is hidden so that the next
                                // playStartAnimation shows it fully opaque.
                                rootLayout.setAlpha(1f);
                                DownloadCircleView.this.playing = false;
                                completing = false;

                                // The flags are already cleared here, so the next start can be
                                // accepted even while these cancels run.
                                cancelAllAnimators();

                                // With no gameId, or when DownloadInfoCenter has no ProgressInfo
                                // for it, no anim-end flag is set.
                                if (!TextUtils.isEmpty(gameId)){
                                    ProgressInfo progressInfo = DownloadInfoCenter.getInstance().getTotalGameProgressInfo(gameId);

                                    if (progressInfo != null){
                                        progressInfo.getIsAnimEnd().set(true);
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }
                });

            }
        });
    }

    private void cancelAllAnimators(){
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }

        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }

        if (showAnimator != null){
            showAnimator.cancel();
        }

        if (finishAnimator != null){
            finishAnimator.cancel();
        }
    }

    /**
     * Ignores calls that pass false or arrive while a sequence is already playing. The playing
     * flag stays set until a completion finishes, so each start needs a completion before the next
     * start is accepted.
     */
    public void playStartAnimation(boolean playing) {
        if (!playing || this.playing) {
            return;
        }

        this.playing = true;
        // clearAnimation stops legacy view Animations only; ObjectAnimators from an earlier run
        // are stopped through cancelAllAnimators.
        rootLayout.clearAnimation();
        shadowView.clearAnimation();
        percentText.clearAnimation();
        progressView.clearAnimation();
        circleImage.clearAnimation();
        iconImage.clearAnimation();

        // The background is removed while the shadow grows and is set to bg_shadow_shape only when
        // the shadow animation ends.
        rootLayout.setBackgroundResource(0);
        rootLayout.setVisibility(VISIBLE);
        shadowView.setVisibility(VISIBLE);
        percentText.setVisibility(INVISIBLE);
        progressView.setVisibility(INVISIBLE);
        circleImage.setVisibility(INVISIBLE);
        iconImage.setVisibility(INVISIBLE);

        // Scaling from 0 about the default centre pivot makes the ring grow out of its middle.
        ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(progressView, "scaleX", 0f, 1f).setDuration(1000);
        ObjectAnimator progressAnimator2 = ObjectAnimator.ofFloat(progressView, "scaleY", 0f, 1f).setDuration(1000);
        ObjectAnimator progressAnimator3 = ObjectAnimator.ofFloat(progressView, "alpha", 0.1f, 1.0f).setDuration(1000);
        fadeAnimator = new AnimatorSet();

        ObjectAnimator shadowAnimator1 = ObjectAnimator.ofFloat(shadowView, "scaleX", 0f, 4f).setDuration(1000);
        ObjectAnimator shadowAnimator2 = ObjectAnimator.ofFloat(shadowView, "scaleY", 0f, 4f).setDuration(1000);
        scaleAnimator = new AnimatorSet();
        scaleAnimator.playTogether(shadowAnimator1, shadowAnimator2);
        scaleAnimator.start();

        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                shadowView.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                shadowView.setVisibility(INVISIBLE);
                rootLayout.setBackgroundResource(R.drawable.bg_shadow_shape);
                progressView.setVisibility(VISIBLE);
                // The ring animators were created before the shadow began; they are grouped and
                // started only once the shadow has finished.
                fadeAnimator.playTogether(progressAnimator, progressAnimator2, progressAnimator3);
                fadeAnimator.start();

                fadeAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        progressView.setVisibility(INVISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The percentage appears only after a full fade-in; a cancelled fade hides
                        // the ring and leaves the label invisible.
                        percentText.setVisibility(VISIBLE);
                    }
                });
            }
        });
    }


    public void setGameId(String gameId){
        this.gameId = gameId;
    }

    /**
     * Changes only the root layout's visibility; the playing and completing flags and any running
     * animators are left as they are.
     */
    public void setLayoutVisibility(boolean isVisible){
        if (!isVisible){
            rootLayout.setVisibility(GONE);
        }else {
            rootLayout.setVisibility(VISIBLE);
        }
    }

    public void setPercent(String percent){
        percentText.setText(percent);
    }

    /**
     * Forwards to the ring view, whose setProgress requests its own redraw.
     */
    public void setProgress(int progress){
        progressView.setProgress(progress);
    }
}
