/*
 * Defines the team request kinds as a protobuf-lite enum. getNumber maps each constant to its wire
 * number, forNumber maps a number back to its constant, and internalValueMap exposes that reverse
 * lookup to the protobuf runtime.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.Internal;

/**
 * <pre>
 *组队请求类型
 * </pre>
 */
public enum RequestType
        implements Internal.EnumLite {
    /**
     * <code>LIST = 0;</code>
     */
    LIST(0),
    /**
     * <code>FAST = 1;</code>
     */
    FAST(1),
    /**
     * <code>ID = 2;</code>
     */
    ID(2),
    /**
     * UNRECOGNIZED carries -1, and forNumber has no case for it. forNumber(-1), like any other
     * unknown number, returns null rather than this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>LIST = 0;</code>
     */
    public static final int LIST_VALUE = 0;
    /**
     * <code>FAST = 1;</code>
     */
    public static final int FAST_VALUE = 1;
    /**
     * <code>ID = 2;</code>
     */
    public static final int ID_VALUE = 2;


    @Override
    public final int getNumber() {
        // Returns the number passed to the constructor, for example 2 for ID.
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RequestType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static RequestType forNumber(int value) {
        // The literal cases must match the constructor arguments and the *_VALUE constants
        // whenever an entry is added.
        switch (value) {
            case 0: return LIST;
            case 1: return FAST;
            case 2: return ID;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<RequestType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            RequestType> internalValueMap =
            new Internal.EnumLiteMap<RequestType>() {
                @Override
                public RequestType findValueByNumber(int number) {
                    // Delegates to forNumber, so the runtime also gets null for numbers with no
                    // constant.
                    return RequestType.forNumber(number);
                }
            };



    private final int value;

    private RequestType(int value) {
        this.value = value;
    }
}
