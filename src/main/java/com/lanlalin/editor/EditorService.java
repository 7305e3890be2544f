/*
 * Service bound to the router path "/editor/service" that other modules call. init registers the
 * service and its context with ModuleApiHelper. checkGameAuth passes the scope, game id and
 * callback unchanged to EditorRepository's gameAuth.
 */
package com.lanlalin.editor;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.router.moduleApi.IEditorService;
import com.lanlalin.center.router.moduleApi.ModuleApiHelper;
import com.lanlalin.editor.domain.EditorRepository;

import kotlinx.coroutines.CoroutineScope;

import rx.functions.Action1;

@Route(path = "/editor/service")
public class EditorService implements IEditorService {
    @Override
    public void init(Context context) {
        ModuleApiHelper.init(this, context);
    }

    @Override
    public void checkGameAuth(CoroutineScope scope, String gameId, Action1<Boolean> action1) {
        EditorRepository.INSTANCE.gameAuth(scope,gameId,action1);
    }
}
