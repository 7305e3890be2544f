/*
 * Android service that returns one shared MessagerBinder, built with a reference to this service,
 * to every client that binds, and holds two maps from string keys to lists of g and of h.
 */
package com.lanlalin.messager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lanlalin.messager.a.g;
import com.lanlalin.messager.a.h;

import java.util.HashMap;
import java.util.List;

public class MessagerService extends Service {


    HashMap<String,List<g>> gSubscribers = new HashMap<String, List<g>>();

    HashMap<String,List<h>> hSubscribers = new HashMap<String, List<h>>();

    private IMessager.Stub binder = new MessagerBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }



}
