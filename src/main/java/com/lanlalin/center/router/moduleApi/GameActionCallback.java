package com.lanlalin.center.router.moduleApi;

import com.lanlalin.center.entity.AppEngineResourceUpdateResult;

import java.util.List;

/**
 * Answers a game resource check: whether the resources are ready (and how much must be
 * downloaded), or the resource list once it is known.
 */
public interface GameActionCallback {
    void onQueryResult(Boolean isReady, Long needUpdateSize);

    void onResourceReady(List<AppEngineResourceUpdateResult> result);
}
