package com.lanlalin.adrewards.view.activity

/**
 * The ad draw page's helper for its board (AdRewardVM.drawHelper); the page calls none of its
 * members: the board's twelve slots are laid out in drawing order by the layout itself.
 */
class DrawHelper
