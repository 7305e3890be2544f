/*
 * Holds a width and a height, both fixed at construction, plus a string tag that can be set later.
 */
package com.bykv.vk.openvk.render.config;

public class SizedTag {
    private int height;
    private String tag;
    private int width;

    /**
     * Leaves tag null until setTag is called.
     */
    public SizedTag(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return this.height;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public int getWidth() {
        return this.width;
    }

    public SizedTag(int width, int height, String tag) {
        this.width = width;
        this.height = height;
        this.tag = tag;
    }
}
