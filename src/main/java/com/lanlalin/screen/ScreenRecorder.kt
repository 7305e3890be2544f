/*
 * Drives screen capture through HBRecorder in a fixed order. attach registers the result launcher.
 * start requests runtime permissions, builds and configures the recorder, and opens the system
 * capture prompt. The prompt's result then sets the output target and starts recording. The
 * recorder, MediaStore URI and ContentValues created on the way are shared fields that the
 * completion callback reads to publish the video. Outcomes go out on Messenger under
 * msg_record_finish: 100 after the start call, -1 on cancel, 0 on a successful completion and the
 * recorder's own code on error.
 */
package com.lanlalin.screen

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.hbisoft.hbrecorder.HBRecorder
import com.hbisoft.hbrecorder.HBRecorderListener
import com.lanlalin.center.utils.DeviceInfoUtils
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.RxPermissions2
import com.lanlalin.messager.utils.MultiThreadHelper
import java.io.File
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Also passed as the callback to the HBRecorder it creates, so the listener overrides below receive its
 * events.
 */
class ScreenRecorder : ScreenRecorderDelegate, HBRecorderListener {
    private var activity: FragmentActivity? = null
    private var recorder: HBRecorder? = null
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private var savedUri: Uri? = null
    private var contentValues: ContentValues? = null

    override fun attach(activity: FragmentActivity) {
        // registerForActivityResult has to run before the activity reaches STARTED, so attach must
        // be called early in its lifecycle; the callback below keeps this activity.
        this.activity = activity

        // Result launcher required for handling screen capture permission
        resultLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The output target and file name are set before startScreenRecording so the
                // recorder has them when it begins; 100 is sent right after the start call.
                MultiThreadHelper.post {
                    prepareOutputFile(activity)
                    recorder?.startScreenRecording(result.data, result.resultCode, activity)
                    Messenger.getDefault().send(100, "msg_record_finish")
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                // Any other result code sends nothing.
                Messenger.getDefault().send(-1, "msg_record_finish")
            }
        }
    }

    override fun start() {
        // Ignored while a recording runs or when no activity is attached.
        if (isRecording()) return
        val activity = activity ?: return
        startScreenCapture(activity)
    }

    override fun stop() {
        recorder?.let {
            // Does nothing when there is no recorder yet or it is idle.
            if (it.isBusyRecording()) {
                it.stopScreenRecording()
            }
        }
    }

    /**
     * Drops references without stopping a running recording; the next start creates a new HBRecorder.
     */
    override fun detach() {
        activity = null
        recorder = null
        resultLauncher = null
        contentValues = null
        savedUri = null
    }

    override fun isSupported(): Boolean {
        // Always true, so ScreenRecorderManager never blocks calls on this instance.
        return true
    }

    override fun isRecording(): Boolean {
        return recorder?.isBusyRecording() ?: false
    }

    private fun createRecordFolder() {
        val root = DeviceInfoUtils.getOldExternalMediaPath()
        val folder = File(
            root,
            "HBRecorder"
        )
        if (!folder.exists()) {
            // A failed mkdirs is not reported; only a successful creation is logged.
            if (folder.mkdirs()) {
                Log.i("Folder ", "created")
            }
        }
    }

    private fun buildFileName(): String {
        val timeStamp: String =
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())
                .format(Date(System.currentTimeMillis()))
        return timeStamp.replace(" ", "")
    }

    private fun applyRecorderSettings() {
        recorder?.run {
            // Audio at 128 kbps and 44.1 kHz, with audio on and HD video; these are reapplied on
            // every start, also to a reused recorder.
            setAudioBitrate(128000)
            setAudioSamplingRate(44100)
            isAudioEnabled(true)
            recordHDVideo(true)
            setNotificationTitle("")
            setNotificationDescription("")
        }
    }

    private fun startScreenCapture(activity: FragmentActivity) {
        requestPermissionsThen(activity) {
            // The recorder is reused between recordings and is rebuilt only after detach clears
            // it.
            if (recorder == null) {
                recorder = HBRecorder(activity, this@ScreenRecorder)
            }
            applyRecorderSettings()
            val mediaProjectionManager =
                activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager?
            val permissionIntent = mediaProjectionManager?.createScreenCaptureIntent()
            // If no activity handles the intent or no launcher is registered, nothing opens and no
            // message is sent.
            if (permissionIntent != null && permissionIntent.resolveActivity(activity.packageManager) != null) {
                resultLauncher?.launch(permissionIntent)
            }
        }
    }

    private fun prepareOutputFile(activity: FragmentActivity) {
        recorder?.let { rec ->
            val fileName = buildFileName()
            // On Android 10 and later a MediaStore row under Movies/HBRecorder receives the video
            // through its URI. Older versions write to a folder under the external media path,
            // which is created on demand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver: ContentResolver? = activity.contentResolver
                contentValues = ContentValues()
                contentValues?.apply {
                    put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/HBRecorder")
                    put(MediaStore.Video.Media.TITLE, fileName)
                    put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                }
                // The URI and ContentValues stay in fields for clearPendingFlag on completion.
                savedUri = resolver?.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
                rec.setOutputUri(savedUri)
            } else {
                createRecordFolder()
                val root = DeviceInfoUtils.getOldExternalMediaPath()
                val filePath = root + "/HBRecorder"
                rec.setOutputPath(filePath)
            }
            rec.setFileName(fileName)
        }
    }

    @SuppressLint("CheckResult")
    private fun requestPermissionsThen(activity: FragmentActivity, onGranted: () -> Unit) {
        // API 34 also needs the media projection foreground-service permission, given as a string.
        // API 33 needs only audio. Older versions add the storage permissions needed for the
        // file-path output.
        val permissions = if (Build.VERSION.SDK_INT >= 34) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                "android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION"
            )
        } else if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
        }

        // When the result is false, onGranted is skipped and no message is sent; request errors
        // are only printed.
        RxPermissions2(activity).request(*permissions)
            .subscribe({ granted ->
                if (granted) onGranted()
            }, { t -> t.printStackTrace() })
    }

    // Recorder listener callbacks
    override fun HBRecorderOnComplete(z: Boolean) {
        // A URI-backed recording on Android 10 or later is published by clearing its pending flag;
        // otherwise the media scanner gets the file path. With no recorder neither happens, but
        // the message below still goes out when z is true.
        recorder?.let { rec ->
            if (rec.wasUriSet() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity?.let {
                    clearPendingFlag(it)
                }
            } else {
                scanSavedFile()
            }
        }
        if (z) {
            Messenger.getDefault().send(0, "msg_record_finish")
        }
    }

    private fun scanSavedFile() {
        // Make file available in the gallery
        recorder?.let { rec ->
            MediaScannerConnection.scanFile(
                activity, arrayOf(rec.getFilePath()), null
            ) { filePath, uri -> logScanResult(filePath, uri) }
        }
    }

    private fun clearPendingFlag(activity: FragmentActivity) {
        contentValues?.let { values ->
            values.clear()
            values.put(MediaStore.Video.Media.IS_PENDING, 0)
            savedUri?.let { uri ->
                activity.contentResolver.update(uri, values, null, null)
            }
        }
    }

    override fun HBRecorderOnError(i: Int, s: String?) {
        // Codes 38 and 48 are not logged, but every code is still forwarded.
        if (i != 38 && i != 48) {
            Log.e("HBRecorderOnError", s!!)
        }
        Messenger.getDefault().send(i, "msg_record_finish")
    }

    override fun HBRecorderOnStart() {
    }

    override fun HBRecorderOnPause() {
    }

    override fun HBRecorderOnResume() {}

    private fun logScanResult(s: String?, uri: Uri?) {
        Log.i("ExternalStorage", "Scanned $s:")
        Log.i("ExternalStorage", "-> uri=$uri")
    }
}
