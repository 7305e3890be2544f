/*
 * Builds event parameter maps and passes them to ReportDataAdapter with the application context.
 */
package com.lanlalin.center.utils

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object EventReporter2 {

    @JvmStatic
    fun reportEnterParty(actType:Int,matchType:Int,pwStatus:Int){
        // Zero counts as unset: each argument equal to 0 is left out, so the map can be empty.
        val map = mutableMapOf<String,Any>()
        if(actType!=0){
            map["act_type"] = actType
        }
        if(matchType!=0){
            map["match_type"] = matchType
        }
        if(pwStatus!=0){
            map["pw_status"] = pwStatus
        }
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "enter_party_acts", map)
    }

    @JvmStatic
    fun reportEvent(key:String,type:Int,password:Int) {
        val map = mutableMapOf<String,Any>()
        // type is always sent, even when 0; password only when nonzero.
        map["type"] = type
        if(password!=0){
            map["password"]=password
        }
        ReportDataAdapter.onEvent(BaseApplication.getContext(), key, map)
    }
}
