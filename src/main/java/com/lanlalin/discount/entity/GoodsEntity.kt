/*
 * Gson model of one discount goods entry, with nested decoration details. It also carries a count
 * field for the chosen purchase quantity. The class has a no-arg constructor, so keys missing from
 * the JSON keep the initial values: zero for numbers and null for references.
 */
package com.lanlalin.discount.entity

import com.google.gson.annotations.SerializedName

class GoodsEntity() {
    /**
     * A nullable Boolean, so a missing key stays null, which is distinct from false.
     */
    @SerializedName("canReBuy")
    var canReBuy: Boolean? = null

    @SerializedName("decorationInfos")
    var decorationInfos: List<DecorationInfosDTO>? = null

    @SerializedName("desc")
    var desc: String? = null

    @SerializedName("discountRate")
    var discountRate = 0.0

    @SerializedName("goodsId")
    var goodsId = 0

    @SerializedName("goodsType")
    var goodsType = 0

    @SerializedName("id")
    var id = 0L

    @SerializedName("image")
    var image: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("originPrice")
    var originPrice = 0

    @SerializedName("price")
    var price = 0

    @SerializedName("purchaseLimitCount")
    var purchaseLimitCount = 0

    @SerializedName("purchasedCount")
    var purchasedCount = 0

    @SerializedName("quality")
    var quality = 0

    @SerializedName("quantity")
    var quantity = 0

    @SerializedName("remark")
    var remark: String? = null

    @SerializedName("weight")
    var weight = 0

    /**
     * It has no SerializedName, but Gson still fills it from a "count" key matching the field name
     * if one exists; otherwise it starts at 1.
     */
    var count: Int = 1//选择数量

    /**
     * Only type codes 101 and 102 count as decoration goods; any other code, such as the default 0
     * when the key is missing, returns false.
     */
    fun isDecorateGoodType(): Boolean {
        return goodsType == 101 || goodsType == 102
    }

    /**
     * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor, and
     * instances Gson builds keep these defaults for absent keys.
     */
    class DecorationInfosDTO(
        @SerializedName("classify")
        val classify: String? = null,

        @SerializedName("details")
        val details: String? = null,

        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("occupyPosition")
        val occupyPosition: List<Long>? = null,

        @SerializedName("resourceId")
        val resourceId: String? = null,

        @SerializedName("sex")
        val sex: Int = 0,

        @SerializedName("suitId")
        val suitId: Int = 0,

        @SerializedName("typeId")
        val typeId: Long = 0,
    )
}
