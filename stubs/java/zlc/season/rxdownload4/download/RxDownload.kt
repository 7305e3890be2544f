// Stand-in for RxDownload 4 (zlc.season.rxdownload4), which no registry serves: downloads for real
// through OkHttp, in parallel byte ranges when the server answers the range check with 206, and
// keeps one record per task in the "rxdownload_simple_storage" preferences.
package zlc.season.rxdownload4.download

import android.content.Context
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import zlc.season.rxdownload4.download.task.Task
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicLong

/** Asks for the whole file as a range, so a server that serves ranges answers 206. */
val RANGE_CHECK_HEADER: Map<String, String> = mapOf("Range" to "bytes=0-")

private const val STORAGE = "rxdownload_simple_storage"
private val client = OkHttpClient()

/**
 * Downloads the task into savePath/saveName (through saveName.download until done). When the
 * range check answers 206 and the file is larger than [rangeSize], up to [maxConCurrency] ranges
 * of [rangeSize] bytes run at once; otherwise the check's own body is read. Progress is emitted
 * once the total is known, at least every 1% and at the end. A file already in place completes at
 * once with its size.
 */
@JvmOverloads
fun Task.download(
    header: Map<String, String> = RANGE_CHECK_HEADER,
    maxConCurrency: Int = 3,
    rangeSize: Long = 5L * 1024 * 1024
): Flowable<Progress> = Flowable.create<Progress>({ emitter ->
    val calls = CopyOnWriteArrayList<Call>()
    emitter.setCancellable { calls.forEach { it.cancel() } }
    try {
        val file = File(savePath, saveName)
        if (file.exists()) {
            emitter.onNext(Progress(url, file.length(), file.length()))
        } else {
            save(this)
            fetch(this, header, maxConCurrency, rangeSize, calls, emitter)
        }
        emitter.onComplete()
    } catch (e: Exception) {
        emitter.tryOnError(e)
    }
}, BackpressureStrategy.LATEST)

/** Removes the task record of [url] and its finished and partial files. */
fun delete(url: String) {
    val preferences = context()?.getSharedPreferences(STORAGE, Context.MODE_PRIVATE) ?: return
    val record = preferences.getString(url, null)?.split("\n") ?: return
    File(record[2], record[1]).delete()
    File(record[2], record[1] + ".download").delete()
    preferences.edit().remove(url).apply()
}

/** Record of a task: taskName, saveName, savePath and url, one a line, keyed by url. */
private fun save(task: Task) {
    context()?.getSharedPreferences(STORAGE, Context.MODE_PRIVATE)?.edit()
        ?.putString(task.url, listOf(task.taskName, task.saveName, task.savePath, task.url).joinToString("\n"))
        ?.apply()
}

/** The running application, which the library finds without being handed a context. */
private fun context(): Context? = try {
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
} catch (e: Exception) {
    null
}

private fun fetch(task: Task, header: Map<String, String>, maxConCurrency: Int, rangeSize: Long,
                  calls: MutableList<Call>, emitter: FlowableEmitter<Progress>) {
    val tmp = File(task.savePath, task.saveName + ".download")
    tmp.parentFile?.mkdirs()
    tmp.delete()
    var ranged = 0L
    call(task.url, header, calls).use { response ->
        val length = response.header("Content-Range")?.substringAfterLast('/')?.toLongOrNull()
            ?: response.body!!.contentLength()
        if (response.code == 206 && length > rangeSize) {
            ranged = length
        } else {
            RandomAccessFile(tmp, "rw").use { copy(response.body!!.byteStream(), it, length, AtomicLong(), task.url, emitter) }
        }
    }
    if (ranged > 0) {
        fetchRanges(task, tmp, ranged, header, maxConCurrency, rangeSize, calls, emitter)
    }
    if (!tmp.renameTo(File(task.savePath, task.saveName))) {
        throw IOException("cannot move " + tmp + " into place")
    }
    val size = File(task.savePath, task.saveName).length()
    emitter.onNext(Progress(task.url, size, size))
}

private fun fetchRanges(task: Task, tmp: File, total: Long, header: Map<String, String>, maxConCurrency: Int,
                        rangeSize: Long, calls: MutableList<Call>, emitter: FlowableEmitter<Progress>) {
    val done = AtomicLong()
    val serial = emitter.serialize()
    val executor = Executors.newFixedThreadPool(maxConCurrency.coerceAtLeast(1))
    try {
        val parts: List<Future<*>> = (0 until total step rangeSize).map { start ->
            executor.submit {
                val end = minOf(start + rangeSize, total) - 1
                call(task.url, header + ("Range" to "bytes=$start-$end"), calls).use { response ->
                    if (response.code != 206) throw IOException("HTTP " + response.code + " for range " + start)
                    RandomAccessFile(tmp, "rw").use {
                        it.seek(start)
                        copy(response.body!!.byteStream(), it, total, done, task.url, serial)
                    }
                }
            }
        }
        parts.forEach { it.get() }
    } catch (e: java.util.concurrent.ExecutionException) {
        throw e.cause as? Exception ?: e
    } finally {
        executor.shutdownNow()
    }
}

private fun call(url: String, header: Map<String, String>, calls: MutableList<Call>): Response {
    val builder = Request.Builder().url(url)
    header.forEach { (name, value) -> builder.header(name, value) }
    val call = client.newCall(builder.build())
    calls.add(call)
    val response = call.execute()
    if (!response.isSuccessful) {
        response.close()
        throw IOException("HTTP " + response.code + " for " + url)
    }
    return response
}

/** Copies [input] into [out], adding to [done] and emitting progress at each further 1% of [total]. */
private fun copy(input: InputStream, out: RandomAccessFile, total: Long, done: AtomicLong, url: String,
                 emitter: FlowableEmitter<Progress>) {
    val buffer = ByteArray(64 * 1024)
    val step = maxOf(total / 100, 1L)
    while (true) {
        val read = input.read(buffer)
        if (read < 0) return
        out.write(buffer, 0, read)
        val before = done.getAndAdd(read.toLong())
        if (total > 0 && (before + read) / step != before / step && before + read < total) {
            emitter.onNext(Progress(url, before + read, total))
        }
    }
}
