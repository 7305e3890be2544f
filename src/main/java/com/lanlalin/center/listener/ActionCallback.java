package com.lanlalin.center.listener;

/**
 * The answer of a module service to an action the caller started: run, clicked, or a result with
 * a stage and a value. Every method does nothing by default.
 */
public interface ActionCallback {

    default void execute() {
    }

    default void onClick() {
    }

    default void onResult(int stage, long value) {
    }
}
