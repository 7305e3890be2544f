package com.lanlalin.center.router.manager;

/**
 * Looks up the router services that a module's pages call through their facades, for a module
 * whose app is created before the host has done so (the social module's group list calls
 * InviteRouter).
 */
public class ModuleInitializer {

    public static void initialize() {
        InviteRouter.init();
    }
}
