/*
 * Integer ids that binding classes compare in setVariable and onFieldChange to pick a variable or
 * field; viewModel aliases viewModelId, and _all shares the value 0 with primaryFieldId.
 */
package com.lanlalin.newvip;

public class BindingVariableIds {

    public static final int viewModelId = 338;
    public static final int primaryFieldId = 0;
    public static final int secondaryFieldId = 254;
    public static final int listenerId = 259;
    public static final int itemId = 8;
    public static final int stateId = 186;
    public static final int _all = 0;
    public static final int viewModel = viewModelId;
    public static final int desc = 907;
    public static final int status = 908;
    public static final int vip = 909;

}
