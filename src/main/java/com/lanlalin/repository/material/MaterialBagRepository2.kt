/*
 * Combines a remote and a local MaterialBagRepository behind one shared instance, sending network
 * calls to remoteSource (wrapped by transform()) and local lookups and selection to localSource.
 * For a page request, a successful response is first passed to the local source's refresh. A
 * background task then compares each remote bag with its local record and with its zip in the
 * engine texture directory, sets purchaseStatus, and then notifies the listener.
 * getUsingMaterialBag stores the engine's material bag file path, or an empty path when the call
 * fails or the zip is absent.
 */
package com.lanlalin.repository.material

import com.lanlalin.center.router.moduleInfo.game.EngineEnv
import com.lanlalin.center.web.kt.transform
import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.base.web.kt.ErrorResponse
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.common.widget.rv.pagerv.PageData
import com.lanlalin.greendao.entity.MaterialBagDetailResponse
import com.lanlalin.greendao.entity.MaterialBagPageResponse
import com.lanlalin.messager.utils.MultiThreadHelper
import java.io.File

class MaterialBagRepository2 private constructor(
    private val remoteSource: MaterialBagRepository,
    private val localSource: MaterialBagRepository
) : MaterialBagRepository {

    private var initialized = false

    /**
     * The transformed response goes back to the caller at once. The listener hears later: on
     * success only after the local refresh and the status pass, and on any error straight away.
     */
    override suspend fun getMaterialBagPageResponse(
        page: Int,
        size: Int,
        listener: OnResponseListener<PageData<MaterialBagPageResponse>>?
    ) = remoteSource.getMaterialBagPageResponse(page, size).transform().also {
        when (it) {
            is NetworkResponse.Success -> {
                // The local list given to onSuccess below is what each remote bag is matched
                // against by materialBagId.
                localSource.refreshMaterialBagList(
                    it.body.data?.data,
                    object : OnResponseListener<List<MaterialBagPageResponse>>() {
                        override fun onSuccess(data: List<MaterialBagPageResponse>?) {
                            MultiThreadHelper.post(object :
                                MultiThreadHelper.AsyncRun<PageData<MaterialBagPageResponse>> {
                                override fun onError(e: Throwable?) {
                                    // If the background pass throws, the listener still gets
                                    // success with the remote page, keeping whatever statuses were
                                    // already set on its items.
                                    listener?.onSuccess(it.body.data)
                                }

                                override fun onExecute(): PageData<MaterialBagPageResponse>? {
                                    // map is used only for its side effects: each remote item is
                                    // changed in place, the mapped list is dropped, and the
                                    // original page object is returned at the end.
                                    it.body.data?.data?.map { remote ->
                                        val local = data?.find { local ->
                                            remote?.materialBagId == local?.materialBagId
                                        }
                                        // A bag counts as installed only if a file named
                                        // <materialBagId>.zip exists in the engine's
                                        // texturePathDir.
                                        val localExist = File(
                                            EngineEnv.getEngine(0, 0, "").texturePathDir,
                                            "${remote?.materialBagId}.zip"
                                        ).exists()
                                        if (local != null && localExist) {
                                            remote?.apply {
                                                // Branch order matters. An owned, in-use bag with
                                                // local version 0 and remote version 2 gets 3, not
                                                // 5. An in-use bag with local 1 and remote 2 gets 5.
                                                // An owned bag that is not in use, with local 1 and
                                                // remote 2, gets 4.
                                                if (isAlreadyOwned && local.version == 0L && version > 0L) {
                                                    purchaseStatus = 3
                                                } else if (isUsing && local.version < version) {
                                                    purchaseStatus = 5
                                                } else if (isAlreadyOwned && local.version < version) {
                                                    purchaseStatus = 4
                                                }
                                            }
                                        } else {
                                            // A clone with version 0 is handed to localSource, so
                                            // the remote item keeps its own version for the check
                                            // just below.
                                            remote?.let { bag ->
                                                (bag.clone() as MaterialBagPageResponse).apply {
                                                    version = 0
                                                    localSource.selectMaterialBag(this)
                                                }
                                            }

                                            // Without a local record or zip, an owned bag with a
                                            // positive remote version gets status 3, the same as
                                            // the first branch above.
                                            if (remote?.isAlreadyOwned == true && remote.version > 0) {
                                                remote.purchaseStatus = 3
                                            }
                                        }

                                        // The in-use bag's zip name is stored even when its file
                                        // was not found above.
                                        if (remote?.isUsing == true) {
                                            EngineEnv.storeMaterialBagFilePath(0, "${remote.materialBagId}.zip")
                                        }
                                        remote
                                    }
                                    return it.body.data
                                }

                                override fun onSuccess(data: PageData<MaterialBagPageResponse>?) {
                                    listener?.onSuccess(data)
                                }
                            })
                        }

                        // A failed local refresh still reports success, with the unmodified remote
                        // page.
                        override fun onError(code: Int, message: String?) {
                            listener?.onSuccess(it.body.data)
                        }

                        override fun onServerError(code: Int) {
                            listener?.onSuccess(it.body.data)
                        }
                    })
            }
            is NetworkResponse.ApiError -> {
                // API errors forward the server code and message. Network and unknown errors below
                // go to onServerError with code -1.
                listener?.onError(it.body.code, it.body.message)
            }
            is NetworkResponse.NetworkError -> {
                listener?.onServerError(-1, it.error)
            }
            is NetworkResponse.UnknownError -> {
                listener?.onServerError(-1, it.error)
            }
        }
    }

    override fun fetchMaterialBag(
        id: Long,
        listener: OnResponseListener<MaterialBagPageResponse>?
    ) {
        localSource.fetchMaterialBag(id, listener)
    }

    override suspend fun buyMaterialBag(id: Long) =
        remoteSource.buyMaterialBag(id).transform()

    override suspend fun getUsingMaterialBag() =
        remoteSource.getUsingMaterialBag().transform().also {
            when (it) {
                is NetworkResponse.Success -> {
                    it.body.data?.run {
                        // When a bag is in use and its zip exists, that file name is stored. Every
                        // other outcome, including a null body, stores an empty path.
                        if (File(
                                EngineEnv.getEngine(0, 0, "").texturePathDir,
                                "$materialBagId.zip"
                            ).exists()
                        ) {
                            EngineEnv.storeMaterialBagFilePath(0, "$materialBagId.zip")
                        } else {
                            EngineEnv.storeMaterialBagFilePath(0, "")
                        }
                    } ?: EngineEnv.storeMaterialBagFilePath(0, "")
                }
                is NetworkResponse.ApiError -> {
                    EngineEnv.storeMaterialBagFilePath(0, "")
                }
                is NetworkResponse.NetworkError -> {
                    EngineEnv.storeMaterialBagFilePath(0, "")
                }
                is NetworkResponse.UnknownError -> {
                    EngineEnv.storeMaterialBagFilePath(0, "")
                }
            }
        }

    override suspend fun getMaterialBagDetailResponse(
        id: Long,
        listener: OnResponseListener<MaterialBagDetailResponse>?
    ) = remoteSource.getMaterialBagDetailResponse(id).transform()

    override fun selectMaterialBag(response: MaterialBagPageResponse) {
        localSource.selectMaterialBag(response)
    }

    override suspend fun useMaterialBag(id: Long) =
        remoteSource.useMaterialBag(id).transform()

    companion object {
        private var sInstance: MaterialBagRepository2? = null

        // The arguments are used only on the first call. Later calls return the stored instance
        // and ignore the sources they are given.
        @JvmStatic
        fun getOrCreate(
            tasksRemoteDataSource: MaterialBagRepository,
            tasksLocalDataSource: MaterialBagRepository
        ) =
            sInstance ?: MaterialBagRepository2(
                tasksRemoteDataSource,
                tasksLocalDataSource
            ).also { sInstance = it }
    }

    init {
        initialized = true
    }
}
