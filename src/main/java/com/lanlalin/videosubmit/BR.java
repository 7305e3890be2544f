package com.lanlalin.videosubmit;

/**
 * Data binding variable ids of this module under the names its bindings read; signUpInfo is the
 * id DataRecyclerView binds its list model and rows under.
 */
public class BR {
    public static final int _all = VideoSubmitBindingIds.all;
    public static final int all = VideoSubmitBindingIds.all;
    public static final int activity = VideoSubmitBindingIds.linkText;
    public static final int linkText = VideoSubmitBindingIds.linkText;
    public static final int text = VideoSubmitBindingIds.htmlText;
    public static final int drawable = VideoSubmitBindingIds.drawableLeft;
    public static final int fbName = VideoSubmitBindingIds.fbName;
    public static final int signUpInfo = VideoSubmitBindingIds.signUpInfo;
    public static final int submittedLinkCount = VideoSubmitBindingIds.submittedLinkCount;
}
