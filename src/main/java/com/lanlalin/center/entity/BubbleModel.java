/*
 * Bundles a bubble resource and message text with a fallback background, text colour and an
 * in-list flag. The constructor sets only resource and msg; defaultBg and txtColor stay 0 and
 * inRecyclerView false until their setters run.
 */
package com.lanlalin.center.entity;

/**
 * The chat bubble of a message: the bubble resource, the background used when it has none, the
 * text and its colour.
 */
public class BubbleModel {
    private String resource;
    /**
     * CharSequence rather than String, so styled text such as spans can be stored.
     */
    private CharSequence msg;
    private int defaultBg;
    /**
     * An int colour value, 0 until set.
     */
    private int txtColor;
    private boolean inRecyclerView;

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public CharSequence getMsg() {
        return msg;
    }

    public void setMsg(CharSequence msg) {
        this.msg = msg;
    }

    public int getDefaultBg() {
        return defaultBg;
    }

    public void setDefaultBg(int defaultBg) {
        this.defaultBg = defaultBg;
    }

    public int getTxtColor() {
        return txtColor;
    }

    public void setTxtColor(int txtColor) {
        this.txtColor = txtColor;
    }

    public boolean isInRecyclerView() {
        return inRecyclerView;
    }

    public void setInRecyclerView(boolean inRecyclerView) {
        this.inRecyclerView = inRecyclerView;
    }

    public BubbleModel(String resource, CharSequence msg) {
        this.resource = resource;
        this.msg = msg;
    }
}
