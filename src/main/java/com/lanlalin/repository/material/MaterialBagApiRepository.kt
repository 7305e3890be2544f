/*
 * Exposes material-bag operations as suspend functions. Each one forwards its ids or paging values
 * to the matching MaterialApi call and returns that call's result, so callers get the data on a
 * coroutine.
 */
package com.lanlalin.repository.material

import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.pagerv.PageData
import com.lanlalin.greendao.entity.MaterialBagDetailResponse
import com.lanlalin.greendao.entity.MaterialBagPageResponse
import com.lanlalin.repository.material.web.MaterialApi

object MaterialBagApiRepository : MaterialBagRepository{
    override suspend fun buyMaterialBag(materialBagId: Long) =
        MaterialApi.buyMaterialBag(materialBagId)

    /**
     * Page and size pass through unchanged, and the returned value is whatever MaterialApi yields
     * for that page.
     */
    override suspend fun getMaterialBagPageResponse(page: Int, size: Int, response: OnResponseListener<PageData<MaterialBagPageResponse>>?) =
        MaterialApi.getMaterialBagPageResponse(page, size)

    override suspend fun getMaterialBagDetailResponse(materialBagId: Long, response: OnResponseListener<MaterialBagDetailResponse>?)
        = MaterialApi.getMaterialBagDetailResponse(materialBagId)

    override suspend fun getUsingMaterialBag() = MaterialApi.getUsingMaterialBag()

    override suspend fun useMaterialBag(materialBagId: Long) = MaterialApi.useMaterialBag(materialBagId)
}
