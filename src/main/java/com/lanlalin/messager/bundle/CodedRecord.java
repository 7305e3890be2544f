/*
 * Holds an id, a message and a DataCallback, set once in the constructor and read back through
 * getters; the fields are package-private, so classes in this package can still reassign them.
 */
package com.lanlalin.messager.bundle;

/**
 * a entity for callback binding
 */
public class CodedRecord {

    int id;
    String message;
    DataCallback callback;

    public CodedRecord(int id, String message, DataCallback callback){
        this.id = id;
        this.message = message;
        this.callback = callback;
    }

    public int getId(){
        return id;
    }

    public DataCallback getCallback(){
        return callback;
    }

    public String getMessage(){
        return message;
    }

}
