package com.lanlalin.blockymods.view.fragment.groupverification;

import com.lanlalin.common.widget.rv.pagerv.PageListLayout;

/**
 * The list layout of the group-request tab: the common paged list.
 */
public class PageAdapterConfig extends PageListLayout {
}
