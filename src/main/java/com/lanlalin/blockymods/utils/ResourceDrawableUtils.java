/*
 * Static helpers that turn small inputs (home tab values, booleans, type codes, role ids, VIP
 * levels) into drawables, resource ids or strings. Every lookup goes through
 * BaseApplication.getContext(), so the application context must exist before any call. The tab
 * helpers compare their argument with the tab values held by HomeNavigationTabs.INSTANCE. Several
 * helpers return null or 0 when no case matches, and callers must accept that.
 */
package com.lanlalin.blockymods.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationTabs;
import com.lanlalin.common.base.app.BaseApplication;

public class ResourceDrawableUtils {
    /**
     * Only the fourth home tab gets the settings icon, and every other tab gets null. It uses
     * Resources.getDrawable without a theme.
     */
    public static Drawable getHomeSettingIcon(int tab){
        if (tab == HomeNavigationTabs.INSTANCE.getFourthTab()){
            return BaseApplication.getContext().getResources().getDrawable(R.mipmap.ic_setting);
        }else {
            return null;
        }
    }

    /**
     * An unselected item gets null, which leaves it with no background drawable.
     */
    public static Drawable getSelectedRoundedBackground(boolean isSelected){
        if (isSelected){
            return ContextCompat.getDrawable(BaseApplication.getContext(),
                    R.drawable.rounded_transparent_10dp_stroke_coloraccent_4dp);
        } else {
            return null;
        }
    }

    /**
     * Resources.getString throws Resources.NotFoundException if the id is not a string resource.
     */
    public static String getStringById(int id){
       return BaseApplication.getContext().getString(id);
    }

    public static Drawable getListItemSelector(){
        return ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.selector_listitem);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one returns false.
     */
    public static boolean isNotEmpty(String s){
        return !TextUtils.isEmpty(s);
    }

    /**
     * The fourth tab maps to the info icon and the third to the filter icon. Any other tab returns
     * 0, which is not a valid resource id.
     */
    public static int getHomeNavIcon(int tab) {
        if (tab == HomeNavigationTabs.INSTANCE.getFourthTab()){
            return R.mipmap.app_ic_home_info;
        }else if (tab == HomeNavigationTabs.INSTANCE.getThirdTab()){
            return R.mipmap.ic_filter;
        }
        return 0;
    }

    public static Drawable getReturnDrawable(int iconType) {
        return ViewReturnTextUtils.getEmptyIcon(iconType);
    }

    /**
     * Codes 1, 2 and 3 each pick one currency icon. Any other code, including 0 or a negative
     * value, returns null.
     */
    public static Drawable getCurrencyIcon(int type) {
        if (type == 1){
            return BaseApplication.getContext().getResources().getDrawable(R.mipmap.ic_diamond_all);
        } else if (type == 2){
            return BaseApplication.getContext().getResources().getDrawable(R.mipmap.ic_gold);
        } else if (type == 3){
            return BaseApplication.getContext().getResources().getDrawable(R.mipmap.ic_tribe_golds);
        }else {
            return null;
        }
    }

    /**
     * Returns 4 when the tab equals the first or second tab value, and 0 for every other tab.
     */
    public static int getHomeNavFlag(int tab) {
        if (tab == HomeNavigationTabs.INSTANCE.getFirstTab() || tab == HomeNavigationTabs.INSTANCE.getSecondTab()){
            return 4;
        } else{
            return 0;
        }
    }

    public static Drawable getAddButtonBackground(boolean isJoin) {
        if (isJoin) {
            return BaseApplication.getContext().getResources().getDrawable(R.drawable.ic_yes_rounded_btn_left_10dp);
        }else {
            return BaseApplication.getContext().getResources().getDrawable(R.drawable.icadd_rounded_btn_left_10dp);
        }
    }

    /**
     * Only roleId 20 selects the chief background. Every other value, including 0, falls through
     * to the elder background.
     */
    public static Drawable getUserInfoBackground(int roleId) {
        if (roleId == 20){
            return  ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.bg_user_info_chief);
        }else {
            return  ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.bg_user_info_elder);
        }
    }

    /**
     * A recommended player's VIP badge (none below level 1).
     */
    public static Drawable getVipDrawable(int vip) {
        return com.lanlalin.center.utils.VipIconUtilsKt.getVipIcon(vip);
    }

    /**
     * Applies the same null-or-empty test as isNotEmpty, so a null nickname counts as absent.
     */
    public static boolean hasColorfulNickName(String colorfulNickName) {
        return !TextUtils.isEmpty(colorfulNickName);
    }

    /**
     * The add-friend button of a recommended player: grey once the request is sent.
     */
    public static Drawable getStatusDrawable(boolean added) {
        return ContextCompat.getDrawable(BaseApplication.getContext(), added ? R.drawable.fmatch_friend_added : R.drawable.fmatch_friend_add);
    }
}
