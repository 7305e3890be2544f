package com.lanlalin.blockymods.view.fragment.triberank;

import com.lanlalin.common.widget.rv.pagerv.PageListLayout;

/**
 * The list layout of a tribe ranking page's rows (TribeRankItemBinding2 hands it to its list).
 */
public class TribeRankConfig extends PageListLayout {
}
