/*
 * Pairs an integer id and a message string with a MessageCallback, all set in the constructor and
 * read through getters; the fields stay package-private and writable within this package.
 */
package com.lanlalin.messager.bundle;

public class MessageInfo {

    int id;
    String message;
    MessageCallback callback;

    public MessageInfo(int id, String message, MessageCallback callback){
        this.id = id;
        this.message = message;
        this.callback = callback;
    }

    public int getId(){
        return id;
    }

    public MessageCallback getCallback(){
        return callback;
    }

    public String getMessage(){
        return message;
    }
}
