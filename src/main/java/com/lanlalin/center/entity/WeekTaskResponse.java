package com.lanlalin.center.entity;

import java.util.Map;

/**
 * The week's sign-in: days signed (count) and the reward state of each day (day to state).
 */
public class WeekTaskResponse {
    private int count;
    private Map<Integer, Integer> taskMap;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Map<Integer, Integer> getTaskMap() {
        return taskMap;
    }

    public void setTaskMap(Map<Integer, Integer> taskMap) {
        this.taskMap = taskMap;
    }
}
