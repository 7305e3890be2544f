/*
 * Reports a "migration_happen" event, then hands the migration value and callback to the
 * IMigrationService that initMigrationService bound from the "/migration/service" route.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IMigrationService;
import com.lanlalin.common.interfaces.ReportDataAdapter;

import rx.functions.Action0;

public class MigrationServiceManager {

    private static IMigrationService migrationService;

    public static void initMigrationService() {
        migrationService = (IMigrationService) ServiceRouter.getService("/migration/service");
    }

    public static void onMigrationHappen(Context context, String migrationValue, Action0 action0) {
        // The event is logged before the null check, so it is recorded even when no service is
        // bound and action0 is never passed on.
        ReportDataAdapter.onEvent(context, "migration_happen");
        if (migrationService == null) {
            return;
        }
        migrationService.openMigration(context, migrationValue, action0);
    }
}
