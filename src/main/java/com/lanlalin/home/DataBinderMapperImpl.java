/*
 * Maps this module's data-bound layouts to their binding classes, and answers the data binding
 * library's lookups for layout tags and BR ids. A layout resource id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small internal id from 1 to 5. getDataBinder then checks the root
 * view's tag before it builds the matching binding, and getLayoutId runs the reverse path, from
 * tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup,
 * and collectDependencies returns the mappers of other modules and libraries alongside this one.
 * All tables are filled once in static initializers and are only read afterwards.
 */
package com.lanlalin.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.home.databinding.AdBannerBinding;
import com.lanlalin.home.databinding.GameItemBinding;
import com.lanlalin.home.databinding.ActivityListBinding;
import com.lanlalin.home.databinding.HomeFragmentBinding;
import com.lanlalin.home.databinding.HomeToolbarBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A null or 0 result from any lookup here means the layout, tag or id is not one of the entries
 * this class holds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean an unknown layout. The five values must stay distinct and positive.
   */
  private static final int LAYOUT_HOMEFRAGMENTCOMMONACTIVITY = 1;

  private static final int LAYOUT_HOMEFRAGMENTHOME = 2;

  private static final int LAYOUT_HOMEGAMELISTADBANNERITEM = 3;

  private static final int LAYOUT_HOMEGAMELISTITEM = 4;

  private static final int LAYOUT_HOMETOOLBAR = 5;

  /**
   * Keys are R.layout resource ids and values are the internal ids above; capacity 5 matches the
   * five puts. A new layout needs a constant, a put here, a case in getDataBinder and a tag entry
   * in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_common_activity, LAYOUT_HOMEFRAGMENTCOMMONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home, LAYOUT_HOMEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_game_list_ad_banner_item, LAYOUT_HOMEGAMELISTADBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_game_list_item, LAYOUT_HOMEGAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tool_bar, LAYOUT_HOMETOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads back as 0, skips the whole block and falls through to the null at
    // the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before any binding is built, so a view whose tag names a different
      // layout is rejected with an exception instead of being bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.home_game_list_item maps to 4, so the tag must equal
      // layout/home_game_list_item_0 and a GameItemBinding is returned; any other tag throws
      // IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEFRAGMENTCOMMONACTIVITY: {
          if ("layout/home_fragment_common_activity_0".equals(tag)) {
            // Binding class names do not follow the layout names here, since
            // home_fragment_common_activity gives ActivityListBinding, so this switch is the only
            // place in the class that ties each layout to its binding.
            return new ActivityListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_common_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTHOME: {
          if ("layout/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGAMELISTADBANNERITEM: {
          if ("layout/home_game_list_ad_banner_item_0".equals(tag)) {
            return new AdBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_game_list_ad_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGAMELISTITEM: {
          if ("layout/home_game_list_item_0".equals(tag)) {
            return new GameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_game_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOOLBAR: {
          if ("layout/home_tool_bar_0".equals(tag)) {
            return new HomeToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tool_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP; every known id
    // either returns a binding or throws above.
    return null;
  }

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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the map gives a null Integer, which is turned into 0 here instead of
    // being unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in the table, as SparseArray.get does for absent keys; for
    // example, 0 gives _all and 87 gives item.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new mapper instances. The capacity of 18 is only an
    // initial size, and the list grows if more adds are placed here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    // not in the build yet: result.add(new com.lanlalin.ads.business.DataBinderMapperImpl());
    // com.lanlalin.businessevent holds no bound layouts, so it has no mapper to add.
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.decorate.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.gift.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    // not in the build yet: result.add(new com.lanlalin.halloween.DataBinderMapperImpl());
    // com.lanlalin.libres holds resources only (no bound layouts), so it has no mapper to add.
    result.add(new com.lanlalin.lightbase.lightbase.DataBinderMapperImpl());
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new com.lanlalin.repository.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zlc.season.rxdownload4.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables with 162 entries, ids 0 through 161, in which each id
   * holds exactly one name and no id repeats.
   */
  private static class InnerBrLookup {
    /**
     * As a nested class, its static block runs on the first call to convertBrIdToString, not when
     * DataBinderMapperImpl itself is loaded.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(162);

    static {
      sKeys.put(1, "Adapter");
      sKeys.put(2, "AdsGameRewardDialog");
      sKeys.put(3, "AdsTurntableDialog");
      sKeys.put(4, "CampaignGetIntegralRewardDialog");
      sKeys.put(5, "CampaignOneButtonDialog");
      sKeys.put(6, "CheckAppVersionDialogViewModel");
      sKeys.put(7, "DressBuyDialog");
      sKeys.put(8, "DressBuySuitPieceItemViewModel");
      sKeys.put(9, "DressExpiredDialog");
      sKeys.put(10, "DressExpiredItemViewModel");
      sKeys.put(11, "DressExtraItemViewModel");
      sKeys.put(12, "DressItemBlankViewModel");
      sKeys.put(13, "DressPageViewModel");
      sKeys.put(14, "DressShopPageViewModel");
      sKeys.put(15, "DressShopRecommendPageItemViewModel");
      sKeys.put(16, "DressShopRecommendPageViewModel");
      sKeys.put(17, "DressShopSuitItemViewModel");
      sKeys.put(18, "DressShopSuitPageViewModel");
      sKeys.put(19, "DressSuitExtraItemViewModel");
      sKeys.put(20, "DressSuitItemBlankViewModel");
      sKeys.put(21, "DressSuitItemViewModel");
      sKeys.put(22, "DressSuitPageViewModel");
      sKeys.put(23, "DressViewModel");
      sKeys.put(24, "FilterItemVM");
      sKeys.put(25, "OnePurchaseViewModel");
      sKeys.put(26, "PartyGameModelItemModel");
      sKeys.put(27, "PasswordSettingDialog");
      sKeys.put(28, "ScrapBagPageViewModel");
      sKeys.put(29, "ScrapMakeSureDialog");
      sKeys.put(30, "TeamInviteDialog");
      sKeys.put(31, "ViewModel");
      sKeys.put(32, "VipGcubeGiftOneButtonDialog");
      // The _all entry is put out of numeric order, which does not matter because SparseArray
      // keeps its keys sorted whatever the insertion order.
      sKeys.put(0, "_all");
      sKeys.put(33, "activityFlag");
      sKeys.put(34, "alias");
      sKeys.put(35, "appVersion");
      sKeys.put(36, "authorId");
      sKeys.put(37, "authorInfo");
      sKeys.put(38, "authorName");
      sKeys.put(39, "authorPicUrl");
      sKeys.put(40, "avatarFrame");
      sKeys.put(41, "bannerPic");
      sKeys.put(42, "blankType");
      sKeys.put(43, "bubble");
      sKeys.put(44, "buySuccess");
      sKeys.put(45, "cancelCommand");
      sKeys.put(46, "captainId");
      sKeys.put(47, "captainName");
      sKeys.put(48, "chatRoomId");
      sKeys.put(49, "colorfulNickName");
      sKeys.put(50, "count");
      sKeys.put(51, "country");
      sKeys.put(52, "currency");
      sKeys.put(53, "currentCount");
      sKeys.put(54, "currentElderCount");
      sKeys.put(55, "decorationInfoList");
      sKeys.put(56, "details");
      sKeys.put(57, "dislikeNumber");
      sKeys.put(58, "dispUrl");
      sKeys.put(59, "enterType");
      sKeys.put(60, "evaluateStatus");
      sKeys.put(61, "experience");
      sKeys.put(62, "expire");
      sKeys.put(63, "featuredPlay");
      sKeys.put(64, "gameCoverPic");
      sKeys.put(65, "gameDetail");
      sKeys.put(66, "gameId");
      sKeys.put(67, "gameName");
      sKeys.put(68, "gamePattern");
      sKeys.put(69, "gamePatternName");
      sKeys.put(70, "gamePic");
      sKeys.put(71, "gameTitle");
      sKeys.put(72, "gameType");
      sKeys.put(73, "hasLocalRes");
      sKeys.put(74, "hasPurchase");
      sKeys.put(75, "hours");
      sKeys.put(76, "iconUrl");
      sKeys.put(77, "id");
      sKeys.put(78, "images");
      sKeys.put(79, "isActivity");
      sKeys.put(80, "isCreate");
      sKeys.put(81, "isNeedFull");
      sKeys.put(82, "isNew");
      sKeys.put(83, "isNewEngine");
      sKeys.put(84, "isPublish");
      sKeys.put(85, "isRecommend");
      sKeys.put(86, "isUgc");
      sKeys.put(87, "item");
      sKeys.put(88, "itemDecoration");
      sKeys.put(89, "itemType");
      sKeys.put(90, "itemViewModel");
      sKeys.put(91, "language");
      sKeys.put(92, "likeNumber");
      sKeys.put(93, "limitedTimes");
      sKeys.put(94, "maxCount");
      sKeys.put(95, "maxElderCount");
      sKeys.put(96, "maxMember");
      sKeys.put(97, "memberCount");
      sKeys.put(98, "messageId");
      sKeys.put(99, "minMembers");
      sKeys.put(100, "minutes");
      sKeys.put(101, "muteStatus");
      sKeys.put(102, "name");
      sKeys.put(103, "nameplate");
      sKeys.put(104, "nickName");
      sKeys.put(105, "occupyPosition");
      sKeys.put(106, "orderField");
      sKeys.put(107, "organizeTeamUrl");
      sKeys.put(108, "packageName");
      sKeys.put(109, "password");
      sKeys.put(110, "payChannel");
      sKeys.put(111, "picUrl");
      sKeys.put(112, "playAmount");
      sKeys.put(113, "pmId");
      sKeys.put(114, "price");
      sKeys.put(115, "psid");
      sKeys.put(116, "quantity");
      sKeys.put(117, "regionId");
      sKeys.put(118, "releaseTime");
      sKeys.put(119, "remainingDays");
      sKeys.put(120, "resourceId");
      sKeys.put(121, "roomName");
      sKeys.put(122, "scrapNum");
      sKeys.put(123, "seconds");
      sKeys.put(124, "sex");
      sKeys.put(125, "show");
      sKeys.put(126, "signInStatus");
      sKeys.put(127, "startParams");
      sKeys.put(128, "status");
      sKeys.put(129, "suitId");
      sKeys.put(130, "suitPrice");
      sKeys.put(131, "sureCommand");
      sKeys.put(132, "tag");
      sKeys.put(133, "tagName");
      sKeys.put(134, "taskMap");
      sKeys.put(135, "tasks");
      sKeys.put(136, "teamCount");
      sKeys.put(137, "teamId");
      sKeys.put(138, "teamMem");
      sKeys.put(139, "teamType");
      sKeys.put(140, "title");
      sKeys.put(141, "token");
      sKeys.put(142, "tribeClanId");
      sKeys.put(143, "tribeDetails");
      sKeys.put(144, "tribeGolds");
      sKeys.put(145, "tribeHead");
      sKeys.put(146, "tribeLevel");
      sKeys.put(147, "tribeName");
      sKeys.put(148, "tribeRole");
      sKeys.put(149, "tribeTags");
      sKeys.put(150, "typeId");
      sKeys.put(151, "url");
      sKeys.put(152, "userId");
      sKeys.put(153, "verification");
      sKeys.put(154, "videoId");
      sKeys.put(155, "videoPic");
      sKeys.put(156, "videoTime");
      sKeys.put(157, "videoUrl");
      sKeys.put(158, "viewHolderFactory");
      sKeys.put(159, "viewModel");
      sKeys.put(160, "vip");
      // The highest id is 161; with 0 included, that accounts for all 162 slots sized above.
      sKeys.put(161, "youtubeUrl");
    }
  }

  /**
   * Tag string to layout resource id, used by getLayoutId. The five keys are the same strings that
   * getDataBinder compares tags against, so the two must be changed together or the forward and
   * reverse lookups disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Like InnerBrLookup, this map is filled on the first access from getLayoutId rather than when
     * the outer class loads; capacity 5 matches the five puts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/home_fragment_common_activity_0", R.layout.home_fragment_common_activity);
      sKeys.put("layout/home_fragment_home_0", R.layout.home_fragment_home);
      sKeys.put("layout/home_game_list_ad_banner_item_0", R.layout.home_game_list_ad_banner_item);
      sKeys.put("layout/home_game_list_item_0", R.layout.home_game_list_item);
      sKeys.put("layout/home_tool_bar_0", R.layout.home_tool_bar);
    }
  }
}
