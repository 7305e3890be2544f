/*
 * Static helpers that turn status codes, type codes and flags into localized strings, colors and
 * drawables for the UI, with resources resolved through BaseApplication.getContext(). The
 * friend-status methods share one pattern: a non-null region outside the user's region
 * short-circuits to the offline label. After that, codes 10, 15 and 20 pick online, party or
 * gaming text, and in some variants code 30 gives a relative last-online text, while some variants
 * hide the game name in the light flavor through isFriendVisibleInLight. Several icon helpers
 * resolve mipmaps by name through CommonHelper.getResourcesById rather than by fixed ids. Nothing
 * is stored between calls; the account, app config, clock and night-mode flag are read fresh each
 * time, and unknown codes fall back per method to a default resource, an empty string or null.
 */
package com.lanlalin.center.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;

import com.lanlalin.center.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.router.manager.HomeManager;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.greendao.entity.FriendPartyStatus;
import com.lanlalin.greendao.entity.GameWarmUpResponse;

public class ViewReturnTextUtils {

    /**
     * get different configurations by status
     */
    public static String getFriendStatusTextFull(int status, String gameId, FriendPartyStatus partyStatus, String gameName, long lastOnline, String region) {

        // A non-null region that AccountCenter does not report as the same region forces the
        // offline label before the status is looked at, while a null region skips this check
        // entirely. Codes then map as 30 to a relative last-online text, 10 to online, 20 to
        // gaming, 15 to party, and any other code to offline.
        if (region != null && !AccountCenter.newInstance().isOtherSameRegion(region)) {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_offline);
        }
        if (status == 30){
            return getLogoutTimeText(lastOnline);
        } else if (status == 10){
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_online);
        } else if (status == 20) {
            // In the light flavor, a friend whose game and party game are both off the home tabs
            // is shown as plain online, so the game name is hidden; status 20 then gives the
            // online label instead of the gaming label followed by the name.
            if(isFriendVisibleInLight(gameId, partyStatus)) {
                // emptyIfNull keeps a null name out of the text; with no name, the result still
                // ends in the colon and two spaces.
                return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_gaming) + ":  " + emptyIfNull(gameName);
            }else {
                return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_online);
            }
        } else if (status == 15) {
            // Uses the same visibility filtering as the gaming case, but a visible friend gets the
            // party label instead.
            if(isFriendVisibleInLight(gameId, partyStatus)) {
                return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.party_doing) + ":  " + emptyIfNull(gameName);
            } else {
                return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_online);
            }
        } else {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_offline);
        }

    }

    /**
     * get text by status
     */
    public static String getFriendStatusText(int status, String gameName, long lastOnline, String region) {

        // Unlike getFriendStatusTextFull, this path logs the foreign region and does no
        // light-flavor filtering; the status mapping itself is delegated to
        // getFriendStatusTextByTime.
        if (region != null && !AccountCenter.newInstance().isOtherSameRegion(region)) {
            SandboxLogUtils.i("friendListStatus friend.getRegion() =" + region);
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_offline);
        }
        return getFriendStatusTextByTime(status, gameName, lastOnline);
    }

    /**
     * Builds the "come from" text; empty values are shown as a dash.
     */
    public static String getComeFromText(String channel, String country) {
        // Null and empty inputs both become a dash, and the two values fill the resource's
        // placeholders in channel, country order.
        String channelTemp = TextUtils.isEmpty(channel) ? "—" : channel;
        String countryTemp = TextUtils.isEmpty(country) ? "—" : country;
        return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_new_come_from, channelTemp, countryTemp);
    }

    /**
     * "country / language"; empty values are shown as a dash, like getComeFromText.
     */
    public static String getCountryLanguageText(String country, String language) {
        // Unlike getComeFromText, this joins the parts directly instead of through a string
        // resource, so the separator is the same in every locale.
        return (TextUtils.isEmpty(country) ? "—" : country) + " / " + (TextUtils.isEmpty(language) ? "—" : language);
    }

    public static String getAgeText(int age) {
        // Zero is treated as an unknown age and shown as a dash; any other value, including a
        // negative one, is printed as its number.
        if (age == 0) {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_new_age, "—");
        } else {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_new_age, String.valueOf(age));
        }

    }

    public static String getOnlineStatusText(int status, String gameName, String region) {
        // Applies the same region rule as the other status methods, but there is no code 30 branch
        // and no light-flavor filtering, so a logged-out code 30 falls into the offline label.
        if (region != null && !AccountCenter.newInstance().isOtherSameRegion(region)) {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_offline);
        }
        if (status == 10) {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_online);
        } else if (status == 20) {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_gaming) + ":  " + emptyIfNull(gameName);
        } else if (status == 15) {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.party_doing) + ":  " + emptyIfNull(gameName);
        } else {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_offline);
        }
    }

    /**
     * Treats null and empty alike, so the status texts never contain the word null when a game
     * name is missing.
     */
    private static String emptyIfNull(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public static String getFriendStatusTextByTime(int status, String gameName, long lastOnline) {
        // This region-independent mapping is shared by getFriendStatusText: 30 gives the relative
        // logout time, 10 online, 20 gaming with the name, 15 party with the name, and anything
        // else offline.
        if (status == 30){
            return getLogoutTimeText(lastOnline);
        } else if (status == 10){
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_online);
        } else if (status == 20) {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_gaming) + ":  " + emptyIfNull(gameName);
        } else if (status == 15) {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.party_doing) + ":  " + emptyIfNull(gameName);
        } else {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_offline);
        }
    }
    public static boolean isFriendVisibleInLight(String gameId,FriendPartyStatus partyStatus){
        //非轻量化包隐藏不需要处理
        if (!BaseModuleApp.isLightFlavor()) {
            return true;
        }
        // Either the friend's current game or the game of their party being on a home tab is
        // enough to make the friend visible; a null partyStatus only removes the second check.
        boolean isFriendGamingHome = HomeManager.isAnyHomeTab(gameId);
        boolean isFriendPartyHome = false;
        if (partyStatus != null) {
            isFriendPartyHome = HomeManager.isAnyHomeTab(partyStatus.getGameId());
        }

        if (isFriendGamingHome || isFriendPartyHome) {
            return true;
        } else {
            return false;
        }
    }



    public static String getReviewStatusText(int status){
        // Several codes share one label, for example 1 and 12 both read as pending review; codes
        // with no case, such as 0 and 8, return an empty string rather than null.
        switch (status) {
            case 1:
            case 12:
                return ViewReturnTextUtils.getStringById(com.lanlalin.libres.R.string.status_pending_review);
            case 2:
            case 9:
                return ViewReturnTextUtils.getStringById(com.lanlalin.libres.R.string.status_reviewing);
            case 3:
            case 6:
                return ViewReturnTextUtils.getStringById(com.lanlalin.libres.R.string.status_passed);
            case 4:
            case 11:
                return ViewReturnTextUtils.getStringById(com.lanlalin.libres.R.string.status_rejected);
            case 5:
                return ViewReturnTextUtils.getStringById(com.lanlalin.libres.R.string.status_online);
            case 7:
            case 10:
                return ViewReturnTextUtils.getStringById(com.lanlalin.libres.R.string.status_offline);
            default:
                return "";
        }
    }

    public static String getStringById(int rooRef){
        // Resolves against the application context rather than an Activity, so callers need no
        // view or context of their own.
        return BaseApplication.getContext().getString(rooRef);
    }

    public static String getTribeMemberText(int totalMember, int capacity) {
        // Fills the resource placeholders with the member count first and the capacity second, for
        // example 12 and 50.
        return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.tribe_member_list_count, totalMember,capacity);
    }

    public static String getTribeTaskStatusText(int status) {
        int resId;
        // Code 0 and every code outside 1 to 3 share the status 0 text, so an unknown status still
        // yields a label.
        switch (status) {
            case 1:
                resId = com.lanlalin.libres.R.string.base_tribe_task_status_1;
                break;
            case 2:
                resId = com.lanlalin.libres.R.string.base_tribe_task_status_2;
                break;
            case 3:
                resId = com.lanlalin.libres.R.string.base_tribe_task_status_3;
                break;
            case 0:
            default:
                resId = com.lanlalin.libres.R.string.base_tribe_task_status_0;
                break;
        }

        return BaseApplication.getContext().getString(resId);
    }

    public static String getFriendStatusTextWithGame(int status, String gameId, String gameName, String region) {
        // Differs from getFriendStatusTextFull in three ways. No party status is passed to the
        // visibility check, so only gameId counts. A hidden friend still gets the gaming label,
        // without the game name, for both code 20 and code 15. There is no code 30 branch, so code
        // 30 falls to offline.
        if (region != null && !AccountCenter.newInstance().isOtherSameRegion(region)) {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_offline);
        }
        if (status == 10) {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_online);
        } else if (status == 20) {
            if (isFriendVisibleInLight(gameId, null)) {
                return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_gaming) + ":  " + emptyIfNull(gameName);
            } else {
                return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_gaming);
            }
        }  else if (status == 15) {
            if (isFriendVisibleInLight(gameId, null)) {
                return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.party_doing) + ":  " + emptyIfNull(gameName);
            } else {
                return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_gaming);
            }
        } else {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_status_offline);
        }
    }

    public static int getFriendStatusColor(int status, String region) {
        // This is the color counterpart of the status texts: a foreign non-null region and any
        // code other than 10, 15 or 20 get the offline color, 10 and 20 share the online color,
        // and 15 has its own party color.
        if (region != null && !AccountCenter.newInstance().isOtherSameRegion(region)) {
            return ContextCompat.getColor(BaseApplication.getContext(), com.lanlalin.libres.R.color.base_friend_status_offline);
        }
        if (status == 10 || status == 20) {
            return ContextCompat.getColor(BaseApplication.getContext(), com.lanlalin.libres.R.color.base_friend_status_online);
        } else if (status == 15) {
            return ContextCompat.getColor(BaseApplication.getContext(), com.lanlalin.libres.R.color.base_friend_status_party);
        } else {
            return ContextCompat.getColor(BaseApplication.getContext(), com.lanlalin.libres.R.color.base_friend_status_offline);
        }
    }

    private static String getLogoutTimeText(long lastOnline){
        // Turns the time since lastOnline into its coarsest non-zero unit, checking years first,
        // then months, days, hours and minutes.
        final long MINUTE = 1000 * 60;
        final long HOUR = MINUTE * 60;
        final long DAY = HOUR * 24;
        // Months are fixed 30-day blocks and years are 360-day blocks, so twelve months equal
        // exactly one year and the month branch only ever sees counts from 1 to 11.
        final long MONTH = DAY * 30;
        final long YEAR = DAY * 360;

        long now = CurrentTimeProvider.getInstance().currentTimeMillis();
        long diff = now - lastOnline;
        // diff is clamped to 1 ms when the stored time is at or after now, so a future timestamp
        // yields the just-now text instead of a negative count.
        if(diff <= 0){
            diff = 1;
        }

        long yearC = diff / YEAR;
        long monthC = diff / MONTH;
        long dayC = diff / DAY;
        // hourC and minC are remainders after whole days and hours, and they are only reached when
        // dayC is 0, so there hourC equals diff / HOUR. For example, 3 h 25 min gives dayC 0,
        // hourC 3 and minC 25, which produces the hour text with 3.
        long hourC = (diff - dayC * DAY) / HOUR;
        long minC = (diff - dayC * DAY - hourC * HOUR) / MINUTE;

        // The year and month counts are passed as long values while the day, hour and minute
        // counts are passed as strings, so each resource's placeholder has to accept that type.
        // For example, 45 days gives monthC 1 and the month text.
        if (yearC >= 1) {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_logout_time_year_each, yearC);
        } else if (monthC >= 1) {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_logout_time_month_each, monthC);
        } else if (dayC > 0) {
            // Days count elapsed 24-hour blocks, not calendar days. For example, 30 hours gives
            // dayC 1 and the yesterday text, 50 hours gives the day-before-yesterday text, and 3
            // to 29 days use the numeric day text.
            if (dayC==2){
                return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.daybeforeyesterday);
            }else if (dayC==1){
                return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.yesterday);
            }else{
                return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_logout_time_day, String.valueOf(dayC));
            }
        } else if (hourC > 0) {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_logout_time_hour, String.valueOf(hourC));
        } else if (minC > 0) {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_logout_time_min, String.valueOf(minC));
        } else {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_friend_logout_time_just);
        }
    }

    public static boolean isAllowedStatus(int status){
        // Only codes 1 and 3 are rejected; every other value, including negatives and unknown
        // codes, counts as allowed.
        if (status == 1 || status == 3){
            return false;
        }
        return true;
    }

    public static Drawable getButtonBackground(int inGameStatus) {

        // In-game status 1 selects the disabled button background, and every other value gets the
        // normal one.
        if (inGameStatus == 1) {
            return BaseApplication.getContext().getResources().getDrawable(com.lanlalin.libres.R.drawable.rounded_btndisabled_10dp);
        } else {
            return BaseApplication.getContext().getResources().getDrawable(com.lanlalin.libres.R.drawable.rounded_btnnormal_10dp);
        }

    }

    public static String getCurrencyName(boolean showTranslationForCurrencyTab, int currencyType) {

        // When the flag is false the currency type is ignored and the same label is returned for
        // every type; when it is true, type 1 has its own label and every other type uses the gold
        // label.
        if (showTranslationForCurrencyTab) {
            if (currencyType == 1) {
                return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.Bcube);
            }
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.gold);
        } else {
            return BaseApplication.getContext().getString(com.lanlalin.libres.R.string.gDiamond);
        }
    }



    public static Drawable getRankDrawable(int rank) {
        // Only ranks 1 to 3 have badge drawables; any other rank returns null, so the caller must
        // handle a missing image.
        switch (rank) {
            case 1:
                return BaseApplication.getContext().getResources().getDrawable(R.mipmap.base_ic_rank_one);
            case 2:
                return BaseApplication.getContext().getResources().getDrawable(R.mipmap.base_ic_rank_two);
            case 3:
                return BaseApplication.getContext().getResources().getDrawable(R.mipmap.base_ic_rank_three);
            default:
                return null;
        }
    }

    public static Drawable getRankDrawableFromLong(long rank) {
        // The long rank is narrowed to int before the switch, so only its low 32 bits are
        // compared; values from 1 to 3 behave exactly like getRankDrawable.
        switch ((int) rank) {
            case 1:
                return BaseApplication.getContext().getResources().getDrawable(R.mipmap.base_ic_rank_one);
            case 2:
                return BaseApplication.getContext().getResources().getDrawable(R.mipmap.base_ic_rank_two);
            case 3:
                return BaseApplication.getContext().getResources().getDrawable(R.mipmap.base_ic_rank_three);
            default:
                return null;
        }
    }

    public static Drawable getTribeAutoEnterIcon(int autoStatus) {
        // Only 0 counts as not auto-entering; any non-zero status shows the auto-enter icon.
        if (autoStatus == 0) {
            return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_not_auto_enter);
        } else {
            return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_auto_enter);
        }
    }

    public static int getSelectedTextColor(int typeItem, ObservableArrayList<Integer> types) {
        // types must not be null; the int is boxed and matched with equals, so selection depends
        // on the value, not on object identity.
        boolean isTypeExisted = types.contains(typeItem);
        return ContextCompat.getColor(BaseApplication.getContext(), isTypeExisted ? com.lanlalin.libres.R.color.btnTextColor : com.lanlalin.libres.R.color.textColorSecondary);
    }

    public static Drawable getSelectedBorderDrawable(int typeItem, ObservableArrayList<Integer> types) {
        // Uses the same membership test as getSelectedTextColor, so the text color and the border
        // stay in step for a given item.
        boolean isTypeExisted = types.contains(typeItem);
        return BaseApplication.getContext().getResources().getDrawable(isTypeExisted ? R.drawable.rounded_coloraccent_7dp_stroke_coloraccentlight_1dp : R.drawable.rounded_transparent_7dp_stroke_appgray_1dp);
    }

    public static Drawable getArrowDrawable(boolean type) {
        if (type) {
            return BaseApplication.getContext().getResources().getDrawable(R.mipmap.ic_up_arrow);
        } else {
            return BaseApplication.getContext().getResources().getDrawable(R.mipmap.base_ic_select_down);
        }
    }

    public static String getTribeRoleMessage(int role, String content) {
        // content is returned unchanged only for roles 0 and 5. Known roles replace it with a
        // fixed string and unknown roles replace it with an empty string, so a null content comes
        // back as null only for those two roles.
        String message = content;

        switch (role) {
            case 1: // 设置为长老
                message = BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_tribe_become_elder);
                break;
            case 2: // 族长
                message = BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_tribe_become_chief);
                break;
            case 3: // 被踢出群组
                message = BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_tribe_removed);
                break;
            case 6:
                message = BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_tribe_select_member);
                break;
            case 4:
                message = BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_tribe_removed_myself);
                break;
            case 0:
            case 5:
                break;
            case 7: // 解散
                message = BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_tribe_dissolve);
                break;
            default:
                message = "";
        }

        return message;
    }



    public static Drawable getRewardIcon(int rewardType) {
        // Codes 0 and 3 to 7 map to task-level badges and codes 1 and 2 map to currency icons; any
        // unlisted code falls back to the gold icon.
        switch (rewardType) {
            case 1:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_diamond);
            case 2:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_gold);
            case 0:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_task_level_total);
            case 3:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_task_level_a);
            case 4:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_task_level_b);
            case 5:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_task_level_c);
            case 6:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_task_level_c);
            case 7:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_task_level_s);

            default:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_gold);
        }
    }

    public static String getTaskLevelText(int level, int type) {
        String text;
        // Levels 1 and 2 show the raw type number as text, so level 1 with type 3 gives "3".
        // Levels 0 and 3 to 7 use fixed labels, and anything else gives an empty string.
        switch (level) {
            case 1:
            case 2:
                text = String.valueOf(type);
                break;
            case 3:
                text = BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_tribe_task_a);
                break;
            case 4:
                text = BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_tribe_task_b);
                break;
            case 5:
                text = BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_tribe_task_c);
                break;
            case 6:
                text = BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_tribe_task_d);
                break;
            case 7:
                text = BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_tribe_task_s);
                break;
            case 0:
                text = BaseApplication.getContext().getString(com.lanlalin.libres.R.string.base_tribe_task_all);
                break;
            default:
                text = "";
        }

        return text;
    }

    public static Drawable getMemberRoleBackground(int identity) {
        // Identities 10 and 20 have dedicated backgrounds; every other identity uses the member
        // background.
        if (identity == 10) {
            return ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.bg_user_info_chief);
        } else if (identity == 20) {
            return ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.bg_user_info_elder);
        } else {
            return ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.bg_user_info_member);
        }
    }

    public static Drawable loadDrawableById(int drawableId) {
        Drawable drawable = null;
        // Id 0 is treated as no drawable and returns null without a lookup. An id that does not
        // resolve is caught, its stack trace printed and null returned as well, so callers get
        // null in both cases rather than an exception.
        if (drawableId != 0) {
            try {
                drawable = BaseApplication.getContext().getResources().getDrawable(drawableId);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        return drawable;
    }

    public static Drawable getCheckboxIconWithEnable(boolean isCheck, boolean enable) {
        // Disabled takes priority, so a checked but disabled box shows the disabled icon; enabled
        // boxes defer to getCheckboxIcon.
        if (!enable) {
            return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_checkbox_disabled);
        } else {
            return getCheckboxIcon(isCheck);
        }
    }

    public static Drawable getSignInIcon(int type) {

        // The resource id is found through CommonHelper.getResourcesById from a prefix, a suffix
        // and a resource type; type 1 picks the diamond suffix and every other type picks the gold
        // suffix.
        String suffix = type == 1 ? "diamond" : "gold";
        return ContextCompat.getDrawable(BaseApplication.getContext(),
                CommonHelper.getResourcesById(BaseApplication.getContext(), "item_sign_in_", suffix, "mipmap"));
    }

    public static Drawable getDislikeIcon(int dislikeStatus) {
        // The night-mode flag is read from InProcessSharedUtils on every call, so the icon follows
        // the flag's current value with no cached state.
        boolean isNightMode = InProcessSharedUtils.getBoolean(BaseApplication.getContext(), "night.mode.on");

        Drawable drawable = null;

        // Status 2 shows the active icon in both modes. The night variant comes from the libres
        // resources, while the other icons come from this module's resources.
        if (dislikeStatus == 2) {
            drawable = ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.app_fragment_video_detail_dislike_enable);
        } else {
            drawable = ContextCompat.getDrawable(BaseApplication.getContext(),
                    isNightMode ? com.lanlalin.libres.R.mipmap.app_fragment_video_detail_dislike_nor_night : R.mipmap.app_fragment_video_detail_dislike_nor);

        }

        return drawable;
    }

    public static Drawable getLikeIcon(int likeStatus) {
        boolean isNightMode = InProcessSharedUtils.getBoolean(BaseApplication.getContext(), "night.mode.on");

        Drawable drawable = null;

        // Mirrors getDislikeIcon, except that the active state is status 1 rather than 2.
        if (likeStatus == 1) {
            drawable = ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.app_fragment_video_detail_like_enable);
        } else {
            drawable = ContextCompat.getDrawable(BaseApplication.getContext(),
                    isNightMode ? com.lanlalin.libres.R.mipmap.app_fragment_video_detail_like_nor_night : R.mipmap.app_fragment_video_detail_like_nor);

        }

        return drawable;
    }

    public static Drawable getDiscountIcon(int discountValue) {

        Drawable drawable = null;

        // Only values 9 to 12 have icons, each passed to the lookup as a suffix from "10" to "40"
        // in steps of ten; any other value returns null.
        switch (discountValue) {
            case 9:
                drawable = ContextCompat.getDrawable(BaseApplication.getContext(), CommonHelper.getResourcesById(BaseApplication.getContext(), "ic_discount_", "10", "mipmap"));
                break;
            case 10:
                drawable = ContextCompat.getDrawable(BaseApplication.getContext(), CommonHelper.getResourcesById(BaseApplication.getContext(), "ic_discount_", "20", "mipmap"));
                break;
            case 11:
                drawable = ContextCompat.getDrawable(BaseApplication.getContext(), CommonHelper.getResourcesById(BaseApplication.getContext(), "ic_discount_", "30", "mipmap"));
                break;
            case 12:
                drawable = ContextCompat.getDrawable(BaseApplication.getContext(), CommonHelper.getResourcesById(BaseApplication.getContext(), "ic_discount_", "40", "mipmap"));
                break;
            default:
                break;
        }

        return drawable;
    }

    public static Drawable getEmptyIcon(int discountValue) {
        return null;
    }

    public static Drawable getCurrencyIcon(int type) {

        // Type 1 gets a dedicated icon here, and every other type goes through getRewardIcon. So 2
        // gives gold, 0 and 3 to 7 give task-level badges, and unknown types give gold.
        if (type == 1) {
            return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_gold_diamond);
        }
        else {
            return ViewReturnTextUtils.getRewardIcon(type);
        }

    }

    public static Drawable getTaskLevelIcon(String level) {

        // Switching on a String throws NullPointerException for a null level. Matching is
        // case-sensitive, and any unmatched value, such as "D" or "a", falls back to the A badge.
        switch (level) {
            case "C":
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_task_level_c);
            case "B":
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_task_level_b);
            case "S":
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_task_level_s);
            case "A":
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_task_level_a);
            case "ALL":
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_task_level_total);
            default:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_task_level_a);
        }
    }

    public static boolean hasText(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static Drawable getMailIcon(int mailStatus) {
        // The status number is used directly as the name suffix, so status 2 is looked up with the
        // suffix "2".
        String suffix = String.valueOf(mailStatus);
        return ContextCompat.getDrawable(BaseApplication.getContext(),
                CommonHelper.getResourcesById(BaseApplication.getContext(), "ic_inbox_mail_", suffix, "mipmap"));
    }

    public static Drawable getAuthorButtonIcon(GameWarmUpResponse gameWarmUpResponse) {
        String iconSuffix = "add_friend_btn";
        // Each link of the chain is null-checked, so a missing response or missing author info
        // keeps the add-friend icon; only isTeam equal to 2 switches to the author list icon.
        if (gameWarmUpResponse != null && gameWarmUpResponse.getAuthorInfo() != null && gameWarmUpResponse.getAuthorInfo().getIsTeam() == 2) {
            iconSuffix = "author_list_btn";
        }

        return ContextCompat.getDrawable(BaseApplication.getContext(),
                CommonHelper.getResourcesById(BaseApplication.getContext(), "ic_", iconSuffix, "mipmap"));
    }

    public static String getSignInText(boolean hasGot) {
        String suffix = hasGot ? "get" : "has_get";
        return BaseApplication.getContext().getString(
                CommonHelper.getResourcesById(BaseApplication.getContext(), "base_sign_in_", suffix, "string"));
    }

    public static String getVipPayText(){

        int stringRes = com.lanlalin.libres.R.string.base_pay_no_vip;

        // Any non-zero vip value counts as a member, and the value is read from AccountCenter at
        // call time.
        if(AccountCenter.newInstance().vip.get() != 0){
            stringRes = com.lanlalin.libres.R.string.base_pay_is_vip;
        }

        return BaseApplication.getContext().getString(stringRes);
    }

    public static Drawable getGoldIconByType(int diamondType) {
        // Types 2 and 3 resolve the same icons as in getDiamondIconByType; only type 1 differs,
        // and any other type returns null.
        switch (diamondType) {
            case 2:
                return ContextCompat.getDrawable(BaseApplication.getContext(),
                        CommonHelper.getResourcesById(BaseApplication.getContext(), "ic_", "gold", "mipmap"));
            case 3:
                return ContextCompat.getDrawable(BaseApplication.getContext(),
                        CommonHelper.getResourcesById(BaseApplication.getContext(), "ic_tribe_", "golds", "mipmap"));
            case 1:
                return ContextCompat.getDrawable(BaseApplication.getContext(),
                        CommonHelper.getResourcesById(BaseApplication.getContext(), "ic_", "gold_diamond", "mipmap"));
            default:
                return null;
        }
    }

    public static Drawable getDiamondIconByType(int diamondType) {
        // Unlike getGoldIconByType, type 1 resolves the all-diamond icon here.
        switch (diamondType) {
            case 2:
                return ContextCompat.getDrawable(BaseApplication.getContext(),
                        CommonHelper.getResourcesById(BaseApplication.getContext(), "ic_", "gold", "mipmap"));
            case 3:
                return ContextCompat.getDrawable(BaseApplication.getContext(),
                        CommonHelper.getResourcesById(BaseApplication.getContext(), "ic_tribe_", "golds", "mipmap"));
            case 1:
                return ContextCompat.getDrawable(BaseApplication.getContext(),
                        CommonHelper.getResourcesById(BaseApplication.getContext(), "ic_", "diamond_all", "mipmap"));
            default:
                return null;
        }
    }

    public static Drawable getCheckboxIcon(boolean isCheck) {
        return ContextCompat.getDrawable(BaseApplication.getContext(), isCheck ? R.mipmap.ic_checkbox_checked : R.mipmap.ic_checkbox_normal);
    }


    public static Drawable getTribeLevelIcon(int level) {
        // Levels 1 to 9 have their own icons; 0, negatives and anything above 9 fall back to the
        // level 0 icon.
        switch (level) {
            case 1:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_level_1);
            case 2:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_level_2);
            case 3:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_level_3);
            case 4:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_level_4);
            case 5:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_level_5);
            case 6:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_level_6);
            case 7:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_level_7);
            case 8:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_level_8);
            case 9:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_level_9);
            default:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_level_0);
        }
    }

    /**
     * Whether the follow button should be shown for a friend with the given status.
     */
    public static boolean canShowFollowButton(int status, String gameId, FriendPartyStatus partyStatus, String region) {

        // Checks run in order and any failure returns false: first the region, then whether the
        // friend's game or party game is a test game, then light-flavor visibility, and only then
        // the status code.
        if (!AccountCenter.newInstance().isOtherSameRegion(region)){
            return false;
        }

        if (EmailMaskUtils.isTestGame(gameId) || hideFriendPartyStatus(partyStatus)) {
            return false;
        }

        // isFriendVisibleInLight already returns true outside the light flavor, so this flavor
        // check only spares the home-tab lookups.
        if(BaseModuleApp.isLightFlavor() && !isFriendVisibleInLight(gameId, partyStatus)){
            return false;
        }

        // Party status 15 always allows following, while gaming status 20 also needs the app
        // config flag; online status 10 and any other code never allow it.
        return  15 == status || (20 == status && AppInfoCenter.newInstance().getAppConfig().isShowFriendFollow());
    }

    private static boolean hideFriendPartyStatus(FriendPartyStatus partyStatus) {
        // A null party status is never hidden; otherwise the party's game id gets the same
        // test-game check as the friend's own game.
        return partyStatus != null && EmailMaskUtils.isTestGame(partyStatus.getGameId());
    }

    public static void bindNicknameViews(
            String nickname,
            String nicknameText,
            GlowFrameLayout glowView,
            TextView textView,
            ColorTextView colorTextView,
            TextView simpleTextView) {
        // Text is set on all three views before visibility changes, so whichever view ends up
        // visible already shows nicknameText.
        textView.setText(nicknameText);
        colorTextView.setText(nicknameText);
        simpleTextView.setText(nicknameText);
        // A non-empty nickname turns on the glow and the two styled views, and it passes the
        // nickname itself, not nicknameText, to setGradient. An empty or null nickname stops the
        // glow and leaves only the plain view visible, and all four views must be non-null.
        if (hasText(nickname)) {
            glowView.startGlow();
            textView.setVisibility(View.VISIBLE);
            colorTextView.setVisibility(View.VISIBLE);
            colorTextView.setGradient(nickname);
            simpleTextView.setVisibility(View.GONE);
        } else {
            glowView.stopGlow();
            textView.setVisibility(View.GONE);
            colorTextView.setVisibility(View.GONE);
            simpleTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Data binding calls this for views that set the enterHomeIcon attribute; true shows the
     * selected homestead icon and false shows the normal one.
     */
    @BindingAdapter(value = "enterHomeIcon", requireAll = false)
    public static void setEnterHomeIcon(ImageView imageView, boolean isEnter){
        int resId = isEnter ? R.mipmap.ic_homestead_selected : R.mipmap.ic_homestead;
        imageView.setImageResource(resId);
    }

}
