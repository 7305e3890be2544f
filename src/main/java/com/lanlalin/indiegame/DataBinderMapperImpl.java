/*
 * Resolves Android layout resource ids to the data binding classes that wrap their inflated views,
 * and answers the reverse and name lookups the data binding runtime asks a mapper for. The
 * layoutIds table first turns a view's layout id into a small internal id. The root view's tag is
 * then checked, and one of two factory switches, chosen by that internal id in blocks of fifty,
 * compares the tag string and constructs the binding. getLayoutId goes the other way, from a tag
 * string to a layout resource id, and convertBrIdToString turns a numeric binding property id into
 * its name, each through a table built on first use. Every table is static, so instances carry no
 * state of their own, and collectDependencies hands back newly created mappers from other packages
 * and libraries.
 */
package com.lanlalin.indiegame;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.indiegame.databinding.AdsTurnTableBinding;
import com.lanlalin.indiegame.databinding.AccountDialogBinding;
import com.lanlalin.indiegame.databinding.BindEmailBinding;
import com.lanlalin.indiegame.databinding.BindThirdPartBinding;
import com.lanlalin.indiegame.databinding.BannerItemBinding;
import com.lanlalin.indiegame.databinding.BannerItemBinding2;
import com.lanlalin.indiegame.databinding.ChristmasResultBinding;
import com.lanlalin.indiegame.databinding.ConfirmDialogBinding;
import com.lanlalin.indiegame.databinding.ConfirmDialogDetailBinding;
import com.lanlalin.indiegame.databinding.DialogAccountSafeBinding;
import com.lanlalin.indiegame.databinding.DialogAdAddRemainGameTimeBinding;
import com.lanlalin.indiegame.databinding.DialogAdMoreGameBinding;
import com.lanlalin.indiegame.databinding.DialogAdsGameRewardBinding;
import com.lanlalin.indiegame.databinding.DialogBinding;
import com.lanlalin.indiegame.databinding.DialogBindingImpl;
import com.lanlalin.indiegame.databinding.DialogChestUpdateVipBinding;
import com.lanlalin.indiegame.databinding.DialogForgetPasswordBinding;
import com.lanlalin.indiegame.databinding.DialogGameDetailBinding;
import com.lanlalin.indiegame.databinding.DialogIntegralBinding;
import com.lanlalin.indiegame.databinding.DialogItemIntegralBinding;
import com.lanlalin.indiegame.databinding.DialogLoginBinding;
import com.lanlalin.indiegame.databinding.DialogMoreGameBinding;
import com.lanlalin.indiegame.databinding.DialogOneButtonBinding;
import com.lanlalin.indiegame.databinding.DialogListBinding;
import com.lanlalin.indiegame.databinding.ListDialogBinding;
import com.lanlalin.indiegame.databinding.DialogWallowBinding;
import com.lanlalin.indiegame.databinding.DressActivityBindingImpl;
import com.lanlalin.indiegame.databinding.DressItemBinding;
import com.lanlalin.indiegame.databinding.DressListBinding;
import com.lanlalin.indiegame.databinding.EditDialogBinding;
import com.lanlalin.indiegame.databinding.EditDialogBinding2;
import com.lanlalin.indiegame.databinding.FragmentMainBinding;
import com.lanlalin.indiegame.databinding.FragmentPropagandaBinding;
import com.lanlalin.indiegame.databinding.FragmentRefreshDataBinding;
import com.lanlalin.indiegame.databinding.FragmentSetPasswordBinding;
import com.lanlalin.indiegame.databinding.FragmentShopBinding;
import com.lanlalin.indiegame.databinding.FriendBinding;
import com.lanlalin.indiegame.databinding.FriendRequestItemBinding;
import com.lanlalin.indiegame.databinding.InboxBinding2;
import com.lanlalin.indiegame.databinding.ImageItemBinding;
import com.lanlalin.indiegame.databinding.ItemInboxHrzitemViewBinding;
import com.lanlalin.indiegame.databinding.ItemTopUpMoreGoogleBinding;
import com.lanlalin.indiegame.databinding.MailItemBinding;
import com.lanlalin.indiegame.databinding.MainFrameBinding;
import com.lanlalin.indiegame.databinding.MoreGameBinding2;
import com.lanlalin.indiegame.databinding.MoreGameItemBinding2;
import com.lanlalin.indiegame.databinding.MoreGamePageBinding;
import com.lanlalin.indiegame.databinding.PaymentItemBinding;
import com.lanlalin.indiegame.databinding.ProfileEditBinding;
import com.lanlalin.indiegame.databinding.RechargeDialogBinding;
import com.lanlalin.indiegame.databinding.RecommendFriendBinding;
import com.lanlalin.indiegame.databinding.RecyclerDialogBindingImpl;
import com.lanlalin.indiegame.databinding.ShopDecorationItemBinding;
import com.lanlalin.indiegame.databinding.ShopDetailBinding;
import com.lanlalin.indiegame.databinding.ShopGoodsItemBinding;
import com.lanlalin.indiegame.databinding.SimpleDialogBinding;
import com.lanlalin.indiegame.databinding.SingleDialogBinding;
import com.lanlalin.indiegame.databinding.SixButtonDialogBinding;
import com.lanlalin.indiegame.databinding.StartFragmentBinding;
import com.lanlalin.indiegame.databinding.StartFragmentBindingImpl;
import com.lanlalin.indiegame.databinding.TemplateLandBinding;
import com.lanlalin.indiegame.databinding.TextClickDialogBinding;
import com.lanlalin.indiegame.databinding.TopUpBindingImpl;
import com.lanlalin.indiegame.databinding.TopUpItemBinding;
import com.lanlalin.indiegame.databinding.TwoButtonDialogBinding;
import com.lanlalin.indiegame.bedwar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table it reads is a static field or lives in a static nested
 * holder class. One instance therefore behaves exactly like any other, and creating more of them
 * costs nothing beyond the object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as not mapped, so a layout given id 0 could never be reached. The
     * value also chooses the factory method: ids 1 to 50 belong to createBindingGroup1 and 51 to
     * 100 to createBindingGroup2. A constant's value, not its place in this list, decides which
     * switch must hold its case.
     */
    private static final int LAYOUT_ACTIVITYCHEST = 1;

    private static final int LAYOUT_ACTIVITYDRESS = 2;

    private static final int LAYOUT_ACTIVITYMAIN = 3;

    private static final int LAYOUT_ACTIVITYMOREGAME = 4;

    private static final int LAYOUT_ACTIVITYSHOP = 5;

    private static final int LAYOUT_ACTIVITYSTART = 6;

    private static final int LAYOUT_ACTIVITYTEMPLATELAND = 7;

    private static final int LAYOUT_CAMPAIGNINTEGRALREWARDDATALISTVIEW = 8;

    /**
     * Internal id 9. It shares its binding class with other list-view layouts, but sharing a class
     * does not mean sharing an id; each layout keeps a distinct number so its own tag can be
     * checked.
     */
    private static final int LAYOUT_CHESTREWARDLISTVIEW = 9;

    private static final int LAYOUT_CHRISTMASDATALISTVIEW = 10;

    private static final int LAYOUT_CHRISTMASFASTUPGRADEDATALISTVIEW = 11;

    private static final int LAYOUT_CHRISTMASHISTORYDATALISTVIEW = 12;

    private static final int LAYOUT_DIALOGABOUT = 13;

    private static final int LAYOUT_DIALOGACCOUNTSAFE = 14;

    private static final int LAYOUT_DIALOGADADDREMAINGAMETIME = 15;

    private static final int LAYOUT_DIALOGADMOREGAME = 16;

    private static final int LAYOUT_DIALOGADREMAINGAMETIME = 17;

    private static final int LAYOUT_DIALOGADSGAMEREWARD = 18;

    private static final int LAYOUT_DIALOGADSTURNTABLE = 19;

    private static final int LAYOUT_DIALOGAGREEMENT = 20;

    private static final int LAYOUT_DIALOGAUTHENTICATION = 21;

    private static final int LAYOUT_DIALOGCHESTONEBUTTON = 22;

    private static final int LAYOUT_DIALOGCHESTREWARDLIST = 23;

    private static final int LAYOUT_DIALOGCHESTRULE = 24;

    private static final int LAYOUT_DIALOGCHESTTWOBUTTON = 25;

    private static final int LAYOUT_DIALOGCHESTUPDATEVIP = 26;

    private static final int LAYOUT_DIALOGCHRISTMASBUY = 27;

    private static final int LAYOUT_DIALOGCHRISTMASFASTUPGRADE = 28;

    private static final int LAYOUT_DIALOGCHRISTMASONEBUTTON = 29;

    private static final int LAYOUT_DIALOGCHRISTMASRESULT = 30;

    private static final int LAYOUT_DIALOGCHRISTMASREWARDHISTORY = 31;

    private static final int LAYOUT_DIALOGCHRISTMASRULE = 32;

    private static final int LAYOUT_DIALOGCHRISTMASTWOBUTTON = 33;

    private static final int LAYOUT_DIALOGCHRISTMASUPDATEVIP = 34;

    private static final int LAYOUT_DIALOGCHRISTMASVIDEO = 35;

    private static final int LAYOUT_DIALOGFORGETPASSWORD = 36;

    private static final int LAYOUT_DIALOGGAMEDETAIL = 37;

    private static final int LAYOUT_DIALOGGAMEINTRODUCE = 38;

    private static final int LAYOUT_DIALOGINTEGRAL = 39;

    private static final int LAYOUT_DIALOGITEMINTEGRAL = 40;

    private static final int LAYOUT_DIALOGLOGIN = 41;

    private static final int LAYOUT_DIALOGMOREGAME = 42;

    private static final int LAYOUT_DIALOGONEBUTTON = 43;

    private static final int LAYOUT_DIALOGPRAISE = 44;

    private static final int LAYOUT_DIALOGREGISTER = 45;

    private static final int LAYOUT_DIALOGREGISTERDETAIL = 46;

    private static final int LAYOUT_DIALOGSETTING = 47;

    private static final int LAYOUT_DIALOGSHOPCART = 48;

    private static final int LAYOUT_DIALOGSWITCHACCOUNT = 49;

    /**
     * With the value 50 this is the last id the first group handles: (50 - 1) / 50 is 0.
     */
    private static final int LAYOUT_DIALOGTOPUP = 50;

    /**
     * (51 - 1) / 50 is 1, so this is the first id routed to createBindingGroup2. Its case lives
     * there even though it is a dialog like its neighbours above.
     */
    private static final int LAYOUT_DIALOGTWOBUTTON = 51;

    private static final int LAYOUT_DIALOGWALLOW = 52;

    private static final int LAYOUT_FRAGMENTBINDEMAIL = 53;

    private static final int LAYOUT_FRAGMENTBINDTHIRDPART = 54;

    private static final int LAYOUT_FRAGMENTDRESS = 55;

    private static final int LAYOUT_FRAGMENTFRIEND = 56;

    private static final int LAYOUT_FRAGMENTINBOX = 57;

    private static final int LAYOUT_FRAGMENTMAIN = 58;

    private static final int LAYOUT_FRAGMENTMOREGAMEMODE = 59;

    private static final int LAYOUT_FRAGMENTPROPAGANDA = 60;

    private static final int LAYOUT_FRAGMENTREFRESHDATA = 61;

    private static final int LAYOUT_FRAGMENTSETPASSWORD = 62;

    private static final int LAYOUT_FRAGMENTSHOP = 63;

    private static final int LAYOUT_FRAGMENTSTARTGAME = 64;

    private static final int LAYOUT_FRAGMENTTOPUP = 65;

    private static final int LAYOUT_GAMEINTRODUCELISTVIEW = 66;

    private static final int LAYOUT_INBOXLISTVIEW = 67;

    private static final int LAYOUT_INTEGRALLISTVIEW = 68;

    private static final int LAYOUT_ITEMADSTURNTABLE = 69;

    private static final int LAYOUT_ITEMCHEST = 70;

    private static final int LAYOUT_ITEMCHESTREWARDLIST = 71;

    private static final int LAYOUT_ITEMCHRISTMASHISTORY = 72;

    private static final int LAYOUT_ITEMCHRISTMASUPGRADES = 73;

    private static final int LAYOUT_ITEMDRESS = 74;

    private static final int LAYOUT_ITEMFRIENDNEW = 75;

    private static final int LAYOUT_ITEMFRIENDRECOMMEND = 76;

    private static final int LAYOUT_ITEMGAMEINTRODUCE = 77;

    private static final int LAYOUT_ITEMGAMEINTRODUCETOP = 78;

    private static final int LAYOUT_ITEMINBOXHRZITEMVIEW = 79;

    private static final int LAYOUT_ITEMINBOXVERTICALVIEW = 80;

    private static final int LAYOUT_ITEMMOREGAMEMODE = 81;

    private static final int LAYOUT_ITEMSHOP = 82;

    private static final int LAYOUT_ITEMSHOPCART = 83;

    private static final int LAYOUT_ITEMTOPUP = 84;

    private static final int LAYOUT_ITEMTOPUPMORE = 85;

    private static final int LAYOUT_ITEMTOPUPMOREGOOGLE = 86;

    /**
     * The last of the alphabetical constants. The next free value after LAYOUT_ACTIVITYCHRISTMAS
     * is 89, which would still route to createBindingGroup2; 101 and beyond would give a quotient
     * of 2 and need both a third factory method and a new case in getDataBinder's switch.
     */
    private static final int LAYOUT_SHOPCARTLISTVIEW = 87;

    /**
     * Sits outside the alphabetical run of the other constants, and its value, not its position,
     * decides routing: (88 - 1) / 50 is 1, so its case is in createBindingGroup2.
     */
    private static final int LAYOUT_ACTIVITYCHRISTMAS = 88;

    /**
     * The initial capacity of 87 covers the puts below, so the backing arrays are not regrown
     * while the static block runs. The chest screen's and the Christmas dialogs' layouts are not
     * mapped: their screens and most of their binding classes are absent. Nor are
     * dialog_ad_remain_game_time (nothing shows it) and item_ads_turntable (its adapter inflates
     * it without a binding).
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(87);

    static {
        // Keys are R.layout resource ids and values are the internal ids above. SparseIntArray
        // keeps its keys sorted and finds them by binary search, so the order of these puts does
        // not matter, and activity_christmas can come first although its internal id is the
        // highest. Putting the same resource id twice would keep only the later value.
        layoutIds.put(R.layout.activity_christmas, LAYOUT_ACTIVITYCHRISTMAS);
        layoutIds.put(R.layout.activity_dress, LAYOUT_ACTIVITYDRESS);
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_more_game, LAYOUT_ACTIVITYMOREGAME);
        layoutIds.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
        layoutIds.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
        layoutIds.put(R.layout.activity_template_land, LAYOUT_ACTIVITYTEMPLATELAND);
        layoutIds.put(R.layout.campaign_integral_reward_data_list_view, LAYOUT_CAMPAIGNINTEGRALREWARDDATALISTVIEW);
        layoutIds.put(R.layout.chest_reward_list_view, LAYOUT_CHESTREWARDLISTVIEW);
        layoutIds.put(R.layout.dialog_about, LAYOUT_DIALOGABOUT);
        layoutIds.put(R.layout.dialog_account_safe, LAYOUT_DIALOGACCOUNTSAFE);
        layoutIds.put(R.layout.dialog_ad_add_remain_game_time, LAYOUT_DIALOGADADDREMAINGAMETIME);
        layoutIds.put(R.layout.dialog_ad_more_game, LAYOUT_DIALOGADMOREGAME);
        layoutIds.put(R.layout.dialog_ads_game_reward, LAYOUT_DIALOGADSGAMEREWARD);
        layoutIds.put(R.layout.dialog_ads_turntable, LAYOUT_DIALOGADSTURNTABLE);
        layoutIds.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
        layoutIds.put(R.layout.dialog_authentication, LAYOUT_DIALOGAUTHENTICATION);
        layoutIds.put(R.layout.dialog_chest_one_button, LAYOUT_DIALOGCHESTONEBUTTON);
        layoutIds.put(R.layout.dialog_chest_reward_list, LAYOUT_DIALOGCHESTREWARDLIST);
        layoutIds.put(R.layout.dialog_chest_rule, LAYOUT_DIALOGCHESTRULE);
        layoutIds.put(R.layout.dialog_chest_two_button, LAYOUT_DIALOGCHESTTWOBUTTON);
        layoutIds.put(R.layout.dialog_chest_update_vip, LAYOUT_DIALOGCHESTUPDATEVIP);
        layoutIds.put(R.layout.dialog_christmas_result, LAYOUT_DIALOGCHRISTMASRESULT);
        layoutIds.put(R.layout.dialog_christmas_two_button, LAYOUT_DIALOGCHRISTMASTWOBUTTON);
        layoutIds.put(R.layout.dialog_forget_password, LAYOUT_DIALOGFORGETPASSWORD);
        layoutIds.put(R.layout.dialog_game_detail, LAYOUT_DIALOGGAMEDETAIL);
        layoutIds.put(R.layout.dialog_game_introduce, LAYOUT_DIALOGGAMEINTRODUCE);
        layoutIds.put(R.layout.dialog_integral, LAYOUT_DIALOGINTEGRAL);
        layoutIds.put(R.layout.dialog_item_integral, LAYOUT_DIALOGITEMINTEGRAL);
        layoutIds.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
        layoutIds.put(R.layout.dialog_more_game, LAYOUT_DIALOGMOREGAME);
        layoutIds.put(R.layout.dialog_one_button, LAYOUT_DIALOGONEBUTTON);
        layoutIds.put(R.layout.dialog_praise, LAYOUT_DIALOGPRAISE);
        layoutIds.put(R.layout.dialog_register, LAYOUT_DIALOGREGISTER);
        layoutIds.put(R.layout.dialog_register_detail, LAYOUT_DIALOGREGISTERDETAIL);
        layoutIds.put(R.layout.dialog_setting, LAYOUT_DIALOGSETTING);
        layoutIds.put(R.layout.dialog_shop_cart, LAYOUT_DIALOGSHOPCART);
        layoutIds.put(R.layout.dialog_switch_account, LAYOUT_DIALOGSWITCHACCOUNT);
        layoutIds.put(R.layout.dialog_top_up, LAYOUT_DIALOGTOPUP);
        layoutIds.put(R.layout.dialog_two_button, LAYOUT_DIALOGTWOBUTTON);
        layoutIds.put(R.layout.dialog_wallow, LAYOUT_DIALOGWALLOW);
        // The resource name carries an indiegame_ prefix that the constant's name drops. The tag
        // string tested in createBindingGroup2 and the key in InnerLayoutIdLookup both use the
        // prefixed name, so renaming the layout means changing this line, that case and that key
        // together; the same holds for the prefixed dress and friend layouts below.
        layoutIds.put(R.layout.indiegame_fragment_bind_email, LAYOUT_FRAGMENTBINDEMAIL);
        layoutIds.put(R.layout.fragment_bind_third_part, LAYOUT_FRAGMENTBINDTHIRDPART);
        layoutIds.put(R.layout.indiegame_fragment_dress, LAYOUT_FRAGMENTDRESS);
        layoutIds.put(R.layout.indiegame_fragment_friend, LAYOUT_FRAGMENTFRIEND);
        layoutIds.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
        layoutIds.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        layoutIds.put(R.layout.fragment_more_game_mode, LAYOUT_FRAGMENTMOREGAMEMODE);
        layoutIds.put(R.layout.fragment_propaganda, LAYOUT_FRAGMENTPROPAGANDA);
        layoutIds.put(R.layout.fragment_refresh_data, LAYOUT_FRAGMENTREFRESHDATA);
        layoutIds.put(R.layout.fragment_set_password, LAYOUT_FRAGMENTSETPASSWORD);
        layoutIds.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
        layoutIds.put(R.layout.fragment_start_game, LAYOUT_FRAGMENTSTARTGAME);
        layoutIds.put(R.layout.fragment_top_up, LAYOUT_FRAGMENTTOPUP);
        layoutIds.put(R.layout.game_introduce_list_view, LAYOUT_GAMEINTRODUCELISTVIEW);
        layoutIds.put(R.layout.inbox_list_view, LAYOUT_INBOXLISTVIEW);
        layoutIds.put(R.layout.integral_list_view, LAYOUT_INTEGRALLISTVIEW);
        layoutIds.put(R.layout.item_chest_reward_list, LAYOUT_ITEMCHESTREWARDLIST);
        layoutIds.put(R.layout.indiegame_item_dress, LAYOUT_ITEMDRESS);
        layoutIds.put(R.layout.item_friend_new, LAYOUT_ITEMFRIENDNEW);
        layoutIds.put(R.layout.item_friend_recommend, LAYOUT_ITEMFRIENDRECOMMEND);
        layoutIds.put(R.layout.item_game_introduce, LAYOUT_ITEMGAMEINTRODUCE);
        layoutIds.put(R.layout.item_game_introduce_top, LAYOUT_ITEMGAMEINTRODUCETOP);
        layoutIds.put(R.layout.item_inbox_hrzitem_view, LAYOUT_ITEMINBOXHRZITEMVIEW);
        layoutIds.put(R.layout.item_inbox_vertical_view, LAYOUT_ITEMINBOXVERTICALVIEW);
        layoutIds.put(R.layout.item_more_game_mode, LAYOUT_ITEMMOREGAMEMODE);
        layoutIds.put(R.layout.item_shop, LAYOUT_ITEMSHOP);
        layoutIds.put(R.layout.item_shop_cart, LAYOUT_ITEMSHOPCART);
        layoutIds.put(R.layout.item_top_up, LAYOUT_ITEMTOPUP);
        layoutIds.put(R.layout.item_top_up_more, LAYOUT_ITEMTOPUPMORE);
        layoutIds.put(R.layout.item_top_up_more_google, LAYOUT_ITEMTOPUPMOREGOOGLE);
        layoutIds.put(R.layout.shop_cart_list_view, LAYOUT_SHOPCARTLISTVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The incoming id is an R.layout resource id. The table turns it into an internal id, and
        // a layout not registered here comes back as 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Example: the resource id of dialog_two_button maps to 51, (51 - 1) / 50 is 1, so
        // createBindingGroup2 builds a TwoButtonDialogBinding once the tag matches. An unmapped id
        // skips the tag read entirely, so an untagged view from a layout this mapper does not own
        // yields null here instead of throwing.
        if (localizedLayoutId > 0) {
            // The tag is read only for mapped layouts. It is compared as a String in the factory
            // methods, so a tag of any other type fails the equals check there and ends in
            // IllegalArgumentException.
            final Object tag = view.getTag();
            if (tag == null) {
                // A null tag is reported here, before dispatch, as a plain RuntimeException. A
                // non-null but wrong tag is reported later, per layout, as an
                // IllegalArgumentException that names the value received.
                throw new RuntimeException("view must have a tag");
            }
            // Bindings are created in groups of 50 layouts per factory method
            switch ((localizedLayoutId - 1) / 50) {
                // Quotient 0 covers internal ids 1 to 50.
                case 0:
                    return createBindingGroup1(component, view, localizedLayoutId, tag);
                // Quotient 1 covers internal ids 51 to 100, of which 51 to 88 are defined.
                case 1:
                    return createBindingGroup2(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for unmapped layout ids and for internal ids whose quotient matches neither
        // case, such as anything above 100. Null tells the caller this mapper offers no binding
        // for the id.
        return null;
    }

    /**
     * Handles internal ids 1 to 50. Each case accepts exactly one tag string, the layout's own
     * name in the layout/ ... _0 form, and constructs the binding from the shared component and
     * the root view. Any other tag throws rather than falling through, so a view inflated from a
     * different layout is never wrapped in this layout's class.
     */
    private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int internalId,
            Object tag) {
        switch(internalId) {
            // activity_dress is bound by DressActivityBindingImpl, while indiegame_fragment_dress
            // and indiegame_item_dress get DressListBinding and DressItemBinding in the second
            // group.
            case LAYOUT_ACTIVITYDRESS: {
                if ("layout/activity_dress_0".equals(tag)) {
                    return new DressActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dress is invalid. Received: " + tag);
            }
            // Binding class names in these switches often differ from the layout names, as here
            // where activity_main builds MainFrameBinding. A search for the layout name lands on
            // these cases, which are where to find the class a layout gets.
            case LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainFrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // activity_more_game builds MoreGameBinding2; the more-game-mode fragment and item in
            // the second group use MoreGamePageBinding and MoreGameItemBinding2, and
            // dialog_more_game below uses DialogMoreGameBinding.
            case LAYOUT_ACTIVITYMOREGAME: {
                if ("layout/activity_more_game_0".equals(tag)) {
                    return new MoreGameBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_more_game is invalid. Received: " + tag);
            }
            // activity_shop builds ShopDetailBinding, and fragment_shop in the second group builds
            // FragmentShopBinding, so the two shop layouts get unrelated classes.
            case LAYOUT_ACTIVITYSHOP: {
                if ("layout/activity_shop_0".equals(tag)) {
                    return new ShopDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
            }
            // activity_start builds StartFragmentBinding, while fragment_start_game in the second
            // group builds StartFragmentBindingImpl. The two similarly named classes belong to
            // different layouts and must not be swapped.
            case LAYOUT_ACTIVITYSTART: {
                if ("layout/activity_start_0".equals(tag)) {
                    return new StartFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYTEMPLATELAND: {
                if ("layout/activity_template_land_0".equals(tag)) {
                    return new TemplateLandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_template_land is invalid. Received: " + tag);
            }
            // This case and the chest reward list view below build the same
            // DataListViewBindingImpl from the common databinding package, written out in full
            // because it is not imported. Six list-view layouts in this mapper return that class,
            // so a change to it reaches all six.
            case LAYOUT_CAMPAIGNINTEGRALREWARDDATALISTVIEW: {
                if ("layout/campaign_integral_reward_data_list_view_0".equals(tag)) {
                    return new com.lanlalin.common.databinding.DataListViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for campaign_integral_reward_data_list_view is invalid. Received: " + tag);
            }
            case LAYOUT_CHESTREWARDLISTVIEW: {
                if ("layout/chest_reward_list_view_0".equals(tag)) {
                    return new com.lanlalin.common.databinding.DataListViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chest_reward_list_view is invalid. Received: " + tag);
            }
            // dialog_about builds DialogBindingImpl, while dialog_praise further down builds
            // DialogBinding. The two layouts get different classes despite the shared stem, so
            // check the case before assuming one from the other.
            case LAYOUT_DIALOGABOUT: {
                if ("layout/dialog_about_0".equals(tag)) {
                    return new DialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_about is invalid. Received: " + tag);
            }
            // dialog_account_safe is one of the few layouts whose class, DialogAccountSafeBinding,
            // follows its layout name; the next cases for ad-related dialogs do the same.
            case LAYOUT_DIALOGACCOUNTSAFE: {
                if ("layout/dialog_account_safe_0".equals(tag)) {
                    return new DialogAccountSafeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_account_safe is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGADADDREMAINGAMETIME: {
                if ("layout/dialog_ad_add_remain_game_time_0".equals(tag)) {
                    return new DialogAdAddRemainGameTimeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ad_add_remain_game_time is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGADMOREGAME: {
                if ("layout/dialog_ad_more_game_0".equals(tag)) {
                    return new DialogAdMoreGameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ad_more_game is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGADSGAMEREWARD: {
                if ("layout/dialog_ads_game_reward_0".equals(tag)) {
                    return new DialogAdsGameRewardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ads_game_reward is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGADSTURNTABLE: {
                if ("layout/dialog_ads_turntable_0".equals(tag)) {
                    return new AdsTurnTableBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ads_turntable is invalid. Received: " + tag);
            }
            // dialog_agreement builds TextClickDialogBinding.
            case LAYOUT_DIALOGAGREEMENT: {
                if ("layout/dialog_agreement_0".equals(tag)) {
                    return new TextClickDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
            }
            // dialog_authentication builds EditDialogBinding2, and dialog_register below builds
            // EditDialogBinding. These are two different classes, so each layout must stay with
            // its own.
            case LAYOUT_DIALOGAUTHENTICATION: {
                if ("layout/dialog_authentication_0".equals(tag)) {
                    return new EditDialogBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_authentication is invalid. Received: " + tag);
            }
            // The chest dialogs map onto general dialog bindings: one-button to
            // SingleDialogBinding, reward list to DialogListBinding, rule to SimpleDialogBinding
            // and two-button to ConfirmDialogBinding. The plain dialog_one_button and
            // dialog_two_button layouts get DialogOneButtonBinding and TwoButtonDialogBinding
            // instead.
            case LAYOUT_DIALOGCHESTONEBUTTON: {
                if ("layout/dialog_chest_one_button_0".equals(tag)) {
                    return new SingleDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_chest_one_button is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGCHESTREWARDLIST: {
                if ("layout/dialog_chest_reward_list_0".equals(tag)) {
                    return new DialogListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_chest_reward_list is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGCHESTRULE: {
                if ("layout/dialog_chest_rule_0".equals(tag)) {
                    return new SimpleDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_chest_rule is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGCHESTTWOBUTTON: {
                if ("layout/dialog_chest_two_button_0".equals(tag)) {
                    return new ConfirmDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_chest_two_button is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGCHESTUPDATEVIP: {
                if ("layout/dialog_chest_update_vip_0".equals(tag)) {
                    return new DialogChestUpdateVipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_chest_update_vip is invalid. Received: " + tag);
            }
            // dialog_christmas_result builds ChristmasResultBinding. The next case gives
            // dialog_christmas_two_button ConfirmDialogDetailBinding, a different class from the
            // ConfirmDialogBinding of the chest two-button dialog.
            case LAYOUT_DIALOGCHRISTMASRESULT: {
                if ("layout/dialog_christmas_result_0".equals(tag)) {
                    return new ChristmasResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_christmas_result is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGCHRISTMASTWOBUTTON: {
                if ("layout/dialog_christmas_two_button_0".equals(tag)) {
                    return new ConfirmDialogDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_christmas_two_button is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGFORGETPASSWORD: {
                if ("layout/dialog_forget_password_0".equals(tag)) {
                    return new DialogForgetPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_forget_password is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGGAMEDETAIL: {
                if ("layout/dialog_game_detail_0".equals(tag)) {
                    return new DialogGameDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_game_detail is invalid. Received: " + tag);
            }
            // dialog_game_introduce builds RecyclerDialogBindingImpl. The item_game_introduce
            // layouts are bound in the second group by BannerItemBinding and BannerItemBinding2,
            // and game_introduce_list_view by the shared DataListViewBindingImpl.
            case LAYOUT_DIALOGGAMEINTRODUCE: {
                if ("layout/dialog_game_introduce_0".equals(tag)) {
                    return new RecyclerDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_game_introduce is invalid. Received: " + tag);
            }
            // dialog_integral and dialog_item_integral get DialogIntegralBinding and
            // DialogItemIntegralBinding, while integral_list_view in the second group uses the
            // shared list-view class.
            case LAYOUT_DIALOGINTEGRAL: {
                if ("layout/dialog_integral_0".equals(tag)) {
                    return new DialogIntegralBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_integral is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGITEMINTEGRAL: {
                if ("layout/dialog_item_integral_0".equals(tag)) {
                    return new DialogItemIntegralBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_item_integral is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGLOGIN: {
                if ("layout/dialog_login_0".equals(tag)) {
                    return new DialogLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGMOREGAME: {
                if ("layout/dialog_more_game_0".equals(tag)) {
                    return new DialogMoreGameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_more_game is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGONEBUTTON: {
                if ("layout/dialog_one_button_0".equals(tag)) {
                    return new DialogOneButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_one_button is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGPRAISE: {
                if ("layout/dialog_praise_0".equals(tag)) {
                    return new DialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_praise is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGREGISTER: {
                if ("layout/dialog_register_0".equals(tag)) {
                    return new EditDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_register is invalid. Received: " + tag);
            }
            // From dialog_register_detail to dialog_top_up the classes are ProfileEditBinding,
            // SixButtonDialogBinding, ListDialogBinding, AccountDialogBinding and
            // RechargeDialogBinding, none named after its layout.
            case LAYOUT_DIALOGREGISTERDETAIL: {
                if ("layout/dialog_register_detail_0".equals(tag)) {
                    return new ProfileEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_register_detail is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGSETTING: {
                if ("layout/dialog_setting_0".equals(tag)) {
                    return new SixButtonDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_setting is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGSHOPCART: {
                if ("layout/dialog_shop_cart_0".equals(tag)) {
                    return new ListDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_shop_cart is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGSWITCHACCOUNT: {
                if ("layout/dialog_switch_account_0".equals(tag)) {
                    return new AccountDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_switch_account is invalid. Received: " + tag);
            }
            // Internal id 50, the last this method serves. dialog_two_button, whose id is 51, is
            // handled in the second group.
            case LAYOUT_DIALOGTOPUP: {
                if ("layout/dialog_top_up_0".equals(tag)) {
                    return new RechargeDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_top_up is invalid. Received: " + tag);
            }
        }
        // Reached for ids from 1 to 50 that have no case above. Each such id produced by layoutIds
        // has a case, so a null here would follow from putting a constant into layoutIds without
        // adding its case.
        return null;
    }

    private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // The cases here cover internal ids 51 to 88. A new layout whose id lands in this range
        // needs its case added here, not in the first group.
        switch(internalId) {
            // activity_christmas builds ChristmasBinding from the com.lanlalin.indiegame.c
            // package, written out in full because it is not imported.
            case LAYOUT_ACTIVITYCHRISTMAS: {
                if ("layout/activity_christmas_0".equals(tag)) {
                    return new com.lanlalin.indiegame.c.ChristmasBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_christmas is invalid. Received: " + tag);
            }
            // dialog_two_button and dialog_wallow are dialogs but sit in this group because their
            // ids, 51 and 52, are above 50.
            case LAYOUT_DIALOGTWOBUTTON: {
                if ("layout/dialog_two_button_0".equals(tag)) {
                    return new TwoButtonDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGWALLOW: {
                if ("layout/dialog_wallow_0".equals(tag)) {
                    return new DialogWallowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wallow is invalid. Received: " + tag);
            }
            // The tag checked here carries the indiegame_ prefix of the resource name, unlike the
            // constant's name, so a tag of layout/fragment_bind_email_0 would be rejected.
            case LAYOUT_FRAGMENTBINDEMAIL: {
                if ("layout/indiegame_fragment_bind_email_0".equals(tag)) {
                    return new BindEmailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for indiegame_fragment_bind_email is invalid. Received: " + tag);
            }
            // fragment_bind_third_part has no prefix, so its tag differs in form from the
            // bind-email case just above.
            case LAYOUT_FRAGMENTBINDTHIRDPART: {
                if ("layout/fragment_bind_third_part_0".equals(tag)) {
                    return new BindThirdPartBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_third_part is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDRESS: {
                if ("layout/indiegame_fragment_dress_0".equals(tag)) {
                    return new DressListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for indiegame_fragment_dress is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFRIEND: {
                if ("layout/indiegame_fragment_friend_0".equals(tag)) {
                    return new FriendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for indiegame_fragment_friend is invalid. Received: " + tag);
            }
            // fragment_inbox builds InboxBinding2. item_inbox_hrzitem_view and
            // item_inbox_vertical_view further down use ItemInboxHrzitemViewBinding and
            // MailItemBinding, and inbox_list_view uses the shared DataListViewBindingImpl.
            case LAYOUT_FRAGMENTINBOX: {
                if ("layout/fragment_inbox_0".equals(tag)) {
                    return new InboxBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
            }
            // fragment_main builds FragmentMainBinding, while activity_main in the first group
            // builds MainFrameBinding.
            case LAYOUT_FRAGMENTMAIN: {
                if ("layout/fragment_main_0".equals(tag)) {
                    return new FragmentMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            }
            // fragment_more_game_mode builds MoreGamePageBinding, and item_more_game_mode below
            // builds MoreGameItemBinding2.
            case LAYOUT_FRAGMENTMOREGAMEMODE: {
                if ("layout/fragment_more_game_mode_0".equals(tag)) {
                    return new MoreGamePageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_game_mode is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROPAGANDA: {
                if ("layout/fragment_propaganda_0".equals(tag)) {
                    return new FragmentPropagandaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_propaganda is invalid. Received: " + tag);
            }
            // fragment_refresh_data and fragment_set_password get classes that follow their layout
            // names, as fragment_propaganda and fragment_shop around them do.
            case LAYOUT_FRAGMENTREFRESHDATA: {
                if ("layout/fragment_refresh_data_0".equals(tag)) {
                    return new FragmentRefreshDataBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_refresh_data is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSETPASSWORD: {
                if ("layout/fragment_set_password_0".equals(tag)) {
                    return new FragmentSetPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSHOP: {
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new FragmentShopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
            }
            // fragment_start_game builds StartFragmentBindingImpl; activity_start in the first
            // group builds StartFragmentBinding.
            case LAYOUT_FRAGMENTSTARTGAME: {
                if ("layout/fragment_start_game_0".equals(tag)) {
                    return new StartFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_start_game is invalid. Received: " + tag);
            }
            // fragment_top_up builds TopUpBindingImpl, item_top_up builds TopUpItemBinding,
            // item_top_up_more builds PaymentItemBinding, and dialog_top_up in the first group
            // builds RechargeDialogBinding.
            case LAYOUT_FRAGMENTTOPUP: {
                if ("layout/fragment_top_up_0".equals(tag)) {
                    return new TopUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_top_up is invalid. Received: " + tag);
            }
            // The game introduce, inbox and integral list views, like the shop cart list view
            // below, build the same DataListViewBindingImpl. Only the tag decides which case runs,
            // and the object returned is of the same class each time.
            case LAYOUT_GAMEINTRODUCELISTVIEW: {
                if ("layout/game_introduce_list_view_0".equals(tag)) {
                    return new com.lanlalin.common.databinding.DataListViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for game_introduce_list_view is invalid. Received: " + tag);
            }
            case LAYOUT_INBOXLISTVIEW: {
                if ("layout/inbox_list_view_0".equals(tag)) {
                    return new com.lanlalin.common.databinding.DataListViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for inbox_list_view is invalid. Received: " + tag);
            }
            case LAYOUT_INTEGRALLISTVIEW: {
                if ("layout/integral_list_view_0".equals(tag)) {
                    return new com.lanlalin.common.databinding.DataListViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for integral_list_view is invalid. Received: " + tag);
            }
            // item_chest_reward_list builds ImageItemBinding, while dialog_chest_reward_list in
            // the first group uses DialogListBinding.
            case LAYOUT_ITEMCHESTREWARDLIST: {
                if ("layout/item_chest_reward_list_0".equals(tag)) {
                    return new ImageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chest_reward_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMDRESS: {
                if ("layout/indiegame_item_dress_0".equals(tag)) {
                    return new DressItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for indiegame_item_dress is invalid. Received: " + tag);
            }
            // item_friend_new builds FriendRequestItemBinding and item_friend_recommend builds
            // RecommendFriendBinding; indiegame_fragment_friend above uses FriendBinding.
            case LAYOUT_ITEMFRIENDNEW: {
                if ("layout/item_friend_new_0".equals(tag)) {
                    return new FriendRequestItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friend_new is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMFRIENDRECOMMEND: {
                if ("layout/item_friend_recommend_0".equals(tag)) {
                    return new RecommendFriendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friend_recommend is invalid. Received: " + tag);
            }
            // item_game_introduce and item_game_introduce_top build BannerItemBinding and
            // BannerItemBinding2, two separate classes.
            case LAYOUT_ITEMGAMEINTRODUCE: {
                if ("layout/item_game_introduce_0".equals(tag)) {
                    return new BannerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_game_introduce is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGAMEINTRODUCETOP: {
                if ("layout/item_game_introduce_top_0".equals(tag)) {
                    return new BannerItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_game_introduce_top is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMINBOXHRZITEMVIEW: {
                if ("layout/item_inbox_hrzitem_view_0".equals(tag)) {
                    return new ItemInboxHrzitemViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_inbox_hrzitem_view is invalid. Received: " + tag);
            }
            // item_inbox_vertical_view builds MailItemBinding, while its horizontal counterpart
            // above keeps a class named after its layout.
            case LAYOUT_ITEMINBOXVERTICALVIEW: {
                if ("layout/item_inbox_vertical_view_0".equals(tag)) {
                    return new MailItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_inbox_vertical_view is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMOREGAMEMODE: {
                if ("layout/item_more_game_mode_0".equals(tag)) {
                    return new MoreGameItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_more_game_mode is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSHOP: {
                if ("layout/item_shop_0".equals(tag)) {
                    return new ShopGoodsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
            }
            // item_shop_cart builds ShopDecorationItemBinding while item_shop builds
            // ShopGoodsItemBinding. dialog_shop_cart in the first group uses ListDialogBinding,
            // and shop_cart_list_view below uses the shared DataListViewBindingImpl.
            case LAYOUT_ITEMSHOPCART: {
                if ("layout/item_shop_cart_0".equals(tag)) {
                    return new ShopDecorationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_cart is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTOPUP: {
                if ("layout/item_top_up_0".equals(tag)) {
                    return new TopUpItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_top_up is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTOPUPMORE: {
                if ("layout/item_top_up_more_0".equals(tag)) {
                    return new PaymentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_top_up_more is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTOPUPMOREGOOGLE: {
                if ("layout/item_top_up_more_google_0".equals(tag)) {
                    return new ItemTopUpMoreGoogleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_top_up_more_google is invalid. Received: " + tag);
            }
            // Internal id 87, the highest among the list views; like the other five, it yields
            // DataListViewBindingImpl.
            case LAYOUT_SHOPCARTLISTVIEW: {
                if ("layout/shop_cart_list_view_0".equals(tag)) {
                    return new com.lanlalin.common.databinding.DataListViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shop_cart_list_view is invalid. Received: " + tag);
            }
        }
        // Reached for ids from 51 upward that have no case above, including any id from 89 to 100
        // whose quotient is still 1. getDataBinder passes this null straight back.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read; the remaining views are not inspected.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // The result for an unmapped layout and for a mapped layout whose first view has a tag.
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without reaching the map, and 0 is also the answer for a tag that
        // is not listed, so callers see 0 for both cases.
        if (tag == null) {
            return 0;
        }
        // The first use of InnerLayoutIdLookup runs its static block, so the map is built on the
        // first call here, not when the mapper is created. Example: the tag layout/dialog_login_0
        // returns R.layout.dialog_login, which getDataBinder then translates to internal id 41.
        // The null check on the next line keeps a missing key from being unboxed into a
        // NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that was never put, so ids outside 0 to 232 come
        // back as null. As with the layout map, the table is built when InnerBrLookup is first
        // touched.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 10 matches the mappers added below. Every call creates fresh
        // instances, so callers get a new list each time. The ads, adsoversea, game and
        // googlepay-billing modules are not in the build; the mobclick library's mapper is built for
        // the old android.databinding runtime and has no layouts of its own to add.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        // The androidx baseAdapters mapper comes first. Next are the mappers of this project's
        // center, common, greendao and messager packages, then two from the
        // bindingcollectionadapter2 library. DataListViewBindingImpl, though it lives in the
        // common databinding package, is built by this file's own switches for the layouts listed
        // here, not through the common mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lanlalin.center.DataBinderMapperImpl());
        result.add(new com.lanlalin.common.DataBinderMapperImpl());
        result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
        result.add(new com.lanlalin.messager.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding property id to name, kept in its own class so the strings are created only when
     * convertBrIdToString first runs. The keys run without gaps from 0 to 232, so the initial
     * capacity of 234 holds every entry without the arrays growing.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(234);

        static {
            // Id 0 is the data binding library's _all, the id used when every property of an
            // observable changes at once.
            sKeys.put(0, "_all");
            // Each id maps to one name. convertBrIdToString looks entries up by number alone, so
            // reordering these puts would change nothing, while changing a key number changes the
            // name returned for it.
            sKeys.put(1, "isRecommend");
            sKeys.put(2, "resourceId");
            sKeys.put(3, "hasPurchase");
            sKeys.put(4, "remainingDays");
            sKeys.put(5, "videoId");
            sKeys.put(6, "gameTitle");
            sKeys.put(7, "activityFlag");
            sKeys.put(8, "youtubeUrl");
            sKeys.put(9, "price");
            sKeys.put(10, "suitPrice");
            sKeys.put(11, "details");
            sKeys.put(12, "videoTime");
            sKeys.put(13, "id");
            sKeys.put(14, "iconUrl");
            sKeys.put(15, "tag");
            sKeys.put(16, "gameDetail");
            sKeys.put(17, "images");
            sKeys.put(18, "limitedTimes");
            sKeys.put(19, "nickName");
            sKeys.put(20, "authorInfo");
            sKeys.put(21, "gameCoverPic");
            sKeys.put(22, "videoPic");
            sKeys.put(23, "authorName");
            sKeys.put(24, "expire");
            sKeys.put(25, "name");
            sKeys.put(26, "typeId");
            sKeys.put(27, "status");
            sKeys.put(28, "releaseTime");
            sKeys.put(29, "dislikeNumber");
            sKeys.put(30, "featuredPlay");
            sKeys.put(31, "title");
            sKeys.put(32, "evaluateStatus");
            sKeys.put(33, "videoUrl");
            sKeys.put(34, "bannerPic");
            sKeys.put(35, "suitId");
            sKeys.put(36, "alias");
            sKeys.put(37, "currency");
            sKeys.put(38, "isActivity");
            sKeys.put(39, "buySuccess");
            sKeys.put(40, "gameId");
            sKeys.put(41, "quantity");
            sKeys.put(42, "sex");
            sKeys.put(43, "isNew");
            sKeys.put(44, "authorId");
            sKeys.put(45, "isPublish");
            sKeys.put(46, "tagName");
            sKeys.put(47, "occupyPosition");
            sKeys.put(48, "playAmount");
            sKeys.put(49, "authorPicUrl");
            sKeys.put(50, "orderField");
            sKeys.put(51, "likeNumber");
            sKeys.put(52, "gameType");
            sKeys.put(53, "appVersion");
            sKeys.put(54, "rechargeDialog");
            sKeys.put(55, "isNewEngine");
            sKeys.put(56, "teamCount");
            sKeys.put(57, "dispUrl");
            sKeys.put(58, "praiseNumber");
            // Names that differ only in case are separate entries: ViewModel is 59 here and
            // viewModel is 86, and pairs such as RechargeDialog at 89 and rechargeDialog at 54
            // work the same way. Lookups are by number, so both spellings coexist.
            sKeys.put(59, "ViewModel");
            sKeys.put(60, "RechargeTipDialog");
            sKeys.put(61, "picUrl");
            sKeys.put(62, "appreciate");
            sKeys.put(63, "gameName");
            sKeys.put(64, "isCreate");
            sKeys.put(65, "captainName");
            sKeys.put(66, "maxMember");
            sKeys.put(67, "chatRoomId");
            sKeys.put(68, "organizeTeamUrl");
            sKeys.put(69, "packageName");
            sKeys.put(70, "RechargeDetailDialog");
            sKeys.put(71, "captainId");
            sKeys.put(72, "campaignGetIntegralRewardDialog");
            sKeys.put(73, "memberCount");
            sKeys.put(74, "screenshotShareDialog");
            sKeys.put(75, "messageId");
            sKeys.put(76, "psid");
            sKeys.put(77, "ScreenshotShareDialog");
            sKeys.put(78, "userId");
            sKeys.put(79, "roomName");
            sKeys.put(80, "token");
            sKeys.put(81, "gamePic");
            sKeys.put(82, "rechargeTipDialog");
            sKeys.put(83, "regionId");
            sKeys.put(84, "teamId");
            sKeys.put(85, "CampaignGetIntegralRewardDialog");
            sKeys.put(86, "viewModel");
            sKeys.put(87, "rechargeDetailDialog");
            sKeys.put(88, "teamType");
            sKeys.put(89, "RechargeDialog");
            sKeys.put(90, "tribeLevel");
            sKeys.put(91, "hours");
            sKeys.put(92, "tribeRole");
            sKeys.put(93, "minutes");
            sKeys.put(94, "count");
            sKeys.put(95, "taskMap");
            sKeys.put(96, "experience");
            sKeys.put(97, "tribeHead");
            sKeys.put(98, "maxCount");
            sKeys.put(99, "tribeGolds");
            sKeys.put(100, "seconds");
            sKeys.put(101, "currentCount");
            sKeys.put(102, "tribeClanId");
            sKeys.put(103, "tribeName");
            sKeys.put(104, "verification");
            sKeys.put(105, "tasks");
            sKeys.put(106, "showEmptyView");
            sKeys.put(107, "item");
            sKeys.put(108, "refreshing");
            sKeys.put(109, "emptyText");
            sKeys.put(110, "loadingMore");
            sKeys.put(111, "show");
            sKeys.put(112, "payChannel");
            sKeys.put(113, "pmId");
            sKeys.put(114, "url");
            sKeys.put(115, "BindEmailViewModel");
            sKeys.put(116, "MoreGameViewModel");
            sKeys.put(117, "MoreGameModeViewModel");
            sKeys.put(118, "christmasBuyDialog");
            sKeys.put(119, "gameDetailDialog");
            sKeys.put(120, "accountSafeViewModel");
            sKeys.put(121, "RegisterDetailDialog");
            sKeys.put(122, "moreGameModeViewModel");
            sKeys.put(123, "shopFraViewModel");
            sKeys.put(124, "PropagandaViewModel");
            sKeys.put(125, "inboxViewModel");
            sKeys.put(126, "startActivityViewModel");
            sKeys.put(127, "ChristmasTwoButtonDialog");
            sKeys.put(128, "AdsTurntableDialog");
            sKeys.put(129, "ChestOneButtonDialog");
            sKeys.put(130, "GameIntroduceDialog");
            sKeys.put(131, "AgreementDialog");
            sKeys.put(132, "moreGameViewModel");
            sKeys.put(133, "friendViewModel");
            sKeys.put(134, "shopViewModel");
            sKeys.put(135, "loginDialog");
            sKeys.put(136, "forgetPasswordDialog");
            sKeys.put(137, "christmasHistoryDialog");
            sKeys.put(138, "PraiseDialog");
            sKeys.put(139, "adAddRemainGameTimeDialog");
            sKeys.put(140, "menuType");
            sKeys.put(141, "propagandaViewModel");
            sKeys.put(142, "checkUpdateViewModel");
            sKeys.put(143, "StartActivityViewModel");
            sKeys.put(144, "MainActivityViewModel");
            sKeys.put(145, "authenticationDialog");
            sKeys.put(146, "ChristmasOneButtonDialog");
            sKeys.put(147, "ChestRewardListDialog");
            sKeys.put(148, "chestRewardListDialog");
            sKeys.put(149, "mainActivityViewModel");
            sKeys.put(150, "TopUpDialog");
            sKeys.put(151, "AdRemainGameTimeDialog");
            sKeys.put(152, "aboutDialong");
            sKeys.put(153, "chestViewModel");
            sKeys.put(154, "isBuySuccess");
            sKeys.put(155, "ChristmasHistoryDialog");
            sKeys.put(156, "christmasTransformDialog");
            sKeys.put(157, "topUpViewModel");
            sKeys.put(158, "christmasVideoDialog");
            sKeys.put(159, "FriendViewModel");
            sKeys.put(160, "setPasswordViewModel");
            sKeys.put(161, "OneButtonDialog");
            sKeys.put(162, "integralDialog");
            sKeys.put(163, "ChestRuleDialog");
            sKeys.put(164, "AuthenticationDialog");
            sKeys.put(165, "AboutDialong");
            sKeys.put(166, "ChristmasTransformDialog");
            sKeys.put(167, "InboxViewModel");
            sKeys.put(168, "christmasResultDialog");
            sKeys.put(169, "christmasFastUpgradesDialog");
            sKeys.put(170, "christmasOneButtonDialog");
            sKeys.put(171, "MainViewModel");
            sKeys.put(172, "TwoButtonDialog");
            sKeys.put(173, "SettingDialog");
            sKeys.put(174, "dressViewModel");
            sKeys.put(175, "SetPasswordViewModel");
            sKeys.put(176, "AccountSafeViewModel");
            sKeys.put(177, "LoginDialog");
            sKeys.put(178, "SwitchAccountDialog");
            sKeys.put(179, "ChristmasVideoDialog");
            sKeys.put(180, "IntegralDialog");
            sKeys.put(181, "dressFraViewModel");
            sKeys.put(182, "BindThirdPartViewModel");
            sKeys.put(183, "ChestTransformDialog");
            sKeys.put(184, "chestTwoButtonDialog");
            sKeys.put(185, "agreementDialog");
            sKeys.put(186, "praiseDialog");
            sKeys.put(187, "moreGameDialog");
            sKeys.put(188, "christmasRuleDialog");
            sKeys.put(189, "adRemainGameTimeDialog");
            sKeys.put(190, "christmasTwoButtonDialog");
            sKeys.put(191, "bindEmailViewModel");
            sKeys.put(192, "wallowDialog");
            sKeys.put(193, "AdMoreGameDialog");
            sKeys.put(194, "ChristmasResultDialog");
            sKeys.put(195, "switchAccountDialog");
            sKeys.put(196, "ChristmasFastUpgradesDialog");
            sKeys.put(197, "ShopViewModel");
            sKeys.put(198, "shopCartDialog");
            sKeys.put(199, "WallowDialog");
            sKeys.put(200, "ChestViewModel");
            sKeys.put(201, "registerDetailDialog");
            sKeys.put(202, "RegisterDialog");
            sKeys.put(203, "AdsGameRewardDialog");
            sKeys.put(204, "DressFraViewModel");
            sKeys.put(205, "TopUpViewModel");
            sKeys.put(206, "ChristmasRuleDialog");
            sKeys.put(207, "adsGameRewardDialog");
            sKeys.put(208, "adMoreGameDialog");
            sKeys.put(209, "CheckUpdateViewModel");
            sKeys.put(210, "ShopCartDialog");
            sKeys.put(211, "registerDialog");
            sKeys.put(212, "ForgetPasswordDialog");
            sKeys.put(213, "startGameViewModel");
            sKeys.put(214, "topUpDialog");
            sKeys.put(215, "ChristmasBuyDialog");
            sKeys.put(216, "gameIntroduceDialog");
            sKeys.put(217, "chestTransformDialog");
            sKeys.put(218, "bindThirdPartViewModel");
            sKeys.put(219, "adsTurntableDialog");
            sKeys.put(220, "oneButtonDialog");
            sKeys.put(221, "mainViewModel");
            sKeys.put(222, "DressViewModel");
            sKeys.put(223, "AdAddRemainGameTimeDialog");
            sKeys.put(224, "chestRuleDialog");
            sKeys.put(225, "MoreGameDialog");
            sKeys.put(226, "settingDialog");
            sKeys.put(227, "GameDetailDialog");
            sKeys.put(228, "twoButtonDialog");
            sKeys.put(229, "ShopFraViewModel");
            sKeys.put(230, "StartGameViewModel");
            sKeys.put(231, "chestOneButtonDialog");
            // 232 is the highest key. A new name would take 233, which still fits the initial
            // capacity of 234 before the arrays must grow.
            sKeys.put(232, "ChestTwoButtonDialog");
        }
    }

    /**
     * Maps a tag string to an R.layout id for getLayoutId. Its keys repeat the tag strings tested
     * in the two factory switches, so a tag resolved here leads, through layoutIds, back to the
     * case that checks that same string.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With the default load factor, a capacity of 87 rounds up to a table of 128 buckets with
         * a resize threshold of 128 * 0.75 = 96. The entries below therefore fit without a
         * rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

        static {
            // Every key takes the same form: the prefix layout/, the resource name, then _0.
            // getLayoutId matches the whole string, so a tag missing any part returns 0.
            sKeys.put("layout/activity_dress_0", R.layout.activity_dress);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_more_game_0", R.layout.activity_more_game);
            sKeys.put("layout/activity_shop_0", R.layout.activity_shop);
            sKeys.put("layout/activity_start_0", R.layout.activity_start);
            sKeys.put("layout/activity_template_land_0", R.layout.activity_template_land);
            sKeys.put("layout/campaign_integral_reward_data_list_view_0", R.layout.campaign_integral_reward_data_list_view);
            sKeys.put("layout/chest_reward_list_view_0", R.layout.chest_reward_list_view);
            sKeys.put("layout/dialog_about_0", R.layout.dialog_about);
            sKeys.put("layout/dialog_account_safe_0", R.layout.dialog_account_safe);
            sKeys.put("layout/dialog_ad_add_remain_game_time_0", R.layout.dialog_ad_add_remain_game_time);
            sKeys.put("layout/dialog_ad_more_game_0", R.layout.dialog_ad_more_game);
            sKeys.put("layout/dialog_ads_game_reward_0", R.layout.dialog_ads_game_reward);
            sKeys.put("layout/dialog_ads_turntable_0", R.layout.dialog_ads_turntable);
            sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
            sKeys.put("layout/dialog_authentication_0", R.layout.dialog_authentication);
            sKeys.put("layout/dialog_chest_one_button_0", R.layout.dialog_chest_one_button);
            sKeys.put("layout/dialog_chest_reward_list_0", R.layout.dialog_chest_reward_list);
            sKeys.put("layout/dialog_chest_rule_0", R.layout.dialog_chest_rule);
            sKeys.put("layout/dialog_chest_two_button_0", R.layout.dialog_chest_two_button);
            sKeys.put("layout/dialog_chest_update_vip_0", R.layout.dialog_chest_update_vip);
            // activity_christmas sits between the chest and Christmas dialog entries. HashMap
            // ignores insertion order, so its place here has no effect on lookups.
            sKeys.put("layout/activity_christmas_0", R.layout.activity_christmas);
            sKeys.put("layout/dialog_christmas_result_0", R.layout.dialog_christmas_result);
            sKeys.put("layout/dialog_christmas_two_button_0", R.layout.dialog_christmas_two_button);
            sKeys.put("layout/dialog_forget_password_0", R.layout.dialog_forget_password);
            sKeys.put("layout/dialog_game_detail_0", R.layout.dialog_game_detail);
            sKeys.put("layout/dialog_game_introduce_0", R.layout.dialog_game_introduce);
            sKeys.put("layout/dialog_integral_0", R.layout.dialog_integral);
            sKeys.put("layout/dialog_item_integral_0", R.layout.dialog_item_integral);
            sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
            sKeys.put("layout/dialog_more_game_0", R.layout.dialog_more_game);
            sKeys.put("layout/dialog_one_button_0", R.layout.dialog_one_button);
            sKeys.put("layout/dialog_praise_0", R.layout.dialog_praise);
            sKeys.put("layout/dialog_register_0", R.layout.dialog_register);
            sKeys.put("layout/dialog_register_detail_0", R.layout.dialog_register_detail);
            sKeys.put("layout/dialog_setting_0", R.layout.dialog_setting);
            sKeys.put("layout/dialog_shop_cart_0", R.layout.dialog_shop_cart);
            sKeys.put("layout/dialog_switch_account_0", R.layout.dialog_switch_account);
            sKeys.put("layout/dialog_top_up_0", R.layout.dialog_top_up);
            sKeys.put("layout/dialog_two_button_0", R.layout.dialog_two_button);
            sKeys.put("layout/dialog_wallow_0", R.layout.dialog_wallow);
            // Keys use the full resource name, so the indiegame_ prefixed layouts carry the prefix
            // in both the key string and the R.layout field.
            sKeys.put("layout/indiegame_fragment_bind_email_0", R.layout.indiegame_fragment_bind_email);
            sKeys.put("layout/fragment_bind_third_part_0", R.layout.fragment_bind_third_part);
            sKeys.put("layout/indiegame_fragment_dress_0", R.layout.indiegame_fragment_dress);
            sKeys.put("layout/indiegame_fragment_friend_0", R.layout.indiegame_fragment_friend);
            sKeys.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/fragment_more_game_mode_0", R.layout.fragment_more_game_mode);
            sKeys.put("layout/fragment_propaganda_0", R.layout.fragment_propaganda);
            sKeys.put("layout/fragment_refresh_data_0", R.layout.fragment_refresh_data);
            sKeys.put("layout/fragment_set_password_0", R.layout.fragment_set_password);
            sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
            sKeys.put("layout/fragment_start_game_0", R.layout.fragment_start_game);
            sKeys.put("layout/fragment_top_up_0", R.layout.fragment_top_up);
            sKeys.put("layout/game_introduce_list_view_0", R.layout.game_introduce_list_view);
            sKeys.put("layout/inbox_list_view_0", R.layout.inbox_list_view);
            sKeys.put("layout/integral_list_view_0", R.layout.integral_list_view);
            sKeys.put("layout/item_chest_reward_list_0", R.layout.item_chest_reward_list);
            sKeys.put("layout/indiegame_item_dress_0", R.layout.indiegame_item_dress);
            sKeys.put("layout/item_friend_new_0", R.layout.item_friend_new);
            sKeys.put("layout/item_friend_recommend_0", R.layout.item_friend_recommend);
            sKeys.put("layout/item_game_introduce_0", R.layout.item_game_introduce);
            sKeys.put("layout/item_game_introduce_top_0", R.layout.item_game_introduce_top);
            sKeys.put("layout/item_inbox_hrzitem_view_0", R.layout.item_inbox_hrzitem_view);
            sKeys.put("layout/item_inbox_vertical_view_0", R.layout.item_inbox_vertical_view);
            sKeys.put("layout/item_more_game_mode_0", R.layout.item_more_game_mode);
            sKeys.put("layout/item_shop_0", R.layout.item_shop);
            sKeys.put("layout/item_shop_cart_0", R.layout.item_shop_cart);
            sKeys.put("layout/item_top_up_0", R.layout.item_top_up);
            sKeys.put("layout/item_top_up_more_0", R.layout.item_top_up_more);
            sKeys.put("layout/item_top_up_more_google_0", R.layout.item_top_up_more_google);
            sKeys.put("layout/shop_cart_list_view_0", R.layout.shop_cart_list_view);
        }
    }
}
