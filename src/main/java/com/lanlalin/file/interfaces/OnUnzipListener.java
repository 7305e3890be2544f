package com.lanlalin.file.interfaces;

import com.lanlalin.file.entity.Progress;

/**
 * Events of an UnzipHandler; progress counts extracted files.
 */
public interface OnUnzipListener {

    default void success() {
    }

    default void error(Throwable throwable) {
    }

    default void progress(Progress progress) {
    }
}
