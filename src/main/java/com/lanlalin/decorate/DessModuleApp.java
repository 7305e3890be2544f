/*
 * Module start-up hook that loads two native libraries, initialises EchoesHelper and starts the
 * dress service, reporting a failure instead of crashing.
 */
package com.lanlalin.decorate;

import android.app.Application;

import com.getkeepsafe.relinker.ReLinker;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;
import com.lanlalin.clothes.EchoesHelper;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;

public class DessModuleApp implements ModuleApplication {
    @Override
    public void onCreate(Application application) {
        try {
            ReLinker.loadLibrary(BaseApplication.getContext(),"c++_shared");
            ReLinker.loadLibrary(BaseApplication.getContext(),"ClothesPreview");
            EchoesHelper.init(BaseApplication.getContext());
            DressManager.initService();
        }catch (Throwable e){
            e.printStackTrace();
            ReportDataAdapter.onEvent(application,"dress_module_init_err",e.getMessage());
        }

    }

    @Override
    public void onDestroy(Application application) {

    }
}
