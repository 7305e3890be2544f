package com.lanlalin.center.router.moduleApi;

import androidx.fragment.app.Fragment;

/**
 * Contract of the mine (profile) module service at "/Mine/service".
 */
public interface IMineService extends IBaseService {
    Fragment getFragment();
}
