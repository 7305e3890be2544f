/*
 * Sends a "new_store_action" analytics event whose map always holds act_type and adds the other
 * fields only when set.
 */
package com.lanlalin.decorate.view.fragment.model

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

class StoreActionReport{
    companion object {
        fun report(act_type:Int,path:String="",type:String="",type_id:Int=0){
            var dataParam: MutableMap<String, String> = mutableMapOf<String, String>()
            dataParam["act_type"] = act_type.toString()
            // Empty strings and a type_id of 0 count as unset, so report(3, type_id = 7) sends
            // only act_type 3 and type_id 7.
            if (path.isNotEmpty()) {
                dataParam["path"] = path
            }
            if (type.isNotEmpty()) {
                dataParam["type"] = type
            }
            if (type_id != 0) {
                dataParam["type_id"] = type_id.toString()
            }
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "new_store_action", dataParam)
        }
    }
}
