package com.lanlalin.center.entity

/**
 * SOURCE retention drops this annotation at compile time; only the constant values exist at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DecorateClassify {
    /**
     * The values are category keys matched as exact strings, so changing a value breaks matching
     * while renaming a constant does not.
     */
    companion object {
        //皮肤
        const val SKIN = "fuse"
        //发型
        const val HAIR = "toufa"
        //上衣
        const val JACKET = "shangyi"
        //裤子
        const val PANTS = "kuzi"
        //鞋子
        const val SHOE = "xie"
        //饰品
        const val ACCESSORIES = "fashi"
        //套装
        const val SUIT = "taozhuang"
        //动作
        const val ACTION = "dongzuo"
        //表情
        const val EXPRESSION = "biaoqing"
        //眉毛
        const val EYEBROW = "meimao"
        //眼睛
        const val EYE = "yanjing"
        //鼻子
        const val NOSE = "bizi"
        //嘴巴
        const val MOUTH = "zuiba"
        //背饰
        const val BACK = "beishi"
        //光波
        const val BROADCAST = "guangbo"
        //连体衣
        const val BODYSUIT = "liantiyi"
        //妆容
        const val MAKE_UP = "caizhuang"
        //面饰
        const val FACE = "mianshi"
        //面纹
        const val FACE_PATTERN = "mianwen"
        //手部
        const val HAND = "shoubu"
        //头部
        const val CROWN = "huangguan"
        //尾饰
        const val TAIL = "weishi"
        //拖尾
        const val TRAIL = "tuowei"
        //肩饰
        const val SHOULDER = "jianshi"
        //环绕
        const val SURROUND = "huanshen"
        //背景
        const val BACKGROUND = "beijing"
        //正面
        const val FRONT = "zhengmian"
    }
}
