/*
 * Holds one reward for display. The constructor sets the picture address, name and amount, and a
 * description, an Int type and a selection flag are set later through accessors. Only the three
 * constructor values count for equality, hash and text form.
 */
package com.lanlalin.center.view.dialog.rewards

class NormalReward(
    private var picUrl: String? = "",//网络图片
    private var rewardName: String? = "",
    private var num: Int? = 0
) {
    private var desc: String? = ""
    private var selected: Int = 0
    private var isSelected: Boolean = false//选择状态

    fun getPicUrl(): String? {
        return picUrl
    }

    fun setPicUrl(picUrl: String?) {
        this.picUrl = picUrl
    }

    fun getRewardName(): String? {
        return rewardName
    }

    fun setRewardName(rewardName: String?) {
        this.rewardName = rewardName
    }

    fun getNum(): Int? {
        return num
    }

    fun setNum(num: Int?) {
        this.num = num
    }

    /**
     * Reads and writes the Int field selected, which is kept apart from the Boolean read by
     * isSelected().
     */
    fun getType(): Int {
        return this.selected
    }

    fun setType(type: Int) {
        this.selected = type
    }

    fun setDesc(desc: String?) {
        this.desc = desc
    }

    fun getDesc(): String? {
        return desc
    }

    fun setSelected(selected: Boolean) {
        this.isSelected = selected
    }

    fun isSelected(): Boolean {
        return isSelected
    }

    /**
     * Rewards with the same picture, name and amount are equal even when desc, type or selection
     * differ, so a set or map treats them as one entry.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NormalReward) return false

        if (picUrl != other.picUrl) return false
        if (rewardName != other.rewardName) return false
        if (num != other.num) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. For example, all three null gives 0, and only num = 2 gives
        // 31*(31*0+0)+2 = 2.
        var result = picUrl?.hashCode() ?: 0
        result = 31 * result + (rewardName?.hashCode() ?: 0)
        result = 31 * result + (num?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NormalReward(picUrl=$picUrl, rewardName=$rewardName, num=$num)"
    }

}
