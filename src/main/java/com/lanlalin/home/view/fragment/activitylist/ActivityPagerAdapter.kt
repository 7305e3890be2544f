/*
 * Supplies a ViewPager2 with one fragment per activity page, choosing the fragment kind from the
 * page's siteUrl. Each createFragment call reads the page at that position, tests its siteUrl
 * against the event keys, and hands the text after the key to the matching router or manager,
 * adding the shared MessageListener for three of the five kinds. A null URL, or one that matches
 * no key, yields an empty plain Fragment, so the pager always has a page to show.
 */
package com.lanlalin.home.view.fragment.activitylist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanlalin.center.listener.MessageListener
import com.lanlalin.center.router.manager.DiscountManager
import com.lanlalin.center.router.manager.GiftShopRouter
import com.lanlalin.center.router.manager.HalloweenManager
import com.lanlalin.center.router.manager.RechargeRouter
import com.lanlalin.center.router.manager.VipServiceManager
import com.lanlalin.home.entity.BedwarSpeedCommonActivityPageItemResp
import com.lanlalin.home.view.fragment.activitylist.ActivityEventKeys.EventType

class ActivityPagerAdapter(
    fragment: Fragment,
    val pages: List<BedwarSpeedCommonActivityPageItemResp>,
    private val callback: MessageListener
    ) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        val eventChannel = pages[position].siteUrl

        // The empty Fragment keeps the position filled when no factory applies.
        return resolveFragment(eventChannel) ?: Fragment()
    }

    /**
     * The checks run in a fixed order and the first match returns. For example,
     * "event:discount_shop:42" matches the fourth check, and the factory gets "42".
     */
    private fun resolveFragment(eventChannel: String?): Fragment? {
        if (eventChannel?.contains(EventType.NEW_RECHARGE.key) == true) {
            // The Halloween and VIP factories get null when nothing follows the key.
            return HalloweenManager.getHalloweenFragment(ActivityEventKeys.extractPageParam(eventChannel, EventType.NEW_RECHARGE.key))
        }

        if (eventChannel?.contains(EventType.DRESS_DRAW_NEW.key) == true) {
            return VipServiceManager.getVipFragment(ActivityEventKeys.extractPageParam(eventChannel, EventType.DRESS_DRAW_NEW.key), callback
            )
        }

        if (eventChannel?.contains(EventType.NEW_FIRST_RECHARGE.key) == true) {
            // This kind uses neither the page parameter nor the callback.
            return RechargeRouter.getFirstRechargeFragment()
        }

        if (eventChannel?.contains(EventType.DISCOUNT_SHOP.key) == true) {
            // A missing parameter becomes an empty string here rather than null.
            return DiscountManager.getDiscountFragment(ActivityEventKeys.extractPageParam(eventChannel, EventType.DISCOUNT_SHOP.key)?:"", callback)
        }

        if (eventChannel?.contains(EventType.RECHARGE_GIFT.key) == true) {
            return GiftShopRouter.getRechargeGiftFragment(
                ActivityEventKeys.extractPageParam(eventChannel, EventType.DISCOUNT_SHOP.key)?:"", callback
            )
        }

        return null
    }
}
