/*
 * Banner page data; the empty defaults mean no image and a hidden title.
 */
package com.lanlalin.center.adapter

class BannerItem(val url: String = "", val title: String = "")
