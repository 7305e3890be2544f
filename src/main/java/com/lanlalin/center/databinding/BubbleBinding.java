/*
 * Declares the six views every bubble layout binding exposes, plus the bindable bubble model field
 * that a concrete subclass fills. The views arrive through the constructor and stay fixed. The
 * model is read back through getBubble and set only through the abstract setBubble, so each
 * subclass decides how a new model marks itself dirty.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layout_bubble: a chat message on its bubble background, with the four corner
 * decorations of the bubble style. The subclass holds the bubble model.
 */
public abstract class BubbleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView bgImage;
    @NonNull
    public final android.widget.TextView msgText;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView leftTopSvg;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView leftBottomSvg;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView rightTopSvg;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView rightBottomSvg;
    /**
     * Bindable, so a change notified under its BR id reaches property listeners; it stays null
     * until setBubble runs.
     */
    @Bindable
    protected com.lanlalin.center.entity.BubbleModel bubble;

    protected BubbleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bgImage
        , android.widget.TextView msgText
        , com.opensource.svgaplayer.SVGAImageView leftTopSvg
        , com.opensource.svgaplayer.SVGAImageView leftBottomSvg
        , com.opensource.svgaplayer.SVGAImageView rightTopSvg
        , com.opensource.svgaplayer.SVGAImageView rightBottomSvg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.msgText = msgText;
        this.leftTopSvg = leftTopSvg;
        this.leftBottomSvg = leftBottomSvg;
        this.rightTopSvg = rightTopSvg;
        this.rightBottomSvg = rightBottomSvg;
    }

    /**
     * BubbleBindingImpl stores the value in bubble and requests a rebind; null is accepted and
     * simply clears the model.
     */
    public abstract void setBubble(@Nullable com.lanlalin.center.entity.BubbleModel bubble);

    @Nullable
    public com.lanlalin.center.entity.BubbleModel getBubble() {
        return bubble;
    }
}
