/*
 * Renders a task action button whose text, background, text stroke colour and text size follow a
 * numeric status and an optional URL. The view inflates its layout and exposes ObservableField
 * values that the layout reads through the binding. A per-instance list of four EventButtonConfig
 * entries holds the look for each state, and callers may overwrite entries through mergeConfig.
 * The binding adapter at the end merges configs first and then applies the task and the status, so
 * each state is drawn from the merged entries.
 */
package com.lanlalin.center.view.widget.event

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.lanlalin.center.databinding.EventButtonBinding
import com.lanlalin.center.entity.task.BaseTask
import com.lanlalin.libres.R

class BaseEventButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this view, and the init block hands it this instance so the layout
     * can read the observable fields.
     */
    private val binding: EventButtonBinding =
        EventButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var status = 0
    val buttonBackground = ObservableField<Drawable>()
    val buttonTextStrokeColor = ObservableField<Int>()
    val btnText = ObservableField<String>()
    /**
     * Holds a dimension resource id, not a pixel size, and starts at sp_12.
     */
    val btnTextSize = ObservableField<Int>(R.dimen.sp_12)

    init {
        binding.view = this
    }

    /**
     * Entry 0 is status 0 with no URL, entry 1 is status 0 with a URL, entry 2 is status 1 and
     * entry 3 is status 2. Each view builds its own list, so merges affect only that view.
     */
    val configList = listOf(
        EventButtonConfig(
            R.string.redeem_task_action_unaccomplished,
            com.lanlalin.center.R.drawable.base_event_btn_bg_0_1,
            R.color.textColorSecondary
        ),
        EventButtonConfig(
            R.string.redeem_task_action_to_do,
            com.lanlalin.center.R.drawable.base_event_btn_bg_0_2,
            R.color.createAccountColor
        ),
        EventButtonConfig(
            R.string.sign_in_get,
            com.lanlalin.center.R.drawable.base_event_btn_bg_1,
            R.color.status_orange
        ),
        EventButtonConfig(
            R.string.sign_in_has_get,
            0,
            R.color.textColorHint,
            R.dimen.sp_10
        ),
    )

    /**
     * Out-of-range positions and a null config are ignored. A zero text, stroke or size keeps the
     * current value, but the background is copied even when it is 0, which makes loadDrawable draw
     * that state transparent.
     */
    fun mergeConfig(position: Int, config: EventButtonConfig?) {
        if (position in 0 until configList.size) {
            configList[position].apply {
                if (config != null) {
                    config.textRes.takeIf { it != 0 }?.let {
                        textRes = config.textRes
                    }
                    backgroundRes = config.backgroundRes
                    config.strokeColorRes.takeIf { it != 0 }?.let {
                        strokeColorRes = config.strokeColorRes
                    }
                    config.textSize.takeIf { it != 0 }?.let {
                        textSize = config.textSize
                    }
                }
            }
        }
    }

    /**
     * For status 0, a null or empty URL selects entry 0, and a URL such as "x" selects entry 1.
     * Statuses 0 and 1 always use sp_12, so only entry 3's merged textSize takes effect. Any other
     * status leaves every field unchanged.
     */
    fun applyStatus(status: Int, url: String?) {
        when (status) {
            0 -> {
                btnTextSize.set(R.dimen.sp_12)
                if ((url ?: "").isEmpty()) {
                    btnText.set(context.getString(configList[0].textRes))
                    buttonBackground.set(loadDrawable(configList[0].backgroundRes))
                    buttonTextStrokeColor.set(ContextCompat.getColor(context, configList[0].strokeColorRes))
                } else {
                    btnText.set(context.getString(configList[1].textRes))
                    buttonBackground.set(loadDrawable(configList[1].backgroundRes))
                    buttonTextStrokeColor.set(ContextCompat.getColor(context, configList[1].strokeColorRes))
                }
            }

            1 -> {
                btnTextSize.set(R.dimen.sp_12)
                btnText.set(context.getString(configList[2].textRes))
                buttonBackground.set(loadDrawable(configList[2].backgroundRes))
                buttonTextStrokeColor.set(ContextCompat.getColor(context, configList[2].strokeColorRes))
            }

            2 -> {
                btnTextSize.set(configList[3].textSize)
                btnText.set(context.getString(configList[3].textRes))
                buttonBackground.set(loadDrawable(configList[3].backgroundRes))
                buttonTextStrokeColor.set(ContextCompat.getColor(context, configList[3].strokeColorRes))
            }
        }
    }

    /**
     * Never returns null: an id of 0, or a drawable that cannot be resolved, falls back to
     * transparent.
     */
    fun loadDrawable(id: Int): Drawable {
        return if (id == 0) {
            ColorDrawable(Color.TRANSPARENT)
        } else {
            ContextCompat.getDrawable(context, id) ?: ColorDrawable(Color.TRANSPARENT)
        }
    }

    fun setBaseReward(item: BaseTask) {
        applyStatus(item.status, item.siteUrlAndroid)
    }
}

@BindingAdapter(
    value = ["baseTaskStaus", "baseTaskUrl", "baseTask", "baseTaskBtnConfig"],
    requireAll = false
)
/**
 * List index i overwrites configList[i], and indexes past 3 are skipped. Configs are merged before
 * any state is applied so that state uses them. A bound status runs after the task, so it replaces
 * the look set from the task's own status.
 */
fun settingBaseEventButtonView(
    view: BaseEventButtonView, status: Int?, url: String?,
    task: BaseTask?, config: BaseTaskBtnConfig?
) {
    config?.configs?.forEachIndexed { index, eventButtonConfig ->
        view.mergeConfig(index, eventButtonConfig)
    }
    task?.let {
        view.setBaseReward(task)
    }
    status?.let {
        view.applyStatus(status, url)
    }
}
