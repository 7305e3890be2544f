package com.lanlalin.center.router.moduleApi;

import android.content.Context;
import rx.functions.Action0;

/**
 * Contract of the data migration service at "/migration/service".
 */
public interface IMigrationService extends IBaseService {
    void openMigration(Context context, String jsonMigrateData, Action0 action0);
}
