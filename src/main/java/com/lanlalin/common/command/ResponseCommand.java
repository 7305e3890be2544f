package com.lanlalin.common.command;

import rx.functions.Func0;
import rx.functions.Func1;

/**
 * A command whose action gives a result back to the view event that ran it (for example whether a
 * touch was consumed). With no action it answers null.
 */
public class ResponseCommand<T, R> {
    private Func0<R> execute0;
    private Func1<T, R> execute1;

    public ResponseCommand(Func0<R> execute) {
        this.execute0 = execute;
    }

    public ResponseCommand(Func1<T, R> execute) {
        this.execute1 = execute;
    }

    public R execute() {
        if (execute0 != null) {
            return execute0.call();
        }
        return execute1 != null ? execute1.call(null) : null;
    }

    public R execute(T parameter) {
        if (execute1 != null) {
            return execute1.call(parameter);
        }
        return execute0 != null ? execute0.call() : null;
    }
}
