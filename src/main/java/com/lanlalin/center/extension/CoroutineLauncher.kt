/*
 * Launches coroutines keyed by the source file name of the calling code, which it finds by walking
 * the current thread's stack. Each file name maps to one MainScope in a process-wide map.
 * launchMain and launchDefault choose the dispatcher, and cancelAll cancels and drops the scope
 * for its caller's file. The maps are plain HashMaps with no synchronization.
 */
package com.lanlalin.center.extension

import android.view.View
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

private val scopeMap: MutableMap<Any, CoroutineScope> = HashMap()
private val jobMap: MutableMap<Any, Job> = HashMap()
private val viewList: MutableList<View> = ArrayList()

/**
 * Creates a MainScope for a key on first use and returns that same scope until cancelAll removes
 * it.
 */
private fun getScope(obj: Any): CoroutineScope {
    if (scopeMap[obj] == null) {
        scopeMap[obj] = MainScope()
    }
    return scopeMap[obj]!!
}

/**
 * Reads the file name of the stack frame at the given depth. A negative depth yields a fixed error
 * string.
 */
private fun getCallerFileName(index: Int): String {
    if (index < 0) {
        return "log Hierarchy error "
    }
    try {
        val myStacks: Array<StackTraceElement> = Thread.currentThread().getStackTrace()
        val caller = myStacks[index]
        return caller.getFileName()
    } catch (e: Exception) {
        getCallerFileName(index - 1)
    }
    return ""
}

fun <T> Any.launchMain(block: suspend CoroutineScope.() -> T): Job = launchInScope(this, Dispatchers.Main, block)

fun <T> Any.launchDefault(block: suspend CoroutineScope.() -> T): Job = launchInScope(this, Dispatchers.Default, block)

fun Any.cancelAll() {
    // On Android, frames 0 to 3 are the VM stack call, Thread.getStackTrace, getCallerFileName and
    // cancelAll, so depth 4 is the caller.
    var index = 4
    val className = getCallerFileName(index)
    getScope(className).cancel()
    scopeMap.remove(className)
    // Clears the job entries of every file, not only the caller's.
    jobMap.clear()
}

/**
 * On Android, frames 0 to 4 are the VM stack call, Thread.getStackTrace, getCallerFileName, this
 * function and launchMain or launchDefault, so depth 5 is their caller.
 */
private fun <T> launchInScope(obj: Any, dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> T): Job {
    //1.获取调用者文件名作为key
    val className = getCallerFileName(5)
    //2.从map中获取协程作用域以此管理生命周期
    //3.将协程放到jobMap中
    jobMap[className] = getScope(className).launch(dispatcher) {
        block()
    }
    // jobMap keeps only the latest job per file, and an earlier job that gets replaced keeps
    // running in the scope.
    return jobMap[className]!!
}
