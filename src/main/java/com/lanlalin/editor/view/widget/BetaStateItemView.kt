/*
 * Compound view that inflates a status row and fills it from a status record. With no record the
 * row is hidden; otherwise it shows the status text, the time formatted to the minute, and a share
 * button shown only for one status code. The three child views are looked up once in the
 * constructor, so the inflated layout must contain those ids.
 */
package com.lanlalin.editor.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lanlalin.center.entity.PublishedGame
import com.lanlalin.common.utils.TimeUtil
import com.lanlalin.editor.R
import com.lanlalin.editor.utils.bindStatusText
import rx.functions.Action0

class BetaStateItemView : FrameLayout {

    var statusText: TextView
    var timeText: TextView
    var shareBtn: ImageView

    /**
     * Delegates with a defStyle of 0; this is the constructor used when the view is inflated from
     * XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        View.inflate(context, R.layout.item_beta_state, this)
        statusText = findViewById<TextView>(R.id.tv_status)
        timeText = findViewById<TextView>(R.id.tv_submission_time)
        shareBtn = findViewById<ImageView>(R.id.btn_share)
    }

    /**
     * Each call replaces the share listener; a null handler leaves the button clickable but doing
     * nothing.
     */
    fun updateStatus(data: PublishedGame.StatusData?, shareClickHandler: Action0?) {
        if (data == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            statusText.bindStatusText(data.status)
            timeText.text = TimeUtil.getDateToStringMinute(data.time)
            // The share button is only shown for status 5
            shareBtn.visibility = if (data.status == 5) {
                View.VISIBLE
            }else{
                View.GONE
            }

            // The listener is set even when the button is hidden, so it is ready if a later update
            // shows it.
            shareBtn.setOnClickListener { shareClickHandler?.call() }
        }
    }

}
