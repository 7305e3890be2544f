/*
 * Defines the protobuf-lite enum for a team member's status, with wire numbers 0 and 1.
 * internalValueMap lets the runtime look up values by number. UNRECOGNIZED holds -1 and is never
 * returned by forNumber.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.Internal;

public enum MemberStatusType implements Internal.EnumLite {
    MEMBER_STATUS_PREPARING(0),
    MEMBER_STATUS_GAMEING(1),
    UNRECOGNIZED(-1);
    
    public static final int MEMBER_STATUS_GAMEING_VALUE = 1;
    public static final int MEMBER_STATUS_PREPARING_VALUE = 0;
    private static final Internal.EnumLiteMap<MemberStatusType> internalValueMap = new Internal.EnumLiteMap<MemberStatusType>() {
        @Override
        public MemberStatusType findValueByNumber(int i) {
            return MemberStatusType.forNumber(i);
        }
    };
    private final int value;

    private MemberStatusType(int i) {
        this.value = i;
    }

    @Deprecated
    public static MemberStatusType valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Returns null for every number except 0 and 1, including -1, so UNRECOGNIZED cannot be
     * obtained here.
     */
    public static MemberStatusType forNumber(int i) {
        if (i == 0) {
            return MEMBER_STATUS_PREPARING;
        }
        if (i != 1) {
            return null;
        }
        return MEMBER_STATUS_GAMEING;
    }

    public static Internal.EnumLiteMap<MemberStatusType> internalGetValueMap() {
        return internalValueMap;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        return this.value;
    }
}
