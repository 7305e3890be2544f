/*
 * Runs editor server calls in coroutines launched on a scope the caller supplies, and turns each
 * NetworkResponse into a toast, a callback, a dialog or an update to an EditorViewModel. Every
 * method has the same shape: a non-Success result is split into ApiError, NetworkError and
 * UnknownError, each mapped to a toast, while Success carries the payload on. The two fetch
 * methods launch on the view model's viewModelScope and write the converted lists into its
 * betaGames and releasedGames values. entranceSwitch, gameAuth and onSubmitNewGame report their
 * outcome only through the callbacks passed in, which run inside the launched coroutine.
 */
package com.lanlalin.editor.domain

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.lanlalin.center.entity.PublishedGame
import com.lanlalin.center.entity.request.EntranceSwitchRequest
import com.lanlalin.center.view.dialog.OneButtonDialog
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.editor.R
import com.lanlalin.editor.api.EditorApi
import com.lanlalin.editor.utils.ErrorToastHandler
import com.lanlalin.editor.view.fragment.EditorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rx.functions.Action0
import rx.functions.Action1

/**
 * Holds no fields, and each method returns as soon as its coroutine is launched, so callers must
 * never read a result right after the call.
 */
object EditorRepository {

    /**
     * The outcome is reported only by toast, since no callback is taken, so the caller is not told
     * when the deletion finished or whether it succeeded.
     */
    fun deleteGame(scope: CoroutineScope, context: Context, gameId: String) {
        scope.launch {
            when (val result = EditorApi.deleteBetaGameData(gameId)) {
                // Any non-Success subtype other than the three listed falls to the empty else
                // branch and shows nothing.
                !is NetworkResponse.Success -> when (result) {
                    is NetworkResponse.ApiError ->
                        AppToastUtils.showLongNegativeTipToast(context, result.body.message)
                    is NetworkResponse.NetworkError ->
                        AppToastUtils.showLongNegativeTipToast(context, R.string.network_connection_failed)
                    is NetworkResponse.UnknownError ->
                        AppToastUtils.showLongNegativeTipToast(context, R.string.inner_error)
                    else -> {}
                }
                else -> AppToastUtils.showLongPositiveTipToast(context, context.getString(R.string.delete_game_success))
            }
        }
    }

    /**
     * The callback receives the state to display: on after success and !on after any failure, so a
     * toggle flipped to true whose request fails gets false back and can revert. Toasts use the
     * application context because no Context is passed in.
     */
    fun entranceSwitch(scope: CoroutineScope, gameId: String, on: Boolean, callback: Action1<Boolean>) {
        val request = EntranceSwitchRequest(gameId, on)
        scope.launch {
            when (val result = EditorApi.switchEntrance(request)) {
                !is NetworkResponse.Success -> {
                    // The callback runs before the error toast, so the displayed state reverts
                    // whatever kind of failure occurred.
                    callback.call(!on)
                    when (result) {
                        is NetworkResponse.ApiError -> ErrorToastHandler.showError(BaseApplication.getContext(), result.body.code, result.body.message ?: "")
                        is NetworkResponse.NetworkError -> AppToastUtils.showLongNegativeTipToast(BaseApplication.getContext(), R.string.network_connection_failed)
                        is NetworkResponse.UnknownError -> AppToastUtils.showLongNegativeTipToast(BaseApplication.getContext(), R.string.inner_error)
                        else -> {}
                    }
                }
                else -> callback.call(on)
            }
        }
    }

    fun fetchBetaGames(model: EditorViewModel, context: Context) {
        model.viewModelScope.launch {
            when (val result = EditorApi.fetchBetaGames()) {
                !is NetworkResponse.Success -> when (result) {
                    is NetworkResponse.ApiError -> ServerOnError.showOnServerError(context, result.code)
                    is NetworkResponse.NetworkError -> AppToastUtils.showLongNegativeTipToast(context, R.string.network_connection_failed)
                    is NetworkResponse.UnknownError -> AppToastUtils.showLongNegativeTipToast(context, R.string.inner_error)
                    else -> {}
                }
                else -> {
                    // A null list is replaced with an empty one, so map still runs and betaGames
                    // is set to an empty list rather than being left unchanged.
                    if (result.body.data == null) {
                        result.body.data = listOf()
                    }
                    // Each response item becomes a new BetaGame filled in by convert.
                    val betaGames = result.body.data.map { betaGameResponse ->
                        BetaGame().apply { convert(betaGameResponse) }
                    }
                    model.betaGames.value = betaGames
                }
            }
        }
    }

    fun fetchReleasedGames(model: EditorViewModel, context: Context) {
        model.viewModelScope.launch {
            when (val result = EditorApi.fetchReleasedGames()) {
                // An ApiError here shows the generic inner_error toast, whereas fetchBetaGames
                // passes its code to ServerOnError.
                !is NetworkResponse.Success -> when (result) {
                    is NetworkResponse.ApiError -> AppToastUtils.showLongNegativeTipToast(context, R.string.inner_error)
                    is NetworkResponse.NetworkError -> AppToastUtils.showLongNegativeTipToast(context, R.string.network_connection_failed)
                    is NetworkResponse.UnknownError -> AppToastUtils.showLongNegativeTipToast(context, R.string.inner_error)
                    else -> {}
                }
                else -> {
                    if (result.body.data == null) {
                        result.body.data = listOf()
                    }
                    val publishedGames = result.body.data.map { releasedGameResponse ->
                        PublishedGame().apply { convertFrom(releasedGameResponse) }
                    }
                    // Sorts by publishedTime descending and breaks ties by createdAt descending.
                    // For example, A (published 5, created 1), B (published 5, created 3) and C
                    // (published 7) end up ordered C, B, A.
                    model.releasedGames.value = publishedGames.sortedWith { o1, o2 ->
                        if (o1.publishedTime == o2.publishedTime) o2.createdAt.compareTo(o1.createdAt)
                        else o2.publishedTime.compareTo(o1.publishedTime)
                    }
                }
            }
        }
    }

    /**
     * The callback is invoked only for a successful response whose body code is 1 (true) or 400805
     * (false). Any other code and every failure show a toast and never call it.
     */
    fun gameAuth(scope: CoroutineScope, gameId: String, callback: Action1<Boolean>) {
        scope.launch {
            when (val result = EditorApi.authGame(gameId)) {
                !is NetworkResponse.Success -> when (result) {
                    is NetworkResponse.ApiError -> AppToastUtils.showLongNegativeTipToast(BaseApplication.getContext(), R.string.inner_error)
                    is NetworkResponse.NetworkError -> AppToastUtils.showLongNegativeTipToast(BaseApplication.getContext(), R.string.network_connection_failed)
                    is NetworkResponse.UnknownError -> AppToastUtils.showLongNegativeTipToast(BaseApplication.getContext(), R.string.inner_error)
                    else -> {}
                }
                else -> when (result.body.code) {
                    1 -> callback.call(true)
                    400805 -> {
                        callback.call(false)
                    }
                    else -> AppToastUtils.showLongNegativeTipToast(BaseApplication.getContext(), R.string.inner_error)
                }
            }
        }
    }

    /**
     * Both ids go unchanged to submitReview, and submitFinished is optional.
     */
    fun onSubmitNewGame(
        scope: CoroutineScope,
        context: Context,
        submitGameId: String,
        overwriteGameId: String,
        submitFinished: Action0? = null
    ) {
        scope.launch {
            when (val result = EditorApi.submitReview(submitGameId, overwriteGameId)) {
                !is NetworkResponse.Success -> {
                    // On failure, submitFinished is called before the error toast is shown.
                    submitFinished?.call()
                    when (result) {
                        is NetworkResponse.ApiError -> {
                            ErrorToastHandler.showError(context, result.body.code, result.body.message ?: "")
                        }
                        is NetworkResponse.NetworkError -> {
                            AppToastUtils.showLongNegativeTipToast(context, R.string.network_connection_failed)
                        }
                        is NetworkResponse.UnknownError -> {
                            AppToastUtils.showLongNegativeTipToast(context, R.string.inner_error)
                        }
                        else -> {}
                    }
                }
                else -> {
                    // On success a dialog reports the submission. submitFinished is attached both
                    // to the button click and to the dialog's dismiss listener, so closing the
                    // dialog without pressing the button still reaches it.
                    OneButtonDialog(context)
                        .setTitleIcon(0)
                        .setDetails(context.getString(R.string.submit_success))
                        .setClickListener { submitFinished?.call() }
                        .apply { setOnDismissListener { submitFinished?.call() } }
                        .show()
                }
            }
        }
    }
}
