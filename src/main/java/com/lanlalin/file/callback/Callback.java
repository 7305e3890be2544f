package com.lanlalin.file.callback;

/**
 * Common type of the callbacks that the task settings hand to the workers.
 */
public interface Callback {
}
