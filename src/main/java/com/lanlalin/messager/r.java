package com.lanlalin.messager;

/**
 * The binder MessagerService creates once and hands to every client that binds.
 */
class r extends m.a_2 {

    final MessagerService service;

    r(MessagerService service) {
        this.service = service;
    }
}
