/*
 * Holds the retry count and thread count shared by every task type; only the thread count, default
 * 2, has a getter.
 */
package com.lanlalin.file.base;

public class TaskSettings {

    private int maxRetries = 2;
    private int threadCount = 2;

    public int getThreadCount() {return threadCount;}
}
