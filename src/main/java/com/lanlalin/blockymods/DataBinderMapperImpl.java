package com.lanlalin.blockymods;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the blockymods layouts, which androidx.databinding.DataBinderMapperImpl
 * adds by name: layout id to binding class, with the root tag checked first ("layout/<name>_0"),
 * tag to layout id, and binding id to name. Binding class names here do not follow the layout
 * names, so the class of a layout is found only through this switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDIALOGGOLDENCUBERANDOMLY = 1;
  private static final int LAYOUT_APPHOMEDOWNLOADVIEW = 8606;
  private static final int LAYOUT_DIALOGSCRAPREWARDDETAILS = 8605;
  private static final int LAYOUT_ITEMSCRAPREQUEST = 8604;
  private static final int LAYOUT_DIALOGSCRAPREQUEST = 8603;
  private static final int LAYOUT_ITEMVIDEOTAG = 8602;
  private static final int LAYOUT_DIALOGAPPVIDEOTAG = 8601;
  private static final int LAYOUT_FRAGMENTSCRAPBOX = 5804;
  private static final int LAYOUT_FRAGMENTSCRAPMAIN = 5803;
  private static final int LAYOUT_ITEMSCRAPBOXREWARD = 5802;
  private static final int LAYOUT_DIALOGSCRAPBOXREWARD = 5801;
  private static final int LAYOUT_DIALOGSCRAPREWARDRECEIVE = 5800;
  private static final int LAYOUT_FRAGMENTINCOME = 5810; // income
  private static final int LAYOUT_ITEMINCOME = 5811; // income
  private static final int LAYOUT_FRAGMENTACTIVITY = 5812; // activity
  private static final int LAYOUT_ITEMACTIVITYTASK = 5813; // activity

  // events (7300-7399)
  private static final int LAYOUT_COMMUNITYDIALOGFLLOWCOMMUNITY = 7300;
  private static final int LAYOUT_FRAGMENTEASTER = 7301;
  private static final int LAYOUT_DIALOGEASTERACTIVITYDESC = 7302;
  private static final int LAYOUT_DIALOGEASTERACTIVITYPURCHASE = 7303;
  private static final int LAYOUT_SUMMONFRAGMENTMAIN = 7304;
  private static final int LAYOUT_SUMMONDIALOGCODE = 7305;
  private static final int LAYOUT_SUMMONDIALOGINTRODUCTION = 7306;
  private static final int LAYOUT_SUMMONDIALOGFRIENDLIST = 7307;
  private static final int LAYOUT_SUMMONFRIENDLISTVIEW = 7308;
  private static final int LAYOUT_SUMMONITEMCALLABLEFRIEND = 7309;
  // vip: the privilege centre
  private static final int LAYOUT_VIPFRAGMENTPRIVILEGEDETAIL = 9401;
  private static final int LAYOUT_VIPITEMPRIVILEGE = 9402;
  private static final int LAYOUT_VIPITEMPRIVILEGECARD = 9403;
  private static final int LAYOUT_VIPFRAGMENTPRIVILEGEDETAILPAGE = 9404;
  private static final int LAYOUT_VIPITEMPRIVILEGEDETAILPAGE = 9405;
  private static final int LAYOUT_VIPLISTITEMSUBSCRIBEBOTTOM = 9406;
  // adrewards
  private static final int LAYOUT_ACTIVITYADREWARD = 7310;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 1401;

  private static final int LAYOUT_APPFRAGMENTEDITLABEL = 5008;

  private static final int LAYOUT_APPITEMEDITLABEL = 5009;

  private static final int LAYOUT_APPFRAGMENTFAMILYMAIN = 5011;

  private static final int LAYOUT_APPITEMFAMILYMAIN = 5012;

  private static final int LAYOUT_APPITEMFAMILYMY = 5013;

  private static final int LAYOUT_APPDIALOGFAMILYCREATE = 5010;

  private static final int LAYOUT_APPVIEWFAMILYMAINLISTLAYOUT = 5014;

  private static final int LAYOUT_ITEMRECOMMENDFRIEND = 5007;

  private static final int LAYOUT_ACTIVITYFRIENDMATCH = 3901;

  private static final int LAYOUT_DIALOGFRIENDMATCHGUIDE = 3902;

  private static final int LAYOUT_DIALOGMAPFRIEND = 3903;

  private static final int LAYOUT_FRAGMENTNEWSEARCH = 3904;

  private static final int LAYOUT_ITEMNEWSEARCHFRIEND = 3905;

  private static final int LAYOUT_ITEMSEARCHFRIEND = 5006;

  private static final int LAYOUT_SEARCHFRIENDPAGELISTVIEW = 5005;

  private static final int LAYOUT_SEARCHFRIEND = 5004;

  private static final int LAYOUT_APPDIALOGFAMILYCHANGELABEL = 5003;

  private static final int LAYOUT_APPDIALOGFAMILYAPPLY = 5002;

  private static final int LAYOUT_APPFRAGMENTFAMILYAPPLY = 8371;

  private static final int LAYOUT_APPITEMFAMILYAPPLY = 8372;

  private static final int LAYOUT_APPACTIVITYFRIENDINFO = 8373;

  private static final int LAYOUT_ITEMFRIENDGOODSVIEW = 8374;

  private static final int LAYOUT_ITEMPARTYFRIENDINFOGOODSVIEW = 8375;

  private static final int LAYOUT_HIDEIFEMPTYLISTVIEW = 8376;

  private static final int LAYOUT_ITEMFRIENDMATCHCAREER = 8377;

  private static final int LAYOUT_APPFRAGMENTFRIENDMAIN = 8378;

  private static final int LAYOUT_FRIENDMAINLISTLAYOUT = 8379;

  private static final int LAYOUT_ITEMFRIENDTITLE = 8380;

  private static final int LAYOUT_ITEMFRIENDCOUNT = 8381;

  private static final int LAYOUT_FRAGMENTREPORT = 5001;

  private static final int LAYOUT_ACTIVITYPERSONDETAILS = 5000;

  private static final int LAYOUT_APPACTIVITYHOST = 2;

  private static final int LAYOUT_APPDIALOGGCUBEMORETIPS = 3;

  private static final int LAYOUT_APPDIALOGGROWTHFUND = 4;

  private static final int LAYOUT_APPDIALOGREWARDMOREGCUBE = 5;

  private static final int LAYOUT_APPFRAGMENTACTIVITYCENTERNOTICEDETAILS = 6;

  private static final int LAYOUT_APPFRAGMENTGAME = 7;

  private static final int LAYOUT_APPFRAGMENTGAMELIST = 8;

  private static final int LAYOUT_APPFRAGMENTHOMES = 9;

  private static final int LAYOUT_APPFRAGMENTWELCOME = 10;

  private static final int LAYOUT_APPHOMETOOLBARS = 11;

  private static final int LAYOUT_APPLAYOUTHOSTINVITE = 12;

  private static final int LAYOUT_BACKPACKDIALOGCHEST = 5605;

  private static final int LAYOUT_BACKPACKDIALOGITEMPATCH = 5604;

  private static final int LAYOUT_CONTENTACTIVITYCENTERPAGE = 5607;

  private static final int LAYOUT_CONTENTBACKPACKPAGE = 5601;

  private static final int LAYOUT_CONTENTOVERVIEWRANKPAGE = 3021;

  private static final int LAYOUT_CONTENTRANKCLANDETAILPAGE = 3022;

  private static final int LAYOUT_CONTENTRANKGDIAMONDDETAILPAGE = 3023;

  private static final int LAYOUT_DIALOGAPPAPPRAISEFIVESTARS = 13;

  private static final int LAYOUT_DIALOGAPPFIVESTARS = 14;

  private static final int LAYOUT_DIALOGAPPSECRETQUESTIONFINISH = 411;

  private static final int LAYOUT_DIALOGAPPUNBINDPHONE = 412;

  private static final int LAYOUT_DIALOGCLAPFACEIMAGE = 15;

  private static final int LAYOUT_DIALOGHELPCONTACTBOTTOM = 410;

  private static final int LAYOUT_DIALOGHOMEENTERGAMEGUIDE = 16;

  private static final int LAYOUT_DIALOGNEWBIESEVENTASKGUIDE = 17;

  private static final int LAYOUT_DIALOGSYSTEMNOTICE = 18;

  private static final int LAYOUT_DIALOGTOGGLENIGHTMODE = 19;

  private static final int LAYOUT_DIALOGUPDATEAPP = 20;

  private static final int LAYOUT_FRAGMENTABOUT = 400;

  private static final int LAYOUT_FRAGMENTACCOUNTCANCEL = 409;

  private static final int LAYOUT_FRAGMENTACCOUNTSAFE = 403;

  private static final int LAYOUT_FRAGMENTACTIVITYCENTER = 5606;

  private static final int LAYOUT_FRAGMENTBACKPACK = 5600;
  private static final int LAYOUT_FRAGMENTDIAMONDEXCHANGE = 5610;
  private static final int LAYOUT_FRAGMENTSUIT = 5611;
  private static final int LAYOUT_FRAGMENTVIDEOTABS = 5612;
  private static final int LAYOUT_VIDEORECOMMENDPAGE = 5613;
  private static final int LAYOUT_VIDEORECOMMENDLIST = 5614;
  private static final int LAYOUT_ITEMVIDEORECOMMEND = 5615;
  private static final int LAYOUT_VIDEOTOTALPAGE = 5616;
  // screens: dialogs that nothing opens yet
  private static final int LAYOUT_DIALOGTRIBEGETCONTRIBUTION = 5617;
  private static final int LAYOUT_FRAGMENTBANNER = 5618;
  private static final int LAYOUT_FRAGMENTSAFESETTING = 5619;
  private static final int LAYOUT_DIALOGSAFESETTINGGUIDE = 5620;

  private static final int LAYOUT_FRAGMENTBINDEMAIL = 404;

  private static final int LAYOUT_FRAGMENTCHANGEDETAIL = 21;

  private static final int LAYOUT_FRAGMENTCHANGENAME = 22;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORDEMAILORSECRETQUESTION = 408;

  private static final int LAYOUT_FRAGMENTFRIEND = 23;

  private static final int LAYOUT_FRAGMENTGROUPVERIFICATION = 1405;

  private static final int LAYOUT_FRAGMENTHELP = 402;

  private static final int LAYOUT_FRAGMENTMORE = 24;

  private static final int LAYOUT_FRAGMENTNEWFRIEND = 1402;

  private static final int LAYOUT_FRAGMENTQUESTION = 401;

  private static final int LAYOUT_FRAGMENTREMINDER = 25;

  private static final int LAYOUT_FRAGMENTSECRETEMAILVERIFY = 405;

  private static final int LAYOUT_FRAGMENTSECRETQUESTION = 406;

  private static final int LAYOUT_FRAGMENTSECRETQUESTIONVERIFY = 407;

  private static final int LAYOUT_FRAGMENTSETTING = 26;
  private static final int LAYOUT_FRAGMENTSHARE = 5400;
  private static final int LAYOUT_ITEMSHAREREWARD = 5401;
  private static final int LAYOUT_FRAGMENTPREHEAT = 5402;
  private static final int LAYOUT_ITEMPREHEATBANNER = 5403;

  private static final int LAYOUT_FRAGMENTSOCIAL = 27;

  private static final int LAYOUT_FRAGMENTUPDATEUSERINFO = 28;

  private static final int LAYOUT_FRIENDLISTVIEW = 29;

  private static final int LAYOUT_GRIDBACKPACKLISTLAYOUT = 5603;

  private static final int LAYOUT_HEADERFRIENDLIST = 30;

  private static final int LAYOUT_ITEMACTIVITYCENTERBANNER = 5608;

  private static final int LAYOUT_ITEMACTIVITYCENTERPREVIEW = 5609;

  private static final int LAYOUT_ITEMBACKPACKGRID = 5602;

  private static final int LAYOUT_ITEMFRIEND = 31;

  private static final int LAYOUT_ITEMGROUPREQUEST = 1406;

  private static final int LAYOUT_ITEMNEWFRIEND = 1404;


  private static final int LAYOUT_LIMITEDTIMEDIALOGDRESS = 32;

  private static final int LAYOUT_NEWFRIENDLISTVIEW = 1403;

  private static final int LAYOUT_POPUPWINDOWSHOWAIINFO = 33;

  // Layouts of the home and games part (numbered from 2601).
  private static final int LAYOUT_APPFRAGMENTHOMEA = 2601;
  private static final int LAYOUT_APPHOMEATOOLBAR = 2602;
  private static final int LAYOUT_APPACTIVITYSEARCHGAME = 2603;
  private static final int LAYOUT_SEARCHGAMELISTVIEW = 2604;
  private static final int LAYOUT_ITEMLISTSEARCHHISTORY = 2605;
  private static final int LAYOUT_ITEMSEARCHGAMEHISTORY = 2606;
  private static final int LAYOUT_ITEMSEARCHSUGGESTION = 2607;
  private static final int LAYOUT_FRAGMENTGROUPINFO = 3001;

  private static final int LAYOUT_ITEMINVITEMEMBER = 3002;

  private static final int LAYOUT_ITEMREMOVEMEMBER = 3003;

  private static final int LAYOUT_ITEMMEMBERLIST = 3004;

  private static final int LAYOUT_LISTGRIDGROUP = 3005;

  private static final int LAYOUT_LISTMEMBER = 3006;

  private static final int LAYOUT_GROUPMEMBERLISTVIEW = 3007;

  private static final int LAYOUT_FRAGMENTGROUPEDIT = 3008;

  private static final int LAYOUT_FRAGMENTGROUPNOTICE = 3009;

  private static final int LAYOUT_ITEMGROUPNOTICEPIC = 3010;

  private static final int LAYOUT_FRAGMENTGROUPMEMBER = 3011;

  private static final int LAYOUT_ITEMGROUPMEMBER = 3012;

  private static final int LAYOUT_FRAGMENTGROUPMANAGE = 3013;

  private static final int LAYOUT_FRAGMENTGROUPADMIN = 3014;

  private static final int LAYOUT_ITEMGROUPADMILIST = 3015;

  private static final int LAYOUT_FRAGMENTGROUPADMINMANAGE = 3016;

  private static final int LAYOUT_FRAGMENTGROUPBANNED = 3017;

  private static final int LAYOUT_ITEMGROUPBANNED = 3018;

  private static final int LAYOUT_FRAGMENTGROUPCHAT = 3019;

  private static final int LAYOUT_ITEMGROUPCHAT = 3020;
  private static final int LAYOUT_APPFRAGMENTDISKSPACE = 2608;
  private static final int LAYOUT_APPFRAGMENTDISKGAMEMANAGE = 2609;
  private static final int LAYOUT_APPITEMDISKGAMEMANAGE = 2610;
  private static final int LAYOUT_DIALOGDISKGAMECLEAN = 2611;

  private static final int LAYOUT_ACTIVITYMESSAGE = 3030;

  private static final int LAYOUT_INBOXNOTICEPAGE = 3031;

  private static final int LAYOUT_INBOXMAILPAGE = 3032;

  private static final int LAYOUT_ITEMINBOXMAIL = 3063;

  private static final int LAYOUT_APPITEMNOTICEVIEW = 3064;

  private static final int LAYOUT_APPVIEWNOTICELISTLAYOUT = 3065;

  private static final int LAYOUT_FRAGMENTINBOXDETAIL = 3066;

  private static final int LAYOUT_ITEMMAILATTACHMENT = 3067;

  private static final int LAYOUT_FRAGMENTNOTICE = 3029;
  private static final int LAYOUT_FRAGMENTOVERVIEWRANK = 3024;

  private static final int LAYOUT_FRAGMENTRANKCLAN = 3033;

  private static final int LAYOUT_FRAGMENTRANKGDIAMOND = 3034;

  private static final int LAYOUT_FRAGMENTTRIBENO = 3068;

  private static final int LAYOUT_ITEMTRIBERECOMMENDATION = 3069;

  private static final int LAYOUT_FRAGMENTTRIBEOVERVIEW = 3070;

  private static final int LAYOUT_ITEMTRIBEOVERVIEWMEMBER = 3071;

  private static final int LAYOUT_FRAGMENTPARTYHALL = 5200;

  private static final int LAYOUT_ITEMPARTYHALL = 5201;

  private static final int LAYOUT_FRAGMENTPARTYCREATE = 5202;

  private static final int LAYOUT_ITEMPARTYGAME = 5203;

  private static final int LAYOUT_FRAGMENTFRIENDSETTING = 5204;
  private static final int LAYOUT_FRAGMENTLIGHTPARTYCREATE = 6200;

  private static final int LAYOUT_TRIBEOVERVIEWLISTVIEW = 3072;

  private static final int LAYOUT_FRAGMENTTRIBECREATE = 3035;

  private static final int LAYOUT_FRAGMENTTRIBEEDIT = 3036;

  private static final int LAYOUT_FRAGMENTTRIBEDETAIL = 3037;

  private static final int LAYOUT_TRIBEDETAILLEADERLISTVIEW = 3038;

  private static final int LAYOUT_ITEMTRIBEDETAILLEADER = 3039;

  private static final int LAYOUT_FRAGMENTTRIBEMESSAGE = 3040;

  private static final int LAYOUT_ITEMTRIBEMESSAGE = 3041;

  private static final int LAYOUT_ITEMTRIBEINVITEFRIEND = 3761;

  private static final int LAYOUT_FRAGMENTTRIBEINVITE = 3760;

  private static final int LAYOUT_DIALOGTRIBESETTINGGUIDE = 3750;

  private static final int LAYOUT_ITEMTRIBECHIEF = 3743;

  private static final int LAYOUT_ITEMTRIBELEADER = 3742;

  private static final int LAYOUT_FRAGMENTTRIBELEADER = 3740;

  private static final int LAYOUT_ITEMTRIBEELDER = 3731;

  private static final int LAYOUT_FRAGMENTTRIBEELDER = 3730;

  private static final int LAYOUT_TRIBEINVITEFRIENDLISTVIEW = 3722;

  private static final int LAYOUT_ITEMTRIBECHIEFMEMBER = 3721;

  private static final int LAYOUT_FRAGMENTTRIBECHIEFTRANSFER = 3720;

  private static final int LAYOUT_ITEMTRIBEMUTEVIEW = 3712;

  private static final int LAYOUT_TRIBELISTMEMBER = 3711;

  private static final int LAYOUT_FRAGMENTTRIBEMUTE = 3710;

  private static final int LAYOUT_FRAGMENTTRIBEMANAGE = 3700;

  private static final int LAYOUT_FRAGMENTTRIBENOTICE = 3770;

  private static final int LAYOUT_DIALOGTRIBECONTRIBUTION = 3771;

  private static final int LAYOUT_FRAGMENTTRIBERANK = 3772;

  private static final int LAYOUT_ITEMTRIBERANKPAGE = 3773;

  private static final int LAYOUT_ITEMTRIBERANK = 3774;

  private static final int LAYOUT_FRAGMENTTRIBESHOPCAR = 3775;

  private static final int LAYOUT_ITEMTRIBESHOPCAR = 3776;

  private static final int LAYOUT_FRAGMENTTRIBALLEVELDESCRIPTION = 3042;
  private static final int LAYOUT_ITEMRANKDETAILCONTENT = 3074;
  private static final int LAYOUT_ITEMOVERVIEWTOPRANK = 3073;

  /**
   * Maps an R.layout id to its local code 1..33; 0 (the absent value) means the layout is
   * not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.activity_dialog_golden_cube_randomly, LAYOUT_ACTIVITYDIALOGGOLDENCUBERANDOMLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_scrap_box, LAYOUT_FRAGMENTSCRAPBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_scrap_main, LAYOUT_FRAGMENTSCRAPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_scrap_box_reward, LAYOUT_ITEMSCRAPBOXREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_scrap_box_reward, LAYOUT_DIALOGSCRAPBOXREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_scrap_reward_receive, LAYOUT_DIALOGSCRAPREWARDRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_income, LAYOUT_FRAGMENTINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_income, LAYOUT_ITEMINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_activity_task, LAYOUT_ITEMACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_home_download_view, LAYOUT_APPHOMEDOWNLOADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_scrap_reward_details, LAYOUT_DIALOGSCRAPREWARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_scrap_request, LAYOUT_ITEMSCRAPREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_scrap_request, LAYOUT_DIALOGSCRAPREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_video_tag, LAYOUT_ITEMVIDEOTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_app_video_tag, LAYOUT_DIALOGAPPVIDEOTAG);
    // events
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.community_dialog_fllow_community, LAYOUT_COMMUNITYDIALOGFLLOWCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_easter, LAYOUT_FRAGMENTEASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_easter_activity_desc, LAYOUT_DIALOGEASTERACTIVITYDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_easter_activity_purchase, LAYOUT_DIALOGEASTERACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.summon_fragment_main, LAYOUT_SUMMONFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.summon_dialog_code, LAYOUT_SUMMONDIALOGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.summon_dialog_introduction, LAYOUT_SUMMONDIALOGINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.summon_dialog_friend_list, LAYOUT_SUMMONDIALOGFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.summon_friend_list_view, LAYOUT_SUMMONFRIENDLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.summon_item_callable_friend, LAYOUT_SUMMONITEMCALLABLEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.vip_fragment_privilege_detail, LAYOUT_VIPFRAGMENTPRIVILEGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.vip_item_privilege, LAYOUT_VIPITEMPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.vip_item_privilege_card, LAYOUT_VIPITEMPRIVILEGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.vip_fragment_privilege_detail_page, LAYOUT_VIPFRAGMENTPRIVILEGEDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.vip_item_privilege_detail_page, LAYOUT_VIPITEMPRIVILEGEDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.vip_list_item_subscribe_bottom, LAYOUT_VIPLISTITEMSUBSCRIBEBOTTOM);
    // adrewards
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.activity_ad_reward, LAYOUT_ACTIVITYADREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_recommend_friend, LAYOUT_ITEMRECOMMENDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.activity_friend_match, LAYOUT_ACTIVITYFRIENDMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_friend_match_guide, LAYOUT_DIALOGFRIENDMATCHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_map_friend, LAYOUT_DIALOGMAPFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_new_search, LAYOUT_FRAGMENTNEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_new_search_friend, LAYOUT_ITEMNEWSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_view_family_main_list_layout, LAYOUT_APPVIEWFAMILYMAINLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_dialog_family_create, LAYOUT_APPDIALOGFAMILYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_item_family_my, LAYOUT_APPITEMFAMILYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_item_family_main, LAYOUT_APPITEMFAMILYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_fragment_family_main, LAYOUT_APPFRAGMENTFAMILYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_item_edit_label, LAYOUT_APPITEMEDITLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_fragment_edit_label, LAYOUT_APPFRAGMENTEDITLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_search_friend, LAYOUT_ITEMSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.search_friend_page_list_view, LAYOUT_SEARCHFRIENDPAGELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.search_friend, LAYOUT_SEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_dialog_family_change_label, LAYOUT_APPDIALOGFAMILYCHANGELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_dialog_family_apply, LAYOUT_APPDIALOGFAMILYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_fragment_family_apply, LAYOUT_APPFRAGMENTFAMILYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_item_family_apply, LAYOUT_APPITEMFAMILYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_activity_friend_info, LAYOUT_APPACTIVITYFRIENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_friend_goods_view, LAYOUT_ITEMFRIENDGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_party_friend_info_goods_view, LAYOUT_ITEMPARTYFRIENDINFOGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.hide_ifempty_list_view, LAYOUT_HIDEIFEMPTYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_friend_match_career, LAYOUT_ITEMFRIENDMATCHCAREER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_fragment_friend_main, LAYOUT_APPFRAGMENTFRIENDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.friend_main_list_layout, LAYOUT_FRIENDMAINLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_friend_title, LAYOUT_ITEMFRIENDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_friend_count, LAYOUT_ITEMFRIENDCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.activity_person_details, LAYOUT_ACTIVITYPERSONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_activity_host, LAYOUT_APPACTIVITYHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_dialog_gcube_more_tips, LAYOUT_APPDIALOGGCUBEMORETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_dialog_growth_fund, LAYOUT_APPDIALOGGROWTHFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_dialog_reward_more_gcube, LAYOUT_APPDIALOGREWARDMOREGCUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_fragment_activity_center_notice_details, LAYOUT_APPFRAGMENTACTIVITYCENTERNOTICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_fragment_game, LAYOUT_APPFRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_fragment_game_list, LAYOUT_APPFRAGMENTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_fragment_home_s, LAYOUT_APPFRAGMENTHOMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_fragment_welcome, LAYOUT_APPFRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_home_tool_bar_s, LAYOUT_APPHOMETOOLBARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_layout_host_invite, LAYOUT_APPLAYOUTHOSTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.backpack_dialog_chest, LAYOUT_BACKPACKDIALOGCHEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.backpack_dialog_item_patch, LAYOUT_BACKPACKDIALOGITEMPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.content_activity_center_page, LAYOUT_CONTENTACTIVITYCENTERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.content_backpack_page, LAYOUT_CONTENTBACKPACKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.content_overview_rank_page, LAYOUT_CONTENTOVERVIEWRANKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.content_rank_clan_detail_page, LAYOUT_CONTENTRANKCLANDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.content_rank_gdiamond_detail_page, LAYOUT_CONTENTRANKGDIAMONDDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_app_appraise_five_stars, LAYOUT_DIALOGAPPAPPRAISEFIVESTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_app_five_stars, LAYOUT_DIALOGAPPFIVESTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_app_secret_question_finish, LAYOUT_DIALOGAPPSECRETQUESTIONFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_app_unbind_phone, LAYOUT_DIALOGAPPUNBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_clap_face_image, LAYOUT_DIALOGCLAPFACEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_help_contact_bottom, LAYOUT_DIALOGHELPCONTACTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_home_enter_game_guide, LAYOUT_DIALOGHOMEENTERGAMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_newbie_seven_task_guide, LAYOUT_DIALOGNEWBIESEVENTASKGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_system_notice, LAYOUT_DIALOGSYSTEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_toggle_night_mode, LAYOUT_DIALOGTOGGLENIGHTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_account_cancel, LAYOUT_FRAGMENTACCOUNTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_account_safe, LAYOUT_FRAGMENTACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_activity_center, LAYOUT_FRAGMENTACTIVITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_backpack, LAYOUT_FRAGMENTBACKPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_diamond_exchange, LAYOUT_FRAGMENTDIAMONDEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_suit, LAYOUT_FRAGMENTSUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_video_tabs, LAYOUT_FRAGMENTVIDEOTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.video_recommend_page, LAYOUT_VIDEORECOMMENDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.video_recommend_list, LAYOUT_VIDEORECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_video_recommend, LAYOUT_ITEMVIDEORECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.video_total_page, LAYOUT_VIDEOTOTALPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_tribe_get_contribution, LAYOUT_DIALOGTRIBEGETCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_safe_setting, LAYOUT_FRAGMENTSAFESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_safe_setting_guide, LAYOUT_DIALOGSAFESETTINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_bind_email, LAYOUT_FRAGMENTBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_change_detail, LAYOUT_FRAGMENTCHANGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_change_name, LAYOUT_FRAGMENTCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_forget_password_email_or_secret_question, LAYOUT_FRAGMENTFORGETPASSWORDEMAILORSECRETQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_group_verification, LAYOUT_FRAGMENTGROUPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_new_friend, LAYOUT_FRAGMENTNEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_overview_rank, LAYOUT_FRAGMENTOVERVIEWRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_rank_clan, LAYOUT_FRAGMENTRANKCLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_rank_gdiamond, LAYOUT_FRAGMENTRANKGDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_reminder, LAYOUT_FRAGMENTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_secret_email_verify, LAYOUT_FRAGMENTSECRETEMAILVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_secret_question, LAYOUT_FRAGMENTSECRETQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_secret_question_verify, LAYOUT_FRAGMENTSECRETQUESTIONVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_share_reward, LAYOUT_ITEMSHAREREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_preheat, LAYOUT_FRAGMENTPREHEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_preheat_banner, LAYOUT_ITEMPREHEATBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_social, LAYOUT_FRAGMENTSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_update_user_info, LAYOUT_FRAGMENTUPDATEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.friend_list_view, LAYOUT_FRIENDLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.grid_backpack_list_layout, LAYOUT_GRIDBACKPACKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.header_friend_list, LAYOUT_HEADERFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_activity_center_banner, LAYOUT_ITEMACTIVITYCENTERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_activity_center_preview, LAYOUT_ITEMACTIVITYCENTERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_backpack_grid, LAYOUT_ITEMBACKPACKGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_group_request, LAYOUT_ITEMGROUPREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_new_friend, LAYOUT_ITEMNEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_overview_top_rank, LAYOUT_ITEMOVERVIEWTOPRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_rank_detail_content, LAYOUT_ITEMRANKDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.limitedtime_dialog_dress, LAYOUT_LIMITEDTIMEDIALOGDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.new_friend_list_view, LAYOUT_NEWFRIENDLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.popupwindow_show_ai_info, LAYOUT_POPUPWINDOWSHOWAIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_fragment_home_a, LAYOUT_APPFRAGMENTHOMEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_home_a_tool_bar, LAYOUT_APPHOMEATOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_activity_search_game, LAYOUT_APPACTIVITYSEARCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.search_game_list_view, LAYOUT_SEARCHGAMELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_list_search_history, LAYOUT_ITEMLISTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_search_game_history, LAYOUT_ITEMSEARCHGAMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_search_suggestion, LAYOUT_ITEMSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_group_info, LAYOUT_FRAGMENTGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_invite_member, LAYOUT_ITEMINVITEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_remove_member, LAYOUT_ITEMREMOVEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_member_list, LAYOUT_ITEMMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.list_grid_group, LAYOUT_LISTGRIDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.list_member, LAYOUT_LISTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.group_member_list_view, LAYOUT_GROUPMEMBERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_group_edit, LAYOUT_FRAGMENTGROUPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_group_notice, LAYOUT_FRAGMENTGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_group_notice_pic, LAYOUT_ITEMGROUPNOTICEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_group_member, LAYOUT_FRAGMENTGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_group_manage, LAYOUT_FRAGMENTGROUPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_group_admin, LAYOUT_FRAGMENTGROUPADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_group_admi_list, LAYOUT_ITEMGROUPADMILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_group_admin_manage, LAYOUT_FRAGMENTGROUPADMINMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_group_banned, LAYOUT_FRAGMENTGROUPBANNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_group_banned, LAYOUT_ITEMGROUPBANNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_group_chat, LAYOUT_FRAGMENTGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_group_chat, LAYOUT_ITEMGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_fragment_disk_space, LAYOUT_APPFRAGMENTDISKSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_fragment_disk_game_manage, LAYOUT_APPFRAGMENTDISKGAMEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_item_disk_game_manage, LAYOUT_APPITEMDISKGAMEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_disk_game_clean, LAYOUT_DIALOGDISKGAMECLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.inbox_notice_page, LAYOUT_INBOXNOTICEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.inbox_mail_page, LAYOUT_INBOXMAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_inbox_mail, LAYOUT_ITEMINBOXMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_item_notice_view, LAYOUT_APPITEMNOTICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.app_view_notice_list_layout, LAYOUT_APPVIEWNOTICELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_inbox_detail, LAYOUT_FRAGMENTINBOXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_mail_attachment, LAYOUT_ITEMMAILATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_tribe_no, LAYOUT_FRAGMENTTRIBENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_tribe_recommendation, LAYOUT_ITEMTRIBERECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_tribe_overview, LAYOUT_FRAGMENTTRIBEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_tribe_overview_member, LAYOUT_ITEMTRIBEOVERVIEWMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_party_hall, LAYOUT_FRAGMENTPARTYHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_party_hall, LAYOUT_ITEMPARTYHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_party_create, LAYOUT_FRAGMENTPARTYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_party_game, LAYOUT_ITEMPARTYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_friend_setting, LAYOUT_FRAGMENTFRIENDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_light_party_create, LAYOUT_FRAGMENTLIGHTPARTYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.tribe_overview_list_view, LAYOUT_TRIBEOVERVIEWLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_tribe_create, LAYOUT_FRAGMENTTRIBECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_tribe_edit, LAYOUT_FRAGMENTTRIBEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_tribe_detail, LAYOUT_FRAGMENTTRIBEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.tribe_detail_leader_list_view, LAYOUT_TRIBEDETAILLEADERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_tribe_detail_leader, LAYOUT_ITEMTRIBEDETAILLEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_tribe_message, LAYOUT_FRAGMENTTRIBEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_tribe_message, LAYOUT_ITEMTRIBEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_tribe_invite_friend, LAYOUT_ITEMTRIBEINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_tribe_invite, LAYOUT_FRAGMENTTRIBEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_tribe_setting_guide, LAYOUT_DIALOGTRIBESETTINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_tribe_chief, LAYOUT_ITEMTRIBECHIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_tribe_leader, LAYOUT_ITEMTRIBELEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_tribe_leader, LAYOUT_FRAGMENTTRIBELEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_tribe_elder, LAYOUT_ITEMTRIBEELDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_tribe_elder, LAYOUT_FRAGMENTTRIBEELDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.tribe_invite_friend_list_view, LAYOUT_TRIBEINVITEFRIENDLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_tribe_chief_member, LAYOUT_ITEMTRIBECHIEFMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_tribe_chief_transfer, LAYOUT_FRAGMENTTRIBECHIEFTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_tribe_mute_view, LAYOUT_ITEMTRIBEMUTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.tribe_list_member, LAYOUT_TRIBELISTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_tribe_mute, LAYOUT_FRAGMENTTRIBEMUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_tribe_manage, LAYOUT_FRAGMENTTRIBEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_tribe_notice, LAYOUT_FRAGMENTTRIBENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.dialog_tribe_contribution, LAYOUT_DIALOGTRIBECONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_tribe_rank, LAYOUT_FRAGMENTTRIBERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_tribe_rank_page, LAYOUT_ITEMTRIBERANKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_tribe_rank, LAYOUT_ITEMTRIBERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_tribe_shop_car, LAYOUT_FRAGMENTTRIBESHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.item_tribe_shop_car, LAYOUT_ITEMTRIBESHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.blockymods.R.layout.fragment_tribal_level_description, LAYOUT_FRAGMENTTRIBALLEVELDESCRIPTION);
  }

  /**
   * Builds the binding for a view with a single root. Returns null for layouts of other modules;
   * throws when the view has no tag or a tag that names no variant of the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // events
        case  LAYOUT_COMMUNITYDIALOGFLLOWCOMMUNITY: {
          if ("layout/community_dialog_fllow_community_0".equals(tag)) {
            return new com.lanlalin.community.databinding.CommunityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_dialog_fllow_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEASTER: {
          if ("layout/fragment_easter_0".equals(tag)) {
            return new com.jalsatix.easter.databinding.EasterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_easter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEASTERACTIVITYDESC: {
          if ("layout/dialog_easter_activity_desc_0".equals(tag)) {
            return new com.jalsatix.easter.databinding.DescriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_easter_activity_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEASTERACTIVITYPURCHASE: {
          if ("layout/dialog_easter_activity_purchase_0".equals(tag)) {
            return new com.jalsatix.easter.databinding.SeekBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_easter_activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMONFRAGMENTMAIN: {
          if ("layout/summon_fragment_main_0".equals(tag)) {
            return new com.lanlalin.summon.databinding.SummonFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summon_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMONDIALOGCODE: {
          if ("layout/summon_dialog_code_0".equals(tag)) {
            return new com.lanlalin.summon.databinding.CodeInputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summon_dialog_code is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMONDIALOGINTRODUCTION: {
          if ("layout/summon_dialog_introduction_0".equals(tag)) {
            return new com.lanlalin.summon.databinding.SummonCodeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summon_dialog_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMONDIALOGFRIENDLIST: {
          if ("layout/summon_dialog_friend_list_0".equals(tag)) {
            return new com.lanlalin.summon.databinding.SummonPageDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summon_dialog_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMONFRIENDLISTVIEW: {
          if ("layout/summon_friend_list_view_0".equals(tag)) {
            return new com.lanlalin.summon.databinding.PageLoadingRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summon_friend_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMONITEMCALLABLEFRIEND: {
          if ("layout/summon_item_callable_friend_0".equals(tag)) {
            return new com.lanlalin.summon.databinding.SummonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summon_item_callable_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPFRAGMENTPRIVILEGEDETAIL: {
          if ("layout/vip_fragment_privilege_detail_0".equals(tag)) {
            return new com.lanlalin.vip.databinding.FragmentVipPrivilegeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_fragment_privilege_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPITEMPRIVILEGE: {
          if ("layout/vip_item_privilege_0".equals(tag)) {
            return new com.lanlalin.vip.databinding.ItemVipPrivilegeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPLISTITEMSUBSCRIBEBOTTOM: {
          if ("layout/vip_list_item_subscribe_bottom_0".equals(tag)) {
            return new com.lanlalin.vip.databinding.SubscribeItemBinder(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_list_item_subscribe_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPITEMPRIVILEGECARD: {
          if ("layout/vip_item_privilege_card_0".equals(tag)) {
            return new com.lanlalin.vip.databinding.VipPrivilegeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_privilege_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPFRAGMENTPRIVILEGEDETAILPAGE: {
          if ("layout/vip_fragment_privilege_detail_page_0".equals(tag)) {
            return new com.lanlalin.vip.databinding.VipDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_fragment_privilege_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPITEMPRIVILEGEDETAILPAGE: {
          if ("layout/vip_item_privilege_detail_page_0".equals(tag)) {
            return new com.lanlalin.vip.databinding.DetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_privilege_detail_page is invalid. Received: " + tag);
        }
        // adrewards
        case  LAYOUT_ACTIVITYADREWARD: {
          if ("layout/activity_ad_reward_0".equals(tag)) {
            return new com.lanlalin.adrewards.databinding.ActivityAdRewardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGGOLDENCUBERANDOMLY: {
          if ("layout/activity_dialog_golden_cube_randomly_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GcubeMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_golden_cube_randomly is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if ("layout/activity_verification_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.VerificationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTEDITLABEL: {
          if ("layout/app_fragment_edit_label_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.PageRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_edit_label is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMEDITLABEL: {
          if ("layout/app_item_edit_label_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.EditLabelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_edit_label is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTFAMILYMAIN: {
          if ("layout/app_fragment_family_main_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FamilyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_family_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMFAMILYMAIN: {
          if ("layout/app_item_family_main_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FamilyListItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_family_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMFAMILYMY: {
          if ("layout/app_item_family_my_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FamilyItemInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_family_my is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGFAMILYCREATE: {
          if ("layout/app_dialog_family_create_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FamilyCreateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_family_create is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWFAMILYMAINLISTLAYOUT: {
          if ("layout/app_view_family_main_list_layout_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.AppViewFamilyMainListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_family_main_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDMATCH: {
          if ("layout/activity_friend_match_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FriendMatchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_match is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRIENDMATCHGUIDE: {
          if ("layout/dialog_friend_match_guide_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GuideImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_friend_match_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAPFRIEND: {
          if ("layout/dialog_map_friend_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FriendCareerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSEARCH: {
          if ("layout/fragment_new_search_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.NewSearchFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSEARCHFRIEND: {
          if ("layout/item_new_search_friend_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.RecommendFriendItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_search_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDFRIEND: {
          if ("layout/item_recommend_friend_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.SearchFriendItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHFRIEND: {
          if ("layout/item_search_friend_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.SearchFriendItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRIENDPAGELISTVIEW: {
          if ("layout/search_friend_page_list_view_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.PageListBinding26(component, view);
          }
          throw new IllegalArgumentException("The tag for search_friend_page_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRIEND: {
          if ("layout/search_friend_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.SearchFriendBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGFAMILYCHANGELABEL: {
          if ("layout/app_dialog_family_change_label_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FamilyTipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_family_change_label is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGFAMILYAPPLY: {
          if ("layout/app_dialog_family_apply_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FamilyApplyBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_family_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTFAMILYAPPLY: {
          if ("layout/app_fragment_family_apply_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FamilyApplyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_family_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMFAMILYAPPLY: {
          if ("layout/app_item_family_apply_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FamilyApplyItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_family_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYFRIENDINFO: {
          if ("layout/app_activity_friend_info_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FriendInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_friend_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDGOODSVIEW: {
          if ("layout/item_friend_goods_view_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FriendDressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTYFRIENDINFOGOODSVIEW: {
          if ("layout/item_party_friend_info_goods_view_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FriendDressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_friend_info_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HIDEIFEMPTYLISTVIEW: {
          if ("layout/hide_ifempty_list_view_0".equals(tag)) {
            return new com.lanlalin.center.databinding.DataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hide_ifempty_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDMATCHCAREER: {
          if ("layout/item_friend_match_career_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FriendCareerInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_match_career is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTFRIENDMAIN: {
          if ("layout/app_fragment_friend_main_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FriendsRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_friend_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDMAINLISTLAYOUT: {
          if ("layout/friend_main_list_layout_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.AppViewFamilyMainListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_main_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDTITLE: {
          if ("layout/item_friend_title_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ItemFriendsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDCOUNT: {
          if ("layout/item_friend_count_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FriendItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_count is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ReportBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONDETAILS: {
          if ("layout/activity_person_details_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ActivityPersonDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPVIDEOTAG: {
          if ("layout/dialog_app_video_tag_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.VideoTagDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_video_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTAG: {
          if ("layout/item_video_tag_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.VideoTagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCRAPREQUEST: {
          if ("layout/dialog_scrap_request_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ScrapRequestDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scrap_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCRAPREQUEST: {
          if ("layout/item_scrap_request_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ScrapRequestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scrap_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCRAPREWARDDETAILS: {
          if ("layout/dialog_scrap_reward_details_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ScrapRewardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scrap_reward_details is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHOMEDOWNLOADVIEW: {
          if ("layout/app_home_download_view_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.HomeDownloadViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_download_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCRAPREWARDRECEIVE: {
          if ("layout/dialog_scrap_reward_receive_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ActionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scrap_reward_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCRAPBOXREWARD: {
          if ("layout/dialog_scrap_box_reward_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ScrapBoxRewardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scrap_box_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCRAPBOXREWARD: {
          if ("layout/item_scrap_box_reward_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ScrapBoxRewardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scrap_box_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCRAPMAIN: {
          if ("layout/fragment_scrap_main_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ScrapMainFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scrap_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCRAPBOX: {
          if ("layout/fragment_scrap_box_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ScrapBoxFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scrap_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOME: {
          if ("layout/fragment_income_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.IncomeBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOME: {
          if ("layout/item_income_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.IncomeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITY: {
          if ("layout/fragment_activity_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ActivityFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYTASK: {
          if ("layout/item_activity_task_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ActivityTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_task is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYHOST: {
          if ("layout/app_activity_host_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.HostActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_host is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGGCUBEMORETIPS: {
          if ("layout/app_dialog_gcube_more_tips_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GcubeMoreItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_gcube_more_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGGROWTHFUND: {
          if ("layout/app_dialog_growth_fund_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GrowthFundDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_growth_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGREWARDMOREGCUBE: {
          if ("layout/app_dialog_reward_more_gcube_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.DialogItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_reward_more_gcube is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTACTIVITYCENTERNOTICEDETAILS: {
          if ("layout/app_fragment_activity_center_notice_details_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.NoticeDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_activity_center_notice_details is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTGAME: {
          if ("layout/app_fragment_game_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GameHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTGAMELIST: {
          if ("layout/app_fragment_game_list_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GamePageBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTHOMES: {
          if ("layout/app_fragment_home_s_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.HomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_home_s is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTWELCOME: {
          if ("layout/app_fragment_welcome_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.PoliticalBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHOMETOOLBARS: {
          if ("layout/app_home_tool_bar_s_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.HomeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_tool_bar_s is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLAYOUTHOSTINVITE: {
          if ("layout/app_layout_host_invite_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.InviteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_layout_host_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKPACKDIALOGCHEST: {
          if ("layout/backpack_dialog_chest_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.BackpackItemBinding4Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for backpack_dialog_chest is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKPACKDIALOGITEMPATCH: {
          if ("layout/backpack_dialog_item_patch_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.BackpackItemBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for backpack_dialog_item_patch is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTACTIVITYCENTERPAGE: {
          if ("layout/content_activity_center_page_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ActivityCenterBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for content_activity_center_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBACKPACKPAGE: {
          if ("layout/content_backpack_page_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.BackpackFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_backpack_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTOVERVIEWRANKPAGE: {
          if ("layout/content_overview_rank_page_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.RankListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_overview_rank_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTRANKCLANDETAILPAGE: {
          if ("layout/content_rank_clan_detail_page_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ClanRankItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for content_rank_clan_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTRANKGDIAMONDDETAILPAGE: {
          if ("layout/content_rank_gdiamond_detail_page_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GDiamondRankItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_rank_gdiamond_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPAPPRAISEFIVESTARS: {
          if ("layout/dialog_app_appraise_five_stars_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FiveStarsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_appraise_five_stars is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPFIVESTARS: {
          if ("layout/dialog_app_five_stars_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.RatingDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_five_stars is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPSECRETQUESTIONFINISH: {
          if ("layout/dialog_app_secret_question_finish_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.HelpDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_secret_question_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUNBINDPHONE: {
          if ("layout/dialog_app_unbind_phone_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.PhoneCodeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_unbind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLAPFACEIMAGE: {
          if ("layout/dialog_clap_face_image_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ClapFaceBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clap_face_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELPCONTACTBOTTOM: {
          if ("layout/dialog_help_contact_bottom_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.DialogBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help_contact_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEENTERGAMEGUIDE: {
          if ("layout/dialog_home_enter_game_guide_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_enter_game_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWBIESEVENTASKGUIDE: {
          if ("layout/dialog_newbie_seven_task_guide_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.NewbieGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_newbie_seven_task_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSTEMNOTICE: {
          if ("layout/dialog_system_notice_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ServerNoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_system_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOGGLENIGHTMODE: {
          if ("layout/dialog_toggle_night_mode_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ToggleNightModeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_toggle_night_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPP: {
          if ("layout/dialog_update_app_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.UpdateAppDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.AboutFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTCANCEL: {
          if ("layout/fragment_account_cancel_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.AccountCancelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSAFE: {
          if ("layout/fragment_account_safe_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FragmentAccountSafeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYCENTER: {
          if ("layout/fragment_activity_center_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ActivityCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTABS: {
          if ("layout/fragment_video_tabs_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FragmentVideoTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEORECOMMENDPAGE: {
          if ("layout/video_recommend_page_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.VideoRecommendBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for video_recommend_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEORECOMMENDLIST: {
          if ("layout/video_recommend_list_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.VideoRecommendBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for video_recommend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEORECOMMEND: {
          if ("layout/item_video_recommend_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ItemVideoRecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOTOTALPAGE: {
          if ("layout/video_total_page_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.VideoTotalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_total_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRIBEGETCONTRIBUTION: {
          if ("layout/dialog_tribe_get_contribution_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.RelativeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tribe_get_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNER: {
          if ("layout/fragment_banner_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.BannerWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFESETTING: {
          if ("layout/fragment_safe_setting_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.SafeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safe_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAFESETTINGGUIDE: {
          if ("layout/dialog_safe_setting_guide_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.DialogTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_safe_setting_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUIT: {
          if ("layout/fragment_suit_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.SuitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIAMONDEXCHANGE: {
          if ("layout/fragment_diamond_exchange_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.DiamondExchangeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diamond_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKPACK: {
          if ("layout/fragment_backpack_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.BackpackFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backpack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDEMAIL: {
          if ("layout/fragment_bind_email_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.BindEmailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEDETAIL: {
          if ("layout/fragment_change_detail_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ChangeDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGENAME: {
          if ("layout/fragment_change_name_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ChangeNameFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORDEMAILORSECRETQUESTION: {
          if ("layout/fragment_forget_password_email_or_secret_question_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ForgetPasswordEmailOrSecretQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password_email_or_secret_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIEND: {
          if ("layout/fragment_friend_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FriendListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPVERIFICATION: {
          if ("layout/fragment_group_verification_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupVerificationBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.HelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FragmentMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWFRIEND: {
          if ("layout/fragment_new_friend_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.NewFriendBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEWRANK: {
          if ("layout/fragment_overview_rank_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.RankOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTION: {
          if ("layout/fragment_question_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.QuestionFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKCLAN: {
          if ("layout/fragment_rank_clan_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TabbedRankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_clan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKGDIAMOND: {
          if ("layout/fragment_rank_gdiamond_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GDiamondRankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_gdiamond is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMINDER: {
          if ("layout/fragment_reminder_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ReminderSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECRETEMAILVERIFY: {
          if ("layout/fragment_secret_email_verify_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.SecretEmailVerifyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secret_email_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECRETQUESTION: {
          if ("layout/fragment_secret_question_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.SecretQuestionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secret_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECRETQUESTIONVERIFY: {
          if ("layout/fragment_secret_question_verify_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FragmentSecretQuestionVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secret_question_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.SettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ShareFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREREWARD: {
          if ("layout/item_share_reward_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ShareRewardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREHEAT: {
          if ("layout/fragment_preheat_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.PreheatWarmUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preheat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREHEATBANNER: {
          if ("layout/item_preheat_banner_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.BannerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preheat_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIAL: {
          if ("layout/fragment_social_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.SocialBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEUSERINFO: {
          if ("layout/fragment_update_user_info_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.UserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDLISTVIEW: {
          if ("layout/friend_list_view_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.DiffListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDBACKPACKLISTLAYOUT: {
          if ("layout/grid_backpack_list_layout_0".equals(tag)) {
            return new com.lanlalin.common.databinding.DiffDataListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_backpack_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERFRIENDLIST: {
          if ("layout/header_friend_list_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FriendApplyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYCENTERBANNER: {
          if ("layout/item_activity_center_banner_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ActivityBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_center_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYCENTERPREVIEW: {
          if ("layout/item_activity_center_preview_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.ActivityItemCountDownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_center_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKPACKGRID: {
          if ("layout/item_backpack_grid_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.BackpackItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_backpack_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIEND: {
          if ("layout/item_friend_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FriendItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPREQUEST: {
          if ("layout/item_group_request_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupRequestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWFRIEND: {
          if ("layout/item_new_friend_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.NewFriendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOVERVIEWTOPRANK: {
          if ("layout/item_overview_top_rank_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TopRankItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_overview_top_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKDETAILCONTENT: {
          if ("layout/item_rank_detail_content_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.RankItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_detail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LIMITEDTIMEDIALOGDRESS: {
          if ("layout/limitedtime_dialog_dress_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.LimitedDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for limitedtime_dialog_dress is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWFRIENDLISTVIEW: {
          if ("layout/new_friend_list_view_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.PageListRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_friend_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWSHOWAIINFO: {
          if ("layout/popupwindow_show_ai_info_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.AiInfoPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_show_ai_info is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTHOMEA: {
          if ("layout/app_fragment_home_a_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.HomeFragmentBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_home_a is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSEARCHGAME: {
          if ("layout/app_activity_search_game_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.SearchGameBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_search_game is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHGAMELISTVIEW: {
          if ("layout/search_game_list_view_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.SearchGameListViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_game_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHHISTORY: {
          if ("layout/item_list_search_history_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.SearchGameFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHGAMEHISTORY: {
          if ("layout/item_search_game_history_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.SearchGameHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_game_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUGGESTION: {
          if ("layout/item_search_suggestion_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPINFO: {
          if ("layout/fragment_group_info_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEMEMBER: {
          if ("layout/item_invite_member_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMOVEMEMBER: {
          if ("layout/item_remove_member_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupInfoButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_remove_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERLIST: {
          if ("layout/item_member_list_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupMemberItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTGRIDGROUP: {
          if ("layout/list_grid_group_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.DiffListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_grid_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTMEMBER: {
          if ("layout/list_member_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_member is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPMEMBERLISTVIEW: {
          if ("layout/group_member_list_view_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.PageListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for group_member_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPEDIT: {
          if ("layout/fragment_group_edit_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupEditBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPNOTICE: {
          if ("layout/fragment_group_notice_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPNOTICEPIC: {
          if ("layout/item_group_notice_pic_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupNoticePicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_notice_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPMEMBER: {
          if ("layout/fragment_group_member_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupMemberBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPMEMBER: {
          if ("layout/item_group_member_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupMemberItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPMANAGE: {
          if ("layout/fragment_group_manage_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupManageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPADMIN: {
          if ("layout/fragment_group_admin_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPADMILIST: {
          if ("layout/item_group_admi_list_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupMemberBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_admi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPADMINMANAGE: {
          if ("layout/fragment_group_admin_manage_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupAdminBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_admin_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPBANNED: {
          if ("layout/fragment_group_banned_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupBannedListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_banned is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPBANNED: {
          if ("layout/item_group_banned_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupBannedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_banned is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPCHAT: {
          if ("layout/fragment_group_chat_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupChatFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHAT: {
          if ("layout/item_group_chat_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.GroupChatInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTDISKSPACE: {
          if ("layout/app_fragment_disk_space_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.DiskSpaceBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_disk_space is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTDISKGAMEMANAGE: {
          if ("layout/app_fragment_disk_game_manage_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.DiskGameManageItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_disk_game_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMDISKGAMEMANAGE: {
          if ("layout/app_item_disk_game_manage_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.DiskGameManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_disk_game_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISKGAMECLEAN: {
          if ("layout/dialog_disk_game_clean_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.DownloadProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disk_game_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.InboxFragmentBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXNOTICEPAGE: {
          if ("layout/inbox_notice_page_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.InboxListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_notice_page is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXMAILPAGE: {
          if ("layout/inbox_mail_page_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.InboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_mail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINBOXMAIL: {
          if ("layout/item_inbox_mail_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.InboxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inbox_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMNOTICEVIEW: {
          if ("layout/app_item_notice_view_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.InboxMessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_notice_view is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWNOTICELISTLAYOUT: {
          if ("layout/app_view_notice_list_layout_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.AppViewNoticeListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_notice_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOXDETAIL: {
          if ("layout/fragment_inbox_detail_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.MailDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAILATTACHMENT: {
          if ("layout/item_mail_attachment_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.AttachmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mail_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if ("layout/fragment_notice_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.NoticeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBENO: {
          if ("layout/fragment_tribe_no_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeNoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_no is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTYHALL: {
          if ("layout/fragment_party_hall_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FragmentPartyHallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_party_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTYHALL: {
          if ("layout/item_party_hall_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.PartyHallItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTYCREATE: {
          if ("layout/fragment_party_create_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.PartyCreateBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_party_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTYGAME: {
          if ("layout/item_party_game_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.PartyGameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDSETTING: {
          if ("layout/fragment_friend_setting_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.FriendSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTPARTYCREATE: {
          if ("layout/fragment_light_party_create_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TeamModeSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_light_party_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBERECOMMENDATION: {
          if ("layout/item_tribe_recommendation_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeRecommendationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBEOVERVIEW: {
          if ("layout/fragment_tribe_overview_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeOverviewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBEOVERVIEWMEMBER: {
          if ("layout/item_tribe_overview_member_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeMemberItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_overview_member is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIBEOVERVIEWLISTVIEW: {
          if ("layout/tribe_overview_list_view_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.DiffListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tribe_overview_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBECREATE: {
          if ("layout/fragment_tribe_create_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBEEDIT: {
          if ("layout/fragment_tribe_edit_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeEditBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBEDETAIL: {
          if ("layout/fragment_tribe_detail_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIBEDETAILLEADERLISTVIEW: {
          if ("layout/tribe_detail_leader_list_view_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tribe_detail_leader_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBEDETAILLEADER: {
          if ("layout/item_tribe_detail_leader_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeDetailLeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_detail_leader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBEMESSAGE: {
          if ("layout/fragment_tribe_message_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBEMESSAGE: {
          if ("layout/item_tribe_message_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeMessageItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBEINVITEFRIEND: {
          if ("layout/item_tribe_invite_friend_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeInviteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBEINVITE: {
          if ("layout/fragment_tribe_invite_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeInviteBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRIBESETTINGGUIDE: {
          if ("layout/dialog_tribe_setting_guide_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.DialogButtonsBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tribe_setting_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBECHIEF: {
          if ("layout/item_tribe_chief_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeMemberItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_chief is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBELEADER: {
          if ("layout/item_tribe_leader_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeLeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_leader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBELEADER: {
          if ("layout/fragment_tribe_leader_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeLeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_leader is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBEELDER: {
          if ("layout/item_tribe_elder_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeElderMemberItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_elder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBEELDER: {
          if ("layout/fragment_tribe_elder_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeElderFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_elder is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIBEINVITEFRIENDLISTVIEW: {
          if ("layout/tribe_invite_friend_list_view_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tribe_invite_friend_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBECHIEFMEMBER: {
          if ("layout/item_tribe_chief_member_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeMemberItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_chief_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBECHIEFTRANSFER: {
          if ("layout/fragment_tribe_chief_transfer_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeChiefBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_chief_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBEMUTEVIEW: {
          if ("layout/item_tribe_mute_view_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeMemberItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_mute_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIBELISTMEMBER: {
          if ("layout/tribe_list_member_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tribe_list_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBEMUTE: {
          if ("layout/fragment_tribe_mute_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeMuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_mute is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBEMANAGE: {
          if ("layout/fragment_tribe_manage_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBENOTICE: {
          if ("layout/fragment_tribe_notice_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeNoticeEditBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRIBECONTRIBUTION: {
          if ("layout/dialog_tribe_contribution_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.DiamondLimitDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tribe_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBERANK: {
          if ("layout/fragment_tribe_rank_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeRankTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBERANKPAGE: {
          if ("layout/item_tribe_rank_page_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeRankItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_rank_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBERANK: {
          if ("layout/item_tribe_rank_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeRankBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBESHOPCAR: {
          if ("layout/fragment_tribe_shop_car_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeShopCarBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribe_shop_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBESHOPCAR: {
          if ("layout/item_tribe_shop_car_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribeShopItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribe_shop_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBALLEVELDESCRIPTION: {
          if ("layout/fragment_tribal_level_description_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.TribalLevelDescriptionFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribal_level_description is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * No layout of this module has a merge root, so a view array is never bound here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPHOMEATOOLBAR: {
          if ("layout/app_home_a_tool_bar_0".equals(tag)) {
            return new com.lanlalin.blockymods.databinding.HomeToolbarBinding5(component, views);
          }
          throw new IllegalArgumentException("The tag for app_home_a_tool_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers of the modules whose layouts and binding ids blockymods layouts also use.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    result.add(new com.lanlalin.imchat.DataBinderMapperImpl());
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding id to name, the same list as com.lanlalin.blockymods.BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(342);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "AboutViewModel");
      sKeys.put(2, "AccountSafeViewModel");
      sKeys.put(3, "ActiveRankPageViewModel");
      sKeys.put(4, "ActiveRankViewModel");
      sKeys.put(5, "ActivityNewDialog");
      sKeys.put(6, "ActivityTaskContentViewModel");
      sKeys.put(7, "ActivityTaskViewModel");
      sKeys.put(8, "Adapter");
      sKeys.put(9, "AdsGameRewardDialog");
      sKeys.put(10, "AdsTurntableDialog");
      sKeys.put(11, "AuthorListViewModel");
      sKeys.put(12, "BackpackItemViewModel");
      sKeys.put(13, "BackpackPageViewModel");
      sKeys.put(14, "BackpackViewModel");
      sKeys.put(15, "BannerViewModel");
      sKeys.put(16, "BindEmailViewModel");
      sKeys.put(17, "BindPhoneViewModel");
      sKeys.put(18, "CacheViewModel");
      sKeys.put(19, "CampaignGetIntegralRewardDialog");
      sKeys.put(20, "CampaignOneButtonDialog");
      sKeys.put(21, "CashHelpViewModel");
      sKeys.put(22, "CashViewModel");
      sKeys.put(23, "ChangeDetailViewModel");
      sKeys.put(24, "ChangeNameViewModel");
      sKeys.put(25, "CheckAppVersionDialogViewModel");
      sKeys.put(26, "ClanRankPageViewModel");
      sKeys.put(27, "ClanRankViewModel");
      sKeys.put(28, "Dialog");
      sKeys.put(29, "DiskGameManageViewModel");
      sKeys.put(30, "DiskSpaceViewModel");
      sKeys.put(31, "DressBuyDialog");
      sKeys.put(32, "DressBuySuitPieceItemViewModel");
      sKeys.put(33, "DressExpiredDialog");
      sKeys.put(34, "DressExpiredItemViewModel");
      sKeys.put(35, "DressExtraItemViewModel");
      sKeys.put(36, "DressItemBlankViewModel");
      sKeys.put(37, "DressPageViewModel");
      sKeys.put(38, "DressShopPageViewModel");
      sKeys.put(39, "DressShopRecommendPageItemViewModel");
      sKeys.put(40, "DressShopRecommendPageViewModel");
      sKeys.put(41, "DressShopSuitItemViewModel");
      sKeys.put(42, "DressShopSuitPageViewModel");
      sKeys.put(43, "DressSuitExtraItemViewModel");
      sKeys.put(44, "DressSuitItemBlankViewModel");
      sKeys.put(45, "DressSuitItemViewModel");
      sKeys.put(46, "DressSuitPageViewModel");
      sKeys.put(47, "DressViewModel");
      sKeys.put(48, "EmailViewModel");
      sKeys.put(49, "EvaluationViewModel");
      sKeys.put(50, "FilterItemVM");
      sKeys.put(51, "FirstTopUpDialog");
      sKeys.put(52, "ForgetPasswordByEmailViewModel");
      sKeys.put(53, "ForgetPasswordViewModel");
      sKeys.put(54, "ForgetPswByEmailOrSecretQuestionViewModel");
      sKeys.put(55, "FriendAddGuideDialog");
      sKeys.put(56, "FriendInfoViewModel");
      sKeys.put(57, "FriendMatchGuideDialog");
      sKeys.put(58, "FriendMatchViewModel");
      sKeys.put(59, "FriendViewModel");
      sKeys.put(60, "GameDetailIntroduceViewModel");
      sKeys.put(61, "GameDetailRankPageViewModel");
      sKeys.put(62, "GameDetailRankViewModel");
      sKeys.put(63, "GameDetailShopDialog");
      sKeys.put(64, "GameDetailShopViewModel");
      sKeys.put(65, "GameDetailViewModel");
      sKeys.put(66, "GameRecommendDialog");
      sKeys.put(67, "GdiamondRankPageViewModel");
      sKeys.put(68, "GdiamondRankViewModel");
      sKeys.put(69, "GroupAdmiViewModel");
      sKeys.put(70, "GroupAdminItemViewModel");
      sKeys.put(71, "GroupAdminManageViewModel");
      sKeys.put(72, "GroupBannedItemViewModel");
      sKeys.put(73, "GroupBannedTimeItemViewModel");
      sKeys.put(74, "GroupBannedTimeViewModel");
      sKeys.put(75, "GroupBannedViewModel");
      sKeys.put(76, "GroupChatViewModel");
      sKeys.put(77, "GroupEditViewModel");
      sKeys.put(78, "GroupInfoViewModel");
      sKeys.put(79, "GroupManageViewModel");
      sKeys.put(80, "GroupMemberItemViewModel");
      sKeys.put(81, "GroupMemberViewModel");
      sKeys.put(82, "GroupNoticeItemViewModel");
      sKeys.put(83, "GroupNoticeViewModel");
      sKeys.put(84, "GroupVerificationViewModel");
      sKeys.put(85, "GrowthFundViewModel");
      sKeys.put(86, "HelpContactBottomDialog");
      sKeys.put(87, "HelpDetailViewModel");
      sKeys.put(88, "HelpViewModel");
      sKeys.put(89, "HomeToolbarViewModel");
      sKeys.put(90, "InboxDetailViewModel");
      sKeys.put(91, "IncomeViewModel");
      sKeys.put(92, "MapFriendInfoDialog");
      sKeys.put(93, "MorePrivilegeItemViewModel");
      sKeys.put(94, "MoreViewModel");
      sKeys.put(95, "NewFriendViewModel");
      sKeys.put(96, "NoticeViewModel");
      sKeys.put(97, "OnePurchaseViewModel");
      sKeys.put(98, "OverViewRankItemViewModel");
      sKeys.put(99, "OverViewRankPageViewModel");
      sKeys.put(100, "OverViewRankViewModel");
      sKeys.put(101, "PageFollowFriendsItemViewModel");
      sKeys.put(102, "PartyChooseGameDialog");
      sKeys.put(103, "PartyChooseMemberNumDialog");
      sKeys.put(104, "PartyChooseTypeDialog");
      sKeys.put(105, "PartyCreateViewModel");
      sKeys.put(106, "PartyGameModelItemModel");
      sKeys.put(107, "PartyGuideDialog");
      sKeys.put(108, "PartyHallViewModel");
      sKeys.put(109, "PartyTipDialog");
      sKeys.put(110, "PasswordSettingDialog");
      sKeys.put(111, "PayViewModel");
      sKeys.put(112, "PhoneViewModel");
      sKeys.put(113, "PreheatViewModel");
      sKeys.put(114, "PrivilegeCenterPageViewModel");
      sKeys.put(115, "PrivilegeCenterViewModel");
      sKeys.put(116, "PrivilegeDetailPageViewModel");
      sKeys.put(117, "PrivilegeDetailViewModel");
      sKeys.put(118, "QuestionViewModel");
      sKeys.put(119, "RankPageItemViewModel");
      sKeys.put(120, "ReceiveAttachmentSuccessViewModel");
      sKeys.put(121, "RechargeDetailDialog");
      sKeys.put(122, "RechargeDetailViewModel");
      sKeys.put(123, "RechargeHistoryViewModel");
      sKeys.put(124, "RechargeTipDialog");
      sKeys.put(125, "RechargeViewModel");
      sKeys.put(126, "Record");
      sKeys.put(127, "RegisterStep1ViewModel");
      sKeys.put(128, "ReminderViewModel");
      sKeys.put(129, "ReportDetailViewModel");
      sKeys.put(130, "ReportViewModel");
      sKeys.put(131, "ResetPasswordViewModel");
      sKeys.put(132, "Reward");
      sKeys.put(133, "SafeSettingGuideDialog");
      sKeys.put(134, "SafeSettingViewModel");
      sKeys.put(135, "ScrapBagPageViewModel");
      sKeys.put(136, "ScrapBoxDialog");
      sKeys.put(137, "ScrapListDialog");
      sKeys.put(138, "ScrapMakeSureDialog");
      sKeys.put(139, "ScrapPageViewModel");
      sKeys.put(140, "ScrapReceiveDialog");
      sKeys.put(141, "ScrapReceivedAnimDialog");
      sKeys.put(142, "SearchFriendViewModel");
      sKeys.put(143, "SecretEmailVerifyViewModel");
      sKeys.put(144, "SecretQuestionUnbindViewModel");
      sKeys.put(145, "SecretQuestionVerifyViewModel");
      sKeys.put(146, "SecretQuestionViewModel");
      sKeys.put(147, "SettingViewModel");
      sKeys.put(148, "ShareDialog");
      sKeys.put(149, "ShareViewModel");
      sKeys.put(150, "SignInPageViewModel");
      sKeys.put(151, "SignInViewModel");
      sKeys.put(152, "StarCodeHelpPopupWindow");
      sKeys.put(153, "SwitchLanguageModel");
      sKeys.put(154, "TeamAddItemViewModel");
      sKeys.put(155, "TeamInviteDialog");
      sKeys.put(156, "TeamViewModel");
      sKeys.put(157, "TribalCurrencyDescriptionViewModel");
      sKeys.put(158, "TribalDonationInstructionsViewModel");
      sKeys.put(159, "TribalLevelDescriptionViewModel");
      sKeys.put(160, "TribalMissionStatementViewModel");
      sKeys.put(161, "TribeChiefTransferViewModel");
      sKeys.put(162, "TribeContributionDialog");
      sKeys.put(163, "TribeContributionGetDialog");
      sKeys.put(164, "TribeContributionViewModel");
      sKeys.put(165, "TribeCreateViewModel");
      sKeys.put(166, "TribeDetailViewModel");
      sKeys.put(167, "TribeElderViewModel");
      sKeys.put(168, "TribeInviteFriendViewModel");
      sKeys.put(169, "TribeLeaderViewModel");
      sKeys.put(170, "TribeManageViewModel");
      sKeys.put(171, "TribeMessageViewModel");
      sKeys.put(172, "TribeMuteViewModel");
      sKeys.put(173, "TribeNoticeViewModel");
      sKeys.put(174, "TribeRankPageViewModel");
      sKeys.put(175, "TribeRankViewModel");
      sKeys.put(176, "TribeSearchViewModel");
      sKeys.put(177, "TribeSettingGuideDialog");
      sKeys.put(178, "TribeShopCarViewModel");
      sKeys.put(179, "TribeShopPageViewModel");
      sKeys.put(180, "TribeShopViewModel");
      sKeys.put(181, "TribeTaskPageViewModel");
      sKeys.put(182, "TribeTaskViewModel");
      sKeys.put(183, "UpdateUserInfoViewModel");
      sKeys.put(184, "VerificationViewModel");
      sKeys.put(185, "VideoSubmitViewModel");
      sKeys.put(186, "ViewModel");
      sKeys.put(187, "VipGcubeGiftOneButtonDialog");
      sKeys.put(188, "WebVideoViewModel");
      sKeys.put(189, "activityFlag");
      sKeys.put(190, "alias");
      sKeys.put(191, "appVersion");
      sKeys.put(192, "authorId");
      sKeys.put(193, "authorInfo");
      sKeys.put(194, "authorName");
      sKeys.put(195, "authorPicUrl");
      sKeys.put(196, "avatarFrame");
      sKeys.put(197, "bannerPic");
      sKeys.put(198, "blankType");
      sKeys.put(199, "bottomViewModel");
      sKeys.put(200, "bubble");
      sKeys.put(201, "buySuccess");
      sKeys.put(202, "cancelCommand");
      sKeys.put(203, "captainId");
      sKeys.put(204, "captainName");
      sKeys.put(205, "chatRoomId");
      sKeys.put(206, "colorfulNickName");
      sKeys.put(207, "completeQuantity");
      sKeys.put(208, "contentViewModel");
      sKeys.put(209, "count");
      sKeys.put(210, "country");
      sKeys.put(211, "currency");
      sKeys.put(212, "currentCount");
      sKeys.put(213, "currentElderCount");
      sKeys.put(214, "decoration");
      sKeys.put(215, "decorationInfoList");
      sKeys.put(216, "details");
      sKeys.put(217, "dialog");
      sKeys.put(218, "dislikeNumber");
      sKeys.put(219, "dispUrl");
      sKeys.put(220, "drawableStart");
      sKeys.put(221, "enterType");
      sKeys.put(222, "evaluateStatus");
      sKeys.put(223, "experience");
      sKeys.put(224, "expire");
      sKeys.put(225, "featuredPlay");
      sKeys.put(226, "gameCoverPic");
      sKeys.put(227, "gameDetail");
      sKeys.put(228, "gameDetailViewModel");
      sKeys.put(229, "gameId");
      sKeys.put(230, "gameName");
      sKeys.put(231, "gamePattern");
      sKeys.put(232, "gamePatternName");
      sKeys.put(233, "gamePic");
      sKeys.put(234, "gameTitle");
      sKeys.put(235, "gameType");
      sKeys.put(236, "hasLocalRes");
      sKeys.put(237, "hasPurchase");
      sKeys.put(238, "hours");
      sKeys.put(239, "iconUrl");
      sKeys.put(240, "iconViewModel");
      sKeys.put(241, "id");
      sKeys.put(242, "images");
      sKeys.put(243, "isActivity");
      sKeys.put(244, "isCreate");
      sKeys.put(245, "isEnable");
      sKeys.put(246, "isLast");
      sKeys.put(247, "isNeedFull");
      sKeys.put(248, "isNew");
      sKeys.put(249, "isNewEngine");
      sKeys.put(250, "isPublish");
      sKeys.put(251, "isRecommend");
      sKeys.put(252, "isUgc");
      sKeys.put(253, "isVip");
      sKeys.put(254, "item");
      sKeys.put(255, "itemClickListener");
      sKeys.put(256, "itemDecoration");
      sKeys.put(257, "itemSecretQuestion");
      sKeys.put(258, "itemType");
      sKeys.put(259, "itemViewModel");
      sKeys.put(260, "language");
      sKeys.put(261, "layoutManager");
      sKeys.put(262, "likeNumber");
      sKeys.put(263, "limitedTimes");
      sKeys.put(264, "listLayout");
      sKeys.put(265, "listModel");
      sKeys.put(266, "maxCount");
      sKeys.put(267, "maxElderCount");
      sKeys.put(268, "maxMember");
      sKeys.put(269, "memberCount");
      sKeys.put(270, "messageId");
      sKeys.put(271, "minMembers");
      sKeys.put(272, "minutes");
      sKeys.put(273, "muteStatus");
      sKeys.put(274, "name");
      sKeys.put(275, "nameplate");
      sKeys.put(276, "navViewModel");
      sKeys.put(277, "nickName");
      sKeys.put(278, "occupyPosition");
      sKeys.put(279, "orderField");
      sKeys.put(280, "organizeTeamUrl");
      sKeys.put(281, "packageName");
      sKeys.put(282, "password");
      sKeys.put(283, "payChannel");
      sKeys.put(284, "picUrl");
      sKeys.put(285, "playAmount");
      sKeys.put(286, "pmId");
      sKeys.put(287, "price");
      sKeys.put(288, "psid");
      sKeys.put(289, "quantity");
      sKeys.put(290, "regionId");
      sKeys.put(291, "releaseTime");
      sKeys.put(292, "remainingDays");
      sKeys.put(293, "resourceId");
      sKeys.put(294, "roomName");
      sKeys.put(295, "rule");
      sKeys.put(296, "scrapNum");
      sKeys.put(297, "seconds");
      sKeys.put(298, "sex");
      sKeys.put(299, "show");
      sKeys.put(300, "signInStatus");
      sKeys.put(301, "startParams");
      sKeys.put(302, "status");
      sKeys.put(303, "suggestion");
      sKeys.put(304, "suitId");
      sKeys.put(305, "suitPrice");
      sKeys.put(306, "sureCommand");
      sKeys.put(307, "tag");
      sKeys.put(308, "tagName");
      sKeys.put(309, "taskMap");
      sKeys.put(310, "tasks");
      sKeys.put(311, "teamCount");
      sKeys.put(312, "teamId");
      sKeys.put(313, "teamMem");
      sKeys.put(314, "teamType");
      sKeys.put(315, "tip");
      sKeys.put(316, "title");
      sKeys.put(317, "token");
      sKeys.put(318, "toolbarViewModel");
      sKeys.put(319, "tribeClanId");
      sKeys.put(320, "tribeDetails");
      sKeys.put(321, "tribeGolds");
      sKeys.put(322, "tribeHead");
      sKeys.put(323, "tribeLevel");
      sKeys.put(324, "tribeName");
      sKeys.put(325, "tribeRole");
      sKeys.put(326, "tribeTags");
      sKeys.put(327, "type");
      sKeys.put(328, "typeId");
      sKeys.put(329, "url");
      sKeys.put(330, "userId");
      sKeys.put(331, "verification");
      sKeys.put(332, "videoId");
      sKeys.put(333, "videoPic");
      sKeys.put(334, "videoSubmitViewModel");
      sKeys.put(335, "videoTime");
      sKeys.put(336, "videoUrl");
      sKeys.put(337, "viewHolderFactory");
      sKeys.put(338, "viewModel");
      sKeys.put(339, "vip");
      sKeys.put(340, "winner");
      sKeys.put(341, "youtubeUrl");
    }
  }

  /**
   * Root tag to R.layout id, one entry per layout variant.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      sKeys.put("layout/activity_dialog_golden_cube_randomly_0", com.lanlalin.blockymods.R.layout.activity_dialog_golden_cube_randomly);
      sKeys.put("layout/fragment_scrap_box_0", com.lanlalin.blockymods.R.layout.fragment_scrap_box);
      sKeys.put("layout/fragment_scrap_main_0", com.lanlalin.blockymods.R.layout.fragment_scrap_main);
      sKeys.put("layout/item_scrap_box_reward_0", com.lanlalin.blockymods.R.layout.item_scrap_box_reward);
      sKeys.put("layout/dialog_scrap_box_reward_0", com.lanlalin.blockymods.R.layout.dialog_scrap_box_reward);
      sKeys.put("layout/dialog_scrap_reward_receive_0", com.lanlalin.blockymods.R.layout.dialog_scrap_reward_receive);
      sKeys.put("layout/fragment_income_0", com.lanlalin.blockymods.R.layout.fragment_income);
      sKeys.put("layout/item_income_0", com.lanlalin.blockymods.R.layout.item_income);
      sKeys.put("layout/fragment_activity_0", com.lanlalin.blockymods.R.layout.fragment_activity);
      sKeys.put("layout/item_activity_task_0", com.lanlalin.blockymods.R.layout.item_activity_task);
      sKeys.put("layout/app_home_download_view_0", com.lanlalin.blockymods.R.layout.app_home_download_view);
      sKeys.put("layout/dialog_scrap_reward_details_0", com.lanlalin.blockymods.R.layout.dialog_scrap_reward_details);
      sKeys.put("layout/item_scrap_request_0", com.lanlalin.blockymods.R.layout.item_scrap_request);
      sKeys.put("layout/dialog_scrap_request_0", com.lanlalin.blockymods.R.layout.dialog_scrap_request);
      sKeys.put("layout/item_video_tag_0", com.lanlalin.blockymods.R.layout.item_video_tag);
      sKeys.put("layout/dialog_app_video_tag_0", com.lanlalin.blockymods.R.layout.dialog_app_video_tag);
      // events
      sKeys.put("layout/community_dialog_fllow_community_0", com.lanlalin.blockymods.R.layout.community_dialog_fllow_community);
      sKeys.put("layout/fragment_easter_0", com.lanlalin.blockymods.R.layout.fragment_easter);
      sKeys.put("layout/dialog_easter_activity_desc_0", com.lanlalin.blockymods.R.layout.dialog_easter_activity_desc);
      sKeys.put("layout/dialog_easter_activity_purchase_0", com.lanlalin.blockymods.R.layout.dialog_easter_activity_purchase);
      sKeys.put("layout/summon_fragment_main_0", com.lanlalin.blockymods.R.layout.summon_fragment_main);
      sKeys.put("layout/summon_dialog_code_0", com.lanlalin.blockymods.R.layout.summon_dialog_code);
      sKeys.put("layout/summon_dialog_introduction_0", com.lanlalin.blockymods.R.layout.summon_dialog_introduction);
      sKeys.put("layout/summon_dialog_friend_list_0", com.lanlalin.blockymods.R.layout.summon_dialog_friend_list);
      sKeys.put("layout/summon_friend_list_view_0", com.lanlalin.blockymods.R.layout.summon_friend_list_view);
      sKeys.put("layout/summon_item_callable_friend_0", com.lanlalin.blockymods.R.layout.summon_item_callable_friend);
      sKeys.put("layout/vip_fragment_privilege_detail_0", com.lanlalin.blockymods.R.layout.vip_fragment_privilege_detail);
      sKeys.put("layout/vip_item_privilege_0", com.lanlalin.blockymods.R.layout.vip_item_privilege);
      sKeys.put("layout/vip_item_privilege_card_0", com.lanlalin.blockymods.R.layout.vip_item_privilege_card);
      sKeys.put("layout/vip_fragment_privilege_detail_page_0", com.lanlalin.blockymods.R.layout.vip_fragment_privilege_detail_page);
      sKeys.put("layout/vip_item_privilege_detail_page_0", com.lanlalin.blockymods.R.layout.vip_item_privilege_detail_page);
      sKeys.put("layout/vip_list_item_subscribe_bottom_0", com.lanlalin.blockymods.R.layout.vip_list_item_subscribe_bottom);
      // adrewards
      sKeys.put("layout/activity_ad_reward_0", com.lanlalin.blockymods.R.layout.activity_ad_reward);
      sKeys.put("layout/activity_verification_0", com.lanlalin.blockymods.R.layout.activity_verification);
      sKeys.put("layout/item_recommend_friend_0", com.lanlalin.blockymods.R.layout.item_recommend_friend);
      sKeys.put("layout/activity_friend_match_0", com.lanlalin.blockymods.R.layout.activity_friend_match);
      sKeys.put("layout/dialog_friend_match_guide_0", com.lanlalin.blockymods.R.layout.dialog_friend_match_guide);
      sKeys.put("layout/dialog_map_friend_0", com.lanlalin.blockymods.R.layout.dialog_map_friend);
      sKeys.put("layout/fragment_new_search_0", com.lanlalin.blockymods.R.layout.fragment_new_search);
      sKeys.put("layout/item_new_search_friend_0", com.lanlalin.blockymods.R.layout.item_new_search_friend);
      sKeys.put("layout/app_view_family_main_list_layout_0", com.lanlalin.blockymods.R.layout.app_view_family_main_list_layout);
      sKeys.put("layout/app_dialog_family_create_0", com.lanlalin.blockymods.R.layout.app_dialog_family_create);
      sKeys.put("layout/app_item_family_my_0", com.lanlalin.blockymods.R.layout.app_item_family_my);
      sKeys.put("layout/app_item_family_main_0", com.lanlalin.blockymods.R.layout.app_item_family_main);
      sKeys.put("layout/app_fragment_family_main_0", com.lanlalin.blockymods.R.layout.app_fragment_family_main);
      sKeys.put("layout/app_item_edit_label_0", com.lanlalin.blockymods.R.layout.app_item_edit_label);
      sKeys.put("layout/app_fragment_edit_label_0", com.lanlalin.blockymods.R.layout.app_fragment_edit_label);
      sKeys.put("layout/item_search_friend_0", com.lanlalin.blockymods.R.layout.item_search_friend);
      sKeys.put("layout/search_friend_page_list_view_0", com.lanlalin.blockymods.R.layout.search_friend_page_list_view);
      sKeys.put("layout/search_friend_0", com.lanlalin.blockymods.R.layout.search_friend);
      sKeys.put("layout/app_dialog_family_change_label_0", com.lanlalin.blockymods.R.layout.app_dialog_family_change_label);
      sKeys.put("layout/app_dialog_family_apply_0", com.lanlalin.blockymods.R.layout.app_dialog_family_apply);
      sKeys.put("layout/app_fragment_family_apply_0", com.lanlalin.blockymods.R.layout.app_fragment_family_apply);
      sKeys.put("layout/app_item_family_apply_0", com.lanlalin.blockymods.R.layout.app_item_family_apply);
      sKeys.put("layout/app_activity_friend_info_0", com.lanlalin.blockymods.R.layout.app_activity_friend_info);
      sKeys.put("layout/item_friend_goods_view_0", com.lanlalin.blockymods.R.layout.item_friend_goods_view);
      sKeys.put("layout/item_party_friend_info_goods_view_0", com.lanlalin.blockymods.R.layout.item_party_friend_info_goods_view);
      sKeys.put("layout/hide_ifempty_list_view_0", com.lanlalin.blockymods.R.layout.hide_ifempty_list_view);
      sKeys.put("layout/item_friend_match_career_0", com.lanlalin.blockymods.R.layout.item_friend_match_career);
      sKeys.put("layout/app_fragment_friend_main_0", com.lanlalin.blockymods.R.layout.app_fragment_friend_main);
      sKeys.put("layout/friend_main_list_layout_0", com.lanlalin.blockymods.R.layout.friend_main_list_layout);
      sKeys.put("layout/item_friend_title_0", com.lanlalin.blockymods.R.layout.item_friend_title);
      sKeys.put("layout/item_friend_count_0", com.lanlalin.blockymods.R.layout.item_friend_count);
      sKeys.put("layout/fragment_report_0", com.lanlalin.blockymods.R.layout.fragment_report);
      sKeys.put("layout/activity_person_details_0", com.lanlalin.blockymods.R.layout.activity_person_details);
      sKeys.put("layout/app_activity_host_0", com.lanlalin.blockymods.R.layout.app_activity_host);
      sKeys.put("layout/app_dialog_gcube_more_tips_0", com.lanlalin.blockymods.R.layout.app_dialog_gcube_more_tips);
      sKeys.put("layout/app_dialog_growth_fund_0", com.lanlalin.blockymods.R.layout.app_dialog_growth_fund);
      sKeys.put("layout/app_dialog_reward_more_gcube_0", com.lanlalin.blockymods.R.layout.app_dialog_reward_more_gcube);
      sKeys.put("layout/app_fragment_activity_center_notice_details_0", com.lanlalin.blockymods.R.layout.app_fragment_activity_center_notice_details);
      sKeys.put("layout/app_fragment_game_0", com.lanlalin.blockymods.R.layout.app_fragment_game);
      sKeys.put("layout/app_fragment_game_list_0", com.lanlalin.blockymods.R.layout.app_fragment_game_list);
      sKeys.put("layout/app_fragment_home_s_0", com.lanlalin.blockymods.R.layout.app_fragment_home_s);
      sKeys.put("layout/app_fragment_welcome_0", com.lanlalin.blockymods.R.layout.app_fragment_welcome);
      sKeys.put("layout/app_home_tool_bar_s_0", com.lanlalin.blockymods.R.layout.app_home_tool_bar_s);
      sKeys.put("layout/app_layout_host_invite_0", com.lanlalin.blockymods.R.layout.app_layout_host_invite);
      sKeys.put("layout/backpack_dialog_chest_0", com.lanlalin.blockymods.R.layout.backpack_dialog_chest);
      sKeys.put("layout/backpack_dialog_item_patch_0", com.lanlalin.blockymods.R.layout.backpack_dialog_item_patch);
      sKeys.put("layout/content_activity_center_page_0", com.lanlalin.blockymods.R.layout.content_activity_center_page);
      sKeys.put("layout/content_backpack_page_0", com.lanlalin.blockymods.R.layout.content_backpack_page);
      sKeys.put("layout/content_overview_rank_page_0", com.lanlalin.blockymods.R.layout.content_overview_rank_page);
      sKeys.put("layout/content_rank_clan_detail_page_0", com.lanlalin.blockymods.R.layout.content_rank_clan_detail_page);
      sKeys.put("layout/content_rank_gdiamond_detail_page_0", com.lanlalin.blockymods.R.layout.content_rank_gdiamond_detail_page);
      sKeys.put("layout/dialog_app_appraise_five_stars_0", com.lanlalin.blockymods.R.layout.dialog_app_appraise_five_stars);
      sKeys.put("layout/dialog_app_five_stars_0", com.lanlalin.blockymods.R.layout.dialog_app_five_stars);
      sKeys.put("layout/dialog_app_secret_question_finish_0", com.lanlalin.blockymods.R.layout.dialog_app_secret_question_finish);
      sKeys.put("layout/dialog_app_unbind_phone_0", com.lanlalin.blockymods.R.layout.dialog_app_unbind_phone);
      sKeys.put("layout/dialog_clap_face_image_0", com.lanlalin.blockymods.R.layout.dialog_clap_face_image);
      sKeys.put("layout/dialog_help_contact_bottom_0", com.lanlalin.blockymods.R.layout.dialog_help_contact_bottom);
      sKeys.put("layout/dialog_home_enter_game_guide_0", com.lanlalin.blockymods.R.layout.dialog_home_enter_game_guide);
      sKeys.put("layout/dialog_newbie_seven_task_guide_0", com.lanlalin.blockymods.R.layout.dialog_newbie_seven_task_guide);
      sKeys.put("layout/dialog_system_notice_0", com.lanlalin.blockymods.R.layout.dialog_system_notice);
      sKeys.put("layout/dialog_toggle_night_mode_0", com.lanlalin.blockymods.R.layout.dialog_toggle_night_mode);
      sKeys.put("layout/dialog_update_app_0", com.lanlalin.blockymods.R.layout.dialog_update_app);
      sKeys.put("layout/fragment_about_0", com.lanlalin.blockymods.R.layout.fragment_about);
      sKeys.put("layout/fragment_account_cancel_0", com.lanlalin.blockymods.R.layout.fragment_account_cancel);
      sKeys.put("layout/fragment_account_safe_0", com.lanlalin.blockymods.R.layout.fragment_account_safe);
      sKeys.put("layout/fragment_activity_center_0", com.lanlalin.blockymods.R.layout.fragment_activity_center);
      sKeys.put("layout/fragment_backpack_0", com.lanlalin.blockymods.R.layout.fragment_backpack);
      sKeys.put("layout/fragment_diamond_exchange_0", com.lanlalin.blockymods.R.layout.fragment_diamond_exchange);
      sKeys.put("layout/fragment_suit_0", com.lanlalin.blockymods.R.layout.fragment_suit);
      sKeys.put("layout/fragment_video_tabs_0", com.lanlalin.blockymods.R.layout.fragment_video_tabs);
      sKeys.put("layout/video_recommend_page_0", com.lanlalin.blockymods.R.layout.video_recommend_page);
      sKeys.put("layout/video_recommend_list_0", com.lanlalin.blockymods.R.layout.video_recommend_list);
      sKeys.put("layout/item_video_recommend_0", com.lanlalin.blockymods.R.layout.item_video_recommend);
      sKeys.put("layout/video_total_page_0", com.lanlalin.blockymods.R.layout.video_total_page);
      sKeys.put("layout/dialog_tribe_get_contribution_0", com.lanlalin.blockymods.R.layout.dialog_tribe_get_contribution);
      sKeys.put("layout/fragment_banner_0", com.lanlalin.blockymods.R.layout.fragment_banner);
      sKeys.put("layout/fragment_safe_setting_0", com.lanlalin.blockymods.R.layout.fragment_safe_setting);
      sKeys.put("layout/dialog_safe_setting_guide_0", com.lanlalin.blockymods.R.layout.dialog_safe_setting_guide);
      sKeys.put("layout/fragment_bind_email_0", com.lanlalin.blockymods.R.layout.fragment_bind_email);
      sKeys.put("layout/fragment_change_detail_0", com.lanlalin.blockymods.R.layout.fragment_change_detail);
      sKeys.put("layout/fragment_change_name_0", com.lanlalin.blockymods.R.layout.fragment_change_name);
      sKeys.put("layout/fragment_forget_password_email_or_secret_question_0", com.lanlalin.blockymods.R.layout.fragment_forget_password_email_or_secret_question);
      sKeys.put("layout/fragment_friend_0", com.lanlalin.blockymods.R.layout.fragment_friend);
      sKeys.put("layout/fragment_group_verification_0", com.lanlalin.blockymods.R.layout.fragment_group_verification);
      sKeys.put("layout/fragment_help_0", com.lanlalin.blockymods.R.layout.fragment_help);
      sKeys.put("layout/fragment_more_0", com.lanlalin.blockymods.R.layout.fragment_more);
      sKeys.put("layout/fragment_new_friend_0", com.lanlalin.blockymods.R.layout.fragment_new_friend);
      sKeys.put("layout/fragment_overview_rank_0", com.lanlalin.blockymods.R.layout.fragment_overview_rank);
      sKeys.put("layout/fragment_question_0", com.lanlalin.blockymods.R.layout.fragment_question);
      sKeys.put("layout/fragment_rank_clan_0", com.lanlalin.blockymods.R.layout.fragment_rank_clan);
      sKeys.put("layout/fragment_rank_gdiamond_0", com.lanlalin.blockymods.R.layout.fragment_rank_gdiamond);
      sKeys.put("layout/fragment_reminder_0", com.lanlalin.blockymods.R.layout.fragment_reminder);
      sKeys.put("layout/fragment_secret_email_verify_0", com.lanlalin.blockymods.R.layout.fragment_secret_email_verify);
      sKeys.put("layout/fragment_secret_question_0", com.lanlalin.blockymods.R.layout.fragment_secret_question);
      sKeys.put("layout/fragment_secret_question_verify_0", com.lanlalin.blockymods.R.layout.fragment_secret_question_verify);
      sKeys.put("layout/fragment_setting_0", com.lanlalin.blockymods.R.layout.fragment_setting);
      sKeys.put("layout/fragment_share_0", com.lanlalin.blockymods.R.layout.fragment_share);
      sKeys.put("layout/item_share_reward_0", com.lanlalin.blockymods.R.layout.item_share_reward);
      sKeys.put("layout/fragment_preheat_0", com.lanlalin.blockymods.R.layout.fragment_preheat);
      sKeys.put("layout/item_preheat_banner_0", com.lanlalin.blockymods.R.layout.item_preheat_banner);
      sKeys.put("layout/fragment_social_0", com.lanlalin.blockymods.R.layout.fragment_social);
      sKeys.put("layout/fragment_update_user_info_0", com.lanlalin.blockymods.R.layout.fragment_update_user_info);
      sKeys.put("layout/friend_list_view_0", com.lanlalin.blockymods.R.layout.friend_list_view);
      sKeys.put("layout/grid_backpack_list_layout_0", com.lanlalin.blockymods.R.layout.grid_backpack_list_layout);
      sKeys.put("layout/header_friend_list_0", com.lanlalin.blockymods.R.layout.header_friend_list);
      sKeys.put("layout/item_activity_center_banner_0", com.lanlalin.blockymods.R.layout.item_activity_center_banner);
      sKeys.put("layout/item_activity_center_preview_0", com.lanlalin.blockymods.R.layout.item_activity_center_preview);
      sKeys.put("layout/item_backpack_grid_0", com.lanlalin.blockymods.R.layout.item_backpack_grid);
      sKeys.put("layout/item_friend_0", com.lanlalin.blockymods.R.layout.item_friend);
      sKeys.put("layout/item_group_request_0", com.lanlalin.blockymods.R.layout.item_group_request);
      sKeys.put("layout/item_new_friend_0", com.lanlalin.blockymods.R.layout.item_new_friend);
      sKeys.put("layout/item_overview_top_rank_0", com.lanlalin.blockymods.R.layout.item_overview_top_rank);
      sKeys.put("layout/item_rank_detail_content_0", com.lanlalin.blockymods.R.layout.item_rank_detail_content);
      sKeys.put("layout/limitedtime_dialog_dress_0", com.lanlalin.blockymods.R.layout.limitedtime_dialog_dress);
      sKeys.put("layout/new_friend_list_view_0", com.lanlalin.blockymods.R.layout.new_friend_list_view);
      sKeys.put("layout/popupwindow_show_ai_info_0", com.lanlalin.blockymods.R.layout.popupwindow_show_ai_info);
      sKeys.put("layout/app_fragment_home_a_0", com.lanlalin.blockymods.R.layout.app_fragment_home_a);
      sKeys.put("layout/app_home_a_tool_bar_0", com.lanlalin.blockymods.R.layout.app_home_a_tool_bar);
      sKeys.put("layout/app_activity_search_game_0", com.lanlalin.blockymods.R.layout.app_activity_search_game);
      sKeys.put("layout/search_game_list_view_0", com.lanlalin.blockymods.R.layout.search_game_list_view);
      sKeys.put("layout/item_list_search_history_0", com.lanlalin.blockymods.R.layout.item_list_search_history);
      sKeys.put("layout/item_search_game_history_0", com.lanlalin.blockymods.R.layout.item_search_game_history);
      sKeys.put("layout/item_search_suggestion_0", com.lanlalin.blockymods.R.layout.item_search_suggestion);
      sKeys.put("layout/fragment_group_info_0", com.lanlalin.blockymods.R.layout.fragment_group_info);
      sKeys.put("layout/item_invite_member_0", com.lanlalin.blockymods.R.layout.item_invite_member);
      sKeys.put("layout/item_remove_member_0", com.lanlalin.blockymods.R.layout.item_remove_member);
      sKeys.put("layout/item_member_list_0", com.lanlalin.blockymods.R.layout.item_member_list);
      sKeys.put("layout/list_grid_group_0", com.lanlalin.blockymods.R.layout.list_grid_group);
      sKeys.put("layout/list_member_0", com.lanlalin.blockymods.R.layout.list_member);
      sKeys.put("layout/group_member_list_view_0", com.lanlalin.blockymods.R.layout.group_member_list_view);
      sKeys.put("layout/fragment_group_edit_0", com.lanlalin.blockymods.R.layout.fragment_group_edit);
      sKeys.put("layout/fragment_group_notice_0", com.lanlalin.blockymods.R.layout.fragment_group_notice);
      sKeys.put("layout/item_group_notice_pic_0", com.lanlalin.blockymods.R.layout.item_group_notice_pic);
      sKeys.put("layout/fragment_group_member_0", com.lanlalin.blockymods.R.layout.fragment_group_member);
      sKeys.put("layout/item_group_member_0", com.lanlalin.blockymods.R.layout.item_group_member);
      sKeys.put("layout/fragment_group_manage_0", com.lanlalin.blockymods.R.layout.fragment_group_manage);
      sKeys.put("layout/fragment_group_admin_0", com.lanlalin.blockymods.R.layout.fragment_group_admin);
      sKeys.put("layout/item_group_admi_list_0", com.lanlalin.blockymods.R.layout.item_group_admi_list);
      sKeys.put("layout/fragment_group_admin_manage_0", com.lanlalin.blockymods.R.layout.fragment_group_admin_manage);
      sKeys.put("layout/fragment_group_banned_0", com.lanlalin.blockymods.R.layout.fragment_group_banned);
      sKeys.put("layout/item_group_banned_0", com.lanlalin.blockymods.R.layout.item_group_banned);
      sKeys.put("layout/fragment_group_chat_0", com.lanlalin.blockymods.R.layout.fragment_group_chat);
      sKeys.put("layout/item_group_chat_0", com.lanlalin.blockymods.R.layout.item_group_chat);
      sKeys.put("layout/app_fragment_disk_space_0", com.lanlalin.blockymods.R.layout.app_fragment_disk_space);
      sKeys.put("layout/app_fragment_disk_game_manage_0", com.lanlalin.blockymods.R.layout.app_fragment_disk_game_manage);
      sKeys.put("layout/app_item_disk_game_manage_0", com.lanlalin.blockymods.R.layout.app_item_disk_game_manage);
      sKeys.put("layout/dialog_disk_game_clean_0", com.lanlalin.blockymods.R.layout.dialog_disk_game_clean);
      sKeys.put("layout/activity_message_0", com.lanlalin.blockymods.R.layout.activity_message);
      sKeys.put("layout/inbox_notice_page_0", com.lanlalin.blockymods.R.layout.inbox_notice_page);
      sKeys.put("layout/inbox_mail_page_0", com.lanlalin.blockymods.R.layout.inbox_mail_page);
      sKeys.put("layout/item_inbox_mail_0", com.lanlalin.blockymods.R.layout.item_inbox_mail);
      sKeys.put("layout/app_item_notice_view_0", com.lanlalin.blockymods.R.layout.app_item_notice_view);
      sKeys.put("layout/app_view_notice_list_layout_0", com.lanlalin.blockymods.R.layout.app_view_notice_list_layout);
      sKeys.put("layout/fragment_inbox_detail_0", com.lanlalin.blockymods.R.layout.fragment_inbox_detail);
      sKeys.put("layout/item_mail_attachment_0", com.lanlalin.blockymods.R.layout.item_mail_attachment);
      sKeys.put("layout/fragment_notice_0", com.lanlalin.blockymods.R.layout.fragment_notice);
      sKeys.put("layout/fragment_tribe_no_0", com.lanlalin.blockymods.R.layout.fragment_tribe_no);
      sKeys.put("layout/item_tribe_recommendation_0", com.lanlalin.blockymods.R.layout.item_tribe_recommendation);
      sKeys.put("layout/fragment_tribe_overview_0", com.lanlalin.blockymods.R.layout.fragment_tribe_overview);
      sKeys.put("layout/item_tribe_overview_member_0", com.lanlalin.blockymods.R.layout.item_tribe_overview_member);
      sKeys.put("layout/fragment_party_hall_0", com.lanlalin.blockymods.R.layout.fragment_party_hall);
      sKeys.put("layout/item_party_hall_0", com.lanlalin.blockymods.R.layout.item_party_hall);
      sKeys.put("layout/fragment_party_create_0", com.lanlalin.blockymods.R.layout.fragment_party_create);
      sKeys.put("layout/item_party_game_0", com.lanlalin.blockymods.R.layout.item_party_game);
      sKeys.put("layout/fragment_friend_setting_0", com.lanlalin.blockymods.R.layout.fragment_friend_setting);
      sKeys.put("layout/fragment_light_party_create_0", com.lanlalin.blockymods.R.layout.fragment_light_party_create);
      sKeys.put("layout/tribe_overview_list_view_0", com.lanlalin.blockymods.R.layout.tribe_overview_list_view);
      sKeys.put("layout/fragment_tribe_create_0", com.lanlalin.blockymods.R.layout.fragment_tribe_create);
      sKeys.put("layout/fragment_tribe_edit_0", com.lanlalin.blockymods.R.layout.fragment_tribe_edit);
      sKeys.put("layout/fragment_tribe_detail_0", com.lanlalin.blockymods.R.layout.fragment_tribe_detail);
      sKeys.put("layout/tribe_detail_leader_list_view_0", com.lanlalin.blockymods.R.layout.tribe_detail_leader_list_view);
      sKeys.put("layout/item_tribe_detail_leader_0", com.lanlalin.blockymods.R.layout.item_tribe_detail_leader);
      sKeys.put("layout/fragment_tribe_message_0", com.lanlalin.blockymods.R.layout.fragment_tribe_message);
      sKeys.put("layout/item_tribe_message_0", com.lanlalin.blockymods.R.layout.item_tribe_message);
      sKeys.put("layout/item_tribe_invite_friend_0", com.lanlalin.blockymods.R.layout.item_tribe_invite_friend);
      sKeys.put("layout/fragment_tribe_invite_0", com.lanlalin.blockymods.R.layout.fragment_tribe_invite);
      sKeys.put("layout/dialog_tribe_setting_guide_0", com.lanlalin.blockymods.R.layout.dialog_tribe_setting_guide);
      sKeys.put("layout/item_tribe_chief_0", com.lanlalin.blockymods.R.layout.item_tribe_chief);
      sKeys.put("layout/item_tribe_leader_0", com.lanlalin.blockymods.R.layout.item_tribe_leader);
      sKeys.put("layout/fragment_tribe_leader_0", com.lanlalin.blockymods.R.layout.fragment_tribe_leader);
      sKeys.put("layout/item_tribe_elder_0", com.lanlalin.blockymods.R.layout.item_tribe_elder);
      sKeys.put("layout/fragment_tribe_elder_0", com.lanlalin.blockymods.R.layout.fragment_tribe_elder);
      sKeys.put("layout/tribe_invite_friend_list_view_0", com.lanlalin.blockymods.R.layout.tribe_invite_friend_list_view);
      sKeys.put("layout/item_tribe_chief_member_0", com.lanlalin.blockymods.R.layout.item_tribe_chief_member);
      sKeys.put("layout/fragment_tribe_chief_transfer_0", com.lanlalin.blockymods.R.layout.fragment_tribe_chief_transfer);
      sKeys.put("layout/item_tribe_mute_view_0", com.lanlalin.blockymods.R.layout.item_tribe_mute_view);
      sKeys.put("layout/tribe_list_member_0", com.lanlalin.blockymods.R.layout.tribe_list_member);
      sKeys.put("layout/fragment_tribe_mute_0", com.lanlalin.blockymods.R.layout.fragment_tribe_mute);
      sKeys.put("layout/fragment_tribe_manage_0", com.lanlalin.blockymods.R.layout.fragment_tribe_manage);
      sKeys.put("layout/item_tribe_shop_car_0", com.lanlalin.blockymods.R.layout.item_tribe_shop_car);
      sKeys.put("layout/fragment_tribe_shop_car_0", com.lanlalin.blockymods.R.layout.fragment_tribe_shop_car);
      sKeys.put("layout/item_tribe_rank_0", com.lanlalin.blockymods.R.layout.item_tribe_rank);
      sKeys.put("layout/item_tribe_rank_page_0", com.lanlalin.blockymods.R.layout.item_tribe_rank_page);
      sKeys.put("layout/fragment_tribe_rank_0", com.lanlalin.blockymods.R.layout.fragment_tribe_rank);
      sKeys.put("layout/dialog_tribe_contribution_0", com.lanlalin.blockymods.R.layout.dialog_tribe_contribution);
      sKeys.put("layout/fragment_tribe_notice_0", com.lanlalin.blockymods.R.layout.fragment_tribe_notice);
      sKeys.put("layout/fragment_tribal_level_description_0", com.lanlalin.blockymods.R.layout.fragment_tribal_level_description);
    }
  }
}
