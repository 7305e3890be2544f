/*
 * Checks game authorization for a gameId within the caller's CoroutineScope and returns a Boolean
 * through Action1.
 */
package com.lanlalin.center.router.moduleApi;

import kotlinx.coroutines.CoroutineScope;

import rx.functions.Action1;

public interface IEditorService extends IBaseService {
    void checkGameAuth(CoroutineScope coroutineScope, String gameId, Action1<Boolean> callback);
}
