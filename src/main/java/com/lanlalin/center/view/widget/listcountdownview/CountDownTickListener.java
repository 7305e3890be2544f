package com.lanlalin.center.view.widget.listcountdownview;

/**
 * Told the time left of a count-down on each tick.
 */
public interface CountDownTickListener {

    void onTick(long millisUntilFinished);
}
