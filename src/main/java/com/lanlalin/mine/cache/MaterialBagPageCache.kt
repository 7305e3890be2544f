/*
 * Keeps one material-bag page in memory for each signed-in user, keyed by the user id plus a fixed
 * suffix. The getter, hasCachedPage and cachePage each rebuild that key from the current account,
 * so after an account switch they read and write a different entry.
 */
package com.lanlalin.mine.cache

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.common.widget.rv.pagerv.PageData
import com.lanlalin.greendao.entity.MaterialBagPageResponse

object MaterialBagPageCache {
    val page: PageData<MaterialBagPageResponse>?
        get() {
            val aUserId = AccountCenter.newInstance().userId.get()
            // A null user id still forms a key, because Kotlin renders it as "null" inside the
            // template.
            val userId = "${aUserId}_materialBagPageCache"
            return pageMap[userId]
        }

    private val pageMap: HashMap<String, PageData<MaterialBagPageResponse>> by lazy {
        HashMap<String, PageData<MaterialBagPageResponse>>()
    }

    fun hasCachedPage(): Boolean {
        val aUserId = AccountCenter.newInstance().userId.get()
        val userId = "${aUserId}_materialBagPageCache"
        return pageMap.containsKey(userId)
    }

    fun cachePage(pageData: PageData<MaterialBagPageResponse>?) {
        // A null page is ignored, which leaves any earlier entry for this user in place.
        pageData?.let {
            val aUserId = AccountCenter.newInstance().userId.get()
            val userId = "${aUserId}_materialBagPageCache"
            pageMap[userId] = it
        }
    }

    fun clear() {
        // Drops the entries of every user, not only the current one.
        pageMap.clear()
    }
}
