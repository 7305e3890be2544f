/*
 * A list layout for reward lists that inflates its own layout resource and installs a new
 * ItemAdapter on the binding.
 */
package com.lanlalin.halloween.view.dialog.newrecharge

import androidx.databinding.ViewDataBinding
import com.lanlalin.center.adapter.ItemAdapter
import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.halloween.R
import com.lanlalin.halloween.databinding.ProduceListBaseBinding

class RechargeListLayout:BaseListLayout () {
    override fun getLayoutId(): Int {
        return R.layout.new_recharge_list_layout
    }

    /**
     * The binding must be a ProduceListBaseBinding, because any other type makes this cast throw
     * ClassCastException.
     */
    override fun setLayoutVariable(binding: ViewDataBinding?) {
        val listLayoutBinding = binding as ProduceListBaseBinding
        listLayoutBinding.adapter = ItemAdapter<Any>()
    }
}
