package com.lanlalin.center.router.moduleApi;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Base of every module service contract. A service is an ARouter provider: ARouter creates it on
 * its first lookup by path and calls init(Context) once. A service with nothing to set up keeps
 * this empty init.
 */
public interface IBaseService extends IProvider {
    @Override
    default void init(Context context) {
    }
}
