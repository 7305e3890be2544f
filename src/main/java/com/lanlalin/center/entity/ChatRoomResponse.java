/*
 * Pairs a chat room's id with its display name as two plain string properties. Nothing is checked
 * here, and either stays null until set.
 */
package com.lanlalin.center.entity;

/**
 * The chat room a game joins.
 */
public class ChatRoomResponse {
    private String roomId;
    private String roomName;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
