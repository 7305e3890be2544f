package com.lanlalin.game;

/**
 * Each constant's name spells out its own value, so changing a value means renaming the constant
 * too.
 */
public class IdConstants {

    public static final int VALUE_254 = 254;

    public static final int VALUE_141 = 141;

    public static final int VALUE_136 = 136;

    public static final int VALUE_152 = 152;

    public static final int VALUE_124 = 124;

    public static final int VALUE_186 = 186;

    public static final int VALUE_137 = 137;

    public static final int VALUE_188 = 188;

    public static final int VALUE_19 = 19;

    public static final int VALUE_148 = 148;

    public static final int VALUE_338 = 338;

    public static final int VALUE_121 = 121;

    public static final int VALUE_0 = 0;

    /** The whole-object change (BR._all). */
    public static final int ALL = VALUE_0;

    /** The in-game shop's products page model: its binding reads it as viewModel. */
    public static final int RECHARGE_SHOP_MODEL = VALUE_338;

    /** A list page's model (PageListBindingImpl): DataRecyclerView sets it as ViewModel. */
    public static final int VIEW_MODEL = VALUE_186;

    /** A whole-object change, as the web video binding reads it (BR._all). */
    public static final int ALL_PROPERTIES = VALUE_0;

    /** The web video dialog's model (BR.WebVideoViewModel). */
    public static final int WEB_VIDEO = VALUE_188;

    /** A shop row's model: the row binding reads it as viewModel (VALUE_338). */
    public static final int itemViewModel = VALUE_338;
}
