/*
 * Classifies a team as none, public, private or large public, using a protobuf-lite enum whose
 * constants carry wire numbers 0 to 3. forNumber maps a number back to its constant, and the
 * anonymous value map delegates to it so the protobuf runtime can resolve numbers read from the
 * wire.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

public enum TeamType
        implements com.google.protobuf.Internal.EnumLite {
    NONE(0),
    PUBLIC(1),
    PRIVATE(2),
    LARGE_PUBLIC(3),
    /**
     * Carries -1 and is never produced by forNumber.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int NONE_VALUE = 0;
    public static final int PUBLIC_VALUE = 1;
    public static final int PRIVATE_VALUE = 2;
    public static final int LARGE_PUBLIC_VALUE = 3;


    public final int getNumber() {
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TeamType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Any number outside 0 to 3 returns null; for example, both 4 and -1 yield null.
     */
    public static TeamType forNumber(int value) {
        switch (value) {
            case 0: return NONE;
            case 1: return PUBLIC;
            case 2: return PRIVATE;
            case 3: return LARGE_PUBLIC;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TeamType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Shared lookup handed out by internalGetValueMap, which passes every number straight to
     * forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            TeamType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<
                    TeamType>() {
                public TeamType findValueByNumber(int number) {
                    return TeamType.forNumber(number);
                }
            };

    private final int value;

    private TeamType(int value) {
        this.value = value;
    }
}
