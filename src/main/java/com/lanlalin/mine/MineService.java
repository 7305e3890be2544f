/*
 * Exposes the mine module through the router under the "/Mine/service" path. Each getFragment call
 * returns a new MineFragment. init passes this service and the Context to ModuleApiHelper.
 */
package com.lanlalin.mine;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.router.moduleApi.IMineService;
import com.lanlalin.center.router.moduleApi.ModuleApiHelper;
import com.lanlalin.mine.view.fragment.MineFragment;

@Route(path = "/Mine/service")
public class MineService implements IMineService {


    @Override
    public Fragment getFragment() {
        return new MineFragment();
    }

    @Override
    public void init(Context context) {
        ModuleApiHelper.init(this, context);
    }

}
