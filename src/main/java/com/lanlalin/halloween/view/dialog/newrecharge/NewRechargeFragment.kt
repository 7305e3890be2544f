/*
 * Hosts the new-recharge view: it reads an activity id from the fragment arguments, stores it in
 * NewRechargeActivityHolder, and builds a NewRechargeViewModel that bindViewModel attaches to the
 * binding. A static binding adapter fills a horizontal RecyclerView with TaskReward items and a
 * status value. newInstance is the expected way to create the fragment, because it writes the id
 * argument that getViewModel reads.
 */
package com.lanlalin.halloween.view.dialog.newrecharge

import android.os.Bundle
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.businessevent.newrecharge.NewRechargeActivityHolder
import com.lanlalin.center.entity.TaskReward
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.halloween.R
import com.lanlalin.halloween.databinding.NewRechargeDialogBinding
import java.util.ArrayList

class NewRechargeFragment : TemplateFragment<NewRechargeViewModel, NewRechargeDialogBinding>() {

    override fun getLayoutId(): Int = R.layout.event_fragment_new_recharge

    override fun bindViewModel(binding: NewRechargeDialogBinding?, viewModel: NewRechargeViewModel?) {
        binding?.setViewModel(viewModel)
    }

    override fun getViewModel(): NewRechargeViewModel {
        // A missing arguments bundle or an absent key gives an empty string.
        val activityId = arguments?.getString("NEW_RECHARGE_ACTIVITY_ID") ?: ""
        // The holder is set again each time a view model is requested.
        NewRechargeActivityHolder.setActivityId(activityId)
        return NewRechargeViewModel(activityId, context)
    }

    companion object {

        @JvmStatic
        @BindingAdapter(
            requireAll = false,
            value = ["rechargeInsideListData", "rechargeListStatus", "rechargeActivityId"]
        )
        fun updateRecyclerView(
            recyclerView: RecyclerView,
            listData: ArrayList<TaskReward>,
            listStatus: ObservableField<Int?>,
            activityId: String
        ) {
            val adapter: RechargeRewardAdapter
            // On the first binding, this creates the layout manager and adapter; later bindings go
            // to the else branch and only push new data.
            if (recyclerView.adapter == null) {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                adapter = RechargeRewardAdapter(
                    recyclerView.context,
                    listData,
                    listStatus.get()!!,
                    activityId
                )
                recyclerView.adapter = adapter
            } else {
                // The cast fails if any adapter other than RechargeRewardAdapter was set on this
                // list.
                adapter = recyclerView.adapter as RechargeRewardAdapter
                adapter.updateData(listData, listStatus.get()!!)
            }
        }

        @JvmStatic
        fun newInstance(activityId: String?): NewRechargeFragment {
            return NewRechargeFragment().also {
                it.arguments = Bundle().apply {
                    // This key must match the one read in getViewModel.
                    putString("NEW_RECHARGE_ACTIVITY_ID", activityId)
                }
            }
        }
    }
}
