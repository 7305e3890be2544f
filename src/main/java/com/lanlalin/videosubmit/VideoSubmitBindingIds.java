/*
 * Ids shared by the video submit bindings: signUpInfo, htmlText and drawableLeft name settable
 * variables, while all (0) marks a whole-field change.
 */
package com.lanlalin.videosubmit;

public class VideoSubmitBindingIds {
    public static final int htmlText = 295;
    public static final int drawableLeft = 220;
    public static final int linkText = 334;
    public static final int all = 0;
    public static final int fbName = 340;
    public static final int submittedLinkCount = 254;
    public static final int subtitle = 185;
    public static final int ytName = 315;
    public static final int signUpInfo = 186;
}
