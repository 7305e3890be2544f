/*
 * Lists the two states a team can be in, preparing or in game, as a protobuf-lite enum whose
 * constants map to wire numbers 0 and 1. forNumber turns a wire number back into a constant and
 * returns null for any other number, and internalValueMap exposes that lookup to the protobuf
 * runtime.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

/**
 * 狀態
 *
 * Protobuf enum {@code TeamStatusType}
 */
public enum TeamStatusType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>TEAM_STATUS_PREPARING = 0;</code>
     */
    TEAM_STATUS_PREPARING(0),
    /**
     * <code>TEAM_STATUS_GAMEING = 1;</code>
     */
    TEAM_STATUS_GAMEING(1),
    /**
     * forNumber never returns UNRECOGNIZED, and its getNumber gives -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>TEAM_STATUS_PREPARING = 0;</code>
     */
    public static final int TEAM_STATUS_PREPARING_VALUE = 0;
    /**
     * <code>TEAM_STATUS_GAMEING = 1;</code>
     */
    public static final int TEAM_STATUS_GAMEING_VALUE = 1;


    public final int getNumber() {
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TeamStatusType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Numbers other than 0 and 1, including -1, give null and not UNRECOGNIZED.
     */
    public static TeamStatusType forNumber(int value) {
        switch (value) {
            case 0: return TEAM_STATUS_PREPARING;
            case 1: return TEAM_STATUS_GAMEING;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TeamStatusType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * The runtime resolves numbers through this shared map, which simply delegates to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            TeamStatusType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<
                    TeamStatusType>() {
                public TeamStatusType findValueByNumber(int number) {
                    return TeamStatusType.forNumber(number);
                }
            };

    private final int value;

    private TeamStatusType(int value) {
        this.value = value;
    }
}
