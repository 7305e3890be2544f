/*
 * Stand-in for RxJava 1.1's Completable.CompletableTransformer: the served rxlifecycle 0.6.1 (built
 * against RxJava 1.1) names it in LifecycleTransformer, and RxJava 1.3 renamed it
 * Completable.Transformer, so rxlifecycle fails to load without it. The app never calls
 * forCompletable(), so the type only has to exist. (RxJava 1.1 itself can't be used: under
 * Robolectric it loads an un-instrumented android.os.Build and fails.) build/prepare.sh compiles
 * it, since Maven's compiler leaves out a class named like a nested one.
 */
package rx;

public interface Completable$CompletableTransformer {
}
