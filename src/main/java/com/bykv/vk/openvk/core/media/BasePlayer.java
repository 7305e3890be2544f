/*
 * Holds one listener per player event and lets subclasses notify them through protected dispatch
 * methods. Each dispatcher does nothing when no listener is set and swallows any Throwable the
 * listener throws, so a failing callback never reaches the player code. The boolean dispatchers
 * return the listener's result, or false when it is absent or fails. reset2 drops every listener.
 */
package com.bykv.vk.openvk.core.media;

/**
 * 带屏蔽callback的封装类
 */
public abstract class BasePlayer implements MediaPlayerApi {
    /**
     * Each setter below shows which field holds which listener; only the prepared, video-size and
     * buffering fields share the name of the setter that fills them.
     */
    private MediaPlayerApi.OnPreparedListener setOnPreparedListener;

    private MediaPlayerApi.OnSeekCompleteListener setOnErrorListener;
    private MediaPlayerApi.OnVideoSizeChangedListener setOnVideoSizeChangedListener;
    private OnCompletionListener setOnInfoListener;
    private OnBufferingUpdateListener setOnBufferingUpdateListener;
    private OnErrorListener setOnSeekCompleteListener;
    private OnInfoListener setOnCompletionListener;
    protected boolean paused = false;
    public BasePlayer() {

    }

    /**
     * Invokes the listener given to setOnSeekCompleteListener.
     */
    protected final void dispatchPrepared() {
        try {
            if (setOnErrorListener != null) {
                setOnErrorListener.onSeekComplete(this);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Invokes the listener given to setOnPreparedListener.
     */
    protected final void dispatchStart() {
        try {
            if (setOnPreparedListener != null) {
                setOnPreparedListener.onPrepared(this);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final void setOnPreparedListener(MediaPlayerApi.OnPreparedListener onPreparedListener) {
        setOnPreparedListener = onPreparedListener;
    }

    @Override
    public final void setOnErrorListener(OnErrorListener onErrorListener) {
        setOnSeekCompleteListener = onErrorListener;
    }

    /**
     * Passes width, height, sarNum and sarDen unchanged to the video-size listener.
     */
    protected final void dispatchInfo(int width, int height, int sarNum, int sarDen) {
        try {
            if (setOnVideoSizeChangedListener != null) {
                setOnVideoSizeChangedListener.onVideoSizeChanged(this, width, height, sarNum, sarDen);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final void setOnVideoSizeChangedListener(MediaPlayerApi.OnVideoSizeChangedListener onVideoSizeChangedListener) {
        setOnVideoSizeChangedListener = onVideoSizeChangedListener;
    }

    /**
     * Returns true only when an error listener is set and reports the error handled; a throwing
     * listener counts as unhandled.
     */
    protected final boolean dispatchError(int what, int extra) {
        try {
            if (setOnSeekCompleteListener != null && setOnSeekCompleteListener.onError(this, what, extra)) {
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    @Override
    public void setAudioFocus(boolean focus) {
        // The focus flag is stored in paused for subclasses to read.
        paused = focus;
    }
    @Override
    public final void setOnSeekCompleteListener(MediaPlayerApi.OnSeekCompleteListener onSeekCompleteListener) {
        setOnErrorListener = onSeekCompleteListener;
    }

    /**
     * Invokes the listener given to setOnCompletionListener.
     */
    protected final void dispatchCompletion() {
        try {
            if (setOnInfoListener != null) {
                setOnInfoListener.onCompletion(this);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        setOnInfoListener = onCompletionListener;
    }

    @Override
    public final void setOnBufferingUpdateListener(OnBufferingUpdateListener onBufferingUpdateListener) {
        setOnBufferingUpdateListener = onBufferingUpdateListener;
    }

    /**
     * Clears all seven listener fields but leaves paused unchanged.
     */
    public  void reset2() {
        setOnInfoListener = null;
        setOnBufferingUpdateListener = null;
        setOnPreparedListener = null;
        setOnErrorListener = null;
        setOnVideoSizeChangedListener = null;
        setOnSeekCompleteListener = null;
        setOnCompletionListener = null;
    }


    @Override
    public final void setOnInfoListener(OnInfoListener onInfoListener) {
        setOnCompletionListener = onInfoListener;
    }

    /**
     * Forwards to the listener given to setOnInfoListener and returns whether it handled the
     * event.
     */
    protected final boolean dispatchBuffering(int what, int extra) {
        try {
            if (setOnCompletionListener != null && setOnCompletionListener.onInfo(this, what, extra)) {
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    protected final void dispatchProgress(int percent) {
        try {
            if (setOnBufferingUpdateListener != null) {
                setOnBufferingUpdateListener.onBufferingUpdate(this, percent);
            }
        } catch (Throwable e) {
        }
    }
}
