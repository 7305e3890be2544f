/*
 * Forwards enabling and app-start event saving to the Huawei report service found through
 * ServiceRouter; every call is skipped while the service is null.
 */
package com.lanlalin.center.router.manager;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IHuaweiReportService;

public class HuaweiReportManager {

        /**
         * huawei报表管理类
         */

        private static IHuaweiReportService huaweiReportService;

        public static void setReportEnabled(boolean enabled){
            if (huaweiReportService != null){
                huaweiReportService.setEnabled(enabled);
            }
        }

        /**
         * Looks up the service only while none is held, so repeated calls keep the first instance,
         * and a null lookup is retried next time.
         */
        public static void initService() {
            if (huaweiReportService == null) {
                huaweiReportService = (IHuaweiReportService) ServiceRouter.getService("/huaweireport/service");
            }
        }


        /**
         * Asks the service to save its events; nothing is saved before initService succeeds.
         */
        public static void reportAppStart(){
            if (huaweiReportService != null){
                huaweiReportService.saveEvents();
            }
        }


}
