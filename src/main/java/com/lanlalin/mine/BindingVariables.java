/*
 * Integer ids for binding variables, compared with the ids given to setVariable and field-change
 * callbacks.
 */
package com.lanlalin.mine;

public class BindingVariables {
    public static final int all;
    public static final int state;
    public static final int viewModel;

    static {
        state = 254;
        viewModel = 186;
        all = 0;
    }
}
