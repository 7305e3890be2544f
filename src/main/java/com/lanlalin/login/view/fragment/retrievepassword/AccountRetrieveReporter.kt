/*
 * Sends a retrieveaccount event through ReportDataAdapter, with the step id and retrieve type as
 * its properties.
 */
package com.lanlalin.login.view.fragment.retrievepassword

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

class AccountRetrieveReporter {
    companion object {
        private const val EVENT_RETRIEVE_ACCOUNT = "retrieveaccount"

        fun reportStep(stepId: Int, retrieveType: Int) {
            // A fresh map is built per call, so no properties carry over between reports.
            val properties: MutableMap<String, Any> = HashMap()
            properties["step_id"] = stepId
            properties["retrieve_type"] = retrieveType
            ReportDataAdapter.onEvent(
                BaseApplication.getContext(),
                EVENT_RETRIEVE_ACCOUNT,
                properties
            )
        }
    }
}
