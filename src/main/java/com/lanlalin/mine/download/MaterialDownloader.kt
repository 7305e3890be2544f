/*
 * Starts the download of a material bag's source file into the engine's texture directory.
 * startDownload records the expected size in the shared progress map under the bag id. It then
 * describes the file with a DownloadInfo whose only CDN entry is the same source URL, and hands
 * it, along with the request parameters, to DownloadClient's merge queue. The listener reports the
 * outcome to the caller's Action1 as true or false.
 */
package com.lanlalin.mine.download

import com.lanlalin.center.download.client.DownloadClient
import com.lanlalin.center.download.entity.DownloadInfoCenter
import com.lanlalin.center.download.entity.MaterialProgressInfo
import com.lanlalin.center.download.entity.MaterialReqParam
import com.lanlalin.center.download.entity.MergeBuilder
import com.lanlalin.center.router.moduleInfo.game.AbstractEngineEnv
import com.lanlalin.center.router.moduleInfo.game.EngineEnv
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.file.builder.DownloadBuilder
import com.lanlalin.file.entity.CdnConfigDetail
import com.lanlalin.file.entity.DownloadInfo
import com.lanlalin.file.entity.Progress
import com.lanlalin.file.interfaces.OnDownloadListener
import com.lanlalin.greendao.entity.MaterialBagPageResponse
import rx.functions.Action1

object MaterialDownloader {
    private val engine: AbstractEngineEnv =
        EngineEnv.getEngine(0, 0, "")
    /**
     * Read once, when the object is first used; every download is saved into this directory.
     */
    private val texturePath: String = engine.texturePathDir

    private class MaterialDownloadListener(private val action: Action1<Boolean>?) : OnDownloadListener {

        override fun onComplete(progress: Progress) {
            action?.call(true)
            SandboxLogUtils.tag("MaterialDownloadManager").d("download onComplete")
        }

        /**
         * The caller receives only false; the throwable's message goes to the log and nowhere
         * else.
         */
        override fun onError(throwable: Throwable) {
            action?.call(false)
            SandboxLogUtils.tag("MaterialDownloadManager").d("download onError = ${throwable.message}")
        }
    }

    /**
     * Returns a one-entry list, so the downloader's only CDN is the bag's own source URL.
     */
    private fun buildCdnConfigs(item: MaterialBagPageResponse): List<CdnConfigDetail> {
        val list = ArrayList<CdnConfigDetail>()
        val urlOss = CdnConfigDetail().apply {
            url = item.sourceUrl
        }
        list.add(urlOss)
        return list
    }


    fun startDownload(response: MaterialBagPageResponse, action: Action1<Boolean>?) {
        // Throws if the bag has no source URL. The file name is everything after the first slash,
        // so "pack/a/b.zip" gives "a/b.zip". A URL with no slash keeps the whole string, because
        // indexOf returns -1 and substring starts at 0.
        val sourceUrl = response.sourceUrl!!
        val subIndex: Int = sourceUrl.indexOf("/")
        val fileName = sourceUrl.substring(subIndex + 1)
        val materialProgressInfoMap = DownloadInfoCenter.getInstance().materialProgressInfoMap
        // Reuses the existing progress entry for this bag id, so a repeated start updates the same
        // object; otherwise a fresh entry is created and stored.
        val materialProgressInfo = (if (materialProgressInfoMap[response.materialBagId.toString()] != null)
            materialProgressInfoMap[response.materialBagId.toString()] else MaterialProgressInfo())
        materialProgressInfo?.totalSize?.set(response.sourceSize)
        materialProgressInfoMap[response.materialBagId.toString()] = materialProgressInfo
        val downloadInfo = DownloadInfo<Any>().apply {
            url = sourceUrl
            saveName = fileName
            savePath = texturePath
            autoStart = true
            t = "material"
            size = response.sourceSize
            cdns = buildCdnConfigs(response)
        }
        val downloadBuilder = DownloadBuilder().setInfo(downloadInfo)
        val materialReqParam = MaterialReqParam().setMaterialBagPageResponse(response)
        DownloadClient.getInstance()
            .startMerge(
                6,
                MergeBuilder().setMaterialReqParam(materialReqParam)
                    .setDownloadBuilder(downloadBuilder.setDownloadListener(MaterialDownloadListener(action)))
            )
    }
}
