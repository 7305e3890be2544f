/*
 * A list item view model for one entry on a chest page. It holds observable text, title, subtitle,
 * icon, reward icon and lock icon, plus click, long-click and action commands. The constructor is
 * protected and passes null for both ListItemViewModel arguments. Every property starts null and
 * has a private setter.
 */
package com.lanlalin.halloween.view.template.fragment.chest.page

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand

class ChestPageItemViewModel protected constructor() : ListItemViewModel<Int?>(null, null) {
    var text: ObservableField<String?>? = null
        private set

    var title: ObservableField<String?>? = null
        private set

    var subtitle: ObservableField<String?>? = null
        private set

    var icon: ObservableField<Drawable?>? = null
        private set

    var rewardIcon: ObservableField<Drawable?>? = null
        private set

    var lockIcon: ObservableField<Drawable?>? = null
        private set

    var clickCommand: ReplyCommand<*>? = null
        private set

    var longClickCommand: ReplyCommand<*>? = null
        private set

    var actionCommand: ReplyCommand<*>? = null
        private set
}
