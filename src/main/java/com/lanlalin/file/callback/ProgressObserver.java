/*
 * Observer for a transfer: repeated progress updates, then a final progress on completion, or an
 * error.
 */
package com.lanlalin.file.callback;

import com.lanlalin.file.entity.Progress;

public interface ProgressObserver extends Callback {

    /**
     * 更新变化中的progress
     */
    void onNext(Progress t);

    /**
     * 传输结束
     */
    void onComplete(Progress t);

    void onError(Throwable e);

}
