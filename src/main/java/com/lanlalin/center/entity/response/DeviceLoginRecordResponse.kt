/*
 * Describes one device login with optional account type, device id and timestamps as strings; only
 * userId is required.
 */
package com.lanlalin.center.entity.response

data class DeviceLoginRecordResponse(
    val accountType: String? = null,
    val createTime: String? = null,
    val deviceId: String? = null,
    val updateTime: String? = null,
    val userId: Long
) {
    /**
     * Callback that receives a whole list of these records in one call.
     */
    interface GetDataCallBack {
        fun requestResult(results: List<DeviceLoginRecordResponse>)
    }
}
