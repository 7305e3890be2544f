/*
 * Wraps a server notice payload whose fields may all be null, and exposes getters that never
 * return null. Text fields fall back to empty strings, and integer flags become booleans by
 * comparing them to 1. noticeType decides the kind of notice: 0 is a system notice and 1 is a
 * stop-service notice. The three picture getters map the same entries in the same order, so index
 * i in banner items, banner urls and jump urls refers to the same picture. The companion holds two
 * prebuilt sample instances.
 */
package com.lanlalin.center.entity.response

import com.lanlalin.center.adapter.BannerItem

data class ServerNoticeResponse(
        private val buttonUrl: String?,
        private val content: String?,
        private val serverNoticePicInfos: List<NoticePicItem>?,
        private val showButton: Int?,
        private val title: String?,
        private val noticeType: Int?,
        private val showPwdButton: Int?,
        private val clearCache: Int? = 1
) {

    fun getButtonUrl() = if (buttonUrl.isNullOrEmpty()) "" else buttonUrl

    fun getContent() = if (content.isNullOrEmpty()) "" else content

    /**
     * A null or empty picture list gives an empty list, and a null picUrl becomes "", so the
     * result always has one item per picture entry.
     */
    fun getBannerBeans(): List<BannerItem> = if (serverNoticePicInfos.isNullOrEmpty()) emptyList()
            else serverNoticePicInfos.map { BannerItem(it.picUrl ?: "") }

    fun getJumpUrls(): List<String> = if (serverNoticePicInfos.isNullOrEmpty()) emptyList()
            else serverNoticePicInfos.map { it.jumpUrl ?: "" }

    fun getBannerUrls(): List<String> = if (serverNoticePicInfos.isNullOrEmpty()) emptyList()
            else serverNoticePicInfos.map { it.picUrl ?: "" }

    /**
     * A null flag, or any value other than 1 such as 2, gives false.
     */
    fun getShowButton() = showButton == 1

    fun getShowPasswordBtn() = showPwdButton == 1

    fun getTitle() = if (title.isNullOrEmpty()) "" else title

    /**
     * clearCache defaults to 1, and a null value also counts as true, so only a non-null value
     * other than 1, such as 0, gives false.
     */
    fun isCleanCache() = if (clearCache == null) true else clearCache == 1

    /**
     * If noticeType is null or any value besides 0 and 1, both this check and isStopService return
     * false.
     */
    fun isSystemNotice() = noticeType == 0

    fun isStopService() = noticeType == 1

    companion object {

        data class NoticePicItem(
                var jumpUrl: String?,
                var picUrl: String?
        )

        /**
         * A stop-service sample with noticeType 1 and both buttons shown; clearCache keeps its
         * default of 1.
         */
        val stopServiceExample = ServerNoticeResponse(
                buttonUrl = "http://notice.example/",
                content = "2021\u5e7412\u67081\u65e5-12\u67082\u65e5\n\u505c\u670d\u516c\u544a",
                serverNoticePicInfos = listOf(
                        NoticePicItem("http://notice.example/",
                                "https://img.example/icon/picture-1.jpg"),
                        NoticePicItem("http://notice.example/",
                                "https://img.example/view/picture-2.webp")
                ),
                showButton = 1,
                title = "\u505c\u670d\u516c\u544a",
                noticeType = 1,
                showPwdButton = 1
        )

        /**
         * Uses the same pictures as the stop-service sample, but noticeType is 0 and the password
         * button is hidden (showPwdButton 0).
         */
        val systemServiceExample = ServerNoticeResponse(
                buttonUrl = "http://notice.example/",
                content = "2021\u5e7412\u67081\u65e5-12\u67082\u65e5\n\u7cfb\u7edf\u516c\u544a",
                serverNoticePicInfos = listOf(
                        NoticePicItem("http://notice.example/",
                                "https://img.example/icon/picture-1.jpg"),
                        NoticePicItem("http://notice.example/",
                                "https://img.example/view/picture-2.webp")
                ),
                showButton = 1,
                title = "\u7cfb\u7edf\u516c\u544a",
                noticeType = 0,
                showPwdButton = 0
        )
    }

}
