package com.lanlalin.discount.manager

import androidx.databinding.ObservableField
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.SharedUtils
import com.lanlalin.discount.entity.DiscountGoodsResp
import com.lanlalin.discount.entity.GoodsEntity

/**
 * The discount shop's state for the page that shows it: the last detail the server sent, the
 * chosen goods (whose id the item rows compare with theirs in saleItemId) and the goods batch each
 * activity last reported.
 */
class DiscountManager {

    /** The chosen goods, and the goods whose decorations still wait to be shown on the dress. */
    class GoodsHolder {
        private var selected: GoodsEntity? = null
        private var pending: GoodsEntity? = null

        fun selectedGoods(): GoodsEntity? = selected

        fun pendingGoods(): GoodsEntity? = pending

        fun setSelected(goods: GoodsEntity?) {
            selected = goods
        }

        fun setPending(goods: GoodsEntity?) {
            pending = goods
        }
    }

    companion object {
        private const val KEY_GOODS_BATCH = "discount.goods.batch."

        val saleItemId = ObservableField<Long>(-1L)
        val goodsHolder = GoodsHolder()
        private var response: DiscountGoodsResp? = null

        val selectedGoods: GoodsEntity?
            get() = goodsHolder.selectedGoods()

        fun saveResponse(resp: DiscountGoodsResp) {
            response = resp
        }

        fun getGoodsList(): MutableList<GoodsEntity> =
            response?.goodsList?.toMutableList() ?: ArrayList()

        fun selectGoods(goods: GoodsEntity) {
            goodsHolder.setSelected(goods)
            goodsHolder.setPending(goods)
            saleItemId.set(goods.id)
        }

        /** The same goods from a newer detail: its counts replace the chosen one's. */
        fun refreshGoods(goods: GoodsEntity) {
            if (goodsHolder.selectedGoods()?.id == goods.id) goodsHolder.setSelected(goods)
        }

        fun isNewGoodsBatch(activityId: String, goodsBatch: Int): Boolean =
            SharedUtils.getInt(BaseApplication.getContext(), KEY_GOODS_BATCH + activityId, -1) != goodsBatch

        fun saveGoodsBatch(activityId: String, goodsBatch: Int) {
            SharedUtils.putInt(BaseApplication.getContext(), KEY_GOODS_BATCH + activityId, goodsBatch)
        }

        fun clear() {
            goodsHolder.setSelected(null)
            goodsHolder.setPending(null)
            saleItemId.set(-1L)
        }
    }
}
