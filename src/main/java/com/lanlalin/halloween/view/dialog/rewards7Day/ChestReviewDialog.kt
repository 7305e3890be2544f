/*
 * Fills a dialog with one row per day from the given list, and each row holds one image per reward
 * for that day. A null list gives no rows, and a day with a null reward list gives a row with no
 * images; neither case fails.
 */
package com.lanlalin.halloween.view.dialog.rewards7Day

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.halloween.R
import com.lanlalin.halloween.entity.ChestReviewReward

/**
 * The chest's rewards review (ChestViewModel's review button): one row a day of the event, with
 * the rewards the chest gives that day on their quality's colour; today's row is marked.
 */
class ChestReviewDialog(context: Context, rewardPics: List<ChestReviewReward>?) : BaseDialog2(context) {

    init {
        setContentView(R.layout.event_dialog_chest_review)
        val list = findViewById<LinearLayout>(R.id.ll_review_days)
        val inflater = LayoutInflater.from(context)
        for (day in rewardPics ?: emptyList()) {
            val row = inflater.inflate(R.layout.event_item_chest_review_day, list, false)
            row.findViewById<TextView>(R.id.tv_review_day).text =
                context.getString(if (day.actToday) R.string.event_chest_review_today else R.string.event_chest_review_day, day.day)
            val pics = row.findViewById<LinearLayout>(R.id.ll_review_pics)
            for (pic in day.rewardList ?: emptyList()) {
                val image = inflater.inflate(R.layout.event_item_chest_review_pic, pics, false) as ImageView
                image.background = ContextCompat.getDrawable(context,
                    if (pic.quality == 1) R.mipmap.event_bg_reward_review_0 else R.mipmap.event_bg_reward_review_1)
                // The reward picture is loaded into the view itself, so the quality backdrop set
                // above stays visible behind it.
                ImageViewBindingAdapters.loadImage(image, pic.showPic)
                pics.addView(image)
            }
            list.addView(row)
        }
        findViewById<TextView>(R.id.tv_review_close).setOnClickListener { dismiss() }
    }
}
