/*
 * Holds the playback state and wiring shared by video ad controllers: a VideoPlayer, the
 * VideoControlsView it draws into, and the surface that connects them. Surface callbacks record
 * the current SurfaceHolder or SurfaceTexture, hand it to the player, and then drain work queued
 * by runOrQueue while no surface was attached. Position, seek, fullscreen and notify state live in
 * fields that the report methods read to build VideoEventModel snapshots. One-shot AtomicBoolean
 * flags keep the init, play-start and 30% reports from firing twice. Subclasses supply start,
 * resume, stop, release, bindView and notifyState.
 */
package com.bytedance.sdk.openadsdk.core.video.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bykv.vk.openvk.media.player.api.PlayerState;
import com.bykv.vk.openvk.media.player.api.control.RenderView;
import com.bykv.vk.openvk.media.player.api.control.VideoController;
import com.bykv.vk.openvk.render.config.MediaConfig;
import com.bykv.vk.openvk.render.config.SizedTag;
import com.bykv.vk.openvk.render.surface.TextureRenderView;
import com.bytedance.sdk.component.utils.WeakHandler;
import com.bytedance.sdk.openadsdk.core.SdkEnvironment;
import com.bytedance.sdk.openadsdk.core.callback.VideoStateCallback;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.core.video.player.VideoPlayer;
import com.bytedance.sdk.openadsdk.core.video.view.VideoControlsView;
import com.bytedance.sdk.openadsdk.core.video.view.VideoViewCallback;
import com.bytedance.sdk.openadsdk.core.widget.VideoCommandView;
import com.bytedance.sdk.openadsdk.event.EventParams;
import com.bytedance.sdk.openadsdk.event.video.model.VideoEventModel;
import com.bytedance.sdk.openadsdk.helper.MediaKeyHelper;
import com.bytedance.sdk.openadsdk.stats.StatsReporter;
import com.bytedance.sdk.openadsdk.utils.AdDataUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseVideoController implements VideoController, WeakHandler.MessageHandler, VideoViewCallback {
    protected final int maxRetries = 100;
    @NonNull
    protected final Context context;
    /**
     * Bound to the main looper, so notifyStatus can post listener callbacks here from other
     * threads.
     */
    protected final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    protected final ViewGroup container;
    /**
     * Work deferred until a surface exists; see runOrQueue and the surface callbacks that drain
     * it.
     */
    protected final List<Runnable> pendingTasks;
    /**
     * Set once by reportPlayStart; pause only sends its report after this is set.
     */
    protected AtomicBoolean reportStarted = new AtomicBoolean(false);
    protected AtomicBoolean modelRequested = new AtomicBoolean(false);
    protected Runnable refreshRunnable;
    private final AtomicBoolean percentReported;
    @NonNull
    protected final AdInfo ad;
    protected VideoController.ViewBinder viewBinder;
    protected VideoPlayer player;
    protected VideoControlsView controls;
    protected SurfaceTexture surfaceTexture;
    protected SurfaceHolder surfaceHolder;
    /**
     * Held weakly, so this controller does not keep the listener alive; toggleFullScreen skips the
     * callback once it is collected.
     */
    protected WeakReference<VideoController.FullScreenListener> volumeListener;
    protected VideoStateCallback stateListener;
    protected String tag = "TTAD.VideoController";
    protected VideoModel videoModel;
    protected boolean notified;
    protected boolean started;
    protected boolean ready;
    protected long position = 0L;
    protected long duration;
    /**
     * Furthest position seen by updatePosition or setPlayPosition; getErrorCode reads it with
     * duration.
     */
    protected long maxPosition = 0L;
    protected long seekPosition;
    protected boolean surfaceAttached = false;
    protected boolean completed = false;
    protected boolean autoRefresh = true;
    protected boolean resumed = false;
    protected boolean startedFlag = false;
    /**
     * True while in fullscreen: toggleFullScreen flips it on each call, and releaseView uses it to
     * leave fullscreen instead of notifying.
     */
    protected boolean pendingRestore = false;
    protected boolean autoPlay = true;
    protected boolean reported = false;
    /**
     * Seek target worked out from the slider in onSeekProgressChanged and applied in onSeekDone.
     */
    private long pendingSeek;
    private long timeoutMs = 0L;
    private boolean secondaryEnabled = true;
    /**
     * Divisor applied to getDuration in the progress, pause, event and size reports; setting it to
     * 0 makes those reports throw ArithmeticException.
     */
    private int speed = 1;

    public BaseVideoController(Context context, @NonNull AdInfo ad, ViewGroup group) {
        pendingTasks = new ArrayList<>();
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                refreshFrame();
            }
        };
        percentReported = new AtomicBoolean(false);
        this.ad = ad;
        this.context = context;
        this.container = group;
        // Adds the instance hash so log tags from several controllers can be told apart.
        tag += hashCode();
    }

    @Override
    public final int getState() {
        // Reports 0 when no player has been assigned yet.
        return player == null ? 0 : player.getStatus();
    }

    @Override
    public boolean isPlaying() {
        return true;
    }

    private void resetControls() {
        if (controls != null) {
            controls.setProgress(0);
            controls.setPlayButtonState(false, false);
            controls.setCoverVisible(false);
            controls.updatePlayState();
            controls.resetTime();
        }
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public final long getDuration() {
        return player == null ? 0L : player.getTotalDuration();
    }

    public void setTimeoutMs(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    @Override
    public RenderView getRenderView() {
        return getControls();
    }

    /**
     * Decides which surface kind syncSurface hands to the player.
     */
    private boolean usesTextureView() {
        return controls != null && controls.getRenderSurface() instanceof TextureRenderView;
    }

    /**
     * Snapshots position, duration scaled by speed, buffered time and the last seekTo value, then
     * passes them to VideoEventReporter.reportPause.
     */
    protected final void reportResume() {
        reported = true;
        VideoEventModel.Builder builder = new VideoEventModel.Builder();
        builder.setCurrentPosition(getPosition());
        builder.setDuration(getDuration() / getSpeed());
        builder.setBuffered(getBuffered());
        builder.setSeekPosition(getSeekPosition());
        com.bytedance.sdk.openadsdk.event.video.report.VideoEventReporter.reportPause(controls, builder);
    }

    protected final void sendCoverEvent() {
        com.bytedance.sdk.openadsdk.event.media.MediaEventLogger.log(MediaKeyHelper.buildKey(ad.getVideoInfo(), true, ad), 5, ad.getScene());
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    /**
     * Posted at the front of the main queue, so the player refresh runs before other pending
     * messages; it does nothing if the player is gone by then.
     */
    protected void refreshFrame() {
        handler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                if (player != null) {
                    player.refresh();
                }
            }
        });
    }

    public final boolean isMediaIdle() {
        return player == null || player.isIdle();
    }

    /**
     * Pushes the stored surface into the player only when it differs from what the player already
     * holds, using the texture path for TextureRenderView and the holder path otherwise; a null
     * stored surface leaves the player unchanged.
     */
    protected void syncSurface() {
        if (player == null) {
            return;
        }
        if (usesTextureView()) {
            if (surfaceTexture != null && surfaceTexture != player.getSurfaceTexture()) {
                player.setSurfaceTexture(surfaceTexture);
            }
        } else {
            if (surfaceHolder == null || surfaceHolder == player.getSurfaceHolder()) {
                return;
            }
            player.setSurfaceHolder(surfaceHolder);
        }
    }

    @Override
    public void handleMessage(Message message) {

    }

    protected final void reportVideoModel() {
        if (AdInfo.shouldReportPlayer(ad)) {
            // Makes the player-init stats report go out at most once per controller, even across
            // threads.
            if (!modelRequested.compareAndSet(false, true)) {
                return;
            }

            StatsReporter.reportPlayerInit(new com.bytedance.sdk.openadsdk.stats.StatsTask() {
                @Override
                public com.bytedance.sdk.openadsdk.stats.model.StatsModel generatorModel() {
                    com.bytedance.sdk.openadsdk.stats.model.StatsModel model = new com.bytedance.sdk.openadsdk.stats.model.StatsModel();
                    try {
                        model.setType("video_player");
                        model.setAdData(AdDataUtils.extract(ad));
                        model.setSdkVersion("7.5.0.2");
                    } catch (Throwable e) {
                    }
                    return model;
                }
            });
        }
    }

    private boolean supportsState(int i) {
        return controls.shouldReset(i);
    }

    /**
     * Runs a snapshot copy, so a task that adds new tasks does not break the iteration; anything
     * queued while the snapshot runs is also removed by the clear.
     */
    protected void runPendingTasks() {
        if (pendingTasks.isEmpty()) {
            return;
        }
        for (Runnable runnable : new ArrayList<>(pendingTasks)) {
            runnable.run();
        }
        pendingTasks.clear();

    }

    @Override
    public final boolean isReady() {
        return ready;
    }

    @Override
    public abstract void bindView(RenderView renderView, View view);

    @Override
    public final int getErrorCode() {
        // Passes the furthest position reached and the duration from setDuration to
        // ProgressUtils.toPercent.
        return com.bykv.vk.openvk.media.player.engine.util.ProgressUtils.toPercent(maxPosition, duration);
    }

    /**
     * Also raises maxPosition, so seeking backwards never lowers it; for example, 8000 then 3000
     * leaves maxPosition at 8000.
     */
    public void updatePosition(long position) {
        this.position = position;
        maxPosition = Math.max(maxPosition, position);
    }

    protected final void reportLoad() {
        reported = true;
        com.bytedance.sdk.openadsdk.event.video.report.VideoEventReporter.reportLoad(ad, controls, videoModel);
    }

    public boolean isResumed() {
        return resumed;
    }

    protected final void reportProgress() {
        reported = true;
        VideoEventModel.Builder builder = new VideoEventModel.Builder();
        builder.setCurrentPosition(getPosition());
        builder.setDuration(getDuration() / getSpeed());
        builder.setBuffered(getBuffered());
        com.bytedance.sdk.openadsdk.event.video.report.VideoEventReporter.reportProgress(getControls(), builder);
    }

    @Override
    public abstract void start();

    @Override
    public abstract void resume();

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    @Override
    public abstract void release();

    public final VideoControlsView getControls() {
        return controls;
    }

    @Override
    public PlayerState getPlayerState() {
        return player;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getSpeed() {
        return speed;
    }

    @Override
    public final long getBuffered() {
        return player == null ? 0L : player.getBufferedTime();
    }

    /**
     * Sum of the current position and the player's buffered time; buffered counts as 0 without a
     * player.
     */
    public final long getAbsolutePosition() {
        return getPosition() + getBuffered();
    }

    public final boolean isMediaActive() {
        return player != null && player.isActive();
    }

    @Override
    public abstract void stop();

    public long getSeekPosition() {
        return seekPosition;
    }

    public abstract void notifyState(boolean closed, int reason);

    public boolean isNotified() {
        return notified;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isSecondaryEnabled() {
        return secondaryEnabled;
    }

    protected void setPendingRestore(boolean pendingRestore) {
        this.pendingRestore = pendingRestore;
    }

    public void setSizeListener(VideoController.SizeListener listener) {

    }

    public final void setSecondaryEnabled(boolean enabled) {
        secondaryEnabled = enabled;
    }

    @Override
    public final void attachView(RenderView renderView, View view) {
         // Always passes false as the third argument; subclasses override onAttachView to react.
         onAttachView(renderView, view, false);
    }

    @Override
    public final void detachView(RenderView renderView, View view) {

        // Controls are dismissed before notifyState so the view is gone before subclasses handle
        // the close with reason 3.
        if (this.controls != null) {
            this.controls.dismiss();
        }

        notifyState(true, 3);

    }

    public void onAttachView(RenderView renderView, View view, boolean z) {
    }

    protected void addPendingTask(Runnable r) {
        pendingTasks.add(r);
    }

    @Override
    public final void releaseView(RenderView renderView, View view) {
        // While fullscreen, releasing the view only leaves fullscreen and returns to portrait
        // (orientation 1) without calling notifyState.
        if (this.pendingRestore) {
            setPendingRestore(false);
            if (this.controls != null) {
                this.controls.exitFullScreen(this.container);
            }
            setOrientation(1);
        } else {
            notifyState(true, 3);
        }

    }

    /**
     * Unlike updatePosition, this also shows the playing UI and restarts playback at the new
     * position, passing along the current notified flag.
     */
    public final void setPlayPosition(long position) {
        this.position = position;
        this.maxPosition = Math.max(this.maxPosition, position);
        if (this.controls != null) {
            this.controls.showPlaying();
        }
        if (this.player != null) {
            this.player.startPlayback(true, this.position, this.notified);
        }
    }

    @Override
    public boolean prepareMedia(MediaConfig config) {
        if (AdInfo.shouldReportPlayer(ad)) {
            StatsReporter.reportPlayerPrepare(new com.bytedance.sdk.openadsdk.stats.StatsTask() {
                @Override
                public com.bytedance.sdk.openadsdk.stats.model.StatsModel generatorModel() {
                    com.bytedance.sdk.openadsdk.stats.model.StatsModel model = new com.bytedance.sdk.openadsdk.stats.model.StatsModel();
                    try {
                        model.setType("video_player");
                        model.setAdData(AdDataUtils.extract(ad));
                        model.setSdkVersion("7.5.0.2");
                    } catch (Throwable e) {
                    }
                    return model;
                }
            });

        }
        // The base class only sends the prepare stats event and reports that nothing was prepared;
        // subclasses override this to do the real work.
        return false;
    }

    @Override
    public void onSurfaceHolderDestroyed(RenderView renderView, SurfaceHolder surfaceHolder) {
        surfaceAttached = false;
        this.surfaceHolder = null;
        if (player != null) {
            // The player is told the surface is gone, but the queued tasks are left to wait for
            // the next surface.
            player.setSurfaceReady(false);
        }

    }

    @Override
    public void onSurfaceTextureDestroyed(RenderView renderView, SurfaceTexture surfaceTexture) {
        surfaceAttached = false;
        if (player != null) {
            player.setSurfaceReady(false);
        }
        this.surfaceTexture = null;
        // Unlike the holder path, losing the texture also drains the queued tasks.
        runPendingTasks();
    }

    /**
     * Runs the task now only when the controls report a ready surface and a surface callback has
     * attached one; otherwise it waits in pendingTasks.
     */
    protected void runOrQueue(Runnable r) {
        if (controls.isSurfaceReady() && this.surfaceAttached) {
            r.run();
        } else {
            addPendingTask(r);
        }
    }

    @Override
    public void onSurfaceHolderCreated(RenderView renderView, SurfaceHolder surfaceHolder) {
        surfaceAttached = true;
        this.surfaceHolder = surfaceHolder;
        // With no player yet, the holder is stored for later and the queued tasks stay queued.
        if (player == null) {
            return;
        }
        player.setSurfaceHolder(surfaceHolder);
        player.setSurfaceReady(surfaceAttached);
        runPendingTasks();
    }

    public final void setCompleted(boolean completed) {
        this.completed = completed;
    }

    @Override
    public void onSurfaceTextureAvailable(RenderView renderView, SurfaceTexture surfaceTexture) {
        surfaceAttached = true;

        this.surfaceTexture = surfaceTexture;
        if (player != null) {
            player.setSurfaceTexture(surfaceTexture);
            player.setSurfaceReady(surfaceAttached);
        }
        // Tasks drain here even when no player exists yet.
        runPendingTasks();
    }

    @Override
    public final void notifyStatus(boolean notify, String source) {
        notified = notify;
        if (player != null) {
            player.setNotified(notify);
            com.bytedance.sdk.openadsdk.event.video.report.VideoEventReporter.reportStatusChange(controls, notify, source);
        }
        if (stateListener != null) {
            // stateListener is always called on the main thread, either directly or by posting
            // through the main-looper handler.
            if (com.bykv.vk.openvk.media.player.engine.thread.ThreadUtils.isMainThread()) {
                stateListener.onNotifyChanged(notify);
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        stateListener.onNotifyChanged(notify);
                    }
                });
            }

        }
    }

    @Override
    public final void clickView(RenderView view, View v) {
        toggleFullScreen(view, v, false, false);
    }

    public void bindConfig(MediaConfig config) {
        // Only a VideoModel is accepted; any other MediaConfig throws ClassCastException here. The
        // notified flag is copied from it, and the config's tag is set to the ad identifier.
        videoModel = (VideoModel) config;
        notified = videoModel.isNotified();
        config.setTag(String.valueOf(ad.getIdentifier()));

    }

    public final void toggleFullScreen(RenderView view, View v, boolean reverse, boolean isFullScreen) {
        // The flag flips before the Activity check, so with a non-Activity context the state still
        // toggles but no UI change or listener call happens.
        setPendingRestore(!pendingRestore);
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            return;
        }
        if (pendingRestore) {

            // Uses ActivityInfo orientation values: 8 is reverse landscape, 0 is landscape and 1
            // is portrait.
            setOrientation(reverse ? 8 : 0);
            if (controls != null) {
                controls.enterFullScreen(container);
                controls.setCoverVisible(false);
            }

        } else {
            setOrientation(1);
            if (controls != null) {
                controls.exitFullScreen(container);
                controls.setCoverVisible(false);
            }
        }
        // The listener gets the new fullscreen state only after the orientation and views have
        // changed.
        VideoController.FullScreenListener listener = (volumeListener == null) ? null : (volumeListener.get());
        if (listener != null) {
            listener.onFullScreenChanged(pendingRestore);
        }
    }

    public void setAutoRefresh(boolean b) {
        autoRefresh = b;
        if (controls != null) {
            controls.applyAutoRefresh(b);
        }
    }

    public final void setVolumeListener(VideoController.FullScreenListener listener) {
        this.volumeListener = new WeakReference<>(listener);
    }

    public final void setOrientation(int requestedOrientation) {
        if (context == null) {
            return;
        }
        // Only the two landscape values count as fullscreen; any other value clears the window
        // flag.
        boolean isFull = (requestedOrientation == 0 || requestedOrientation == 8);
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        try {
            // Failures from the orientation request are ignored so that the window flag below is
            // still applied.
            activity.setRequestedOrientation(requestedOrientation);
        } catch (Throwable ignore) {
        }
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN
        if (isFull) {
            // Landscape requests set the flag; the portrait requests below clear it.
            activity.getWindow().setFlags(1024, 1024);
            return;
        }
        activity.getWindow().clearFlags(1024);
    }

    @Override
    public final void onSeekBegin(RenderView view, int position) {
        if (controls != null) {
            controls.hideControls();
        }
    }

    protected final void reportEvent(EventParams q) {
        reported = true;
        VideoEventModel.Builder builder = new VideoEventModel.Builder();
        builder.setCurrentPosition(getPosition());
        builder.setDuration(getDuration() / getSpeed());
        builder.setBuffered(getBuffered());
        builder.setState(getState());
        builder.setSeekPosition(getSeekPosition());
        com.bytedance.sdk.openadsdk.event.video.report.VideoEventReporter.reportEvent(controls, builder, q);
    }

    @Override
    public final void onViewVisibilityChanged(RenderView renderView, View view, boolean attached, boolean visible) {
        // With auto refresh on, any visibility change pauses playback.
        if (autoRefresh) {
            pause();
        }

        // With auto refresh off, a view that is attached and holds a non-idle player shows its
        // controls, with the pause state matching whether the player is active.
        if (attached && !autoRefresh && !isMediaIdle()) {
            this.controls.setPauseState(!isMediaActive(), false);
            this.controls.showControls(visible, true, false);
        }
        // Controls are hidden in both branches; an active player also gets its play state
        // refreshed.
        if (this.player != null && this.player.isActive()) {
            this.controls.hideControls();
            this.controls.updatePlayState();
        } else {
            this.controls.hideControls();
        }

    }

    public void setSpeedFactor(int factor) {
        speed = factor;
    }

    @Override
    public final void pause() {

        if (player != null) {
            player.pausePlayback();
        }
        // A pause report is sent only once a play start has been reported and the started field is
        // false.
        if (!this.started) {
            if (this.reportStarted.get()) {
                this.reportResume();
            }
        }
    }

    @Override
    public final void onSeekProgressChanged(RenderView view, int seekProgress, boolean isFromUser) {
        if (context == null) {
            return;
        }
        // Maps the 0–100 slider value onto the duration from setDuration; for example, duration
        // 20000 and progress 25 give 5000. A duration of 0 or less leaves the seek target at 0.
        long seekPos = (long) (duration * seekProgress * 1.0F / 100.0F);

        if (duration > 0L) {
            pendingSeek = (int) seekPos;
        } else {
            pendingSeek = 0L;
        }
        if (controls != null) {
            controls.setSeekTime(pendingSeek);
        }
    }

    @Override
    public final void onSeekDone(RenderView view, int progress) {
        if (player == null) {
            return;
        }
        // Whether the controls are reset first is decided by controls.shouldReset for the final
        // slider value.
        seekInternal(pendingSeek, supportsState(progress));
    }

    private void seekInternal(long pos, boolean resetControls) {
        if (player == null) {
            return;
        }
        if (resetControls) {
            resetControls();
        }
        player.seek(pos);
    }

    protected final void reportPlayStart(EventParams eventType) {
        // Only the first call sends a report; later calls return at once, and pause relies on this
        // flag.
        if (!reportStarted.compareAndSet(false, true)) {
            return;
        }
        reported = true;
        if (stateListener != null) {
            stateListener.onPlayStart(getDuration(), isNotified());
        }
        VideoEventModel.Builder builder = new VideoEventModel.Builder();
        builder.setSecondary(isSecondaryEnabled());
        // Unlike the other reports, the duration here is not divided by the speed factor.
        builder.setDuration(getDuration());
        com.bytedance.sdk.openadsdk.event.video.report.VideoEventReporter.reportPlayStart(SdkEnvironment.getContext(), controls, builder, eventType);
    }

    @Override
    public void seekTo(long pos) {
        // Only records the target; no player seek happens here, and the value goes out in the
        // pause and event reports.
        seekPosition = pos;
    }

    @Override
    public boolean setSpeed(float v) {
        if (player != null) {
            // Without a player the speed change is refused and false is returned.
            return player.changeSpeed(v);
        }
        return false;
    }

    protected final void reportSize(SizedTag tag) {
        reported = true;
        VideoEventModel.Builder builder = new VideoEventModel.Builder();
        builder.setBuffered(getBuffered());
        builder.setDuration(getDuration() / getSpeed());
        builder.setCurrentPosition(getPosition());
        builder.setSizedTag(tag);
        com.bytedance.sdk.openadsdk.event.video.report.VideoEventReporter.reportSize(getControls(), builder);
    }

    @Override
    public final void setSizeListenerSeek(VideoController.ViewBinder binder) {
        viewBinder = binder;
    }

    @Override
    public final void onCommand(VideoCommandView.Command command, String param) {
        switch (command) {
            // A start from the command view clears resumed and sets startedFlag, which start()
            // itself does not do.
            case START_VIDEO:
                start();
                resumed = false;
                startedFlag = true;
                break;
            case PAUSE_VIDEO:
                pause();
                break;
            case RELEASE_VIDEO:
                stop();
                break;
        }
    }

    // Reports once when more than 30% of the video has been played.
    protected void reportPercent30(long position, long duration) {
        // Checked first, so later calls cost nothing once the event has been sent.
        if (this.percentReported.get()) {
            return;
        }
        if (com.bytedance.sdk.openadsdk.tracking.TrackingSettings.getInstance().isEnabled()) {
            // For example, 3100 of 10000 gives 0.31 and fires, while exactly 3000 does not; with a
            // duration of 0 the ratio is Infinity when the position is positive, so the check
            // passes.
            if (position * 1.0 / duration > 0.3) {
                // The flag is set before the null check on ad, so a missing ad still stops any
                // later attempt.
                percentReported.set(true);
                if (ad != null) {
                    com.bytedance.sdk.openadsdk.tracking.TrackingManager.getInstance().track("videoPercent30", ad);
                }
            }
        }
    }
}
