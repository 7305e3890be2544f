// Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves.
package com.warkiz.widget;

public class SeekParams {
    public final int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
