// Stand-in for HBRecorder (com.hbisoft.hbrecorder), which no registry serves: records the screen
// into an mp4 (a content Uri, or a file in the output path) with MediaProjection, a VirtualDisplay
// and MediaRecorder. It runs no foreground service, so systems that demand one for screen capture
// refuse it, which is reported through HBRecorderOnError.
package com.hbisoft.hbrecorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * The setters only store values, which startScreenRecording reads when it configures the
 * MediaRecorder, so they must be called before it. Start and stop both go through release and
 * report to the listener on the main thread; HBRecorderOnPause and HBRecorderOnResume are never
 * called, since there is no pause or resume.
 */
public class HBRecorder {
    private static final int GENERAL_ERROR = 100;

    private final Context context;
    private final HBRecorderListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int audioBitrate = 128000;
    private int audioSamplingRate = 44100;
    private boolean audioEnabled = true;
    private boolean hdVideo;
    private Uri outputUri;
    private String outputPath;
    private String fileName;
    private String filePath;
    private MediaProjection projection;
    private MediaRecorder recorder;
    private VirtualDisplay virtualDisplay;
    private ParcelFileDescriptor outputDescriptor;
    private boolean busy;

    public HBRecorder(Context context, HBRecorderListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void setAudioBitrate(int audioBitrate) {
        this.audioBitrate = audioBitrate;
    }

    public void setAudioSamplingRate(int audioSamplingRate) {
        this.audioSamplingRate = audioSamplingRate;
    }

    public void isAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
    }

    public void recordHDVideo(boolean hdVideo) {
        this.hdVideo = hdVideo;
    }

    /** No recording service, so no notification to title here. */
    public void setNotificationTitle(String notificationTitle) {
    }

    /** No recording service, so no notification to title here. */
    public void setNotificationDescription(String notificationDescription) {
    }

    public void setOutputUri(Uri outputUri) {
        this.outputUri = outputUri;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean wasUriSet() {
        return outputUri != null;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isBusyRecording() {
        return busy;
    }

    public void startScreenRecording(Intent data, int resultCode, Activity activity) {
        try {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            int width = metrics.widthPixels / 2 * 2;
            int height = metrics.heightPixels / 2 * 2;
            recorder = new MediaRecorder();
            if (audioEnabled) {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            }
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            if (outputUri != null) {
                outputDescriptor = context.getContentResolver().openFileDescriptor(outputUri, "rw");
                recorder.setOutputFile(outputDescriptor.getFileDescriptor());
            } else {
                // With no file name set, this yields a file named null.mp4, where the library
                // builds a name from the date.
                filePath = new File(outputPath, fileName + ".mp4").getAbsolutePath();
                recorder.setOutputFile(filePath);
            }
            recorder.setVideoSize(width, height);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setVideoEncodingBitRate(hdVideo ? 12000000 : 5000000);
            recorder.setVideoFrameRate(30);
            if (audioEnabled) {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setAudioEncodingBitRate(audioBitrate);
                recorder.setAudioSamplingRate(audioSamplingRate);
            }
            recorder.prepare();

            MediaProjectionManager manager =
                    (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            projection = manager.getMediaProjection(resultCode, data);
            projection.registerCallback(new MediaProjection.Callback() {
                @Override
                public void onStop() {
                    if (busy) {
                        stopScreenRecording();
                    }
                }
            }, mainHandler);
            virtualDisplay = projection.createVirtualDisplay("HBRecorder", width, height, metrics.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
            recorder.start();
            busy = true;
            mainHandler.post(listener::HBRecorderOnStart);
        } catch (Exception e) {
            release();
            String reason = String.valueOf(e.getMessage());
            mainHandler.post(() -> listener.HBRecorderOnError(GENERAL_ERROR, reason));
        }
    }

    public void stopScreenRecording() {
        busy = false;
        boolean finished = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            finished = false;
        }
        release();
        boolean result = finished;
        mainHandler.post(() -> listener.HBRecorderOnComplete(result));
    }

    private void release() {
        busy = false;
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (projection != null) {
            projection.stop();
            projection = null;
        }
        if (outputDescriptor != null) {
            try {
                outputDescriptor.close();
            } catch (Exception ignored) {
            }
            outputDescriptor = null;
        }
    }
}
