/*
 * Data-binding adapter that forwards each SwitchCompat checked-state change to the onCheckCommand
 * ReplyCommand; with a null command the change is dropped.
 */
package com.lanlalin.common.binding.adapter

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter
import com.lanlalin.common.command.ReplyCommand

@BindingAdapter(requireAll = false, value = ["onCheckCommand"])
fun onCheckedChangeListener(switchCompat: SwitchCompat, command: ReplyCommand<Boolean?>?) {
    switchCompat.setOnCheckedChangeListener { _, isChecked -> command?.execute(isChecked) }
}
