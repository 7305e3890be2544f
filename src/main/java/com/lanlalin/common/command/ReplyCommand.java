package com.lanlalin.common.command;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * A command bound to a view event: it runs an action without a parameter (Action0, or a Kotlin
 * lambda without parameters) or with one (Action1). A command built with one kind still runs when the other execute is called: execute()
 * passes null to an Action1, and execute(T) drops the parameter for an Action0.
 */
public class ReplyCommand<T> {
    private Action0 execute0;
    private Action1<T> execute1;

    public ReplyCommand() {
    }

    public ReplyCommand(Action0 execute) {
        this.execute0 = execute;
    }

    public ReplyCommand(Action1<T> execute) {
        this.execute1 = execute;
    }

    /**
     * Lets Kotlin write ReplyCommand<T> { ... } for an action without a parameter.
     */
    public ReplyCommand(Function0<Unit> execute) {
        this.execute0 = execute::invoke;
    }

    public void execute() {
        if (execute0 != null) {
            execute0.call();
        } else if (execute1 != null) {
            execute1.call(null);
        }
    }

    public void execute(T parameter) {
        if (execute1 != null) {
            execute1.call(parameter);
        } else if (execute0 != null) {
            execute0.call();
        }
    }

    public void executeCommand(T parameter) {
        execute(parameter);
    }
}
