package com.lanlalin.halloween.view.template.fragment.task;

/**
 * Told by TaskViewModel.checkTaskState whether the seven-day event has started (active: its tasks
 * and exchange show) or not yet (inactive).
 */
public interface TaskCallback {
    void onActive();

    void onInactive();
}
