package com.lanlalin.vip.view.dialog.subscribe

import com.lanlalin.common.widget.rv.datarv.DataListLayout

/**
 * The list layout of the subscribe sheet's product list (the plain data list view).
 */
class SubscribeItemBindingConfig : DataListLayout()
