/*
 * Measures free space on external storage off the main thread and hands it, formatted as text, to
 * a callback on the main thread. checkAvailableStorage wraps measureAvailableStorage in an RxJava
 * Observable that runs on the global executor and is observed on the main thread, emitting one
 * value.
 */
package com.lanlalin.center.utils;

import android.os.StatFs;

import androidx.annotation.NonNull;

import com.lanlalin.center.download.utils.DownloadProgressHelper;
import com.lanlalin.common.transformers.DataTransformers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 磁盘空间检查工具类，用于获取设备可用存储空间
 */
public class DiskSpaceChecker {

    public interface StorageCallback {
        /**
         * 返回格式化后的可用存储空间字符串
         *
         * @param explain 可用存储空间
         */
        void onResult(String explain);
    }

    /**
     * Free bytes are available blocks times block size, for example 1,000,000 blocks of 4096 bytes
     * give 4,096,000,000 bytes before formatting; an exception from StatFs ends the stream with
     * onError.
     */
    private static void measureAvailableStorage(ObservableEmitter<String> emitter) throws Exception {
        StatFs statFs = new StatFs(DeviceInfoUtils.getExternalStoragePath());
        long unit = statFs.getAvailableBlocksLong();
        long blockSize = statFs.getBlockSizeLong();
        String explain = DownloadProgressHelper.formatFileSize(unit * blockSize);
        emitter.onNext(explain);
        emitter.onComplete();
    }

    public static void checkAvailableStorage(StorageCallback callback) {
        // The Disposable is not kept, so a check cannot be cancelled and the callback may run
        // after its owner is gone; errors are ignored, so on failure the callback is never called.
        Observable.<String>create(emitter -> measureAvailableStorage(emitter))
                .subscribeOn(Schedulers.from(DataTransformers.getGlobalExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        //no-op
                    }

                    @Override
                    public void onNext(@NonNull String explain) {
                        if (callback != null) {
                            callback.onResult(explain);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        //no-op
                    }

                    @Override
                    public void onComplete() {
                        //no-op
                    }
                });
    }

}
