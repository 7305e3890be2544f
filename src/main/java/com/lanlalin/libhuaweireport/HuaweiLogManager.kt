/*
 * Buffers log events in memory and writes them as one JSON file per save into a per-process folder
 * under the app's external cache. All file work runs on a single background thread, so saves run
 * one at a time in the order they were submitted. The folder is resolved on the first queued task,
 * and at that moment old files are pruned down to the cache limit.
 */
package com.lanlalin.libhuaweireport

import android.util.Log
import com.google.gson.GsonBuilder
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.ProcessUtils
import com.lanlalin.common.utils.SafeUtils
import com.lanlalin.libhuaweireport.entity.LogEvent
import com.lanlalin.libhuaweireport.entity.LogEvents
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import org.apache.commons.io.FileUtils

object HuaweiLogManager {
    var enabled = true
    private val gson = GsonBuilder().create()
    private val events = mutableListOf<LogEvent>()
    private var eventDir: File? = null
    private val executor = Executors.newSingleThreadExecutor()
    private val isSaving = AtomicBoolean(false)
    private var flushIntervalMillis = 3000L
    private var maxCachedFiles = 2000

    private fun initAndRun(cmd: () -> Unit) {
        if (eventDir == null) {
            eventDir = File(
                BaseApplication.getApp().externalCacheDir,
                "huaweiEvents_${ProcessUtils.getProcessName(BaseApplication.getApp())}"
            )

            eventDir?.let {
                if (!it.exists()) {
                    it.mkdirs()
                }else{
                    val files = it.listFiles()
                    // Excess is computed once. Any count at or below the limit gives zero or less
                    // and repeat does nothing, while 2005 files against the limit of 2000 deletes
                    // five, listing the folder again before each deletion.
                    val excess = (files?.size ?: 0) - maxCachedFiles
                    repeat(excess) {
                        SafeUtils.runOnSafe {
                            removeOldestFile(eventDir?.listFiles())
                        }
                    }
                }
            }
        }

        SafeUtils.runOnSafe {
            cmd.invoke()
        }
    }
    private fun removeOldestFile(files: Array<File>?) {
        // Picks the smallest File by its natural path ordering and deletes it, ignoring any
        // failure.
        files?.minOrNull()?.let { FileUtils.deleteQuietly(it) }
    }

    private fun executeAsync(cmd: () -> Unit) {
        executor.execute {
            initAndRun(cmd)
        }
    }

    fun saveEvents(){
        executeAsync {

            try {
                if (events.isNotEmpty()) {
                    Log.d("HuaweiLogManager", "event cache save to files")
                    // Each file is named by System.nanoTime() and holds the whole buffer wrapped
                    // in LogEvents. The buffer is cleared only after the write returns, so a write
                    // that throws keeps the events for the next save.
                    FileUtils.writeStringToFile(
                        File(
                            eventDir,
                            "${System.nanoTime()}.log"
                        ),
                        gson.toJson(
                            LogEvents(
                                events
                            )
                        ),
                        Charsets.UTF_8
                    )
                    events.clear()
                }
            }catch (t : Throwable){
                t.printStackTrace()
            }

        }

    }
}
