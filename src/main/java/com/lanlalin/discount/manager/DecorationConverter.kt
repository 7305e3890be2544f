package com.lanlalin.discount.manager

import com.lanlalin.discount.entity.GoodsEntity
import com.lanlalin.greendao.entity.dress.SingleDressInfo

/**
 * One decoration on the discount page's dress preview, made from a user's dress or from a
 * discount goods' decoration (`converter`).
 */
class DecorationConverter(val dress: SingleDressInfo) {

    val typeId: Long get() = dress.typeId

    object converter {
        fun fromDress(dress: SingleDressInfo): DecorationConverter = DecorationConverter(dress)

        fun toDecoration(info: GoodsEntity.DecorationInfosDTO): DecorationConverter {
            val dress = SingleDressInfo()
            dress.id = info.id.toLong()
            dress.name = info.name
            dress.details = info.details
            dress.classify = info.classify
            dress.resourceId = info.resourceId
            dress.sex = info.sex
            dress.suitId = info.suitId.toLong()
            dress.typeId = info.typeId
            dress.occupyPosition = info.occupyPosition
            return DecorationConverter(dress)
        }
    }
}
