/*
 * Protobuf-lite enum for a version number with wire values 0, 1 and 2, plus UNRECOGNIZED for
 * numbers this code does not know. The runtime maps decoded numbers to constants through
 * internalGetValueMap, which forwards to forNumber.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.Internal;

public enum VersionType implements Internal.EnumLite {
    VERSION_ZERO(0),
    VERSION_ONE(1),
    VERSION_TWO(2),
    /**
     * Holds -1, which forNumber never maps back; getNumber on this constant returns -1.
     */
    UNRECOGNIZED(-1);
    
    public static final int VERSION_ONE_VALUE = 1;
    public static final int VERSION_TWO_VALUE = 2;
    public static final int VERSION_ZERO_VALUE = 0;
    private static final Internal.EnumLiteMap<VersionType> internalValueMap = new Internal.EnumLiteMap<VersionType>() {
        @Override
        public VersionType findValueByNumber(int number) {
            return VersionType.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static VersionType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Any number other than 0, 1 or 2 gives null, including -1, so callers must handle null rather
     * than expect UNRECOGNIZED.
     */
    public static VersionType forNumber(int value) {
        if (value == 0) {
            return VERSION_ZERO;
        }
        if (value == VERSION_ONE_VALUE) {
            return VERSION_ONE;
        }
        if (value != VERSION_TWO_VALUE) {
            return null;
        }
        return VERSION_TWO;
    }

    public static Internal.EnumLiteMap<VersionType> internalGetValueMap() {
        return internalValueMap;
    }

    private VersionType(int value) {
        this.value = value;
    }
}
