// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: a
// layout that hosts one content view, lets it be pulled down past its top to refresh and up past
// its bottom to load more, and holds it open until the caller finishes the refresh or load.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int NONE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    /** The content moves half as far as the finger unless setDragRate says otherwise. */
    private float dragRate = 0.5f;
    /** How far past the trigger size the header may be pulled, as a multiple of it (0: no bound). */
    private float headerMaxDragRate;

    /** Set by the horizontal variant: the pull runs along x instead of y. */
    protected boolean mHorizontal;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableOverScrollDrag = true;
    private boolean noMoreData;
    private int reboundDuration = 300;
    private int state = NONE;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshHeader header;
    /** Pull that triggers a refresh or a load: the header's size, else 60 dp. */
    private int triggerSize = DensityUtil.dp2px(60);
    private int offset;
    private float downPosition;
    private boolean dragging;
    private ValueAnimator animator;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Whether the content may still be pulled at an end whose refresh or load is off. */
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    /** How long the content takes to move back, in ms. */
    public SmartRefreshLayout setReboundDuration(int duration) {
        reboundDuration = duration;
        return this;
    }

    /** With no more data, pulling up loads nothing. */
    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /**
     * Shows header before the content, replacing an earlier one. width and height are layout
     * sizes (-1 fills the layout); height is the size along the pull and so the pull that
     * triggers a refresh.
     */
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header, int width, int height) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        addView(header.getView(), 0, mHorizontal ? new LayoutParams(height, width) : new LayoutParams(width, height));
        if (height > 0) {
            triggerSize = height;
        }
        return this;
    }

    public SmartRefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true, false);
    }

    /** After delayed ms ends a running refresh, sets noMoreData and moves the content back. */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(() -> {
            if (state == REFRESHING) {
                finish(success, noMoreData);
            }
        }, delayed);
        return this;
    }

    /** After delayed ms ends a running load, sets noMoreData and moves the content back. */
    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(() -> {
            if (state == LOADING) {
                finish(success, noMoreData);
            }
        }, delayed);
        return this;
    }

    private void finish(boolean success, boolean noMoreData) {
        int keepOpen = 0;
        if (state == REFRESHING && header != null) {
            keepOpen = header.onFinish(this, success);
        }
        state = NONE;
        this.noMoreData = noMoreData;
        postDelayed(() -> moveTo(0), keepOpen);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null || child != header.getView()) {
                return child;
            }
        }
        return null;
    }

    private boolean canScroll(View content, int direction) {
        return mHorizontal ? content.canScrollHorizontally(direction) : content.canScrollVertically(direction);
    }

    private float position(MotionEvent event) {
        return mHorizontal ? event.getX() : event.getY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return watch(event);
    }

    /** Follows a gesture until it pulls the content past an end it cannot scroll further. */
    private boolean watch(MotionEvent event) {
        View content = content();
        if (content == null || state != NONE) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downPosition = position(event);
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float delta = position(event) - downPosition;
            if (delta > touchSlop && !canScroll(content, -1) && (enableRefresh || enableOverScrollDrag)) {
                dragging = true;
            } else if (delta < -touchSlop && !canScroll(content, 1)
                    && ((enableLoadMore && !noMoreData) || enableOverScrollDrag)) {
                dragging = true;
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            watch(event);
            return content() != null && state == NONE;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int value = (int) ((position(event) - downPosition) * dragRate);
                if (headerMaxDragRate > 0) {
                    value = Math.min(value, (int) (triggerSize * headerMaxDragRate));
                }
                if (value > 0 && !enableRefresh && !enableOverScrollDrag
                        || value < 0 && !(enableLoadMore && !noMoreData) && !enableOverScrollDrag) {
                    value = 0;
                }
                setOffset(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (offset >= triggerSize && enableRefresh) {
            state = REFRESHING;
            moveTo(triggerSize);
            if (header != null) {
                header.onReleased(this, triggerSize, getMaxDrag());
            }
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            } else {
                finishRefresh(0, true, noMoreData);
            }
        } else if (offset <= -triggerSize && enableLoadMore && !noMoreData) {
            state = LOADING;
            moveTo(-triggerSize);
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            } else {
                finishLoadMore(0, true, noMoreData);
            }
        } else {
            moveTo(0);
        }
    }

    private int getMaxDrag() {
        return mHorizontal ? getWidth() : getHeight();
    }

    private void moveTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(reboundDuration);
        animator.addUpdateListener(animation -> setOffset((Integer) animation.getAnimatedValue(), false));
        animator.start();
    }

    private void setOffset(int value, boolean isDragging) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            if (mHorizontal) {
                getChildAt(i).setTranslationX(value);
            } else {
                getChildAt(i).setTranslationY(value);
            }
        }
        if (header != null && value >= 0) {
            header.onMoving(isDragging, value / (float) triggerSize, value, triggerSize, getMaxDrag());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (header == null || child != header.getView()) {
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /** The content fills the padded area; the header sits just before it, out of sight at rest. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (header != null && child == header.getView()) {
                if (mHorizontal) {
                    child.layout(left - w, top, left, top + h);
                } else {
                    child.layout(left, top - h, left + w, top);
                }
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
    }
}
