/*
 * Tells DiffUtil how to match group rows: an equal groupId means the same row, and the row is
 * rebound when any of nine listed fields differ.
 */
package com.lanlalin.social.view.fragment.group

import androidx.recyclerview.widget.DiffUtil
import com.lanlalin.center.entity.GroupInfo
import com.lanlalin.center.utils.EmailMaskUtils

class GroupInfoDiffCallback : DiffUtil.ItemCallback<GroupInfo>() {
    override fun areItemsTheSame(oldItem: GroupInfo, newItem: GroupInfo): Boolean {
        // groupId 唯一标识一个群组
        return oldItem.groupId == newItem.groupId
    }

    /**
     * A change in a field not listed here does not cause a rebind. Six fields are compared through
     * EmailMaskUtils.isEqual and three with plain ==.
     */
    override fun areContentsTheSame(oldItem: GroupInfo, newItem: GroupInfo): Boolean {
        return EmailMaskUtils.isEqual(oldItem.groupName, newItem.groupName) &&
                EmailMaskUtils.isEqual(oldItem.groupNotice, newItem.groupNotice) &&
                EmailMaskUtils.isEqual(oldItem.ownerId, newItem.ownerId) &&
                oldItem.officialGroup == newItem.officialGroup &&
                oldItem.inviteStatus == newItem.inviteStatus &&
                oldItem.forbiddenWordsStatus == newItem.forbiddenWordsStatus &&
                EmailMaskUtils.isEqual(oldItem.releaseTime, newItem.releaseTime) &&
                EmailMaskUtils.isEqual(oldItem.groupPic, newItem.groupPic) &&
                EmailMaskUtils.isEqual(oldItem.ownerRegion, newItem.ownerRegion)
    }
}
