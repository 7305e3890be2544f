/*
 * Shows reward items in a RecyclerView, each row with a picture, a quality frame and a buy button.
 * Clicks do not act locally. The picture and the buy button hand their RewardItemInfo to two
 * shared ClickProxy objects, whose handlers report an analytics event and send the item over
 * Messenger with a token that ThemeDecorateViewModel registers for. The handler gets the item from
 * a view tag set while binding, so a row must be bound before a click on it can resolve an item.
 */
package com.lanlalin.themedecorate.view.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.lanlalin.businessevent.themedecorate.ThemeDecorateEvents
import com.lanlalin.center.extension.loadImage
import com.lanlalin.center.extension.makeInvisible
import com.lanlalin.center.extension.show
import com.lanlalin.center.utils.DressDrawableHelper
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.listener.ClickProxy
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.themedecorate.R
import com.lanlalin.themedecorate.entity.RewardItemInfo

class ThemeDecorateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<RewardItemInfo>()

    /**
     * Created once and passed to every view holder, so all buy buttons share one proxy and one
     * handler; the handler tells rows apart only by the button's plain tag.
     */
    private val buyClickProxy = ClickProxy(this::onBuyClick, 500)

    private val decorateClickProxy = ClickProxy(this::onDecorateClick, 500)

    private fun onBuyClick(view: View) {
        // Returns silently when the tag is not a RewardItemInfo, for example on a button never
        // bound to an unowned item.
        val info = view.tag as? RewardItemInfo ?: return
        ThemeDecorateEvents.reportBuyClick(BaseApplication.getContext(), info.decorationId)
        Messenger.getDefault().send(info, "token.theme.decorate.buy.btn.click")
    }

    private fun onDecorateClick(view: View) {
        // Reads the keyed tag R.id.iv_pic rather than the plain tag, because that is where
        // bindPicture stores the item on the image.
        val info = view.getTag(R.id.iv_pic) as? RewardItemInfo ?: return
        ThemeDecorateEvents.reportPreviewClick(BaseApplication.getContext(), info.decorationId)
        Messenger.getDefault().send(info, "token.theme.decorate.click")
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < 0 || position > items.size) return
        val info = items[position]
        if (holder is DecorateViewHolder) {
            holder.bind(info)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.theme_decorate_item, parent, false)
        return DecorateViewHolder(view, buyClickProxy, decorateClickProxy)
    }

    /**
     * Replaces the whole list: the elements are copied into items, so later changes to the
     * caller's list don't appear until setData runs again, and every row is rebound.
     */
    fun setData(dataList: List<RewardItemInfo>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    class DecorateViewHolder(item: View, private val onBuyClick: ClickProxy, private val onDecorateClick: ClickProxy)
        : RecyclerView.ViewHolder(item) {

        private val buyButton: AppCompatButton = item.findViewById(R.id.btn_buy)
        private val qualityBottomView: View = item.findViewById(R.id.view_quality_bottom)
        private val qualityBgView: View = item.findViewById(R.id.view_quality_bg)
        private val picImage: AppCompatImageView = item.findViewById(R.id.iv_pic)

        /**
         * A positive quality shows both frame views with drawables picked by that quality; zero or
         * negative hides both.
         */
        private fun bindQuality(quality: Int) {
            when {
                quality > 0 -> {
                    qualityBottomView.show()
                    qualityBgView.show()
                    qualityBottomView.setBackgroundResource(DressDrawableHelper.getDressBottomIcon(quality))
                    qualityBgView.setBackgroundResource(DressDrawableHelper.getDressQualityBg(quality))
                }
                else -> {
                    qualityBottomView.makeInvisible()
                    qualityBgView.makeInvisible()
                }
            }
        }

        /**
         * Owned items get a disabled, centered "bought" label with no icon and no listener. Others
         * show the price beside a diamond icon and carry the item in the tag that onBuyClick
         * reads. Each branch resets what the other sets because a holder is reused across rows.
         */
        private fun bindBuyButton(item: RewardItemInfo) {
            buyButton.isEnabled = !item.isOwner
            when {
                item.isOwner -> {
                    buyButton.setOnClickListener(null)
                    buyButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    buyButton.setText(R.string.event_one_purchase_bought)
                    buyButton.gravity = Gravity.CENTER
                }
                else -> {
                    buyButton.setOnClickListener(onBuyClick)
                    buyButton.tag = item
                    buyButton.text = item.price.toString()
                    buyButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_gold_diamond, 0, 0, 0)
                    buyButton.gravity = Gravity.CENTER_VERTICAL
                }
            }
        }

        private fun bindPicture(item: RewardItemInfo) {
            picImage.setOnClickListener(onDecorateClick)
            picImage.loadImage(item.rewardIcon ?: "")
            picImage.setTag(R.id.iv_pic, item)
        }

        /**
         * Rebinds every part on each call so a recycled holder keeps nothing from its previous
         * row.
         */
        fun bind(item: RewardItemInfo) {
            bindPicture(item)
            bindQuality(item.quality)
            bindBuyButton(item)
        }
    }
}
