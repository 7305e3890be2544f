package com.lanlalin.messager.bundle;

/**
 * The name callers use for a DataCallback.
 */
public interface MessageDataCallback extends DataCallback {
}
