// Stand-in for RxDownload 3 (zlc.season.rxdownload3), which no registry serves: missions are run
// by the RxDownload 4 stand-in's downloader (zlc.season.rxdownload4.download.RxDownloadKt).
package zlc.season.rxdownload3;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import zlc.season.rxdownload3.core.Failed;
import zlc.season.rxdownload3.core.Mission;
import zlc.season.rxdownload3.core.Status;
import zlc.season.rxdownload3.core.Succeed;
import zlc.season.rxdownload4.download.RxDownloadKt;
import zlc.season.rxdownload4.download.task.Task;

/** Keeps the created missions by url; each reports its states on the Flowable from create. */
public final class RxDownload {
    public static final RxDownload INSTANCE = new RxDownload();

    private final Map<String, Entry> missions = new ConcurrentHashMap<>();

    private RxDownload() {
    }

    /** Registers the mission (replacing one with the same url) and starts it when autoStart. */
    public Flowable<Status> create(Mission mission, boolean autoStart) {
        Entry entry = new Entry(mission);
        Entry old = missions.put(mission.getUrl(), entry);
        if (old != null) {
            old.stop();
        }
        if (autoStart) {
            entry.start();
        }
        return entry.states.onBackpressureLatest();
    }

    /** Starts the created mission of url, unless it runs already; an unknown url does nothing. */
    public Maybe<Object> start(String url) {
        return Maybe.fromCallable(() -> {
            Entry entry = missions.get(url);
            if (entry != null) {
                entry.start();
            }
            return url;
        });
    }

    /** Stops the mission of url and forgets it; with deleteFile its finished and partial files go too. */
    public Maybe<Object> delete(String url, boolean deleteFile) {
        return Maybe.fromCallable(() -> {
            Entry entry = missions.remove(url);
            if (entry != null) {
                entry.stop();
                if (deleteFile) {
                    Mission mission = entry.mission;
                    new File(mission.getSavePath(), mission.getSaveName()).delete();
                    new File(mission.getSavePath(), mission.getSaveName() + ".download").delete();
                }
            }
            return url;
        });
    }

    private static final class Entry {
        final Mission mission;
        final FlowableProcessor<Status> states = PublishProcessor.<Status>create().toSerialized();
        Disposable running;
        Status last;

        Entry(Mission mission) {
            this.mission = mission;
            last = new Status(mission.getUrl(), 0, 0);
        }

        synchronized void start() {
            if (running != null && !running.isDisposed()) {
                return;
            }
            Task task = new Task(mission.getUrl(), mission.getSaveName(), mission.getSaveName(), mission.getSavePath());
            Map<String, String> header = Boolean.FALSE.equals(mission.getRangeFlag())
                    ? Collections.emptyMap() : RxDownloadKt.getRANGE_CHECK_HEADER();
            running = RxDownloadKt.download(task, header)
                    .subscribeOn(Schedulers.io())
                    .subscribe(progress -> {
                        last = new Status(mission.getUrl(), progress.getDownloadSize(), progress.getTotalSize());
                        states.onNext(last);
                    }, error -> states.onNext(new Failed(last, error)),
                            () -> states.onNext(new Succeed(last)));
        }

        synchronized void stop() {
            if (running != null) {
                running.dispose();
            }
        }
    }
}
