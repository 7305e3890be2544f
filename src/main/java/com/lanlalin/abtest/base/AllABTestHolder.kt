/*
 * Caches the user's A/B test configuration and hands it to callers. runOnMainThread fetches it on
 * the main dispatcher and stores it on first arrival or when it differs from the cached copy. It
 * then runs the caller's action and drains any callbacks that observe queued while nothing was
 * cached. Callbacks are grouped per sign object in a weak map, so a group vanishes once its sign
 * is no longer referenced.
 */
package com.lanlalin.abtest.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.lanlalin.abtest.web.ABTestApi
import com.lanlalin.center.abtest.AbTestValue
import com.lanlalin.center.entity.abtest.AllABTestInfo
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.transformers.DataTransformers
import com.lanlalin.common.utils.HttpUtils
import com.lanlalin.common.utils.SandboxLogUtils

import java.util.LinkedList
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.schedulers.Schedulers

object AllABTestHolder : AbTestValue<AllABTestInfo> {
    private var waitingQueues: WeakHashMap<Any?, LinkedList<Function1<AllABTestInfo, Unit>>>? = null
    /**
     * Set by observe; dispatchToWaiters returns early until this is true.
     */
    private var hasPendingRequest: Boolean = false

    private val cachedInfo: AtomicReference<AllABTestInfo?> = AtomicReference()

    private suspend fun fetchInfoSuspend(): AllABTestInfo? {
        var loadedInfo: AllABTestInfo? = null
        // Created with its only permit already taken; the listener releases it once a response arrives
        val semaphore = Semaphore(1, 1)
        requestInfo(object : OnResponseListener<AllABTestInfo>() {
            override fun onSuccess(info: AllABTestInfo?) {
                // A null body, an error and a server error all fall back to a default
                // AllABTestInfo, never null.
                loadedInfo = info ?: AllABTestInfo()
                semaphore.release()
            }

            override fun onError(code: Int, message: String?) {
                loadedInfo = AllABTestInfo()
                semaphore.release()
            }

            override fun onServerError(code: Int) {
                loadedInfo = AllABTestInfo()
                semaphore.release()
            }
        })
        // Suspends until one of the listener callbacks releases the permit, so loadedInfo is set
        // by whichever outcome arrives before it is returned.
        semaphore.acquire()
        return loadedInfo
    }

    private fun getOrCreateQueue(map: WeakHashMap<Any?, LinkedList<Function1<AllABTestInfo, Unit>>>, sign: Any): LinkedList<Function1<AllABTestInfo, Unit>> {
        val existing = map[sign]
        if (existing != null) {
            return existing
        }

        val created = ActionQueues.newActionQueue<AllABTestInfo>()
        map[sign] = created
        return created
    }

    private fun dispatchToWaiters(info: AllABTestInfo?) {
        if (!hasPendingRequest) {
            return
        }

        val waiters = getWaitingMap() ?: return
        // Prefers the cached value and uses the argument only when nothing is cached. Because
        // observe passes null, callbacks stay queued while the cache is empty.
        val resolvedInfo = cachedInfo.get() ?: info ?: return

        waiters.forEach { (sign, actions) ->
            SandboxLogUtils.tag("ABTestAppStartTask").d("dealQueue: sign = $sign")
            if (sign == null) {
                return@forEach
            }
            // Callbacks of a destroyed lifecycle owner are not invoked, but clear below still
            // discards them with the rest.
            if (sign is LifecycleOwner && sign.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return@forEach
            }
            while (actions.isNotEmpty()) {
                actions.poll()?.invoke(resolvedInfo)
            }
        }
        waiters.clear()
    }

    private fun requestInfo(listener: OnResponseListener<AllABTestInfo>) {
        // The retry action reissues the same request with the same listener and is passed to
        // HttpUtils.getRetryCommand.
        val retryTask = Action0 {
            requestInfo(listener)
        }
        // The request runs on the shared global executor, and results arrive on the Android main
        // thread.
        ABTestApi.getUserABTest()
            .subscribeOn(Schedulers.from(DataTransformers.getGlobalExecutor()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AuthTokenHttpSubscriber(
                    listener, HttpUtils.getRetryCommand(listener, retryTask)
                )
            )
    }

    private fun getWaitingMap(): WeakHashMap<Any?, LinkedList<Function1<AllABTestInfo, Unit>>>? {
        if (waitingQueues == null) {
            SandboxLogUtils.tag("ABTestAppStartTask").d(": new waitMap")
            waitingQueues = WeakHashMap()
        }
        return waitingQueues
    }

    fun runOnMainThread(action: Runnable) {
        GlobalScope.launch(Dispatchers.Main) {
            val loadedInfo = fetchInfoSuspend()
            SandboxLogUtils.tag("ABTestAppStartTask").d("loadABTestConfiguration: reLogin $loadedInfo")
            val safeInfo = loadedInfo ?: AllABTestInfo()
            // This succeeds only while the cache is still empty, that is, on the first completed
            // fetch. The argument passed to dispatchToWaiters is then unused, since the cache is
            // already set.
            if (cachedInfo.compareAndSet(null, safeInfo)) {
                action.run()
                dispatchToWaiters(AllABTestInfo())
                return@launch
            }

            val currentInfo = cachedInfo.get()
            // Compares with equals. A changed configuration replaces the cache, sends the
            // token.refresh.abtest.update message and drains the waiters; an equal one only runs
            // the action.
            if (safeInfo != currentInfo) {
                cachedInfo.set(safeInfo)
                action.run()
                Messenger.getDefault().sendNoMsg("token.refresh.abtest.update")
                dispatchToWaiters(AllABTestInfo())
                return@launch
            }
            action.run()
        }
    }

    override val value: AllABTestInfo?
        get() = cachedInfo.get()

    override fun observe(sign: Any, action: Function1<AllABTestInfo, Unit>) {
        // When a value is already cached, the callback runs at once on the calling thread and is
        // never queued.
        val currentInfo = cachedInfo.get()
        if (currentInfo != null) {
            SandboxLogUtils.tag("ABTestAppStartTask").d("had abtest")
            action.invoke(currentInfo)
            return
        }

        val waiters = getWaitingMap() ?: return
        hasPendingRequest = true
        getOrCreateQueue(waiters, sign).offer(action)
        dispatchToWaiters(null)
    }
}
