package com.lanlalin.blockymods.view.activity.overviewrank;

import com.lanlalin.common.widget.rv.datarv.DataListLayout;

/**
 * The list layout of an overview page: the plain data list.
 */
public class RankItemBinding extends DataListLayout {
}
