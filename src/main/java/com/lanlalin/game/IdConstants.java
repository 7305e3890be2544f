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
}
