package com.lanlalin.common.binding.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.command.ResponseCommand;

/**
 * Binding adapters of plain views: click, long-click, focus and touch commands, animations,
 * enabled state, background colour and layout tweaks.
 */
public class ViewBindingAdapters {
    /**
     * Clicks that follow within this many milliseconds are dropped when throttling without a time.
     */
    private static final int DEFAULT_THROTTLE_MS = 500;

    public static void clickCommand(View view, final ReplyCommand clickCommand, final boolean isThrottleFirst) {
        clickCommand(view, clickCommand, isThrottleFirst, 0);
    }

    /**
     * With throttling, a click within throttleMs (500 ms when 0) of the one before is dropped.
     */
    public static void clickCommand(View view, final ReplyCommand clickCommand, final boolean isThrottleFirst, int throttleMs) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        final long window = throttleMs > 0 ? throttleMs : DEFAULT_THROTTLE_MS;
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = android.os.SystemClock.elapsedRealtime();
                if (isThrottleFirst && lastClick != 0 && now - lastClick < window) {
                    return;
                }
                lastClick = now;
                clickCommand.execute();
            }
        });
    }

    public static void LongClick(View view, final ReplyCommand longClickCommand) {
        view.setOnLongClickListener(v -> {
            if (longClickCommand != null) {
                longClickCommand.execute();
            }
            return true;
        });
    }

    public static void onFocusChangeCommand(View view, final ReplyCommand<Boolean> onFocusChangeCommand) {
        view.setOnFocusChangeListener((v, hasFocus) -> {
            if (onFocusChangeCommand != null) {
                onFocusChangeCommand.execute(hasFocus);
            }
        });
    }

    /**
     * The command answers whether it took the touch.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void onTouchCommand(View view, final ResponseCommand<MotionEvent, Boolean> onTouchCommand) {
        view.setOnTouchListener((v, event) -> {
            if (onTouchCommand == null) {
                return false;
            }
            Boolean consumed = onTouchCommand.execute(event);
            return consumed != null && consumed;
        });
    }

    /**
     * Starts animation animRes (after startOffset ms) while start is true, and animation
     * secondAnimRes while secondStart is true; a resource of 0 is skipped.
     */
    public static void onAnimate(View view, int animRes, int startOffset, boolean start, int secondAnimRes, boolean secondStart) {
        if (start && animRes != 0) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), animRes);
            animation.setStartOffset(startOffset);
            view.startAnimation(animation);
        }
        if (secondStart && secondAnimRes != 0) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), secondAnimRes));
        }
        if (!start && !secondStart) {
            view.clearAnimation();
        }
    }

    /**
     * Pressing dims the view while the effect is on.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void onClickEffect(View view, boolean effect) {
        if (!effect) {
            view.setOnTouchListener(null);
            return;
        }
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setAlpha(0.6f);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setAlpha(1f);
            }
            return false;
        });
    }

    public static void isEnable(View view, boolean enable) {
        view.setEnabled(enable);
    }

    /**
     * color is a colour value; 0 leaves the background as it is.
     */
    public static void backgroundColor(View view, int color) {
        if (color != 0) {
            view.setBackgroundColor(color);
        }
    }

    public static void setItemHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && height > 0) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    public static void setNegativeMargin(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(-left, -top, -right, -bottom);
            view.setLayoutParams(params);
        }
    }

    /**
     * ratio as "w:h", for a view inside a ConstraintLayout.
     */
    public static void setConstraintRatio(View view, String ratio) {
        if (ratio != null && view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            params.dimensionRatio = ratio;
            view.setLayoutParams(params);
        }
    }
}
