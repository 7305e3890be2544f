/*
 * Animation subclass adding only a static speed shared by every instance, starting at 1.
 */
package com.lanlalin.decorate.anim;

import android.view.animation.Animation;

public class DressAnimation extends Animation {
    public static int speed = 1;
}
