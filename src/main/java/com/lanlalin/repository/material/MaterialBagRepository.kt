/*
 * Declares the material-bag operations (paging, detail, buying, using, the bag in use, selection
 * and list refresh) as an interface where every method has a default body, so an implementation
 * overrides only what it serves.
 */
package com.lanlalin.repository.material

import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.base.web.kt.ErrorResponse
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.common.widget.rv.pagerv.PageData
import com.lanlalin.greendao.entity.MaterialBagDetailResponse
import com.lanlalin.greendao.entity.MaterialBagPageResponse

interface MaterialBagRepository {

    /**
     * Unless overridden, this returns UnknownError wrapping a message-less Throwable, so callers
     * must handle that branch.
     */
    suspend fun getMaterialBagPageResponse(page: Int, pageSize: Int, listener: OnResponseListener<PageData<MaterialBagPageResponse>>? = null): NetworkResponse<out HttpResponse<PageData<MaterialBagPageResponse>>, ErrorResponse> {
        return NetworkResponse.UnknownError(Throwable())
    }

    /**
     * The default does nothing and never calls the listener, so a caller waiting on it gets no
     * reply.
     */
    fun fetchMaterialBag(id: Long, listener: OnResponseListener<MaterialBagPageResponse>?) {}

    suspend fun getMaterialBagDetailResponse(id: Long, listener: OnResponseListener<MaterialBagDetailResponse>? = null): NetworkResponse<out HttpResponse<MaterialBagDetailResponse>, ErrorResponse> {
        return NetworkResponse.UnknownError(Throwable())
    }

    suspend fun buyMaterialBag(id: Long): NetworkResponse<out HttpResponse<Any>, ErrorResponse> {
        return NetworkResponse.UnknownError(Throwable())
    }

    suspend fun useMaterialBag(id: Long): NetworkResponse<out HttpResponse<Any>, ErrorResponse> {
        return NetworkResponse.UnknownError(Throwable())
    }

    suspend fun getUsingMaterialBag(): NetworkResponse<out HttpResponse<MaterialBagPageResponse>, ErrorResponse> {
        return NetworkResponse.UnknownError(Throwable())
    }

    /**
     * The default is a no-op, so selection takes effect only where an implementation overrides it.
     */
    fun selectMaterialBag(response: MaterialBagPageResponse) {}

    fun refreshMaterialBagList(list: List<MaterialBagPageResponse>?, listener: OnResponseListener<List<MaterialBagPageResponse>>?) {}

}
