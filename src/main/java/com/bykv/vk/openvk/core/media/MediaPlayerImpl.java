/*
 * Adapts the platform MediaPlayer to the player API. Each call goes to one MediaPlayer created in
 * the constructor, and its native callbacks come back through a ListenerBridge that calls this
 * object's inherited dispatch methods. The object tracks the current Surface and the cached data
 * source so they can be released when replaced, reset or released. The released flag, guarded by
 * lock, makes release run at most once and makes setDisplay do nothing after it. Listeners are
 * registered again after every reset and release.
 */
package com.bykv.vk.openvk.core.media;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bykv.vk.openvk.core.ContextHolder;
import com.bykv.vk.openvk.core.PlaybackConfig;
import com.bykv.vk.openvk.cache.source.CacheMediaDataSource;
import com.bykv.vk.openvk.media.video.core.source.slot.SourceValidator;
import com.bykv.vk.openvk.render.config.MediaConfig;

import java.io.FileDescriptor;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * Android Native Player
 */
public class MediaPlayerImpl extends BasePlayer {

    /**
     * Created once in the constructor and never replaced.
     */
    private final MediaPlayer mediaPlayer;
    /**
     * One bridge object is registered for all seven native callbacks.
     */
    private final ListenerBridge listener;
    /**
     * Guards construction, release and setDisplay; other methods call the player without it.
     */
    private final Object lock = new Object();
    /**
     * Set once by release and never cleared; reads from other threads see it because it is
     * volatile.
     */
    private volatile boolean released;
    /**
     * Assigned only by setDataSourceModel and closed by closeDataSource.
     */
    private CacheMediaDataSource dataSource;
    /**
     * The last surface given to setSurface, owned by this object from then on.
     */
    private Surface surface;

    public MediaPlayerImpl() {
        synchronized (lock) {
            mediaPlayer = new MediaPlayer();
        }
        setupSubtitleController(mediaPlayer);
        try {
			// A failure here is ignored, and the player stays usable with its default stream type.
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (Throwable t) {
        }

        this.listener = new ListenerBridge(this);
        // The bridge must exist before it is registered, so these two steps keep this order.
        attachListeners();
    }

    /**
     * Closing happens only on API level 23 and up, the level where MediaPlayer accepts a
     * MediaDataSource. A close error is ignored, and the field is cleared either way.
     */
    private void closeDataSource() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (dataSource != null) {
                try {
                    dataSource.close();
                } catch (Throwable t) {
                }
                dataSource = null;
            }
        }
    }

    /**
     * If surface.release throws, the field keeps the old surface.
     */
    private void releaseSurface() {
        try {
            if (surface != null) {
                surface.release();
                surface = null;
            }
        } catch (Throwable t) {
        }
    }

    /**
     * On API levels below 28, this builds the hidden SubtitleController by reflection, with the
     * app context and a null time provider and listener. It gives the controller a Handler and
     * installs it through setSubtitleAnchor with a null anchor. Any reflection failure is
     * swallowed, and the player works without it.
     */
    private void setupSubtitleController(MediaPlayer player) {
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }
        try {
            Class<?> mediaTimeProviderClass = Class.forName("android.media.MediaTimeProvider");
            Class<?> subtitleControllerClass = Class.forName("android.media.SubtitleController");
            Class<?> anchorClazz = Class.forName("android.media.SubtitleController$Anchor");
            Class<?> listenerClazz = Class.forName("android.media.SubtitleController$Listener");

            Object subtitleController = subtitleControllerClass.getConstructor(Context.class, mediaTimeProviderClass, listenerClazz).newInstance(ContextHolder.getContext(), null, null);

            Field mHandlerField = subtitleControllerClass.getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
            try {
                // new Handler() binds to the calling thread's Looper and throws on a thread
                // without one. In that case the anchor is never installed.
                mHandlerField.set(subtitleController, new Handler());
            } catch (Throwable th) {
                mHandlerField.setAccessible(false);
                return;
            }
            mHandlerField.setAccessible(false);
            // The method is hidden from the public SDK, so it is looked up and invoked
            // reflectively.
            player.getClass().getMethod("setSubtitleAnchor", subtitleControllerClass, anchorClazz).invoke(player, subtitleController, null);
        } catch (Throwable e) {
        }
    }

    /**
     *  Register the bridge for all player callbacks
     */
    private void attachListeners() {
        // Called from the constructor, reset and release, so the bridge is registered again after
        // each of them.
        mediaPlayer.setOnPreparedListener(this.listener);
        mediaPlayer.setOnBufferingUpdateListener(this.listener);
        mediaPlayer.setOnCompletionListener(this.listener);
        mediaPlayer.setOnSeekCompleteListener(this.listener);
        mediaPlayer.setOnVideoSizeChangedListener(this.listener);
        mediaPlayer.setOnErrorListener(this.listener);
        mediaPlayer.setOnInfoListener(this.listener);
    }

    @Override
    public void pause() throws Throwable {
        this.mediaPlayer.pause();
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer != null ? mediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public void start() throws Throwable {
        mediaPlayer.start();
    }

    /**
     * Preparation completes asynchronously: MediaPlayer calls onPrepared, and the bridge turns
     * that into dispatchStart.
     */
    @Override
    public void prepareAsync() {
        if (mediaPlayer != null) {
            mediaPlayer.prepareAsync();
        }
    }

    @Override
    @TargetApi(14)
    public void setSurface(Surface surface) {
        // The previous surface is released before the new one is stored, so a caller must not
        // reuse a surface it has already passed here.
        releaseSurface();
        this.surface = surface;
        mediaPlayer.setSurface(this.surface);
    }

    @Override
    public void setDataSourceFd(FileDescriptor fd) throws Throwable {
        mediaPlayer.setDataSource(fd);
    }

    @Override
    public void release() throws Throwable {
        // Holding lock with the released check makes repeated or concurrent calls run the sequence
        // only once. The native player is released first, then the surface, the data source and
        // the inherited state.
        synchronized (lock) {
            if (!released) {
                mediaPlayer.release();
                released = true;

                releaseSurface();
                closeDataSource();
                reset2();
                attachListeners();
            }
        }
    }

    @Override
    public void reset() throws Throwable {
        // Reset errors are swallowed so the cleanup below still runs. Unlike release, the surface
        // is kept and the released flag is untouched.
        try {
            mediaPlayer.reset();
        } catch (Throwable want) {
        }
        closeDataSource();
        reset2();
        attachListeners();
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) throws Throwable {
        // The call returns silently if the player is released, if the holder or its surface is
        // null, or if the inherited paused flag is false. Any exception is swallowed despite the
        // throws clause.
        synchronized (lock) {
            try {
                if (released) {
                    return;
                }
                if (surfaceHolder == null) {
                    return;
                }
                if (surfaceHolder.getSurface() == null) {
                    return;
                }
                if (!paused) {
                    return;
                }
                mediaPlayer.setDisplay(surfaceHolder);
            } catch (Throwable t) {
            }
        }
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer != null ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public long getCurrentPosition() {
        // Any exception, such as from a player in an invalid state, yields 0.
        try {
            return mediaPlayer.getCurrentPosition();
        } catch (Throwable t) {
            return 0L;
        }
    }

    @Override
    public void setScreenOnWhilePlaying(boolean are) throws Throwable {
        mediaPlayer.setScreenOnWhilePlaying(are);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        // Only the surface is released here; the native player is released only through release().
        releaseSurface();
    }

    @Override
    public void setSpeed2(PlaybackConfig default_Speed) throws Throwable {
			// On API levels below 23 the speed is ignored. Otherwise the current params are read
			// and only the speed is changed, so their other settings are kept.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
				playbackParams.setSpeed(default_Speed.getSpeed());
				mediaPlayer.setPlaybackParams(playbackParams);
			}
    }

    @Override
    public void setLooping(boolean looping) throws Throwable {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public long getDuration() {
        try {
            return mediaPlayer.getDuration();
        } catch (Throwable ignore) {
            return 0;
        }
    }

    @Override
    public void setMuted(boolean muteOrNot) throws Throwable {
        if (mediaPlayer == null) {
            return;
        }

        // The previous volume is not remembered, so unmuting always sets both channels to full
        // volume 1.0.
        if (muteOrNot) {
            mediaPlayer.setVolume(0.f, 0.f);
        } else {
            mediaPlayer.setVolume(1.0f, 1.0f);
        }
    }

    @Override
    public void stop() throws Throwable {
        mediaPlayer.stop();
    }

    @Override
    public PlaybackParams getPlaybackParams() throws IllegalStateException {
        // Returns null below API level 23, so callers must handle null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return mediaPlayer.getPlaybackParams();
        }
        return null;
    }

    @Override
    public void setDataSourceUrl(String url) throws Throwable {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase(ContentResolver.SCHEME_FILE)) {
            mediaPlayer.setDataSource(uri.getPath());
        } else {
            mediaPlayer.setDataSource(url);
        }
    }

    @Override
    public synchronized void setDataSourceModel(final MediaConfig mediaConfig) {
        final Context context = ContextHolder.getContext();
        dataSource = CacheMediaDataSource.create(context, mediaConfig);
        SourceValidator.validate(mediaConfig);
        mediaPlayer.setDataSource(dataSource);
    }

    @Override
    public void seekTo(long msec, int seekType) throws Throwable {
        // On API level 26 and up, mode 0 maps to previous sync, 1 to next sync, 2 to closest sync
        // and 3 to closest; any other mode uses the plain seek. For example, seekTo(5000, 3)
        // becomes seekTo(5000, SEEK_CLOSEST). Below 26 the mode is ignored. Positions are cast to
        // int, so values above Integer.MAX_VALUE wrap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            switch (seekType) {
                case 1:
                    mediaPlayer.seekTo((int) msec, MediaPlayer.SEEK_NEXT_SYNC);
                    break;
                case 0:
                    mediaPlayer.seekTo((int) msec, MediaPlayer.SEEK_PREVIOUS_SYNC);
                    break;
                case 3:
                    mediaPlayer.seekTo((int) msec, MediaPlayer.SEEK_CLOSEST);
                    break;
                case 2:
                    mediaPlayer.seekTo((int) msec, MediaPlayer.SEEK_CLOSEST_SYNC);
                    break;
                default:
                    mediaPlayer.seekTo((int) msec);
                    break;
            }
        } else {
            mediaPlayer.seekTo((int) msec);
        }
    }

    /**
     * The bridge of listener
     */
    private static class ListenerBridge implements MediaPlayer.OnPreparedListener,
            MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
            MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener,
            MediaPlayer.OnErrorListener,
            MediaPlayer.OnInfoListener {

        /**
         * A weak reference keeps native callbacks from holding the wrapper alive. Once it is
         * collected, callbacks do nothing, and onError and onInfo return false.
         */
        private final WeakReference<MediaPlayerImpl> playerRef;

        public ListenerBridge(MediaPlayerImpl player) {
            this.playerRef = new WeakReference<MediaPlayerImpl>(player);
        }

        @Override
        public void onBufferingUpdate(MediaPlayer player, int percentValue) {
            // Exceptions from dispatching are swallowed so they do not propagate back into
            // MediaPlayer's callback.
            try {
                MediaPlayerImpl mediaPlayer = this.playerRef.get();
                if (mediaPlayer != null) {
                    mediaPlayer.dispatchProgress(percentValue);
                }
            } catch (Throwable t) {
            }
        }

        @Override
        public void onCompletion(MediaPlayer player) {
            try {
                MediaPlayerImpl mediaPlayer = this.playerRef.get();
                if (mediaPlayer != null) {
                    mediaPlayer.dispatchCompletion();
                }
            } catch (Throwable t) {
            }
        }

        @Override
        public boolean onError(MediaPlayer player, int error, int status) {
            // Returning false, including when nothing handled the error, lets MediaPlayer go on to
            // call its completion listener, as the platform does for unhandled errors.
            try {
                MediaPlayerImpl mediaPlayer = this.playerRef.get();
                if (mediaPlayer != null) {
                    boolean handled = mediaPlayer.dispatchError(error, status);
                    if (handled) {
                        return true;
                    }
                }
            } catch (Throwable t) {
            }
            return false;
        }

        @Override
        public boolean onInfo(MediaPlayer player, int info, int status) {
            try {
                MediaPlayerImpl mediaPlayer = this.playerRef.get();
                if (mediaPlayer != null) {
                    // Info events are forwarded to dispatchBuffering, and its result decides
                    // whether MediaPlayer treats the event as handled.
                    boolean handled = mediaPlayer.dispatchBuffering(info, status);
                    if (handled) {
                        return true;
                    }
                }
            } catch (Throwable t) {
            }
            return false;
        }

        @Override
        public void onPrepared(MediaPlayer player) {
            try {
                MediaPlayerImpl mediaPlayer = this.playerRef.get();
                if (mediaPlayer != null) {
                    // Preparation completing is forwarded as dispatchStart.
                    mediaPlayer.dispatchStart();
                }
            } catch (Throwable t) {
            }
        }


        @Override
        public void onSeekComplete(MediaPlayer player) {
            try {
                MediaPlayerImpl mediaPlayer = this.playerRef.get();
                if (mediaPlayer != null) {
                    // Seek completion is forwarded as dispatchPrepared.
                    mediaPlayer.dispatchPrepared();
                }
            } catch (Throwable t) {
            }
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
            try {
                MediaPlayerImpl mediaPlayer = this.playerRef.get();
                if (mediaPlayer != null) {
                    // The native callback reports no sample aspect ratio, so a square 1:1 ratio is
                    // passed with the width and height.
                    mediaPlayer.dispatchInfo(width, height, 1, 1);
                }
            } catch (Throwable t) {
            }
        }
    }
}
