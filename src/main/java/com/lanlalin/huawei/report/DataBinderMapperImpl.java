/*
 * Answers data-binding lookups for this package and lists the mappers of the other modules and
 * libraries. Its own layout tables are empty: tagRequiredIds and the layout-id map hold no
 * entries. As a result, both getDataBinder overloads return null and getLayoutId returns 0 for
 * every input, leaving real bindings to the mappers from collectDependencies. The one filled table
 * turns BR ids 0 to 159 into property names through convertBrIdToString.
 */
package com.lanlalin.huawei.report;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a positive value when that layout's root view must carry a tag.
   * SparseIntArray.get returns 0 for absent keys, which the binder methods read as "no tag
   * needed".
   */
  private static final SparseIntArray tagRequiredIds;

  static {
    // Created with no entries and never written, so every lookup yields 0.
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates a new list and new mapper instances, 13 in all, in the order they are
    // added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.decorate.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    // com.lanlalin.libres holds resources only (no bound layouts), so it has no mapper to add.
    result.add(new com.lanlalin.lightbase.lightbase.DataBinderMapperImpl());
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new com.lanlalin.repository.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zlc.season.rxdownload4.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With the empty table this is always 0, so the tag check below is skipped and the method
    // returns null for any layoutId.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Reached only for layouts listed in tagRequiredIds; an untagged root view is rejected
        // rather than bound.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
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
    // A null tag returns 0 before the map lookup. Because the map is empty, every other tag also
    // returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside the table. For example, 157 gives "viewModel",
    // 0 gives "_all", and 160 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Because sKeys sits in a nested holder class, the JVM fills it on the first call to
   * convertBrIdToString, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly 160 entries, ids 0 through 159, so the puts below never need to grow the
     * array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(160);

    static {
      // Entries are written in name order, with ids rising along it. SparseArray keeps its keys
      // sorted, so the put order does not affect lookups.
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
      sKeys.put(25, "PartyGameModelItemModel");
      sKeys.put(26, "PasswordSettingDialog");
      sKeys.put(27, "ScrapBagPageViewModel");
      sKeys.put(28, "ScrapMakeSureDialog");
      sKeys.put(29, "TeamInviteDialog");
      // Ids 1 to 31 cover the names that start with a capital letter.
      sKeys.put(30, "ViewModel");
      sKeys.put(31, "VipGcubeGiftOneButtonDialog");
      // "_all" gets id 0 even though it is put here, between the capitalized and lowercase names;
      // its underscore sorts between those two groups.
      sKeys.put(0, "_all");
      // Lowercase names run from 32 to 159, in the same order.
      sKeys.put(32, "activityFlag");
      sKeys.put(33, "alias");
      sKeys.put(34, "appVersion");
      sKeys.put(35, "authorId");
      sKeys.put(36, "authorInfo");
      sKeys.put(37, "authorName");
      sKeys.put(38, "authorPicUrl");
      sKeys.put(39, "avatarFrame");
      sKeys.put(40, "bannerPic");
      sKeys.put(41, "blankType");
      sKeys.put(42, "bubble");
      sKeys.put(43, "buySuccess");
      sKeys.put(44, "cancelCommand");
      sKeys.put(45, "captainId");
      sKeys.put(46, "captainName");
      sKeys.put(47, "chatRoomId");
      sKeys.put(48, "colorfulNickName");
      sKeys.put(49, "count");
      sKeys.put(50, "country");
      sKeys.put(51, "currency");
      sKeys.put(52, "currentCount");
      sKeys.put(53, "currentElderCount");
      sKeys.put(54, "decorationInfoList");
      sKeys.put(55, "details");
      sKeys.put(56, "dislikeNumber");
      sKeys.put(57, "dispUrl");
      sKeys.put(58, "enterType");
      sKeys.put(59, "evaluateStatus");
      sKeys.put(60, "experience");
      sKeys.put(61, "expire");
      sKeys.put(62, "featuredPlay");
      sKeys.put(63, "gameCoverPic");
      sKeys.put(64, "gameDetail");
      sKeys.put(65, "gameId");
      sKeys.put(66, "gameName");
      sKeys.put(67, "gamePattern");
      sKeys.put(68, "gamePatternName");
      sKeys.put(69, "gamePic");
      sKeys.put(70, "gameTitle");
      sKeys.put(71, "gameType");
      sKeys.put(72, "hasLocalRes");
      sKeys.put(73, "hasPurchase");
      sKeys.put(74, "hours");
      sKeys.put(75, "iconUrl");
      sKeys.put(76, "id");
      sKeys.put(77, "images");
      sKeys.put(78, "isActivity");
      sKeys.put(79, "isCreate");
      sKeys.put(80, "isNeedFull");
      sKeys.put(81, "isNew");
      sKeys.put(82, "isNewEngine");
      sKeys.put(83, "isPublish");
      sKeys.put(84, "isRecommend");
      sKeys.put(85, "isUgc");
      sKeys.put(86, "item");
      sKeys.put(87, "itemDecoration");
      sKeys.put(88, "itemType");
      sKeys.put(89, "language");
      sKeys.put(90, "likeNumber");
      sKeys.put(91, "limitedTimes");
      sKeys.put(92, "maxCount");
      sKeys.put(93, "maxElderCount");
      sKeys.put(94, "maxMember");
      sKeys.put(95, "memberCount");
      sKeys.put(96, "messageId");
      sKeys.put(97, "minMembers");
      sKeys.put(98, "minutes");
      sKeys.put(99, "muteStatus");
      sKeys.put(100, "name");
      sKeys.put(101, "nameplate");
      sKeys.put(102, "nickName");
      sKeys.put(103, "occupyPosition");
      sKeys.put(104, "orderField");
      sKeys.put(105, "organizeTeamUrl");
      sKeys.put(106, "packageName");
      sKeys.put(107, "password");
      sKeys.put(108, "payChannel");
      sKeys.put(109, "picUrl");
      sKeys.put(110, "playAmount");
      sKeys.put(111, "pmId");
      sKeys.put(112, "price");
      sKeys.put(113, "psid");
      sKeys.put(114, "quantity");
      sKeys.put(115, "regionId");
      sKeys.put(116, "releaseTime");
      sKeys.put(117, "remainingDays");
      sKeys.put(118, "resourceId");
      sKeys.put(119, "roomName");
      sKeys.put(120, "scrapNum");
      sKeys.put(121, "seconds");
      sKeys.put(122, "sex");
      sKeys.put(123, "show");
      sKeys.put(124, "signInStatus");
      sKeys.put(125, "startParams");
      sKeys.put(126, "status");
      sKeys.put(127, "suitId");
      sKeys.put(128, "suitPrice");
      sKeys.put(129, "sureCommand");
      sKeys.put(130, "tag");
      sKeys.put(131, "tagName");
      sKeys.put(132, "taskMap");
      sKeys.put(133, "tasks");
      sKeys.put(134, "teamCount");
      sKeys.put(135, "teamId");
      sKeys.put(136, "teamMem");
      sKeys.put(137, "teamType");
      sKeys.put(138, "title");
      sKeys.put(139, "token");
      sKeys.put(140, "tribeClanId");
      sKeys.put(141, "tribeDetails");
      sKeys.put(142, "tribeGolds");
      sKeys.put(143, "tribeHead");
      sKeys.put(144, "tribeLevel");
      sKeys.put(145, "tribeName");
      sKeys.put(146, "tribeRole");
      sKeys.put(147, "tribeTags");
      sKeys.put(148, "typeId");
      sKeys.put(149, "url");
      sKeys.put(150, "userId");
      sKeys.put(151, "verification");
      sKeys.put(152, "videoId");
      sKeys.put(153, "videoPic");
      sKeys.put(154, "videoTime");
      sKeys.put(155, "videoUrl");
      sKeys.put(156, "viewHolderFactory");
      // "ViewModel" at 30 and "viewModel" here are both kept. Lookups go by id, so names that
      // differ only in case get separate ids.
      sKeys.put(157, "viewModel");
      sKeys.put(158, "vip");
      sKeys.put(159, "youtubeUrl");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * An empty map that nothing in this class writes to, so getLayoutId never finds a tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
