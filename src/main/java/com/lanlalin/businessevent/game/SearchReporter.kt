/*
 * Reports search activity, either the language and word of a search record or the message of a
 * search click. Each is sent as an ordered map that keeps null values as entries.
 */
package com.lanlalin.businessevent.game

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

object SearchReporter {

    @JvmStatic
    fun reportSearchRecord(language: String?, searchWord: String?) {
        LinkedHashMap<String, Any?>().apply {
            put("language", language)
            put("search_word", searchWord)
        }.let {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "search_word_record", it)
        }
    }

    fun reportClickSearch(message: String?) {
        LinkedHashMap<String, Any?>().apply {
            put("message", message)
        }.let {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "click_search", it)
        }
    }
}
