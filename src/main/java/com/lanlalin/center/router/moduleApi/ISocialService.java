package com.lanlalin.center.router.moduleApi;

import androidx.fragment.app.Fragment;

/**
 * Contract of the social module service at "/Social/service".
 */
public interface ISocialService extends IBaseService {
    Fragment createFragment();
}
