package com.lanlalin.file.interfaces;

/**
 * Result of a VerifyHandler: success when every file has its MD5, error otherwise.
 */
public interface OnVerifyListener {

    default void success() {
    }

    default void error(Throwable throwable) {
    }
}
