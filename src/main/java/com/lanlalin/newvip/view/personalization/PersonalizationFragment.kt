/*
 * Reuses the personalization list layout but binds a BubbleConfigAdapter into the page-loading
 * binding. The cast throws if any other binding type, or null, is passed.
 */
package com.lanlalin.newvip.view.personalization

import androidx.databinding.ViewDataBinding
import com.lanlalin.center.adapter.BubbleConfigAdapter
import com.lanlalin.newvip.databinding.PageLoadingAdapterListBinding

class PersonalizationFragment: PersonalizationListLayout() {
    protected override fun setLayoutVariable(viewDataBinding: ViewDataBinding?) {
        (viewDataBinding as PageLoadingAdapterListBinding).adapterViewModel = BubbleConfigAdapter()
    }
}
