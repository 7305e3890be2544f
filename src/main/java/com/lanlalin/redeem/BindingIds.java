package com.lanlalin.redeem;

/**
 * Data binding field ids used by the bindings of this module.
 */
public class BindingIds {

    public static final int ID_ALL;
    public static final int ID_HEAR;
    public static final int ID_TASK;
    public static final int ID_VIEW_MODEL;
    // The same ids under the names the bindings read them by.
    public static final int _all = 0;
    public static final int all = 0;
    public static final int hear = 254;
    public static final int task = 132;
    public static final int viewModel = 186;
    public static final int ID_REWARD = 132;

    static {
        ID_HEAR = 254;
        // Zero is the catch-all field id; the bindings' change handlers react only to it.
        ID_ALL = 0;
        ID_TASK = 132;
        ID_VIEW_MODEL = 186;
    }
}
