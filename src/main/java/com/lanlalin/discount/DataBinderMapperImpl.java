/*
 * Connects the four data-bound layouts of the discount module to their generated binding classes,
 * so the data binding runtime can build a binding for them. A layout resource id is first turned
 * into a small local code through layoutIdCodes. The view's root tag is then checked against the
 * expected tag string before the matching binding is built. LayoutIdMap turns tag strings back
 * into layout ids, and BrIdMap turns numeric BR ids into property names. For ids this module does
 * not own, the lookups here return null or 0, and collectDependencies lists the mappers of the
 * modules that depend on it.
 */
package com.lanlalin.discount;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.discount.databinding.DiscountDialogBindingImpl;
import com.lanlalin.discount.databinding.LimitedDiscountBinding;
import com.lanlalin.discount.databinding.DiscountLimitedItemBinding;
import com.lanlalin.discount.databinding.DiscountListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables, so every instance shares the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id of this module to a code from 1 to 4, which drives the switch in
   * getDataBinder. Any other id reads back as 0, the SparseIntArray default for a missing key,
   * which is why callers test for a value above 0.
   */
  private static final SparseIntArray layoutIdCodes = new SparseIntArray(4);

  /**
   * Keeps the tag-to-layout table in its own nested class, so the map is filled by the class
   * initializer only when getLayoutId first touches it.
   */
  private static class LayoutIdMap {
    /**
     * Keys are the root tag strings, each made of the layout path plus a _0 suffix; values are the
     * matching R.layout ids.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(4);

    static {
      layoutIds.put("layout/dialog_confirm_buy_0", R.layout.dialog_confirm_buy);
      layoutIds.put("layout/fragment_limited_discount_0", R.layout.fragment_limited_discount);
      layoutIds.put("layout/item_limited_discount_view_0", R.layout.item_limited_discount_view);
      layoutIds.put("layout/limited_discount_layout_0", R.layout.limited_discount_layout);
    }
  }

  private static class BrIdMap {
    /**
     * Indexed by BR id. It holds 161 entries, ids 0 through 160, so the initial capacity fits
     * without growing. Like LayoutIdMap, it is built only when convertBrIdToString first reads it.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(161);

    static {
      brIdNames.put(1, "Adapter");
      brIdNames.put(2, "AdsGameRewardDialog");
      brIdNames.put(3, "AdsTurntableDialog");
      brIdNames.put(4, "CampaignGetIntegralRewardDialog");
      brIdNames.put(5, "CampaignOneButtonDialog");
      brIdNames.put(6, "CheckAppVersionDialogViewModel");
      brIdNames.put(7, "DressBuyDialog");
      brIdNames.put(8, "DressBuySuitPieceItemViewModel");
      brIdNames.put(9, "DressExpiredDialog");
      brIdNames.put(10, "DressExpiredItemViewModel");
      brIdNames.put(11, "DressExtraItemViewModel");
      brIdNames.put(12, "DressItemBlankViewModel");
      brIdNames.put(13, "DressPageViewModel");
      brIdNames.put(14, "DressShopPageViewModel");
      brIdNames.put(15, "DressShopRecommendPageItemViewModel");
      brIdNames.put(16, "DressShopRecommendPageViewModel");
      brIdNames.put(17, "DressShopSuitItemViewModel");
      brIdNames.put(18, "DressShopSuitPageViewModel");
      brIdNames.put(19, "DressSuitExtraItemViewModel");
      brIdNames.put(20, "DressSuitItemBlankViewModel");
      brIdNames.put(21, "DressSuitItemViewModel");
      brIdNames.put(22, "DressSuitPageViewModel");
      brIdNames.put(23, "DressViewModel");
      brIdNames.put(24, "FilterItemVM");
      brIdNames.put(25, "PartyGameModelItemModel");
      brIdNames.put(26, "PasswordSettingDialog");
      brIdNames.put(27, "ScrapBagPageViewModel");
      brIdNames.put(28, "ScrapMakeSureDialog");
      brIdNames.put(29, "TeamInviteDialog");
      brIdNames.put(30, "ViewModel");
      brIdNames.put(31, "VipGcubeGiftOneButtonDialog");
      // Id 0 is registered after the capitalized names, but it still sits at key 0, because
      // SparseArray keeps its keys sorted whatever the insertion order.
      brIdNames.put(0, "_all");
      brIdNames.put(32, "activityFlag");
      brIdNames.put(33, "alias");
      brIdNames.put(34, "appVersion");
      brIdNames.put(35, "authorId");
      brIdNames.put(36, "authorInfo");
      brIdNames.put(37, "authorName");
      brIdNames.put(38, "authorPicUrl");
      brIdNames.put(39, "avatarFrame");
      brIdNames.put(40, "bannerPic");
      brIdNames.put(41, "blankType");
      brIdNames.put(42, "bubble");
      brIdNames.put(43, "buySuccess");
      brIdNames.put(44, "cancelCommand");
      brIdNames.put(45, "captainId");
      brIdNames.put(46, "captainName");
      brIdNames.put(47, "chatRoomId");
      brIdNames.put(48, "colorfulNickName");
      brIdNames.put(49, "count");
      brIdNames.put(50, "country");
      brIdNames.put(51, "currency");
      brIdNames.put(52, "currentCount");
      brIdNames.put(53, "currentElderCount");
      brIdNames.put(54, "decorationInfoList");
      brIdNames.put(55, "details");
      brIdNames.put(56, "dislikeNumber");
      brIdNames.put(57, "dispUrl");
      brIdNames.put(58, "enterType");
      brIdNames.put(59, "evaluateStatus");
      brIdNames.put(60, "experience");
      brIdNames.put(61, "expire");
      brIdNames.put(62, "featuredPlay");
      brIdNames.put(63, "gameCoverPic");
      brIdNames.put(64, "gameDetail");
      brIdNames.put(65, "gameId");
      brIdNames.put(66, "gameName");
      brIdNames.put(67, "gamePattern");
      brIdNames.put(68, "gamePatternName");
      brIdNames.put(69, "gamePic");
      brIdNames.put(70, "gameTitle");
      brIdNames.put(71, "gameType");
      brIdNames.put(72, "hasLocalRes");
      brIdNames.put(73, "hasPurchase");
      brIdNames.put(74, "hours");
      brIdNames.put(75, "iconUrl");
      brIdNames.put(76, "id");
      brIdNames.put(77, "images");
      brIdNames.put(78, "isActivity");
      brIdNames.put(79, "isCreate");
      brIdNames.put(80, "isNeedFull");
      brIdNames.put(81, "isNew");
      brIdNames.put(82, "isNewEngine");
      brIdNames.put(83, "isPublish");
      brIdNames.put(84, "isRecommend");
      brIdNames.put(85, "isUgc");
      brIdNames.put(86, "item");
      brIdNames.put(87, "itemDecoration");
      brIdNames.put(88, "itemType");
      brIdNames.put(89, "language");
      brIdNames.put(90, "layoutManager");
      brIdNames.put(91, "likeNumber");
      brIdNames.put(92, "limitedTimes");
      brIdNames.put(93, "maxCount");
      brIdNames.put(94, "maxElderCount");
      brIdNames.put(95, "maxMember");
      brIdNames.put(96, "memberCount");
      brIdNames.put(97, "messageId");
      brIdNames.put(98, "minMembers");
      brIdNames.put(99, "minutes");
      brIdNames.put(100, "muteStatus");
      brIdNames.put(101, "name");
      brIdNames.put(102, "nameplate");
      brIdNames.put(103, "nickName");
      brIdNames.put(104, "occupyPosition");
      brIdNames.put(105, "orderField");
      brIdNames.put(106, "organizeTeamUrl");
      brIdNames.put(107, "packageName");
      brIdNames.put(108, "password");
      brIdNames.put(109, "payChannel");
      brIdNames.put(110, "picUrl");
      brIdNames.put(111, "playAmount");
      brIdNames.put(112, "pmId");
      brIdNames.put(113, "price");
      brIdNames.put(114, "psid");
      brIdNames.put(115, "quantity");
      brIdNames.put(116, "regionId");
      brIdNames.put(117, "releaseTime");
      brIdNames.put(118, "remainingDays");
      brIdNames.put(119, "resourceId");
      brIdNames.put(120, "roomName");
      brIdNames.put(121, "scrapNum");
      brIdNames.put(122, "seconds");
      brIdNames.put(123, "sex");
      brIdNames.put(124, "show");
      brIdNames.put(125, "signInStatus");
      brIdNames.put(126, "startParams");
      brIdNames.put(127, "status");
      brIdNames.put(128, "suitId");
      brIdNames.put(129, "suitPrice");
      brIdNames.put(130, "sureCommand");
      brIdNames.put(131, "tag");
      brIdNames.put(132, "tagName");
      brIdNames.put(133, "taskMap");
      brIdNames.put(134, "tasks");
      brIdNames.put(135, "teamCount");
      brIdNames.put(136, "teamId");
      brIdNames.put(137, "teamMem");
      brIdNames.put(138, "teamType");
      brIdNames.put(139, "title");
      brIdNames.put(140, "token");
      brIdNames.put(141, "tribeClanId");
      brIdNames.put(142, "tribeDetails");
      brIdNames.put(143, "tribeGolds");
      brIdNames.put(144, "tribeHead");
      brIdNames.put(145, "tribeLevel");
      brIdNames.put(146, "tribeName");
      brIdNames.put(147, "tribeRole");
      brIdNames.put(148, "tribeTags");
      brIdNames.put(149, "typeId");
      brIdNames.put(150, "url");
      brIdNames.put(151, "userId");
      brIdNames.put(152, "verification");
      brIdNames.put(153, "videoId");
      brIdNames.put(154, "videoPic");
      brIdNames.put(155, "videoTime");
      brIdNames.put(156, "videoUrl");
      brIdNames.put(157, "viewHolderFactory");
      brIdNames.put(158, "viewModel");
      brIdNames.put(159, "vip");
      brIdNames.put(160, "youtubeUrl");
    }
  }

  static {
    // The codes 1 to 4 must match the case labels in getDataBinder. A layout added here without a
    // case would pass the code check and fall through to return null.
    layoutIdCodes.put(com.lanlalin.discount.R.layout.dialog_confirm_buy, 1);
    layoutIdCodes.put(com.lanlalin.discount.R.layout.fragment_limited_discount, 2);
    layoutIdCodes.put(com.lanlalin.discount.R.layout.item_limited_discount_view, 3);
    layoutIdCodes.put(com.lanlalin.discount.R.layout.limited_discount_layout, 4);
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on, so ids not found here can
   * be resolved by them. Each entry is a fresh instance, and the whole list is rebuilt on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    // com.lanlalin.businessevent holds no bound layouts, so it has no mapper to add.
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
    // Example: R.layout.item_limited_discount_view yields 3, while a layout from another module
    // yields 0 and goes straight to return null.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A missing tag on an owned layout is treated as an error rather than as an unknown layout,
      // so the call throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag of its own layout. A tag naming any other layout or
      // variant throws IllegalArgumentException, quoting the received tag. For code 3 the tag must
      // equal layout/item_limited_discount_view_0, and a DiscountLimitedItemBinding is then built
      // over the view.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/dialog_confirm_buy_0".equals(tag)) {
            // The binding class names do not follow the layout names, so this switch is the only
            // place that pairs them, for example dialog_confirm_buy with
            // DiscountDialogBindingImpl.
            return new DiscountDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_buy is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_limited_discount_0".equals(tag)) {
            return new LimitedDiscountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_limited_discount is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/item_limited_discount_view_0".equals(tag)) {
            return new DiscountLimitedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_limited_discount_view is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/limited_discount_layout_0".equals(tag)) {
            return new DiscountListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for limited_discount_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper owns no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    // No layout has a case in this multi-view path. An owned layout still needs a tag on its first
    // view, and a null tag throws; every path that does not throw returns null.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0. A known tag such as layout/limited_discount_layout_0
    // returns R.layout.limited_discount_layout.
    if (tag == null) {
      return 0;
    }
    // The lookup returns a boxed Integer that is null for unknown tags, so it is checked before
    // unboxing to avoid a NullPointerException.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the property name for a BR id: for example, 86 gives item and 158 gives viewModel.
    // An id with no entry returns null, the SparseArray default for a missing key.
    return BrIdMap.brIdNames.get(localId);
  }
}
