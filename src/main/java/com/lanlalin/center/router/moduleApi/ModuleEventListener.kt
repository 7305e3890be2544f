/*
 * Callbacks a caller implements to receive a module's result, task progress and error codes.
 */
package com.lanlalin.center.router.moduleApi

interface ModuleEventListener {
    /**
     * 主模块结果回调
     */
    fun onResult(data: String)

    /**
     * 主模块进度回调
     */
    fun onProgress(taskId: String, progress: String, total: Int)

    /**
     * 主模块错误回调
     */
    fun onError(errorCode: String)
}
