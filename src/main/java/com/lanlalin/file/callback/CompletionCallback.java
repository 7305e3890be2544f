/*
 * Callback for a job that ends in either completion or an error.
 */
package com.lanlalin.file.callback;

public interface CompletionCallback extends Callback{

    void onComplete();

    void error(Throwable throwable);
}
