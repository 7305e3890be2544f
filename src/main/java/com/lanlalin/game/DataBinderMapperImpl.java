package com.lanlalin.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// not in the build yet: import com.lanlalin.game.databinding.FlashRewardBinding;
// not in the build yet: import com.lanlalin.game.databinding.DataListImplBinding;
import com.lanlalin.game.databinding.GameDialogRechargeShopBinding;
// not in the build yet: import com.lanlalin.game.databinding.GameDialogRechargeShopLandBinding;
import com.lanlalin.game.databinding.InputBarOptionsBinding;
import com.lanlalin.game.databinding.ProfileEditDialogBinding;
// not in the build yet: import com.lanlalin.game.databinding.RechargeDetailBinding2;
// not in the build yet: import com.lanlalin.game.databinding.RechargeDialogBinding;
import com.lanlalin.game.databinding.RechargeShopBindingImpl;
// not in the build yet: import com.lanlalin.game.databinding.RechargeShopBindingImpl2;
import com.lanlalin.game.databinding.RechargeShopItemBinding3;
// not in the build yet: import com.lanlalin.game.databinding.RechargeShopItemBinding4;
// not in the build yet: import com.lanlalin.game.databinding.RechargeShopItemBindingAltImpl;
import com.lanlalin.game.databinding.RechargeShopItemBindingImpl;
// not in the build yet: import com.lanlalin.game.databinding.ScrapAnimBindingImpl;
// not in the build yet: import com.lanlalin.game.databinding.ScrapBagListBinding;
// not in the build yet: import com.lanlalin.game.databinding.ScrapBoxDialogBinding;
// not in the build yet: import com.lanlalin.game.databinding.ScrapBoxDialogBinding2;
// not in the build yet: import com.lanlalin.game.databinding.ScrapFlashBindingImpl;
// not in the build yet: import com.lanlalin.game.databinding.ScrapListBindingImpl;
// not in the build yet: import com.lanlalin.game.databinding.SingleImageBinding;
import com.lanlalin.game.databinding.StarCodeHelpPopupBindingImpl;
import com.lanlalin.game.databinding.PageListBindingImpl;
import com.lanlalin.game.databinding.WebVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their generated binding classes, and resolves view
 * tags and BR ids back to layout ids and names. Layouts from library modules are handled by the
 * mappers returned from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "not one of ours". Keep every value unique and above 0, and give each one a
   * matching switch case.
   */
  // not in the build yet: private static final int LAYOUT_ACTIVITYSTARTMC = 1;

  // not in the build yet: private static final int LAYOUT_ACTIVITYSTARTMCVITICAL = 2;

  private static final int LAYOUT_ACTIVITYWEBVIDEO = 3;

  // not in the build yet: private static final int LAYOUT_DIALOGCAMPAIGNGETINTEGRALREWARD = 4;

  // not in the build yet: private static final int LAYOUT_DIALOGRECHARGEDETAIL = 5;

  // not in the build yet: private static final int LAYOUT_DIALOGRECHARGETIP = 6;

  // not in the build yet: private static final int LAYOUT_DIALOGSCRAPANIM = 7;

  // not in the build yet: private static final int LAYOUT_DIALOGSCRAPANIMLISTVIEW = 8;

  // not in the build yet: private static final int LAYOUT_DIALOGSCRAPBOX = 9;

  // not in the build yet: private static final int LAYOUT_DIALOGSCRAPBOXWEEKEND = 10;

  // not in the build yet: private static final int LAYOUT_DIALOGSCRAPLIST = 11;

  private static final int LAYOUT_DIALOGSCREENSHOTSHARE = 12;

  private static final int LAYOUT_DIALOGSCREENSHOTSHAREFORBEDWAR = 13;

  private static final int LAYOUT_GAMEDIALOGRECHARGESHOP = 14;

  private static final int LAYOUT_GAMEITEMRECHARGESHOP = 15;

  private static final int LAYOUT_GAMEPOPWINDOWSTARCODEHELP = 16;

  private static final int LAYOUT_GAMEVIEWMONTHLYCONTENT = 17;

  private static final int LAYOUT_GAMEVIEWRECHARGECONTENT = 18;

  private static final int LAYOUT_GAMEVIEWRECHARGECONTENTLISTLAYOUT = 19;

  // not in the build yet: private static final int LAYOUT_ITEMSCRAPANIM = 20;

  // not in the build yet: private static final int LAYOUT_ITEMSCRAPLIST = 21;

  private static final int LAYOUT_GAMEDIALOGTWOBUTTON = 22;

  /**
   * Initial capacity 21 matches the 21 layouts registered below. Adding a layout only grows the
   * array; it does not fail.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Keys are R.layout resource ids. A layout with a landscape variant still has a single id
    // here; the view tag picks the variant.
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_mc, LAYOUT_ACTIVITYSTARTMC);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_mc_vitical, LAYOUT_ACTIVITYSTARTMCVITICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_video, LAYOUT_ACTIVITYWEBVIDEO);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_campaign_get_integral_reward, LAYOUT_DIALOGCAMPAIGNGETINTEGRALREWARD);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_detail, LAYOUT_DIALOGRECHARGEDETAIL);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_tip, LAYOUT_DIALOGRECHARGETIP);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scrap_anim, LAYOUT_DIALOGSCRAPANIM);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scrap_anim_list_view, LAYOUT_DIALOGSCRAPANIMLISTVIEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scrap_box, LAYOUT_DIALOGSCRAPBOX);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scrap_box_weekend, LAYOUT_DIALOGSCRAPBOXWEEKEND);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scrap_list, LAYOUT_DIALOGSCRAPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screenshot_share, LAYOUT_DIALOGSCREENSHOTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screenshot_share_for_bed_war, LAYOUT_DIALOGSCREENSHOTSHAREFORBEDWAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_recharge_shop, LAYOUT_GAMEDIALOGRECHARGESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_recharge_shop, LAYOUT_GAMEITEMRECHARGESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_popwindow_star_code_help, LAYOUT_GAMEPOPWINDOWSTARCODEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_view_monthly_content, LAYOUT_GAMEVIEWMONTHLYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_view_recharge_content, LAYOUT_GAMEVIEWRECHARGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_view_recharge_content_list_layout, LAYOUT_GAMEVIEWRECHARGECONTENTLISTLAYOUT);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scrap_anim, LAYOUT_ITEMSCRAPANIM);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scrap_list, LAYOUT_ITEMSCRAPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_two_button, LAYOUT_GAMEDIALOGTWOBUTTON);
  }

  /**
   * Returns null when layoutId is not registered here, so the caller can ask other mappers. For a
   * registered layout, the view must carry the tag set by the generated layout, "layout/<name>_0"
   * or "layout-land/<name>_0". A missing tag throws RuntimeException, and an unexpected tag throws
   * IllegalArgumentException with the received value.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which skips the switch and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag names the resource folder the view was inflated from, so it is compared exactly.
      // If a layout is renamed or moved to another folder, its string here and in
      // InnerLayoutIdLookup must change together.
      switch(localizedLayoutId) {
        // not in the build yet: case  LAYOUT_ACTIVITYSTARTMC: {
          // not in the build yet: if ("layout/activity_start_mc_0".equals(tag)) {
            // not in the build yet: return new com.lanlalin.game.databinding.SingleImageBindingImpl(component, view);
          // not in the build yet: }
          // not in the build yet: throw new IllegalArgumentException("The tag for activity_start_mc is invalid. Received: " + tag);
        // not in the build yet: }
        // not in the build yet: case  LAYOUT_ACTIVITYSTARTMCVITICAL: {
          // not in the build yet: if ("layout/activity_start_mc_vitical_0".equals(tag)) {
            // not in the build yet: return new SingleImageBinding(component, view);
          // not in the build yet: }
          // not in the build yet: throw new IllegalArgumentException("The tag for activity_start_mc_vitical is invalid. Received: " + tag);
        // not in the build yet: }
        case  LAYOUT_ACTIVITYWEBVIDEO: {
          if ("layout/activity_web_video_0".equals(tag)) {
            return new WebVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_video is invalid. Received: " + tag);
        }
        // not in the build yet: case  LAYOUT_DIALOGCAMPAIGNGETINTEGRALREWARD: {
          // not in the build yet: if ("layout/dialog_campaign_get_integral_reward_0".equals(tag)) {
            // not in the build yet: return new FlashRewardBinding(component, view);
          // not in the build yet: }
          // not in the build yet: throw new IllegalArgumentException("The tag for dialog_campaign_get_integral_reward is invalid. Received: " + tag);
        // not in the build yet: }
        // not in the build yet: case  LAYOUT_DIALOGRECHARGEDETAIL: {
          // not in the build yet: if ("layout/dialog_recharge_detail_0".equals(tag)) {
            // not in the build yet: return new RechargeDetailBinding2(component, view);
          // not in the build yet: }
          // not in the build yet: throw new IllegalArgumentException("The tag for dialog_recharge_detail is invalid. Received: " + tag);
        // not in the build yet: }
        // not in the build yet: case  LAYOUT_DIALOGRECHARGETIP: {
          // not in the build yet: if ("layout/dialog_recharge_tip_0".equals(tag)) {
            // not in the build yet: return new RechargeDialogBinding(component, view);
          // not in the build yet: }
          // not in the build yet: throw new IllegalArgumentException("The tag for dialog_recharge_tip is invalid. Received: " + tag);
        // not in the build yet: }
        // not in the build yet: case  LAYOUT_DIALOGSCRAPANIM: {
          // not in the build yet: if ("layout/dialog_scrap_anim_0".equals(tag)) {
            // not in the build yet: return new ScrapFlashBindingImpl(component, view);
          // not in the build yet: }
          // not in the build yet: throw new IllegalArgumentException("The tag for dialog_scrap_anim is invalid. Received: " + tag);
        // not in the build yet: }
        // not in the build yet: case  LAYOUT_DIALOGSCRAPANIMLISTVIEW: {
          // not in the build yet: if ("layout/dialog_scrap_anim_list_view_0".equals(tag)) {
            // not in the build yet: return new DataListImplBinding(component, view);
          // not in the build yet: }
          // not in the build yet: throw new IllegalArgumentException("The tag for dialog_scrap_anim_list_view is invalid. Received: " + tag);
        // not in the build yet: }
        // not in the build yet: case  LAYOUT_DIALOGSCRAPBOX: {
          // not in the build yet: if ("layout/dialog_scrap_box_0".equals(tag)) {
            // not in the build yet: return new ScrapBoxDialogBinding2(component, view);
          // not in the build yet: }
          // not in the build yet: throw new IllegalArgumentException("The tag for dialog_scrap_box is invalid. Received: " + tag);
        // not in the build yet: }
        // not in the build yet: case  LAYOUT_DIALOGSCRAPBOXWEEKEND: {
          // not in the build yet: if ("layout/dialog_scrap_box_weekend_0".equals(tag)) {
            // not in the build yet: return new ScrapBoxDialogBinding(component, view);
          // not in the build yet: }
          // not in the build yet: throw new IllegalArgumentException("The tag for dialog_scrap_box_weekend is invalid. Received: " + tag);
        // not in the build yet: }
        // not in the build yet: case  LAYOUT_DIALOGSCRAPLIST: {
          // not in the build yet: if ("layout/dialog_scrap_list_0".equals(tag)) {
            // not in the build yet: return new ScrapBagListBinding(component, view);
          // not in the build yet: }
          // not in the build yet: throw new IllegalArgumentException("The tag for dialog_scrap_list is invalid. Received: " + tag);
        // not in the build yet: }
        case  LAYOUT_DIALOGSCREENSHOTSHARE: {
          if ("layout/dialog_screenshot_share_0".equals(tag)) {
            // the layout's binding, which the older ScreenshotShareDialog also binds
            return new com.lanlalin.game.databinding.ScreenshotShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_screenshot_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCREENSHOTSHAREFORBEDWAR: {
          if ("layout/dialog_screenshot_share_for_bed_war_0".equals(tag)) {
            return new ProfileEditDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_screenshot_share_for_bed_war is invalid. Received: " + tag);
        }
        // Both orientations share one R.layout id, so only the tag tells which binding class fits
        // the inflated views. For example, a view tagged "layout-land/game_dialog_recharge_shop_0"
        // gets GameDialogRechargeShopLandBinding, and one tagged
        // "layout/game_dialog_recharge_shop_0" gets GameDialogRechargeShopBinding.
        case  LAYOUT_GAMEDIALOGRECHARGESHOP: {
          // not in the build yet: if ("layout-land/game_dialog_recharge_shop_0".equals(tag)) {
          // not in the build yet: return new GameDialogRechargeShopLandBinding(component, view);
          // not in the build yet: }
          if ("layout/game_dialog_recharge_shop_0".equals(tag)) {
            return new GameDialogRechargeShopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_recharge_shop is invalid. Received: " + tag);
        }
        // Same orientation split as above. The order of the two checks does not matter, since each
        // is an exact match.
        case  LAYOUT_GAMEITEMRECHARGESHOP: {
          if ("layout/game_item_recharge_shop_0".equals(tag)) {
            return new RechargeShopItemBindingImpl(component, view);
          }
          // not in the build yet: if ("layout-land/game_item_recharge_shop_0".equals(tag)) {
          // not in the build yet: return new RechargeShopItemBindingAltImpl(component, view);
          // not in the build yet: }
          throw new IllegalArgumentException("The tag for game_item_recharge_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEPOPWINDOWSTARCODEHELP: {
          if ("layout/game_popwindow_star_code_help_0".equals(tag)) {
            return new StarCodeHelpPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_popwindow_star_code_help is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEVIEWMONTHLYCONTENT: {
          if ("layout/game_view_monthly_content_0".equals(tag)) {
            return new RechargeShopItemBinding3(component, view);
          }
          // not in the build yet: if ("layout-land/game_view_monthly_content_0".equals(tag)) {
            // not in the build yet: return new RechargeShopItemBinding4(component, view);
          // not in the build yet: }
          throw new IllegalArgumentException("The tag for game_view_monthly_content is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEVIEWRECHARGECONTENT: {
          if ("layout/game_view_recharge_content_0".equals(tag)) {
            return new RechargeShopBindingImpl(component, view);
          }
          // not in the build yet: if ("layout-land/game_view_recharge_content_0".equals(tag)) {
          // not in the build yet: return new RechargeShopBindingImpl2(component, view);
          // not in the build yet: }
          throw new IllegalArgumentException("The tag for game_view_recharge_content is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEVIEWRECHARGECONTENTLISTLAYOUT: {
          if ("layout/game_view_recharge_content_list_layout_0".equals(tag)) {
            return new PageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_view_recharge_content_list_layout is invalid. Received: " + tag);
        }
        // not in the build yet: case  LAYOUT_ITEMSCRAPANIM: {
          // not in the build yet: if ("layout/item_scrap_anim_0".equals(tag)) {
            // not in the build yet: return new ScrapAnimBindingImpl(component, view);
          // not in the build yet: }
          // not in the build yet: throw new IllegalArgumentException("The tag for item_scrap_anim is invalid. Received: " + tag);
        // not in the build yet: }
        // not in the build yet: case  LAYOUT_ITEMSCRAPLIST: {
          // not in the build yet: if ("layout/item_scrap_list_0".equals(tag)) {
            // not in the build yet: return new ScrapListBindingImpl(component, view);
          // not in the build yet: }
          // not in the build yet: throw new IllegalArgumentException("The tag for item_scrap_list is invalid. Received: " + tag);
        // not in the build yet: }
        case  LAYOUT_GAMEDIALOGTWOBUTTON: {
          if ("layout/game_dialog_two_button_0".equals(tag)) {
            return new com.lanlalin.game.databinding.GameDialogTwoButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_two_button is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id. A null or unknown tag returns 0. Both
   * orientation tags of a layout return the same id, e.g. "layout/game_view_recharge_content_0"
   * and "layout-land/game_view_recharge_content_0".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for an id not in InnerBrLookup, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call; capacity 15 equals the number of mappers added. Each entry
   * covers the layouts of one library module, while this class handles only its own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    // not in the build yet: result.add(new com.lanlalin.businessevent.DataBinderMapperImpl());
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.gift.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    // not in the build yet: result.add(new com.lanlalin.libres.DataBinderMapperImpl());
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new com.lanlalin.repository.DataBinderMapperImpl());
    // not in the build yet: result.add(new com.lanlalin.screen.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zlc.season.rxdownload4.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the JVM builds this table only when convertBrIdToString first touches it.
   * Keys run without gaps from 0 to 150, so capacity 151 holds them all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(151);

    static {
      // Id 0 is the data-binding "_all" entry, used when every property of an object is reported
      // as changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "Adapter");
      sKeys.put(2, "AdsGameRewardDialog");
      sKeys.put(3, "AdsTurntableDialog");
      sKeys.put(4, "CampaignGetIntegralRewardDialog");
      sKeys.put(5, "CampaignOneButtonDialog");
      sKeys.put(6, "CheckAppVersionDialogViewModel");
      sKeys.put(7, "FilterItemVM");
      sKeys.put(8, "PartyGameModelItemModel");
      sKeys.put(9, "PasswordSettingDialog");
      sKeys.put(10, "RechargeDetailDialog");
      sKeys.put(11, "RechargeTipDialog");
      sKeys.put(12, "ScrapBagPageViewModel");
      sKeys.put(13, "ScrapBoxDialog");
      sKeys.put(14, "ScrapListDialog");
      sKeys.put(15, "ScrapMakeSureDialog");
      sKeys.put(16, "ScrapReceivedAnimDialog");
      sKeys.put(17, "ShareDialog");
      sKeys.put(18, "StarCodeHelpPopupWindow");
      sKeys.put(19, "TeamInviteDialog");
      sKeys.put(20, "ViewModel");
      sKeys.put(21, "VipGcubeGiftOneButtonDialog");
      sKeys.put(22, "WebVideoViewModel");
      sKeys.put(23, "activityFlag");
      sKeys.put(24, "alias");
      sKeys.put(25, "appVersion");
      sKeys.put(26, "authorId");
      sKeys.put(27, "authorInfo");
      sKeys.put(28, "authorName");
      sKeys.put(29, "authorPicUrl");
      sKeys.put(30, "avatarFrame");
      sKeys.put(31, "bannerPic");
      sKeys.put(32, "blankType");
      sKeys.put(33, "bubble");
      sKeys.put(34, "buySuccess");
      sKeys.put(35, "cancelCommand");
      sKeys.put(36, "captainId");
      sKeys.put(37, "captainName");
      sKeys.put(38, "chatRoomId");
      sKeys.put(39, "colorfulNickName");
      sKeys.put(40, "count");
      sKeys.put(41, "country");
      sKeys.put(42, "currency");
      sKeys.put(43, "currentCount");
      sKeys.put(44, "currentElderCount");
      sKeys.put(45, "decorationInfoList");
      sKeys.put(46, "details");
      sKeys.put(47, "dislikeNumber");
      sKeys.put(48, "dispUrl");
      sKeys.put(49, "enterType");
      sKeys.put(50, "evaluateStatus");
      sKeys.put(51, "experience");
      sKeys.put(52, "expire");
      sKeys.put(53, "featuredPlay");
      sKeys.put(54, "gameCoverPic");
      sKeys.put(55, "gameDetail");
      sKeys.put(56, "gameId");
      sKeys.put(57, "gameName");
      sKeys.put(58, "gamePattern");
      sKeys.put(59, "gamePatternName");
      sKeys.put(60, "gamePic");
      sKeys.put(61, "gameTitle");
      sKeys.put(62, "gameType");
      sKeys.put(63, "hasLocalRes");
      sKeys.put(64, "hasPurchase");
      sKeys.put(65, "hours");
      sKeys.put(66, "iconUrl");
      sKeys.put(67, "id");
      sKeys.put(68, "images");
      sKeys.put(69, "isActivity");
      sKeys.put(70, "isCreate");
      sKeys.put(71, "isNeedFull");
      sKeys.put(72, "isNew");
      sKeys.put(73, "isNewEngine");
      sKeys.put(74, "isPublish");
      sKeys.put(75, "isRecommend");
      sKeys.put(76, "isUgc");
      sKeys.put(77, "item");
      sKeys.put(78, "itemDecoration");
      sKeys.put(79, "itemType");
      sKeys.put(80, "itemViewModel");
      sKeys.put(81, "language");
      sKeys.put(82, "likeNumber");
      sKeys.put(83, "limitedTimes");
      sKeys.put(84, "maxCount");
      sKeys.put(85, "maxElderCount");
      sKeys.put(86, "maxMember");
      sKeys.put(87, "memberCount");
      sKeys.put(88, "messageId");
      sKeys.put(89, "minMembers");
      sKeys.put(90, "minutes");
      sKeys.put(91, "muteStatus");
      sKeys.put(92, "name");
      sKeys.put(93, "nameplate");
      sKeys.put(94, "nickName");
      sKeys.put(95, "occupyPosition");
      sKeys.put(96, "orderField");
      sKeys.put(97, "organizeTeamUrl");
      sKeys.put(98, "packageName");
      sKeys.put(99, "password");
      sKeys.put(100, "payChannel");
      sKeys.put(101, "picUrl");
      sKeys.put(102, "playAmount");
      sKeys.put(103, "pmId");
      sKeys.put(104, "price");
      sKeys.put(105, "psid");
      sKeys.put(106, "quantity");
      sKeys.put(107, "regionId");
      sKeys.put(108, "releaseTime");
      sKeys.put(109, "remainingDays");
      sKeys.put(110, "resourceId");
      sKeys.put(111, "roomName");
      sKeys.put(112, "scrapNum");
      sKeys.put(113, "seconds");
      sKeys.put(114, "sex");
      sKeys.put(115, "show");
      sKeys.put(116, "signInStatus");
      sKeys.put(117, "startParams");
      sKeys.put(118, "status");
      sKeys.put(119, "suitId");
      sKeys.put(120, "suitPrice");
      sKeys.put(121, "sureCommand");
      sKeys.put(122, "tag");
      sKeys.put(123, "tagName");
      sKeys.put(124, "taskMap");
      sKeys.put(125, "tasks");
      sKeys.put(126, "teamCount");
      sKeys.put(127, "teamId");
      sKeys.put(128, "teamMem");
      sKeys.put(129, "teamType");
      sKeys.put(130, "title");
      sKeys.put(131, "token");
      sKeys.put(132, "tribeClanId");
      sKeys.put(133, "tribeDetails");
      sKeys.put(134, "tribeGolds");
      sKeys.put(135, "tribeHead");
      sKeys.put(136, "tribeLevel");
      sKeys.put(137, "tribeName");
      sKeys.put(138, "tribeRole");
      sKeys.put(139, "tribeTags");
      sKeys.put(140, "typeId");
      sKeys.put(141, "url");
      sKeys.put(142, "userId");
      sKeys.put(143, "verification");
      sKeys.put(144, "videoId");
      sKeys.put(145, "videoPic");
      sKeys.put(146, "videoTime");
      sKeys.put(147, "videoUrl");
      sKeys.put(148, "viewModel");
      sKeys.put(149, "vip");
      sKeys.put(150, "youtubeUrl");
    }
  }

  /**
   * Holder class, built on the first getLayoutId call. It holds 25 tags for 21 layouts because
   * four layouts also have a layout-land variant. Each tag must equal the string tested in
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // not in the build yet: sKeys.put("layout/activity_start_mc_0", com.lanlalin.game.R.layout.activity_start_mc);
      // not in the build yet: sKeys.put("layout/activity_start_mc_vitical_0", com.lanlalin.game.R.layout.activity_start_mc_vitical);
      sKeys.put("layout/activity_web_video_0", com.lanlalin.game.R.layout.activity_web_video);
      // not in the build yet: sKeys.put("layout/dialog_campaign_get_integral_reward_0", com.lanlalin.game.R.layout.dialog_campaign_get_integral_reward);
      // not in the build yet: sKeys.put("layout/dialog_recharge_detail_0", com.lanlalin.game.R.layout.dialog_recharge_detail);
      // not in the build yet: sKeys.put("layout/dialog_recharge_tip_0", com.lanlalin.game.R.layout.dialog_recharge_tip);
      // not in the build yet: sKeys.put("layout/dialog_scrap_anim_0", com.lanlalin.game.R.layout.dialog_scrap_anim);
      // not in the build yet: sKeys.put("layout/dialog_scrap_anim_list_view_0", com.lanlalin.game.R.layout.dialog_scrap_anim_list_view);
      // not in the build yet: sKeys.put("layout/dialog_scrap_box_0", com.lanlalin.game.R.layout.dialog_scrap_box);
      // not in the build yet: sKeys.put("layout/dialog_scrap_box_weekend_0", com.lanlalin.game.R.layout.dialog_scrap_box_weekend);
      // not in the build yet: sKeys.put("layout/dialog_scrap_list_0", com.lanlalin.game.R.layout.dialog_scrap_list);
      sKeys.put("layout/dialog_screenshot_share_0", com.lanlalin.game.R.layout.dialog_screenshot_share);
      sKeys.put("layout/dialog_screenshot_share_for_bed_war_0", com.lanlalin.game.R.layout.dialog_screenshot_share_for_bed_war);
      // not in the build yet: sKeys.put("layout-land/game_dialog_recharge_shop_0", com.lanlalin.game.R.layout.game_dialog_recharge_shop);
      sKeys.put("layout/game_dialog_recharge_shop_0", com.lanlalin.game.R.layout.game_dialog_recharge_shop);
      sKeys.put("layout/game_item_recharge_shop_0", com.lanlalin.game.R.layout.game_item_recharge_shop);
      // not in the build yet: sKeys.put("layout-land/game_item_recharge_shop_0", com.lanlalin.game.R.layout.game_item_recharge_shop);
      sKeys.put("layout/game_popwindow_star_code_help_0", com.lanlalin.game.R.layout.game_popwindow_star_code_help);
      sKeys.put("layout/game_view_monthly_content_0", com.lanlalin.game.R.layout.game_view_monthly_content);
      // not in the build yet: sKeys.put("layout-land/game_view_monthly_content_0", com.lanlalin.game.R.layout.game_view_monthly_content);
      sKeys.put("layout/game_view_recharge_content_0", com.lanlalin.game.R.layout.game_view_recharge_content);
      // not in the build yet: sKeys.put("layout-land/game_view_recharge_content_0", com.lanlalin.game.R.layout.game_view_recharge_content);
      sKeys.put("layout/game_view_recharge_content_list_layout_0", com.lanlalin.game.R.layout.game_view_recharge_content_list_layout);
      // not in the build yet: sKeys.put("layout/item_scrap_anim_0", com.lanlalin.game.R.layout.item_scrap_anim);
      // not in the build yet: sKeys.put("layout/item_scrap_list_0", com.lanlalin.game.R.layout.item_scrap_list);
      sKeys.put("layout/game_dialog_two_button_0", com.lanlalin.game.R.layout.game_dialog_two_button);
    }
  }
}
