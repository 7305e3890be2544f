package com.lanlalin.center.entity.chat;

import com.google.gson.Gson;

/**
 * Turns chat messages into the JSON text the game engine reads.
 */
public class MessageTransferFactory {
    public static String createStringMessage(Object message) {
        return new Gson().toJson(message);
    }
}
