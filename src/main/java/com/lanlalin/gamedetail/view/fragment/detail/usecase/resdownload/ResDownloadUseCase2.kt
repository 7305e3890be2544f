package com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lanlalin.center.download.entity.GameProgressInfo
import com.lanlalin.center.entity.AppEngineResourceUpdateResult
import com.lanlalin.common.base.event.SingleLiveEvent

/**
 * Download state of one game detail page: the pending resource updates found by the update check,
 * the progress shown by the page, and the events the page reacts to (progress, update reminder,
 * error, success, check complete).
 */
class ResDownloadUseCase2 {

    /** Total progress of the game's download, as kept by DownloadInfoCenter. */
    val progressEvent = SingleLiveEvent<GameProgressInfo>()

    /** Entering needs a download first: the page asks the user (Wi-Fi reminder) and then downloads. */
    val updateRemindEvent = SingleLiveEvent<Any?>()

    /** A map check or download failed; carries the message. */
    val errorEvent = SingleLiveEvent<String?>()

    /** A download run ended. */
    val successEvent = SingleLiveEvent<ResDownloadSuccessStatus>()

    /** The resource update check finished and its results are stored. */
    val completeEvent = SingleLiveEvent<Any?>()

    /**
     * True while resources are prepared or the game is being entered; entering is blocked until it
     * is false again.
     */
    val loadingFlag: ObservableField<Boolean>? = ObservableField(false)

    /** The game's resources are downloaded and up to date. */
    val isDownloaded = ObservableField(false)

    /** The start button may be pressed. */
    val enterEnabled = ObservableField(true)

    /** Text shown over the progress bar. */
    val text = ObservableField("")

    // Progress copied from the game's progress info.
    val downloaded = ObservableField(false)
    val progressPercentStr = ObservableField("")
    val progressValue = ObservableField(0)
    val isFinish = ObservableField(false)
    val isError = ObservableField(false)
    val errorText = ObservableField("")

    /** Pending resource updates (common, game, map) of the game. */
    var results: MutableList<AppEngineResourceUpdateResult?>? = null

    /** The map zip of a new-engine game is not on disk yet. */
    var mapNeedDownload = false

    /** A partly downloaded map file exists, so the download resumes it. */
    var hasMapFile = false

    /** Nothing of the game was installed before this download (update status 0). */
    var isFirstEnter = false

    private var fetchOnInit = false

    fun setFetchOnInit(fetchOnInit: Boolean) {
        this.fetchOnInit = fetchOnInit
    }

    fun getFetchOnInit(): Boolean {
        return fetchOnInit
    }

    fun getResList(): List<AppEngineResourceUpdateResult?>? {
        return results
    }

    fun setResList(resList: MutableList<AppEngineResourceUpdateResult>?) {
        results = resList?.toMutableList()
    }

    /**
     * Stores the results of the update check; with none that needs an update the game is ready.
     */
    fun updateResults(resList: List<AppEngineResourceUpdateResult>?) {
        results = resList?.toMutableList()
        isDownloaded.set(resList.isNullOrEmpty() || resList.none { it.isNeedUpdate })
    }

    fun resourceUpdateResults(): List<AppEngineResourceUpdateResult>? {
        return results?.filterNotNull()
    }

    fun totalProgressInfo(): MutableLiveData<GameProgressInfo> {
        return progressEvent
    }

    fun startEnabled(): ObservableField<Boolean> {
        return enterEnabled
    }

    fun progressText(): ObservableField<String>? {
        return text
    }

    fun showProgress(): ObservableField<Boolean>? {
        return loadingFlag
    }

    /**
     * A page that does not show the progress itself (not bound to a detail fragment) lets the
     * host's download view show it.
     */
    fun shouldSendDownloadToken(): Boolean {
        return !fetchOnInit
    }

    fun updateIsDownload(isDownload: ObservableField<Boolean>?) {
        downloaded.set(isDownload?.get() ?: false)
    }

    fun updateProgressPercent(percent: ObservableField<String>?) {
        progressPercentStr.set(percent?.get() ?: "")
    }

    fun updateProgressValue(value: ObservableField<Int>?) {
        progressValue.set(value?.get() ?: 0)
    }

    fun updateIsFinish(finish: ObservableField<Boolean>?) {
        isFinish.set(finish?.get() ?: false)
        if (finish?.get() == true) {
            isDownloaded.set(true)
        }
    }

    fun updateIsError(error: ObservableField<Boolean>?) {
        isError.set(error?.get() ?: false)
    }

    fun updateErrorText(error: ObservableField<String>?) {
        errorText.set(error?.get() ?: "")
    }
}
