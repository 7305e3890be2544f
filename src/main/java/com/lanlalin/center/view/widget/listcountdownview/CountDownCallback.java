package com.lanlalin.center.view.widget.listcountdownview;

/**
 * A count-down that a list row's view can follow: the view registers itself as the listener of
 * the ticks.
 */
public interface CountDownCallback {

    void setTickListener(CountDownTickListener listener);
}
