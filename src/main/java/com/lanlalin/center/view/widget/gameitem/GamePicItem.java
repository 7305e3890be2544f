/*
 * Draws a game cover image with a clockwise "remaining progress" shade and an optional update
 * badge, and shrinks its parent while pressed. Callers set the progress, badge, image and game id.
 * Each setter that changes the picture calls invalidate, and onDraw rebuilds the shade from
 * scratch on every frame. The shade is a closed path that starts at the view centre, runs to a
 * moving point on the border, then follows the remaining border corners back to top centre. One
 * badge bitmap is shared by all instances through a static field, so each instance may load or
 * recycle it.
 */
package com.lanlalin.center.view.widget.gameitem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.lanlalin.center.R;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.utils.SizeUtil;

import java.util.ArrayList;
import java.util.List;

public class GamePicItem extends AppCompatImageView {

    /**
     * Only stored and returned for callers; nothing in drawing or touch handling reads it.
     */
    private String gameId;

    /**
     * Kept in tenths: setProgress multiplies by 10, so an input of 0–100 becomes 0–1000 units of a
     * clockwise walk around the border, starting and ending at top centre.
     */
    private int progress;
    private final Path progressPath = new Path();
    /**
     * Reused on every draw; its order field holds the current progress so buildProgressPath can
     * skip the corners already passed.
     */
    private final PathPoint currentPoint = new PathPoint();
    /**
     * Eight fixed points, one every 125 units, at each corner and side midpoint in walk order,
     * ending with top centre at 1000.
     */
    private final List<PathPoint> borderPoints = new ArrayList<>();
    /**
     * Guards against adding the eight points again on later draws; onSizeChanged clears them so
     * they follow the current size.
     */
    private boolean pathPointsReady;
    /**
     * Distance moved per progress unit: each 125-unit segment covers half a side, so stepX is
     * width/250 and stepY is height/250.
     */
    private float stepX;
    private float stepY = 0f;
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private View parentView;
    private boolean pressed;

    /**
     * Static, so every GamePicItem draws and recycles the same decoded bitmap.
     */
    private static Bitmap updateTipsBitmap;
    private boolean updateTipsVisible;

    public GamePicItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GamePicItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        shadowPaint.setColor(ContextCompat.getColor(context, R.color.colorShadow));
        shadowPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Must run after layout, because it reads getWidth and getHeight; onDraw calls it only when
     * progress is above zero.
     */
    private void initBorderPoints() {
        if (!pathPointsReady) {
            // 顺时针顺序
            borderPoints.add(new PathPoint(getWidth(), 0, 125));
            borderPoints.add(new PathPoint(getWidth(), getHeight() / 2f, 250));
            borderPoints.add(new PathPoint(getWidth(), getHeight(), 375));
            borderPoints.add(new PathPoint(getWidth() / 2f, getHeight(), 500));
            borderPoints.add(new PathPoint(0, getHeight(), 625));
            borderPoints.add(new PathPoint(0, getHeight() / 2f, 750));
            borderPoints.add(new PathPoint(0, 0, 875));
            borderPoints.add(new PathPoint(getWidth() / 2f, 0, 1000));
            pathPointsReady = true;
        }
    }

    /**
     * Example: at progress 300 the current point is (w, 0.7h), so the path runs centre → (w, 0.7h)
     * → every corner with order above 300 (375 through 1000) → back to centre, shading the part
     * not yet reached.
     */
    private void buildProgressPath() {
        progressPath.reset();
        progressPath.moveTo(getWidth() / 2f, getHeight() / 2f); // 中心点
        progressPath.lineTo(PathPoint.getPosX(currentPoint), PathPoint.getPosY(currentPoint)); // 起点，保证三角形闭合
        for (PathPoint point : borderPoints) {
            if (PathPoint.getOrder(point) > PathPoint.getOrder(currentPoint)) {
                progressPath.lineTo(PathPoint.getPosX(point), PathPoint.getPosY(point));
            }
        }
        progressPath.close(); // 闭合路径
    }

    /**
     * Picks the border segment from progress, then moves along it from that segment's start.
     * Example: progress 300 is in the 251–375 range, 300 % 125 = 50, so y = h/2 + 50·h/250 = 0.7h
     * on the right edge.
     */
    private void updateCurrentPoint() {
        // 两点间除的份数
        final int dividePortions = 125;
        int tempProgress = progress;

        // An exact multiple of 125 counts as 125, not 0, so the point sits at the end of its
        // segment. At 125 it gives x = w/2 + 125·w/250 = w, the top-right corner.
        float progressX = tempProgress % dividePortions == 0 ? dividePortions : (tempProgress % dividePortions);
        final float cumulativeX = stepX * progressX;
        final float cumulativeY = stepY * progressX;
        if (tempProgress <= dividePortions) {
            currentPoint.set(getWidth() / 2f + cumulativeX, 0, progress);
        } else if (tempProgress <= dividePortions * 2) {
            currentPoint.set(getWidth(), cumulativeY, progress);
        } else if (tempProgress <= dividePortions * 3) {
            currentPoint.set(getWidth(), getHeight() / 2f + cumulativeY, progress);
        } else if (tempProgress <= dividePortions * 4) {
            currentPoint.set(getWidth() - cumulativeX, getHeight(), progress);
        } else if (tempProgress <= dividePortions * 5) {
            currentPoint.set(getWidth() / 2f - cumulativeX, getHeight(), progress);
        } else if (tempProgress <= dividePortions * 6) {
            currentPoint.set(0, getHeight() - cumulativeY, progress);
        } else if (tempProgress <= dividePortions * 7) {
            currentPoint.set(0, getHeight() / 2f - cumulativeY, progress);
        } else if (tempProgress < dividePortions * 8) {
            currentPoint.set(cumulativeX, 0, tempProgress);
        } else {
            currentPoint.set(getWidth() / 2f, 0, dividePortions * 8);
            progress = 0;
            invalidate();
        }
    }

    /**
     * The parent view is looked up on the first touch and kept, and the parent is scaled, not this
     * view. Down shrinks it to 90% over 100 ms, move is ignored, and any other action restores
     * full size.
     */
    protected void handleTouchScale(MotionEvent event) {
        if (parentView == null) {
            parentView = (View) getParent();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                parentView.animate().scaleX(0.9f).scaleY(0.9f)
                    .setDuration(100).start();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            // Covers up, cancel and any other action, so the parent is restored however the
            // gesture ends; the pressed flag keeps this from running twice.
            default:
                if (pressed) {
                    pressed = false;
                    parentView.animate().scaleX(1).scaleY(1)
                        .setDuration(100).start();
                }
                break;
        }
    }

    /**
     * Showing the badge decodes it only when the shared bitmap is missing or recycled, and always
     * requests a redraw. Hiding it recycles the shared bitmap.
     */
    public void setUpdateTipsVisible(boolean updateTipsVisible) {
        this.updateTipsVisible = updateTipsVisible;
        if (updateTipsVisible) {
            if (updateTipsBitmap == null || updateTipsBitmap.isRecycled()) {
                Resources resources = BaseApplication.getContext().getResources();
                updateTipsBitmap = BitmapFactory.decodeResource(resources, R.mipmap.base_ic_game_update_tips);
            }
            invalidate();
        }
        if (!updateTipsVisible) {
            // Because the bitmap is shared, this also recycles it for other instances; their
            // onDraw decodes it again when they find it recycled.
            if (updateTipsBitmap != null) {
                updateTipsBitmap.recycle();
                invalidate();
            }
        }
    }

    public String getGameId() {
        return gameId;
    }

    /**
     * Undoes the ×10 scaling from setProgress, so 300 internal units reads back as 30.
     */
    public int getProgress() {
        return progress / 10;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewCleaner.release(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        stepX = 0;
        stepY = 0f;
        borderPoints.clear();
        pathPointsReady = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress > 0) {
            // Computed on the first draw with progress after each size change; onSizeChanged
            // resets these steps.
            if (stepX == 0) {
                stepX = getWidth() / 250f;
            }
            if (stepY == 0) {
                stepY = getHeight() / 250f;
            }
            initBorderPoints();
            updateCurrentPoint();
            buildProgressPath();
            canvas.drawPath(progressPath, shadowPaint);
        }

        if (updateTipsVisible) {
            if (updateTipsBitmap == null || updateTipsBitmap.isRecycled()) {
                Resources resources = BaseApplication.getContext().getResources();
                updateTipsBitmap = BitmapFactory.decodeResource(resources, R.mipmap.base_ic_game_update_tips);
            }
            if (updateTipsBitmap != null) {
                // Anchors the badge 8 dp in from the right edge and 4.7% of the height down from
                // the top.
                canvas.drawBitmap(updateTipsBitmap, getWidth() - updateTipsBitmap.getWidth() - SizeUtil.dp2px(getContext(), 8f), getHeight() * 0.047f, null);
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Returns the result of super, so normal click handling still runs after the scale
        // animation starts.
        handleTouchScale(event);
        return super.onTouchEvent(event);
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setPic(String picUrl) {
        // Passes the same rounded placeholder drawable in both drawable argument slots.
        ImageViewBindingAdapters.loadImage(this, 0, picUrl, R.drawable.rounded_placeholder_5dp,
                R.drawable.rounded_placeholder_5dp, false, false, false, false, 0f, false, null);
    }

    /**
     * A downloaded game shows no download shade.
     */
    public void setDownloaded(boolean downloaded) {
        if (downloaded && progress > 0) {
            progress = 0;
            invalidate();
        }
    }

    /**
     * Stores the value ×10 to match the 1000-unit border walk, then requests a redraw.
     */
    public void setProgress(int progress) {
        this.progress = progress * 10;
        invalidate();
    }

    /**
     * A border position plus its place in the clockwise walk; order is compared against the
     * current point to decide which corners still belong to the shade.
     */
    private static class PathPoint {

        private float posX;
        private float posY;
        private int order;

        public PathPoint() {}

        public PathPoint(float posX, float posY, int order) {
            this.posX = posX;
            this.posY = posY;
            this.order = order;
        }

        public void set(float posX, float posY, int order) {
            this.posX = posX;
            this.posY = posY;
            this.order = order;
        }

        static float getPosY(PathPoint pathPoint) {
            return pathPoint.posY;
        }

        static int getOrder(PathPoint pathPoint) {
            return pathPoint.order;
        }

        static float getPosX(PathPoint pathPoint) {
            return pathPoint.posX;
        }
    }
}
