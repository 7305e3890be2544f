package com.lanlalin.lightbase;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.router.moduleApi.ILightBaseService;

/**
 * The light flavour's base service that LightBaseRouter looks up at start: its contract has no
 * calls, so registering it is all it does.
 */
@Route(path = "/LightBase/service")
public class LightBaseService implements ILightBaseService {
}
