package com.lanlalin.common.utils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Creates the fragment a template screen shows, from its class or its ARouter path.
 */
public class BeanUtils {

    public static Fragment getFragment(Class<?> fragmentClass) {
        try {
            return (Fragment) fragmentClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalArgumentException("cannot create fragment " + fragmentClass, e);
        }
    }

    public static Fragment getFragmentForARouter(String path) {
        return (Fragment) ARouter.getInstance().build(path).navigation();
    }
}
