/*
 * Opens the migration screen when the router's migration service is called. openMigration parses
 * the JSON into MigrateData, passes the user id to MigrationFragment in a bundle, and subscribes
 * to a messenger token. When that token fires, the caller's callback runs and then this object
 * unregisters itself.
 */
package com.lanlalin.migration;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.lanlalin.center.router.moduleApi.ModuleApiHelper;
import com.lanlalin.center.router.moduleApi.IMigrationService;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.migration.entity.MigrateData;
import com.lanlalin.migration.view.fragment.MigrationFragment;

import rx.functions.Action0;

@Route(path = "/migration/service")
public class MigrationService implements IMigrationService {
    @Override
    public void openMigration(Context context, String jsonMigrateData, Action0 action0) {
        MigrateData migrateData=new Gson().fromJson(jsonMigrateData,MigrateData.class);
        Bundle bundle = new Bundle();
        // Concatenating with "" turns the id into a string whatever its declared type.
        bundle.putString("migration.userId", "" + migrateData.getUserId());
        TemplateLauncher.startNoToolbarTemplateWithBundle(context, MigrationFragment.class, bundle);
        // The subscription is keyed on this service object, and runThenUnregister later removes it
        // by that same object.
        Messenger.getDefault().registerByObject(this, "token.unregister.callback", ()->runThenUnregister(action0));
    }

    private void runThenUnregister(Action0 action0) {
        // The callback runs before unregistering, so an exception thrown by action0 would skip the
        // unregister call.
        action0.call();
        Messenger.getDefault().unregister(this);
    }

    @Override
    public void init(Context context) {
        ModuleApiHelper.init(this, context);
    }
}
