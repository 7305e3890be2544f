/*
 * Describes how one avatar view should render: head picture uri, frame string, resource ids for
 * placeholder, failure and default frame, and layout options. The one-argument constructor sets
 * only the frame and FIT_CENTER scale; the full constructor sets everything but sex.
 * showDefaultFrame combines defaultFrame and frame to decide whether the fallback frame is drawn.
 */
package com.lanlalin.center.entity;

import android.widget.ImageView;

/**
 * What an avatar view shows: the head picture (uri), the frame, the drawables shown while loading
 * and on failure, and the frame drawn when the user wears none.
 */
public class AvatarModel {
    private String uri;
    private String frame;
    /**
     * An int drawable resource id, 0 until set.
     */
    private int placeImageRes;
    private int failedImageRes;
    /**
     * 0 means no default frame is available, and showDefaultFrame then returns false regardless of
     * frame.
     */
    private int defaultFrame;
    /**
     * Neither constructor sets it, so it stays 0 unless setSex is called.
     */
    private int sex;
    private boolean circle;
    private boolean inRecyclerView;
    private ImageView.ScaleType scaleType;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getFrame() {
        return frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public int getPlaceImageRes() {
        return placeImageRes;
    }

    public void setPlaceImageRes(int placeImageRes) {
        this.placeImageRes = placeImageRes;
    }

    public int getFailedImageRes() {
        return failedImageRes;
    }

    public void setFailedImageRes(int failedImageRes) {
        this.failedImageRes = failedImageRes;
    }

    public int getDefaultFrame() {
        return defaultFrame;
    }

    public void setDefaultFrame(int defaultFrame) {
        this.defaultFrame = defaultFrame;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isCircle() {
        return circle;
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public boolean isInRecyclerView() {
        return inRecyclerView;
    }

    public void setInRecyclerView(boolean inRecyclerView) {
        this.inRecyclerView = inRecyclerView;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * Leaves uri null and every resource id 0, so showDefaultFrame returns false for models built
     * this way.
     */
    public AvatarModel(String frame) {
        this.frame = frame;
        this.scaleType = ImageView.ScaleType.FIT_CENTER;
    }

    /**
     * Takes scaleType as given, so a null here is stored unchanged, unlike the one-argument
     * constructor, which fixes FIT_CENTER.
     */
    public AvatarModel(String uri, String frame, int placeImageRes, int failedImageRes, int defaultFrame,
                       boolean circle, ImageView.ScaleType scaleType, boolean inRecyclerView) {
        this.uri = uri;
        this.frame = frame;
        this.placeImageRes = placeImageRes;
        this.failedImageRes = failedImageRes;
        this.defaultFrame = defaultFrame;
        this.circle = circle;
        this.scaleType = scaleType;
        this.inRecyclerView = inRecyclerView;
    }

    /**
     * The default frame is drawn only when there is one and the user wears no frame.
     */
    public boolean showDefaultFrame() {
        // Example: defaultFrame 5 with frame null gives true, defaultFrame 5 with frame "gold"
        // gives false, and defaultFrame 0 always gives false.
        return defaultFrame != 0 && (frame == null || frame.isEmpty());
    }
}
