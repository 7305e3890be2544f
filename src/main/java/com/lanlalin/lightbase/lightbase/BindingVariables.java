/*
 * Data-binding variable ids: setVariable matches viewModelId, and allId is the field id that means
 * every property changed.
 */
package com.lanlalin.lightbase.lightbase;

public class BindingVariables {
    public static final int viewModelId = 186;
    public static final int allId = 0;
    public BindingVariables() {
    }
}
