package com.lanlalin.center.router;

import android.app.Activity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Looks up a module's service by its ARouter path, and makes a module's routes known to ARouter.
 */
public class ServiceRouter {

    /**
     * Null when nothing is registered at the path; callers cast the result to the service contract.
     */
    public static Object getService(String path) {
        return ARouter.getInstance().build(path).navigation();
    }

    /**
     * Adds the route of a class annotated {@code @Route(path = path)} the way its generated group
     * class would: a one-route group (the path's first segment) handed to ARouter's dynamic
     * registration. Providers (services), activities and fragments are told apart by the class.
     * ARouter must be initialised first (BaseModuleApp.onCreate). Returns false if ARouter refused it.
     */
    public static boolean addRoute(String path, Class<?> destination) {
        RouteType type = IProvider.class.isAssignableFrom(destination) ? RouteType.PROVIDER
                : Activity.class.isAssignableFrom(destination) ? RouteType.ACTIVITY : RouteType.FRAGMENT;
        String group = path.substring(1, path.indexOf('/', 1));
        return ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                RouteMeta.build(type, destination, path, group, null, -1, Integer.MIN_VALUE)));
    }
}
