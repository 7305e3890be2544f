package com.lanlalin.center.tasks;

import android.util.Log;

import com.lanlalin.messager.utils.MultiThreadHelper;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

/**
 * Runs start-up tasks one after another off the main thread, then the callback on the main thread.
 * Each task is a Runnable class with a public no-argument constructor; one that fails is logged and
 * the next still runs. Nothing is delivered once the provider is destroyed.
 */
public class RearStartTask implements MultiThreadHelper.AsyncRun<Boolean> {

    private final List<Class<?>> taskList;
    private final Runnable callback;
    private ActivityLifecycleProvider provider;

    public RearStartTask(List<Class<?>> taskList, Runnable callback) {
        this.taskList = taskList;
        this.callback = callback;
    }

    public RearStartTask setProvider(ActivityLifecycleProvider provider) {
        this.provider = provider;
        return this;
    }

    public void start() {
        TaskManager.INSTANCE.bindTask(this, provider);
    }

    @Override
    public Boolean onExecute() {
        for (Class<?> taskClass : taskList) {
            try {
                ((Runnable) taskClass.getConstructor().newInstance()).run();
            } catch (Exception e) {
                Log.e("RearStartTask", "task " + taskClass.getName() + " failed", e);
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public void onSuccess(Boolean done) {
        callback.run();
    }

    @Override
    public void onError(Throwable e) {
        Log.e("RearStartTask", "start tasks failed", e);
        callback.run();
    }
}
