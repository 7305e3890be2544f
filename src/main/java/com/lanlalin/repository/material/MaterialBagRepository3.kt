/*
 * Keeps material bags in local GreenDao storage through GreenDaoHelper2 and reports reads and bulk
 * saves through the caller's OnResponseListener. Each callback-based call wraps that listener in a
 * small adapter that turns the helper's DataCallback results into listener calls. Single saves
 * return nothing.
 */
package com.lanlalin.repository.material

import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.greendao.base.DataCallback
import com.lanlalin.greendao.entity.MaterialBagPageResponse
import com.lanlalin.greendao.helper.GreenDaoHelper2

object MaterialBagRepository3 : MaterialBagRepository{
    override fun fetchMaterialBag(packageId: Long, response: OnResponseListener<MaterialBagPageResponse>?) {
        GreenDaoHelper2.getInstance().queryMaterialBag(packageId, PageResponseCallback(response))
    }

    override fun selectMaterialBag(response: MaterialBagPageResponse) {
        // Stores the chosen bag without a callback, so the caller gets no confirmation or error.
        GreenDaoHelper2.getInstance().saveMaterialBag(response)
    }

    override fun refreshMaterialBagList(packageResponses: List<MaterialBagPageResponse>?, response: OnResponseListener<List<MaterialBagPageResponse>>?) {
        // null entries are skipped; a missing list is stored as an empty one
        GreenDaoHelper2.getInstance().saveMaterialBagList(packageResponses?.filter {
            it != null
        }?.map {
            it!!
        } ?: arrayListOf(), PageListCallback(response))
    }



    /**
     * Forwards success and error unchanged; with a null listener the outcome is dropped.
     */
    private class PageResponseCallback(private val listener: OnResponseListener<MaterialBagPageResponse>?):
        DataCallback<MaterialBagPageResponse> {
        override fun onSuccess(pageResponse: MaterialBagPageResponse?) {
            listener?.onSuccess(pageResponse)
        }

        override fun onError(code: Int, message: String?) {
            listener?.onError(code, message)
        }
    }

    /**
     * Bridges the helper's MutableList result to a listener typed for a read-only List, passing
     * the same list through.
     */
    private class PageListCallback(private val listener: OnResponseListener<List<MaterialBagPageResponse>>?):
        DataCallback<MutableList<MaterialBagPageResponse>>{
        override fun onSuccess(list: MutableList<MaterialBagPageResponse>?) {
            listener?.onSuccess(list)
        }

        override fun onError(code: Int, message: String?) {
            listener?.onError(code, message)
        }
    }


}
