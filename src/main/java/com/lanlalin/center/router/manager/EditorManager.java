/*
 * init resolves the IEditorService at "/editor/service", and requestEditor passes the caller's
 * coroutine scope to its checkGameAuth. If the service is missing, the response action is never
 * called, so a caller waiting on it gets no answer.
 */
package com.lanlalin.center.router.manager;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IEditorService;

import kotlinx.coroutines.CoroutineScope;

import rx.functions.Action1;

public class EditorManager {
    private static IEditorService editorService;

    public static void init() {
        editorService = (IEditorService) ServiceRouter.getService("/editor/service");
    }

    public static void requestEditor(CoroutineScope scope, String gameId, Action1<Boolean> response) {
        if (editorService != null) {
            editorService.checkGameAuth(scope, gameId, response);
        }
    }
}
