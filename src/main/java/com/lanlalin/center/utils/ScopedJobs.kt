/*
 * Launches coroutines in a MainScope kept per caller source file name, read from the current
 * thread's stack trace. Code in one file can then cancel every coroutine it started with
 * cancelScope.
 */
@file:JvmName("ScopedJobs")

package com.lanlalin.center.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Holds only the most recent job per file name; a new launch replaces the earlier entry.
 */
private val jobs: HashMap<Any, Job> = HashMap()
private val scopes: HashMap<Any, CoroutineScope> = HashMap()

/**
 * 在 Default 调度器上启动协程
 */
fun <T> Any.launchDefault(block: suspend CoroutineScope.() -> T): Job =
    launchJob(Dispatchers.Default, block)

/**
 * 在 Main 调度器上启动协程
 */
fun <T> Any.launchMain(block: suspend CoroutineScope.() -> T): Job =
    launchJob(Dispatchers.Main, block)

/**
 * 获取对象的作用域
 */
private fun Any.getScope(): CoroutineScope {
    if (scopes[this] == null) {
        scopes[this] = MainScope()
    }
    return scopes[this]!!
}

/**
 * Reads the file name of the stack frame at the given depth. The fixed depths assume an exact call
 * chain, so adding a wrapper shifts which frame is read.
 */
private fun getCallerFileName(level: Int): String {
    if (level < 0) {
        return "log Hierarchy error "
    } else {
        try {
            return Thread.currentThread().stackTrace[level].fileName
        } catch (ex: Exception) {
            getCallerFileName(level - 1)
        }
    }
    return ""
}

fun Any.cancelScope() {
    val fileName = getCallerFileName(4)
    fileName.getScope().cancel()
    scopes.remove(fileName)
    // Clears the job entries of every file, not only the caller's.
    jobs.clear()
}

/**
 * 自定义协程，作用域按调用方文件名区分
 */
private fun <T> Any.launchJob(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> T): Job {
    // Depth is one more than in cancelScope because launchJob sits one frame deeper, below
    // launchDefault or launchMain.
    val fileName = getCallerFileName(5)
    jobs[fileName] = fileName.getScope().launch(dispatcher) {
        block()
    }
    return jobs[fileName]!!
}
