/*
 * Runs the game search screen. Typing more than one character sets state 1 and, after a 100 ms
 * debounce on the IO dispatcher, fetches suggestions into a SearchSuggestionAdapter. Pressing the
 * IME search action or tapping a record calls search. It saves the record, sets state 2, stores
 * the query on historyViewModel and broadcasts a refresh on "token.refresh.search.game". The state
 * field is shared with SearchGameListModel, and updateState maps each state onto the page loading
 * view. Coroutines run in a MainScope that the class exposes as its own CoroutineScope.
 */
package com.lanlalin.blockymods.view.fragment.searchgame

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.SearchGameBinding3
import com.lanlalin.blockymods.view.fragment.searchgame.adapters.SearchRecordClickListener
import com.lanlalin.blockymods.view.fragment.searchgame.adapters.SearchSuggestionAdapter
import com.lanlalin.businessevent.game.SearchReporter
import com.lanlalin.businessevent.home.HomeEntryReporter
import com.lanlalin.center.entity.KeywordResponse
import com.lanlalin.center.utils.DeviceInfoUtils
import com.lanlalin.center.utils.EmailMaskUtils
import com.lanlalin.center.web.GameApi
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.greendao.entity.Game
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchGameViewModel(
    private val activity: SearchGameActivity,
    private val binding: SearchGameBinding3
) : ViewModel(), CoroutineScope {
    /**
     * Launches from this class start on the main thread because MainScope uses the main
     * dispatcher.
     */
    private val scope = MainScope()
    private lateinit var searchSuggestionAdapter: SearchSuggestionAdapter
    /**
     * Only the most recent suggestion job is kept, so each new keystroke or a cleared search can
     * cancel the one before it.
     */
    private var searchJob: Job? = null

    // 1: typing, 2: searching, 3: results shown, 4: no results, 5: failed
    var state = ObservableField<Int>(0)
        private set
    val tag = "SearchTest"
    private var keyword = ""

    /**
     * Shared by the suggestion adapter and the history list model, so tapping either kind of
     * record works the same way.
     */
    private val clickListener = object : SearchRecordClickListener {
        override fun onRecordClick(record: String) {
            Log.d(tag, "click on record:$record")
            // The text is set with the watcher detached, so filling the box does not switch to
            // state 1 or fetch suggestions for the tapped record.
            applyQueryToEditor(record)
            search(record)
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            Log.d(tag, "onTextChanged:$charSequence")
            if (charSequence != null) {
                // For example, "ab" (length 2) starts a fetch. An empty box or "a" instead resets
                // the list to the unfiltered query.
                if (charSequence.length > 1) {
                    updateState(1)
                    // Cancelling the pending job during its 100 ms delay drops it, which gives the
                    // debounce.
                    searchJob?.cancel()
                    searchJob = launch { fetchSuggestionsDelayed(charSequence.toString()) }
                } else {
                    notifyRefresh()
                }
            }
        }

        override fun afterTextChanged(editable: Editable?) {
        }
    }
    /**
     * The model gets the same ObservableField as state, so list loading and this screen change one
     * value. keyword is still empty when this runs.
     */
    val historyViewModel =
        SearchGameListModel(activity, keyword, clickListener, searchState = state, searchVm = this)
    val layout = SearchGameListLayout()
    val diffCallback = GameDiffCallback()
    /**
     * Makes the bare launch calls in this class use the MainScope's context.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private var historyList = ArrayList<String>()

    /**
     * Runs after every property above it is initialized, so historyList and clickListener exist
     * when setupViews builds the suggestion adapter.
     */
    init {
        setupViews()
        ReportDataAdapter.onEvent(activity, "enter_search_page")
    }

    private fun setupViews() {
        searchSuggestionAdapter = SearchSuggestionAdapter(historyList, clickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = searchSuggestionAdapter

        val searchEditText = binding.editSearch
        binding.actionButton.setOnClickListener { v: View -> this.onBackClick(v) }
        searchEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                view: TextView?,
                i: Int,
                keyEvent: KeyEvent?
            ): Boolean {
                // Only the search action is consumed. Other IME actions return false so the
                // default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    Log.d(tag, "onSearchAction:$i")
                    val query = searchEditText.text.toString()
                    // An empty query shows a toast instead of searching. Text made only of spaces
                    // is not empty, so it is searched.
                    if (query.isEmpty()) {
                        AppToastUtils.showLongNegativeTipToast(
                            activity, R.string.app_search_empty_toast_msg
                        )
                    } else {
                        search(query)
                    }
                    return true
                }
                return false
            }
        })
        searchEditText.addTextChangedListener(textWatcher)
        binding.imageView.setOnClickListener { v: View ->
            this.onClearTextClick(
                searchEditText,
                v
            )
        }
    }

    private fun onBackClick(view: View) {
        // Clears the text and cancels any pending suggestion job before the activity finishes.
        clearSearch()
        DeviceInfoUtils.hideKeyboard(activity, binding.editSearch)
        activity.finish()
    }

    private fun onClearTextClick(searchEditText: EditText, v: View) {
        searchEditText.setText("")
        notifyRefresh()
    }


    private fun notifyRefresh() {
        // An empty query makes the list reload without a keyword. The message token must match the
        // one the list registers for.
        historyViewModel.query = ""
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.search.game")
    }

    fun updateState(newState: Int, message: String? = null) {
        // Nothing happens when the state is unchanged, so a repeated updateState(2) does not
        // restart the loading animation. The initial 0 means the first call always applies.
        if (state.get() == null || state.get() != newState) {
            Log.d(tag, "newState: $newState")
            state.set(newState)
            // The loading view is visible for 2, 4 and 5 and hidden for every other value. For
            // example, going from 0 to 1 only hides it and runs no branch of the when.
            if (newState == 2 || newState == 4 || newState == 5) {
                binding.pageLoadingView.visibility = View.VISIBLE
            } else {
                binding.pageLoadingView.visibility = View.GONE
            }
            when (newState) {
                3 -> {
                    // On state 3 the message is sent as the report value, and null becomes "".
                    ReportDataAdapter.onEvent(activity, "search_suc", message ?: "")
                    binding.pageLoadingView.stop()
                }

                4 -> {
                    binding.pageLoadingView.failed(activity.getString(R.string.app_search_no_results))
                    binding.pageLoadingView.stop()
                }

                2 -> {
                    binding.pageLoadingView.start()
                }

                5 -> {
                    // On state 5 the message is the failure text, and null leaves it blank.
                    binding.pageLoadingView.failed(message ?: "")
                    binding.pageLoadingView.stop()
                }
                else -> {
                }
            }
        }
    }

    fun clearSearch() {
        searchSuggestionAdapter.clear()
        // Setting empty text fires the watcher's short-text branch, which also calls
        // notifyRefresh.
        binding.editSearch.setText("")
        notifyRefresh()
        searchJob?.cancel()
    }

    /**
     * If the job is cancelled while waiting, delay throws a cancellation and requestSuggestions is
     * never reached.
     */
    suspend fun fetchSuggestionsDelayed(query: String) {
        Log.d(tag, "delaying fetching suggestion:$query")
        withContext(Dispatchers.IO) {
            delay(100L)
            requestSuggestions(query)
        }
    }

    private fun applyWithDisabledTextWatcher(
        text: EditText,
        watcher: TextWatcher,
        block: (TextView) -> Unit
    ) {
        // The watcher is removed only while block runs and is added back right after it.
        text.removeTextChangedListener(watcher)
        block(text)
        text.addTextChangedListener(watcher)
    }

    private fun applyQueryToEditor(query: String) {
        applyWithDisabledTextWatcher(
            binding.editSearch,
            textWatcher
        ) { editText: TextView ->
            editText.setText(query)
            // Puts the cursor after the last character of the inserted query.
            binding.editSearch.setSelection(query.length)
        }
    }

    private fun search(query: String) {
        HomeEntryReporter.reportHomeEntry(activity)
        SearchReporter.reportClickSearch(query)
        DeviceInfoUtils.hideKeyboard(activity, binding.editSearch)
        // The record is saved before the state change and the refresh, so it is part of the
        // history even if the search fails.
        historyViewModel.addSearchRecord(query)
        updateState(2)
        // The query is stored before the refresh message is sent, so the receiver loads results
        // for the new text.
        historyViewModel.query = query
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.search.game")
        SearchReporter.reportSearchRecord(CommonHelper.getLanguage(), query)
    }

    private fun requestSuggestions(query: String) {
        Log.d(tag, "fetching suggestion:$query")
        // 从网络加载建议数据
        GameApi.getSearchSuggestions(activity, query, object :
            OnResponseListener<KeywordResponse>() {
            override fun onError(
                code: Int,
                message: String?
            ) {
                Log.e(tag, "fetched suggestion onError:$code $message")
                // Any failure empties the suggestion list, so stale suggestions do not stay
                // visible.
                searchSuggestionAdapter.clear()
            }

            override fun onServerError(code: Int) {
                Log.e(tag, "fetched suggestion onServerError:$code")
                searchSuggestionAdapter.clear()
            }

            override fun onSuccess(suggestions: KeywordResponse?) {
                val currentText = binding.editSearch.text.toString()
                val keywords = suggestions?.keywords
                // A null response or an empty keyword list also empties the list.
                if (keywords.isNullOrEmpty()) {
                    Log.d(tag, "no suggestion hide List")
                    searchSuggestionAdapter.clear()
                    return
                }
                val response = suggestions
                // A response is shown only if its keyword still equals the text in the box. For
                // example, if the user typed "mi" and then "min", a late reply for "mi" is
                // dropped.
                if (currentText == response?.keyword) {
                    Log.d(tag, "fetched suggestion:[$keywords]")
                    searchSuggestionAdapter.setSuggestions(keywords)
                }
            }
        })
    }

    /**
     * DiffUtil Callback
     */
    class GameDiffCallback : DiffUtil.ItemCallback<Game>() {
        override fun areItemsTheSame(
            oldItem: Game,
            newItem: Game
        ): Boolean {
            // Two games are the same row only when both pageType and gameId match.
            return oldItem.pageType == newItem.pageType && oldItem.gameId == newItem.gameId
        }

        override fun areContentsTheSame(
            oldItem: Game,
            newItem: Game
        ): Boolean {
            // Counts are compared after formatOnlineNumber, so raw counts that format the same do
            // not rebind the row. Title and cover picture must also match.
            return (EmailMaskUtils.formatOnlineNumber(oldItem.praiseNumber)
                    == EmailMaskUtils.formatOnlineNumber(newItem.praiseNumber)
                    ) && (
                    EmailMaskUtils.formatOnlineNumber(oldItem.onlineNumber)
                            == EmailMaskUtils.formatOnlineNumber(newItem.onlineNumber)
                    ) && (oldItem.gameTitle
                    == newItem.gameTitle
                    ) && (oldItem.gameCoverPic
                    == newItem.gameCoverPic
                    )
        }
    }
}
