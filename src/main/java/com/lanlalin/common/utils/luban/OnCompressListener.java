package com.lanlalin.common.utils.luban;

import java.io.File;

/**
 * Progress of one compression: onStart, then onSuccess with the result file or onError.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
