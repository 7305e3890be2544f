/*
 * Runs work on named background threads or on the main thread. A lazily started HandlerThread is
 * kept per name, and a main-looper Handler is held in the Helper singleton. The public static
 * methods only delegate to that singleton. AsyncRun tasks run onExecute on a background thread and
 * report the result or error on the main thread. postByThreadName is different: it starts a new
 * plain Thread on every call.
 */
package com.lanlalin.messager.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description: 封装基于Handler的线程调用
 */
public class MultiThreadHelper {

    /**
     * onExecute runs on the worker thread. onSuccess or onError is then posted to the main thread.
     */
    public interface AsyncRun<T> {
        T onExecute();
        void onSuccess(T t);
        void onError(Throwable e);
    }

    static class Helper {
        private static final Helper INSTANCE = new Helper();
        private static final String APP_THREAD_HELPER = "MultiThreadHelper";
        private static final String GAME_THREAD_HELPER = "GameThreadHelper";

        /**
         * Holds one Handler per thread name. The HandlerThreads created for it are not quit here,
         * so each name keeps its thread alive.
         */
        private final ConcurrentHashMap<String, Handler> handlerMap = new ConcurrentHashMap<>();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        private Helper() {
        }

        /**
         * Reuses the cached Handler for the name, or starts a new HandlerThread and caches its
         * Handler. Tasks posted under the same name run one after another on that thread. timeOut
         * is a delay in milliseconds, and 0 means the task is queued to run as soon as possible.
         */
        private void postImpl(String threadName, Runnable runnable, long timeOut) {
            Handler handler;
            synchronized (handlerMap) {
                if (handlerMap.containsKey(threadName)) {
                    handler = handlerMap.get(threadName);
                } else {
                    HandlerThread handlerThread = new HandlerThread(threadName);
                    handlerThread.start();
                    handler = new Handler(handlerThread.getLooper());
                    handlerMap.put(threadName, handler);
                }
            }
            if (handler != null) {
                handler.postDelayed(runnable, timeOut);
            }
        }

        private void post(Runnable runnable) {
            postImpl(APP_THREAD_HELPER, runnable, 0);
        }

        private void postDelay(Runnable runnable, long delay) {
            postImpl(APP_THREAD_HELPER, runnable, delay);
        }

        private void postOnGameThread(Runnable runnable) {
            postImpl(GAME_THREAD_HELPER, runnable, 0);
        }

        private void postOnMainThread(Runnable runnable) {
            mainHandler.post(runnable);
        }

        private void postDelayOnMainThread(Runnable runnable, long delay) {
            mainHandler.postDelayed(runnable, delay);
        }

        /**
         * 执行其他业务处理
         * */
        private <T> void post(AsyncRun<T> asyncRun) {
            // Only Exception is caught, so an Error thrown by onExecute reaches neither callback.
            // The result is handed to the main thread through mainHandler.
            postImpl(APP_THREAD_HELPER, () -> {
                try {
                    T result = asyncRun.onExecute();
                    mainHandler.post(() -> asyncRun.onSuccess(result));
                } catch (Exception e) {
                    e.printStackTrace();
                    mainHandler.post(() -> asyncRun.onError(e));
                }
            }, 0);
        }

        private <T> void postOnGameThread(AsyncRun<T> asyncRun) {
            postImpl(GAME_THREAD_HELPER, () -> {
                try {
                    T result = asyncRun.onExecute();
                    mainHandler.post(() -> asyncRun.onSuccess(result));
                } catch (Exception e) {
                    e.printStackTrace();
                    mainHandler.post(() -> asyncRun.onError(e));
                }
            }, 0);
        }

        static Helper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 执行other业务处理
     * */
    public static void post(Runnable runnable) {
        Helper.getInstance().post(runnable);
    }

    public static void postDelay(Runnable runnable, long delay) {
        Helper.getInstance().postDelay(runnable, delay);
    }

    public static void postOnGameThread(Runnable runnable) {
        Helper.getInstance().postOnGameThread(runnable);
    }

    public static void postOnMainThread(Runnable runnable) {
        Helper.getInstance().postOnMainThread(runnable);
    }

    /**
     * Posts to the main thread and adds a one-shot idle handler there; returning false removes it
     * after the first run. If adding it throws a NullPointerException, the runnable runs at once.
     */
    public static void postOnIdleMainThread(Runnable runnable) {
        postOnMainThread(() -> {
            try {
                Looper.myQueue().addIdleHandler(() -> {
                    runnable.run();
                    return false;
                });
            } catch (NullPointerException e) {
                runnable.run();
            }
        });
    }

    /**
     * A new thread is started on each call. Unlike postImpl, no thread is reused for the same
     * name.
     */
    public static void postByThreadName(String threadName, Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName(threadName);
        thread.start();
    }

    public static void postByThreadName(String threadName, Runnable runnable, long delay) {
        // The delay is timed on the main handler, and the new thread starts only after it ends.
        postDelayOnMainThread(() -> postByThreadName(threadName, runnable), delay);
    }

    public static void postDelayOnMainThread(Runnable runnable, long delay) {
        Helper.getInstance().postDelayOnMainThread(runnable, delay);
    }

    /**
     * 执行其他业务处理
     * */
    public static <T> void post(AsyncRun<T> asyncRun) {
        Helper.getInstance().post(asyncRun);
    }

    public static <T> void postOnGameThread(AsyncRun<T> asyncRun) {
        Helper.getInstance().postOnGameThread(asyncRun);
    }
}
