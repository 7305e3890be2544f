/*
 * Maps this module's four bound layouts to their binding classes for the data binding library. A
 * layout resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag must then match the expected "layout/<name>_0" string before the matching
 * binding is built. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a binding variable id into its name, and
 * collectDependencies returns the mappers of other modules and libraries that the binding library
 * consults alongside this one.
 */
package com.lanlalin.recharge_gift;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.recharge_gift.databinding.RechargeGiftDialogBindingImpl;
import com.lanlalin.recharge_gift.databinding.RechargeGiftBindingImpl;
import com.lanlalin.recharge_gift.databinding.RechargeGiftItemBindingImpl;
import com.lanlalin.recharge_gift.databinding.RechargeGiftListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that a layout is not one of this module's.
   */
  private static final int LAYOUT_DIALOGGOODSGIFT = 1;

  private static final int LAYOUT_FRAGMENTRECHARGEGIFT = 2;

  private static final int LAYOUT_ITEMRECHARGEGIFTVIEW = 3;

  private static final int LAYOUT_RECHAGRGEGIFTLISTLAYOUT = 4;

  /**
   * Keys are R.layout ids and values are the local numbers; the capacity of 4 matches the four
   * entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_gift, LAYOUT_DIALOGGOODSGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_gift, LAYOUT_FRAGMENTRECHARGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_gift_view, LAYOUT_ITEMRECHARGEGIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rechagrge_gift_list_layout, LAYOUT_RECHAGRGEGIFTLISTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is missing from the table, gives 0, skips the
    // branch and returns null, leaving that view to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout id is known to belong here, a missing tag throws RuntimeException rather
      // than returning null, because no binding can be chosen without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGGOODSGIFT: {
          // Calling equals on the literal keeps the test null-safe; only this exact tag is
          // accepted, and any other tag for this layout throws IllegalArgumentException naming the
          // value received.
          if ("layout/dialog_goods_gift_0".equals(tag)) {
            return new RechargeGiftDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEGIFT: {
          if ("layout/fragment_recharge_gift_0".equals(tag)) {
            return new RechargeGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEGIFTVIEW: {
          if ("layout/item_recharge_gift_view_0".equals(tag)) {
            return new RechargeGiftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_gift_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHAGRGEGIFTLISTLAYOUT: {
          if ("layout/rechagrge_gift_list_layout_0".equals(tag)) {
            return new RechargeGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rechagrge_gift_list_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no case builds a binding from several views, so
      // even a known layout with a valid tag ends at the null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/fragment_recharge_gift_0" gives R.layout.fragment_recharge_gift, while an
    // unknown tag makes the map return null, which becomes 0 here instead of failing when it is
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table. Example: 158 gives
    // "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 15 is only the starting capacity; twelve mappers are added, and the list grows if more are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // Each call builds new mapper instances, so callers get a separate list every time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    // com.lanlalin.businessevent holds no bound layouts, so it has no mapper to add.
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.decorate.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    // com.lanlalin.libres holds resources only (no bound layouts), so it has no mapper to add.
    // com.lanlalin.lightbase is not in the build yet.
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new com.lanlalin.repository.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zlc.season.rxdownload4.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names indexed by variable id, from 0 to 160. As a nested class, it is
   * initialized on first use of sKeys, so the 161 entries load only when convertBrIdToString is
   * first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(161);

    static {
      // Id 0 is "_all"; the names that follow run in sorted order, capitalized names first.
      sKeys.put(0, "_all");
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
      sKeys.put(30, "ViewModel");
      sKeys.put(31, "VipGcubeGiftOneButtonDialog");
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
      sKeys.put(90, "layoutManager");
      sKeys.put(91, "likeNumber");
      sKeys.put(92, "limitedTimes");
      sKeys.put(93, "maxCount");
      sKeys.put(94, "maxElderCount");
      sKeys.put(95, "maxMember");
      sKeys.put(96, "memberCount");
      sKeys.put(97, "messageId");
      sKeys.put(98, "minMembers");
      sKeys.put(99, "minutes");
      sKeys.put(100, "muteStatus");
      sKeys.put(101, "name");
      sKeys.put(102, "nameplate");
      sKeys.put(103, "nickName");
      sKeys.put(104, "occupyPosition");
      sKeys.put(105, "orderField");
      sKeys.put(106, "organizeTeamUrl");
      sKeys.put(107, "packageName");
      sKeys.put(108, "password");
      sKeys.put(109, "payChannel");
      sKeys.put(110, "picUrl");
      sKeys.put(111, "playAmount");
      sKeys.put(112, "pmId");
      sKeys.put(113, "price");
      sKeys.put(114, "psid");
      sKeys.put(115, "quantity");
      sKeys.put(116, "regionId");
      sKeys.put(117, "releaseTime");
      sKeys.put(118, "remainingDays");
      sKeys.put(119, "resourceId");
      sKeys.put(120, "roomName");
      sKeys.put(121, "scrapNum");
      sKeys.put(122, "seconds");
      sKeys.put(123, "sex");
      sKeys.put(124, "show");
      sKeys.put(125, "signInStatus");
      sKeys.put(126, "startParams");
      sKeys.put(127, "status");
      sKeys.put(128, "suitId");
      sKeys.put(129, "suitPrice");
      sKeys.put(130, "sureCommand");
      sKeys.put(131, "tag");
      sKeys.put(132, "tagName");
      sKeys.put(133, "taskMap");
      sKeys.put(134, "tasks");
      sKeys.put(135, "teamCount");
      sKeys.put(136, "teamId");
      sKeys.put(137, "teamMem");
      sKeys.put(138, "teamType");
      sKeys.put(139, "title");
      sKeys.put(140, "token");
      sKeys.put(141, "tribeClanId");
      sKeys.put(142, "tribeDetails");
      sKeys.put(143, "tribeGolds");
      sKeys.put(144, "tribeHead");
      sKeys.put(145, "tribeLevel");
      sKeys.put(146, "tribeName");
      sKeys.put(147, "tribeRole");
      sKeys.put(148, "tribeTags");
      sKeys.put(149, "typeId");
      sKeys.put(150, "url");
      sKeys.put(151, "userId");
      sKeys.put(152, "verification");
      sKeys.put(153, "videoId");
      sKeys.put(154, "videoPic");
      sKeys.put(155, "videoTime");
      sKeys.put(156, "videoUrl");
      sKeys.put(157, "viewHolderFactory");
      sKeys.put(158, "viewModel");
      sKeys.put(159, "vip");
      // 160 is the highest id, so the table fills exactly the 161 slots it was sized for.
      sKeys.put(160, "youtubeUrl");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: each of the four tags accepted by
   * getDataBinder maps back to its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Tag strings here must match the literals checked in getDataBinder, or a tag resolved here
      // would be rejected there.
      sKeys.put("layout/dialog_goods_gift_0", R.layout.dialog_goods_gift);
      sKeys.put("layout/fragment_recharge_gift_0", R.layout.fragment_recharge_gift);
      sKeys.put("layout/item_recharge_gift_view_0", R.layout.item_recharge_gift_view);
      sKeys.put("layout/rechagrge_gift_list_layout_0", R.layout.rechagrge_gift_list_layout);
    }
  }
}
