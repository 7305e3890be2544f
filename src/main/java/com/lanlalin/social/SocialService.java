/*
 * Provides a router-registered service that gives callers a new SocialFragment on every request
 * and, on init, registers itself with ModuleApiHelper.
 */
package com.lanlalin.social;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.router.moduleApi.ISocialService;
import com.lanlalin.center.router.moduleApi.ModuleApiHelper;
import com.lanlalin.social.view.fragment.SocialFragment;

/**
 * ARouter locates this service by this path, so callers must use the same string.
 */
@Route(path = "/Social/service")
public class SocialService implements ISocialService {
    @Override
    public Fragment createFragment() {
        return new SocialFragment();
    }

    @Override
    public void init(Context context) {
        ModuleApiHelper.init(this, context);
    }
}
