/*
 * Sends each resource job to the download service picked by ListenerFactory for its type, and
 * relays that service's results to the listeners set on the job's own builders. All four public
 * entry points end in start. It serializes the MergeBuilder to JSON and passes it on with a
 * Bridge. The Bridge keeps the original builder and, for engine jobs, the engine's shared common
 * ProgressInfo. Download, verify and unzip results come back through the Bridge and its two
 * listener fields, which update that ProgressInfo's flags before calling the builder's listener
 * for the same stage, if one is set.
 */
package com.lanlalin.center.download.client;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.center.download.entity.ProgressInfo;
import com.lanlalin.center.download.interfaces.DownloadCallback;
import com.lanlalin.center.download.service.IDownloadErrorListener;
import com.lanlalin.center.download.service.IDownloadListener;
import com.lanlalin.center.download.service.IVerifyListener;
import com.lanlalin.center.download.service.ListenerFactory;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.interfaces.OnDownloadListener;
import com.lanlalin.file.interfaces.OnUnzipListener;
import com.lanlalin.file.interfaces.OnVerifyListener;

/**
 * Starts resource jobs on the download services. The job goes to the service of its type
 * (ListenerFactory: 1 dress, 2 common game, 3 game, 4 common/engine resources, 5 map, 6 material)
 * as JSON, as it would across a process boundary; the listeners set on the job's builders stay
 * here and are called back from the service's results.
 */
public class DownloadClient {
    /**
     * One shared client, created when the class loads; it keeps no per-job state, since each job's
     * state lives in its own Bridge.
     */
    private static final DownloadClient instance = new DownloadClient();

    public static DownloadClient getInstance() {
        return instance;
    }

    public void download(int type, MergeBuilder builder) {
        start(type, builder, null);
    }

    /**
     * Same as download; the dress resource manager queues its pack this way.
     */
    public void addTask(int type, MergeBuilder builder) {
        start(type, builder, null);
    }

    /**
     * Same as download; used for jobs with a single download step (materials).
     */
    public void startMerge(int type, MergeBuilder builder) {
        start(type, builder, null);
    }

    /**
     * Downloads the common resources of the game's engine; their state is also kept in the common
     * progress of that engine (EngineEnv.getDownloadCommonInfo).
     */
    public void downloadEngineRes(int isNewEngine, int isUgc, String startParams, int type, MergeBuilder builder) {
        // The engine's common ProgressInfo is shared state looked up by the three engine keys. It
        // is marked running and cleared of error and finish before the job starts, so bound views
        // show the start before any progress arrives.
        ProgressInfo info = EngineEnv.getDownloadCommonInfo(isNewEngine, isUgc, startParams);
        info.getIsDownload().set(true);
        info.getIsError().set(false);
        info.getIsFinish().set(false);
        start(type, builder, info);
    }

    private void start(int type, MergeBuilder builder, ProgressInfo engineInfo) {
        // A new callback object is made on every call, and the type decides which service gets the
        // job.
        DownloadCallback callback = ListenerFactory.createListener(type);
        Bridge bridge = new Bridge(builder, engineInfo);
        try {
            // Only the JSON carries the job; the Bridge and its two listener fields are handed
            // over as the listener objects, so results reach the caller's builder listeners only
            // through the Bridge.
            callback.download(new Gson().toJson(builder), bridge, bridge.verifyListener, bridge.unzipListener);
        } catch (RemoteException e) {
            // A RemoteException is only logged: no listener of the job is called, and engine flags
            // set by downloadEngineRes stay as they were.
            SandboxLogUtils.tag("DownloadClient").e("start type " + type + " failed: " + e.getMessage());
        }
    }

    /**
     * Turns the service's listener calls back into calls of the job's own builder listeners.
     */
    private static class Bridge implements IDownloadListener {
        private final MergeBuilder builder;
        /**
         * Null for every job except those started by downloadEngineRes; each engine update below
         * is skipped when it is null.
         */
        private final ProgressInfo engineInfo;

        Bridge(MergeBuilder builder, ProgressInfo engineInfo) {
            this.builder = builder;
            this.engineInfo = engineInfo;
        }

        /**
         * These getters read the builder at every callback, so a missing builder part or listener
         * yields null and that stage's listener is simply not called.
         */
        private OnDownloadListener downloadListener() {
            return builder.getDownloadBuilder() == null ? null : builder.getDownloadBuilder().getDownloadListener();
        }

        private OnVerifyListener verifyListener() {
            return builder.getVerifyBuilder() == null ? null : builder.getVerifyBuilder().getVerifyListener();
        }

        private OnUnzipListener unzipListener() {
            return builder.getUnzipBuilder() == null ? null : builder.getUnzipBuilder().getUnzipListener();
        }

        /**
         * Used by all three error paths (download, verify, unzip): the engine resources stop
         * showing as running and show as failed.
         */
        private void engineFailed() {
            if (engineInfo != null) {
                engineInfo.getIsDownload().set(false);
                engineInfo.getIsError().set(true);
            }
        }

        @Override
        public void onNext(Progress progress) {
            // The engine state takes the latest Progress object as given, before the caller's
            // listener sees it.
            if (engineInfo != null) {
                engineInfo.getProgress().set(progress);
            }
            if (downloadListener() != null) {
                downloadListener().onNext(progress);
            }
        }

        @Override
        public void onError(String error) {
            engineFailed();
            if (downloadListener() != null) {
                // The service reports only a message, so it is wrapped in a new Exception for the
                // listener.
                downloadListener().onError(new Exception(error));
            }
        }

        @Override
        public void onComplete(Progress progress) {
            // With an unzip step the job is not done yet, so here the engine is marked finished
            // only when there is no unzip builder. Example: an engine job with download and unzip
            // builders still has isDownload true after download onComplete; after unzip
            // onComplete, isDownload is false and isFinish is true.
            if (engineInfo != null && builder.getUnzipBuilder() == null) {
                engineInfo.getIsDownload().set(false);
                engineInfo.getIsFinish().set(true);
            }
            if (downloadListener() != null) {
                downloadListener().onComplete(progress);
            }
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        /**
         * These anonymous listeners are built by field initializers, before the constructor
         * assigns builder and engineInfo. That is harmless because they read both fields only when
         * a result arrives.
         */
        final IVerifyListener verifyListener = new IVerifyListener() {
            @Override
            public void onError(String errorMsg) {
                engineFailed();
                if (verifyListener() != null) {
                    verifyListener().error(new Exception(errorMsg));
                }
            }

            // Verify progress is dropped: neither the engine state nor the caller's verify
            // listener receives it.
            @Override
            public void onNext(Progress progress) {
            }

            @Override
            public void onComplete(Progress progress) {
                // A passed verify leaves the engine flags alone; finish is set by download
                // completion (no unzip step) or by unzip completion.
                if (verifyListener() != null) {
                    verifyListener().success();
                }
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };

        final IDownloadErrorListener unzipListener = new IDownloadErrorListener() {
            @Override
            public void onNext(Progress progress) {
                if (unzipListener() != null) {
                    unzipListener().progress(progress);
                }
            }

            @Override
            public void onError(String errorMsg) {
                engineFailed();
                if (unzipListener() != null) {
                    unzipListener().error(new Exception(errorMsg));
                }
            }

            @Override
            public void onComplete(Progress progress) {
                // Unzip completion always ends an engine job as finished, whatever the download
                // step did.
                if (engineInfo != null) {
                    engineInfo.getIsDownload().set(false);
                    engineInfo.getIsFinish().set(true);
                }
                if (unzipListener() != null) {
                    unzipListener().success();
                }
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
    }
}
