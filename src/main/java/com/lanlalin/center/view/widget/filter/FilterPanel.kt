package com.lanlalin.center.view.widget.filter

/**
 * The sections a filter dialog shows, in order.
 */
class FilterPanel(val sections: List<FilterItem>)
