/*
 * Pairs the user's sign count with the list of daily task items. The list is held by reference as
 * given and is null until set.
 */
package com.lanlalin.center.entity;

import java.util.List;

/**
 * The daily tasks of the user.
 */
public class DailyTaskResponse {
    private int signCount;
    private List<DailyItem> tasks;

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public List<DailyItem> getTasks() {
        return tasks;
    }

    public void setTasks(List<DailyItem> tasks) {
        this.tasks = tasks;
    }
}
