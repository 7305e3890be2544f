/*
 * Draws one bottom-navigation tab that switches between a pressed and an unpressed icon, with a
 * title, a red dot and click reporting. The layout is inflated in the constructor, but setNavItem
 * must run before select, deselect or setRedPointVisible, because it finds the child views, wires
 * clicks and builds the animators. Whether the tab is selected is read from the pressed icon's
 * visibility. select runs a chain in which the unpressed icon shrinks toward its bottom edge, the
 * pressed icon bounces in and the unpressed icon is restored. updateNavItem and setTabData later
 * restyle the icons, the pressed background and the title colours.
 */
package com.lanlalin.center.view.widget.homenavigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lanlalin.center.R;
import com.lanlalin.center.utils.PlatformClickReporter;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.listener.OnMultiClickListener;

class HomeNavItemView extends FrameLayout {
    private int pressTextColor;
    private int unpressTextColor;
    private ImageView pressIcon;
    private ImageView unpressIcon;
    private ImageView pressBgView;
    private TabTextView titleView;
    private ObjectAnimator pressAnimator, unpressShowAnimator, unpressHideAnimator, pressBounceAnimator, pressExitAnimator;
    /**
     * Height of the unpressed icon, caught when its hide animation starts and reused as the
     * pressed icon's pivot, so both scale from the same bottom edge.
     */
    private float pivotY;
    /**
     * Milliseconds for the hide and bounce steps, for example 80 ms each.
     */
    private long animDuration = 80;
    private View redPointView;
    private TextView redPointNumView;
    private OnMultiClickListener clickListener;
    /**
     * Taken from the hide argument. The next select shows the pressed state at once, without
     * animating, then clears it.
     */
    private boolean pendingShow;

    public HomeNavItemView(@NonNull Context context) {
        this(context, null);
    }

    public HomeNavItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeNavItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children are inflated into this view, so later findViewById calls search them. Nothing
        // is wired here, which is why setNavItem is needed.
        inflate(context, R.layout.base_home_nav_item_view, this);
    }

    @SuppressLint("ResourceType")
    private void initViews(Context context, int resId1, int resId2, int bgres1, int bgres2, String url1, String url2,
                           OnNavItemClickListener homeNavOnItemClickListener, int position, boolean hide, OnNavItemDoubleClickListener doubleClickListener) {
        pressIcon = (ImageView) findViewById(R.id.iv_press);
        unpressIcon = (ImageView) findViewById(R.id.iv_unpress);
        // A horizontal bias of 0.5 centres each icon between its constraints.
        setLayoutBias(pressIcon, .5f);
        setLayoutBias(unpressIcon, .5f);
        redPointView = (View) findViewById(R.id.v_red_point);
        redPointNumView = (TextView) findViewById(R.id.tv_red_point_num);
        ConstraintLayout parent = findViewById(R.id.parent);
        // A resource id of 0 or less leaves the icon as it is. With a url, the picture is loaded
        // and the background is set from the load callback instead of straight away.
        if (resId1 > 0) {
            if (TextUtils.isEmpty(url1)) {
                pressIcon.setBackgroundResource(bgres1);
                pressIcon.setImageDrawable(ContextCompat.getDrawable(context, resId1));
            } else {
                ImageViewBindingAdapters.loadImage(pressIcon, 0, url1, resId1, resId1, false, false, false, false,
                        0, true, new ReplyCommand<Drawable>(drawable -> setPressBackground(bgres1, drawable)));
            }
        }
        if (resId2 > 0) {
            if (TextUtils.isEmpty(url2)) {
                unpressIcon.setBackgroundResource(bgres2);
                unpressIcon.setImageDrawable(ContextCompat.getDrawable(context, resId2));
            } else {
                ImageViewBindingAdapters.loadImage(unpressIcon, 0, url2, resId2, resId2, false, false, false, false,
                        0, true, new ReplyCommand<Drawable>(drawable -> setUnpressBackground(bgres2, drawable)));
            }
        }
        // Without a double-click listener, a plain click listener is used, and it ignores clicks
        // on a tab that is already selected.
        if (doubleClickListener == null) {
            parent.setOnClickListener(v -> {
                onItemClick(homeNavOnItemClickListener, position, context, v);
            });
        } else {
            // With a double-click listener, a single click on a selected tab does nothing. A
            // double click on an unselected tab acts as a normal click, while a double click on a
            // selected tab goes to doubleClickListener.
            clickListener = new OnMultiClickListener() {
                @Override
                public void onSingleClick() {
                    if (HomeNavItemView.this.pressIcon.getVisibility() == VISIBLE) {
                        return;
                    }
                    if (homeNavOnItemClickListener != null) {
                        homeNavOnItemClickListener.onClick(position);
                    }
                    reportNavClick(context, position);
                }

                @Override
                public void onDoubleClick() {
                    if (HomeNavItemView.this.pressIcon.getVisibility() == GONE) {
                        if (homeNavOnItemClickListener != null) {
                            homeNavOnItemClickListener.onClick(position);
                            reportNavClick(context, position);
                        }
                    } else {
                        doubleClickListener.onDoubleClick2(position);
                    }
                }
            };
            parent.setOnClickListener(clickListener);
        }
        pendingShow = hide;
        // Built after the icons are found, because every animator targets them.
        initAnimators();
    }

    private void onItemClick(OnNavItemClickListener homeNavOnItemClickListener, int position, Context context, View v) {
        // A visible pressed icon means this tab is already selected, so a repeated tap fires no
        // callback and no report.
        if (HomeNavItemView.this.pressIcon.getVisibility() == VISIBLE) {
            return;
        }
        if (homeNavOnItemClickListener != null) {
            homeNavOnItemClickListener.onClick(position);
        }
        reportNavClick(context, position);
    }

    /**
     * Each position from 0 to 4 sends its named event and a numeric action code, 25 to 29 in
     * order. Position 2 also sends a second event, and any other position reports nothing.
     */
    static void reportNavClick(Context context, int position) {
        switch (position) {
            case 0:
                ReportDataAdapter.onEvent(context, "home_click");
                PlatformClickReporter.reportAction(25);
                break;
            case 1:
                ReportDataAdapter.onEvent(context, "game_click");
                PlatformClickReporter.reportAction(26);
                break;
            case 2:
                ReportDataAdapter.onEvent(context, "dress_click");
                ReportDataAdapter.onEvent(context, "dress_home_show");
                PlatformClickReporter.reportAction(27);
                break;
            case 3:
                ReportDataAdapter.onEvent(context, "friend_click");
                PlatformClickReporter.reportAction(28);
                break;
            case 4:
                ReportDataAdapter.onEvent(context, "more_click");
                PlatformClickReporter.reportAction(29);
                break;
        }
    }

    private void initAnimators() {
        // The hide step scales the unpressed icon's height from 1 to 0 over animDuration. The
        // bounce step overshoots the pressed icon to 1.2 and settles at 1. The show step restores
        // the unpressed icon's scale at once, with a duration of 0.
        unpressHideAnimator = ObjectAnimator.ofFloat(unpressIcon, "ScaleY", 1f, 0f)
                .setDuration(animDuration);
        pressBounceAnimator = ObjectAnimator.ofFloat(pressIcon, "ScaleY", 0f, 1.2f, 1f)
                .setDuration(animDuration);
        unpressShowAnimator = ObjectAnimator.ofFloat(unpressIcon, "ScaleY", 0f, 1f)
                .setDuration(0);

        pressBounceAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Puts the unpressed icon back to full size after the bounce, so it is ready for
                // the next deselect.
                unpressShowAnimator.start();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                pressIcon.setPivotY(pivotY);
            }
        });
        unpressHideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // deselect hides the pressed icon and then cancels this animator, and on Android a
                // cancel still ends in onAnimationEnd. That case lands here and restores the
                // unpressed icon instead of running the bounce.
                if (pressIcon.getVisibility() != VISIBLE) {
                    unpressShowAnimator.start();
                    return;
                }
                pressBounceAnimator.start();
                if (pressAnimator != null) {
                    pressAnimator.start();
                }
                setTitleSelected(true);
            }

            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                // The pivot is set to the icon's full height, so it shrinks toward its bottom
                // edge.
                pivotY = unpressIcon.getHeight();
                unpressIcon.setPivotY(pivotY);
            }
        });
    }

    /**
     * Runs from the image-load callback and applies only the background resource.
     */
    private void setPressBackground(int bgres, Drawable drawable) {
        pressIcon.setBackgroundResource(bgres);
    }

    private void setUnpressBackground(int bgres, Drawable drawable) {
        unpressIcon.setBackgroundResource(bgres);
    }

    public int getRedPointVisibility() {
        return redPointView.getVisibility();
    }

    public interface OnNavItemClickListener {
        void onClick(int position);
    }


    public interface OnNavItemDoubleClickListener {
        void onDoubleClick2(int position);
    }

    public void select() {
        // Returns unless the pressed icon is GONE, so a second select has no effect.
        if (HomeNavItemView.this.pressIcon.getVisibility() != View.GONE) {
            return;
        }
        pressIcon.setVisibility(View.VISIBLE);
        // A pending show skips the animation and sets the title right away. On the animated path,
        // the title is set when the hide animation ends.
        if (pendingShow) {
            pendingShow = false;
            if (pressBgView != null) {
                // pressBgView is only found by updateNavItem, so this is skipped until that has
                // run.
                pressBgView.setVisibility(View.VISIBLE);
            }
            setTitleSelected(true);
        } else {
            unpressHideAnimator.start();
        }
        if (clickListener != null) {
            // Double clicks are switched on only while the tab is selected.
            clickListener.setOpenDoubleClick(true);
        }
    }

    public void deselect() {
        if (HomeNavItemView.this.pressIcon.getVisibility() != View.VISIBLE) {
            return;
        }
        // The icon must be hidden before the cancel below, so the hide animation's end handler
        // takes the restore branch.
        pressIcon.setVisibility(View.GONE);
        unpressHideAnimator.cancel();
        if (pressExitAnimator != null) {
            pressExitAnimator.start();
        }
        setTitleSelected(false);
        if (clickListener != null) {
            clickListener.setOpenDoubleClick(false);
        }
    }

    public void setNavItem(Context context, int resId1, int resId2, int bgres1, int bgres2,
                           String url1, String url2, OnNavItemClickListener homeNavOnItemClickListener,
                           int position, boolean hide, int textColorId, OnNavItemDoubleClickListener doubleClickListener) {
        initViews(context, resId1, resId2, bgres1, bgres2, url1, url2,
                homeNavOnItemClickListener, position, hide, doubleClickListener);
        // Colours are loaded after initViews; setTitleSelected uses them.
        pressTextColor = getPressTextColor(context);
        unpressTextColor = ContextCompat.getColor(context, R.color.navTitleUnPressColor);
    }

    private int getPressTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.navTitlePressColor);
    }

    public void updateNavItem(int position, int pressIcon, int unpressIcon, int pressBgC, int unPressBgC, String pressIconUrl, String unPressIconUrl, int navConfBg) {
        Context context = getContext();
        // Returns when there is no context. The icon null checks below also skip icons when
        // setNavItem has not run yet.
        if (context == null) {
            return;
        }
        // Resets the title colours from resources, which also hides the title.
        setTextColors(position, getPressTextColor(context), ContextCompat.getColor(context, R.color.navTitleUnPressColor), ContextCompat.getColor(context, R.color.navTitleBackgroundColor));
        if (this.pressIcon != null && pressIcon > 0) {
            if (TextUtils.isEmpty(pressIconUrl)) {
                this.pressIcon.setBackgroundResource(pressBgC);
                this.pressIcon.setImageDrawable(ContextCompat.getDrawable(context, pressIcon));
            } else {
                ImageViewBindingAdapters.loadImage(this.pressIcon, 0, pressIconUrl, pressIcon, pressIcon, false, false, false, false,
                        0, true, new ReplyCommand<Drawable>(drawable -> setPressBackgroundDrawable(pressBgC, drawable)));
            }
        }
        if (this.unpressIcon != null && unpressIcon > 0) {
            if (TextUtils.isEmpty(unPressIconUrl)) {
                this.unpressIcon.setBackgroundResource(unPressBgC);
                this.unpressIcon.setImageDrawable(ContextCompat.getDrawable(context, unpressIcon));
            } else {
                ImageViewBindingAdapters.loadImage(this.unpressIcon, 0, unPressIconUrl, unpressIcon, unpressIcon, false, false, false, false,
                        0, true, new ReplyCommand<Drawable>(drawable -> setUnpressBackgroundDrawable(unPressBgC, drawable)));
            }
        }
        // The only place pressBgView is assigned.
        pressBgView = findViewById(R.id.iv_press_bg);
        if (pressBgView != null) {
            // A value of 0 clears the pressed background's image.
            if (navConfBg != 0) {
                pressBgView.setImageDrawable(ContextCompat.getDrawable(context, navConfBg));
            } else {
                pressBgView.setImageDrawable(null);
            }
        }
        if (this.pressIcon != null && this.unpressIcon != null) {
            setLayoutBias(this.pressIcon, .5f);
            setLayoutBias(this.unpressIcon, .5f);
        }
    }

    private void setPressBackgroundDrawable(int bgres, Drawable drawable) {
        pressIcon.setBackgroundResource(bgres);
    }

    private void setUnpressBackgroundDrawable(int bgres, Drawable drawable) {
        unpressIcon.setBackgroundResource(bgres);
    }

    /**
     * Shows a tab's title and icons: the pressed and unpressed icon with their backgrounds, or
     * their pictures when urls are given, and the background behind the pressed icon.
     */
    public void setTabData(int titleRes, int pressIcon, int unpressIcon, int pressBgC, int unPressBgC,
                           String pressIconUrl, String unPressIconUrl, int navConfBg) {
        TabTextView title = findViewById(R.id.tv_title);
        if (title != null) {
            // setText is given a string resource id, not literal text.
            title.setText(titleRes);
        }
        updateNavItem(0, pressIcon, unpressIcon, pressBgC, unPressBgC, pressIconUrl, unPressIconUrl, navConfBg);
    }

    public void setLayoutBias(View view, float bias) {
        // The view must sit in a ConstraintLayout, or this cast throws a ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.horizontalBias = bias;
        view.setLayoutParams(layoutParams);
    }

    public void setTextColors(int position, int pressTextColor, int unpressTextColor, int textBackgroundColor) {
        this.pressTextColor = pressTextColor;
        this.unpressTextColor = unpressTextColor;
        // titleView is only assigned here, so setTitleSelected does nothing until setTextColors
        // has run.
        titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            // The colour follows the current selection, for example the pressed colour while the
            // pressed icon is visible.
            boolean flag = pressIcon != null && pressIcon.getVisibility() == VISIBLE;
            titleView.setTextColor(flag ? this.pressTextColor : this.unpressTextColor);
            // The title is hidden on every call, whatever the colours.
            titleView.setVisibility(View.GONE);
            titleView.invalidate();
        }
    }

    public void setTitleSelected(boolean flag) {
        if (titleView != null) {
            // A selected title is 10 sp and bold, an unselected one 9 sp and regular.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, flag ? 10 : 9);
            titleView.setTextColor(flag ? pressTextColor : unpressTextColor);
            titleView.getPaint().setFakeBoldText(flag);
            titleView.setDrawTextBackground(false);
        }
    }

    /**
     * redPointView comes from initViews, so setNavItem must have run before this is called.
     */
    public void setRedPointVisible(boolean isShowRedPoint) {
        if (isShowRedPoint) {
            redPointView.setVisibility(View.VISIBLE);
        } else {
            redPointView.setVisibility(View.GONE);
        }
    }
}
