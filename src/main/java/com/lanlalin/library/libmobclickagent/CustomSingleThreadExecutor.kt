package com.lanlalin.library.libmobclickagent

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * One background thread that runs the event-log disk work in order. pendingTasks takes the tasks
 * still queued (not yet started) out of the queue and hands them back, so a caller can run them
 * itself when the process is about to end.
 */
class CustomSingleThreadExecutor {
    private val queue = LinkedBlockingQueue<Runnable>()
    private val executor = ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue) { r ->
        Thread(r, "SandboxEventDiskIO").apply { isDaemon = true }
    }

    val pendingTasks: MutableList<Runnable>
        get() {
            val tasks = ArrayList<Runnable>()
            queue.drainTo(tasks)
            return tasks
        }

    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
