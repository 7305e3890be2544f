package com.lanlalin.messager;

/**
 * The binder MessagerService creates once and hands to every client that binds.
 */
class MessagerBinder extends IMessager.Stub {

    final MessagerService service;

    MessagerBinder(MessagerService service) {
        this.service = service;
    }
}
