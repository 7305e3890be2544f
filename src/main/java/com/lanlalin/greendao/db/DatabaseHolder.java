/*
 * Opens a writable greenDAO database under the given name and hands its new session to the
 * subclass through onSessionCreated. The opening is synchronous, inside the constructor, on
 * whichever thread creates the subclass.
 */
package com.lanlalin.greendao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.entity.DaoMaster;
import com.lanlalin.greendao.entity.DaoSession;

public abstract class DatabaseHolder {

    protected final String tag = DatabaseHolder.class.getSimpleName();

    protected Context context;

    DatabaseHolder(@NonNull String databaseName) {
        context = BaseApplication.getContext();
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, databaseName, null);
        SQLiteDatabase database = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(database);
        DaoSession daoSession = daoMaster.newSession();
        // This call runs before the subclass constructor body and field initialisers. A subclass
        // field set here must have no initialiser, or that initialiser will overwrite it.
        onSessionCreated(daoSession);
    }

    protected abstract void onSessionCreated(DaoSession session);
}
