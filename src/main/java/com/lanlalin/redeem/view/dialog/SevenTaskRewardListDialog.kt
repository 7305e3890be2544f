/*
 * Shows a list of task rewards in a dialog that binds itself to the layout. When there are enough
 * rows, an icon and a mask hint at more content, and a scroll listener toggles them on each
 * scroll.
 */
package com.lanlalin.redeem.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.entity.TaskReward
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.redeem.R
import com.lanlalin.redeem.databinding.DialogRewardBinding
import com.lanlalin.redeem.view.seventask.SevenTaskRewardAdapter

class SevenTaskRewardListDialog(mContext: Context,
                                taskRewardList: List<TaskReward>
) : BaseDialog2(mContext) {

    lateinit var listAdapter: SevenTaskRewardAdapter
    /**
     * Nullable copy of the constructor list; initView runs from init and only wires the adapter
     * when this is non-null.
     */
    private val taskRewardList: List<TaskReward>? = taskRewardList
    private val TAG = "SevenTaskRewardListDialog"
    /**
     * Minimum row count for showing the scroll hint and listening to scrolls.
     */
    private val scrollThreshold = 8

    val closeCommand = ReplyCommand<Any> {
        dismissDialog()
    }

    init {
        initView()
    }

    private fun dismissDialog() {
        dismiss()
    }

    fun initView() {
        val binding = DataBindingUtil.inflate<DialogRewardBinding>(
            LayoutInflater.from(context),
            R.layout.redeem_dialog_seven_task_reward_list, null, false
        )
        setContentView(binding.root)
        binding.setDialog(this)
        SandboxLogUtils.tag(TAG).i("initView")
        if (taskRewardList != null) {
            SandboxLogUtils.tag(TAG).i("initView taskRewardList size = ${taskRewardList.size}")
            listAdapter = SevenTaskRewardAdapter(taskRewardList)
            binding.rewardList.adapter = listAdapter

            //goods列表超过scrollThreshold个，展示提示滑动的icon
            if (listAdapter != null) {
                SandboxLogUtils.tag(TAG).i("listAdapter !=null listAdapter.itemCount  = ${listAdapter.getItemCount()}")
                // With 8 or more rows the hints start visible, for example 8 rows shows them; with
                // 7 they are hidden and no listener is added, so they stay hidden.
                if (listAdapter.getItemCount() >= scrollThreshold) {
                    binding.iconImage.visibility = View.VISIBLE
                    binding.maskImage.visibility = View.VISIBLE
                    binding.rewardList.addOnScrollListener(object :RecyclerView.OnScrollListener(){
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // The bottom is reached when the visible extent plus the offset covers
                            // the range, for example 600 + 400 >= 1000 hides the hints, while an
                            // offset of 300 shows them again.
                            if(recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()){
                                //已经到底
                                binding.iconImage.visibility = View.INVISIBLE
                                binding.maskImage.visibility = View.INVISIBLE
                            }else{
                                binding.iconImage.visibility = View.VISIBLE
                                binding.maskImage.visibility = View.VISIBLE
                            }
                        }
                    })
                } else {
                    binding.iconImage.visibility = View.INVISIBLE
                    binding.maskImage.visibility = View.INVISIBLE
                }
            }
        }
    }


}
