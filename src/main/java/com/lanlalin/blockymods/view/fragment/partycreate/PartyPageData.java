package com.lanlalin.blockymods.view.fragment.partycreate;

import com.lanlalin.common.widget.rv.pagerv.PageListLayout;

/**
 * The list layout of the party form's game list (the plain page list).
 */
public class PartyPageData extends PageListLayout {
}
