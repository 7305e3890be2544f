/*
 * Shows a list of device login records, each as a row with a rounded avatar, nickname, user id and
 * last login time, and passes a tapped row's record to the callback given to the constructor.
 * ListAdapter compares each submitted list using DeviceRecordDiffCallback. onCreateViewHolder
 * inflates a row and hands the callback to the new holder. onBindViewHolder then gives the holder
 * the record at that position through bind.
 */
package com.lanlalin.login.view.fragment.devicerecord

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lanlalin.common.utils.RoundedCornersTransform
import com.lanlalin.common.utils.SizeUtil
import com.lanlalin.login.R
import com.lanlalin.login.entity.DeviceRecordList

class DeviceRecordAdapter(
    private val onClick: Function1<DeviceRecordList, Unit>
) : ListAdapter<DeviceRecordList, DeviceRecordAdapter.DeviceRecordViewHolder>(
    DeviceRecordDiffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceRecordViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.login_device_record_item, parent, false)
        return DeviceRecordViewHolder(itemView, onClick)
    }

    override fun onBindViewHolder(holder: DeviceRecordViewHolder, position: Int) {
        val deviceList = getItem(position)
        holder.bind(deviceList)
    }

    class DeviceRecordViewHolder(
        itemView: View,
        private val onClick: Function1<DeviceRecordList, Unit>
    ) : RecyclerView.ViewHolder(itemView) {

        private val avatarView: ImageView = itemView.findViewById(R.id.iv_head_pic)
        private val nickNameView: TextView = itemView.findViewById(R.id.tv_nick_name)
        private val userIdView: TextView = itemView.findViewById(R.id.tv_userid)
        private val timeView: TextView = itemView.findViewById(R.id.tv_device_record_time)
        /**
         * Set on every bind, so the click listener installed once in init acts on the record
         * currently shown. It stays null until the first bind.
         */
        private var deviceRecord: DeviceRecordList? = null

        fun bind(deviceRecordList: DeviceRecordList) {
            deviceRecord = deviceRecordList
            // The corner radius is 10dp converted to pixels for the current screen, and all four
            // corners are rounded.
            val roundedCornersTransform = RoundedCornersTransform(itemView.context, SizeUtil.dp2px(itemView.context, 10f))
            roundedCornersTransform.setNeedCorner(true, true, true, true)
            // If the picture fails to load, the default avatar image is shown instead.
            val requestOptions = RequestOptions().error(R.mipmap.ic_head_default_radius).transform(roundedCornersTransform)
            Glide.with(itemView.context)
                    .applyDefaultRequestOptions(requestOptions)
                    .load(deviceRecord!!.picUrl)
                    .into(avatarView)
            nickNameView.text = deviceRecord!!.nickName
            // Adding the id to an empty string turns the number into text.
            userIdView.text = "" + deviceRecord!!.userId
            // TextUtils.isEmpty is true for both null and an empty string, so either case shows
            // the unknown label. A date such as 2024 gives "<label>:2024".
            if (!TextUtils.isEmpty(deviceRecord!!.lastLoginDate)) {
                val context = itemView.context.resources.getString(R.string.recent_login_time)
                timeView.text = "$context:${deviceRecord!!.lastLoginDate}"
            } else {
                timeView.text = "${itemView.context.resources.getString(R.string.recent_login_time)}:${itemView.context.resources.getString(R.string.tv_label_unknown)}"
            }
        }

        init {
            // init runs after the property initializers above, so the views and callback already
            // exist. The listener is set once per holder and stays in place when the holder is
            // rebound to other records.
            itemView.setOnClickListener { handleClick(this, it) }
        }

        companion object {
            private fun handleClick(holder: DeviceRecordViewHolder, view: View) {
                // A tap that arrives before any bind does nothing.
                holder.deviceRecord?.let { deviceRecordList ->
                    holder.onClick.invoke(deviceRecordList)
                }
            }
        }
    }
}
