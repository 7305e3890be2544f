/*
 * Downloads the resources a game needs before it can start, in up to three stages: common engine
 * resources, the game's own package and its map. initResDownload turns the update results held by
 * ResDownloadUseCase2 into parallel download, verify and unzip entries, and clears the success
 * flag of each stage that has items. startDownloadTasks marks the stages with nothing to fetch as
 * finished, then dispatches. dispatchDownload runs the first unfinished stage; each stage's
 * completion callback sets its flag and goes back through continueResDownload to startResDownload,
 * which dispatches the next stage or, once all three flags are true, reports success on the main
 * thread. The three flags and the stored game are shared across these callbacks, so
 * initResDownload must run first to reset them.
 */
package com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload

import android.content.Context

import com.lanlalin.center.download.client.DownloadClient
import com.lanlalin.center.download.entity.DownloadInfoCenter
import com.lanlalin.center.download.entity.GameProgressInfo
import com.lanlalin.center.download.entity.GameReqParam
import com.lanlalin.center.download.entity.MapProgressInfo
import com.lanlalin.center.download.entity.MergeBuilder
import com.lanlalin.center.download.utils.AppResourcePaths
import com.lanlalin.center.download.utils.DownloadHelper
import com.lanlalin.center.entity.AppEngineResources
import com.lanlalin.center.entity.MiniGameToken
import com.lanlalin.center.router.manager.StatisticsReporter
import com.lanlalin.center.router.moduleInfo.game.AbstractEngineEnv
import com.lanlalin.center.router.moduleInfo.game.EngineEnv
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.file.builder.DownloadBuilder
import com.lanlalin.file.builder.UnzipBuilder
import com.lanlalin.file.builder.VerifyBuilder
import com.lanlalin.file.entity.CdnConfigDetail
import com.lanlalin.file.entity.DownloadInfo
import com.lanlalin.file.entity.MergeZipInfo
import com.lanlalin.file.entity.Progress
import com.lanlalin.file.entity.UnzipInfo
import com.lanlalin.file.entity.VerifyInfo
import com.lanlalin.file.interfaces.OnDownloadListener
import com.lanlalin.file.interfaces.OnUnzipListener
import com.lanlalin.gamedetail.R
import com.lanlalin.gamedetail.utils.ResUpdateChecker
import com.lanlalin.greendao.entity.Game
import com.lanlalin.messager.MessageMediator
import com.lanlalin.messager.utils.MultiThreadHelper
import com.lanlalin.repository.RepositoryProvider

/**
 * resObservable supplies the update results and receives the UI state set here: start enabled,
 * progress text, progress visibility and total progress.
 */
open class ResDownloadUseCase(
    private val resObservable: ResDownloadUseCase2
) : AbstractResDownloadUseCase() {

    /**
     * Each flag is true when its stage has no items or has completed; initResDownload resets all
     * three to true, then clears each one whose type appears among the items.
     */
    var isCommonSuccess = true
    var isAloneGameSuccess = true
    var isMapSuccess = true
    /**
     * Set at the start of initResDownload and read by the finish helpers, which do nothing while
     * it or its gameId is null.
     */
    private var game: Game? = null

    /**
     * Marks the common-resource progress entry that EngineEnv looks up by the game's engine flags
     * as done: 100 percent, finished, not downloading. A null startParams is passed as an empty
     * string.
     */
    private fun finishCommonProgressInfo() {
        val currentGame = game ?: return
        val commonProgressInfo = EngineEnv.getDownloadCommonInfo(
            currentGame.isNewEngine,
            currentGame.isUgc,
            currentGame.startParams ?: ""
        )
        commonProgressInfo.progressValue.set(100)
        commonProgressInfo.isFinish.set(true)
        commonProgressInfo.isDownload.set(false)
    }

    /**
     * Marks the game's entry in gameProgressInfoMap as done, creating one if absent; the
     * write-back at the end is what stores a newly created entry.
     */
    private fun finishGameProgressInfo() {
        val gameId = game?.gameId ?: return
        val map = DownloadInfoCenter.getInstance().gameProgressInfoMap
        val progressInfo = map[gameId] ?: GameProgressInfo()
        progressInfo.progressValue.set(100)
        progressInfo.isFinish.set(true)
        progressInfo.isDownload.set(false)
        map[gameId] = progressInfo
    }

    /**
     * Runs the common stage with download, verify and unzip, and decides success by comparing
     * versions rather than by the unzip callback alone.
     */
    private fun downloadCommonRes(
        engineEnv: AbstractEngineEnv,
        game: Game,
        param: GameReqParam,
        downloadBuilder: DownloadBuilder,
        verifyBuilder: VerifyBuilder,
        unzipBuilder: UnzipBuilder,
        resDownloadSuccessListener: (isSuccess: Boolean) -> Unit
    ) {
        // The same builders, holding every prepared item, are passed to each stage; no per-stage
        // filtering of items happens in this class.
        val mergeBuilder = MergeBuilder()
            .setReqParam(param)
            .setDownloadBuilder(downloadBuilder)
            .setVerifyBuilder(verifyBuilder)
        mergeBuilder.setUnzipBuilder(unzipBuilder)
        // This listener replaces whatever an earlier stage set on the shared unzipBuilder.
        unzipBuilder.setUnzipListener(object : OnUnzipListener {
            override fun success() {
                // Success means the required cresVersion is at most the version EngineEnv now
                // reads locally: required 12 with local 12 gives true, with local 11 gives false,
                // and a false flag makes the next dispatch pick the common stage again.
                isCommonSuccess = game.latestResVersions.cresVersion <=
                        EngineEnv.loadCommonResVersion(BaseApplication.getContext(), engineEnv.type)
                // The game detail is saved here only when the game stage had already finished, or
                // had nothing to fetch, at the moment common resources finished.
                if (isAloneGameSuccess) {
                    ResUpdateChecker.logDebug(
                        javaClass, "downloadCommonResSuccess",
                        "insertGameDetail2Db"
                    )
                    RepositoryProvider.getGameDetailRepository().saveGameDetail(game)
                }
                // Returns to startResDownload, which dispatches the next unfinished stage or
                // reports completion.
                continueResDownload(
                    this@ResDownloadUseCase,
                    engineEnv, game, param, downloadBuilder,
                    verifyBuilder, unzipBuilder, resDownloadSuccessListener
                )
                ResUpdateChecker.logDebug(
                    javaClass, "downloadCommonResSuccess",
                    "isCommonSuccess=$isCommonSuccess, isGameSuccess=$isAloneGameSuccess, isMapSuccess=$isMapSuccess"
                )
            }
        })
        // Common resources go through downloadEngineRes with the game's engine flags, unlike the
        // game and map stages, which use download.
        DownloadClient.getInstance()
            .downloadEngineRes(game.isNewEngine, game.isUgc, game.startParams, 4, mergeBuilder)
    }

    /**
     * Runs the map stage. Only engines of type 4 attach the unzip step and finish on unzip
     * success; other engines finish on download completion, with no verify or unzip builder
     * attached.
     */
    private fun downloadMapRes(
        engineEnv: AbstractEngineEnv, game: Game, param: GameReqParam,
        downloadBuilder: DownloadBuilder, verifyBuilder: VerifyBuilder,
        unzipBuilder: UnzipBuilder, resDownloadSuccessListener: (isSuccess: Boolean) -> Unit
    ) {
        val mergeBuilder = MergeBuilder()
            .setReqParam(param)
            .setDownloadBuilder(downloadBuilder)

        if (engineEnv.type == 4) {
            mergeBuilder.setUnzipBuilder(unzipBuilder)
            unzipBuilder.setUnzipListener(object : OnUnzipListener {
                override fun success() {
                    // The map flag is set as soon as the callback fires, with no version check
                    // like the common stage's.
                    isMapSuccess = true
                    ResUpdateChecker.logDebug(
                        javaClass, "downloadMapRes",
                        "isCommonSuccess=$isCommonSuccess, isGameSuccess=$isAloneGameSuccess, isMapSuccess=$isMapSuccess"
                    )
                    continueResDownload(
                        this@ResDownloadUseCase,
                        engineEnv, game, param, downloadBuilder,
                        verifyBuilder, unzipBuilder, resDownloadSuccessListener
                    )
                }
            })
        } else {
            // Here completion is signalled by the download listener, since no unzip step is
            // attached for these engines.
            mergeBuilder.downloadBuilder.setDownloadListener(
                object : OnDownloadListener {
                    override fun onComplete(progress: Progress) {
                        isMapSuccess = true
                        ResUpdateChecker.logDebug(
                            javaClass, "downloadMapRes",
                            "isCommonSuccess=$isCommonSuccess, isGameSuccess=$isAloneGameSuccess, isMapSuccess=$isMapSuccess"
                        )
                        continueResDownload(
                            this@ResDownloadUseCase,
                            engineEnv, game, param, downloadBuilder,
                            verifyBuilder, unzipBuilder, resDownloadSuccessListener
                        )
                    }
                }
            )
        }
        DownloadClient.getInstance().download(5, mergeBuilder)
    }

    /**
     * Starts exactly one stage, in the fixed order common, game, map. When all three flags are
     * true no branch matches and nothing starts; startResDownload checks that case before calling
     * here.
     */
    private fun dispatchDownload(
        engineEnv: AbstractEngineEnv,
        game: Game,
        param: GameReqParam,
        downloadBuilder: DownloadBuilder,
        verifyBuilder: VerifyBuilder,
        unzipBuilder: UnzipBuilder,
        resDownloadSuccessListener: (isSuccess: Boolean) -> Unit
    ) {
        when {
            !isCommonSuccess -> {
                downloadCommonRes(
                    engineEnv, game, param,
                    downloadBuilder, verifyBuilder, unzipBuilder, resDownloadSuccessListener
                )
            }
            !isAloneGameSuccess -> {
                downloadGameRes(
                    engineEnv, game, param,
                    downloadBuilder, verifyBuilder, unzipBuilder, resDownloadSuccessListener
                )
            }
            !isMapSuccess -> {
                downloadMapRes(
                    engineEnv, game, param,
                    downloadBuilder, verifyBuilder, unzipBuilder, resDownloadSuccessListener
                )
            }
        }
    }

    /**
     * Same as finishGameProgressInfo but for mapProgressInfoMap; the cast shows that map's values
     * are typed more widely than MapProgressInfo.
     */
    private fun finishMapProgressInfo() {
        val gameId = game?.gameId ?: return
        val map = DownloadInfoCenter.getInstance().mapProgressInfoMap
        val progressInfo = map[gameId] as MapProgressInfo? ?: MapProgressInfo()
        progressInfo.progressValue.set(100)
        progressInfo.isFinish.set(true)
        progressInfo.isDownload.set(false)
        map[gameId] = progressInfo
    }

    /**
     * Called before the first dispatch, so stages with nothing to download show as finished right
     * away, while pending stages keep their current progress.
     */
    private fun updateProgressInfoToFinished() {
        ResUpdateChecker.logDebug(
            this.javaClass, "updateProgressInfo2FinishStatus",
            "isAloneGameSuccess=$isAloneGameSuccess, " +
                    "isCommonSuccess=$isCommonSuccess, isCommonGameSuccess=$isMapSuccess"
        )
        if (isAloneGameSuccess) {
            finishGameProgressInfo()
        }
        if (isCommonSuccess) {
            finishCommonProgressInfo()
        }
        if (isMapSuccess) {
            finishMapProgressInfo()
        }
    }

    /**
     * Re-entry point after each stage: reports success once every flag is true, otherwise
     * dispatches the next stage. The success callback is posted to the main thread, so callers
     * receive it there whatever thread the stage callback ran on.
     */
    private fun startResDownload(
        engineEnv: AbstractEngineEnv,
        game: Game,
        param: GameReqParam,
        downloadBuilder: DownloadBuilder,
        verifyBuilder: VerifyBuilder,
        unzipBuilder: UnzipBuilder,
        resDownloadSuccessListener: (isSuccess: Boolean) -> Unit
    ) {
        if (isCommonSuccess && isAloneGameSuccess && isMapSuccess) {
            MultiThreadHelper.postOnMainThread {
                unzipSuccessEnterGame(this, resDownloadSuccessListener)
            }
        } else {
            dispatchDownload(
                engineEnv, game, param, downloadBuilder,
                verifyBuilder, unzipBuilder, resDownloadSuccessListener
            )
        }
    }

    /**
     * Runs the game stage with download, verify and unzip; unzip success alone sets the game flag,
     * with no version check and no database save.
     */
    private fun downloadGameRes(
        engineEnv: AbstractEngineEnv,
        game: Game,
        param: GameReqParam,
        downloadBuilder: DownloadBuilder,
        verifyBuilder: VerifyBuilder,
        unzipBuilder: UnzipBuilder,
        resDownloadSuccessListener: (isSuccess: Boolean) -> Unit
    ) {
        val mergeBuilder = MergeBuilder()
            .setReqParam(param)
            .setDownloadBuilder(downloadBuilder)
            .setVerifyBuilder(verifyBuilder)
        mergeBuilder.setUnzipBuilder(unzipBuilder)
        unzipBuilder.setUnzipListener(object : OnUnzipListener {
            override fun success() {
                isAloneGameSuccess = true
                ResUpdateChecker.logDebug(
                    javaClass, "downloadGameRes",
                    "isCommonSuccess=$isCommonSuccess, isGameSuccess=$isAloneGameSuccess, isMapSuccess=$isMapSuccess"
                )
                continueResDownload(
                    this@ResDownloadUseCase,
                    engineEnv, game, param, downloadBuilder,
                    verifyBuilder, unzipBuilder, resDownloadSuccessListener
                )
            }
        })
        DownloadClient.getInstance().download(3, mergeBuilder)
    }

    /**
     * Wraps the prepared entries in builders and in a request carrying the game and the three
     * target versions as strings, marks stages that need nothing as finished, then starts the
     * first pending stage.
     */
    open fun startDownloadTasks(
        engineEnv: AbstractEngineEnv,
        remoteGameDetail: Game,
        downloadInfos: Array<DownloadInfo<String>>,
        verifyInfos: Array<VerifyInfo<String>>,
        unzipInfos: Array<UnzipInfo<String>>,
        mergeZipInfos: Array<MergeZipInfo<String>>,
        appEngineResources: AppEngineResources,
        resDownloadSuccessListener: (isSuccess: Boolean) -> Unit
    ) {
        val downloadBuilder = DownloadBuilder()
            .setInfo(*downloadInfos)
        val verifyBuilder = VerifyBuilder()
            .setInfo(*verifyInfos)
        val unzipBuilder = UnzipBuilder()
            .setInfo(*unzipInfos)
            .setSchedulerRet(1)

        val param = GameReqParam()
            .setGame(remoteGameDetail)
            .setGameId(remoteGameDetail.gameId)
            .setCommonResVersion(appEngineResources.commonResVersion.toString())
            .setGameResVersion(appEngineResources.gameResVersion.toString())
            .setMapResVersion(appEngineResources.mapResVersion.toString())

        ResUpdateChecker.logDebug(
            this::class.java, "initResDownload",
            "downloadInfos.size=${downloadInfos.size}"
        )
        ResUpdateChecker.logDebug(
            this::class.java, "initResDownload",
            "isCommonSuccess=$isCommonSuccess, " +
                    "isAloneGameSuccess=$isAloneGameSuccess, isGameMapSuccess=$isMapSuccess"
        )
        updateProgressInfoToFinished()
        dispatchDownload(
            engineEnv, remoteGameDetail, param, downloadBuilder,
            verifyBuilder, unzipBuilder, resDownloadSuccessListener
        )
    }

    /**
     * Always reports success with no message; no check is done here.
     */
    override fun checkRes(
        context: Context,
        remoteGameDetail: Game,
        resObservable: ResDownloadUseCase2,
        listener: (isSuccess: Boolean, msg: String?) -> Unit
    ) {
        listener.invoke(true, null)
    }

    /**
     * Same as checkRes: the token is not read and success is reported at once.
     */
    override fun checkResWithToken(
        context: Context,
        remoteGameDetail: Game,
        data: MiniGameToken,
        resObservable: ResDownloadUseCase2,
        listener: (isSuccess: Boolean, msg: String?) -> Unit
    ) {
        listener.invoke(true, null)
    }

    /**
     * Builds the download, verify and unzip entries for each item from the update results and
     * starts the staged download. Every failure after the first two checks reports false; a null
     * gameId or context returns without calling the listener at all.
     */
    override fun initResDownload(
        remoteGameDetail: Game,
        resDownloadSuccessListener: (isSuccess: Boolean) -> Unit
    ) {
        game = remoteGameDetail
        val gameId = remoteGameDetail.gameId ?: return
        val context = BaseApplication.getContext() ?: return
        var downloadInfoList: Array<DownloadInfo<String>?>
        var verifyInfoList: Array<VerifyInfo<String>?>
        var unzipInfoList: Array<UnzipInfo<String>?>
        var mergeZipInfoList: Array<MergeZipInfo<String>?>
        // Flags are reset before scanning, so a stage counts as pending only if this run has an
        // item of its type.
        isCommonSuccess = true
        isAloneGameSuccess = true
        isMapSuccess = true
        ResUpdateChecker.logDebug(this::class.java, "initResDownload", "start")
        StatisticsReporter.reportEvent(
            "new_game_download_resource_$gameId",
            "new_user_behavior",
            "app"
        )
        StatisticsReporter.reportEvent(
            "new_game_download_resource_$gameId",
            "${gameId}_funnel",
            gameId
        )

        //保存下载信息
        if (!DownloadInfoCenter.getInstance().hasTotalGameProgressInfo(remoteGameDetail)) {
            // Created only once per game; the new entry is published through resObservable's total
            // progress value.
            DownloadInfoCenter.getInstance().createTotalGameProgressInfo(
                remoteGameDetail
            )?.let { resObservable.totalProgressInfo().setValue(it) }
        }

        // The start control is disabled and the preparing text shown before any check, so these
        // stay set even when a later check returns false.
        resObservable.startEnabled().set(false)
        resObservable.progressText()?.set(context.getString(R.string.base_prepare_resources))
        resObservable.showProgress()?.set(true)
        MessageMediator.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG)

        //token相关
        if (resObservable.shouldSendDownloadToken()) {
            Messenger.getDefault().send(remoteGameDetail, "token.download.game.res")
        }

        // No update results means nothing to plan, which is reported as false rather than as a
        // finished download; an empty item list below is treated the same way.
        if (resObservable.resourceUpdateResults().isNullOrEmpty()) {
            ResUpdateChecker.logDebug(this::class.java, "initResDownload", "upgradeResponse.isNullOrEmpty")
            resDownloadSuccessListener.invoke(false)
            return
        }
        val upgradeResponse = DownloadHelper.buildResources(resObservable.resourceUpdateResults())
        // 检测不需要更新
        if (upgradeResponse.items.isEmpty()) {
            resDownloadSuccessListener.invoke(false)
            ResUpdateChecker.logDebug(this::class.java, "initResDownload","downloadList.isEmpty")
            return
        }

        //初始化所有下载信息
        val pathTypeList = DownloadHelper.collectResourceDirs(remoteGameDetail, resObservable.resourceUpdateResults())
        val capacity = upgradeResponse.items.size
        downloadInfoList = arrayOfNulls(capacity)
        verifyInfoList = arrayOfNulls(capacity)
        unzipInfoList = arrayOfNulls(capacity)
        mergeZipInfoList = arrayOfNulls(capacity)
        // Directories are matched to items by index, so any size mismatch aborts with false.
        if (pathTypeList.size != capacity) {
            ResUpdateChecker.logDebug(this::class.java, "initResDownload", "pathType.size != downloadList.size")
            resDownloadSuccessListener.invoke(false)
            return
        }

        val engineEnv =
            EngineEnv.getEngine(remoteGameDetail.isNewEngine, remoteGameDetail.isUgc, remoteGameDetail.startParams)
        for (i in 0 until capacity) {
            // Skips items without a URL. They are not prepared and their type is not flagged.
            if (upgradeResponse.items[i] == null || upgradeResponse.items[i].url == null) {
                continue
            }
            val item = upgradeResponse.items[i]
            val type = item.type
            val url = item.url
            // The file name is the text after the last slash: a url ending in a/b/res.zip gives
            // res.zip, and a url with no slash gives the whole url, since lastIndexOf returns -1.
            val fileName = item.url.substring(item.url.lastIndexOf("/") + 1)
            val length = item.fileSize
            var zipRootPath: String = engineEnv.resRootPath
            // isUnzip decides both where the file is saved and whether it is unpacked: COMMON
            // items are never unpacked, GAME items on engine type 1 are unpacked only if the zip
            // already exists at the built path, and all other items are.
            var isUnzip = true
            if (type == "COMMON") {
                isCommonSuccess = false
                isUnzip = false
            }
            if (type == "GAME") {
                isAloneGameSuccess = false
                if (engineEnv.type == 1) {
                    val realZipRootPath = AppResourcePaths.buildZipPath(gameId, engineEnv.resRootPath)
                    isUnzip = AppResourcePaths.zipExists(realZipRootPath)
                }
            }
            // Files to be unpacked are saved in the apk/so download path; the rest go straight to
            // the engine's resource root.
            zipRootPath = if (isUnzip) {
                CommonHelper.getApkOrSoDownloadPath(BaseApplication.getContext())
            } else {
                zipRootPath
            }
            // MAP items override the save path with a per-game temp folder, and the map progress
            // entry gets the file size as its total.
            if ("MAP" == type) {
                isMapSuccess = false
                zipRootPath = engineEnv.mapTempRootPath + "$gameId/"
                val progressInfo: MapProgressInfo =
                    if (DownloadInfoCenter.getInstance().mapProgressInfoMap[gameId] != null) {
                        DownloadInfoCenter.getInstance().mapProgressInfoMap[gameId] as MapProgressInfo
                    } else {
                        MapProgressInfo()
                    }
                progressInfo.totalSize?.set(item.fileSize)
                DownloadInfoCenter.getInstance().mapProgressInfoMap[gameId] = progressInfo
            }

            val downloadInfo = DownloadInfo<String>().apply {
                this.url = url
                this.saveName = fileName
                this.savePath = zipRootPath
                autoStart = true
                t = type
                this.size = length
                // Each CDN address becomes its own CdnConfigDetail; a null cdns list stays null.
                cdns = item.cdns?.map { CdnConfigDetail().apply { setUrl(it) } }
            }
            downloadInfoList[i] = downloadInfo
            val verifyInfo = VerifyInfo<String>().apply {
                this.url = url
                this.code = item.md5
                this.fileDir = "$zipRootPath/"
                this.fileName = fileName
                this.t = type
            }
            verifyInfoList[i] = verifyInfo
            val unzipInfo = UnzipInfo<String>().apply {
                this.url = url
                this.zipName = fileName
                // resultDir uses the original index i, which is why the size check above matters
                // even when items are skipped.
                resultDir = pathTypeList[i]
                this.t = type
                this.fileSize = length
                this.unzip = isUnzip
                this.fromDir = zipRootPath
            }
            // For engine type 4, every item, not only maps, is unpacked into the per-game map
            // folder, and its source zip is kept.
            if (engineEnv.type == 4) {
                unzipInfo.apply {
                    this.toDir = engineEnv.mapRootPath + remoteGameDetail.gameId + "/"
                    this.deleteSource = false
                }
            }
            // GAME and COMMON items are tagged and renamed to the zip names that AppResourcePaths
            // and EngineEnv build for them.
            if (type == "GAME") {
                unzipInfo.run {
                    this.type = gameId
                    this.renameZipName = AppResourcePaths.buildZipName(gameId)
                }
            }
            if (type == "COMMON") {
                unzipInfo.run {
                    this.type = "common"
                    this.renameZipName = EngineEnv.getCommonResName()
                }
            }
            unzipInfoList[i] = unzipInfo
        }

        // Dropping null slots removes the skipped items; the three arrays stay aligned because the
        // same items were skipped in each.
        val builtDownloadInfos = downloadInfoList.filterNotNull().toTypedArray()
        val builtVerifyInfos = verifyInfoList.filterNotNull().toTypedArray()
        val builtUnzipInfos = unzipInfoList.filterNotNull().toTypedArray()
        // If every item was skipped, nothing can be downloaded and false is reported.
        if (builtDownloadInfos.isEmpty()) {
            ResUpdateChecker.logDebug(this::class.java, "initResDownload", "downloadInfos.isEmpty")
            resDownloadSuccessListener.invoke(false)
            return
        }
        // upgradeResponse is passed as the AppEngineResources from which startDownloadTasks reads
        // the target versions.
        startDownloadTasks(
            engineEnv, remoteGameDetail, builtDownloadInfos,
            builtVerifyInfos,
            builtUnzipInfos, mergeZipInfoList as Array<MergeZipInfo<String>>,
            upgradeResponse, resDownloadSuccessListener
        )
    }

    companion object {

        /**
         * Forwards to the private startResDownload; each stage's anonymous callback reaches it
         * through here, passing the use case explicitly.
         */
        @JvmStatic
        private fun continueResDownload(
            useCase: ResDownloadUseCase,
            engineEnv: AbstractEngineEnv,
            game: Game,
            param: GameReqParam,
            downloadBuilder: DownloadBuilder,
            verifyBuilder: VerifyBuilder,
            unzipBuilder: UnzipBuilder,
            resDownloadSuccessListener: (isSuccess: Boolean) -> Unit
        ) {
            useCase.startResDownload(
                engineEnv, game, param, downloadBuilder,
                verifyBuilder, unzipBuilder, resDownloadSuccessListener
            )
        }

        /**
         * Final step of a fully successful run; it always reports true.
         */
        @JvmStatic
        private fun unzipSuccessEnterGame(
            useCase: ResDownloadUseCase, resDownloadSuccessListener: (isSuccess: Boolean) -> Unit
        ) {
            ResUpdateChecker.logDebug(
                useCase.javaClass, "unzipSuccessEnterGame",
                "this=$useCase"
            )
            resDownloadSuccessListener.invoke(true)
        }
    }
}
