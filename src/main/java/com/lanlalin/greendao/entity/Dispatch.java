package com.lanlalin.greendao.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * A game server chosen by the dispatcher for a mini game, with the chat room and map to use. The
 * dispatcher URL, signature and timestamp are copied in from the token that asked for it. Read and
 * written through its fields.
 */
public class Dispatch implements Serializable {
    public String dispUrl;
    public String signature;
    public long timestamp;
    public String gAddr;
    public String chatRoomId;
    public String mapName;
    public String mapUrl;
    public String mapId;
    /** Request id of each player, by user id. */
    public Map<Long, String> requestIds;
}
