// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no registry serves: an ImageView that
// shows an SVGADrawable; with no animation engine nothing moves.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Times to play; 0 loops for ever. */
    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    /** Plays the SVGADrawable shown; with no animation engine it stays as it is. */
    public void startAnimation() {
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    /** Stops playing; with clear the drawable is removed too. */
    public void stopAnimation(boolean clear) {
        if (clear) {
            setImageDrawable(null);
        }
    }
}
