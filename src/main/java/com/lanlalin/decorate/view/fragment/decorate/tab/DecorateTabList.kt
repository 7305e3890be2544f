/*
 * Builds the two-level decorate menu for one model number, once, in the constructor, and leaves
 * the result in tabs. Each TabInfo carries a selector drawable, a string resource, a tag and its
 * own ordered list of SubTabInfo entries, each keyed by a classify string. The order of the
 * tabs.add calls is the order of tabs, and the order of the add calls in each block is the order
 * of that tab's subTabs.
 */
package com.lanlalin.decorate.view.fragment.decorate.tab

import com.lanlalin.decorate.R

/**
 * modelNumber is compared exactly against "1" and "2". Any other value, including one with
 * different case or surrounding whitespace, matches neither branch and leaves tabs empty.
 */
class DecorateTabList(modelNumber: String) {
    /**
     * This is a public mutable list that is filled only by init. For "1" it ends with four tabs;
     * for "2" it ends with three.
     */
    val tabs = mutableListOf<TabInfo>()
    init {
        // Model "1" gets clothes (6 sub-tabs), accessories (5), character (3) and facedec (7),
        // which is 21 sub-tabs in all.
        if ("1" == modelNumber) {
            // Inside apply, this is the new sub-tab list. The TabInfo built at the end of the
            // block is handed that same list object, not a copy made here.
            mutableListOf<SubTabInfo>().apply {
                // Each entry pairs a classify key, passed through as written, with a selector
                // drawable and a string resource id.
                add(SubTabInfo("shangyi",
                        R.drawable.decorate_selector_classification_item_jacket,
                        R.string.decorate_dress_tab_cloth))
                add(SubTabInfo("kuzi",
                        R.drawable.decorate_selector_classification_item_pants,
                        R.string.decorate_dress_tab_pant))
                add(SubTabInfo("xie",
                        R.drawable.decorate_selector_classification_item_shoe,
                        R.string.decorate_dress_tab_shoes))
                add(SubTabInfo("toufa",
                        R.drawable.decorate_selector_classification_item_hair,
                        R.string.decorate_dress_tab_hair))
                add(SubTabInfo("liantiyi",
                        R.drawable.decorate_selector_classification_item_boysuit,
                        R.string.decorate_dress_tab_onesies))
                add(SubTabInfo("taozhuang",
                        R.drawable.decorate_selector_classification_item_suit,
                        R.string.decorate_dress_tab_set))
                // The tab is appended after its sub-tabs are filled. Because TabInfo holds the
                // list by reference, swapping these steps would not change what the tab contains.
                tabs.add(TabInfo(R.drawable.decorate_selector_menu_item_clothes,
                        R.string.decorate_dress_first_level_menu_clothes, "clothes", this))
            }
            mutableListOf<SubTabInfo>().apply {
                add(SubTabInfo("fashi",
                        R.drawable.decorate_selector_classification_item_accessory,
                        R.string.decorate_dress_tab_headwear))
                add(SubTabInfo("mianshi",
                        R.drawable.decorate_selector_classification_item_face,
                        R.string.decorate_dress_tab_facedec))
                add(SubTabInfo("jianshi",
                        R.drawable.decorate_selector_classification_item_shoulder,
                        R.string.decorate_dress_tab_backpack))
                add(SubTabInfo("beishi",
                        R.drawable.decorate_selector_classification_item_back,
                        R.string.decorate_dress_tab_decorative_back))
                add(SubTabInfo("huangguan",
                        R.drawable.decorate_selector_classification_item_crown,
                        R.string.decorate_dress_tab_crown))
                tabs.add(TabInfo(R.drawable.decorate_selector_menu_item_accssories,
                        R.string.decorate_dress_first_level_menu_accessories, "accessories", this))
            }
            mutableListOf<SubTabInfo>().apply {
                add(SubTabInfo("dongzuo",
                        R.drawable.decorate_selector_classification_item_action,
                        R.string.decorate_dress_tab_action))
                add(SubTabInfo("fuse",
                        R.drawable.decorate_selector_classification_item_skin,
                        R.string.decorate_dress_tab_color))
                add(SubTabInfo("beijing",
                        R.drawable.decorate_selector_classification_item_background,
                        R.string.decorate_dress_tab_background))
                tabs.add(TabInfo(R.drawable.decorate_selector_menu_item_character,
                        R.string.decorate_dress_first_level_menu_character, "character", this))
            }
            mutableListOf<SubTabInfo>().apply {
                add(SubTabInfo("biaoqing",
                        R.drawable.decorate_selector_classification_item_expression,
                        R.string.decorate_dress_tab_emoticon))
                add(SubTabInfo("yanjing",
                        R.drawable.decorate_selector_classification_item_eye,
                        R.string.decorate_dress_tab_eye))
                add(SubTabInfo("meimao",
                        R.drawable.decorate_selector_classification_item_eyebrow,
                        R.string.decorate_dress_tab_eyebrow))
                add(SubTabInfo("bizi",
                        R.drawable.decorate_selector_classification_item_nose,
                        R.string.decorate_dress_tab_nose))
                add(SubTabInfo("zuiba",
                        R.drawable.decorate_selector_classification_item_mouth,
                        R.string.decorate_dress_tab_mouth))
                add(SubTabInfo("caizhuang",
                        R.drawable.decorate_selector_classification_item_make_up,
                        R.string.decorate_dress_tab_cosmetics))
                add(SubTabInfo("mianwen",
                        R.drawable.decorate_selector_classification_item_face_pattern,
                        R.string.decorate_dress_tab_tattoo))

                // This is the last tab for model "1", and the tag "facedec" appears only for this
                // model. Its label comes from a decorate_dress_tab string rather than a
                // first_level_menu one.
                tabs.add(TabInfo(R.drawable.decorate_selector_menu_item_faces,
                        R.string.decorate_dress_tab_face, "facedec", this))
            }
        } else if ("2" == modelNumber) {
            // Model "2" gets clothes (6), accessories (2) and character (3). It has no facedec
            // tab, and "biaoqing" sits in its clothes tab instead.
            mutableListOf<SubTabInfo>().apply {
                add(SubTabInfo("shangyi",
                        R.drawable.decorate_selector_classification_item_jacket,
                        R.string.decorate_dress_tab_cloth))
                add(SubTabInfo("kuzi",
                        R.drawable.decorate_selector_classification_item_pants,
                        R.string.decorate_dress_tab_pant))
                add(SubTabInfo("xie",
                        R.drawable.decorate_selector_classification_item_shoe,
                        R.string.decorate_dress_tab_shoes))
                add(SubTabInfo("toufa",
                        R.drawable.decorate_selector_classification_item_hair,
                        R.string.decorate_dress_tab_hair))
                add(SubTabInfo("biaoqing",
                        R.drawable.decorate_selector_classification_item_expression,
                        R.string.decorate_dress_tab_emoticon))
                add(SubTabInfo("taozhuang",
                        R.drawable.decorate_selector_classification_item_suit,
                        R.string.decorate_dress_tab_onesies))
                tabs.add(TabInfo(R.drawable.decorate_selector_menu_item_clothes,
                        R.string.decorate_dress_first_level_menu_clothes, "clothes", this))
            }
            mutableListOf<SubTabInfo>().apply {
                // Only model "2" has "shoubu". Model "1" lists five other accessory entries,
                // sharing only "mianshi" with this one.
                add(SubTabInfo("mianshi",
                        R.drawable.decorate_selector_classification_item_face,
                        R.string.decorate_dress_tab_facedec))
                add(SubTabInfo("shoubu",
                        R.drawable.decorate_selector_classification_item_hand,
                        R.string.decorate_dress_tab_hand))

                tabs.add(TabInfo(R.drawable.decorate_selector_menu_item_accssories,
                        R.string.decorate_dress_first_level_menu_accessories, "accessories", this))
            }
            // The character sub-tabs are the same three entries in the same order for both models.
            mutableListOf<SubTabInfo>().apply {
                add(SubTabInfo("dongzuo",
                        R.drawable.decorate_selector_classification_item_action,
                        R.string.decorate_dress_tab_action))
                add(SubTabInfo("fuse",
                        R.drawable.decorate_selector_classification_item_skin,
                        R.string.decorate_dress_tab_color))
                add(SubTabInfo("beijing",
                        R.drawable.decorate_selector_classification_item_background,
                        R.string.decorate_dress_tab_background))

                tabs.add(TabInfo(R.drawable.decorate_selector_menu_item_character,
                        R.string.decorate_dress_first_level_menu_character, "character", this))
            }
        }
    }
}
